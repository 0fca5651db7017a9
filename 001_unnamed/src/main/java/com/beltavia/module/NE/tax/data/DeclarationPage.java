/*
 * Defines the three-page declaration section "GH". It binds its fields to the shared personal
 * data, wires up the child, dependent and vehicle listeners, and registers validation rules. It
 * also lays the pages out for printing and imports values from an import document. The page object
 * is passed to every helper class in this package; they read its fields through field() and the
 * tax data through taxData. All field lookups resolve keys registered from FieldKeys and
 * DeclarationField in the constructor.
 */
package com.beltavia.module.NE.tax.data;

import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AddressBlock;
import unnamed.AppContext;
import unnamed.BooleanCell;
import unnamed.ChoiceCheck;
import unnamed.CodeMapping;
import unnamed.ColumnMapping;
import unnamed.DateField;
import unnamed.DoubleCell;
import unnamed.EditableCell2;
import unnamed.EmptyCheck;
import unnamed.EmptyColumn;
import unnamed.Exporter;
import unnamed.FieldCondition;
import unnamed.FieldKey;
import unnamed.FormImporter;
import unnamed.GroupCheck;
import unnamed.ImportDocument;
import unnamed.ImportPage;
import unnamed.ImportSection;
import unnamed.ImportableSection;
import unnamed.IntegerCell;
import unnamed.Module;
import unnamed.PairCheck;
import unnamed.PrintLayout;
import unnamed.PrintTable;
import unnamed.PrintableSection;
import unnamed.ProcessContext;
import unnamed.RowLocator;
import unnamed.RowRuleFactory;
import unnamed.RowValidator;
import unnamed.TableConnector;
import unnamed.TableRowLocator;
import unnamed.TableValidation;
import unnamed.ValidationEntry;
import unnamed.ValidationMessage;
import unnamed.ValidationRule;

public class DeclarationPage extends Module implements PrintableSection, ImportableSection {

    /**
     * Used only for the debug-mode warning in initialize.
     */
    private static final Logger LOGGER = Logger.getLogger(DeclarationPage.class.getName());

    /**
     * These five total fields are set from their FieldKeys in initialize and stay null before it
     * runs.
     */
    public DoubleCell ownerTable;

    public DoubleCell partnerTable;

    public DoubleCell dependentTable;

    public DoubleCell mainTable;

    public DoubleCell annexTable;

    /**
     * Package-private so that the helper classes can reach its info tables, its personal data and
     * its calculator.
     */
    TaxData taxData;

    public DeclarationPage(TaxData taxData) {
        super(taxData, (byte) 2);
        this.taxData = taxData;
        // Registers both key classes so that field() can resolve the keys used throughout this
        // class.
        addKeys(FieldKeys.class, DeclarationField.class);
    }

    /**
     * The same constant is returned as the name by getName; the import reads a section named
     * "GHS", not this code.
     */
    public String getSectionCode() {
        return "GH";
    }

    @Override
    public String getName() {
        return getSectionCode();
    }

    @Override
    public void initialize(boolean hasSchedules) {
        // The main total is made read-only so the user cannot type into it.
        field(FieldKeys.MAIN_TOTAL).setReadOnly(true);

        ownerTable = field(FieldKeys.OWNER_TOTAL);
        partnerTable = field(FieldKeys.PARTNER_TOTAL);
        dependentTable = field(FieldKeys.DEPENDENT_TOTAL);
        mainTable = field(FieldKeys.MAIN_TOTAL);
        annexTable = field(FieldKeys.ANNEX_TOTAL);

        // the schedule field is only switched off for tax years up to 2013
        if (AppContext.getInstance().getTaxYear() > 2013) {
            if (AppContext.getInstance().isDebug()) {
                LOGGER.log(Level.WARNING, "Please remove unused code!", new Exception());
            }
        } else if (hasSchedules) {
            // Disabling needs both a tax year up to 2013 and hasSchedules. bindFields binds this
            // field to the first person's schedule in every tax year.
            field(FieldKeys.SCHEDULE).disable();
        }
    }

