/*
 * Provides a declaration of the NE forms, open in an app window, for print tests. Loading the
 * class creates a temporary data directory and sets it as the tax2013.data system property.
 * Modules create a BindableModel for any id on first request and keep it, so values set through
 * findBinding stay stored; open fills the name, tax number and phone, installs a CHILD_LIST table
 * with the rows asked for in GH, then loads and shows the declaration, all on the event thread.
 */
package unnamed;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * An open declaration of the NE forms for print tests: its modules hold any field asked for, the
 * child list of GH holds the rows asked for, and GH lays out its originals with the tax number alone.
 */
final class PrintFixture {

    /**
     * Set once per class load, so all print tests share one directory, which they also use for
     * their output files.
     */
    static final File DATA = createData();

    private PrintFixture() {
    }

    private static File createData() {
        try {
            File data = Files.createTempDirectory("print").toFile();
            System.setProperty("tax2013.data", data.getPath());
            return data;
        } catch (Exception e) {
            // The checked exception is wrapped because a static initialiser cannot throw one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A module whose fields are created on demand, keyed by the id asked for.
     */
    static class FieldModule extends Module {
        private final Map<String, ChangeBinding> fields = new HashMap<String, ChangeBinding>();
        private final String name;

        FieldModule(DocumentContext document, byte code, String name) {
            super(document, code);
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public ChangeBinding findBinding(String id) {
            // computeIfAbsent returns the same model for later calls with the same id, so a value
            // set once is seen by every later lookup.
            return fields.computeIfAbsent(id, key -> new BindableModel(key));
        }
    }

    /**
     * Module code 2, named GH, which also builds its own print layout.
     */
    static class Section extends FieldModule implements PrintableSection {
        Section(DocumentContext document) {
            super(document, (byte) 2, "GH");
        }

        public String getSectionCode() {
            return "GH";
        }

        /**
         * The layout carries only TAX_NUMBER on page 1, so originals of GH print the tax number
         * while other fields, such as the phone, are left out.
         */
        public void buildLayout(Module module, ProcessContext context) {
            PrintLayout layout = createLayout(module);
            layout.add(new FieldKey<BindableModel>("TAX_NUMBER", BindableModel.class));
            printPage(layout, 1);
        }
    }

    static class Declaration extends DeclarationViewsTest.Declaration {
        Declaration(InstanceContext context) {
            super(context);
        }

        @Override
        protected Module createModule(byte code) {
            // Code 1 becomes the PD module; every other code becomes a GH section.
            return code == 1 ? new FieldModule(this, code, "PD") : new Section(this);
        }
    }

    /** A window with the declaration open in the forms mode: Muster, tax number 123.456, phone 032. */
    static AppInstance open(int childRows) throws Exception {
        // The whole setup runs on the event thread and returns the app to the caller.
        return SwingTests.onEdt(() -> {
            AppInstance app = new AppInstance(null);
            Declaration declaration = new Declaration(app);
            declaration.createModules();
            declaration.findBinding("PD.Name_ST", -1).setValue("Muster");
            declaration.findBinding("GH.TAX_NUMBER", -1).setValue("123.456");
            declaration.findBinding("GH.PHONE", -1).setValue("032");
            // A one-column table whose column is CHILD_LIST_NAME, created under the id
            // GH.CHILD_LIST.
            CellTable children = new FieldKey<CellTable>("CHILD_LIST", CellTable.class,
                    new FieldKey<BindableModel>("CHILD_LIST_NAME", BindableModel.class)).create("GH.CHILD_LIST");
            for (int i = 0; i < childRows; i++) {
                children.addRow();
                // Rows are named "Kind 1", "Kind 2" and so on; the table is then put straight into
                // GH's map so that a lookup of GH.CHILD_LIST returns it instead of a fresh
                // BindableModel.
                children.getCell(i, 0).setValue("Kind " + (i + 1));
            }
            ((FieldModule) declaration.getModule("GH")).fields.put("GH.CHILD_LIST", children);
            // The declaration is loaded and shown only after all values are set.
            app.getMainModule().loadDocument(declaration);
            app.getMainModule().showDocument();
            return app;
        });
    }
}
