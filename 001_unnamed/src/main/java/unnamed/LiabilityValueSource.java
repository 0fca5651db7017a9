/*
 * Turns rows of a liabilities table into items of the declaration's debts: createItem wraps a row
 * in a LiabilityRow named through itemName, and matches accepts every debt for any table. Each
 * LiabilityRow builds its LiabilityFields once. Every field is found by column id among the row's
 * cells. Where the table lacks the column, or the cell has another type, a new cell owned only by
 * that field stands in. An item's order is its row's current index in the table.
 */
package unnamed;

import com.beltavia.utc.domain.liability.LiabilitiesType;
import com.beltavia.utc.domain.liability.LiabilityTypeEnum;

import java.util.Date;

/**
 * The rows of a liabilities table as items of the declaration's debts. The table's columns with
 * the ids below hold the creditor, its address, the debt, the interest and the business mark; a
 * property of the debt that the table has no column for is kept in a cell of the row's item only.
 */
public class LiabilityValueSource extends AbstractEntryModel<LiabilitiesType> {

    /**
     * These ids are looked up with getColumnIndex when a row's fields are built, so a table whose
     * column carries another id leaves that field detached from the row.
     */
    public static final String CREDITOR = "Glaeubiger";
    public static final String CREDITOR_ADDRESS = "GlaeubigerAdresse";
    public static final String AMOUNT = "Schuldbetrag";
    public static final String INTEREST = "Schuldzinsen";
    public static final String BUSINESS = "Geschaeftlich";

    public LiabilityValueSource(CellTable table) {
        super(table);
    }

    @Override
    protected Item<LiabilitiesType> createItem(TableRow entry, CellTable group) {
        // The name comes from itemName, so a subclass overriding it renames every item; by default
        // it is the row's own name.
        return new LiabilityRow(itemName(entry), entry, group);
    }

    /** The name of the row's item, under which its debt is registered. */
    protected String itemName(TableRow row) {
        return row.getName();
    }

    /** Every debt can take a row. */
    @Override
    protected boolean matches(LiabilitiesType target, CellTable group) {
        return true;
    }

    /**
     * One row of the table as a debt's item. An empty row is still being filled in, so it counts
     * as active and gives no debt.
     */
    static class LiabilityRow implements Item<LiabilitiesType>, Supplier<LiabilityFields> {

        private final String name;
        private final TableRow row;
        private final CellTable table;
        private final LiabilityFields fields;

        LiabilityRow(String name, TableRow row, CellTable table) {
            this.name = name;
            this.row = row;
            this.table = table;
            // RowFields' initialisers call cell, which reads row and table, so this line must stay
            // after those two assignments; the fields are built once here, and later column
            // changes don't reach them.
            this.fields = new RowFields();
        }

        public String getName() {
            return name;
        }

        public boolean isActive() {
            return row.isEmpty();
        }

        /** The row's place in the table. */
        public int getOrder() {
            // Rows are compared by identity, not equals, and every row is scanned on each call; a
            // row not in the table gives -1.
            for (int i = 0; i < table.getRowCount(); i++) {
                if (table.getRow(i) == row) {
                    return i;
                }
            }
            return -1;
        }

        public void setState(LiabilitiesType target, boolean state) {
        }

        public void dispose() {
        }

        public LiabilityFields get() {
            return fields;
        }

        private EditableCell2 cell(String column) {
            // A null column, which the unbound fields pass, or an id the table reports as index
            // -1, gives no cell instead of calling row.getCell.
            int index = column == null ? -1 : table.getColumnIndex(column);
            return index == -1 ? null : row.getCell(index);
        }

        @SuppressWarnings("unchecked")
        private ValueField<String> text(String column) {
            EditableCell2 cell = cell(column);
            // The fallback is a new BindableModel per call, so two unbound text fields, such as
            // firstname and lastname, never share a value.
            return new CellValueField(cell != null ? cell : new BindableModel());
        }

