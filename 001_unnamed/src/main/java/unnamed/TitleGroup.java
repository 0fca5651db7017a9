/*
 * Maps each title group to a numeric id and back; ids 1 to 18 are each used by exactly one
 * constant.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public enum TitleGroup {

    /**
     * Constants are not in id order, so an id cannot be turned into a constant by its ordinal.
     */
    OBLIGATIONEN_SCHWEIZ(1),
    AKTIEN_SCHWEIZ(2),
    ANLAGEFONDS_SCHWEIZ(3),
    OPTIONEN_SCHWEIZ(4),
    OBLIGATIONEN_AUSLAND(5),
    AKTIEN_AUSLAND(6),
    ANLAGEFONDS_AUSLAND(7),
    OPTIONEN_AUSLAND(8),
    DERIVATE_FINANZINSTRUMENTE_OBLI_CH(13),
    DERIVATE_FINANZINSTRUMENTE_KAP_CH(14),
    DERIVATE_FINANZINSTRUMENTE_INDEX_CH(15),
    DERIVATE_FINANZINSTRUMENTE_FOND_CH(17),
    DERIVATE_FINANZINSTRUMENTE_OBLI_AUSLAND(11),
    DERIVATE_FINANZINSTRUMENTE_KAP_AUSLAND(12),
    DERIVATE_FINANZINSTRUMENTE_INDEX_AUSLAND(16),
    DERIVATE_FINANZINSTRUMENTE_FOND_AUSLAND(18),
    DEVISEN(9),
    GOLDMUENZEN_UND_EDELMETALLE(10);

    private final int groupId;

    TitleGroup(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Scans all constants for the id, so 13 gives DERIVATE_FINANZINSTRUMENTE_OBLI_CH. An unknown
     * id such as 0 or 19 logs a warning with a stack trace and falls back to AKTIEN_SCHWEIZ
     * instead of failing.
     */
    public static TitleGroup fromGroupId(int id) {
        for (TitleGroup titleGroup : values()) {
            if (titleGroup.getGroupId() == id) {
                return titleGroup;
            }
        }
        Logger.getLogger(TitleGroup.class.getName())
            .log(Level.WARNING, "unknown titelGruppeId: " + id + ", returning default: " + AKTIEN_SCHWEIZ,
                    new Exception());
        return AKTIEN_SCHWEIZ;
    }
}
