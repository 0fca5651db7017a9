/*
 * Turns each valor entry into five column values; any column past 3 gives the tax value as a
 * Double.
 */
package unnamed;

import com.beltavia.tm.model.CH.ValorEntry;
import com.beltavia.tm.model.CH.ValorEntry2;

/**
 * The valors of the selected title with their tax values.
 */
class ValorTable extends EntryTable {

    ValorTable() {
        super(new String[] { "Valoren-Nr.", "ISIN", "Titelgruppe", "Währung", "Steuerwert" });
    }

    @Override
    Object valueOf(Object entry, int column) {
        ValorEntry valor = (ValorEntry) entry;
        switch (column) {
            case 0:
                // A sequence number other than 0 is added in parentheses, so valor 1234 with
                // sequence 2 shows "1234(2)".
                return valor.getSequenznummer() == 0 ? String.valueOf(valor.getValornummer())
                        : valor.getValornummer() + "(" + valor.getSequenznummer() + ")";
            case 1:
                // Only ValorEntry2 entries carry an ISIN; other entries give null.
                return valor instanceof ValorEntry2 ? ((ValorEntry2) valor).getISIN() : null;
            case 2:
                return valor.getTitelgruppe();
            case 3:
                return valor.getWaehrungscode();
            default:
                return Double.valueOf(valor.getSteuerwert());
        }
    }
}
