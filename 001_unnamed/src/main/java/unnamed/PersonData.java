/*
 * Maps one person's accessors onto the master data: each stored field is fetched from the
 * stammdata under a person key joined with this person's suffix. The derived models (full name,
 * AHV number, salutation, senior and income flags) are owned here and created in the constructor.
 * They get their values only after init builds the computations that read the stored fields. The
 * suffix also decides getPersonType.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * The stored fields of one person, under the person keys with the person's suffix ("_ST" the
 * taxpayer, "_EG" the partner), and the fields derived from them. The subclass gives the tax period
 * and the civil status.
 */
public abstract class PersonData extends PersonKeys implements PersonBase {

	private final AbstractStammdata aw;
	private final String suffix;

	private final BindableModel nameField;
	private final BindableModel ahvNumber;
	private final BindableModel salutation;
	private final BooleanCell seniorFlag;
	private final BooleanCell primaryIncomeFlag;
	private final BooleanCell secondaryIncomeFlag;

	/**
	 * The derived models are named by a base plus the suffix, so with "_EG" the name model is
	 * "FullName_EG", kept apart from the taxpayer's.
	 */
	protected PersonData(AbstractStammdata stammdata, String suffix) {
		this.aw = stammdata;
		this.suffix = suffix;
		nameField = new BindableModel("FullName" + suffix);
		ahvNumber = new BindableModel("AHV" + suffix);
		salutation = new BindableModel("Anrede" + suffix);
		seniorFlag = new BooleanCell("Senior" + suffix);
		primaryIncomeFlag = new BooleanCell("Haupterwerb" + suffix);
		secondaryIncomeFlag = new BooleanCell("Nebenerwerb" + suffix);
	}

	/**
	 * Appends the suffix to a person key; a base "X" with suffix "_ST" gives "X_ST".
	 */
	private String key(String base) {
		return base + suffix;
	}

	/**
	 * Each stored-field accessor asks the stammdata again by key, rather than holding a model in
	 * this object.
	 */
	public BindableModel getLastName() {
		return aw.fieldModel(key(keyName));
	}

	public BindableModel getFirstName() {
		return aw.fieldModel(key(keyFirstName));
	}

	public BindableModel getNameField() {
		return nameField;
	}

	public BindableModel getAhvNew() {
		return aw.fieldModel(key(keyNewAhvNr));
	}

	public BindableModel getAhvOld() {
		return aw.fieldModel(key(keyAhvNr));
	}

	public BindableModel getAhvNumber() {
		return ahvNumber;
	}

	public BindableModel getConfession() {
		return aw.choiceModel(key(keyReligion));
	}

	public BindableModel getGender() {
		return aw.choiceModel(key(keyGender));
	}

	public BindableModel getProfession() {
		return aw.fieldModel(key(keyOccupation));
	}

	public BindableModel getEmployer() {
		return aw.fieldModel(key(keyEmployer));
	}

	public BindableModel getEmployer2() {
		return aw.fieldModel(key(keyEmployer2));
	}

	public BindableModel getWorkingPlace() {
		return aw.fieldModel(key(keyWorkplace));
	}

	/** "TelefonP", the private number. */
	public BindableModel getPhoneHome() {
		return aw.fieldModel(key(keyPhoneMobile));
	}

	/** "TelefonG", the business number. */
	public BindableModel getPhoneWork() {
		return aw.fieldModel(key(keyPhoneHome));
	}

	public BindableModel getEmail() {
		return aw.fieldModel(key(keyEmail));
	}

	public BindableModel getSalutation() {
		return salutation;
	}

	/**
	 * The place is the working-place model itself, not a copy, so both accessors reach the same
	 * field.
	 */
	public BindableModel getPlace() {
		return getWorkingPlace();
	}

	public DateField getBirthDate() {
		return aw.dateField(key(keyBirthDate));
	}

	public DateField getWorkingSince() {
		return aw.dateField(key(keyWorkSince));
	}

	public BooleanCell getPensionskasseYes() {
		return aw.booleanField(key(keyPensionYes));
	}

	public BooleanCell getPensionskasseNo() {
		return aw.booleanField(key(keyPensionNo));
	}

	public BooleanCell isSelfEmployed() {
		return aw.booleanField(key(keySelfEmployed));
	}

	public BooleanCell getSeniorFlag() {
		return seniorFlag;
	}

	public BooleanCell getPrimaryIncomeFlag() {
		return primaryIncomeFlag;
	}

	public BooleanCell getSecondaryIncomeFlag() {
		return secondaryIncomeFlag;
	}

	public int getPersonType() {
		// Only the exact suffix "_ST" gives 1; any other suffix, null included, gives 2.
		return "_ST".equals(suffix) ? 1 : 2;
	}

	/**
	 * Derives the person's name, AHV number, salutation, age and income flags from the stored
	 * fields, and keeps them in step.
	 */
	public void init() {
		// Joins the last and first name into nameField.
		new FieldConcatenation(getLastName(), getFirstName(), nameField);
		// Each ComputedValue is given the target model first, then the models its compute reads.
		new ComputedValue(ahvNumber, getAhvNew(), getAhvOld()) {
			Object compute() {
				// The new number wins when present. With the new number empty and the old one "X",
				// the result is "X".
				return getAhvNew().isEmpty() ? getAhvOld().getValue() : getAhvNew().getValue();
			}
		};
		new ComputedValue(salutation, getGender()) {
			Object compute() {
				// Without a gender, the salutation is cleared rather than defaulting to one label.
				if (getGender().isEmpty()) {
					return null;
				}
				// The gender's value text is compared with the text of the stammdata's getTypeSt
				// value. A match takes the female address label, and any other value takes the
				// male one.
				boolean female = FormUtils.getValue(getGender()).equals(String.valueOf(aw.getTypeSt()));
				return female ? aw.getExtra().getAddressFemaleLabel() : aw.getExtra().getAddressMaleLabel();
			}
		};
		// Only calendar years are compared, not the birth day. Tax year 100 with birth year 35
		// gives 65, so the flag is true for the whole year.
		new ComputedValue(seniorFlag, getBirthDate()) {
			Object compute() {
				Date birth = getBirthDate().getDate();
				if (birth == null) {
					// With no birth date, the flag is null, neither true nor false.
					return null;
				}
				// The year is read in the default time zone of the JVM.
				Calendar c = Calendar.getInstance();
				c.setTime(birth);
				return aw.getTaxCalc().getTaxYear() - c.get(Calendar.YEAR) >= 65;
			}
		};
		// The main-activity flag is true whenever the first employer field holds any value.
		new ComputedValue(primaryIncomeFlag, getEmployer()) {
			Object compute() {
				return !getEmployer().isEmpty();
			}
		};
		// Likewise, the side-activity flag follows the second employer field alone.
		new ComputedValue(secondaryIncomeFlag, getEmployer2()) {
			Object compute() {
				return !getEmployer2().isEmpty();
			}
		};
	}
}
