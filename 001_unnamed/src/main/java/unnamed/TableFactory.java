/*
 * Builds the name/code lists and the table forms of a Kursliste editor. The list loaders read name
 * and code lists through ListReader, and one method turns the sorted currencies into rate labels.
 * Each build*Table method resolves the page model from the ToolContext, creates one element per
 * column, places each element from a column key, and wraps the elements in a KurslisteForm with
 * one control per column index before attaching the CellTable. Element order, control order and
 * column order must agree, because all three are matched purely by index. The deposit table adds a
 * row listener that keeps quantity sign, Zu-/Abgang type and reason choices in step.
 */
package unnamed;

import com.beltavia.app.tool.ListReader;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.app.tool.ToolContext;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.Waehrung;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class TableFactory contains helper methods that load the code lists
 * and build the tables of the Kursliste.
 */
public class TableFactory {
    /**
     * Shared by the build methods to warn when neither own mode nor a detail view yields a page
     * model; it is the only static state in the class.
     */
    static final Logger logger = Logger.getLogger(TableFactory.class.getName());

    /**
     * Untrimmed variant of loadListTrimmed, so the blank-first-entry substitution there never
     * applies to lists loaded through this method.
     */
    static NameCodeTable loadList(String listKey) {
        return loadListTrimmed(listKey, false);
    }

    /**
     * Reads a list with ListReader, copies its names and codes into a NameCodeTable and closes the
     * reader. With trim set and at least one name, a blank first name or code is overwritten with
     * a single space. For example, a first entry ("", "") becomes (" ", " ") while later entries
     * stay as read. The overwrite writes into the arrays returned by getNames() and getCodes().
     */
    static NameCodeTable loadListTrimmed(final String key, boolean trim) {
        // The trim flag goes to the reader as well as deciding the first-entry substitution below.
        ListReader lReader = new ListReader(key, trim);
        lReader.read();
        NameCodeTable table = new NameCodeTable(
            lReader.getNames().toArray(new String[0]),
            lReader.getCodes().toArray(new String[0]));
        lReader.close();

        // The length check keeps index 0 from being read on an empty list; it tests only the names
        // array before touching the first code.
        if (trim && table.getNames().length > 0) {
            if (StringUtil.isBlank(table.getNames()[0])) {
                table.getNames()[0] = " ";
            }

            if (StringUtil.isBlank(table.getCodes()[0])) {
                table.getCodes()[0] = " ";
            }
        }

        return table;
    }

    /**
     * Always loads the stock-type list untrimmed; trim here only decides whether the table is cut
     * down to the entries matching "B1" and "B4" via retainMatching.
     */
    static NameCodeTable loadStockList(boolean trim) {
        NameCodeTable table = loadList("KL.WsArtBeteiligung");

        if (trim) {
            table.retainMatching(new String[] {"B1", "B4"});
        }

        return table;
    }

    /**
     * Same pattern as loadStockList for the interest-bearing list, cut down to "Z1" and "Z5" when
     * trim is set.
     */
    static NameCodeTable loadBondList(boolean trim) {
        NameCodeTable table = loadList("KL.WsArtVerzinslWp");

        if (trim) {
            table.retainMatching(new String[] {"Z1", "Z5"});
        }

        return table;
    }

    /**
     * Same pattern for the remaining types; with trim set only the codes of AccountType.Konto and
     * AccountType.SteuerauszugDepot are retained, so those enum codes must be present in the list
     * to survive.
     */
    static NameCodeTable loadOtherList(boolean trim) {
        NameCodeTable table = loadList("KL.WsArtUebrige");

        if (trim) {
            table.retainMatching(new String[] {
                AccountType.Konto.getCode(),
                AccountType.SteuerauszugDepot.getCode()
            });
        }

        return table;
    }

    /**
     * Builds one entry per currency, in the order of getWaehrungSortedList: the code is the
     * currency code and the name is the year-end rate, followed by the unit in parentheses when it
     * is above 1. For a rate appended as "0.85" with pro 100 the name is "0.85 (100)"; with pro 1
     * it is just "0.85". An empty currency list gives an empty table.
     */
    static NameCodeTable currencyList(ICHKursliste kursliste) {
        List list = kursliste.getWaehrungSortedList();
        String[] names = new String[list.size()];
        String[] codes = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            // The list is raw, so each element is cast; anything other than a Waehrung throws
            // ClassCastException here.
            Waehrung wae = (Waehrung) list.get(i);
            codes[i] = wae.getCode();

            StringBuffer name = new StringBuffer();
            name.append(wae.getYearEndRate());

            // A pro of 1, 0 or below adds no suffix, so only multi-unit quotes show the unit.
            if (wae.getPro() > 1) {
                name.append(" (");
                name.append(wae.getPro());
                name.append(")");
            }

            names[i] = name.toString();
        }

