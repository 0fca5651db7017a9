package unnamed;

import com.beltavia.tm.model.CH.ICHKursliste;

/**
 * Tells whether a security can be valued with a Kursliste.
 */
public final class EquityMatcher {

    private EquityMatcher() {
    }

    /**
     * Coins and metals, and securities entered without the list, are valued from their own
     * entries; a security taken from the list only while the list holds its valor.
     */
    public static boolean matches(ICHKursliste kursliste, EquityDetail security) {
        if (security.isPreciousMetal() || security.isWithoutKursliste()) {
            return true;
        }
        return security.getValorNumber() != null
                && !kursliste.getOneValor(security.getValorNumber().toString()).isEmpty();
    }
}
