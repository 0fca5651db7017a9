/*
 * Copies data between a Portfolio and one row of the CellTable that getTable resolves from the
 * depot's store and the row handle. buildCells turns a portfolio into column/value pairs,
 * writeRowCells stores them through writeCell, writePosition reads edited cells back into the
 * portfolio, and loadPosition rebuilds a portfolio from the id column's serialized text. readRows
 * and writeRows exchange SecurityHolding lists matched by row name. Each column is skipped while
 * it is null. setDepot and setRowHandle must be called before any call that touches the table.
 */
package unnamed;

import com.beltavia.app.tool.KeyValue;
import com.beltavia.app.tool.NumberUtil;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.KLUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transfers portfolio positions between table rows and their cell values.
 */
public class PositionCellWriter {

    private static final Logger logger = Logger.getLogger(PositionCellWriter.class.getName());
    /**
     * Source of display options and of the store that getTable reads from. reset clears it, and
     * table access then fails until setDepot is called again.
     */
    private DepotContext depot;
    private RowHandle rowHandle;
    /**
     * Optional callbacks. beforeStep runs at the end of writePosition, onItems runs at the end of
     * buildCells, and afterStep runs after writeRowCells. reset clears it.
     */
    private ValueHandler postWriteHook;

    /**
     * Holds the serialized portfolio for the row. loadPosition reads it without a null check, so
     * it must be set before loadPosition is called.
     */
    private ColumnKey idColumn;

    private ColumnKey priceColumn; // optional

    private NumericColumn quantityColumn;
    private ColumnKey valorColumn; // optional

    private IntegerColumn countColumn; // optional

    // optional fields
    private ColumnKey subtitleColumn;
    private ColumnKey descriptionColumn; // optional

    private ColumnKey dateTextColumn; // optional

    private DateColumn dateColumn; // optional

    private ColumnKey endDateTextColumn; // optional

    private DateColumn endDateColumn; // optional

    private ColumnKey currencyColumn; // optional

    private ColumnKey percentTextColumn;
    private NumericColumn percentValueColumn;

    private ColumnKey rateTextColumn;
    private NumericColumn rateColumn; // optional

    private NumericColumn accruedColumn; // optional

    private NumericColumn totalCountColumn; // optional

    private NumericColumn nominalColumn; // optional

    private NumericColumn netAmountColumn; // optional

    /**
     * Renders dates as day, month and four-digit year separated by dots for the date-text and
     * end-date-text columns.
     */
    private DateTextFormatter dateFormatter = new DateTextFormatter(new SimpleDateFormat("dd.MM.yyyy"));

    private NumericColumn valueColumn; // optional

    private BooleanColumn flagColumn; // optional

    private NumericColumn accruedRateColumn; // optional

    private BooleanColumn enabledColumn; // optional

    private NumericColumn extraNumberColumn; // optional
    private NumericColumn extraAmountColumn; // optional

    private ColumnKey nameColumn; // optional

    private NumericColumn gainColumn; // optional

    private NumericColumn gainPercentColumn; // optional

    private NumericColumn costColumn; // optional

    /**
     * Package-private; columns, depot and row handle are all configured through setters after
     * construction.
     */
    PositionCellWriter() {
    }

