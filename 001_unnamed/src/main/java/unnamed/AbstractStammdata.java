/*
 * Holds the data for the St person, the Eg person (written under partner keys), the postal
 * address, the tax municipality, the representative, bank details and an inquiry contact, each as
 * a sub-model created on first use through an overridable factory. postInit wires the sub-models
 * together with sync links, label links and checks, setMode applies defaults and the subclass's
 * applyMode, and buildErrorChecks registers validation rules. Field values move in and out through
 * property bags, import records, field collectors and the tax-calculation mapping that
 * fillStammdata fills. Helpers created in postInit and initComponent are kept in fields and
 * released by dispose.
 */
package unnamed;

import com.beltavia.app.tool.StringUtil;
import com.beltavia.app.tool.TaxCalcHost;
import com.beltavia.dm.model.IPropertyBag;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;
import com.beltavia.dm.model.taxcalc.mapping.ITccStammdata;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IWGemeinde;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base for the document. Subclasses must supply applyMode and can change behaviour
 * through the protected create, hook and supports methods. The final lifecycle methods keep their
 * set sequence: setMode, postInit, onSave, and the bag and exchange methods.
 */
public abstract class AbstractStammdata extends BaseDocument implements StammdataComponent, ErrorCheckProvider, ModeAware, BagHandler, ExchangeHandler {
   /**
    * Logger for the warnings written by readBagUnsupported, and by fillStammdata when no child
    * count source is found.
    */
   private static final Logger LOG = Logger.getLogger(AbstractStammdata.class.getName());

   /**
    * Cell owned by this document itself rather than by a sub-model; initDefaults1 links it with
    * the pension yes boxes of both persons through a CheckboxGroupLink, and getPensionKasseField
    * hands it out.
    */
   private BooleanCell hasPensionKasse = new BooleanCell("_hasPensionKasse_");
   /**
    * Each sub-model field below stays null until its getter runs and calls the matching create
    * method, so code in this class reads them only through the getters; a subclass that overrides
    * a create method changes what every later getter call returns.
    */
   private PersonBase personSt;
   private PersonBase personEg;
   private RepresentativeBase vertreter;
   private AddressBase address;
   private BankDataBase bankData;
   private MunicipalityBase taxPlace;
   private InquiryBase rueckfragen;
   private TaxDataLabels zivilExtra;

   /**
    * Check helpers built in initDefaults1 only under isTaxable and supportsSecondary, so either
    * may be null; disposeComponent refreshes them and dispose releases and clears them.
    */
   private PlzOrtCheck plzOrtCheck;
   private AddressCheck addressCheck;
   /**
    * Set only by initComponent when the filler feature is enabled; activateRules and
    * deactivateRules do nothing while it is null.
    */
   private StammdataFiller stammdataFiller;
   /**
    * Created in fillStammdata only when the tax calculation is a DeclarationContext, and released
    * in dispose.
    */
   private ChildDataProvider childDataProvider;

   /**
    * Column identifiers for fields stored directly on this document, each made by key() under the
    * same "PD" prefix that getTypeCode returns; fieldByKey, textByKey and boolByKey look fields up
    * by these strings.
    */
   private static final String PID_KEY = key("Nr_PID");
   private static final String REG_KEY = key("Nr_REG");

   private static final String PASSCODE_KEY = key("TxPasscode");

   private static final String HAS_PARTNER_KEY = key("HasPartner");
   private static final String SECONDARY_TAX_KEY = key("SekundaereSteuerpflicht");
   private static final String NEW_ACCOUNT_KEY = key("NeuesKonto");

   private static final String LABEL_ST_KEY = key("Label_ST");
   private static final String LABEL_EG_KEY = key("Label_EG");

   private static final String SHORT_LABEL_ST_KEY = key("ShortLabel_ST");
   private static final String SHORT_LABEL_EG_KEY = key("ShortLabel_EG");

   /**
    * Protected so subclasses can reach the two representative info fields; readBag fills them from
    * the bag after updateVertreterInfo has built the name.
    */
   protected static final String VERTRETER_NAME_KEY = key("VertreterInfo_Name");
   protected static final String VERTRETER_ADRESSE_KEY = key("VertreterInfo_Adresse");

   /**
    * Written in setMode when the mode flag is false, from either the configured kanton index or
    * the configured kanton code.
    */
   private static final String KANTON_KEY = key("Kanton");

   private static final String LB_SEC_STEUERPFLICHT_KEY = key("LbSecSteuerpflicht");

   /**
    * Returns the same "PD" code that key() uses as its column prefix, so the type code and the
    * column ids stay in step; being final, subclasses cannot change it.
    */
   public final String getTypeCode() {
      return "PD";
   }
   /**
    * Joins the "PD" prefix with the given short name through ColumnId.of; every key constant in
    * this class is built this way, and subclasses can use it for their own keys.
    */
   static protected String key(String s) {
      return ColumnId.of("PD", s);
   }

   /**
    * Passes the context and the byte flag through to BaseDocument; no sub-model is created here,
    * since each one is made on the first getter call.
    */
   protected AbstractStammdata(DocumentContext context, byte b) {
      super(context, b);
   }

   /**
    * Copy constructor.
    */
   protected AbstractStammdata(AbstractStammdata model) {
      // Only the base part is copied; the private sub-model fields start null in the new instance,
      // so its getters create fresh sub-models and a new pension cell exists from the field
      // initialiser.
      super(model);
   }

   /**
    * Casts the document from BaseDocument.getStammdata to TaxDataNP, so any other type there
    * raises ClassCastException. The getStammdata override at the end of this class returns this
    * value, and this call goes to super, so it does not loop back into that override.
    */
   public TaxDataNP getTaxCalc() {
      return (TaxDataNP)super.getStammdata();
   }

   /* Factory methods for the sub-models, created lazily by the getters below */
   protected PersonBase createPersonSt() {
      return new TaxPeriodSt(this);
   }

   protected PersonBase createPersonEg() {
      return new TaxPeriodEg(this);
   }

   protected AddressBase createAddress() {
      return new AddressImpl(this);
   }

   protected RepresentativeBase createVertreter() {
      return new RepresentativeInfo(this);
   }

   protected BankDataBase createBankData() {
      return new BankDetails(this);
   }

   protected MunicipalityBase createTaxPlace() {
      return new TaxMunicipality(this);
   }

   protected InquiryBase createRueckfragen() {
      return new InquiryContact(this);
   }

   protected TaxDataLabels createExtra() {
      return new TaxDataLabels(this);
   }

   /**
    * Creates the St person on the first call and returns the same instance afterwards; the other
    * getters below follow the same pattern with their own create method.
    */
   public PersonBase getPersonSt() {
      if (personSt == null) {
         personSt = createPersonSt();
      }
      return personSt;
   }

   public PersonBase getPersonEg() {
      if (personEg == null) {
         personEg = createPersonEg();
      }
      return personEg;
   }

   public AddressBase getAddress() {
      if (address == null) {
         address = createAddress();
      }
      return address;
   }

   public RepresentativeBase getVertreter() {
      if (vertreter == null) {
         vertreter = createVertreter();
      }
      return vertreter;
   }

   public BankDataBase getBankData() {
      if (bankData == null) {
         bankData = createBankData();
      }
      return bankData;
   }

   public MunicipalityBase getTaxPlace() {
      if (taxPlace == null) {
         taxPlace = createTaxPlace();
      }
      return taxPlace;
   }

   public InquiryBase getRueckfragen() {
      if (rueckfragen == null) {
         rueckfragen = createRueckfragen();
      }
      return rueckfragen;
   }

   public TaxDataLabels getExtra() {
      if (zivilExtra == null) {
         zivilExtra = createExtra();
      }
      return zivilExtra;
   }

   /**
    * Compares the gender values of the two persons: it returns false when either gender is empty,
    * and otherwise true only when their text differs ignoring case. Example: values 1 and 2 give
    * true, 1 and 1 give false.
    */
   public boolean hasDifferentAddress() {
      BindableModel st = getPersonSt().getGender();
      BindableModel eg = getPersonEg().getGender();
      if ((!(st.isEmpty())) && (!(eg.isEmpty()))) {
         if (FormUtils.getValue(st).equalsIgnoreCase(FormUtils.getValue(eg))) {
            return false;
         } else {
            return true;
         }

      } else {
         return false;
      }
   }

   /**
    * Reports valid in every case in this class; subclasses may override it.
    */
   public boolean isValid() {
      return true;
   }

   /** Geschlecht und Zivilstand */
   public int getTypeSt() {
      return 2;
   }

   public int getTypeEg() {
      return 1;
   }

   public int getTypeSecondary() {
      return 2;
   }

   public int getTypeDefault() {
      return 1;
   }

   public int getTypeThree() {
      return 3;
   }

   public int getTypeFour() {
      return 4;
   }

   public int getTypeFive() {
      return 5;
   }

   public int getTypeSix() {
      return 6;
   }

   public int getTypeSeven() {
      return 7;
   }

   public int getTypeEight() {
      return 8;
   }

   public int getTypeNine() {
      return 9;
   }

   /** Konfession */
   public int getCodeOne() {
      return 1;
   }

   public int getCodeTwo() {
      return 2;
   }

   public int getCodeThree() {
      return 3;
   }

   public int getCodeFour() {
      return 4;
   }

   public int getCodeFive() {
      return 5;
   }

   public int getCodeSix() {
      return 6;
   }

   public int getCodeSixAlt() {
      return 6;
   }

   /**
    * Returns this document's own pension cell, while getPensionKasse below returns the
    * representative sub-model's cell, so the two are different fields.
    */
   public BooleanCell getPensionKasseField() {
      return hasPensionKasse;
   }

   public BooleanCell getPensionKasse() {
      return getVertreter().getPensionKasse();
   }

   /**
    * Deprecated shortcuts that delegate to the sub-model getters; each call goes through the lazy
    * getter, so the sub-model is created if needed.
    */
   @Deprecated
   public BindableModel getLastNameSt() {
      return getPersonSt().getLastName();
   }

   @Deprecated
   public BindableModel getFirstNameSt() {
      return getPersonSt().getFirstName();
   }

   @Deprecated
   public BindableModel getAddressPlz() {
      return getAddress().getPlz();
   }

   @Deprecated
   public BindableModel getAddressOrt() {
      return getAddress().getOrt();
   }

   @Deprecated
   public BindableModel getTaxMunicipalityName() {
      return getTaxPlace().getMunicipalityName();
   }

   @Deprecated
   public DateField getTaxFromSt() {
      return getPersonSt().getTaxFrom();
   }

   @Deprecated
   public DateField getTaxToSt() {
      return getPersonSt().getTaxTo();
   }

   @Deprecated
   public DateField getTaxFromEg() {
      return getPersonEg().getTaxFrom();
   }

   @Deprecated
   public DateField getTaxToEg() {
      return getPersonEg().getTaxTo();
   }

   /**
    * Looks up the representative info fields by key; updateVertreterInfo writes the name one and
    * refreshes the address one.
    */
   protected final BindableModel getVertreterInfoName() {
      return fieldByKey(VERTRETER_NAME_KEY);
   }

