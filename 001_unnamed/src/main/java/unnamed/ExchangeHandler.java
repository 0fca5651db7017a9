package unnamed;

/**
 * A module that can be filled with sample values for a test declaration.
 */
public interface ExchangeHandler {

    void fillSampleData(SampleFiller filler);
}