    /**
     * Reads the edited cells of row `index` back into the portfolio and its security, using
     * position 0 as the summary. The columns are processed in a fixed order, and later columns can
     * overwrite what earlier ones set.
     */
    final void writePosition(int index, Portfolio bestand) throws Exception {
        PositionSummary summary = bestand.getPosition(0);
        if (getNameColumn() != null && bestand.getSecurity() != null) {
            String text = getTable().getCell(index, getNameColumn()).getText();
            // The name cell becomes the security's note unless the security is an EquityDetail
            // that reports itself as not editable.
            if (!(bestand.getSecurity() instanceof EquityDetail) || ((EquityDetail) bestand.getSecurity()).isEditable()) {
                bestand.getSecurity().setNote(text);
            }
        }
        if (getPriceColumn() != null) {
            String text = getTable().getCell(index, getPriceColumn()).getText();
            summary.setText(text);
            // For bonds the price text is also parsed as a plain double. Text that buildCells gave
            // a currency suffix, such as "12.5 USD", fails to parse; the failure is only logged
            // and the amount keeps its old value.
            if (bestand.isBondFlag()) {
                try {
                    summary.setAmount(Double.valueOf(text));
                } catch (Exception e) {
                    logger.log(Level.WARNING, "unexpected", e);
                }
            }
            // StringUtil.parseNumber may return null, and a null result clears the second amount.
            if (bestand.getSecurity() != null && (bestand.getSecurity() instanceof EquityDetail)) {
                Number number = StringUtil.parseNumber(text);
                ((EquityDetail) bestand.getSecurity()).setSecondAmount(number == null ? null : number.doubleValue());
            }
        }
        // The quantity column runs after the price column. When both are configured, the quantity
        // value replaces both the bond amount and the EquityDetail second amount that the price
        // text set.
        if (getQuantityColumn() != null) {
            DoubleCell cell = getTable().getCell(index, getQuantityColumn());
            double number = cell.getDoubleValue();
            summary.setNumber(number);
            if (bestand.isBondFlag()) {
                summary.setAmount(number);
            }
            if (bestand.getSecurity() != null && (bestand.getSecurity() instanceof EquityDetail)) {
                ((EquityDetail) bestand.getSecurity()).setSecondAmount(cell.getValue());
            }
        }
        if (getValorColumn() != null) {
            String valor = getTable().getCell(index, getValorColumn()).getText();
            // The valor text is parsed into numbers and is also kept raw as the note. buildCells
            // later prefers formatNumber and falls back to this note.
            bestand.setNumbersFromArray(KLUtil.getValorCriteria(valor));
            bestand.setNote(valor);
        }

        if (getCountColumn() != null) {
            IntegerCell cell = getTable().getCell(index, getCountColumn());
            bestand.setMainNumber(cell.getIntValue());
            if (bestand.getSecurity() instanceof EquityDetail) {
                EquityDetail fu = (EquityDetail) bestand.getSecurity();
                // The EquityDetail valor number is marked modified only when the cell differs from
                // it, so rewriting an equal value leaves the modified flag alone. An empty cell
                // clears the number.
                if (!isSameValue(cell, fu.getValorNumber())) {
                    fu.setValorNumber(cell.isEmpty() ? null : Integer.valueOf(cell.getIntValue()));
                    fu.setModified(true);
                }
            }
        }
        if (getDescriptionColumn() != null) {
            bestand.setDescription(getTable().getCell(index, getDescriptionColumn()).getText());
        }
        if (getDateColumn() != null) {
            summary.setDate(getTable().getCell(index, getDateColumn()).getDate());
        }
        if (getEndDateColumn() != null) {
            summary.setEndDate(getTable().getCell(index, getEndDateColumn()).getDate());
        }
        if (getGainColumn() != null && bestand.getSecurity() != null) {
            bestand.getSecurity().setRate(getTable().getCell(index, getGainColumn()).getValue());
        }
        if (getValueColumn() != null && bestand.getSecurity() != null) {
            DoubleCell cell = getTable().getCell(index, getValueColumn());
            bestand.getSecurity().setPrice(cell.isEmpty() ? null : Double.valueOf(cell.getDoubleValue()));
        }
        if (getFlagColumn() != null && bestand.getSecurity() != null) {
            BooleanCell cell = getTable().getCell(index, getFlagColumn());
            // The boolean cell is stored inverted. buildCells writes the negation of isChecked, so
            // a value read here and written back round-trips unchanged.
            bestand.getSecurity().setChecked(!cell.getBooleanValue());
        }
        if (getAccruedRateColumn() != null) {
            BaseRecord security = bestand.getSecurity();
            if (security != null) {
                DoubleCell cell = getTable().getCell(index, getAccruedRateColumn());
                Double oldValue = security.getNominal();
                security.setNominal(cell.isEmpty() ? null : Double.valueOf(cell.getDoubleValue()));
                // Once listed is true it is never reset here. Otherwise it becomes true when the
                // nominal changed. For example, an old value of 1.5 with an empty cell gives null,
                // isSameNumber returns false, and listed is set.
                if (!security.isListed()) {
                    security.setListed(!isSameNumber(oldValue, security.getNominal()));
                }
            }
        }
        // For EquityDetail, the nominal, total and net columns are not copied back. They are only
        // compared with the stored amounts to decide whether to set the modified flag.
        if (bestand.getSecurity() instanceof EquityDetail) {
            EquityDetail fu = (EquityDetail) bestand.getSecurity();

            if (getNominalColumn() != null) {
                if (!isSameValue(getTable().getCell(index, getNominalColumn()), fu.getFirstAmount())) {
                    fu.setModified(true);
                }
            }

            if (getTotalCountColumn() != null) {
                // Rebuilds the same sum that buildCells shows. For example, a first amount of 100
                // and a null second amount give 100. When both amounts are null the cell is
                // compared against null, which matches only an empty cell.
                double total = 0d;
                boolean empty = true;
                if (fu.getFirstAmount() != null) {
                    total += fu.getFirstAmount();
                    empty = false;
                }
                if (fu.getSecondAmount() != null) {
                    total += fu.getSecondAmount();
                    empty = false;
                }
                if (!isSameValue(getTable().getCell(index, getTotalCountColumn()), empty ? null : total)) {
                    fu.setModified(true);
                }
            }

            if (getNetAmountColumn() != null) {
                if (!isSameValue(getTable().getCell(index, getNetAmountColumn()), fu.getSecondAmount())) {
                    fu.setModified(true);
                }
            }
        }

        // Runs after every field has been copied, so the hook sees the fully updated portfolio.
        if (postWriteHook != null) {
            postWriteHook.beforeStep(getTable(), index, bestand);
        }
    }

