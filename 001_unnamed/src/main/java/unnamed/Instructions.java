package unnamed;

/**
 * The instructions for the current form that the side bar's secondary area shows.
 */
public interface Instructions {

    String getTitle();
}
