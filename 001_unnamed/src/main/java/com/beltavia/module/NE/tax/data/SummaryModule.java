package com.beltavia.module.NE.tax.data;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppContext;
import unnamed.CellTable;
import unnamed.ChildInfo;
import unnamed.DateField;
import unnamed.DependentInfo;
import unnamed.InfoRow;

/**
 * The summary of the declaration (module "SU"), its calculator: it keeps the info tables of the
 * children and the supported persons in step with the declaration's lists, and works out the
 * counts and totals of the declaration's page 3.
 */
public class SummaryModule extends AnnexModule {

    private final InfoTables infoTables = new InfoTables();
    private int childCount;
    private int adultCount;
    private int dependentCount;

    public SummaryModule(TaxData taxData) {
        super(taxData, 36, "SU");
    }

    public InfoTables getInfoTables() {
        return infoTables;
    }

    private DeclarationPage page() {
        return ((TaxData) getStammdata()).getDeclarationPage();
    }

    /**
     * The info tables follow the child list and the table of supported persons. The worked-out
     * figures of page 3 and the child table, which the child list fills, take no typing, and the
     * counts show as whole numbers.
     */
    @Override
    public void createListeners() {
        page().field(FieldKeys.OWNER_TOTAL).setReadOnly(true);
        page().field(FieldKeys.PARTNER_TOTAL).setReadOnly(true);
        page().field(FieldKeys.DEPENDENT_TOTAL).setReadOnly(true);
        page().field(FieldKeys.CHILD_TABLE).setReadOnly(true);
        page().field(FieldKeys.DEPENDENT_TOTAL).setFormatType(1);
        page().field(FieldKeys.PAGE3_A006).setFormatType(1);
        final CellTable children = page().field(FieldKeys.CHILD_LIST);
        final CellTable dependents = page().field(FieldKeys.DEPENDENT_TABLE);
        PropertyChangeListener childListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                readChildren(children);
            }
        };
        PropertyChangeListener dependentListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                readDependents(dependents);
            }
        };
        children.addTableListener(childListener);
        children.addStructureListener(childListener);
        dependents.addTableListener(dependentListener);
        dependents.addStructureListener(dependentListener);
        readChildren(children);
        readDependents(dependents);
    }

    /**
     * A child with a name or a birth date is one row; column 13 tells whether the child is a minor
     * at the end of the tax year (born after the year 18 years before).
     */
    private void readChildren(CellTable list) {
        List<InfoRow> rows = new ArrayList<InfoRow>();
        for (int row = 0; row < list.getRowCount(); row++) {
            ChildInfo child = new ChildInfo();
            child.name = list.getCell(row, FieldKeys.CHILD_LIST_NAME).isEmpty() ? null
                    : list.getCell(row, FieldKeys.CHILD_LIST_NAME).getText();
            child.birthDate = ((DateField) list.getCell(row, FieldKeys.CHILD_LIST_BIRTH_DATE)).getDate();
            if (child.birthDate != null) {
                Calendar born = Calendar.getInstance();
                born.setTime(child.birthDate);
                child.column13 = AppContext.getInstance().getTaxYear() - born.get(Calendar.YEAR) < 18;
            }
            if (child.name != null || child.birthDate != null) {
                rows.add(child);
            }
        }
        infoTables.children.setRows(rows);
    }

    /** A supported person with a name is one row. */
    private void readDependents(CellTable table) {
        List<InfoRow> rows = new ArrayList<InfoRow>();
        for (int row = 0; row < table.getRowCount(); row++) {
            if (!table.getCell(row, FieldKeys.DEPENDENT_COLUMN_1).isEmpty()) {
                DependentInfo person = new DependentInfo();
                person.column2 = table.getCell(row, FieldKeys.DEPENDENT_COLUMN_2).getValue();
                person.column3 = table.getCell(row, FieldKeys.DEPENDENT_COLUMN_3).getValue();
                person.column5 = table.getCell(row, FieldKeys.DEPENDENT_COLUMN_5).getValue();
                rows.add(person);
            }
        }
        infoTables.dependents.setRows(rows);
    }

    /** Counts the children and, on page 3, the adult children in training. */
    public void updateChildren() {
        childCount = infoTables.children.getRows().size();
        adultCount = 0;
        for (InfoRow row : infoTables.children.getRows()) {
            if (Boolean.FALSE.equals(((ChildInfo) row).column13)) {
                adultCount++;
            }
        }
        page().field(FieldKeys.PAGE3_A006).setValue(adultCount == 0 ? null : Double.valueOf(adultCount));
    }

    public void updateDependents() {
        dependentCount = infoTables.dependents.getRows().size();
    }

    /**
     * The totals of page 3: the taxpayer's and, with a partner, the partner's salaries and their
     * sum, and the count of the persons in the household's charge (children and supported persons).
     */
    public void updateTotals() {
        DeclarationPage page = page();
        double owner = page.field(DeclarationField.MAIN_SALARY_TAXPAYER).getDoubleValue()
                + page.field(DeclarationField.SIDE_SALARY_TAXPAYER).getDoubleValue();
        Double partner = !((TaxData) getStammdata()).findPersonalData().isViewable() ? null
                : page.field(DeclarationField.MAIN_SALARY_PARTNER).getDoubleValue()
                        + page.field(DeclarationField.SIDE_SALARY_PARTNER).getDoubleValue();
        page.field(FieldKeys.OWNER_TOTAL).setValue(owner);
        page.field(FieldKeys.PARTNER_TOTAL).setValue(partner);
        page.field(FieldKeys.DEPENDENT_TOTAL).setValue(Double.valueOf(childCount + dependentCount));
        page.field(FieldKeys.MAIN_TOTAL).setValue(owner + (partner == null ? 0 : partner));
    }
}