    /**
     * An empty cell equals only null. Otherwise a DoubleCell compares exactly against a Double,
     * and an IntegerCell against an Integer. Any other pairing, such as an Integer against a
     * DoubleCell, counts as different.
     */
    private boolean isSameValue(Cell2 cell, Number number) {
        if (cell.isEmpty() && number == null) {
            return true;
        }
        if (cell.isEmpty() && number != null || !cell.isEmpty() && number == null) {
            return false;
        }
        if (cell instanceof DoubleCell && (number instanceof Double)) {
            return cell.doubleValue() == number.doubleValue();
        }
        if (cell instanceof IntegerCell && (number instanceof Integer)) {
            return cell.intValue() == number.intValue();
        }
        return false;
    }

    /**
     * Plain cells just take the value. A DoubleCell with a source tracks whether the user value
     * overrides the source. An override is dropped when the new value equals the source's value. A
     * non-overridden cell whose value changes is marked overridden before the value is written. A
     * non-overridden cell with an equal value is left untouched.
     */
    private void writeCell(int rowIndex, KeyValue<ColumnId, Object> item) {
        EditableCell2 cell = getTable().getCell(rowIndex, item.getKey());
        if (cell.hasSource() && (cell instanceof DoubleCell)) {
            if (cell.isOverridden()) {
                if (isSameValue((DoubleCell) cell.getSource(), (Number) item.getValue())) {
                    cell.resetOverride();
                } else {
                    cell.setValue(item.getValue());
                }
            } else if (!isSameValue((DoubleCell) cell, (Number) item.getValue())) {
                cell.markOverridden();
                cell.setValue(item.getValue());
            }
        } else {
            cell.setValue(item.getValue());
        }
    }

    /**
     * Null equals only null. Two non-null values are compared as doubles through
     * NumberUtil.isEqual.
     */
    private boolean isSameNumber(Number number1, Number number2) {
        if (number1 == null) {
            return number2 == null;
        }
        if (number2 == null) {
            return number1 == null;
        }
        return NumberUtil.isEqual(number1.doubleValue(), number2.doubleValue());
    }

    /**
     * Collects one SecurityHolding per row that is neither hidden nor marked not shown, keyed by
     * the row name. Missing text or numeric columns give null. A missing flag column passes false
     * as the inverted-flag argument, and a missing enabled column passes true.
     */
    public List<SecurityHolding> readRows() {
        List<SecurityHolding> list = new ArrayList();
        CellTable table = getTable();
        for (int i = 0; i < table.getRowCount(); i++) {
            if (table.isRowHidden(i)) {
                continue;
            }
            if (!table.getRow(i).isShown()) {
                continue;
            }
            String name = getDescriptionColumn() == null ? null : table.getCell(i, getDescriptionColumn()).getText();
            Double price = null;
            if (getValueColumn() != null) {
                DoubleCell cell = table.getCell(i, getValueColumn());
                price = cell.isEmpty() ? null : Double.valueOf(cell.getDoubleValue());
            }
            boolean flag = getFlagColumn() == null ? true : table.getCell(i, getFlagColumn()).getBooleanValue();
            boolean frozen = getEnabledColumn() == null ? true : table.getCell(i, getEnabledColumn()).getBooleanValue();
            Double rate = null;
            if (getAccruedRateColumn() != null) {
                DoubleCell cell = table.getCell(i, getAccruedRateColumn());
                rate = cell.isEmpty() ? null : Double.valueOf(cell.getDoubleValue());
            }
            Double accrued = null;
            if (getAccruedColumn() != null) {
                DoubleCell cell = table.getCell(i, getAccruedColumn());
                accrued = cell.isEmpty() ? null : Double.valueOf(cell.getDoubleValue());
            }
            list.add(new SecurityHolding(table.getRow(i).getName(), name, price, !flag, accrued, frozen, rate));
        }
        return list;
    }

