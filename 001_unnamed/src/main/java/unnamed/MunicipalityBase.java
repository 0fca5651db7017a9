package unnamed;

/**
 * The tax municipality of the master data, chosen from the canton's municipalities.
 */
public interface MunicipalityBase {

    BindableModel getMunicipalityPlz();

    BindableModel getMunicipalityName();

    BindableModel getMunicipalityBfsNr();

    void init();
}
