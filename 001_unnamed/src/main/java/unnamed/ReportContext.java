package unnamed;

/**
 * The securities table a row belongs to (its Kursliste mode): the securities list (WV), or the
 * forms for foreign income declared gross, DA-1 (natural persons), DA-2 (legal persons) and R-US
 * (additional US retention). A document view reports the mode of the table worked in, NO_KURSLISTE
 * for a table that is none of them.
 */
public enum ReportContext {
    WV(false, true, true),
    DA_1(true, true, false),
    DA_2(true, true, false),
    R_US(true, true, false),
    NO_KURSLISTE(false, false, false);

    private final boolean foreign;
    private final boolean ohne;
    private final boolean mit;

    ReportContext(boolean foreign, boolean ohne, boolean mit) {
        this.foreign = foreign;
        this.ohne = ohne;
        this.mit = mit;
    }

    /** The table holds foreign securities only. */
    public boolean isForeign() {
        return foreign;
    }

    /** The table takes securities without Swiss withholding tax. */
    public boolean allowsOhne() {
        return ohne;
    }

    /** The table takes securities with Swiss withholding tax. */
    public boolean allowsMit() {
        return mit;
    }

    /** The table holds the records declared gross; a record whose active flag differs belongs to another table. */
    public boolean getKind() {
        return foreign;
    }
}
