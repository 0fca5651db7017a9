package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AbstractStammdata;
import unnamed.AddressBase;
import unnamed.AddressBlock;
import unnamed.BindableModel;
import unnamed.BooleanCell;
import unnamed.CivilStatusLink;
import unnamed.DateField;
import unnamed.EditableCell2;
import unnamed.FieldConcatenation;
import unnamed.FormBase;
import unnamed.IPersonalData;
import unnamed.MunicipalityBase;
import unnamed.PersonBase;
import unnamed.RepresentativeBase;
import unnamed.StateRule;
import unnamed.SyncBinding;
import unnamed.SyncMode;

/**
 * The personal data of the NE declaration (module 1, "PD"): the master data with what the
 * declaration's pages take from it, the tax number, the notes, the address blocks of the taxpayer
 * and the representative, and per person the schedule, status and options. Its values reach the
 * pages through bind, which keeps a page's cell and the value the same both ways.
 */
public class PersonalData extends AbstractStammdata implements IPersonalData, FormBase {

    /** A married person's civil status; the other codes above single mean separated or alone again. */
    private static final int MARRIED = 2;

    private final Person firstPerson = new Person("_ST");
    private final Person secondPerson = new Person("_EG");
    private Addressee taxpayerAddress;
    private Addressee representative;
    private EditableCell2 taxNumberCheck;
    private final DateField marriageDate = new DateField(key("Heiratsdatum"));
    private final DateField separationDate = new DateField(key("Trennungsdatum"));

    public PersonalData(TaxData taxData) {
        super(taxData, (byte) 1);
    }

    /** A copy for the same document, with no values. */
    public PersonalData(PersonalData source) {
        super(source);
    }

    @Override
    public String getName() {
        return getTypeCode();
    }

    /** The NE declaration has no fields that only a mode shows. */
    @Override
    protected void applyMode(boolean readOnly) {
    }

    public BindableModel getTaxNumber() {
        return getPid();
    }

    /** Worked out anew when the tax number changes: whether it holds only digits, points and blanks. */
    public EditableCell2 getTaxNumberCheck() {
        if (taxNumberCheck == null) {
            taxNumberCheck = new BooleanCell(key("TaxNumberCheck")) {
                @Override
                public void update() {
                    boolean valid = getTaxNumber().getText().matches("[0-9. ]*");
                    setValue(valid);
                    getTaxNumber().setInvalid(!valid);
                }
            };
        }
        return taxNumberCheck;
    }

    public MunicipalityBase getCommune() {
        return getTaxPlace();
    }

    public BindableModel getPhone() {
        return getPersonSt().getPhoneWork();
    }

    public BindableModel getMobile() {
        return getPersonSt().getPhoneHome();
    }

    public BindableModel getEmail() {
        return getPersonSt().getEmail();
    }

    public BindableModel getCivilStatus() {
        return getPersonSt().getCivilStatus();
    }

    public BindableModel getFirstNote() {
        return fieldModel(key("Bemerkung_1"));
    }

    public BindableModel getSecondNote() {
        return fieldModel(key("Bemerkung_2"));
    }

    /**
     * The taxpayer's address; block "NamesAddr7": salutation, the persons' names, the name lines,
     * street, post box, place and country, as far as they are given.
     */
    public Addressee getTaxpayerAddress() {
        if (taxpayerAddress == null) {
            AddressBase address = getAddress();
            BindableModel place = new BindableModel(key("PlzOrt"));
            new FieldConcatenation(address.getPlz(), address.getOrt(), place);
            taxpayerAddress = new Addressee(null);
            taxpayerAddress.blocks.put("NamesAddr7", new AddressBlock("NamesAddr7", 7, address.getAdr1(),
                    address.getNameLabel(), address.getAdr2(), address.getAdr3(), address.getStrasse(),
                    address.getPostfach(), place, address.getLand()));
        }
        return taxpayerAddress;
    }

