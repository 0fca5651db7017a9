package unnamed;

/**
 * The tax municipality of the master data, chosen from the canton's municipalities.
 */
public interface MunicipalityBase {

    BindableModel getMunicipalityPlz();

    BindableModel getMunicipalityName();

    BindableModel getMunicipalityBfsNr();

    /** Same as getMunicipalityName. */
    default BindableModel getName() {
        return getMunicipalityName();
    }

    void init();
}
