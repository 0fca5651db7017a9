package unnamed;

/**
 * The representative (Vertreter) of the taxpayer, as the master data uses it.
 */
public interface RepresentativeBase {

    BindableModel getAnrede();

    BindableModel getRepFirma();

    BindableModel getRepName();

    BindableModel getRepVorname();

    BindableModel getRepAdresse();

    BindableModel getRepHausNr();

    BindableModel getRepPlz();

    BindableModel getRepOrt();

    BindableModel getRepTel();

    BindableModel getRepEMail();

    BindableModel getRepFax();

    BindableModel getRepPid();

    BindableModel getRepMwstNt();

    /** Street and house number in one field. */
    BindableModel getRepAddressExtra();

    /** The stored flag that a representative acts for the taxpayer. */
    BooleanCell getPensionKasse();

    void init();
}