   protected final BindableModel getVertreterInfoAdresse() {
      return fieldByKey(VERTRETER_ADRESSE_KEY);
   }

   /**
    * Label text cells for each person, looked up by column key on every call.
    */
   public TextCell getLabelSt() {
      return textByKey(LABEL_ST_KEY);
   }

   public TextCell getLabelEg() {
      return textByKey(LABEL_EG_KEY);
   }

   public TextCell getShortLabelSt() {
      return textByKey(SHORT_LABEL_ST_KEY);
   }

   public TextCell getShortLabelEg() {
      return textByKey(SHORT_LABEL_EG_KEY);
   }

   /**
    * Returning true makes initDefaults1 build PlzOrtCheck over both the postal PLZ and Ort and the
    * tax municipality PLZ and name; a subclass returning false gets the two-field form.
    */
   @Override
   public boolean supportsPensionKasse() {
      return true;
   }

   /**
    * While true, initDefaults1 builds an AddressCheck, exportFields also sets the tax municipality
    * PLZ, and disposeComponent skips its name lookup.
    */
   @Override
   public boolean supportsSecondary() {
      return true;
   }

   @Override
   public final void setMode(boolean t) {
      super.setMode(t);
      updateMode(t);

      if (!t) {
         // A kanton configured as constant is resolved from its index through ConfigResolver;
         // otherwise the configured kanton's code is stored as it is.
         if (appConfig.isKantonFixed()) {
            fieldByKey(KANTON_KEY).setIntValue(ConfigResolver.resolveKanton(appConfig.getKantonIndex()));
         } else {
            fieldByKey(KANTON_KEY).setIntValue(appConfig.getKantonConfig().getKantonCode());
         }
         // With t false the St person gets civil status getTypeDefault (1) and gender getTypeEg
         // (1), overwriting any value already present.
         getPersonSt().getCivilStatus().setValue(getTypeDefault());
         getPersonSt().getGender().setValue(getTypeEg());
      }
      applyMode(t);
      fixTaxPeriodDates();
   }

   private void updateMode(boolean t) {
   }

   /**
    * Subclass hook called from setMode after the defaults and before the period dates are filled,
    * with the same flag.
    */
   protected abstract void applyMode(boolean t);

   /**
    * The partner flag drives the label links built in initDefaults1, hasPartner, the summaries and
    * the partner binding in onSave.
    */
   public BooleanCell getHasPartner() {
      return boolByKey(HAS_PARTNER_KEY);
   }

   /**
    * Read in this class only by exportFields, which adds it to the collector.
    */
   public BooleanCell getSecSteuerpflicht() {
      return boolByKey(SECONDARY_TAX_KEY);
   }

   /**
    * True only when FormUtils reports the partner checkbox as checked.
    */
   public boolean hasPartner() {
      return FormUtils.isChecked(getHasPartner());
   }

   // ID-Nummer PID
   public BindableModel getPid() {
      return fieldByKey(PID_KEY);
   }

   public BindableModel getRegNr() {
      return fieldByKey(REG_KEY);
   }

   /**
    * Returns a new model holding "N/A" on every call, so changes made to it are not kept.
    */
   public BindableModel getNotApplicable() {
      return new BindableModel("N/A");
   }

   /**
    * Same fields as the deprecated getFirstNameSt and getLastNameSt, without the deprecation.
    */
   public BindableModel getVornameSt() {
      return getPersonSt().getFirstName();
   }

   public BindableModel getNameSt() {
      return getPersonSt().getLastName();
   }

   /**
    * Runs only when the main module enables the filler. An earlier filler is disposed before the
    * new one is made, so a repeated call leaves one active filler, which fillStammdata then binds
    * to the calc component's mapping.
    */
   public void initComponent() {
      if (getAppContext().getMainModule().isStammdataFillerEnabled()) {
         if (stammdataFiller != null) {
            stammdataFiller.dispose();
         }
         stammdataFiller = new StammdataFiller();
         fillStammdata(stammdataFiller, getAppContext().getMainModule().getCalcComponent());
      }
   }

   /**
    * Called from postInit. It creates all sub-models, calls init on six of them, then builds links
    * and checks over their fields. The objects made with new and not stored take effect only
    * through their constructors.
    */
   private void initDefaults1() {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();
      AddressBase address = getAddress();
      MunicipalityBase taxPlace = getTaxPlace();
      RepresentativeBase vertreter = getVertreter();
      BankDataBase bankData = getBankData();

      // init runs on every sub-model before any link or check is built over their fields, so those
      // helpers start from initialised fields.
      st.init();
      eg.init();

      address.init();

      taxPlace.init();

      vertreter.init();
      bankData.init();

      // FieldSyncA, B and C each receive this document; since the instances are discarded, their
      // effect comes from their constructors alone.
      new FieldSyncA(this);
      new FieldSyncB(this);
      new FieldSyncC(this);
      // PERSONEN SYNCHRONIZIERUNG
      new CheckboxGroupLink(new BooleanCell[] {
       getPersonSt().getPensionskasseYes(),
       getPersonEg().getPensionskasseYes()
      }, getPensionKasseField());

      // plzOrtCheck exists only when isTaxable is true. With supportsPensionKasse it also receives
      // the tax municipality PLZ and name; otherwise it gets only the postal PLZ and Ort.
      TaxCalcService taxCalcComponent = getTaxCalcComponent();
      if (isTaxable()) {
         if (supportsPensionKasse()) {
            plzOrtCheck = new PlzOrtCheck(taxCalcComponent, address.getPlz(), address.getOrt(), taxPlace.getMunicipalityPlz(), taxPlace.getMunicipalityName());
         } else {
            plzOrtCheck = new PlzOrtCheck(taxCalcComponent, address.getPlz(), address.getOrt());
         }
      }
      // The AddressCheck covers the tax municipality PLZ, name and BFS number, and is built only
      // when supportsSecondary is true.
      if (supportsSecondary()) {
         addressCheck = new AddressCheck(taxCalcComponent,
         taxPlace.getMunicipalityPlz(),
         taxPlace.getMunicipalityName(),
         taxPlace.getMunicipalityBfsNr());
      }

      //  Labels
      LabelLink linkA = new LabelLink(getHasPartner(), getExtra());
      // Each LabelLink joins the St and Eg fields and then the matching address label, driven by
      // the partner flag and the extra labels; linkB passes an extra false flag that linkA and
      // linkC leave out.
      linkA.link(st.getFirstName(), eg.getFirstName());
      linkA.link(address.getFirstNameLabel());

      LabelLink linkB = new LabelLink(getHasPartner(), getExtra(), false);
      linkB.link(st.getLastName(), eg.getLastName());
      linkB.link(address.getLastNameLabel());

      LabelLink linkC = new LabelLink(getHasPartner(), getExtra());
      linkC.link(st.getNameField(), eg.getNameField());
      linkC.link(address.getNameLabel());

      // The two check hooks run after the links are in place; subclasses override them to register
      // different checks.
      createErrorChecks1();

      createErrorChecks2();

      // Joins each person's name field with its place into the address name line, using ", " as
      // separator.
      new AddressJoin(st.getNameField(), address.getNameLine(), st.getPlace(), ", ");
      new AddressJoin(eg.getNameField(), address.getNameLine(), eg.getPlace(), ", ");
   }

   /**
    * The default hooks create PersonChecks and AddressChecks for this document; an override that
    * does not call super drops them.
    */
   protected void createErrorChecks1() {
      new PersonChecks(this);
   }

   protected void createErrorChecks2() {
      new AddressChecks(this);
   }

   @Override
   public void dispose() {
      // Base dispose runs first, then each stored helper is disposed and its field cleared, so a
      // second call skips them.
      super.dispose();
      if (plzOrtCheck != null) {
         plzOrtCheck.dispose();
         plzOrtCheck = null;
      }
      if (addressCheck != null) {
         addressCheck.dispose();
         addressCheck = null;
      }
      if (stammdataFiller != null) {
         stammdataFiller.dispose();
         stammdataFiller = null;
      }
      if (childDataProvider != null) {
         childDataProvider.dispose();
         childDataProvider = null;
      }
   }

   @Override
   public void disposeComponent() {
      MunicipalityBase taxPlace = getTaxPlace();

      if (plzOrtCheck != null) {
         plzOrtCheck.refresh();
      }

      if (addressCheck != null) {
         addressCheck.refresh();
      }

      // resolve the municipality from its name if it was not linked yet
      if (!supportsSecondary() && !taxPlace.getMunicipalityName().isEmpty()
            && taxPlace.getMunicipalityName().getMunicipality() == null) {
         IVGemeinde municipality = MunicipalityRegistry.getInstance().findVGemeindeByName(taxPlace.getMunicipalityName().getText());
         taxPlace.getMunicipalityName().setMunicipality(municipality);
      }
   }

   /**
    * Follows isCheckEnabled; buildErrorChecks adds the two ZipCountryCheck rules only when this is
    * true.
    */
   public boolean hasFriendlyCheck() {
      return isCheckEnabled();
   }

   /**
    * When true, buildErrorChecks requires the street field; a subclass returning false drops that
    * rule.
    */
   public boolean requiresHouseNr() {
      return true;
   }

   @Override
   public final void postInit() {
      super.postInit();
      initDefaults1();
   }

   /**
    * Gates the creation of plzOrtCheck in initDefaults1.
    */
   public boolean isTaxable() {
      return true;
   }

   /**
    * Casts the application context to TaxCalcHost; a context of another type raises
    * ClassCastException.
    */
   protected final TaxCalcService getTaxCalcComponent() {
      return ((TaxCalcHost)getAppContext()).getCalcService();
   }

   @Override
   public final void onSave(boolean newModule) {
      new DirtyListener(newModule, this);
      new ChangeListener(this);

      TaxDataNP calc = getTaxCalc();
      FactorData factor = calc.getFactorData();

      FieldBinder binder = new FieldBinder();
      factor.kantonField.setValue(calc.getKanton());
      factor.yearField.setValue(calc.getTaxYear());
      binder.bind(getHasPartner(), factor.partnerField);
      binder.bind(getPeriodStart(), factor.periodStartField);
      binder.bind(getPeriodEnd(), factor.periodEndField);
      binder.bind(getDateRange().getStart(), factor.startDateField);
      binder.bind(getDateRange().getEnd(), factor.endDateField);
      binder.bind(calc.getTaxAdjustmentInfo().getPid(), factor.pidField);
      onSaveExtra(newModule);
   }

   /**
    * Empty hook for subclasses, called at the end of onSave with the same flag.
    */
   protected void onSaveExtra(boolean newModule) {

   }

