import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;
import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import unnamed.*;

/**
 * Does the tax calculator component's part for the formula functions: it reads the e-tax
 * declaration named first on the command line, makes the calculation context of it and of the
 * services that the class path's factories register, and prints the values of a few functions:
 * the BA_ functions for the declaration's canton, the KI_ and SP_ functions for the canton named
 * second (LU unless given), and two wrong arguments with the functions' own errors.
 */
public class FormulaExample {

    public static void main(String[] args) {
        UtdTaxDeclaration declaration = TaxDeclarationLoader.loadTaxDeclaration(new File(args[0]), null);
        String canton = args.length > 1 ? args[1] : "LU";
        UtcContext utc = new UtcContext(new ClassPathServiceFactoryProvider());
        int persons = declaration.getContent().getMainForm().getDisabledPersonSupports().size();
        for (int i = 0; i < persons; i++) {
            utc.getUtdRegistry().addBean("person" + (i + 1), declaration.getContent().getMainForm().getDisabledPersonSupports().get(i));
        }
        // The document as the functions read it: its canton, tax year, declaration and services;
        // the rest of ValuationContext serves the program's own declarations.
        ValuationContext document = (ValuationContext) Proxy.newProxyInstance(FormulaExample.class.getClassLoader(),
                new Class<?>[] { ValuationContext.class, DeclarationContext.class }, (proxy, method, a) -> switch (method.getName()) {
                    case "getTypeName" -> declaration.getHeader().getModule().value();
                    case "getRegistryKey" -> 2013;
                    case "getDeclaration" -> declaration;
                    case "getContext" -> utc;
                    default -> null;
                });
        System.out.println("Declaration of " + declaration.getHeader().getModule() + ", functions KI_/SP_ for " + canton);
        print(document, null, new PriceAutoFunction(), 1);
        print(document, null, new PriceMotoFunction());
        print(document, null, new MaxWorkingDaysFunction());
        print(document, null, new FullMealFunction(), 230);
        print(document, null, new MehrkostenFunction(), 100, 7.5);
        print(document, null, new PriceAutoFunction(), "zwei");
        for (Function function : new Function[] { new ChildTotalInsuranceDeduction(), new ChildTotalInHouseCare(),
                new ChildTotalExternalCareIllness(), new ChildTotalExternalEducation(), new ChildTotalExternalResidence(),
                new SupportedPersonCount(), new SupportedPersonTotalDeduction(), new SupportedPersonCountInsuranceDeduction(),
                new SupportedPersonTotalInsuranceDeduction() }) {
            print(document, null, function, canton);
        }
        for (int i = 1; i <= persons; i++) {
            print(document, "person" + i, new SupportedPersonDeduction(), canton);
            print(document, "person" + i, new SupportedPersonInsuranceDeduction(), canton);
        }
        print(document, null, new ChildTotalInHouseCare(), canton, "ZH");
    }

    /** Evaluates the function with the arguments, for the entry of the label, as the calculator does. */
    static void print(ValuationContext document, String label, Function prototype, Object... args) {
        String call = prototype.getFunctionName() + Arrays.toString(args).replace('[', '(').replace(']', ')');
        try {
            Function function = prototype.createInstance(Arrays.stream(args).map(CalcParameter::new).toArray(CalcParameter[]::new));
            function.setLabel(label);
            function.setCalculationContext(document);
            System.out.println((label == null ? "" : label + ": ") + call + " = " + function.evaluateTyped());
        } catch (Error e) {
            System.out.println(call + ": " + e.getMessage());
        }
    }
}
