package unnamed;

/**
 * The income facts of a document: which persons have a main and a side income, and the PID of
 * the master data. The amounts are not known here; a document that knows them overrides their
 * getters.
 */
public abstract class AbstractIncomeInfo implements IIncomeInfo {

    private DocumentContext document;

    protected AbstractIncomeInfo(TaxDataNP document) {
        this.document = document;
    }

    public DocumentContext getDocument() {
        return document;
    }

    public abstract BooleanCell getNettoEinkommenStAnrechnung();

    public abstract BooleanCell getNettoEinkommenEgAnrechnung();

    public abstract BooleanCell getNettoEinkommenStBa();

    public abstract BooleanCell getNettoEinkommenEgBa();

    public BindableModel getPid() {
        return ((TaxDataNP) document).getTaxData().getPid();
    }

    public EditableCell2 getNettoEinkommen_S() {
        return getNettoEinkommenStAnrechnung();
    }

    public EditableCell2 getNettoEinkommen_B() {
        return getNettoEinkommenEgAnrechnung();
    }

    public EditableCell2 getNettolohn_BA_ST() {
        return getNettoEinkommenStBa();
    }

    public EditableCell2 getNettolohn_BA_EG() {
        return getNettoEinkommenEgBa();
    }

    public EditableCell2 getNebenerwerb_BA_ST() {
        return null;
    }

    public EditableCell2 getNebenerwerb_BA_EG() {
        return null;
    }

    public EditableCell2 getAdditionalIncomeSt() {
        return null;
    }

    public EditableCell2 getAdditionalIncomeEg() {
        return null;
    }

    public EditableCell2 getEinkommen_ZVA_ST() {
        return null;
    }

    public EditableCell2 getEinkommen_ZVA_EG() {
        return null;
    }

    public EditableCell2 getMitarbeitEhegatte() {
        return null;
    }

    public EditableCell2 hasSaeulenBeitraege() {
        return null;
    }

    public void dispose() {
        document = null;
    }
}