    public void writeRows(List<SecurityHolding> items) {
        // A later item with the same name replaces an earlier one in the map.
        Map<String, SecurityHolding> map = new HashMap();
        for (SecurityHolding item : items) {
            map.put(item.getName(), item);
        }
        // Unlike readRows, this covers every row, including hidden ones. A row with no matching
        // item gets a null value, false booleans and a null accrued rate. The flag is written as
        // the negation of isActive, the mirror of readRows.
        for (int i = 0; i < getTable().getRowCount(); i++) {
            SecurityHolding item = map.get(getTable().getRow(i).getName());
            if (getValueColumn() != null) {
                getTable().getCell(i, getValueColumn()).setValue(item == null ? null : item.getPrice());
            }
            if (getFlagColumn() != null) {
                getTable().getCell(i, getFlagColumn()).setBooleanValue(item == null ? false : !item.isActive());
            }
            if (getEnabledColumn() != null) {
                getTable().getCell(i, getEnabledColumn()).setBooleanValue(item == null ? false : item.isMarked());
            }
            if (getAccruedRateColumn() != null) {
                // Goes through writeCell, so a source-backed accrued-rate cell keeps its override
                // tracking instead of being overwritten outright.
                writeCell(i, new KeyValue<ColumnId, Object>(getAccruedRateColumn(), item == null ? null : item.getTarget()));
            }
        }
    }