    /** The representative; block "RepAddr5": firm, name, street, place, phone. */
    public Addressee getRepresentative() {
        if (representative == null) {
            RepresentativeBase rep = getVertreter();
            BindableModel name = new BindableModel(key("RepName"));
            BindableModel street = new BindableModel(key("RepStreet"));
            BindableModel place = new BindableModel(key("RepPlace"));
            new FieldConcatenation(rep.getRepName(), rep.getRepVorname(), name);
            new FieldConcatenation(rep.getRepAdresse(), rep.getRepHausNr(), street);
            new FieldConcatenation(rep.getRepPlz(), rep.getRepOrt(), place);
            representative = new Addressee(fieldModel(key("VertreterReferenz")));
            representative.blocks.put("RepAddr5", new AddressBlock("RepAddr5", 5, rep.getRepFirma(), name, street,
                    place, rep.getRepTel()));
        }
        return representative;
    }

    public Person getFirstPerson() {
        return firstPerson;
    }

    public Person getSecondPerson() {
        return secondPerson;
    }

    /** Keeps the cells and the value the same both ways; the cells follow the value's read-only state. */
    public void bind(EditableCell2 value, EditableCell2[] cells) {
        new SyncBinding(value, cells, new StateRule(SyncMode.SyncReadOnlyState));
    }

    public void bind(EditableCell2 value, EditableCell2 cell) {
        bind(value, new EditableCell2[] { cell });
    }

    /** Box i is checked while the value's code is i + 1; checking it sets that code. */
    public void bind(BindableModel value, BooleanCell[] boxes) {
        int[][] codes = new int[boxes.length][];
        for (int i = 0; i < boxes.length; i++) {
            codes[i] = new int[] { i + 1 };
        }
        new CivilStatusLink(value, boxes, codes);
    }

    /** The boxes as one choice of the household, kept in the personal data: one box at most is checked. */
    public void bindChoices(BooleanCell[] boxes) {
        bind(choiceModel(key("Haushalt")), boxes);
    }

    /** Tells when the taxpayer has or loses a partner. */
    public BooleanCell getStatusModel() {
        return getHasPartner();
    }

    /** Whether the partner's values are shown: the taxpayer has a partner. */
    public boolean isViewable() {
        return hasPartner();
    }

    /** Works the address blocks out again. */
    public void refreshData() {
        for (Addressee addressee : new Addressee[] { getTaxpayerAddress(), getRepresentative() }) {
            for (AddressBlock block : addressee.blocks.values()) {
                block.propertyChange(null);
            }
        }
    }

    /**
     * "PD:", then the value of each master data field (once, in the order of getAllComponents), then
     * of the notes, the representative's reference and the persons' schedules that the pages show,
     * each followed by ";" (empty for a field not filled in, escaped), the empty values at the end
     * left out, then a line break.
     */
    @Override
    public String getBarcodeData() {
        StringBuilder data = new StringBuilder();
        Set<EditableCell2> written = new HashSet<EditableCell2>();
        List<EditableCell2> fields = new ArrayList<EditableCell2>(Arrays.asList(getAllComponents()));
        Collections.addAll(fields, getFirstNote(), getSecondNote(), getRepresentative().getReference(),
                firstPerson.getSchedule(), secondPerson.getSchedule());
        for (EditableCell2 field : fields) {
            if (field != null && isFilled(field) && written.add(field)) {
                data.append(escape(field.getText()));
            }
            data.append(';');
        }
        return "PD:" + trimEnd(data, ';') + '\n';
    }

    public EditableCell2 getField(PersonalDataField field) {
        switch (field) {
            case TAXPAYER_NAME:
                return getPersonSt().getNameField();
            case PARTNER_NAME:
                return getPersonEg().getNameField();
            case ADDRESS:
                return getAddress().getDisplayAddress();
            case ZIP:
                return getAddress().getPlz();
            default:
                return getAddress().getOrt();
        }
    }

    public void addIdentity(ArrayList records) {
        records.add(getTaxNumber());
        records.add(getPersonSt().getLastName());
        records.add(getPersonSt().getFirstName());
        records.add(getPersonSt().getAhvNumber());
        records.add(getPersonSt().getBirthDate());
    }

    public void addAddress(ArrayList records) {
        for (int i = 0; i < 7; i++) {
            records.add(getTaxpayerAddress().getBlock("NamesAddr7").getLine(i));
        }
    }

    public void addRepresentative(ArrayList records) {
        for (int i = 0; i < 5; i++) {
            records.add(getRepresentative().getBlock("RepAddr5").getLine(i));
        }
        records.add(getRepresentative().getReference());
    }