   @Override
   public void buildErrorChecks() {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();
      AddressBase address = getAddress();
      MunicipalityBase taxPlace = getTaxPlace();
      BankDataBase bankData = getBankData();

      // Pflichtfelder
      ValidationRule nameSt = new ValidationRule(text("ErrMsg_Empty_NameST"));
      nameSt.addCheck(new EmptyFieldCheck(st.getLastName(), false));
      addRule(nameSt);

      ValidationRule vornameSt = new ValidationRule(text("ErrMsg_Empty_VornameST"));
      vornameSt.addCheck(new EmptyFieldCheck(st.getFirstName(), false));
      addRule(vornameSt);

      ValidationRule gbDateSt = new ValidationRule(text("ErrMsg_Empty_Geburtsdatum_ST"));
      gbDateSt.addCheck(new EmptyFieldCheck(st.getBirthDate(), false));
      addRule(gbDateSt);

      ValidationRule konfSt = new ValidationRule(text("ErrMsg_Empty_Konfession_ST"));
      konfSt.addCheck(new EmptyFieldCheck(st.getConfession(), false));
      addRule(konfSt);

      ValidationRule nameEg = new ValidationRule(text("ErrMsg_Empty_NameEG"));
      nameEg.addCheck(new EmptyFieldCheck(eg.getLastName(), false));
      addRule(nameEg);

      ValidationRule vornameEg = new ValidationRule(text("ErrMsg_Empty_VornameEG"));
      vornameEg.addCheck(new EmptyFieldCheck(eg.getFirstName(), false));
      addRule(vornameEg);

      ValidationRule gbDateEg = new ValidationRule(text("ErrMsg_Empty_Geburtsdatum_EG"));
      gbDateEg.addCheck(new EmptyFieldCheck(eg.getBirthDate(), false));
      addRule(gbDateEg);

      ValidationRule konfEg = new ValidationRule(text("ErrMsg_Empty_Konfession_EG"));
      konfEg.addCheck(new EmptyFieldCheck(eg.getConfession(), false));
      addRule(konfEg);

      // Plausibilitätsprüfungen
      addRule(new AhvNumberCheck(st.getAhvNew()));
      // The AHV checks on both persons' new AHV numbers are rules of their own, with no message
      // key given here.
      addRule(new AhvNumberCheck(eg.getAhvNew()));

      ValidationRule adr2 = new ValidationRule(text("ErrMsg_Empty_Post_AdresseName"));
      adr2.addCheck(new EmptyFieldCheck(address.getAdr2(), false));
      addRule(adr2);

      if (requiresHouseNr()) {
         ValidationRule adrStrasse = new ValidationRule(text("ErrMsg_Empty_Post_StrasseNummer"));
         adrStrasse.addCheck(new EmptyFieldCheck(address.getStrasse(), false));
         addRule(adrStrasse);
      }

      ValidationRule adrPlz = new ValidationRule(text("ErrMsg_Empty_Post_PLZ"));
      adrPlz.addCheck(new EmptyFieldCheck(address.getPlz(), false));
      addRule(adrPlz);

      ValidationRule adrOrt = new ValidationRule(text("ErrMsg_Empty_Post_Wohnort"));
      adrOrt.addCheck(new EmptyFieldCheck(address.getOrt(), false));
      addRule(adrOrt);

      ValidationRule tMunicipality = new ValidationRule(text("ErrMsg_Empty_SteuergemeindeOrt"));
      tMunicipality.addCheck(new EmptyFieldCheck(taxPlace.getMunicipalityName(), false));
      addRule(tMunicipality);

      // The format rule is skipped when the configured kanton number is 18. The pattern is two
      // digits, a hyphen, one to six digits, a hyphen and one digit: "12-34567-8" fits, while
      // "1-234-5" does not because the first group needs two digits.
      if (appConfig.getKantonConfig().getKantonNr() != 18) {
         ValidationRule rkonto = new ValidationRule(text("ErrMsg_Wrong_PostkontoNr"));
         rkonto.addCheck(new RegexCheck(bankData.getPostAccountNr(), "\\d\\d-\\d{1,6}-\\d"));
         addRule(rkonto);
      }

      ValidationRule taxFromSt = new ValidationRule(text("ErrMsg_Empty_SteuerVon"));
      taxFromSt.addCheck(new EmptyFieldCheck(st.getTaxFrom(), false));
      addRule(taxFromSt);

      ValidationRule taxToSt = new ValidationRule(text("ErrMsg_Empty_SteuerBis"));
      taxToSt.addCheck(new EmptyFieldCheck(st.getTaxTo(), false));
      addRule(taxToSt);

      // isSecondaryEnabled returns false in this class, so the Eg period rules exist only in
      // subclasses that enable it; they reuse the St messages.
      if (isSecondaryEnabled()) {

         ValidationRule taxFromEg = new ValidationRule(text("ErrMsg_Empty_SteuerVon"));
         taxFromEg.addCheck(new EmptyFieldCheck(eg.getTaxFrom(), false));
         addRule(taxFromEg);

         ValidationRule taxToEg = new ValidationRule(text("ErrMsg_Empty_SteuerBis"));
         taxToEg.addCheck(new EmptyFieldCheck(eg.getTaxTo(), false));
         addRule(taxToEg);
      }

      if (getTaxCalc().isUjYear()) {
         // Built only in UJ years. The year bounds are set when the rule is made, and the instance
         // block registers the date fields the rule watches, adding the Eg ones only when
         // secondary is enabled.
         addRule(new DateRangeCheck(text("ErrMsg_Wrong_TaxPeriod_UJ")) {
            private Date startOfYear = DateUtil.startOfYear(2013);
            private Date endOfYear = DateUtil.endOfYear(2013);
            {
               addDateField(getPersonSt().getTaxFrom());
               addDateField(getPersonSt().getTaxTo());
               if (isSecondaryEnabled()) {
                  addDateField(getPersonEg().getTaxFrom());
                  addDateField(getPersonEg().getTaxTo());
               }

            }

            // Returns ERROR when a person's period starts exactly at startOfYear and ends exactly
            // at endOfYear, and checks Eg only if secondary is enabled; any other pair yields OK.
            // Date.equals compares milliseconds, so the stored dates must match the bounds to the
            // millisecond.
            @Override
            protected Severity evaluate() {
               // a period covering the whole calendar year is not accepted here
               if (startOfYear.equals(getPersonSt().getTaxFrom().getDate()) && endOfYear.equals(getPersonSt().getTaxTo().getDate())) {
                  return Severity.ERROR;
               } else if (isSecondaryEnabled() && startOfYear.equals(getPersonEg().getTaxFrom().getDate()) && endOfYear.equals(getPersonEg().getTaxTo().getDate())) {
                  return Severity.ERROR;
               }
               return Severity.OK;
            }
         });
      }

      // getPersonPidField returns the bank IBAN field, so both rules check IBAN fields against
      // getCountry with the true flag.
      if (hasFriendlyCheck()) {
         addRule(new ZipCountryCheck(getPersonPidField(), getCountry(), true));
         addRule(new ZipCountryCheck(getBankData().getIbanPostAccount(), getCountry(), true));
      }
   }

   /**
    * Returns the bank sub-model's IBAN field; buildErrorChecks checks it with ZipCountryCheck.
    */
   public BindableModel getPersonPidField() {
      return getBankData().getIban();
   }
   protected boolean supportsPartner() {
      return true;
   }

   /**
    * Final, so IbanCheck in importFields and the ZipCountryCheck rules always use Switzerland.
    */
   public final Country getCountry() {
      return Country.Schweiz;
   }

   /**
    * Writes a flat set of fields under its own keys. Only lastName, firstName, postkontoNr,
    * kontoinhaber, bankName, bankKontoNr, bankClearingNr and bankPostkontoNr also appear in
    * readBag, so readBag does not restore the whole document from a bag written here.
    */
   public void writeBag(IPropertyBag bag) {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();
      AddressBase address = getAddress();

      writeField(st.getLastName(), "lastName", bag);
      writeField(st.getFirstName(), "firstName", bag);
      writeField(address.getStrasse(), "addressStrasse", bag);
      writeField(address.getHausNr(), "addressHausNr", bag);
      writeField(address.getPostfach(), "addressPostfach", bag);
      writeField(address.getPlz(), "addressPlz", bag);
      writeField(address.getOrt(), "addressOrt", bag);
      writeField(address.getLand(), "addressLand", bag);

      writeField(st.getPhoneHome(), "phone", bag);
      writeField(st.getPhoneWork(), "phoneBusiness", bag);
      writeField(st.getEmail(), "email", bag);
      writeField(st.getBirthDate(), "birthDate", bag);

      writeField(st.getAhvNumber(), "ahvNr", bag);

      writeField(getRegNr(), "regNr", bag);
      writeField(getPid(), "pidNr", bag);

      writeField(eg.getLastName(), "partnerLastName", bag);
      writeField(eg.getFirstName(), "partnerFirstName", bag);
      writeField(eg.getBirthDate(), "partnerBirthDate", bag);
      writeField(eg.getAhvNumber(), "partnerAhvNr", bag);

      BankDataBase bankData = getBankData();
      writeField(bankData.getIban(), "ibanNr", bag);
      writeField(bankData.getPostAccountNr(), "postkontoNr", bag);
      writeField(bankData.getAccountHolder(), "kontoinhaber", bag);
      writeField(bankData.getBankName(), "bankName", bag);
      writeField(bankData.getBankAccountNr(), "bankKontoNr", bag);
      writeField(bankData.getClearingNr(), "bankClearingNr", bag);
      writeField(bankData.getBankPostCode(), "bankPostkontoNr", bag);
   }

