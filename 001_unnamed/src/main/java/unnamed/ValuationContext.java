package unnamed;

/**
 * The document a formula is evaluated in. A document that also holds a tax declaration is a
 * DeclarationContext as well. As a declaration that is imported or takes over the previous year's
 * data, it is built in steps: initFrom, initialize, prepareFields, then its values are copied or
 * transferred.
 */
public interface ValuationContext extends FormContext {

    /**
     * The tax year, the key of the document's tax registry.
     */
    int getRegistryKey();

    /** The id the declaration keeps through export and import. */
    String getDeclarationId();

    FormType getFormType();

    /** The name the declaration is known by. */
    String getIdentifier();

    /** The kind of the declaration: for the whole tax year or a part of it. */
    String getVariantKey();

    /** The declaration holds test data. */
    boolean isDebug();

    /** A suspended declaration doesn't work out its values while they are read. */
    void setSuspended(boolean suspended);

    /** Takes over the kind of the other declaration. */
    void initFrom(ValuationContext source);

    /** Builds the declaration's parts. */
    void initialize();

    /** Joins the parts' fields and brings their state up to date. */
    void prepareFields();

    /** Takes the values of all parts of the other declaration. */
    void copyValuesFrom(ValuationContext source);

    /** Ends a suspension and brings the state up to date with the values. */
    void resetState();

    /** The parts taken over from the previous year, for declarations of the form types. */
    ConversionItem[] getConversionItems(FormType[] formTypes);

    /** The part of the data that this declaration holds. */
    YearData convert(YearData data);

    /**
     * Takes the flagged parts from the stored previous-year declaration, the others from the
     * current year's data.
     */
    void transferFrom(byte[] flags, DeclarationData previous, YearData current) throws Exception;

    /** As transferFrom, with the previous year's declaration already read. */
    void transferFromContext(byte[] flags, ValuationContext previous, YearData current);

    /** Brings the state and derived fields up to date after a transfer. */
    void finishTransfer();

    /** How the assistant showed the declaration. */
    UiSettings getAssistantData();

    /** Shows the declaration as the assistant showed another. */
    void setAssistant(Assistant assistant);
}
