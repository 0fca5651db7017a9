/*
 * Wires a tax document, its securities table and a working context together for the securities
 * tests. The constructor sets the data folder property and creates and disposes a Kursliste. It
 * then builds the document, defines ten columns, registers the table with the manager for WV, and
 * maps the depot writer's roles to those columns by id. Finally it stores the table under id 7 and
 * selects that id on the module. addRow appends a row and lets the manager write a portfolio into
 * it, and the ToolContext methods return fixed answers.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.ToolContext;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

/**
 * A declaration with a securities list (WV) registered with its Kursliste manager, in an instance
 * context that is also the working context of the securities dialogs; the sample Kursliste in
 * the given data folder.
 */
class SecuritiesFixture extends StammdataTest.Instance implements ToolContext {

    /**
     * Static, so every fixture and SecurityEditorsTest share one service context and its tax
     * registry.
     */
    static final UtcContext SERVICES = new UtcContext(new ClassPathServiceFactoryProvider());

    final Document document;
    final CellTable table = new CellTable("WV");
    private final PageBase page = new PageLayout(new Document2());
    /**
     * Answers with the document field and this fixture; document is assigned only in the
     * constructor, so a getDocument call made before then returns null.
     */
    private final MainModule module = new MainModule() {
        @Override
        public DocumentContext getDocument() {
            return document;
        }

        @Override
        public InstanceContext getContext() {
            return SecuritiesFixture.this;
        }
    };

    /**
     * createModule ignores its code and always builds a Stammdata, and getModuleTypes lists a
     * single type, 1.
     */
    static class Document extends TaxDataNP {
        Document(InstanceContext context) {
            super((byte) 13, context);
            setFormType(FormType.type_NP);
            createModules();
        }

        protected TaxDataNP createNewInstance() {
            return null;
        }

        protected Module createFactorProvider() {
            return null;
        }

        protected byte[] getModuleTypes(FormType formType) {
            return new byte[] { 1 };
        }

        protected Module createModule(byte code) {
            return new StammdataTest.Stammdata(this);
        }
    }

    SecuritiesFixture(Path data) {
        super(null);
        // Set before the Kursliste is created and disposed, and before the document is built.
        System.setProperty("tax2013.data", data.toString());
        KurslisteFactory.create(null, 2013, 2013).dispose();
        document = new Document(this);
        String[] ids = { "id", "valor", "description", "quantity", "taxValue", "rate", "adminCosts", "noFlatCosts",
            "savings", "interest" };
        ColumnSpec[] columns = new ColumnSpec[ids.length];
        for (int i = 0; i < ids.length; i++) {
            columns[i] = new ColumnSpec();
            columns[i].setId(ids[i]);
            // Columns 0 to 2 get type 3, columns 7 and 8 ("noFlatCosts", "savings") get 4, and the
            // other five get 2.
            columns[i].setType((byte) (i < 3 ? 3 : i == 7 || i == 8 ? 4 : 2));
        }
        table.setColumns(columns, true);
        DepotContext depot = document.getManager().register(ReportContext.WV, document.getModule((byte) 1));
        depot.setTable(table);
        PositionCellWriter writer = depot.getWriter();
        // Each writer role is tied to a column by its id, not its position, so reordering ids
        // leaves the mapping intact.
        writer.setIdColumn(new ColumnKey("id"));
        writer.setValorColumn(new ColumnKey("valor"));
        writer.setDescriptionColumn(new ColumnKey("description"));
        writer.setQuantityColumn(new NumericColumn("quantity"));
        writer.setAccruedColumn(new NumericColumn("taxValue"));
        writer.setRateColumn(new NumericColumn("rate"));
        writer.setValueColumn(new NumericColumn("adminCosts"));
        writer.setFlagColumn(new BooleanColumn("noFlatCosts"));
        writer.setEnabledColumn(new BooleanColumn("savings"));
        writer.setAccruedRateColumn(new NumericColumn("interest"));
        // The same id 7 is then selected on the module, so the module and the document both point
        // at this table.
        document.putTable(7, table);
        module.setSelectedId(7);
    }

    /** A row holding the portfolio, as the depot writes it. */
    int addRow(Portfolio portfolio) {
        // The new row is the last, so the returned index is 0 for the first call, 1 for the second
        // and so on.
        table.addRow();
        int row = table.getRowCount() - 1;
        document.getManager().setBestandForMode(portfolio, ReportContext.WV, row);
        return row;
    }

    public MainModule getMainModule() {
        return module;
    }

    public DialogFactoryBase getKurslisteUIFactory() {
        return new KurslisteDialogFactory();
    }

    public boolean isOwnMode() {
        return true;
    }

    public Frame getFrame() {
        // Each call returns a new Frame, whose only child is the one page shared by this fixture.
        return new Frame() {
            public List<PageBase> getChildren() {
                return Collections.singletonList(page);
            }
        };
    }

    public boolean hasDetail() {
        return false;
    }

    public Detail getDetail() {
        return null;
    }

    public UtcContext getUtcContext() {
        return SERVICES;
    }

    public TaxCalcService getCalcService() {
        return MunicipalityRegistry.getInstance();
    }
}
