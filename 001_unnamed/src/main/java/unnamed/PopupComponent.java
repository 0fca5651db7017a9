package unnamed;

/**
 * A component that pops up over a table and belongs to it, so focus moving to it stays in the
 * table.
 */
public interface PopupComponent {
}