    public void addContact(ArrayList records) {
        records.add(getPhone());
        records.add(getMobile());
        records.add(getEmail());
    }

    public void addFamily(ArrayList records) {
        records.add(getCivilStatus());
        records.add(getPersonEg().getLastName());
        records.add(getPersonEg().getFirstName());
        records.add(getPersonEg().getAhvNumber());
        records.add(getPersonEg().getBirthDate());
    }

    public void addIncome(ArrayList records) {
        for (Person person : new Person[] { firstPerson, secondPerson }) {
            records.add(person.getProfession());
            records.add(person.getEmployer());
            records.add(person.getIncomeStart());
            records.add(person.getIncomeEnd());
        }
    }

    // ---- IPersonalData

    public EditableCell2 getNamePerson1Field() {
        return getPersonSt().getLastName();
    }

    public EditableCell2 getNamePerson2Field() {
        return getPersonEg().getLastName();
    }

    public EditableCell2 getFirstNamePerson1Field() {
        return getPersonSt().getFirstName();
    }

    public EditableCell2 getFirstNamePerson2Field() {
        return getPersonEg().getFirstName();
    }

    public EditableCell2 getAhvNumberField() {
        return getPersonSt().getAhvNumber();
    }

    public DateField getBirthDatePerson1Field() {
        return getPersonSt().getBirthDate();
    }

    public DateField getBirthDatePerson2Field() {
        return getPersonEg().getBirthDate();
    }

    /** The date of the civil status while it is married. */
    public DateField getMarriageDateField() {
        updateCivilDates();
        return marriageDate;
    }

    /** The date of the civil status while it is neither single nor married. */
    public DateField getSeparationDateField() {
        updateCivilDates();
        return separationDate;
    }

    private void updateCivilDates() {
        String status = getCivilStatus().getText().trim();
        boolean married = status.equals(Integer.toString(MARRIED));
        boolean apart = status.length() > 0 && !married && !status.equals(Integer.toString(getTypeDefault()));
        marriageDate.setValue(married ? getPersonSt().getCivilStatusSince().getDate() : null);
        separationDate.setValue(apart ? getPersonSt().getCivilStatusSince().getDate() : null);
    }

    public String getReligion1() {
        return getPersonSt().getConfession().getText();
    }

    public String getReligion2() {
        return getPersonEg().getConfession().getText();
    }

    /** A taxpayer or the representative, with the address blocks of its printed address. */
    public static class Addressee {

        private final Map<String, AddressBlock> blocks = new HashMap<String, AddressBlock>();
        private final BindableModel reference;

        Addressee(BindableModel reference) {
            this.reference = reference;
        }

        /** The block of the name; null for a name it lacks. */
        public AddressBlock getBlock(String name) {
            return blocks.get(name);
        }

        public BindableModel getReference() {
            return reference;
        }
    }

    /** The values of one person that the declaration's pages show: the taxpayer (_ST) or the partner (_EG). */
    public class Person {

        private final String suffix;

        Person(String suffix) {
            this.suffix = suffix;
        }

        private PersonBase base() {
            return suffix.equals("_ST") ? getPersonSt() : getPersonEg();
        }

        /** The tax schedule the person is taxed by. */
        public BindableModel getSchedule() {
            return fieldModel(key("Bareme" + suffix));
        }

        public BindableModel getProfession() {
            return base().getProfession();
        }

        public BindableModel getEmployer() {
            return base().getEmployer();
        }

        /** The person's situation, the code of one of four boxes. */
        public BindableModel getStatus() {
            return choiceModel(key("Situation" + suffix));
        }

        /** The first day of the person's income in the tax year: the start of the tax period. */
        public DateField getIncomeStart() {
            return base().getTaxFrom();
        }

        public DateField getIncomeEnd() {
            return base().getTaxTo();
        }

        /** The option the person chose, the code of one of five boxes. */
        public BindableModel getOptions() {
            return choiceModel(key("Options" + suffix));
        }

        public BindableModel getDeductions() {
            return fieldModel(key("Deductions" + suffix));
        }

        /** "last name first name" of the person. */
        public BindableModel getSummary() {
            return base().getNameField();
        }
    }
}