        return new NameCodeTable(names, codes);
    }

    /**
     * Picks the page the tables are built on: in own mode the first child of the frame, otherwise
     * the detail view when a detail exists. It returns null when neither applies, which every
     * build method treats as an unknown working mode.
     */
    private static PageBase resolveModel(ToolContext ctx) {
        PageBase model = null;

        if (ctx.isOwnMode()) {
            model = ctx.getFrame().getChildren().get(0);
        } else {
            if (ctx.hasDetail()) {
                model = ctx.getDetail().getView();
            }
        }

        return model;
    }

    /**
     * Builds the stock income form. The columns are created first because each element's position
     * is read from the key of the column at the same index. If no page model can be resolved, the
     * method logs a warning and returns null, discarding the table. Twelve elements are created
     * for the twelve columns of createStockColumns, in that column order.
     */
    public static TableCellHost buildStockTable(ToolContext ctx) {
        CellTable table = createStockColumns();
        PageBase model = resolveModel(ctx);

        if (model == null) {
            logger.log(Level.WARNING, "unknown working mode");

            return null;
        }

        int index;

        // create element specs
        ControlSpec spec = new ControlSpec(model);
        // The container position comes from the table name, while each element's position below
        // comes from its own column key.
        spec.setX(Element2.parseX(table.getTableName()));
        spec.setY(Element2.parseY(table.getTableName()));

        index = 0;

        // dateElem feeds column 0 (Ex-Datum) and the optional textElem column 1 (payout date).
        TextElement dateElem = new TextElement(model);
        TextElement textElem = new TextElement(model);
        textElem.setOptional(true);

        // Precision 0 is used for the quantity, capital repayment, income-per-share and rate
        // columns (indices 2, 4, 5, 6); the four totalled amount columns (indices 8 to 11) use
        // precision 1 and are read-only.
        NumberElement numberElem = new NumberElement(model);
        numberElem.setPrecision(0);
        numberElem.setGrouping(false);
        numberElem.setNegativeAllowed(false);

        // The two links sit at indices 3 (Gratisaktie) and 7 (VSt.), the columns created with type
        // 4.
        Link linkElem = new Link(model);
        NumberElement number2Elem = new NumberElement(model);
        number2Elem.setPrecision(0);
        number2Elem.setGrouping(false);
        number2Elem.setNegativeAllowed(false);

        NumberElement number3Elem = new NumberElement(model);
        number3Elem.setPrecision(0);
        number3Elem.setGrouping(false);
        number3Elem.setNegativeAllowed(false);

        NumberElement number4Elem = new NumberElement(model);
        number4Elem.setPrecision(0);
        number4Elem.setGrouping(false);
        number4Elem.setNegativeAllowed(false);
        number4Elem.setReadOnly(true);

        Link linkElem2 = new Link(model);
        NumberElement number5Elem = new NumberElement(model);
        number5Elem.setPrecision(1);
        number5Elem.setGrouping(false);
        number5Elem.setNegativeAllowed(false);
        number5Elem.setReadOnly(true);

        NumberElement number6Elem = new NumberElement(model);
        number6Elem.setPrecision(1);
        number6Elem.setGrouping(false);
        number6Elem.setNegativeAllowed(false);
        number6Elem.setReadOnly(true);

        NumberElement number7Elem = new NumberElement(model);
        number7Elem.setPrecision(1);
        number7Elem.setGrouping(false);
        number7Elem.setNegativeAllowed(false);
        number7Elem.setReadOnly(true);

        NumberElement number8Elem = new NumberElement(model);
        number8Elem.setPrecision(1);
        number8Elem.setGrouping(false);
        number8Elem.setNegativeAllowed(false);
        number8Elem.setReadOnly(true);

        // The array order is the column order: element i gets the position parsed from column i's
        // key and index i. Reordering either this array or the columns breaks the match, and fewer
        // columns than elements would make get(index) fail.
        for (
            Element2 current : new Element2[] {
                dateElem, textElem, numberElem, linkElem, number2Elem,
                number3Elem, number4Elem, linkElem2, number5Elem,
                number6Elem, number7Elem, number8Elem
            }) {
            String xName = table.getColumnSpecs().get(index).getKey();
            current.setX(Element2.parseX(xName));
            current.setY(Element2.parseY(xName));
            current.setIndex(index);
            spec.addElement(current);
            index++;
        }

        // The form receives the first section of the model and the spec holding all twelve
        // positioned elements.
        KurslisteForm form = new KurslisteForm(null, model.getSectionAt(0), spec);

        // add controls. the index corresponds to the column number
        index = 0;
        // Controls are set in the same order as the elements, so each index pairs a control with
        // the element placed on that column; numberElem is wrapped in a ReadOnlyControl although
        // it is not flagged read-only itself.
        form.setControl(index,
            new TextControl(model.getSectionAt(0), dateElem));
        index++;
        form.setControl(index,
            new TextControl(model.getSectionAt(0), textElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), numberElem));
        index++;
        form.setControl(index,
            new LinkControl(model.getSectionAt(0), linkElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number2Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number3Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number4Elem));
        index++;
        form.setControl(index,
            new LinkControl(model.getSectionAt(0), linkElem2));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number5Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number6Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number7Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number8Elem));
        index++;

        // The table is attached only after every control slot is filled.
        form.setTable(table);

        return form;
    }

    /**
     * Defines the twelve stock income columns in display order, each with an id from
     * KurslisteEditor, a type byte, a header (a "\n" splits it over two lines) and a width. The
     * last four columns also get a total id and a DoubleCell total model. After the columns are
     * installed, the layout is built from the same array, field labels are added and the focus
     * column is set.
     */
    public static CellTable createStockColumns() {
        CellTable table = new CellTable(KurslisteEditor.stkIncomeTable);

        List cols = new ArrayList();
        ColumnSpec col = new ColumnSpec();
        col.setId(KurslisteEditor.stkExDateColumn);
        col.setType((byte) 5);
        col.setHeader("Ex-Datum");
        col.setWidth(15.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkPayoutDateColumn);
        col.setType((byte) 5);
        col.setHeader("Auszahl-\nDatum");
        col.setWidth(15.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkQuantityColumn);
        col.setType((byte) 2);
        col.setHeader("St\u00fcckzahl");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkBonusShareColumn);
        col.setType((byte) 4);
        col.setHeader("Gratis-\naktie");
        col.setWidth(8.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkCapitalRepaymentColumn);
        col.setType((byte) 2);
        col.setHeader("R\u00fcckz. KEP\n(CHF)");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkIncomePerShareColumn);
        col.setType((byte) 2);
        col.setHeader("Ertrag pro St\u00fcck\n(CHF)");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkRateColumn);
        col.setType((byte) 2);
        col.setHeader("Kurs");
        col.setWidth(15.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkWithholdingColumn);
        col.setType((byte) 4);
        col.setHeader("VSt.");
        col.setWidth(8.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkIncomeWithWithholdingColumn);
        col.setType((byte) 2);
        col.setHeader("Ertrag mit VSt.\n(CHF)");
        col.setWidth(20.0);
        // The total id is the column's name with "_total" appended, read after setId, so the id
        // must be set first.
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkIncomeWithoutWithholdingColumn);
        col.setType((byte) 2);
        col.setHeader("Ertrag ohne VSt.\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkFlatTaxCreditColumn);
        col.setType((byte) 2);
        col.setHeader("Pausch. Steueranr.\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.stkUsRetentionColumn);
        col.setType((byte) 2);
        col.setHeader("R\u00fcckbehalt USA\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        for (Iterator it = cols.iterator(); it.hasNext();) {
            col = (ColumnSpec) it.next();
            col.setIndex(col.getIndex());
        }

        // The list is copied into an array because setColumns and ColumnLayout both take the same
        // ColumnSpec array.
        ColumnSpec[] cols2 = (ColumnSpec[]) cols.toArray(
            new ColumnSpec[cols.size()]);

        // Columns are installed before the layout is built, since ColumnLayout receives the table
        // together with the array and its length.
        table.setColumns(cols2, true);
        table.setLayout(new ColumnLayout(table, -1, cols2.length, cols2)
            .build());

        for (Iterator it = cols.iterator(); it.hasNext();) {
            col = (ColumnSpec) it.next();

            // A FieldLabel is created only for columns that carry a label id; the new object is
            // not kept in a variable.
            if (col.getLabelId() != null) {
                new FieldLabel(table, col.getIndex(), col.getLabelId());
            }
        }

        // Focus goes to index 1, the second column (the payout date here).
        table.setFocusColumn(1);

        return table;
    }

    /**
     * Builds the bond income form the same way as the stock form: columns first, then the page
     * model, with a null return and a warning when no model resolves. Nine elements are placed on
     * the first nine of the ten columns from createBondColumns. The last, per-minimum-nominal
     * column gets no element and no control.
     */
    public static TableCellHost buildBondTable(ToolContext ctx) {
        CellTable table = createBondColumns();
        PageBase model = resolveModel(ctx);

        if (model == null) {
            logger.log(Level.WARNING, "unknown working mode");

            return null;
        }

        int index;

        // create element specs
        ControlSpec spec = new ControlSpec(model);
        spec.setX(Element2.parseX(table.getTableName()));
        spec.setY(Element2.parseY(table.getTableName()));

        index = 0;

        // dateElem feeds the interest date column 0 and is optional; number1Elem and number2Elem
        // cover nominal value and payout percentage at precision 0.
        TextElement dateElem = new TextElement(model);
        dateElem.setOptional(true);

        NumberElement number1Elem = new NumberElement(model);
        number1Elem.setPrecision(0);
        number1Elem.setGrouping(false);
        number1Elem.setNegativeAllowed(false);

        // pro holds the precision most recently assigned: 6 for the rate column (index 3), then 1,
        // which number4Elem to number7Elem all reuse. Changing the value at number4Elem therefore
        // changes all four totalled columns (indices 5 to 8).
        int pro;

        NumberElement number2Elem = new NumberElement(model);
        number2Elem.setPrecision(0);
        number2Elem.setGrouping(false);
        number2Elem.setNegativeAllowed(false);

        NumberElement number3Elem = new NumberElement(model);
        number3Elem.setPrecision((pro = 6));
        number3Elem.setGrouping(false);
        number3Elem.setNegativeAllowed(false);
        number3Elem.setReadOnly(true);

        // The link is placed on index 4, the VSt. column created with type 4.
        Link linkElem = new Link(model);
        NumberElement number4Elem = new NumberElement(model);
        number4Elem.setPrecision((pro = 1));
        number4Elem.setGrouping(false);
        number4Elem.setNegativeAllowed(false);
        number4Elem.setReadOnly(true);

        NumberElement number5Elem = new NumberElement(model);
        number5Elem.setPrecision(pro);
        number5Elem.setGrouping(false);
        number5Elem.setNegativeAllowed(false);
        number5Elem.setReadOnly(true);

        NumberElement number6Elem = new NumberElement(model);
        number6Elem.setPrecision(pro);
        number6Elem.setGrouping(false);
        number6Elem.setNegativeAllowed(false);
        number6Elem.setReadOnly(true);

        NumberElement number7Elem = new NumberElement(model);
        number7Elem.setPrecision(pro);
        number7Elem.setGrouping(false);
        number7Elem.setNegativeAllowed(false);
        number7Elem.setReadOnly(true);

        // Element i is placed on column i's key, so this array must follow the column order of
        // createBondColumns.
        for (
            Element2 current : new Element2[] {
                dateElem, number1Elem, number2Elem, number3Elem, linkElem,
                number4Elem, number5Elem, number6Elem, number7Elem
            }) {
            String xName = table.getColumnSpecs().get(index).getKey();
            current.setX(Element2.parseX(xName));
            current.setY(Element2.parseY(xName));
            current.setIndex(index);
            spec.addElement(current);
            index++;
        }

        KurslisteForm form = new KurslisteForm(null, model.getSectionAt(0), spec);

        // add controls. the index corresponds to the column number
        index = 0;
        // Control order mirrors the element order, giving one control per element for indices 0 to
        // 8.
        form.setControl(index,
            new TextControl(model.getSectionAt(0), dateElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number1Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number2Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number3Elem));
        index++;
        form.setControl(index,
            new LinkControl(model.getSectionAt(0), linkElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number4Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number5Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number6Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number7Elem));
        index++;

        form.setTable(table);

        return form;
    }

    /**
     * Defines the ten bond income columns. The four amount columns at indices 5 to 8 carry
     * "_total" ids and DoubleCell total models. Installation, layout, labels and focus follow the
     * stock table's sequence. Finally, the per-minimum-nominal column is looked up by id and
     * passed to setHidden with false.
     */
    public static CellTable createBondColumns() {
        CellTable table = new CellTable(KurslisteEditor.nwIncomeTable);

        List cols = new ArrayList();
        ColumnSpec col = new ColumnSpec();
        col.setId(KurslisteEditor.nwInterestDateColumn);
        col.setType((byte) 5);
        col.setHeader("Zinstermin");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwNominalValueColumn);
        col.setType((byte) 2);
        col.setHeader("Nennwert\n(CHF)");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwIncomeRateColumn);
        col.setType((byte) 2);
        col.setHeader("Aussch\u00fcttung\n(%)");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwRateColumn);
        col.setType((byte) 2);
        col.setHeader("Kurs");
        col.setWidth(20.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwWithholdingColumn);
        col.setType((byte) 4);
        col.setHeader("VSt.");
        col.setWidth(15.0);
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwIncomeWithWithholdingColumn);
        col.setType((byte) 2);
        col.setHeader("Ertrag mit VSt.\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwIncomeWithoutWithholdingColumn);
        col.setType((byte) 2);
        col.setHeader("Ertrag ohne VSt.\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwFlatTaxCreditColumn);
        col.setType((byte) 2);
        col.setHeader("Pausch. Steueranr.\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwUsRetentionColumn);
        col.setType((byte) 2);
        col.setHeader("R\u00fcckbehalt USA\n(CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));
        cols.add(col);

        col = new ColumnSpec();
        col.setId(KurslisteEditor.nwPerMinimumNominalColumn);
        col.setType((byte) 4);
        col.setHeader("Ertrag pro MindestNennwert");
        col.setWidth(20.0);
        cols.add(col);

        for (Iterator it = cols.iterator(); it.hasNext();) {
            col = (ColumnSpec) it.next();
            col.setIndex(col.getIndex());
        }

        ColumnSpec[] cols2 = (ColumnSpec[]) cols.toArray(
            new ColumnSpec[cols.size()]);

        table.setColumns(cols2, true);
        table.setLayout(new ColumnLayout(table, -1, cols2.length, cols2)
            .build());

        for (Iterator it = cols.iterator(); it.hasNext();) {
            col = (ColumnSpec) it.next();

            if (col.getLabelId() != null) {
                new FieldLabel(table, col.getIndex(), col.getLabelId());
            }
        }

        table.setFocusColumn(1);

        // The index is looked up by id after setColumns, because the columns must be installed
        // before getColumnIndex can find them.
        int colno = table.getColumnIndex(KurslisteEditor.nwPerMinimumNominalColumn);
        table.setHidden(colno, false);

        return table;
    }

    /**
     * Builds the deposit form. Unlike the other forms, element positions come from
     * DepositTableNames.elementNames instead of column keys, so that array needs at least four
     * names in column order (date, quantity, type, reason). The model is resolved first, so a null
     * model returns before any table is built.
     */
    public static TableCellHost buildDepositTable(ToolContext ctx) {
        PageBase model = resolveModel(ctx);

        if (model == null) {
            logger.log(Level.WARNING, "unknown working mode");

            return null;
        }

        int index;

        // create element specs
        ControlSpec spec = new ControlSpec(model);
        spec.setX(Element2.parseX(DepositTableNames.tableName));
        spec.setY(Element2.parseY(DepositTableNames.tableName));

        index = 0;

        TextElement dateElem = new TextElement(model);
        // The date pattern holds day and month only, with no year part.
        dateElem.setPattern("dd.MM.");

        NumberElement number1Elem = new NumberElement(model);
        number1Elem.setPrecision(1);
        number1Elem.setGrouping(false);
        // Negative quantities are allowed because the row listener stores removals as negative
        // quantities.
        number1Elem.setNegativeAllowed(true);

        // The two non-editable check elements sit at indices 2 and 3, the type and reason columns,
        // and are wrapped in EditableCell controls.
        CheckElement checkElem = new CheckElement(model);
        checkElem.setEditable(false);

        CheckElement check2Elem = new CheckElement(model);
        check2Elem.setEditable(false);

        for (
            Element2 current : new Element2[] {
                dateElem, number1Elem, checkElem, check2Elem
            }) {
            String xName = DepositTableNames.elementNames[index];
            current.setX(Element2.parseX(xName));
            current.setY(Element2.parseY(xName));
            current.setIndex(index);
            spec.addElement(current);
            index++;
        }

        KurslisteForm form = new KurslisteForm(null, model.getSectionAt(0), spec);

        // add controls. the index corresponds to the column number
        index = 0;
        form.setControl(index,
            new TextControl(model.getSectionAt(0), dateElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number1Elem));
        index++;
        form.setControl(index,
            new EditableCell(model.getSectionAt(0), checkElem));
        index++;
        form.setControl(index,
            new EditableCell(model.getSectionAt(0), check2Elem));
        index++;
        // The table, along with its row listener, is created here after the controls, so every
        // call builds a fresh table.
        form.setTable(createDepositColumns());

        return form;
    }

    /**
     * Defines the four deposit columns (date, quantity, type, reason), with headers from
     * localizedLabel; the reason column is the wide one at 120. Type and reason are driven by the
     * row listener, which is registered before the rows are built.
     */
    public static CellTable createDepositColumns() {
        CellTable table = new CellTable(DepositTableNames.tableName);

        ColumnSpec[] cols = new ColumnSpec[4];
        ColumnSpec col = new ColumnSpec();
        col.setId(DepositTableNames.dateColumn);
        col.setType((byte) 5);
        col.setHeader(localizedLabel("colDatum"));
        col.setWidth(20.0);
        cols[0] = col;

        col = new ColumnSpec();
        col.setId(DepositTableNames.quantityColumn);
        col.setType((byte) 2);
        col.setHeader(localizedLabel("colStueckzahl"));
        col.setWidth(20.0);
        cols[1] = col;

        col = new ColumnSpec();
        col.setId(DepositTableNames.typeColumn);
        col.setType((byte) 8);
        col.setHeader(localizedLabel("colArt"));
        col.setWidth(20.0);
        cols[2] = col;

        col = new ColumnSpec();
        col.setId(DepositTableNames.reasonColumn);
        col.setType((byte) 8);
        col.setHeader(localizedLabel("colGrund"));
        col.setWidth(120.0);
        cols[3] = col;

        for (int i = 0; i < cols.length; i++) {
            col = cols[i];
            col.setIndex(col.getIndex());
        }

        table.setColumns(cols, true);
        table.setLayout(new ColumnLayout(table, -1, cols.length, cols)
            .build());

        // keeps the sign of the quantity, the Zu-/Abgang type and the
        // reason choices of a row consistent
        RowUpdateListener listener = new RowUpdateListener() {
                // Loaded once per listener in the initializer block: type names with their
                // parallel codes from KL.ZuAbgangArt (untrimmed), and the reason names for
                // additions and removals (trimmed).
                private String[] zuAbgangArten;
                private String[] zuAbgangCodes;
                private String[] zugangGrunde;
                private String[] abgangGrunde;
                {
                    // Each reader is closed before the next one is opened, and each read is copied
                    // out to arrays first.
                    ListReader lReader = new ListReader("KL.ZuAbgangArt",
                        false);
                    lReader.read();
                    zuAbgangArten = lReader.getNames().toArray(new String[0]);
                    zuAbgangCodes = lReader.getCodes().toArray(new String[0]);
                    lReader.close();

                    lReader = new ListReader("KL.ZugangGrund", true);
                    lReader.read();
                    zugangGrunde = lReader.getNames().toArray(new String[0]);

                    // A blank first reason is replaced with three spaces, unlike loadListTrimmed,
                    // which uses a single space.
                    if ((zugangGrunde.length > 0) &&
                            StringUtil.isBlank(zugangGrunde[0])) {
                        zugangGrunde[0] = "   ";
                    }

                    lReader.close();
                    lReader = new ListReader("KL.AbgangGrund", true);
                    lReader.read();
                    abgangGrunde = lReader.getNames().toArray(new String[0]);

                    if ((abgangGrunde.length > 0) &&
                            StringUtil.isBlank(abgangGrunde[0])) {
                        abgangGrunde[0] = "   ";
                    }

                    lReader.close();
                }

                @Override
                protected void onRowUpdated(int row, int col) {
                    if (col == table.getColumnIndex(DepositTableNames.quantityColumn)) {
                        // The table is locked before any cell changes and unlocked in finally, so
                        // the lock is released even if a cast or update throws.
                        table.lock(this);

                        try {
                            DoubleCell stueckel =
                                (DoubleCell) table.getCell(row,
                                    table.getColumnIndex(DepositTableNames.quantityColumn));
                            BindableModel zaModel =
                                (BindableModel) table.getCell(row,
                                    table.getColumnIndex(DepositTableNames.typeColumn));
                            String currentCode = zaModel.getCode();
                            String newCode = "";

                            // Worked case: with -5 entered while the type is ADD, newCode is
                            // "SUB", index 2 is selected and the removal reasons are offered. An
                            // entry of 0 counts as ADD.
                            if (!stueckel.isEmpty()) {
                                newCode = (stueckel.getValue() >= 0.0)
                                    ? "ADD" : "SUB";
                            }

                            // A cleared quantity gives "", which selects index 1 whenever the
                            // current code is non-empty. The selection is by position in the type
                            // list, not by code.
                            if (!currentCode.equals(newCode)) {
                                zaModel.setSelectedIndex(
                                    (newCode.equalsIgnoreCase("SUB")) ? 2
                                                                      : 1);
                                applyRowRules(row);
                            }
                        } finally {
                            table.unlock(this);
                        }
                    } else if (col == table.getColumnIndex(DepositTableNames.typeColumn)) {
                        table.lock(this);

                        try {
                            DoubleCell stueckel =
                                (DoubleCell) table.getCell(row,
                                    table.getColumnIndex(DepositTableNames.quantityColumn));
                            BindableModel zaModel =
                                (BindableModel) table.getCell(row,
                                    table.getColumnIndex(DepositTableNames.typeColumn));

                            // The sign is rewritten only when both cells hold a value. For
                            // example, a quantity of 12 becomes -12 when the type is SUB and 12
                            // again for any other code.
                            if (!(stueckel.isEmpty() || zaModel.isEmpty())) {
                                // update sign
                                stueckel.setValue(zaModel.getCode()
                                                             .equalsIgnoreCase("SUB")
                                    ? -Math.abs(stueckel.getValue())
                                    : Math.abs(stueckel.getValue()));
                            }

                            applyRowRules(row);
                        } finally {
                            table.unlock(this);
                        }
                    }
                }

                // Sets the reason choices of a row from its current type code: a blank code leaves
                // a single empty choice, "ADD" in any case gives the addition reasons, and every
                // other code gives the removal reasons. The cell is then refreshed.
                private void applyRowRules(int row) {
                    BindableModel grundModel =
                        (BindableModel) table.getCell(row,
                            table.getColumnIndex(DepositTableNames.reasonColumn));
                    String code = ((BindableModel) table.getCell(row,
                            table.getColumnIndex(DepositTableNames.typeColumn))).getCode();

                    if (StringUtil.isBlank(code)) {
                        grundModel.setChoices(new String[] { "" }, null);
                    } else {
                        if ("ADD".equalsIgnoreCase(code)) {
                            grundModel.setChoices(zugangGrunde, null);
                        } else {
                            grundModel.setChoices(abgangGrunde, null);
                        }
                    }

                    grundModel.refresh();
                }

                @Override
                protected void onRefresh() {
                    // apply all choices here
                    for (int row = 0; row < table.getRowCount(); row++) {
                        BindableModel model =
                            (BindableModel) table.getCell(row,
                                table.getColumnIndex(DepositTableNames.typeColumn));
                        model.setChoices(zuAbgangArten, zuAbgangCodes);
                    }
                }
            };

        // The listener is registered and unlocked before buildRows, so the rows are built with the
        // listener already attached.
        table.addRowListener(listener);
        table.unlock(listener);

        table.buildRows();

        return table;
    }

    /**
     * Builds the management cost form: columns first, then the page model, with a null return when
     * none resolves. The spec is titled, visible and disabled. Five elements fill the five fee
     * columns in order: a summary element on the description, a link on the flat-cost column, and
     * three precision-1 numbers on the amount columns, each wrapped in a ReadOnlyControl.
     */
    public static KurslisteForm buildFeeTable(ToolContext ctx) {
        CellTable table = createFeeColumns();

        PageBase model = resolveModel(ctx);

        if (model == null) {
            logger.log(Level.WARNING, "unknown working mode");

            return null;
        }

        int index;

        // create element specs
        ControlSpec spec = new ControlSpec(model);
        spec.setX(Element2.parseX(table.getTableName()));
        spec.setY(Element2.parseY(table.getTableName()));
        spec.setTitle("Verwaltungskosten / Zinsen auf Sparkapitalien");
        spec.setVisible(true);
        spec.setEnabled(false);

        index = 0;

        WFSummaryElement wfSumElem = new WFSummaryElement(model);

        Link linkElem = new Link(model);
        NumberElement number1Elem = new NumberElement(model);
        number1Elem.setPrecision(1);
        number1Elem.setGrouping(false);
        number1Elem.setNegativeAllowed(false);

        NumberElement number2Elem = new NumberElement(model);
        number2Elem.setPrecision(1);
        number2Elem.setGrouping(false);
        number2Elem.setNegativeAllowed(false);

        NumberElement number3Elem = new NumberElement(model);
        number3Elem.setPrecision(1);
        number3Elem.setGrouping(false);
        number3Elem.setNegativeAllowed(false);

        // As in the other forms, element i takes the position of column i's key, so this array
        // follows createFeeColumns.
        for (
            Element2 current : new Element2[] {
                wfSumElem, linkElem, number1Elem, number2Elem, number3Elem
            }) {
            String xName = table.getColumnSpecs().get(index).getKey();
            current.setX(Element2.parseX(xName));
            current.setY(Element2.parseY(xName));
            current.setIndex(index);
            spec.addElement(current);
            index++;
        }

        KurslisteForm form = new KurslisteForm(null, model.getSectionAt(0), spec);

        // add controls. the index corresponds to the column number
        index = 0;
        // Control slots 0 to 4 match the element order, with a SummaryControl for the description
        // column.
        form.setControl(index,
            new SummaryControl(model.getSectionAt(0), wfSumElem));
        index++;
        form.setControl(index,
            new LinkControl(model.getSectionAt(0), linkElem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number1Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number2Elem));
        index++;
        form.setControl(index,
            new ReadOnlyControl(model.getSectionAt(0), number3Elem));
        index++;

        form.setTable(table);

        return form;
    }

    /**
     * Defines the five fee columns: description (width 60), flat admin-cost flag (type 4), and
     * three amount columns carrying "_total" ids and DoubleCell totals. Unlike the stock and bond
     * tables, no focus column is set and no row listener is added.
     */
    private static CellTable createFeeColumns() {
        CellTable table = new CellTable(ManagementCostColumns.tableName);

        ColumnSpec[] cols = new ColumnSpec[5];
        ColumnSpec col = new ColumnSpec();
        col.setId(ManagementCostColumns.colDescription);
        col.setType((byte) 3);
        col.setHeader("N\u00e4here Bezeichnung");
        col.setWidth(60.0);

        cols[0] = col;

        col = new ColumnSpec();

        col.setId(ManagementCostColumns.colFlatAdminCosts);
        col.setType((byte) 4);
        col.setHeader("Verwaltungskosten\npauschal");
        col.setWidth(20.0);

        cols[1] = col;

        col = new ColumnSpec();
        col.setId(ManagementCostColumns.colFlatAdminCostAmount);
        col.setType((byte) 2);
        col.setHeader("Verwaltungskosten\npauschal (CHF)");
        col.setWidth(20.0);
        // The total id is read from the column name after setId, so the id must be assigned first.
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));

        cols[2] = col;

        col = new ColumnSpec();
        col.setId(ManagementCostColumns.colAdminCosts);
        col.setType((byte) 2);
        col.setHeader("Verwaltungskosten\neffektiv (CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));

        cols[3] = col;

        col = new ColumnSpec();
        col.setId(ManagementCostColumns.colInterestOnSavings);
        col.setType((byte) 2);
        col.setHeader("Zinsen auf\nSparkapitalien (CHF)");
        col.setWidth(20.0);
        col.setTotalId(col.getName() + "_total");
        col.setTotalModel(new DoubleCell(col.getValue()));

        cols[4] = col;

        for (int i = 0; i < cols.length; i++) {
            col = cols[i];
            col.setIndex(col.getIndex());
        }

        table.setColumns(cols, true);
        table.setLayout(new ColumnLayout(table, -1, cols.length, cols).build());

        // Field labels are added only after setColumns and the layout, using each column's index.
        for (int i = 0; i < cols.length; i++) {
            if (cols[i].getLabelId() != null) {
                new FieldLabel(table, cols[i].getIndex(), cols[i].getLabelId());
            }
        }

        return table;
    }

    /**
     * Builds the resource key from the short key and reads it from the "Framework" bundle; for
     * example, "colDatum" becomes "dlgKursliste.colDatum.text".
     */
    static String localizedLabel(String key) {
        key = "dlgKursliste." + key + ".text";
        return ResourceBundles.getString("Framework", key);
    }
}