    /**
     * Produces column/value pairs in a fixed order, only for configured columns. A column can also
     * be skipped for some security kinds, and the writer then leaves that cell as it was instead
     * of clearing it. The security is viewed as EquityDetail or DetailRecord when it is of that
     * type, and null otherwise.
     */
    final List<KeyValue<ColumnId, Object>> buildCells(Portfolio bestand) {
        List<KeyValue<ColumnId, Object>> items = new ArrayList();
        PositionSummary summary = bestand.getPosition(0);
        EquityDetail info = (bestand.getSecurity() instanceof EquityDetail) ? (EquityDetail) bestand.getSecurity() : null;
        DetailRecord callLevel = (bestand.getSecurity() instanceof DetailRecord) ? (DetailRecord) bestand.getSecurity() : null;
        // The valor comes from formatNumber, or from the note when that has no text, and becomes
        // null when both are blank. This lets later checks test for null only.
        String valor = bestand.formatNumber();
        if (!StringUtil.hasText(valor)) {
            valor = bestand.getNote();
            if (!StringUtil.hasText(valor)) {
                valor = null;
            }
        }
        if (getIdColumn() != null) {
            // The serialized portfolio written here is what loadPosition deserializes from the
            // same column.
            items.add(new KeyValue(getIdColumn(), bestand.serialize()));
        }

        if (getNameColumn() != null && bestand.getSecurity() != null) {
            items.add(new KeyValue(getNameColumn(), bestand.getSecurity().getNote()));
        }
        if (getPriceColumn() != null) {
            String price = null;
            if (info != null) {
                if (info.getQuantity() != null) {
                    double number = info.getQuantity();
                    // Whole quantities drop the decimal part, so 5.0 becomes "5" and 5.25 stays
                    // "5.25". A currency suffix is added only when the depot shows currencies and
                    // the currency is not CHF, compared without regard to case.
                    price = number == (int) number ? Integer.toString((int) number) : String.valueOf(number);
                }
                if (price != null && getDepot().isCurrencyShown() && StringUtil.hasText(info.getCurrency()) && !"CHF".equalsIgnoreCase(info.getCurrency())) {
                    price += " " + info.getCurrency();
                }
            } else if (callLevel != null) {
                // detail records have no price
            } else {
                price = summary.getPriceText();
                if (getDepot().isCurrencyShown() && StringUtil.hasText(bestand.getCurrency()) && !"CHF".equalsIgnoreCase(bestand.getCurrency())) {
                    price += " " + bestand.getCurrency();
                }
            }
            items.add(new KeyValue(getPriceColumn(), price));
        }
        if (getQuantityColumn() != null) {
            Number quantity = null;
            if (info != null) {
                quantity = info.getQuantity();
            } else if (callLevel != null) {
                // detail records have no quantity
            } else {
                quantity = summary.getPriceNumber();
            }
            items.add(new KeyValue(getQuantityColumn(), quantity));
        }
        if (getCurrencyColumn() != null) {
            items.add(new KeyValue(getCurrencyColumn(), bestand.getCurrency()));
        }

        if (getValorColumn() != null) {
            items.add(new KeyValue(getValorColumn(), valor));
        }
        if (getCountColumn() != null) {
            // A main number of 0 is written as null, which leaves the cell empty.
            items.add(new KeyValue(getCountColumn(), bestand.getMainNumber() == 0 ? null : Integer.valueOf(bestand.getMainNumber())));
        }

        if (getSubtitleColumn() != null && info != null) {
            items.add(new KeyValue(getSubtitleColumn(), info.getCategoryCode()));
        }
        // Builds the description from parts, each joined with the depot separator only when text
        // already precedes it. For example, with separator ", ", valor "123" and description "Bond
        // A", the result is "123, Bond A". The order of the parts is valor, percent, amount,
        // description, rate, amount value, country or period, and voucher number.
        if (getDescriptionColumn() != null) {
            String description = "";
            if (getDepot().isShowMainNumber() && valor != null) {
                if (StringUtil.hasText(description)) {
                    description += getDepot().getSeparator();
                }
                description += valor;
            }
            if (getDepot().isShowPercent() && (bestand.isStockFlag() || bestand.isBondFlag())) {
                if (StringUtil.hasText(summary.getPercentText())) {
                    if (StringUtil.hasText(description)) {
                        description += getDepot().getSeparator();
                    }
                    description += summary.getPercentText() + " %";
                }
            }
            if (getDepot().isShowQuantity()) {
                if (bestand.isOther() && summary.getAmountValue() > 0) {
                    if (StringUtil.hasText(description)) {
                        description += getDepot().getSeparator();
                    }
                    description += summary.getAmountValue() + " " + bestand.getCurrency();
                }
            }
            if (StringUtil.hasText(description)) {
                description += getDepot().getSeparator();
            }
            description += bestand.getDescription();
            if (getDepot().isShowRate()) {
                if (bestand.isStockFlag() || bestand.isBondFlag()) {
                    if (StringUtil.hasText(summary.getPercentText())) {
                        if (StringUtil.hasText(description)) {
                            description += getDepot().getSeparator();
                        }
                        description += summary.getPercentText() + " %";
                    }
                } else if (info != null) {
                    // This part is joined with a fixed comma and space rather than the depot
                    // separator.
                    if (info.isForeign() && info.getRate() != null) {
                        description += ", " + info.getRate() + " %";
                    }
                }
            }
            if (getDepot().isShowAmountValue() && bestand.isOther() && summary.getAmountValue() > 0) {
                if (StringUtil.hasText(description)) {
                    description += getDepot().getSeparator();
                }
                description += summary.getAmountValue() + " " + bestand.getCurrency();
            }
            if (bestand.isStockFlag() || bestand.isBondFlag()) {
                if (StringUtil.hasText(bestand.getCountry())) {
                    if (StringUtil.hasText(description)) {
                        description += getDepot().getSeparator();
                    }
                    // With short labels, the period range prefixed by "L: " replaces the country,
                    // but only when the country has text.
                    if (getDepot().isUseShortLabel()) {
                        description += "L: " + bestand.formatPeriodRange();
                    } else {
                        description += bestand.getCountry();
                    }
                }
            }
            if (getDepot().isShowVoucherNumber() && StringUtil.hasText(valor)) {
                if (StringUtil.hasText(description)) {
                    description += getDepot().getSeparator();
                }
                description += "VNr " + valor;
            }
            items.add(new KeyValue(getDescriptionColumn(), description));
        }

        if (getDateTextColumn() != null) {
            String text = null;

            // Detail records show their start date, and EquityDetail shows the end date for
            // interest-bearing securities or the period start otherwise. Either is shown only when
            // it falls in the current year. Other portfolios use the first split period for stocks
            // and bonds, which a summary start-date text replaces when one is present.
            if (callLevel != null) {
                if (isInCurrentYear(callLevel.getStartDate())) {
                    text = dateFormatter.valueToString(callLevel.getStartDate());
                }
            } else if (info != null) {
                Date start = info.isInterestBearing() ? info.getEndDate() : info.getPeriod().getFrom();
                if (isInCurrentYear(start)) {
                    text = dateFormatter.valueToString(start);
                }
            } else {
                if (bestand.isStockFlag() || bestand.isBondFlag()) {
                    if (bestand.splitPeriods().length >= 1) {
                        text = bestand.splitPeriods()[0];
                    }
                }
                if (summary.hasStartDateText()) {
                    text = summary.getStartDateText();
                }
            }
            items.add(new KeyValue(getDateTextColumn(), text));
        }
        if (getDateColumn() != null) {
            Date date = null;
            if (callLevel != null) {
                if (isInCurrentYear(callLevel.getStartDate())) {
                    date = callLevel.getStartDate();
                }
            } else if (info != null) {
                Date start = info.isInterestBearing() ? info.getEndDate() : info.getPeriod().getFrom();
                if (isInCurrentYear(start)) {
                    date = start;
                }
            } else {
                date = summary.getStartDate();
                // The year filter applies to plain portfolios only when the depot shows the
                // current year only. The branches above always filter detail records and
                // EquityDetail.
                if (getDepot().isShowYearOnly() && date != null
                        && DateUtil.getYear(date) != AppContext.getInstance().getCurrentYear()) {
                    date = null;
                }
            }
            items.add(new KeyValue(getDateColumn(), date));
        }

        if (getEndDateTextColumn() != null) {
            String text = null;
            if (callLevel != null) {
                if (isInCurrentYear(callLevel.getEndDate())) {
                    text = dateFormatter.valueToString(callLevel.getEndDate());
                }
            } else if (info != null) {
                Date end = info.getPeriod().getTo();
                // Takes the earlier of the period end and the security's end date. For example, a
                // period ending at year end with an end date in mid-year gives the mid-year date,
                // shown only if it lies in the current year.
                if (info.getEndDate() != null && (end == null || info.getEndDate().before(end))) {
                    end = info.getEndDate();
                }
                if (isInCurrentYear(end)) {
                    text = dateFormatter.valueToString(end);
                }
            } else {
                if (bestand.isStockFlag() || bestand.isBondFlag()) {
                    if (bestand.splitPeriods().length >= 2) {
                        text = bestand.splitPeriods()[1];
                    }
                }
                if (summary.hasEndDateText()) {
                    text = summary.getEndDateText();
                }
            }
            items.add(new KeyValue(getEndDateTextColumn(), text));
        }
        if (getEndDateColumn() != null) {
            Date date = null;
            if (callLevel != null) {
                if (isInCurrentYear(callLevel.getEndDate())) {
                    date = callLevel.getEndDate();
                }
            } else if (info != null) {
                Date end = info.getPeriod().getTo();
                if (info.getEndDate() != null && (end == null || info.getEndDate().before(end))) {
                    end = info.getEndDate();
                }
                if (isInCurrentYear(end)) {
                    date = end;
                }
            } else {
                date = summary.getEndDate();
                if (getDepot().isShowYearOnly() && date != null
                        && DateUtil.getYear(date) != AppContext.getInstance().getCurrentYear()) {
                    date = null;
                }
            }
            items.add(new KeyValue(getEndDateColumn(), date));
        }

        // EquityDetail adds a value only when foreign, and other portfolios only for stocks and
        // bonds. In every other case no item is added, so the cell keeps its old content.
        if (getPercentTextColumn() != null) {
            if (info != null) {
                if (info.isForeign()) {
                    items.add(new KeyValue(getPercentTextColumn(), info.getRate() == null ? null : String.valueOf(info.getRate())));
                }
            } else if (bestand.isStockFlag() || bestand.isBondFlag()) {
                items.add(new KeyValue(getPercentTextColumn(), summary.getPercentText()));
            }
        }
        if (getPercentValueColumn() != null) {
            if (info != null) {
                if (info.isForeign()) {
                    items.add(new KeyValue(getPercentValueColumn(), info.getRate()));
                }
            } else if (bestand.isStockFlag() || bestand.isBondFlag()) {
                items.add(new KeyValue(getPercentValueColumn(), Double.valueOf(summary.getRateValue())));
            }
        }

        if (getRateTextColumn() != null) {
            if (info != null) {
                String number = info.getWithheldAmount() == null ? null : Double.toString(info.getWithheldAmount());
                items.add(new KeyValue(getRateTextColumn(), number));
            } else {
                // The fee amount is turned into text by string concatenation.
                items.add(new KeyValue(getRateTextColumn(), "" + summary.getFeeAmount()));
            }
        }

        if (getRateColumn() != null) {
            if (info != null) {
                items.add(new KeyValue(getRateColumn(), info.getWithheldAmount()));
            } else {
                items.add(new KeyValue(getRateColumn(), Double.valueOf(summary.getFeeAmount())));
            }
        }

        if (getAccruedColumn() != null) {
            Number number = null;
            if (callLevel != null) {
                number = callLevel.getAsk();
            } else if (info != null) {
                number = info.getForeignTax();
            } else {
                number = summary.getAccruedValue();
            }
            items.add(new KeyValue(getAccruedColumn(), (number)));
        }

        if (getTotalCountColumn() != null) {
            Number total = null;
            // Sums ceiling and open, or takes whichever is non-null. For example, 100 and 50 give
            // 150, and 100 with null gives 100. EquityDetail sums its first and second amounts the
            // same way, which writePosition rebuilds for its comparison.
            if (callLevel != null) {
                if (callLevel.getCeiling() != null && callLevel.getOpen() != null) {
                    total = (callLevel.getCeiling() + callLevel.getOpen());
                } else {
                    total = (callLevel.getCeiling() != null) ? callLevel.getCeiling() : callLevel.getOpen();
                }
            } else if (info != null) {
                if (info.getFirstAmount() != null && info.getSecondAmount() != null) {
                    total = (info.getFirstAmount() + info.getSecondAmount());
                } else {
                    total = (info.getFirstAmount() != null) ? info.getFirstAmount() : info.getSecondAmount();
                }

            } else {
                total = summary.getQuantityValue();
            }
            items.add(new KeyValue(getTotalCountColumn(), total));
        }
        if (getNominalColumn() != null) {
            Number item = null;
            if (callLevel != null) {
                item = callLevel.getCeiling();
            } else if (info != null) {
                item = info.getFirstAmount();
            } else {
                // For plain portfolios the quantity goes to the nominal column when isWithTax is
                // true and to the net column otherwise, so exactly one of the two receives it and
                // the other gets null.
                item = bestand.isWithTax() ? summary.getQuantityValue() : null;
            }
            items.add(new KeyValue(getNominalColumn(), item));
        }

        if (getNetAmountColumn() != null) {
            Number item = null;

            if (callLevel != null) {
                item = callLevel.getOpen();
            } else if (info != null) {
                item = info.getSecondAmount();
            } else {
                item = !bestand.isWithTax() ? summary.getQuantityValue() : null;
            }
            items.add(new KeyValue(getNetAmountColumn(), item));
        }

        if (getGainColumn() != null && bestand.getSecurity() != null) {
            items.add(new KeyValue(getGainColumn(), bestand.getSecurity().getRate()));
        }

        if (getGainPercentColumn() != null && bestand.getSecurity() != null) {
            // EquityDetail supplies its reclaim and detail records their yield; any other security
            // gives null, which is still added and so clears the cell.
            Double percent = null;
            if (info != null) {
                percent = info.getReclaim();
            } else if (callLevel != null) {
                percent = callLevel.getYield();
            }
            items.add(new KeyValue(getGainPercentColumn(), percent));
        }

        if (getCostColumn() != null && bestand.getSecurity() != null) {
            Double percent = null;
            if (info != null) {
                percent = info.getDiscount();
            } else if (callLevel != null) {
                percent = callLevel.getScore();
            }
            items.add(new KeyValue(getCostColumn(), percent));
        }

        if (getValueColumn() != null && bestand.getSecurity() != null) {
            items.add(new KeyValue(getValueColumn(), bestand.getSecurity().getPrice()));
        }
        if (getFlagColumn() != null && bestand.getSecurity() != null) {
            // Inverted, matching the negation applied when writePosition reads the flag back.
            items.add(new KeyValue(getFlagColumn(), !bestand.getSecurity().isChecked()));
        }

        if (getEnabledColumn() != null && bestand.getSecurity() != null) {
            items.add(new KeyValue(getEnabledColumn(), bestand.getSecurity().isFrozen()));
        }

        if (getAccruedRateColumn() != null && bestand.getSecurity() != null) {
            items.add(new KeyValue(getAccruedRateColumn(), bestand.getSecurity().getNominal()));
        }
        if (getExtraNumberColumn() != null) {
            // Always added, holding null unless the security is an EquityDetail, so the cell is
            // cleared for other securities.
            KeyValue item = new KeyValue(getExtraNumberColumn(), null);
            if (info != null) {
                item.setValue(info.getValorNumber());
            }
            items.add(item);
        }
        if (getExtraAmountColumn() != null) {
            KeyValue item = new KeyValue(getExtraAmountColumn(), null);
            if (info != null) {
                item.setValue(info.getFixedFee());
            }
            items.add(item);
        }

        // The hook may change the list in place; writeRowCells writes whatever it holds
        // afterwards.
        if (postWriteHook != null) {
            postWriteHook.onItems(items, bestand);
        }
        return items;
    }