        @SuppressWarnings("unchecked")
        private ValueField<Double> number(String column) {
            EditableCell2 cell = cell(column);
            // Only a DoubleCell is bound: if the Schuldbetrag column held an IntegerCell, the
            // amount field would get its own DoubleCell and read none of the table's values.
            return new DoubleField(cell instanceof DoubleCell ? (DoubleCell) cell : new DoubleCell());
        }

        /** The fields of the debt, in the slots the liability module binds them from. */
        @SuppressWarnings("unchecked")
        private class RowFields implements LiabilityFields {
            /**
             * Every row's debt gets the type Other; no column sets it.
             */
            private final ValueField<String> type = new LiabilityTypeField(LiabilityTypeEnum.Other);
            /**
             * cell(BUSINESS) is looked up twice and gives the same cell both times; a column that
             * isn't a BooleanCell leaves the category on a standalone BooleanCell.
             */
            private final ValueField<String> category = new LiabilityCategoryItem(
                    cell(BUSINESS) instanceof BooleanCell ? (BooleanCell) cell(BUSINESS) : new BooleanCell());
            private final ValueField<String> partner = new LiabilityPartnerItem(null);
            private final ValueField<String> firstname = text(null);
            private final ValueField<String> lastname = text(null);
            private final ValueField<String> creditor = text(CREDITOR);
            private final ValueField<String> line1 = text(null);
            private final ValueField<String> line2 = text(null);
            private final ValueField<String> creditorAddress = text(CREDITOR_ADDRESS);
            private final ValueField<String> collateral1 = text(null);
            private final ValueField<String> collateral2 = text(null);
            private final ValueField<String> collateral3 = text(null);
            private final ValueField<String> account = text(null);
            private final ValueField<Double> interestRate = number(null);
            private final ValueField<Double> interest = number(INTEREST);
            private final ValueField<Double> amount = number(AMOUNT);
            private final ValueField<Double> quota1 = number(null);
            private final ValueField<Double> quota2 = number(null);
            private final ValueField<Double> kidsQuota = number(null);
            private final ValueField<Double> amortization = number(null);
            private final ValueField<Double> equityShare = number(null);
            /**
             * The date is never taken from a column: a new DateField backs it for each row.
             */
            private final ValueField<Date> registerDate = new CellValueField(new DateField());

            /**
             * Slots carry other values than their names suggest: this one gives the debt type,
             * getSurname the business category, getAddress the creditor, getCountry the creditor's
             * address, getAmount2 the interest and getAmount3 the debt amount; keep this mapping
             * when changing either side.
             */
            public ValueField<String> getName() {
                return type;
            }

            public ValueField<String> getSurname() {
                return category;
            }

            public ValueField<String> getReference() {
                return partner;
            }

            public ValueField<String> getIdentityNumber() {
                return firstname;
            }

            public ValueField<String> getTaxNumber() {
                return lastname;
            }

            public ValueField<String> getAddress() {
                return creditor;
            }

            public ValueField<String> getCity() {
                return line1;
            }

            public ValueField<String> getPostalCode() {
                return line2;
            }

            public ValueField<String> getCountry() {
                return creditorAddress;
            }

            public ValueField<String> getPhone() {
                return collateral1;
            }

            public ValueField<String> getEmail() {
                return collateral2;
            }

            public ValueField<String> getBankAccount() {
                return collateral3;
            }

            public ValueField<String> getNote() {
                return account;
            }

            public ValueField<Double> getAmount1() {
                return interestRate;
            }

            public ValueField<Double> getAmount2() {
                return interest;
            }

            public ValueField<Double> getAmount3() {
                return amount;
            }

            public ValueField<Double> getAmount4() {
                return quota1;
            }

            public ValueField<Double> getAmount5() {
                return quota2;
            }

            public ValueField<Double> getAmount6() {
                return kidsQuota;
            }

            public ValueField<Double> getAmount7() {
                return amortization;
            }

            public ValueField<Double> getAmount8() {
                return equityShare;
            }

            public ValueField<Date> getDate() {
                return registerDate;
            }
        }
    }
}
