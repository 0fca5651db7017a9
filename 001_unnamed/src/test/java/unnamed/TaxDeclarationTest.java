/*
 * Checks, on the Swing event thread, that a tax declaration survives two round trips: saved to its
 * file and reopened through the main module, and turned into bytes and restored through
 * TaxDeclaration. The restore must keep the part-year document type and the free properties. Bytes
 * of another format must be refused. Each test builds a fresh AppInstance whose data directory is
 * a JUnit temporary directory, and closes its main window afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.MainModule;
import com.beltavia.module.NE.tax.data.FieldKeys;
import com.beltavia.module.NE.tax.data.TaxData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TaxDeclarationTest {

    @TempDir
    Path data;

    private AppInstance app;

    @BeforeEach
    void start() throws Exception {
        // The property is set before the AppInstance is built on the next line, so construction
        // can already see this test's own temporary directory.
        System.setProperty("tax2013.data", data.toString());
        app = SwingTests.onEdt(() -> new AppInstance(null));
    }

    @AfterEach
    void close() throws Exception {
        // The lambda returns null only because onEdt takes a value-returning callable.
        SwingTests.onEdt(() -> {
            app.getMainFrame().closeWindow();
            return null;
        });
    }

    @Test
    void theOpenDeclarationIsSavedToItsFileAndOpensAgain() throws Exception {
        SwingTests.onEdt(() -> {
            MainModule main = app.getMainModule();
            TaxData declaration = (TaxData) DummyDataFactory.createDummyData(null, app);
            main.loadDocument(declaration);
            main.showDocument();
            // The note is set before saving and changed to "anders" afterwards, so the final
            // assertion can tell the file's contents from the object still in memory.
            declaration.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("Bemerkung");
            File file = data.resolve("erklaerung.ste2013").toFile();
            declaration.setFilePath(file.getPath());
            main.saveView();
            declaration.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("anders");

            main.openDocument(file.getPath());
            TaxData read = (TaxData) main.getDocument();
            // A new object proves the text came from the file and not from the loaded instance.
            assertNotSame(declaration, read);
            assertEquals("Bemerkung", read.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText());
            return null;
        });
    }

    @Test
    void aPartYearDeclarationIsReadAsOneWithItsProperties() throws Exception {
        SwingTests.onEdt(() -> {
            TaxDeclaration declaration = TaxDeclaration.create(app, false, FormType.type_NP);
            // With type_NP_UJ the restored model reports isUjYear true. Switching back to type_NP
            // and serialising again gives false, so the flag travels in the bytes.
            declaration.getModel().setDocumentType(ComponentType.type_NP_UJ);
            declaration.getProperties().put("Bemerkung", "Teiljahr");
            TaxDeclaration read = TaxDeclaration.restore(app, declaration.toBytes(), false);
            assertTrue(read.getModel().isUjYear());
            assertEquals("Teiljahr", read.getProperties().get("Bemerkung"));

            declaration.getModel().setDocumentType(ComponentType.type_NP);
            assertFalse(TaxDeclaration.restore(app, declaration.toBytes(), false).getModel().isUjYear());
            return null;
        });
    }

    @Test
    void aFileOfAnotherFormatIsRefused() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(12);
        out.writeLong(4096L);
        out.writeInt(0);
        // These are two distinct refusals: a header of int 12, long 4096 and int 0 throws an
        // Error, while plain text restores to null.
        assertThrows(Error.class, () -> TaxDeclaration.restore(app, bytes.toByteArray(), false));
        assertNull(TaxDeclaration.restore(app, "keine Erklaerung".getBytes("UTF-8"), false));
    }
}
