package unnamed;

/**
 * A control that shows one value of its cell: the value at getIndex(), or the whole cell at -1.
 */
public interface Displayable {
    int getIndex();
}