   /**
    * Transfers the data between this module and the specified IPropertyBag.
    *
    * @param bag a IPropertyBag to transfer information with.
    */
   public final void writeBagWithMode(IPropertyBag bag, boolean state) {
      if (bag == null) {
         return;   // nothing to do
      }
      if (state) {
         PersonBase st = getPersonSt();
         writeField((EditableCell2) st.getLastName(), "lastName", bag);
         writeField((EditableCell2) st.getFirstName(), "firstName", bag);
         writeField((EditableCell2) st.getAhvOld(), "PROP_AHV_OLD", bag);
         writeField((EditableCell2) st.getAhvNew(), "PROP_AHV_NEW", bag);
         writeField((EditableCell2) st.getBirthDate(), "PROP_BIRTHDAY", bag);
         // Confession, gender, civil status and the tax place id go through BagMapper, which
         // receives this document, instead of writeField.
         BagMapper.writeKonfession(this, st.getConfession(), "PROP_KONFESSION", bag);
         writeField((EditableCell2) st.getProfession(), "PROP_PROFESSION", bag);
         writeField((EditableCell2) st.getEmployer(), "PROP_EMPLOYER", bag);
         writeField((EditableCell2) st.getEmployer2(), "PROP_EMPLOYER_2", bag);
         writeField((EditableCell2) st.getWorkingPlace(), "PROP_WORKING_PLACE", bag);
         writeField((EditableCell2) st.getWorkingSince(), "PROP_WORKING_SINCE", bag);
         writeField((EditableCell2) st.getPhoneWork(), "PROP_PHONE_WORK", bag);
         writeField((EditableCell2) st.getPhoneHome(), "PROP_PHONE_HOME", bag);
         BagMapper.writeGender(this, st.getGender(), "PROP_GENDER", bag);
         writeField((EditableCell2) st.getEmail(), "PROP_EMAIL", bag);
         writeField((EditableCell2) st.isSelfEmployed(), "PROP_SELFEMPLOYED", bag);
         writeField((EditableCell2) st.getPensionskasseYes(), "PROP_PENSIONSKASSE_YES", bag);
         writeField((EditableCell2) st.getPensionskasseNo(), "PROP_PENSIONSKASSE_NO", bag);

         BagMapper.writeCivilStatus(this, st.getCivilStatus(), "PROP_CIVILSTATUS", bag);
         writeField((EditableCell2) st.getCivilStatusSince(), "PROP_CIVILSTATUS_SINCE", bag);

         PersonBase eg = getPersonEg();
         writeField((EditableCell2) eg.getLastName(), "PROP_PARTNER_LASTNAME", bag);
         writeField((EditableCell2) eg.getFirstName(), "PROP_PARTNER_FIRSTNAME", bag);
         writeField((EditableCell2) eg.getAhvOld(), "PROP_PARTNER_AHV_OLD", bag);
         writeField((EditableCell2) eg.getAhvNew(), "PROP_PARTNER_AHV_NEW", bag);
         writeField((EditableCell2) eg.getBirthDate(), "PROP_PARTNER_BIRTHDAY", bag);
         BagMapper.writeKonfession(this, eg.getConfession(), "PROP_PARTNER_KONFESSION", bag);
         writeField((EditableCell2) eg.getProfession(), "PROP_PARTNER_PROFESSION", bag);
         writeField((EditableCell2) eg.getEmployer(), "PROP_PARTNER_EMPLOYER", bag);
         writeField((EditableCell2) eg.getEmployer2(), "PROP_PARTNER_EMPLOYER_2", bag);
         writeField((EditableCell2) eg.getWorkingPlace(), "PROP_PARTNER_WORKING_PLACE", bag);
         writeField((EditableCell2) eg.getWorkingSince(), "PROP_PARTNER_WORKING_SINCE", bag);
         writeField((EditableCell2) eg.getPhoneWork(), "PROP_PARTNER_PHONE_WORK", bag);
         BagMapper.writeGender(this, eg.getGender(), "PROP_PARTNER_GENDER", bag);
         writeField((EditableCell2) eg.getEmail(), "PROP_PARTNER_EMAIL", bag);
         writeField((EditableCell2) eg.isSelfEmployed(), "PROP_PARTNER_SELFEMPLOYED", bag);
         writeField((EditableCell2) eg.getPensionskasseYes(), "PROP_PARTNER_PENSIONSKASSE_YES", bag);
         writeField((EditableCell2) eg.getPensionskasseNo(), "PROP_PARTNER_PENSIONSKASSE_NO", bag);

         // Period dates are written for both persons, while validation covers the Eg dates only
         // when isSecondaryEnabled is true.
         writeField((EditableCell2) st.getTaxFrom(), "taxPeriodStart", bag);
         writeField((EditableCell2) st.getTaxTo(), "taxPeriodEnd", bag);
         writeField((EditableCell2) eg.getTaxFrom(), "PROP_PARTNER_TAXPERIODSTART", bag);
         writeField((EditableCell2) eg.getTaxTo(), "PROP_PARTNER_TAXPERIODEND", bag);

         AddressBase address = getAddress();
         writeField((EditableCell2) address.getAdr1(), "PROP_POST_ANREDE", bag);
         writeField((EditableCell2) address.getAdr2(), "PROP_POST_NAME", bag);
         writeField((EditableCell2) address.getAdr3(), "PROP_POST_ZUSATZ_NAME", bag);
         writeField((EditableCell2) address.getStrasseName(), "strasse", bag);
         writeField((EditableCell2) address.getHausNr(), "hausNr", bag);
         writeField((EditableCell2) address.getPostfach(), "postfach", bag);
         writeField((EditableCell2) address.getPlz(), "plz", bag);
         writeField((EditableCell2) address.getOrt(), "ort", bag);
         writeField((EditableCell2) address.getLand(), "land", bag);

         BankDataBase bank = getBankData();
         writeField((EditableCell2) bank.getIban(), "IBAN", bag);
         writeField((EditableCell2) bank.getPostAccountNr(), "postkontoNr", bag);
         writeField((EditableCell2) bank.getAccountHolder(), "kontoinhaber", bag);
         writeField((EditableCell2) bank.getBankName(), "bankName", bag);
         writeField((EditableCell2) bank.getBankAccountNr(), "bankKontoNr", bag);
         writeField((EditableCell2) bank.getClearingNr(), "bankClearingNr", bag);
         writeField((EditableCell2) bank.getBankPostCode(), "bankPostkontoNr", bag);

         RepresentativeBase vertreter = getVertreter();
         writeField((EditableCell2) vertreter.getRepFirma(), "PROP_VERTRETER_FIRMA", bag);
         writeField((EditableCell2) vertreter.getAnrede(), "PROP_VERTRETER_ANREDE", bag);
         writeField((EditableCell2) vertreter.getRepName(), "PROP_VERTRETER_NAME", bag);
         writeField((EditableCell2) vertreter.getRepVorname(), "PROP_VERTRETER_VORNAME", bag);
         writeField((EditableCell2) vertreter.getRepAdresse(), "PROP_VERTRETER_ADRESSE", bag);
         writeField((EditableCell2) vertreter.getRepHausNr(), "PROP_VERTRETER_HAUS_NR", bag);
         writeField((EditableCell2) vertreter.getRepPlz(), "PROP_VERTRETER_PLZ", bag);
         writeField((EditableCell2) vertreter.getRepOrt(), "PROP_VERTRETER_ORT", bag);
         writeField((EditableCell2) vertreter.getRepTel(), "PROP_VERTRETER_PHONE", bag);
         writeField((EditableCell2) vertreter.getRepEMail(), "PROP_VERTRETER_EMAIL", bag);
         writeField((EditableCell2) vertreter.getRepFax(), "PROP_VERTRETER_FAX", bag);
         writeField((EditableCell2) vertreter.getRepPid(), "PROP_VERTRETER_PID", bag);
         writeField((EditableCell2) vertreter.getRepMwstNt(), "PROP_VERTRETER_MWST_NR", bag);

         InquiryBase rueckfragen = getRueckfragen();
         writeField((EditableCell2) rueckfragen.getInquiry1(), "PROP_RUECKFRAGEN_1", bag);
         writeField((EditableCell2) rueckfragen.getInquiry2(), "PROP_RUECKFRAGEN_2", bag);
         writeField((EditableCell2) rueckfragen.getInquiryPhone(), "PROP_RUECKFRAGEN_TEL", bag);
      }

      writeField((EditableCell2) getPid(), "PROP_ID_PID", bag);
      writeField((EditableCell2) getRegNr(), "PROP_ID_REG", bag);

      MunicipalityBase taxPlace = getTaxPlace();

      // The tax place id is written before its PLZ and name; readBag also reads the id first.
      BagMapper.writeTaxPlaceId(this, "PROP_TAXPLACE_ID", bag);
      writeField((EditableCell2) taxPlace.getMunicipalityPlz(), "taxPlacePlz", bag);
      writeField((EditableCell2) taxPlace.getMunicipalityName(), "taxPlace", bag);

      writeBagHook(bag, state);
   }

   /**
    * Empty hook that runs last in writeBagWithMode with the same state flag.
    */
   protected void writeBagHook(IPropertyBag bag, boolean state) {}

