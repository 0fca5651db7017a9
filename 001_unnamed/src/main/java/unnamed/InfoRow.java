package unnamed;

/**
 * One row of an info table: the facts of one person that a declaration's table takes over.
 */
public class InfoRow {
}