    /**
     * Writes every built item through writeCell. With skipDescription, the item whose column name
     * equals the description column's name, ignoring case, is left out so the existing description
     * cell stays as it is.
     */
    final void writeRowCells(int rowIndex, Portfolio bestand, boolean skipDescription) throws Exception {
        for (KeyValue<ColumnId, Object> item : buildCells(bestand)) {
            if (skipDescription && getDescriptionColumn() != null
                    && getDescriptionColumn().getName().equalsIgnoreCase(item.getKey().getName())) {
                continue;
            }
            writeCell(rowIndex, item);
        }
        if (postWriteHook != null) {
            postWriteHook.afterStep(getTable(), rowIndex, bestand);
        }
    }

    /**
     * Null is never in the current year. Otherwise the calendar year in the default time zone is
     * compared with AppContext's current year.
     */
    private boolean isInCurrentYear(Date date) {
        if (date == null) {
            return false;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) == AppContext.getInstance().getCurrentYear();
    }

    final Portfolio loadPosition(int rowIndex) {
        Portfolio bestand = null;
        // Throws if the id column is not configured. Blank text skips deserialization and yields a
        // new portfolio.
        String id = getTable().getCell(rowIndex, getIdColumn()).getText();
        if (StringUtil.hasText(id)) {
            try {
                bestand = Portfolio.deserialize(id);
            } catch (Exception e) {
                logger.log(Level.WARNING, "failed to deserialize bestand from base64 string '" + id + "'", e);
                // After a failed deserialization the id cell's value is replaced with true, and a
                // new empty portfolio is returned, so the result is never null.
                getTable().getCell(rowIndex, getIdColumn()).setValue(true);
            }
        }
        if (bestand == null) {
            bestand = new Portfolio();
        }
        return bestand;
    }