   /**
    * Reads the keys that writeBagWithMode writes with state true, plus the two representative info
    * keys, then runs readBagExtra. For the tax place, the id is read first, then the name through
    * readField and the PLZ through BagMapper.
    */
   public final void readBag(IPropertyBag bag) throws Exception {
      PersonBase st = getPersonSt();

      readField(st.getLastName(), "lastName", bag);
      readField(st.getFirstName(), "firstName", bag);
      readField(st.getAhvOld(), "PROP_AHV_OLD", bag);
      readField(st.getAhvNew(), "PROP_AHV_NEW", bag);
      readField(st.getBirthDate(), "PROP_BIRTHDAY", bag);
      BagMapper.readKonfession(this, st.getConfession(), "PROP_KONFESSION", bag);
      readField(st.getProfession(), "PROP_PROFESSION", bag);
      readField(st.getEmployer(), "PROP_EMPLOYER", bag);
      readField(st.getEmployer2(), "PROP_EMPLOYER_2", bag);
      readField(st.getWorkingPlace(), "PROP_WORKING_PLACE", bag);
      readField(st.getWorkingSince(), "PROP_WORKING_SINCE", bag);
      readField(st.getPhoneWork(), "PROP_PHONE_WORK", bag);
      readField(st.getPhoneHome(), "PROP_PHONE_HOME", bag);
      BagMapper.readGender(this, st.getGender(), "PROP_GENDER", bag);
      readField(st.getEmail(), "PROP_EMAIL", bag);
      readField(st.isSelfEmployed(), "PROP_SELFEMPLOYED", bag);
      readField(st.getPensionskasseYes(), "PROP_PENSIONSKASSE_YES", bag);
      readField(st.getPensionskasseNo(), "PROP_PENSIONSKASSE_NO", bag);

      BagMapper.readCivilStatus(this, st.getCivilStatus(), "PROP_CIVILSTATUS", bag);
      readField(st.getCivilStatusSince(), "PROP_CIVILSTATUS_SINCE", bag);

      PersonBase eg = getPersonEg();
      readField(eg.getLastName(), "PROP_PARTNER_LASTNAME", bag);
      readField(eg.getFirstName(), "PROP_PARTNER_FIRSTNAME", bag);
      readField(eg.getAhvOld(), "PROP_PARTNER_AHV_OLD", bag);
      readField(eg.getAhvNew(), "PROP_PARTNER_AHV_NEW", bag);
      readField(eg.getBirthDate(), "PROP_PARTNER_BIRTHDAY", bag);
      BagMapper.readKonfession(this, eg.getConfession(), "PROP_PARTNER_KONFESSION", bag);
      readField(eg.getProfession(), "PROP_PARTNER_PROFESSION", bag);
      readField(eg.getEmployer(), "PROP_PARTNER_EMPLOYER", bag);
      readField(eg.getEmployer2(), "PROP_PARTNER_EMPLOYER_2", bag);
      readField(eg.getWorkingPlace(), "PROP_PARTNER_WORKING_PLACE", bag);
      readField(eg.getWorkingSince(), "PROP_PARTNER_WORKING_SINCE", bag);
      readField(eg.getPhoneWork(), "PROP_PARTNER_PHONE_WORK", bag);
      BagMapper.readGender(this, eg.getGender(), "PROP_PARTNER_GENDER", bag);
      readField(eg.getEmail(), "PROP_PARTNER_EMAIL", bag);
      readField(eg.isSelfEmployed(), "PROP_PARTNER_SELFEMPLOYED", bag);
      readField(eg.getPensionskasseYes(), "PROP_PARTNER_PENSIONSKASSE_YES", bag);
      readField(eg.getPensionskasseNo(), "PROP_PARTNER_PENSIONSKASSE_NO", bag);

      BagMapper.readTaxPlaceId(this, "PROP_TAXPLACE_ID", bag);
      readField(getTaxPlace().getMunicipalityName(), "taxPlace", bag);
      BagMapper.readTaxPlacePlz(this, "taxPlacePlz", bag);

      readField(st.getTaxFrom(), "taxPeriodStart", bag);
      readField(st.getTaxTo(), "taxPeriodEnd", bag);
      readField(eg.getTaxFrom(), "PROP_PARTNER_TAXPERIODSTART", bag);
      readField(eg.getTaxTo(), "PROP_PARTNER_TAXPERIODEND", bag);


      AddressBase address = getAddress();
      readField(address.getAdr1(), "PROP_POST_ANREDE", bag);
      readField(address.getAdr2(), "PROP_POST_NAME", bag);
      readField(address.getAdr3(), "PROP_POST_ZUSATZ_NAME", bag);
      readField(address.getStrasseName(), "strasse", bag);
      readField(address.getHausNr(), "hausNr", bag);
      readField(address.getPostfach(), "postfach", bag);
      readField(address.getPlz(), "plz", bag);
      readField(address.getOrt(), "ort", bag);
      readField(address.getLand(), "land", bag);

      BankDataBase bank = getBankData();
      readField(bank.getIban(), "IBAN", bag);
      readField(bank.getPostAccountNr(), "postkontoNr", bag);
      readField(bank.getAccountHolder(), "kontoinhaber", bag);
      readField(bank.getBankName(), "bankName", bag);
      readField(bank.getBankAccountNr(), "bankKontoNr", bag);
      readField(bank.getClearingNr(), "bankClearingNr", bag);
      readField(bank.getBankPostCode(), "bankPostkontoNr", bag);

      RepresentativeBase vertreter = getVertreter();
      readField(vertreter.getAnrede(), "PROP_VERTRETER_ANREDE", bag);
      readField(vertreter.getRepName(), "PROP_VERTRETER_NAME", bag);
      readField(vertreter.getRepVorname(), "PROP_VERTRETER_VORNAME", bag);
      readField(vertreter.getRepAdresse(), "PROP_VERTRETER_ADRESSE", bag);
      readField(vertreter.getRepHausNr(), "PROP_VERTRETER_HAUS_NR", bag);
      readField(vertreter.getRepPlz(), "PROP_VERTRETER_PLZ", bag);
      readField(vertreter.getRepOrt(), "PROP_VERTRETER_ORT", bag);
      readField(vertreter.getRepTel(), "PROP_VERTRETER_PHONE", bag);
      readField(vertreter.getRepEMail(), "PROP_VERTRETER_EMAIL", bag);
      readField(vertreter.getRepFax(), "PROP_VERTRETER_FAX", bag);
      readField(vertreter.getRepFirma(), "PROP_VERTRETER_FIRMA", bag);
      readField(vertreter.getRepPid(), "PROP_VERTRETER_PID", bag);
      readField(vertreter.getRepMwstNt(), "PROP_VERTRETER_MWST_NR", bag);
      // Runs after the representative's name fields are read, so the derived name comes from bag
      // values; the two info reads after it run later and can replace that derived name.
      updateVertreterInfo();
      readField(getVertreterInfoName(), "PROP_VERTRETER_INFO_NAME", bag);
      readField(getVertreterInfoAdresse(), "PROP_VERTRETER_INFO_ADRESSE", bag);

      InquiryBase rueckfragen = getRueckfragen();
      readField(rueckfragen.getInquiry1(), "PROP_RUECKFRAGEN_1", bag);
      readField(rueckfragen.getInquiry2(), "PROP_RUECKFRAGEN_2", bag);
      readField(rueckfragen.getInquiryPhone(), "PROP_RUECKFRAGEN_TEL", bag);

      readField(getPid(), "PROP_ID_PID", bag);
      readField(getRegNr(), "PROP_ID_REG", bag);

      readBagExtra(bag);
   }

   /**
    * Empty hook for subclass keys; it runs after every field above has been read.
    */
   protected void readBagExtra(IPropertyBag bag) {
   }

   @Override
   public final void writeVertreterBag(IPropertyBag bag) {
      if (bag == null) {
         return;   // nothing to do
      }
      RepresentativeBase vertreter = getVertreter();
      writeField((EditableCell2) vertreter.getRepFirma(), "companyName", bag);
      writeField((EditableCell2) vertreter.getAnrede(), "title", bag);
      writeField((EditableCell2) vertreter.getRepName(), "lastName", bag);
      writeField((EditableCell2) vertreter.getRepVorname(), "firstName", bag);
      writeField((EditableCell2) vertreter.getRepAdresse(), "addressStrasse", bag);
      writeField((EditableCell2) vertreter.getRepHausNr(), "addressHausNr", bag);
      writeField((EditableCell2) vertreter.getRepPlz(), "addressPlz", bag);
      writeField((EditableCell2) vertreter.getRepOrt(), "addressOrt", bag);
      writeField((EditableCell2) vertreter.getRepTel(), "phone", bag);
      writeField((EditableCell2) vertreter.getRepEMail(), "email", bag);
      writeField((EditableCell2) vertreter.getRepFax(), "fax", bag);

      writeField((EditableCell2) vertreter.getRepPid(), "vertreterPidNe", bag);
      writeField((EditableCell2) vertreter.getRepMwstNt(), "mwstNr", bag);
   }

   /**
    * Unlike writeVertreterBag, it has no null check, writes without the EditableCell2 casts,
    * leaves out companyName and mwstNr, and declares Exception.
    */
   public final void writeVertreterBagDetail(IPropertyBag bag) throws Exception {
      RepresentativeBase vertreter = getVertreter();
      writeField(vertreter.getAnrede(), "title", bag);
      writeField(vertreter.getRepName(), "lastName", bag);
      writeField(vertreter.getRepVorname(), "firstName", bag);
      writeField(vertreter.getRepAdresse(), "addressStrasse", bag);
      writeField(vertreter.getRepHausNr(), "addressHausNr", bag);
      writeField(vertreter.getRepPlz(), "addressPlz", bag);
      writeField(vertreter.getRepOrt(), "addressOrt", bag);
      writeField(vertreter.getRepTel(), "phone", bag);
      writeField(vertreter.getRepEMail(), "email", bag);
      writeField(vertreter.getRepFax(), "fax", bag);

      writeField(vertreter.getRepPid(), "vertreterPidNe", bag);
   }

   @Override
   public void readBagUnsupported(IPropertyBag bag) {
      LOG.warning("Not implemented.");
   }

   /**
    * Joins last name and first name with a space and trims, so a missing first name leaves no
    * trailing space: "Muster" and "" give "Muster". The address info field is only refreshed.
    */
   protected void updateVertreterInfo() {
      RepresentativeBase vertreter = getVertreter();
      getVertreterInfoName().setValue((vertreter.getRepName().getText() + " " + vertreter.getRepVorname().getText()).trim());
      getVertreterInfoAdresse().refresh();
   }

   /**
    * The PID wins whenever DateUtil.hasValue finds a value in it; otherwise the register number
    * field is returned, even if it is empty.
    */
   public BindableModel getPidOrRegNr() {
      if (DateUtil.hasValue(getPid())) {
         return getPid();
      } else {
         return getRegNr();
      }
   }

   /**
    * False in this class; buildErrorChecks reads it to add the Eg period rules and to include the
    * Eg dates in the full-year check.
    */
   public boolean isSecondaryEnabled() {
      return false;
   }

   @Override
   public void fillSampleData(SampleFiller c) {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();

      // In UJ years the St period ends at the end of the third month of the tax year, so it never
      // spans the whole year; otherwise it covers the full tax year.
      if (getTaxCalc().isUjYear()) {
         st.getTaxFrom().setValue(new GregorianCalendar(appConfig.getKantonConfig().getTaxYear(), 0, 1).getTime());
         st.getTaxTo().setValue(new GregorianCalendar(appConfig.getKantonConfig().getTaxYear(), 2, 31).getTime());
      } else {
         st.getTaxFrom().setValue(new GregorianCalendar(appConfig.getKantonConfig().getTaxYear(), 0, 1).getTime());
         st.getTaxTo().setValue(new GregorianCalendar(appConfig.getKantonConfig().getTaxYear(), 11, 31).getTime());
      }

      // Civil status becomes getTypeSecondary (2), with a since date in the year before the tax
      // year.
      getPersonSt().getCivilStatus().setValue(getTypeSecondary());
      getPersonSt().getCivilStatusSince().setValue(new GregorianCalendar(appConfig.getKantonConfig().getTaxYear() - 1, 3, 10).getTime());

      // The last name carries a "UJ" or "VJ" prefix depending on the year type, so sample
      // documents of both kinds differ by name.
      st.getLastName().setValue((getTaxCalc().isUjYear() ? "UJ" : "VJ") + " Muster");
      eg.getLastName().setValue("Beispiel");

      st.getFirstName().setValue("Peter");
      eg.getFirstName().setValue("Helen");

      st.getBirthDate().setValue(new GregorianCalendar(1965, 2, 15).getTime());
      eg.getBirthDate().setValue(new GregorianCalendar(1968, 6, 19).getTime());

      st.getAhvNew().setValue("756.1111.1111.13");
      eg.getAhvNew().setValue("756.2222.2222.24");

      st.getPensionskasseYes().setSelected(true);
      eg.getPensionskasseYes().setSelected(true);

      c.fill(st.getProfession());
      c.fill(eg.getProfession());

      c.fill(st.getPhoneHome());
      c.fill(st.getPhoneWork());
      c.fill(eg.getPhoneWork());

      st.getEmail().setValue("st@st.ch");
      eg.getEmail().setValue("eg@eg.ch");

      c.fill(st.getEmployer());
      c.fill(eg.getEmployer());

      c.fill(st.getEmployer2());
      c.fill(eg.getEmployer2());

      c.fill(st.getWorkingPlace());
      c.fill(eg.getWorkingPlace());

      st.getWorkingSince().setValue(new GregorianCalendar(2005, 10, 20).getTime());
      eg.getWorkingSince().setValue(new GregorianCalendar(2006, 11, 5).getTime());

      st.getConfession().setValue(getCodeOne());
      eg.getConfession().setValue(getCodeTwo());

      AddressBase address = getAddress();
      address.getPostfach().setValue("987");
      address.getStrasseName().setValue("Heimatstrasse");
      address.getHausNr().setValue("54");
      address.getLand().setValue("Schweiz");

      RepresentativeBase vertreter = getVertreter();
      // Selects the representative's pension cell, not this document's own pension field.
      getPensionKasse().setSelected(true);

      //-- VERTRETER
      c.fill(vertreter.getAnrede());
      c.fill(vertreter.getRepName());
      c.fill(vertreter.getRepVorname());
      c.fill(vertreter.getRepAdresse());
      c.fill(vertreter.getRepHausNr());
      c.fill(vertreter.getRepPlz());
      c.fill(vertreter.getRepOrt());
      c.fill(vertreter.getRepTel());
      c.fill(vertreter.getRepEMail());
      c.fill(vertreter.getRepFax());

      //-- BANKVERBINDUNG
      BankDataBase bank = getBankData();
      c.fill(bank.getBankName());
      c.fill(bank.getBranch());
      bank.getClearingNr().setValue("787");
      bank.getBic().setValue("CH00787");
      c.fill(bank.getBankPostCode());
      c.fill(bank.getBankAccountNr());
      bank.getIban().setValue("CH9000787000472585000");
      bank.getPostAccountNr().setValue("12-34567-8");
      bank.getIbanPostAccount().setValue("CH9000787000472585000");

      //-- INHABER
      c.fill(bank.getAccountHolder());

      c.fill(bank.getAccountStreetNr());
      c.fill(bank.getAccountPostCode());
      c.fill(bank.getAccountCity());

      //-- Rueckfragen
      InquiryBase r = getRueckfragen();
      c.fill(r.getInquiry1());
      c.fill(r.getInquiry2());
      c.fill(r.getInquiryPhone());
   }

