package unnamed;

/**
 * The kinds of document of the edition: the declaration for the whole tax year, and the one for
 * part of it (unterjährig, UJ).
 */
public enum ComponentType {
    type_NP, type_NP_UJ;

    /** The part-year declaration is available only where the edition allows it. */
    public static boolean isRestricted(ComponentType type) {
        return type == type_NP_UJ;
    }
}