    public final DepotContext getDepot() {
        return depot;
    }

    public final void setDepot(DepotContext depot) {
        this.depot = depot;
    }

    public final RowHandle getRowHandle() {
        return rowHandle;
    }

    public final void setRowHandle(RowHandle rowHandle) {
        this.rowHandle = rowHandle;
    }

    public final CellTable getTable() {
        // Resolved again on each call from the current depot and row handle, so changing either
        // one redirects all later reads and writes.
        return getDepot().getStore().getTable(getRowHandle());
    }

    public final ColumnKey getIdColumn() {
        return idColumn;
    }

    public final void setIdColumn(ColumnKey idColumn) {
        this.idColumn = idColumn;
    }

    public final ColumnKey getPriceColumn() {
        return priceColumn;
    }

    public final NumericColumn getQuantityColumn() {
        return quantityColumn;
    }

    public final void setQuantityColumn(NumericColumn quantityColumn) {
        this.quantityColumn = quantityColumn;
    }

    public final ColumnKey getValorColumn() {
        return valorColumn;
    }

    public final void setValorColumn(ColumnKey valorColumn) {
        this.valorColumn = valorColumn;
    }

    public final IntegerColumn getCountColumn() {
        return countColumn;
    }

    public final ColumnKey getSubtitleColumn() {
        return subtitleColumn;
    }