   /**
    * Both forward to the filler and do nothing while it is null, as when the feature is off or
    * after dispose.
    */
   @Override
   public final void activateRules() {
      if (stammdataFiller != null) {
         stammdataFiller.activate();
      }
   }

   @Override
   public final void deactivateRules() {
      if (stammdataFiller != null) {
         stammdataFiller.deactivate();
      }
   }

   /**
    * Takes the stammdata mapping from the calc component. Year, kanton and the Firma flag are set
    * once as plain values, while every other entry is handed to the filler together with a field
    * of this document. Civil status, confession and gender are wrapped with the person type before
    * filling.
    */
   protected void fillStammdata(StammdataFiller filler, ITaxCalcComponent calcComponent) {
      ITccStammdata stammdata = calcComponent.getStammdataMapping();

      stammdata.get("steuerJahr").setValue(getTaxCalc().getTaxYear());
      // The kanton of the tax calculation is converted through ConfigResolver before it is stored.
      stammdata.get("kanton").setValue(ConfigResolver.resolveKanton(getTaxCalc().getKanton()));
      stammdata.get("Firma").setValue(Boolean.FALSE);

      filler.fill(stammdata.get("steuergemeinde"), getTaxPlace().getMunicipalityName());
      filler.fill(stammdata.get("wohngemeinde"), getAddress().getDisplayAddress());

      filler.fill(stammdata.get("idZivilstand"), new CivilStatusValue(getPersonSt().getCivilStatus(), getPersonSt().getPersonType()));
      filler.fill(stammdata.get("zivilstandSeit"), getPersonSt().getCivilStatusSince());

      filler.fill(stammdata.get("idKonfessionSt"), new ConfessionValue(getPersonSt().getConfession(), getPersonSt().getPersonType()));
      filler.fill(stammdata.get("idKonfessionEg"), new ConfessionValue(getPersonEg().getConfession(), getPersonEg().getPersonType()));

      filler.fill(stammdata.get("steuerperiodeBeginn"), getPeriodStart());
      filler.fill(stammdata.get("steuerperiodeEnde"), getPeriodEnd());

      // The child count source depends on the runtime type of the tax calculation.
      // DeclarationContext is tested first and gets a ChildDataProvider kept for dispose;
      // TaxDataWithChildren supplies its own count; any other type only logs a warning and leaves
      // anzahlKinder unfilled.
      if (getTaxCalc() instanceof DeclarationContext) {
         childDataProvider = new ChildDataProvider((DeclarationContext)getTaxCalc());
         filler.fill(stammdata.get("anzahlKinder"), childDataProvider.getChildCount());
      } else if (getTaxCalc() instanceof TaxDataWithChildren) {
         TaxDataWithChildren taxData = (TaxDataWithChildren)getTaxCalc();
         filler.fill(stammdata.get("anzahlKinder"), taxData.getChildCount());
      } else {
         LOG.log(Level.WARNING, "No TaxCalculator component child data prodider.");
      }

      filler.fill(stammdata.get("AnredeSt"), getPersonSt().getSalutation());
      filler.fill(stammdata.get("VornameSt"), getPersonSt().getFirstName());
      filler.fill(stammdata.get("NameSt"), getPersonSt().getLastName());
      filler.fill(stammdata.get("GeschlechtSt"), new GenderValue(getPersonSt().getGender(), getPersonSt().getPersonType()));
      filler.fill(stammdata.get("AhvSt"), getPersonSt().getAhvNumber());

      filler.fill(stammdata.get("GeburtsdatumSt"), getPersonSt().getBirthDate());

      filler.fill(stammdata.get("TelPrivatSt"), getPersonSt().getPhoneHome());
      filler.fill(stammdata.get("TelGeschSt"), getPersonSt().getPhoneWork());
      filler.fill(stammdata.get("EmailSt"), getPersonSt().getEmail());

      filler.fill(stammdata.get("SelbststaendigSt"), getPersonSt().isSelfEmployed());
      filler.fill(stammdata.get("PensionskasseSt"), getPersonSt().getPensionskasseYes());

      //  EG
      filler.fill(stammdata.get("AnredeEg"), getPersonEg().getSalutation());
      filler.fill(stammdata.get("VornameEg"), getPersonEg().getFirstName());
      filler.fill(stammdata.get("NameEg"), getPersonEg().getLastName());
      filler.fill(stammdata.get("GeschlechtEg"), new GenderValue(getPersonEg().getGender(), getPersonEg().getPersonType()));
      filler.fill(stammdata.get("AhvEg"), getPersonEg().getAhvNumber());

      filler.fill(stammdata.get("GeburtsdatumEg"), getPersonEg().getBirthDate());

      filler.fill(stammdata.get("TelPrivatEg"), getPersonEg().getPhoneHome());
      filler.fill(stammdata.get("TelGeschEg"), getPersonEg().getPhoneWork());
      filler.fill(stammdata.get("EmailEg"), getPersonEg().getEmail());

      filler.fill(stammdata.get("SelbststaendigEg"), getPersonEg().isSelfEmployed());
      filler.fill(stammdata.get("PensionskasseEg"), getPersonEg().getPensionskasseYes());

      //  ADRESSE
      filler.fill(stammdata.get("AdressePrivat"), getAddress().getStrasse());
      // The street goes to AdressePrivat and the post box to AdressePrivatExtra.
      filler.fill(stammdata.get("AdressePrivatExtra"), getAddress().getPostfach());
   }

   @Override
   public void copyFrom(Module sourceModule) {
      super.copyFrom(sourceModule);
      FieldCollector collector = createCollector(sourceModule);
      collector.copyField(getPersonSt().getGender(), ((AbstractStammdata)sourceModule).getPersonSt().getGender());
      collector.copyField(getPersonEg().getGender(), ((AbstractStammdata)sourceModule).getPersonEg().getGender());
   }

   /**
    * exportFields and the onExport hook each receive the result of a separate createCollector
    * call.
    */
   public final void exportTo(Module module, ExchangeContext context) {
      exportFields(module, context, createCollector(module));
      onExport(module, context, createCollector(module));
   }

   /**
    * Empty hook run after exportFields; subclasses add their own fields here.
    */
   protected void onExport(Module module, ExchangeContext context, FieldCollector collector) {
   }

   /**
    * Same shape as exportTo: importFields runs first, then onImport, each with the result of a
    * separate createTarget call.
    */
   public final void importFrom(ImportRecord record, ExchangeContext context) {
      importFields(record, context, createTarget());
      onImport(record, context, createTarget());
   }

   protected void onImport(ImportRecord record, ExchangeContext context, ImportTarget target) {
   }

   /**
    * Refreshes civil status and both confession fields first, then copies record values into the
    * fields, with int fields going through the code-mapping methods. The tax municipality is
    * looked up by VGmdID, then through the residence entry of the record's Ort, and stored as a
    * one-based slot index. The IBAN is taken only when IbanCheck accepts it for getCountry.
    */
   public final void importFields(ImportRecord record, ExchangeContext context, ImportTarget target) {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();
      AddressBase address = getAddress();
      MunicipalityBase taxPlace = getTaxPlace();
      BankDataBase bank = getBankData();
      RepresentativeBase vertreter = getVertreter();

      st.getCivilStatus().refresh();
      st.getConfession().refresh();
      eg.getConfession().refresh();
      // The record supplies only the St gender; the Eg gender is not set here.
      setIntField(st.getGender(), getGenderCode(record.getValue("GeschlechtID")));
      setTextField(st.getLastName(), record.getValue("NameSt"));
      setTextField(st.getFirstName(), record.getValue("VornameSt"));
      setTextField(st.getAhvNew(), record.getValue("NeueAHVNrST"));
      setTextField(st.getAhvOld(), record.getValue("AHVNrSt"));
      setTextField(st.getBirthDate(), record.getValue("GeburtsDSt"));
      setTextField(st.getProfession(), record.getValue("BerufSt"));
      setTextField(st.getEmployer(), record.getValue("ArbeitgeberSt"));
      setTextField(st.getWorkingPlace(), record.getValue("ArbeitsortSt"));
      setTextField(st.getPhoneWork(), record.getValue("TelGSt"));
      setTextField(st.getPhoneHome(), record.getValue("TelPrivat"));
      setTextField(st.getEmail(), record.getValue("EmailSt"));
      setIntField(st.getCivilStatus(), getZivilstandCode(record.getValue("ZivilstandID")));
      setIntField(st.getConfession(), getKonfessionCode(record.getValue("KonfStID")));
      setTextField(st.isSelfEmployed(), record.getValue("SelbstSt"));
      setTextField(eg.getLastName(), record.getValue("NameEG"));
      setTextField(eg.getFirstName(), record.getValue("VornameEG"));
      setTextField(eg.getAhvNew(), record.getValue("NeueAHVNrEG"));
      setTextField(eg.getAhvOld(), record.getValue("AHVNrEG"));
      setTextField(eg.getBirthDate(), record.getValue("GeburtsDEG"));
      setTextField(eg.getProfession(), record.getValue("BerufEG"));
      setTextField(eg.getEmployer(), record.getValue("ArbeitgeberEG"));
      setTextField(eg.getWorkingPlace(), record.getValue("ArbeitsortEG"));
      setTextField(eg.getPhoneWork(), record.getValue("TelGEG"));
      setTextField(eg.getEmail(), record.getValue("EmailEG"));
      setIntField(eg.getConfession(), getKonfessionCode(record.getValue("KonfEGID")));
      setTextField(eg.isSelfEmployed(), record.getValue("SelbstEG"));
      setTextField(address.getAdr1(), record.getValue("Adr1"));
      setTextField(address.getAdr2(), record.getValue("Adr2"));
      setTextField(address.getAdr3(), record.getValue("Adr3"));
      setTextField(address.getPostfach(), record.getValue("Postfach"));
      setTextField(address.getStrasse(), record.getValue("Strasse"));
      setTextField(address.getPlz(), record.getValue("PLZ"));
      setTextField(address.getOrt(), record.getValue("Ort"));
      setTextField(address.getLand(), record.getValue("Land"));

      setTextField(getPid(), record.getValue("PID"));
      setTextField(getRegNr(), record.getValue("RegisterNr"));

      MunicipalityRegistry registry = MunicipalityRegistry.getInstance();
      TaxCalcService service = getTaxCalcComponent();

      // VERSUCHE GEMEINDE-ID
      IVGemeinde municipality = registry.findVGemeindeById(record.getValue("VGmdID"));
      // ALTERNATIV: VERSUCHE ÜBER ORT ZU FINDEN
      if (municipality == null) {
         // Fallback when the ID finds nothing: the residence entry for the record's Ort gives the
         // id used for a second lookup. If both fail, the tax place fields keep their values.
         IWGemeinde wohnort = registry.findWGemeindeByOrt(record.getValue("Ort"));
         if (wohnort != null) {
            municipality = registry.findVGemeindeByWId(wohnort.getVGemeindeId());
         }
      }

      // The service returns a slot index or -1. A found index is stored plus one, so index 0
      // becomes 1, while -1 leaves the field as it was; PLZ and name are looked up separately and
      // can succeed independently.
      if (municipality != null) {

         // FINDE IMPORT-SLOT FÜR STEUERGEMEINDE
         int importSlot = service.getPlzIndex(municipality.getId());
         if (importSlot != -1) {
            setIntField(taxPlace.getMunicipalityPlz(), importSlot + 1);
         }

         importSlot = service.getNameIndex(municipality.getId());

         if (importSlot != -1) {
            setIntField(taxPlace.getMunicipalityName(), importSlot + 1);
         }

      }

      setTextField(vertreter.getRepName(), record.getValue("VerName"));
      setTextField(vertreter.getRepVorname(), record.getValue("VerVorname"));
      setTextField(vertreter.getRepAdresse(), record.getValue("VerAdresse"));
      setTextField(vertreter.getRepHausNr(), record.getValue("VerHausNr"));
      setTextField(vertreter.getRepPlz(), record.getValue("VerPLZ"));
      setTextField(vertreter.getRepOrt(), record.getValue("VerOrt"));
      setTextField(vertreter.getRepTel(), record.getValue("VerTel"));
      setTextField(vertreter.getRepEMail(), record.getValue("VerEmail"));

      // An IBAN that fails IbanCheck for getCountry is dropped, and the current IBAN stays.
      String iban = record.getValue("IBANNr");
      IbanCheck ibanCheck = new IbanCheck(iban, getCountry());
      if (ibanCheck.isValid()) {
         setTextField(bank.getIban(), iban);
      }

      setTextField(bank.getBankName(), record.getValue("Bank"));
      setTextField(bank.getBranch(), record.getValue("Filiale"));
      setTextField(bank.getClearingNr(), record.getValue("ClearNr"));
      setTextField(bank.getBankPostCode(), record.getValue("PostNrBank"));
      setTextField(bank.getBankAccountNr(), record.getValue("BankkontoNr"));
      setTextField(bank.getPostAccountNr(), record.getValue("PostkontoNr"));
      setTextField(bank.getAccountHolder(), record.getValue("KontoInhaber"));
   }

