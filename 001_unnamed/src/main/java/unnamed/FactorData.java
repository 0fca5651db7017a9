package unnamed;

/**
 * The figures the tax factors of a declaration depend on: canton, year, partner, tax period, the
 * days of the tax year and the PID. The document's master data keeps them in step.
 */
public class FactorData implements DocumentTypeInfo {

    public final IntegerCell kantonField = new IntegerCell("Kanton", 0);
    public final IntegerCell yearField = new IntegerCell("Jahr", 0);
    public final BooleanCell partnerField = new BooleanCell("Partner");
    public final DateField periodStartField = new DateField("PeriodeVon");
    public final DateField periodEndField = new DateField("PeriodeBis");
    public final DateField startDateField = new DateField("Beginn");
    public final DateField endDateField = new DateField("Ende");
    public final BindableModel pidField = new BindableModel("PID");
}