    public final ColumnKey getDescriptionColumn() {
        return descriptionColumn;
    }

    public final void setDescriptionColumn(ColumnKey descriptionColumn) {
        this.descriptionColumn = descriptionColumn;
    }

    public final ColumnKey getDateTextColumn() {
        return dateTextColumn;
    }

    public final DateColumn getDateColumn() {
        return dateColumn;
    }

    public final void setDateColumn(DateColumn dateColumn) {
        this.dateColumn = dateColumn;
    }

    public final ColumnKey getEndDateTextColumn() {
        return endDateTextColumn;
    }

    public final DateColumn getEndDateColumn() {
        return endDateColumn;
    }

    public final void setEndDateColumn(DateColumn endDateColumn) {
        this.endDateColumn = endDateColumn;
    }

    public final ColumnKey getCurrencyColumn() {
        return currencyColumn;
    }

    public final ColumnKey getPercentTextColumn() {
        return percentTextColumn;
    }

    public final NumericColumn getPercentValueColumn() {
        return percentValueColumn;
    }

    public final void setPercentValueColumn(NumericColumn percentValueColumn) {
        this.percentValueColumn = percentValueColumn;
    }

    public final ColumnKey getRateTextColumn() {
        return rateTextColumn;
    }

    public final NumericColumn getRateColumn() {
        return rateColumn;
    }

    public final void setRateColumn(NumericColumn rateColumn) {
        this.rateColumn = rateColumn;
    }

    public final NumericColumn getAccruedColumn() {
        return accruedColumn;
    }

    public final void setAccruedColumn(NumericColumn accruedColumn) {
        this.accruedColumn = accruedColumn;
    }

    public final NumericColumn getTotalCountColumn() {
        return totalCountColumn;
    }

    public final NumericColumn getNominalColumn() {
        return nominalColumn;
    }

    public final void setNominalColumn(NumericColumn nominalColumn) {
        this.nominalColumn = nominalColumn;
    }

    public final NumericColumn getNetAmountColumn() {
        return netAmountColumn;
    }

    public final void setNetAmountColumn(NumericColumn netAmountColumn) {
        this.netAmountColumn = netAmountColumn;
    }

    public NumericColumn getValueColumn() {
        return valueColumn;
    }

    public BooleanColumn getFlagColumn() {
        return flagColumn;
    }

    public void setValueColumn(NumericColumn valueColumn) {
        this.valueColumn = valueColumn;
    }

    public void setFlagColumn(BooleanColumn flagColumn) {
        this.flagColumn = flagColumn;
    }

    public void setEnabledColumn(BooleanColumn enabledColumn) {
        this.enabledColumn = enabledColumn;
    }

    public void setAccruedRateColumn(NumericColumn accruedRateColumn) {
        this.accruedRateColumn = accruedRateColumn;
    }

    public NumericColumn getAccruedRateColumn() {
        return accruedRateColumn;
    }

    public BooleanColumn getEnabledColumn() {
        return enabledColumn;
    }

    public NumericColumn getExtraNumberColumn() {
        return extraNumberColumn;
    }

    public NumericColumn getExtraAmountColumn() {
        return extraAmountColumn;
    }

    public ColumnKey getNameColumn() {
        return nameColumn;
    }

    public NumericColumn getGainColumn() {
        return gainColumn;
    }

    public NumericColumn getGainPercentColumn() {
        return gainPercentColumn;
    }

    public NumericColumn getCostColumn() {
        return costColumn;
    }

    /**
     * Clears only the depot and the hook. The column configuration and the row handle stay as they
     * were for the next use.
     */
    public void reset() {
        depot = null;
        postWriteHook = null;
    }
}
