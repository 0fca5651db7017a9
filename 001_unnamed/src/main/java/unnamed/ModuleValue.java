package unnamed;

import com.beltavia.eventbus.EventBus;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.logging.Logger;

public abstract class ModuleValue extends Function {


    private static final Logger LOGGER = Logger.getLogger(ModuleValue.class.getName());

    /**
     * Type of deduction tax module
     */
    protected ModuleType moduleType;

    /**
     * true - for modules using argument to detect type of deduction tax module
     */
    protected boolean typeFromArgument;

    private UtcContext context;

    public ModuleValue(ModuleType type, CalcParameter[] args) {
        super(args);
        moduleType = type;
        // A null type marks the function as taking its module type from the first argument.
        typeFromArgument = (type == null);
        parseArgs(args);
    }

    public ModuleValue(ModuleType type) {
        super();
        moduleType = type;
        typeFromArgument = (type == null);
    }

    protected int argumentOffset() {
        // 1 when the type comes from an argument, else 0; parseArgs uses it as the largest allowed
        // argument count.
        return typeFromArgument ? 1 : 0;
    }

    protected void parseArgs(CalcParameter[] args) {
        int offset = argumentOffset();
        if (args != null) {
            // A fixed-type function accepts no arguments and an argument-typed one at most one;
            // for example two arguments to an argument-typed function give 2 > 1 and throw Error.
            if ((args.length > offset)) {
                throw new Error(message("WrongFunctionArg") + " '" + getSignature() + "'");
            }

            if (typeFromArgument && (args.length > 0)) {
                //First argument may be a String with name of module type
                Object value = args[0].getValue();
                // A null first value keeps the current moduleType, a String such as "CH" is
                // converted by ModuleType.fromValue, and any other type throws Error.
                if (value != null) {
                    if (value instanceof String) {
                        moduleType = ModuleType.fromValue((String) value);
                    } else {
                        throw new Error(message("WrongFunctionArg") + " '" + getSignature() + "'");
                    }
                }
            }
        }
    }

    protected ModuleType resolveType() {
        // getTypeName is used only when no type was given or parsed, and the result is stored, so
        // later calls reuse it.
        if (moduleType == null) {
            moduleType = ModuleType.fromValue(getTypeName());
        }
        return moduleType;
    }

    protected UtdTaxDeclaration getTaxDeclaration() {
        UtdTaxDeclaration declaration = null;
        ValuationContext calculationContext = getCalculationContext();
        if (calculationContext instanceof DeclarationContext) {
            declaration = ((DeclarationContext) calculationContext).getDeclaration();
        }
        return declaration;
    }

    public UtcContext getContext() {
        // The context is cached after the first successful lookup; while the calculation context
        // is not a DeclarationContext, each call looks again and returns null.
        if (context == null) {
            if (getCalculationContext() instanceof DeclarationContext) {
                context = ((DeclarationContext) getCalculationContext()).getContext();
            }
        }
        return context;
    }

    /**
     * Needs a DeclarationContext, because getContext returns null without one.
     */
    public EventBus getEventBusFor(Object object) {
        return getContext().getEventBus().get(object);
    }

    @Override
    public void addListener(PropertyChangeListener listener, Collection<Object> events) {
        // The listener is registered with the superclass and then passed to the abstract
        // addListener that each subclass implements.
        super.addListener(listener, events);
        addListener(listener);
    }

    protected PropertyChangeEvent createChangeEvent() {
        // The event carries no old or new value, so listeners only learn that the value changed.
        return new PropertyChangeEvent(this, "value_changed", null, null);
    }

    @Override
    public void setIndex(int value) {
        super.setIndex(value);
    }

    @Override
    public void setLabel(String value) {
        super.setLabel(value);
    }

    protected abstract void addListener(PropertyChangeListener listener);

    protected Double toDouble(double value) {
        // Zero maps to null and any other number is boxed, so 0.0 gives null and 12.5 gives 12.5.
        return value != 0 ? new Double(value) : null;
    }

    /**
     * Arguments are parsed again on each evaluation, so a changed first argument updates
     * moduleType before calculate runs.
     */
    @Override
    public Object getValue() {

        //Update function parameters if any
        parseArgs(arguments);
        //Calculate
        return calculate();
    }

    @Override
    public String getSignature() {
        // The optional module-type argument appears only for argument-typed functions; parseArgs
        // also puts this text into its error messages.
        if (typeFromArgument) {
            return getFunctionName() + "([\"CH\"|Kantonk\u00fcrzel])";
        } else {
            return getFunctionName() + "()";
        }
    }
}
