package unnamed;

/**
 * The names of the Kursliste tables of one tax year, without the prefix "CHKL_": the valor table
 * of 2013 is Valor_2013. Only the tax year names them; the year first asked for does not.
 */
public class TableNames {

    /** A table of the Kursliste. */
    public static final class Table {
        private final String name;

        Table(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final int taxYear;

    public TableNames(int initialTaxYear, int taxYear) {
        this.taxYear = taxYear;
    }

    private Table table(String name) {
        return new Table(name + "_" + taxYear);
    }

    public Table getValorTable() {
        return table("Valor");
    }

    public Table getCompanyTable() {
        return table("Gesellschaft");
    }

    public Table getDistributionTable() {
        return table("Ausschuettung");
    }

    public Table getTitleGroupTable() {
        return table("Titelgruppe");
    }

    public Table getTitleTypeTable() {
        return table("Titelart");
    }

    public Table getCategoryTable() {
        return table("Kategorie");
    }

    public Table getEntryTable() {
        return table("Eintrag");
    }

    public Table getRemarkTable() {
        return table("Bemerkung");
    }

    public Table getCurrencyTable() {
        return table("Waehrung");
    }

    public Table getParameterTable() {
        return table("Parameter");
    }
}
