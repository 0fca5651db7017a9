package unnamed;

/**
 * The postal address of the master data.
 */
public interface AddressBase {

    /** Salutation line, e.g. "Herr und Frau". */
    BindableModel getAdr1();

    /** Name line. */
    BindableModel getAdr2();

    /** Additional name line. */
    BindableModel getAdr3();

    /** Street and house number, derived. */
    BindableModel getStrasse();

    BindableModel getStrasseName();

    BindableModel getHausNr();

    BindableModel getPostfach();

    BindableModel getPlz();

    BindableModel getOrt();

    BindableModel getLand();

    /** "street no, post code place", derived. */
    BindableModel getDisplayAddress();

    /** The persons' names with their place, derived. */
    BindableModel getNameLine();

    BindableModel getFirstNameLabel();

    BindableModel getLastNameLabel();

    BindableModel getNameLabel();

    void init();
}