    @Override
    public void bindFields() {
        // Each bind call pairs a value of the shared PersonalData with one or more fields of this
        // page.
        PersonalData data = taxData.findPersonalData();

        data.bind(data.getTaxNumber(), field(FieldKeys.TAX_NUMBER));
        // link connects the tax-number field with the tax-number check cell taken from the
        // personal data.
        link(-1, field(FieldKeys.TAX_NUMBER), new EditableCell2[]{data.getTaxNumberCheck()});

        data.bind(data.getCommune().getName(), new EditableCell2[]{field(FieldKeys.COMMUNE)});

        data.bind(data.getPhone(), new EditableCell2[]{field(FieldKeys.PHONE)});

        data.bind(data.getMobile(), new EditableCell2[]{field(FieldKeys.MOBILE)});

        data.bind(data.getEmail(), new EditableCell2[]{field(FieldKeys.EMAIL)});

        // The copy fields are bound to the same source values as TAX_NUMBER and COMMUNE above.
        data.bind(data.getTaxNumber(), field(FieldKeys.TAX_NUMBER_COPY));

        data.bind(data.getCommune().getName(), field(FieldKeys.COMMUNE_COPY));

        // The taxpayer address block gives seven lines, indexes 0 to 6, each bound in order to one
        // address field.
        AddressBlock p = data.getTaxpayerAddress().getBlock("NamesAddr7");
        data.bind(p.getLine(0), field(FieldKeys.ADDRESS_LINE_1));
        data.bind(p.getLine(1), field(FieldKeys.ADDRESS_LINE_2));
        data.bind(p.getLine(2), field(FieldKeys.ADDRESS_LINE_3));
        data.bind(p.getLine(3), field(FieldKeys.ADDRESS_LINE_4));
        data.bind(p.getLine(4), field(FieldKeys.ADDRESS_LINE_5));
        data.bind(p.getLine(5), field(FieldKeys.ADDRESS_LINE_6));
        data.bind(p.getLine(6), field(FieldKeys.ADDRESS_LINE_7));

        // The same variable is reused for the representative block, which gives five lines,
        // indexes 0 to 4.
        p = data.getRepresentative().getBlock("RepAddr5");
        data.bind(p.getLine(0), field(FieldKeys.REPRESENTATIVE_LINE_1));
        data.bind(p.getLine(1), field(FieldKeys.REPRESENTATIVE_LINE_2));
        data.bind(p.getLine(2), field(FieldKeys.REPRESENTATIVE_LINE_3));
        data.bind(p.getLine(3), field(FieldKeys.REPRESENTATIVE_LINE_4));
        data.bind(p.getLine(4), field(FieldKeys.REPRESENTATIVE_LINE_5));

        data.bind(data.getRepresentative().getReference(), field(FieldKeys.REPRESENTATIVE_REFERENCE));

        data.bind(data.getCivilStatus(), field(FieldKeys.CIVIL_STATUS));

        data.bind(data.getFirstNote(), field(FieldKeys.FIRST_NOTE));
        data.bind(data.getSecondNote(), field(FieldKeys.SECOND_NOTE));
        data.bind(data.getFirstPerson().getSchedule(), field(FieldKeys.SCHEDULE));
        data.bind(data.getFirstPerson().getProfession(), field(FieldKeys.FIRST_PROFESSION));
        data.bind(data.getSecondPerson().getProfession(), field(FieldKeys.SECOND_PROFESSION));

        // The six household boxes are bound together as one choice group.
        data.bindChoices(new BooleanCell[]{field(FieldKeys.HOUSEHOLD_OPTION_1), field(FieldKeys.HOUSEHOLD_OPTION_2),
                field(FieldKeys.HOUSEHOLD_OPTION_3), field(FieldKeys.HOUSEHOLD_OPTION_4),
                field(FieldKeys.HOUSEHOLD_OPTION_5), field(FieldKeys.HOUSEHOLD_OPTION_6)});

        // Each person's four status boxes are bound as a group to that person's status. The import
        // fills the same boxes from A020 to A023 and A031 to A034.
        data.bind(data.getFirstPerson().getStatus(), new BooleanCell[]{field(FieldKeys.PAGE1_A020),
                field(FieldKeys.PAGE1_A021), field(FieldKeys.PAGE1_A022), field(FieldKeys.PAGE1_A023)});

        data.bind(data.getSecondPerson().getStatus(), new BooleanCell[]{field(FieldKeys.PAGE1_A031),
                field(FieldKeys.PAGE1_A032), field(FieldKeys.PAGE1_A033), field(FieldKeys.PAGE1_A034)});

        data.bind(data.getFirstPerson().getEmployer(), field(FieldKeys.FIRST_EMPLOYER));
        data.bind(data.getSecondPerson().getEmployer(), field(FieldKeys.SECOND_EMPLOYER));
        data.bind(data.getFirstPerson().getIncomeStart(), field(FieldKeys.FIRST_INCOME_START));
        data.bind(data.getFirstPerson().getIncomeEnd(), field(FieldKeys.FIRST_INCOME_END));
        data.bind(data.getSecondPerson().getIncomeStart(), field(FieldKeys.SECOND_INCOME_START));
        data.bind(data.getSecondPerson().getIncomeEnd(), field(FieldKeys.SECOND_INCOME_END));
        // Each person's five option boxes are bound to that person's options. The export adds the
        // same options objects to its field list.
        data.bind(data.getFirstPerson().getOptions(), new BooleanCell[]{
                field(FieldKeys.FIRST_OPTION_1), field(FieldKeys.FIRST_OPTION_2), field(FieldKeys.FIRST_OPTION_3),
                field(FieldKeys.FIRST_OPTION_4), field(FieldKeys.FIRST_OPTION_5)});
        data.bind(data.getSecondPerson().getOptions(), new BooleanCell[]{
                field(FieldKeys.SECOND_OPTION_1), field(FieldKeys.SECOND_OPTION_2), field(FieldKeys.SECOND_OPTION_3),
                field(FieldKeys.SECOND_OPTION_4), field(FieldKeys.SECOND_OPTION_5)});
    }