   /**
    * Defaults to getTypeEg (1), and only the ID 7 maps to getTypeSt (2). A null or non-numeric ID
    * makes parseInt throw, the catch swallows it and the default stays: "7" gives 2, while "3" or
    * "x" gives 1.
    */
   protected int getGenderCode(String genderId) {
      int result = getTypeEg();
      try {
         int genderId2 = Integer.parseInt(genderId);
         switch (genderId2) {
            case 7:
               result = getTypeSt();
               break;
            default:
               break;
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Starts at getTypeDefault (1) and maps IDs 9, 10, 11, 12 to 2, 3, 4, 5 and 82, 83, 84, 86 to
    * 6, 7, 8, 9. Any other number, a null or text that parseInt rejects keeps 1. Example: "83"
    * gives 7, "85" gives 1, and " 9" with a space gives 1 because parseInt does not trim.
    */
   protected int getZivilstandCode(String zivilstand) {
      int result = getTypeDefault();
      try {
         int zivilstand2 = Integer.parseInt(zivilstand);
         switch (zivilstand2) {
            case 9:
               result = getTypeSecondary();
               break;
            case 10:
               result = getTypeThree();
               break;
            case 11:
               result = getTypeFour();
               break;
            case 12:
               result = getTypeFive();
               break;
            case 82:
               result = getTypeSix();
               break;
            case 83:
               result = getTypeSeven();
               break;
            case 84:
               result = getTypeEight();
               break;
            case 86:
               result = getTypeNine();
               break;
            default:
               break;
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * Starts at getCodeFour (4). IDs 1, 4 and 5 keep their number, 2 and 3 are swapped to
    * getCodeThree and getCodeTwo, and 85 gives getCodeSix; anything else, including null or
    * non-numeric text, stays 4. Example: "2" gives 3 and "85" gives 6.
    */
   protected int getKonfessionCode(String konfessionId) {
      int result = getCodeFour();
      try {
         int konfessionId2 = Integer.parseInt(konfessionId);
         switch (konfessionId2) {
            case 1:
               result = getCodeOne();
               break;
            case 2:
               result = getCodeThree();
               break;
            case 3:
               result = getCodeTwo();
               break;
            case 4:
               result = getCodeFour();
               break;
            case 5:
               result = getCodeFive();
               break;
            case 85:
               result = getCodeSix();
               break;
            default:
               break;
         }
      } catch (Exception e) {
      }
      return result;
   }

   /**
    * A null field is skipped. The cast to Object selects the setValue(Object) overload for the
    * string, and no separate change event is fired here.
    */
   protected void setTextField(EditableCell2 field, String value) {
      if (field != null) {
         field.setValue((Object) value);
      }
   }

   /**
    * A null field is skipped. Otherwise the int is stored and fireChanged notifies listeners, a
    * step setTextField does not take itself.
    */
   protected void setIntField(BindableModel field, int value) {
      if (field != null) {
         field.setIntValue(value);
         field.fireChanged();
      }
   }

   /**
    * Adds the person, address, id, representative, bank, inquiry and secondary tax fields to the
    * collector. The tax municipality is not collected but resolved: the source's name text goes
    * through resolveName and a name lookup, then through this document's Ort if that fails.
    * sourceModule must be an AbstractStammdata, otherwise the cast fails.
    */
   public void exportFields(Module sourceModule, ExchangeContext context, FieldCollector collector) {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();

      // The three code fields are refreshed before any field is added to the collector.
      st.getCivilStatus().refresh();
      st.getConfession().refresh();
      eg.getConfession().refresh();

      collector.addField(st.getGender());
      collector.addField(eg.getGender());
      collector.addField(st.getLastName());
      collector.addField(st.getFirstName());
      collector.addField(st.getAhvNew());
      collector.addField(st.getAhvOld());
      collector.addField(st.getBirthDate());
      collector.addField(st.getProfession());
      collector.addField(st.getEmployer());
      collector.addField(st.getEmployer2());
      collector.addField(st.getWorkingPlace());
      collector.addField(st.getWorkingSince());
      collector.addField(st.getPhoneWork());
      collector.addField(st.getPhoneHome());
      collector.addField(st.getCivilStatus());
      collector.addField(st.getCivilStatusSince());
      collector.addField(st.getConfession());
      collector.addField(st.getEmail());
      collector.addField(st.getPensionskasseYes());
      collector.addField(st.getPensionskasseNo());
      collector.addField(st.isSelfEmployed());

      collector.addField(eg.getLastName());
      collector.addField(eg.getFirstName());
      collector.addField(eg.getAhvNew());
      collector.addField(eg.getAhvOld());
      collector.addField(eg.getBirthDate());
      collector.addField(eg.getProfession());
      collector.addField(eg.getEmployer());
      collector.addField(eg.getEmployer2());
      collector.addField(eg.getWorkingPlace());
      collector.addField(eg.getWorkingSince());
      collector.addField(eg.getPhoneWork());
      collector.addField(eg.getConfession());
      collector.addField(eg.getEmail());
      collector.addField(eg.getPensionskasseYes());
      collector.addField(eg.getPensionskasseNo());
      collector.addField(eg.isSelfEmployed());

      //	 Adresse
      AddressBase address = getAddress();
      collector.addField(address.getAdr1());
      collector.addField(address.getAdr2());
      collector.addField(address.getAdr3());
      collector.addField(address.getPostfach());
      collector.addField(address.getStrasse());
      collector.addField(address.getPlz());
      collector.addField(address.getOrt());
      collector.addField(address.getLand());

      //	 Steuernr
      collector.addField(getPid());
      collector.addField(getRegNr());

      //	 Steuergemeinde
      AbstractStammdata loadedStammdata = (AbstractStammdata)sourceModule;
      MunicipalityRegistry registry = MunicipalityRegistry.getInstance();
      TaxCalcService service = getTaxCalcComponent();

      // The name lookup runs only when the source's name field is not null.
      if (loadedStammdata.getTaxPlace().getMunicipalityName() != null) {
         String taxMunicipalityName = loadedStammdata.getTaxPlace().getMunicipalityName().getText();

         IVGemeinde taxMunicipality = registry.findVGemeindeByName(
          resolveName(taxMunicipalityName));

         // ALTERNATIV: VERSUCHE ÜBER ORT ZU FINDEN
         if (taxMunicipality == null) {
            // The fallback uses this document's own address Ort, not the source's.
            IWGemeinde wohnort = registry.findWGemeindeByOrt(address.getOrt().getText());
            if (wohnort != null) {
               taxMunicipality = registry.findVGemeindeByWId(wohnort.getVGemeindeId());
            }
         }

         //  FINDE IMPORT-SLOT FÜR STEUERGEMEINDE  //
         if (taxMunicipality != null) {
            // Setzt Steuergemeinde
            int importSlot = service.getNameIndex(taxMunicipality.getId());
            MunicipalityBase destTaxPlace = getTaxPlace();

            // A found name slot links the municipality object, stores the one-based slot, sets the
            // municipality name as text and fires a change, in that order; with slot -1 the name
            // field keeps its value.
            if (importSlot != -1) {
               destTaxPlace.getMunicipalityName().setMunicipality(taxMunicipality);
               destTaxPlace.getMunicipalityName().setIntValue(importSlot + 1);
               destTaxPlace.getMunicipalityName().setValue(taxMunicipality.getName());
               destTaxPlace.getMunicipalityName().fireChanged();
            }

            // The PLZ is set the same way with its own slot lookup, only while supportsSecondary
            // is true.
            if (supportsSecondary()) {
               // Setzt Steuer-Plz
               importSlot = service.getPlzIndex(taxMunicipality.getId());
               if (importSlot != -1) {
                  destTaxPlace.getMunicipalityPlz().setMunicipality(taxMunicipality);
                  destTaxPlace.getMunicipalityPlz().setIntValue(importSlot + 1);
                  destTaxPlace.getMunicipalityPlz().setValue(taxMunicipality.getPlz());
                  destTaxPlace.getMunicipalityPlz().fireChanged();
               }
            }
         }
      }

      //   RepresentativeBase
      RepresentativeBase vertreter = getVertreter();
      collector.addField(vertreter.getAnrede());
      collector.addField(vertreter.getRepName());
      collector.addField(vertreter.getRepVorname());
      collector.addField(vertreter.getRepAdresse());
      collector.addField(vertreter.getRepHausNr());
      collector.addField(vertreter.getRepPlz());
      collector.addField(vertreter.getRepOrt());
      collector.addField(vertreter.getRepTel());
      collector.addField(vertreter.getRepEMail());

      //  BankDataBase
      BankDataBase bank = getBankData();
      collector.addField(bank.getBankName());
      collector.addField(bank.getBranch());
      collector.addField(bank.getClearingNr());
      collector.addField(bank.getBic());
      collector.addField(bank.getBankPostCode());
      collector.addField(bank.getBankAccountNr());
      collector.addField(bank.getIban());
      collector.addField(bank.getPostAccountNr());
      collector.addField(bank.getIbanPostAccount());
      collector.addField(bank.getAccountHolder());
      collector.addField(bank.getAccountStreetNr());
      collector.addField(bank.getAccountPostCode());
      collector.addField(bank.getAccountCity());

      //  Rueckfragen
      InquiryBase rueckfragen = getRueckfragen();
      collector.addField(rueckfragen.getInquiry1());
      collector.addField(rueckfragen.getInquiry2());
      collector.addField(rueckfragen.getInquiryPhone());

      //  sonstiges...
      collector.addField(getSecSteuerpflicht());

   }

   /**
    * Returns the name unchanged by default; subclasses can map a source name before the registry
    * lookup in exportFields.
    */
   protected String resolveName(String nameToResolve) {
      return nameToResolve;
   }

   /**
    * A null array only prints a warning to stderr. Otherwise checkbox i gets the single id i + 1,
    * so three boxes get {1}, {2} and {3}, and a CivilStatusLink ties them to the St civil status.
    */
   public void connectZivilstand(BooleanCell marries[]) {
      if (marries == null) {
         System.err.println("WARN! AbstractStammdataNP.connectZivilstand: Array of checkboxes is null!");
         return;
      }

      int marriesId[][] = new int[marries.length][];
      for (int i = 0; i < marries.length; i++) {
         marriesId[i] = new int[]{i + 1};
      }

      new CivilStatusLink(getPersonSt().getCivilStatus(), marries, marriesId);
   }

   /**
    * Acts only outside UJ years. Each empty period date of both persons gets the start or end of
    * the constant year passed to DateUtil, while dates already filled are left alone; setMode
    * calls it last.
    */
   protected void fixTaxPeriodDates() {
      if (!getTaxCalc().isUjYear()) {
         PersonBase st = getPersonSt();
         PersonBase eg = getPersonEg();
         if (st.getTaxFrom().isEmpty()) {
            st.getTaxFrom().setValue(DateUtil.startOfYear(2013));
         }
         if (st.getTaxTo().isEmpty()) {
            st.getTaxTo().setValue(DateUtil.endOfYear(2013));
         }
         if (eg.getTaxFrom().isEmpty()) {
            eg.getTaxFrom().setValue(DateUtil.startOfYear(2013));
         }
         if (eg.getTaxTo().isEmpty()) {
            eg.getTaxTo().setValue(DateUtil.endOfYear(2013));
         }
      }
   }

   /**
    * Builds a fresh list of sub-model fields in a set order, then appends the subclass extras that
    * the list does not already contain by equals, and returns it as a new array.
    */
   public final EditableCell2[] getAllComponents() {
      PersonBase st = getPersonSt();
      PersonBase eg = getPersonEg();
      AddressBase address = getAddress();
      MunicipalityBase taxPlace = getTaxPlace();
      BankDataBase bank = getBankData();
      RepresentativeBase vertreter = getVertreter();
      List<EditableCell2> cList;

      // PERSONEN IDENTIFIKATION
      cList = new ArrayList<EditableCell2>();
      /*Hauptstamm Person ST*/
      cList.add(st.getCivilStatus());
      cList.add(st.getLastName());
      cList.add(st.getFirstName());
      cList.add(st.getAhvNew());
      cList.add(st.getAhvOld());
      cList.add(st.getBirthDate());
      cList.add(st.getConfession());
      cList.add(st.getProfession());
      cList.add(st.getEmployer());
      cList.add(st.getWorkingPlace());
      cList.add(st.getWorkingSince());
      cList.add(st.getPhoneWork());
      cList.add(st.getPhoneHome());
      cList.add(st.getGender());
      cList.add(st.getEmail());
      /*Hauptstamm Person EG*/
      cList.add(eg.getLastName());
      cList.add(eg.getFirstName());
      cList.add(eg.getAhvNew());
      cList.add(eg.getAhvOld());
      cList.add(eg.getBirthDate());
      cList.add(eg.getConfession());
      cList.add(eg.getProfession());
      cList.add(eg.getEmployer());
      cList.add(eg.getWorkingPlace());
      cList.add(eg.getWorkingSince());
      cList.add(eg.getPhoneWork());
      cList.add(eg.getEmail());
      /*Adresse*/
      cList.add(address.getAdr1());
      cList.add(address.getAdr2());
      cList.add(address.getAdr3());
      cList.add(address.getPostfach());
      cList.add(address.getStrasse());
      cList.add(address.getPlz());
      cList.add(address.getOrt());
      cList.add(address.getLand());
      /*Identifikation - Steuernummer*/
      cList.add(getPid());
      cList.add(getRegNr());
      /*Steuergemeinde*/
      cList.add(taxPlace.getMunicipalityPlz());
      cList.add(taxPlace.getMunicipalityName());
      cList.add(st.getTaxFrom());
      cList.add(st.getTaxTo());
      cList.add(eg.getTaxFrom());
      cList.add(eg.getTaxTo());
      /*RepresentativeBase*/
      cList.add(vertreter.getAnrede());
      cList.add(vertreter.getRepName());
      cList.add(vertreter.getRepVorname());
      cList.add(vertreter.getRepAddressExtra());
      cList.add(vertreter.getRepPlz());
      cList.add(vertreter.getRepOrt());
      cList.add(vertreter.getRepTel());
      cList.add(vertreter.getRepEMail());
      cList.add(vertreter.getRepFax());
      /*BankDataBase*/
      cList.add(bank.getBankAccountNr());
      cList.add(bank.getIban());
      cList.add(bank.getPostAccountNr());
      cList.add(bank.getIbanPostAccount());
      cList.add(bank.getBankName());
      cList.add(bank.getBranch());
      cList.add(bank.getClearingNr());
      cList.add(bank.getBic());
      cList.add(bank.getBankPostCode());
      cList.add(bank.getAccountHolder());
      cList.add(bank.getAccountStreetNr());
      cList.add(bank.getAccountPostCode());
      cList.add(bank.getAccountCity());

      // A null from getExtraComponents adds nothing, and a duplicate is skipped, so each extra
      // cell appears once.
      EditableCell2[] extraComponents = getExtraComponents();
      if (extraComponents != null) {
         for (EditableCell2 c : extraComponents) {
            if (!cList.contains(c)) {
               cList.add(c);
            }
         }
      }
      return cList.toArray(new EditableCell2[0]);
   }

   /**
    * Null by default; subclasses return extra cells that getAllComponents appends.
    */
   protected EditableCell2[] getExtraComponents() {
      return null;
   }

   /**
    * The document's period is the St person's tax dates; onSave binds them and fillStammdata fills
    * from them.
    */
   public DateField getPeriodStart() {
      return getPersonSt().getTaxFrom();
   }

   public DateField getPeriodEnd() {
      return getPersonSt().getTaxTo();
   }

   /**
    * Builds "label: value" parts for the PID, the register number and the St AHV number, each only
    * when it has a value, joined with ", ". Example: PID "12" and AHV "34" with no register number
    * give "<PID label>: 12, <AHV label>: 34"; with no values the result is empty.
    */
   protected String buildNameSummary() {
      StringBuffer sb = new StringBuffer();
      if (DateUtil.hasValue(getPid())) {
         sb.append(getExtra().getPidNumberLabel());
         sb.append(": ");
         sb.append(FormUtils.getValue(getPid()));
      }
      if (DateUtil.hasValue(getRegNr())) {
         if (StringUtil.isNotEmpty(sb.toString())) {
            sb.append(", ");
         }
         sb.append(getExtra().getRegisterNumberLabel());
         sb.append(": ");
         sb.append(FormUtils.getValue(getRegNr()));
      }
      if (DateUtil.hasValue(getPersonSt().getAhvNumber())) {
         if (StringUtil.isNotEmpty(sb.toString())) {
            sb.append(", ");
         }
         sb.append(getExtra().getAhvNumberLabel());
         sb.append(": ");
         sb.append(FormUtils.getValue(getPersonSt().getAhvNumber()));
      }
      return sb.toString();
   }

   /**
    * Appends the id summary, the St name, the Eg name after " & " when hasPartner, and the display
    * address, adding ", " whenever text is already present. Example: summary "P: 1", names "A" and
    * "B" and address "C" give "P: 1, A & B, C".
    */
   public String buildFullSummary() {
      StringBuffer sb = new StringBuffer();
      sb.append(buildNameSummary());
      if (sb.length() > 0) {
         sb.append(", ");
      }
      if (DateUtil.hasValue(getPersonSt().getNameField())) {
         sb.append(FormUtils.getValue(getPersonSt().getNameField()));
      }
      if (hasPartner()) {
         if (sb.length() > 0) {
            sb.append(" & ");
         }
         if (DateUtil.hasValue(getPersonEg().getNameField())) {
            sb.append(FormUtils.getValue(getPersonEg().getNameField()));
         }
      }
      if (sb.length() > 0) {
         sb.append(", ");
      }
      if (DateUtil.hasValue(getAddress().getDisplayAddress())) {
         sb.append(FormUtils.getValue(getAddress().getDisplayAddress()));
      }
      return sb.toString();
   }

   /**
    * Works like buildFullSummary without the id part: names "A" and "B" with a partner and address
    * "C" give "A & B, C", and without a partner "A, C".
    */
   public String buildAddressSummary() {
      StringBuffer sb = new StringBuffer();
      if (DateUtil.hasValue(getPersonSt().getNameField())) {
         sb.append(FormUtils.getValue(getPersonSt().getNameField()));
      }
      if (hasPartner()) {
         if (sb.length() > 0) {
            sb.append(" & ");
         }
         if (DateUtil.hasValue(getPersonEg().getNameField())) {
            sb.append(FormUtils.getValue(getPersonEg().getNameField()));
         }
      }
      if (sb.length() > 0) {
         sb.append(", ");
      }
      if (DateUtil.hasValue(getAddress().getDisplayAddress())) {
         sb.append(FormUtils.getValue(getAddress().getDisplayAddress()));
      }
      return sb.toString();
   }

   /**
    * Returns the TaxDataNP from getTaxCalc, which reads the base class value directly, so this
    * override does not recurse.
    */
   @Override
   public DocumentContext getStammdata() {
      return getTaxCalc();
   }
}
