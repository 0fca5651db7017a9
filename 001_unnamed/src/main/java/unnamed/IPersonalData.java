package unnamed;

/**
 * The personal data of a declaration as the document reads it for its formulas and titles.
 */
public interface IPersonalData {

    EditableCell2 getNamePerson1Field();

    EditableCell2 getNamePerson2Field();

    EditableCell2 getFirstNamePerson1Field();

    EditableCell2 getFirstNamePerson2Field();

    EditableCell2 getAhvNumberField();

    DateField getBirthDatePerson1Field();

    DateField getBirthDatePerson2Field();

    DateField getMarriageDateField();

    DateField getSeparationDateField();

    String getReligion1();

    String getReligion2();
}
