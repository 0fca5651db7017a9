/*
 * Tests the master data of a minimal NP declaration built without any window. Instance answers
 * only getMainModule, with its own fresh MainModule, and getCalcService, giving null for every
 * other getter. Declaration is a TaxDataNP that asks for the single module code 1 and creates a
 * Stammdata for it, and the tests use its getTaxData as the master data. They fill person,
 * address, bank and tax-place fields, then check validation messages, fields derived from others,
 * summaries, sample data, a round trip through a PropertyBag, export and import of values, and the
 * mapping handed to the calculator.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.TaxCalcHost;
import com.beltavia.app.tool.UtcInstanceContext;
import com.beltavia.dm.core.PropertyBag;
import com.beltavia.dm.model.taxcalc.mapping.ITccStammdata;
import com.beltavia.tax.data2013.generated.Modules;
import com.beltavia.utc.calc.core.UtcContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StammdataTest {

    static class Instance implements UtcInstanceContext, TaxCalcHost {
        /**
         * Each Instance owns its MainModule, so a second Instance shows a mapping untouched by any
         * declaration.
         */
        final MainModule mainModule = new MainModule();
        final TaxCalcService service;

        Instance(TaxCalcService service) {
            this.service = service;
        }

        public MainModule getMainModule() {
            return mainModule;
        }

        public MainFrame getMainFrame() {
            return null;
        }

        public ActionManager getActionManager() {
            return null;
        }

        public com.beltavia.eventbus.EventBus getApplicationEventBus() {
            return null;
        }

        public UtcContext getUtcContext() {
            return null;
        }

        public TaxCalcService getCalcService() {
            return service;
        }

        public ZoomController getZoom() {
            return null;
        }

        public PageNavigator getPageNumbers() {
            return null;
        }

        public Navigator getNavigator() {
            return null;
        }

        public DialogFactoryBase getKurslisteUIFactory() {
            return null;
        }

        public TaxCheckerPanel getTaxChecker() {
            return null;
        }

        public TaxAmountPanel getTaxAmountPanel() {
            return null;
        }

        public StatusBarPanel getStatusBarPanel() {
            return null;
        }

        public FormListHolder getFormListHolder() {
            return null;
        }

        public AttachmentsManager getAttachmentsManager() {
            return null;
        }
    }

    /**
     * Matches the single module code 1 that Declaration asks for; applyMode does nothing.
     */
    static class Stammdata extends AbstractStammdata {
        Stammdata(DocumentContext document) {
            super(document, (byte) 1);
        }

        protected void applyMode(boolean readOnly) {
        }
    }

    static class Declaration extends TaxDataNP {
        Declaration() {
            // The shared municipality registry serves as the TaxCalcService.
            this(MunicipalityRegistry.getInstance());
        }

        Declaration(TaxCalcService service) {
            // The form type is set before createModules because getModuleTypes receives it. The 13
            // passed here is what the calculator mapping reports as kanton in
            // calculatorGetsTheMasterData.
            super((byte) 13, new Instance(service));
            setFormType(FormType.type_NP);
            createModules();
        }

        /**
         * A copy is always a fresh Declaration over the shared registry.
         */
        protected TaxDataNP createNewInstance() {
            return new Declaration();
        }

        protected Module createFactorProvider() {
            return null;
        }

        /**
         * Ignores the form type and always asks for one module, code 1.
         */
        protected byte[] getModuleTypes(FormType formType) {
            return new byte[] { 1 };
        }

        protected Module createModule(byte code) {
            return new Stammdata(this);
        }
    }

    /**
     * Runs every rule of the data and collects the message of each one whose result is any
     * severity other than OK.
     */
    private static List<String> problems(AbstractStammdata data) {
        List<String> messages = new ArrayList<String>();
        for (ValidationRule rule : data.getRules()) {
            if (rule.validate() != Severity.OK) {
                messages.add(rule.getMessage());
            }
        }
        return messages;
    }

    /**
     * Fills just enough of the taxpayer and address for every rule to pass with no partner. Month
     * 2 of GregorianCalendar is March. Postcode and place are what the tax place is proposed from.
     */
    private static void fillTaxpayer(AbstractStammdata data) {
        data.getPersonSt().getLastName().setValue("Muster");
        data.getPersonSt().getFirstName().setValue("Peter");
        data.getPersonSt().getBirthDate().setValue(new GregorianCalendar(1965, 2, 15).getTime());
        data.getPersonSt().getConfession().setValue("1");
        data.getAddress().getAdr2().setValue("Peter Muster");
        data.getAddress().getStrasseName().setValue("Rue du Lac");
        data.getAddress().getHausNr().setValue("5");
        data.getAddress().getPlz().setValue("2022");
        data.getAddress().getOrt().setValue("Bevaix");
    }

    @Test
    void masterDataChecksReportMissingAndWrongValues() {
        // Empty data reports missing name and postcode. Partner checks stay off while there is no
        // partner, and the tax period needs no input because it is the year.
        AbstractStammdata data = new Declaration().getTaxData();
        List<String> empty = problems(data);
        assertTrue(empty.contains(data.text("ErrMsg_Empty_NameST")));
        assertTrue(empty.contains(data.text("ErrMsg_Empty_Post_PLZ")));
        assertFalse(empty.contains(data.text("ErrMsg_Empty_NameEG")), "no partner, no partner checks");
        assertFalse(empty.contains(data.text("ErrMsg_Empty_SteuerVon")), "the tax period is the year");

        fillTaxpayer(data);
        // Filling the address alone proposes name, postcode and number of the tax place.
        assertEquals("Bevaix", data.getTaxPlace().getMunicipalityName().getText(), "proposed from the address");
        assertEquals("2022", data.getTaxPlace().getMunicipalityPlz().getText());
        assertEquals("6402", data.getTaxPlace().getMunicipalityBfsNr().getText());
        assertTrue(problems(data).isEmpty(), problems(data).toString());

        // Values the rules reject, plus the partner flag, which brings the partner checks back
        // while no partner data is filled.
        data.getPersonSt().getAhvNew().setValue("756.1111.1111.12");
        data.getBankData().getPostAccountNr().setValue("1-2-3");
        data.getHasPartner().setValue(true);
        List<String> wrong = problems(data);
        assertTrue(wrong.contains(data.text("ErrMsg_Wrong_AHVNummer")));
        assertTrue(wrong.contains(data.text("ErrMsg_Wrong_PostkontoNr")));
        assertTrue(wrong.contains(data.text("ErrMsg_Empty_NameEG")));
    }

    @Test
    void ibanIsCheckedAndTrimmed() {
        AbstractStammdata data = new Declaration().getTaxData();
        BindableModel iban = data.getBankData().getIban();
        iban.setValue("CH93 0076 2011 6238 5295 7");
        assertFalse(iban.isInvalid());
        // The trimmed form drops the country letters and the spaces: "CH93 0076 2011 6238 5295 7"
        // becomes "9300762011623852957".
        assertEquals("9300762011623852957", ((IBankDetails) data.getBankData()).getIbanCHTrimmed().getText());
        // Changing only the last digit must make the value invalid.
        iban.setValue("CH93 0076 2011 6238 5295 8");
        assertTrue(iban.isInvalid());
        iban.setValue("DE89 3704 0044 0532 0130 00");
        assertTrue(iban.isInvalid(), "a German IBAN is no Swiss account");
    }

    @Test
    void taxMunicipalityIsChosenFromTheCanton() {
        AbstractStammdata data = new Declaration().getTaxData();
        BindableModel name = data.getTaxPlace().getMunicipalityName();
        name.setIntValue(MunicipalityRegistry.getInstance().getNameIndex(2677) + 1);
        assertEquals("Bevaix", name.getText());
        assertEquals(2677, name.getMunicipality().getId());
        assertEquals("2022", data.getTaxPlace().getMunicipalityPlz().getText());
        // An unknown name clears both postcode and number, which are concatenated here so one
        // assert checks both; typing a known name fills them again.
        name.setValue("Atlantis");
        assertEquals("", data.getTaxPlace().getMunicipalityPlz().getText() + data.getTaxPlace().getMunicipalityBfsNr().getText());
        name.setValue("Bevaix");
        assertEquals("6402", data.getTaxPlace().getMunicipalityBfsNr().getText());
    }

    @Test
    void summariesNameBothPersonsAndTheAddress() {
        AbstractStammdata data = new Declaration().getTaxData();
        fillTaxpayer(data);
        data.getPid().setValue("123");
        data.getHasPartner().setValue(true);
        data.getPersonEg().getLastName().setValue("Beispiel");
        data.getPersonEg().getFirstName().setValue("Helen");
        // Both persons are joined as last name, first name with "&", then street with number, then
        // postcode with place, separated by commas.
        assertEquals("Muster Peter & Beispiel Helen, Rue du Lac 5, 2022 Bevaix", data.buildAddressSummary());
        assertEquals(data.getExtra().getPidNumberLabel() + ": 123, Muster Peter & Beispiel Helen, Rue du Lac 5, 2022 Bevaix",
                data.buildFullSummary());
        // The first-name label joins both first names with the address label text.
        assertEquals("Peter " + data.getExtra().getAddressAndLabel() + " Helen", data.getAddress().getFirstNameLabel().getText());
    }

    @Test
    void sampleDataFillsBothPersons() {
        AbstractStammdata data = new Declaration().getTaxData();
        data.getHasPartner().setValue(true);
        // The partner flag is set first, so sample data fills the partner as well.
        data.fillSampleData(new SampleFiller());
        assertEquals("VJ Muster", data.getPersonSt().getLastName().getText());
        assertEquals("Helen", data.getPersonEg().getFirstName().getText());
        assertTrue(data.getPersonSt().getPensionskasseYes().getBooleanValue());
        assertTrue(data.getPersonEg().getPensionskasseYes().getBooleanValue());
        assertEquals("Test Beruf", data.getPersonSt().getProfession().getText());
        assertEquals("Heimatstrasse 54", data.getAddress().getStrasse().getText());
        assertTrue(data.getStammdata().getMarriedFlag().getBooleanValue());
        assertFalse(data.getBankData().getIban().isInvalid());
    }

    /**
     * Properties are written from a filled source, read into a new declaration and written again,
     * and the selected keys must give the same strings both times. Birth date, tax place id and
     * partner pension flag are also compared on the objects.
     */
    @Test
    void propertyBagGivesBackTheSameValues() throws Exception {
        Declaration source = new Declaration();
        source.getTaxData().getHasPartner().setValue(true);
        source.getTaxData().fillSampleData(new SampleFiller());
        source.getTaxData().getTaxPlace().getMunicipalityName().setValue("Bevaix");
        PropertyBag bag = new PropertyBag();
        source.applyProperties(bag, true);
        assertEquals("2677", bag.getProperty("PROP_TAXPLACE_ID").getStringValue());

        String[] keys = { "lastName", "PROP_BIRTHDAY", "PROP_PARTNER_FIRSTNAME", "PROP_CIVILSTATUS", "strasse", "IBAN",
            "PROP_VERTRETER_NAME", "PROP_RUECKFRAGEN_TEL" };
        String[] expected = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            expected[i] = bag.getProperty(keys[i]).getStringValue();
        }

        Declaration target = new Declaration();
        target.readBag(bag);
        AbstractStammdata copy = target.getTaxData();
        AbstractStammdata original = source.getTaxData();
        PropertyBag again = new PropertyBag();
        target.applyProperties(again, true);
        for (int i = 0; i < keys.length; i++) {
            assertEquals(expected[i], again.getProperty(keys[i]).getStringValue(), keys[i]);
        }
        assertEquals(original.getPersonSt().getBirthDate().getDate(), copy.getPersonSt().getBirthDate().getDate());
        assertEquals(2677, copy.getTaxPlace().getMunicipalityName().getMunicipality().getId());
        assertTrue(copy.getPersonEg().getPensionskasseYes().getBooleanValue());
    }

    @Test
    void exchangeTakesPersonalDataFromAnotherDocument() {
        AbstractStammdata from = new Declaration().getTaxData();
        from.getHasPartner().setValue(true);
        from.fillSampleData(new SampleFiller());
        from.getTaxPlace().getMunicipalityName().setValue("Bevaix");
        AbstractStammdata to = new Declaration().getTaxData();
        // exportTo is called on the receiving data with the source as argument, and the receiving
        // data ends up with the source's persons, IBAN and tax place.
        to.exportTo(from, new ExchangeContext("2012"));
        assertEquals("VJ Muster", to.getPersonSt().getLastName().getText());
        assertEquals("Beispiel", to.getPersonEg().getLastName().getText());
        assertEquals("CH9000787000472585000", to.getBankData().getIban().getText());
        assertEquals("Bevaix", to.getTaxPlace().getMunicipalityName().getText());
        assertEquals("2022", to.getTaxPlace().getMunicipalityPlz().getText());
    }

    @Test
    void importTakesARecordsValues() {
        // Coded fields are translated on import, so gender, civil status and confession come out
        // as codes other than those given. The IBAN is the one shown invalid above and is not
        // taken. Street with number and postcode with place are joined for the representative.
        Map<String, String> values = new HashMap<String, String>();
        values.put("NameSt", "Muster");
        values.put("GeschlechtID", "7");
        values.put("ZivilstandID", "9");
        values.put("KonfStID", "2");
        values.put("VGmdID", "2677");
        values.put("IBANNr", "CH93 0076 2011 6238 5295 8");
        values.put("VerAdresse", "Rue du Lac");
        values.put("VerHausNr", "5");
        values.put("VerPLZ", "2000");
        values.put("VerOrt", "Neuchâtel");
        AbstractStammdata data = new Declaration().getTaxData();
        data.importFrom(new ImportRecord(values), new ExchangeContext("import"));
        assertEquals("Muster", data.getPersonSt().getLastName().getText());
        assertEquals("2", data.getPersonSt().getGender().getText());
        assertEquals("2", data.getPersonSt().getCivilStatus().getText());
        assertEquals("3", data.getPersonSt().getConfession().getText());
        assertEquals("Bevaix", data.getTaxPlace().getMunicipalityName().getText());
        assertTrue(data.getBankData().getIban().isEmpty(), "a wrong IBAN is not taken");
        IRepresentativeInfo representative = (IRepresentativeInfo) data.getVertreter();
        assertEquals("Rue du Lac 5", representative.getRepStreetNrField().getText());
        assertEquals("2000 Neuchâtel", representative.getRepPostCodeCityField().getText());
        assertEquals("Rue du Lac 5, 2000 Neuchâtel", representative.getRepFullAddressField().getText());

        // A registry built from the module data provider is used here; with it, importing the
        // municipality id leaves the name set before unchanged.
        AbstractStammdata noSlot = new Declaration(new MunicipalityRegistry(new Modules().getModuleDataProvider(1))).getTaxData();
        noSlot.getTaxPlace().getMunicipalityName().setValue("Bevaix");
        noSlot.importFrom(new ImportRecord(values), new ExchangeContext("import"));
        assertEquals("Bevaix", noSlot.getTaxPlace().getMunicipalityName().getText(), "a municipality without slot changes nothing");
    }

    @Test
    void calculatorGetsTheMasterData() {
        Declaration declaration = new Declaration();
        AbstractStammdata data = declaration.getTaxData();
        fillTaxpayer(data);
        // After recalculate and beforeCalculate, the module's mapping reads the master data live:
        // a changed last name shows at once. After afterCalculate, later changes no longer reach
        // it.
        declaration.recalculate();
        declaration.beforeCalculate();
        // A second fresh Instance shows NameSt as null, so the filled mapping belongs to this
        // declaration's own MainModule.
        ITccStammdata mapping = new Instance(null).mainModule.getCalcComponent().getStammdataMapping();
        ITccStammdata filled = ((Instance) declaration.getContext()).mainModule.getCalcComponent().getStammdataMapping();
        assertNull(mapping.get("NameSt").getValue());
        assertEquals("Muster", filled.get("NameSt").getValue());
        assertEquals(2013, filled.get("steuerJahr").getValue());
        assertEquals(13, filled.get("kanton").getValue());
        data.getPersonSt().getLastName().setValue("Beispiel");
        assertEquals("Beispiel", filled.get("NameSt").getValue());
        declaration.afterCalculate();
        data.getPersonSt().getLastName().setValue("Muster");
        assertEquals("Beispiel", filled.get("NameSt").getValue());
        assertTrue(filled.get("GeburtsdatumSt").getValue() instanceof Date);
    }
}
