package unnamed;

/**
 * A printed table column that stays blank, to be filled in by hand.
 */
public class EmptyColumn {
}
