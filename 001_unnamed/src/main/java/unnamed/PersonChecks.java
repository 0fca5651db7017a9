package unnamed;

import java.util.Date;

/**
 * Rules on the persons of the master data: a birth date must lie before the end of the tax year.
 */
public class PersonChecks {

    public PersonChecks(final AbstractStammdata data) {
        addBirthDateRule(data, data.getPersonSt(), "ErrMsg_Wrong_Geburtsdatum_ST");
        addBirthDateRule(data, data.getPersonEg(), "ErrMsg_Wrong_Geburtsdatum_EG");
    }

    private static void addBirthDateRule(final AbstractStammdata data, final PersonBase person, String message) {
        ValidationRule rule = new ValidationRule(data.text(message));
        rule.addCheck(new Condition() {
            public boolean evaluate() {
                Date birth = person.getBirthDate().getDate();
                return birth == null || person.getBirthDate().isReadOnly()
                        || !birth.after(DateUtil.endOfYear(data.getTaxCalc().getTaxYear()));
            }
        });
        data.addRule(rule);
    }
}
