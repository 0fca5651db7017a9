package unnamed;

/**
 * The fields of one person of the master data: the taxpayer (ST) or the partner (EG).
 */
public interface PersonBase {

    BindableModel getLastName();

    BindableModel getFirstName();

    /** "last name first name", derived. */
    BindableModel getNameField();

    BindableModel getAhvNew();

    BindableModel getAhvOld();

    /** The new AHV number, else the old one, derived. */
    BindableModel getAhvNumber();

    BindableModel getConfession();

    BindableModel getGender();

    BindableModel getCivilStatus();

    BindableModel getProfession();

    BindableModel getEmployer();

    BindableModel getEmployer2();

    BindableModel getWorkingPlace();

    BindableModel getPhoneHome();

    BindableModel getPhoneWork();

    BindableModel getEmail();

    /** "Herr" or "Frau", derived from the gender. */
    BindableModel getSalutation();

    /** The place of work, shown after the name in the address's name line. */
    BindableModel getPlace();

    DateField getBirthDate();

    DateField getWorkingSince();

    DateField getCivilStatusSince();

    DateField getTaxFrom();

    DateField getTaxTo();

    BooleanCell getPensionskasseYes();

    BooleanCell getPensionskasseNo();

    BooleanCell isSelfEmployed();

    /** Set when the person is 65 or older at the end of the tax year, derived. */
    BooleanCell getSeniorFlag();

    /** Set when the person has income from a main activity, derived. */
    BooleanCell getPrimaryIncomeFlag();

    /** Set when the person has income from a side activity, derived. */
    BooleanCell getSecondaryIncomeFlag();

    /** 1 the taxpayer, 2 the partner. */
    int getPersonType();

    void init();
}