    @Override
    public void createListeners() {
        // Caps the child list at the maximum child count given by the application context.
        field(FieldKeys.CHILD_LIST).setMaxRows(AppContext.getInstance().getMaxChildren());
        // The objects created below are not stored. Several of them register themselves with
        // fields, tables or watchers in their constructors, and that registration is what keeps
        // them in effect.
        new SectionRefresher(this);
        new ChildrenAgeValidator(this);
        new KurslisteFactory(this);
        new DependentRowFiller(this);
        new PageStateListener(this);
        new PageSummaryListener(this);
        new KurslisteHandler(this, taxData.findPersonalData().getStatusModel(), taxData.getCalculator());

        // Each of the three adult-child date fields gets its own listener with a minimum age of
        // 18. With tax year 2013, a birth year of 1995 gives 18 and is kept.
        new ChildAgeListener(this, field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1), 18);
        new ChildAgeListener(this, field(FieldKeys.ADULT_CHILD_BIRTH_DATE_2), 18);
        new ChildAgeListener(this, field(FieldKeys.ADULT_CHILD_BIRTH_DATE_3), 18);


        // Column hiding is switched on before the column to hide is named.
        field(FieldKeys.VEHICLE_TABLE).setColumnHiding(true);
        field(FieldKeys.VEHICLE_TABLE).hideColumns(new FieldKey[]{FieldKeys.VEHICLE_HIDDEN_COLUMN});
        new com.beltavia.module.NE.tax.data.FieldVisibilityListener(this);

        // Each map call pairs a child-list column with a child-table column; the connector below
        // is given both tables.
        ColumnMapping connector = new ColumnMapping();
        connector.map(FieldKeys.CHILD_LIST_RELATION, FieldKeys.CHILD_RELATION);
        connector.map(FieldKeys.CHILD_LIST_NAME, FieldKeys.CHILD_NAME);
        connector.map(FieldKeys.CHILD_LIST_BIRTH_DATE, FieldKeys.CHILD_BIRTH_DATE);
        connector.map(FieldKeys.CHILD_LIST_SCHOOL, FieldKeys.CHILD_SCHOOL);
        connector.map(FieldKeys.CHILD_LIST_TRAINING_END, FieldKeys.CHILD_TRAINING_END);

        new TableConnector(connector, field(FieldKeys.CHILD_LIST), field(FieldKeys.CHILD_TABLE));
        // ChildRowFiller writes into the same child table that the connector feeds.
        // ColumnDefaultsListener, created last, reacts to changes of that table.
        new ChildRowFiller(this);


