package unnamed;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

/**
 * A function of the formula language. The formula engine keeps one prototype per function name,
 * creates an instance per call through createInstance, hands it the document through
 * setCalculationContext and asks evaluate (or evaluateTyped, which also checks the argument
 * types). Functions reckoned from the tax declaration compute in calculate instead.
 */
public abstract class Function {

    protected CalcParameter[] arguments;
    protected CalcParameter[] parameters;
    private ValuationContext calculationContext;
    private int index;
    private String label;

    public Function() {
        this(new CalcParameter[0]);
    }

    public Function(CalcParameter[] params) {
        arguments = params;
        parameters = params;
    }

    public abstract String getFunctionName();

    public Function createInstance(CalcParameter[] params) {
        return create(params);
    }

    public Function create(CalcParameter[] args) {
        throw new UnsupportedOperationException(getFunctionName());
    }

    public Object evaluate() {
        return getValue();
    }

    public Object evaluateTyped() {
        return evaluate();
    }

    public Object getValue() {
        return calculate();
    }

    /**
     * No value unless a function computes one.
     */
    public Object calculate() {
        return null;
    }

    public String getSignature() {
        return getFunctionName() + "()";
    }

    public String getDescription() {
        return getSignature();
    }

    @Override
    public String toString() {
        return getFunctionName() + "(" + Arrays.stream(parameters).map(String::valueOf).collect(Collectors.joining(", ")) + ")";
    }

    protected String message(String key) {
        return localize(key);
    }

    protected String localize(String key) {
        return ResourceBundles.getString("Framework", key);
    }

    protected boolean anyNull(Object first, Object second) {
        return first == null || second == null;
    }

    /**
     * An empty argument passes the type check of evaluateTyped.
     */
    protected boolean isValidArgument(CalcParameter parameter) {
        return parameter.evaluate() == null;
    }

    protected String getTypeName() {
        return calculationContext.getTypeName();
    }

    protected int getRegistryKey() {
        return calculationContext.getRegistryKey();
    }

    public ValuationContext getCalculationContext() {
        return calculationContext;
    }

    /**
     * Also hands the document to the nested functions of the arguments.
     */
    public void setCalculationContext(ValuationContext context) {
        calculationContext = context;
        for (CalcParameter argument : arguments) {
            argument.setCalculationContext(context);
        }
    }

    /**
     * The document, as the kind of context the caller asks for.
     */
    @SuppressWarnings("unchecked")
    public <C> C getContext() {
        return (C) calculationContext;
    }

    /**
     * Registers the listener for changes of the nested functions of the arguments.
     */
    public void addListener(PropertyChangeListener listener, Collection<Object> events) {
        for (CalcParameter argument : arguments) {
            argument.addListener(listener, events);
        }
    }

    public void setIndex(int value) {
        index = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    protected String getLabel() {
        return label;
    }
}
