package unnamed;

/**
 * A column of a printed table that is left empty on the original, for the tax office's notes.
 */
public class EmptyColumn {
}