        new ColumnDefaultsListener(this);
    } // End of createListeners()

    @Override
    public void addValidations() {
        // Table-wide check on the child list; its message names a missing name, first name or
        // birth date.
        addValidation(new TableValidation(field(FieldKeys.CHILD_LIST), "Le nom, le prénom ou la date de naissance des enfants n'est pas rempli(e)."));

        // The RowValidator asks this factory for one rule per row of the child list, passing the
        // row index to createPage.
        new RowValidator(this, field(FieldKeys.CHILD_LIST)).setRuleFactory(new RowRuleFactory() {
            @Override
            public ValidationEntry createPage(int row) {
                ValidationRule p = new ValidationRule();

                // Same year-only age as ChildAgeListener: tax year 2013 and birth year 1995 give
                // 18, which counts as adult. An empty date never counts.
                p.addCondition(new FieldCondition(field(FieldKeys.CHILD_LIST).getCell(row, FieldKeys.CHILD_LIST_BIRTH_DATE)) {
                    @Override
                    public boolean isAdult() {
                        DateField birthDate = (DateField) getFields()[0];

                        if (birthDate.isEmpty()) {
                            return false;
                        } else {
                            // The year is obtained by formatting the date with the pattern "yyyy"
                            // and parsing the text back to an int.
                            int year = Integer.parseInt(new SimpleDateFormat("yyyy")
                                    .format(birthDate.getDate()));
                            return (AppContext.getInstance().getTaxYear() - year) >= 18;
                        }
                    }
                });

                // The school and training-end cells of the same row are added as EmptyCheck
                // conditions with the flag false. The row message reports them as not filled.
                p.addCondition(new EmptyCheck(field(FieldKeys.CHILD_LIST).getCell(row, FieldKeys.CHILD_LIST_SCHOOL), false));

                p.addCondition(new EmptyCheck(field(FieldKeys.CHILD_LIST).getCell(row, FieldKeys.CHILD_LIST_TRAINING_END), false));

                // Locator and row tie a failed rule back to this row of the table.
                p.setLocator((RowLocator) new TableRowLocator(row));
                p.setRow(row);

                // The row is passed zero-based; rowMessage turns it into a one-based line number.
                p.setMessage(rowMessage("Déclaration page 1, enfants à charge, en ligne {0}."
                        + " - Ecole et/ou date de fin de formation non remplis.",
                        row));

                return p;
            } // End of createPage()
        });

        ValidationRule p;

        // Each rubric rule adds the rubric field itself plus an empty check on its percent column,
        // and moves focus to the percent field.
        p = new ValidationRule("Rubrique 2.2: la colonne pourcentage pour le contribuable n'est pas remplie.");
        p.addField(field(FieldKeys.RUBRIC_2_2_TAXPAYER));
        p.addCondition(new EmptyCheck(field(FieldKeys.RUBRIC_2_2_TAXPAYER_PERCENT), false));
        p.setFocus(field(FieldKeys.RUBRIC_2_2_TAXPAYER_PERCENT));
        addValidation(p);

        p = new ValidationRule("Rubrique 2.2: la colonne pourcentage pour l'épouse n'est pas remplie.");
        p.addField(field(FieldKeys.RUBRIC_2_2_SPOUSE));
        p.addCondition(new EmptyCheck(field(FieldKeys.RUBRIC_2_2_SPOUSE_PERCENT), false));
        p.setFocus(field(FieldKeys.RUBRIC_2_2_SPOUSE_PERCENT));
        addValidation(p);

        p = new ValidationRule("Rubrique 2.4: la colonne pourcentage pour le contribuable n'est pas remplie.");
        p.addField(field(FieldKeys.RUBRIC_2_4_TAXPAYER));
        p.addCondition(new EmptyCheck(field(FieldKeys.RUBRIC_2_4_TAXPAYER_PERCENT), false));
        p.setFocus(field(FieldKeys.RUBRIC_2_4_TAXPAYER_PERCENT));
        addValidation(p);

        p = new ValidationRule("Rubrique 2.4: la colonne pourcentage pour l'épouse n'est pas remplie.");
        p.addField(field(FieldKeys.RUBRIC_2_4_SPOUSE));
        p.addCondition(new EmptyCheck(field(FieldKeys.RUBRIC_2_4_SPOUSE_PERCENT), false));
        p.setFocus(field(FieldKeys.RUBRIC_2_4_SPOUSE_PERCENT));
        addValidation(p);

        // The two point-2 fields are added to the rule, while the condition checks the taxpayer
        // and spouse choice boxes. FieldVisibilityListener enables, clears and marks those same
        // boxes as required.
        p = new ValidationRule("La case à cocher 'contribuable ou épouse' au point 2 de la page 4 de la déclaration n'est pas remplie.");
        p.addField(field(FieldKeys.PAGE4_POINT2_FIRST));
        p.addField(field(FieldKeys.PAGE4_POINT2_SECOND));
        p.addCondition(new ChoiceCheck(new BooleanCell[]{field(FieldKeys.TAXPAYER_CHOICE), field(FieldKeys.SPOUSE_CHOICE)}));
        addValidation(p);

        // Point 5.3 Auto, moto, etc
        new RowValidator(this, field(FieldKeys.VEHICLE_TABLE)).setRuleFactory(new RowRuleFactory() {
            @Override
            public ValidationEntry createPage(int row) {
                ValidationRule p = new ValidationRule();

                // GroupCheck covers the first two vehicle columns; PairCheck covers purchase price
                // and leasing, the two columns the message names.
                p.addCondition(new GroupCheck(new EditableCell2[]{
                        field(FieldKeys.VEHICLE_TABLE).getCell(row, FieldKeys.VEHICLE_COLUMN_1),
                        field(FieldKeys.VEHICLE_TABLE).getCell(row, FieldKeys.VEHICLE_COLUMN_2)}));

                p.addCondition(new PairCheck(new EditableCell2[]{
                        field(FieldKeys.VEHICLE_TABLE).getCell(row, FieldKeys.VEHICLE_PURCHASE_PRICE),
                        field(FieldKeys.VEHICLE_TABLE).getCell(row, FieldKeys.VEHICLE_LEASING)}));

                p.setLocator((RowLocator) new TableRowLocator(row));
                p.setRow(row);

                p.setMessage(rowMessage("Point 5.3 Auto, moto, etc, en ligne {0}, - Colonne 3 \"prix d''acquisition\" ou Colonne 4 \"leasing\" non remplie ",
                        row));

                return p;
            } // End of createPage()
        });

        // Table-wide check on the dependent table, the same kind of check as for the child list.
        addValidation(new TableValidation(field(FieldKeys.DEPENDENT_TABLE), "Informations incomplètes pour la(les) personne(s) à charge."));
    } // End of addValidations()


    final ValidationMessage rowMessage(String message, int row) {
        return new ValidationMessage(message, new EditableCell2[]{
                new IntegerCell("row", row + 1)});
    }

    /**
     * Builds pages 1 to 3 on one layout. Each page's items are added, printPage prints the page
     * with its number, and newPage starts the next page.
     */
    public void buildLayout(Module d, ProcessContext p) {
        // ##########################[ PAGE 1 ]########################
        PrintLayout pKind = createLayout(d);

        // The child print table lists its columns in the fixed order shown and ends with an empty
        // column; close finishes the table.
        PrintTable e = new PrintTable(pKind, FieldKeys.CHILD_TABLE);
        e.addColumn(FieldKeys.CHILD_NAME);
        e.addColumn(FieldKeys.CHILD_BIRTH_DATE);
        e.addColumn(FieldKeys.CHILD_SCHOOL);
        e.addColumn(FieldKeys.CHILD_TRAINING_END);
        e.addColumn(FieldKeys.CHILD_COLUMN_5);
        e.addColumn(FieldKeys.CHILD_COLUMN_6);
        e.addColumn(FieldKeys.CHILD_COLUMN_7);
        e.addColumn(FieldKeys.CHILD_COLUMN_8);
        e.addColumn(FieldKeys.CHILD_COLUMN_9);
        e.addColumn(FieldKeys.CHILD_COLUMN_10);
        e.addColumn(FieldKeys.CHILD_COLUMN_11);
        e.addColumn(FieldKeys.CHILD_COLUMN_12);
        e.addColumn(FieldKeys.CHILD_COLUMN_13);
        e.addColumn(new EmptyColumn());
        e.close();

        printPage(pKind, 1);

        pKind.newPage();
        pKind.add(FieldKeys.PAGE2_A000);


        // The four rubric percent fields are printed only in extended mode, indented, between A000
        // and A001.
        if (AppContext.getInstance().isExtendedMode()) {
            pKind.setIndented(true);
            pKind.add(FieldKeys.RUBRIC_2_2_TAXPAYER_PERCENT);
            pKind.add(FieldKeys.RUBRIC_2_2_SPOUSE_PERCENT);
            pKind.add(FieldKeys.RUBRIC_2_4_TAXPAYER_PERCENT);
            pKind.add(FieldKeys.RUBRIC_2_4_SPOUSE_PERCENT);
            pKind.setIndented(false);
        }

        pKind.add(FieldKeys.PAGE2_A001);

        pKind.add(FieldKeys.PAGE2_A002);

        // The vehicle table has four columns and, unlike the child and dependent tables, no
        // trailing empty column.
        PrintTable eDeliveryAuto = new PrintTable(pKind, FieldKeys.VEHICLE_TABLE);
        eDeliveryAuto.addColumn(FieldKeys.VEHICLE_COLUMN_1);
        eDeliveryAuto.addColumn(FieldKeys.VEHICLE_COLUMN_2);
        eDeliveryAuto.addColumn(FieldKeys.VEHICLE_PURCHASE_PRICE);
        eDeliveryAuto.addColumn(FieldKeys.VEHICLE_LEASING);
        eDeliveryAuto.close();

        pKind.add(FieldKeys.PAGE2_A004);

        pKind.add(FieldKeys.PAGE2_A005);


        printPage(pKind, 2);

        pKind.newPage();

        pKind.add(FieldKeys.PAGE3_A006);
        // The adult-child birth dates are printed interleaved with A006 and A009, in this order.
        pKind.add(FieldKeys.ADULT_CHILD_BIRTH_DATE_1);
        pKind.add(FieldKeys.PAGE3_A009);
        pKind.add(FieldKeys.ADULT_CHILD_BIRTH_DATE_2);
        pKind.add(FieldKeys.ADULT_CHILD_BIRTH_DATE_3);

        PrintTable e3 = new PrintTable(pKind, FieldKeys.DEPENDENT_TABLE);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_1);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_2);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_3);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_4);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_5);
        e3.addColumn(FieldKeys.DEPENDENT_COLUMN_6);
        e3.addColumn(new EmptyColumn());
        e3.close();

        printPage(pKind, 3);
    }

    /**
     * Reads the "GHS" section, and nothing is imported when that section is absent. Import pages
     * 0, 1 and 2 are loaded into form pages 1, 2 and 3. A page missing from the document is
     * skipped.
     */
    public void loadFromDocument(ImportDocument doc, ProcessContext p) {
        ImportSection gh = doc.getSection("GHS");

        if (gh == null) {
            return;
        }

        // One importer is reused for all three pages, and reset is called before each page starts.
        FormImporter printToForm = createImporter();

        ImportPage children = gh.getPage(0);

        if (children != null) {
            printToForm.reset();
            printToForm.setValue(field(FieldKeys.PAGE1_A020), children.getValue("A020"));
            printToForm.setValue(field(FieldKeys.PAGE1_A021), children.getValue("A021"));
            printToForm.setValue(field(FieldKeys.PAGE1_A022), children.getValue("A022"));
            printToForm.setValue(field(FieldKeys.PAGE1_A023), children.getValue("A023"));
            printToForm.setValue(field(FieldKeys.PAGE1_A031), children.getValue("A031"));
            printToForm.setValue(field(FieldKeys.PAGE1_A032), children.getValue("A032"));
            printToForm.setValue(field(FieldKeys.PAGE1_A033), children.getValue("A033"));
            printToForm.setValue(field(FieldKeys.PAGE1_A034), children.getValue("A034"));

            // Each CodeMapping pairs codes with values by position: for column 7, C gives 2, A
            // gives 3 and D gives 1.
            CodeMapping column7 = new CodeMapping(field(FieldKeys.CHILD_TABLE), FieldKeys.CHILD_COLUMN_7, new String[]{"C", "A", "D"}, new int[]{2, 3, 1});
            // For column 8, C, A, D and E give 1, 2, 3 and 4 in order.
            CodeMapping column8 = new CodeMapping(field(FieldKeys.CHILD_TABLE), FieldKeys.CHILD_COLUMN_8, new String[]{"C", "A", "D", "E"}, new int[]{1, 2, 3, 4});
            // Columns 5 and 6 map "oui" to true and "non" to false; column 13 maps C to true and A
            // to false.
            CodeMapping column5 = new CodeMapping(field(FieldKeys.CHILD_TABLE), FieldKeys.CHILD_COLUMN_5, new String[]{"oui", "non"}, new boolean[]{true, false});
            CodeMapping column6 = new CodeMapping(field(FieldKeys.CHILD_TABLE), FieldKeys.CHILD_COLUMN_6, new String[]{"oui", "non"}, new boolean[]{true, false});
            CodeMapping column13 = new CodeMapping(field(FieldKeys.CHILD_TABLE), FieldKeys.CHILD_COLUMN_13, new String[]{"C", "A"}, new boolean[]{true, false});
            // Child rows come from value A044. Each key is paired by position with a source column
            // number, so CHILD_COLUMN_13 reads column 13, and columns 9 to 12 are not imported.
            printToForm.importTable(children.getValue("A044"), field(FieldKeys.CHILD_TABLE),
                    new FieldKey[]{
                            FieldKeys.CHILD_NAME, FieldKeys.CHILD_BIRTH_DATE, FieldKeys.CHILD_SCHOOL,
                            FieldKeys.CHILD_TRAINING_END, FieldKeys.CHILD_COLUMN_5, FieldKeys.CHILD_COLUMN_6,
                            FieldKeys.CHILD_COLUMN_7, FieldKeys.CHILD_COLUMN_8, FieldKeys.CHILD_COLUMN_13
                    },
                    new int[]{1, 2, 3, 4, 5, 6, 7, 8, 13}, 0, -1, null, null,
                    new CodeMapping[]{column7, column8, column5, column6, column13});

            importPage(printToForm, 1);
        }

        children = gh.getPage(1);

        if (children != null) {
            printToForm.reset();
            if (children != null) {
                printToForm.setValue(field(FieldKeys.PAGE2_A000), children.getValue("A000"));
                printToForm.setValue(field(FieldKeys.PAGE2_A001), children.getValue("A001"));
                printToForm.setValue(field(FieldKeys.PAGE2_A002), children.getValue("A002"));
            }
            // Vehicle rows are read from value A007 with the single column index 4.
            printToForm.importRows(field(FieldKeys.VEHICLE_TABLE), children.getValue("A007"), new int[]{4});
            printToForm.setValue(field(FieldKeys.PAGE2_A004), children.getValue("A004"));
            printToForm.setValue(field(FieldKeys.PAGE2_A005), children.getValue("A005"));

            importPage(printToForm, 2);
        }

        children = gh.getPage(2);

        if (children != null) {
            printToForm.reset();
            // Each adult-child field gets one string combined from three consecutive import
            // values: A068 to A070 for the first, A071 to A073 for the second and A074 to A076 for
            // the third.
            String cname1 = printToForm.combine(children.getValue("A068"),
                    children.getValue("A069"), children.getValue("A070"));
            String cname2 = printToForm.combine(children.getValue("A071"), children.getValue("A072"),
                    children.getValue("A073"));
            String cname3 = printToForm.combine(children.getValue("A074"),
                    children.getValue("A075"), children.getValue("A076"));

            printToForm.setValue(field(FieldKeys.PAGE3_A006), children.getValue("A006"));
            printToForm.setValue(field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1), cname1);
            printToForm.setValue(field(FieldKeys.PAGE3_A009), children.getValue("A009"));
            printToForm.setValue(field(FieldKeys.ADULT_CHILD_BIRTH_DATE_2), cname2);
            printToForm.setValue(field(FieldKeys.ADULT_CHILD_BIRTH_DATE_3), cname3);

            // Dependent rows are read from A033 with six source column indexes that leave out
            // index 4.
            printToForm.importRows(field(FieldKeys.DEPENDENT_TABLE), children.getValue("A033"),
                    null, new int[]{0, 1, 2, 3, 5, 6});

            importPage(printToForm, 3);
        }
    }

    /**
     * Only form 2 is checked: it counts as complete when all completion
     * checks and the dependent table are empty.
     */
    @Override
    public boolean isComplete(int year, int form) {
        // The year argument is not read; any form other than 2 returns false.
        if (form == 2) {
            return (field(FieldKeys.COMPLETION_CHECK_1).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_2).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_3).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_4).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_5).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_6).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_7).isEmpty()) &&
                    (field(FieldKeys.COMPLETION_CHECK_8).isEmpty()) &&
                    (field(FieldKeys.DEPENDENT_TABLE).isEmpty());
        }
        return false;
    }

    @Override
    public Exporter createExporter() {
        // The page is passed twice: once as the page and once as the Module that RecordBuilder's
        // constructor takes.
        return new DeclarationRecordBuilder(this, this, taxData.findPersonalData());
    }

    @Override
    public String getVersion() {
        return "1";
    }

}
