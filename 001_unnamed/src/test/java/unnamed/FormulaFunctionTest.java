/*
 * Tests formula functions against a document of a given canton: deduction amounts read from a
 * sample family, professional-expense constants per canton, date comparison, a change event on
 * relation changes, and rejection of wrong arguments with an Error. Almost every check runs
 * through evaluate, which wraps the arguments in CalcParameter objects and creates an instance
 * from the prototype. It then labels the instance "person1", attaches a fresh Document as
 * calculation context and calls evaluateTyped. Document registers the family's first
 * disabled-person support under that same label, which is how label-based lookups resolve.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.utc.calc.core.ServiceFactoryClassProvider;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.SocialDeductionFactory;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class FormulaFunctionTest {

    /**
     * A document of the given canton holding the family of SocialDeductionTest.
     */
    static class Document implements ValuationContext, DeclarationContext {
        /**
         * Canton code the function sees as the document's own; a function called without a canton
         * argument falls back to it.
         */
        final String typeName;
        final UtdTaxDeclaration declaration;
        final UtcContext context;

        Document(String typeName) {
            this.typeName = typeName;
            // The declaration is always the same confederation-module family, whatever typeName
            // is, so documents differ only in their canton code.
            this.declaration = SocialDeductionTest.family(ModuleType.CH, "2013-01-01", 8000);
            ServiceFactoryClassProvider provider = new ServiceFactoryClassProvider();
            // The context is given only the SocialDeductionFactory service factory.
            provider.addServiceFactory(SocialDeductionFactory.class);
            this.context = new UtcContext(provider);
            // The bean name must match the label set in evaluate; get(0) throws if the family
            // holds no disabled-person support.
            context.getUtdRegistry().addBean("person1", declaration.getContent().getMainForm().getDisabledPersonSupports().get(0));
        }

        public String getTypeName() {
            return typeName;
        }

        public int getRegistryKey() {
            // Fixed to 2013, the same year as the declaration's start date.
            return 2013;
        }

        public UtdTaxDeclaration getDeclaration() {
            return declaration;
        }

        public UtcContext getContext() {
            return context;
        }

        // a document that takes part in no import or transfer
        public String getDeclarationId() {
            return null;
        }
        public FormType getFormType() {
            return null;
        }
        public String getIdentifier() {
            return null;
        }
        public String getVariantKey() {
            return null;
        }
        public boolean isDebug() {
            return false;
        }
        public void setSuspended(boolean suspended) {
        }
        public void initFrom(ValuationContext source) {
        }
        public void initialize() {
        }
        public void prepareFields() {
        }
        public void copyValuesFrom(ValuationContext source) {
        }
        public void resetState() {
        }
        public ConversionItem[] getConversionItems(FormType[] formTypes) {
            return null;
        }
        public YearData convert(YearData data) {
            return null;
        }
        public void transferFrom(byte[] flags, DeclarationData previous, YearData current) {
        }
        public void transferFromContext(byte[] flags, ValuationContext previous, YearData current) {
        }
        public void finishTransfer() {
        }
        public UiSettings getAssistantData() {
            return null;
        }
        public void setAssistant(Assistant assistant) {
        }
    }

    /**
     * Each vararg becomes one parameter in order: evaluate(f, "ZH") passes an empty array, while
     * evaluate(f, "ZH", (Object) null) passes one parameter holding null.
     */
    static Object evaluate(Function prototype, String typeName, Object... args) {
        CalcParameter[] params = new CalcParameter[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = new CalcParameter(args[i]);
        }
        Function function = prototype.createInstance(params);
        function.setLabel("person1");
        // Each call builds a new Document, so no registry or event-bus state is shared between
        // evaluations.
        function.setCalculationContext(new Document(typeName));
        return function.evaluateTyped();
    }

    @Test
    void childAndSupportedPersonFunctionsReadTheDeclaration() {
        // The "ZH" argument overrides the document's "NE" canton, which has none of these
        // deductions.
        assertEquals(2600.0, evaluate(new ChildTotalInsuranceDeduction(), "NE", "ZH"));
        // without an argument the document's canton counts
        assertEquals(2000.0, evaluate(new ChildTotalInHouseCare(), "LU"));
        assertEquals(1600.0, evaluate(new ChildTotalExternalEducation(), "NW"));
        assertEquals(2700.0, evaluate(new SupportedPersonDeduction(), "ZH"));
        assertEquals(1300.0, evaluate(new SupportedPersonInsuranceDeduction(), "ZH"));
        assertEquals(1.0, evaluate(new SupportedPersonCount(), "ZH"));
        // zero, and a canton without these deductions, give no value
        assertNull(evaluate(new ChildTotalExternalCareIllness(), "ZH"));
        assertNull(evaluate(new SupportedPersonTotalDeduction(), "NE"));
    }

    @Test
    void childFunctionsFollowRelationChanges() {
        Document document = new Document("ZH");
        // Built with an empty parameter array and no label, since only the event path is checked.
        Function function = new ChildTotalExternalResidence().createInstance(new CalcParameter[0]);
        function.setCalculationContext(document);
        List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
        function.addListener(events::add, new ArrayList<Object>());

        // The listener must be reached during post itself, because the event list is checked right
        // after.
        document.getContext().getEventBus().get(RelationChangedEvent.class).post(new RelationChangedEvent());

        // Exactly one event, so a single relation change must not fire twice.
        assertEquals(1, events.size());
        assertEquals("value_changed", events.get(0).getPropertyName());
    }

    @Test
    void childFunctionsRejectWrongArguments() {
        // Three canton arguments exceed the one optional argument allowed, and the message ends
        // with the function's usage text.
        Error tooMany = assertThrows(Error.class, () -> evaluate(new ChildTotalInHouseCare(), "LU", "LU", "ZH"));
        assertTrue(tooMany.getMessage().startsWith("Falsches Argument") && tooMany.getMessage().endsWith("'KI_ChildTotalInHouseCare([\"CH\"|Kantonk\u00fcrzel])'"));
        // The count function takes no argument, so a number is rejected.
        assertThrows(Error.class, () -> evaluate(new SupportedPersonCount(), "ZH", 1.0));
    }

    @Test
    void professionalExpenseFunctionsUseTheCantonConstants() {
        assertEquals(0.60, evaluate(new PriceAutoFunction(), "LU", 2));
        // the confederation has a single price range
        assertNull(evaluate(new PriceAutoFunction(), "CH", 2));
        assertEquals(0.5, evaluate(new PriceMotoFunction(), "SH"));
        assertEquals(240.0, evaluate(new MaxWorkingDaysFunction(), "SH"));
        assertEquals(220.0, evaluate(new MaxWorkingDaysFunction(), "ZH"));
        // 800 is cut to 500 while 300 passes through unchanged, which shows the ZH flat amount is
        // capped at 500.
        assertEquals(500.0, evaluate(new PauschalWeiterbildungFunction(), "ZH", 800));
        assertEquals(300.0, evaluate(new PauschalWeiterbildungFunction(), "ZH", 300));
        assertEquals(3200.0, evaluate(new FullMealFunction(), "ZH", 300));
        assertEquals(750.0, evaluate(new HalfMealFunction(), "ZH", 100));
        assertEquals(3000.0, evaluate(new FullWeekStayFunction(), "ZH", 100));
        assertEquals(2250.0, evaluate(new HalfWeekStayFunction(), "ZH", 100));
        assertEquals(150.0, evaluate(new ShiftWorkFunction(), "ZH", 10));
        // Takes two arguments, unlike the one-argument meal and stay functions.
        assertEquals(1600.0, evaluate(new MehrkostenFunction(), "ZH", 300, 7.5));
        // A null argument yields no value instead of an error.
        assertNull(evaluate(new FullMealFunction(), "ZH", (Object) null));
    }

    @Test
    void beforeComparesDates() {
        // Calendar months count from zero: 0 is January, 5 is June.
        java.util.Date first = new GregorianCalendar(2013, 0, 1).getTime();
        java.util.Date second = new GregorianCalendar(2013, 5, 1).getTime();
        assertEquals(Boolean.TRUE, evaluate(new BeforeFunction(), "ZH", first, second));
        assertEquals(Boolean.FALSE, evaluate(new BeforeFunction(), "ZH", second, first));
        // A null date gives no value, but a String where a date belongs throws an Error carrying
        // the usage text.
        assertNull(evaluate(new BeforeFunction(), "ZH", first, null));
        Error error = assertThrows(Error.class, () -> evaluate(new BeforeFunction(), "ZH", first, "2013"));
        assertTrue(error.getMessage().endsWith("'Before(date_first, date_second)'"));
    }
}
