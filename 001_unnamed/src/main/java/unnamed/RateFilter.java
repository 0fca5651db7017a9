package unnamed;

/**
 * Chooses the treaty rates a list offers.
 */
public interface RateFilter {

    boolean accept(RateEntry entry);
}
