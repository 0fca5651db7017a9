package unnamed;

/**
 * A control that is bound to a cell; binding picks the index of the value it shows.
 */
public interface Bindable {
    void setIndex(int index);
}
