package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessageCatalogTest {

    @TempDir
    Path data;

    private InstanceContext context;

    @BeforeEach
    void pointAtTempData() throws Exception {
        System.setProperty("tax2013.data", data.toString());
        context = SwingTests.onEdt(() -> new AppInstance(null));
    }

    @Test
    void looksUpMessagesInTheLanguageAndFallsBackToTheDefaultOne() {
        MessageCatalog catalog = new MessageCatalog(context);
        catalog.loadAll(Locale.FRENCH, true);
        assertEquals("Le nom du contribuable manque.", catalog.findMessage("ErrMsg_Empty_NameST", null).getText());
        assertEquals("Das Geburtsdatum der steuerpflichtigen Person fehlt.",
                catalog.findMessage("ErrMsg_Empty_Geburtsdatum_ST", "").getText());
        catalog.loadAll(Locale.GERMAN, true);
        assertEquals("Der Name der steuerpflichtigen Person fehlt.", catalog.findMessage("ErrMsg_Empty_NameST", null).getText());
    }

    @Test
    void keyCollectionsAreWrittenBackAndReadAgain() throws Exception {
        MessageCatalog catalog = new MessageCatalog(context);
        catalog.loadIfNeeded(Locale.GERMAN);
        catalog.addKey(false, "E17");
        catalog.setKeys("ns", "ErrMsg_Empty_NameST", "E17", null);
        catalog.updateKey(false, "E17");
        catalog.addKey(true, "W3");

        MessageCatalog again = new MessageCatalog(context);
        again.loadIfNeeded(Locale.GERMAN);
        assertEquals("ErrMsg_Empty_NameST", again.lookup("E17"));
        assertEquals("Der Name der steuerpflichtigen Person fehlt.", again.findMessage("E17", " ").getText());
        assertArrayEquals(new String[] {"ErrMsg_Empty_NameST"}, again.getErrorKeys());
        assertArrayEquals(new String[] {"W3"}, again.getWarningKeys());
    }

    @Test
    void xmlFileIsWrittenAsIndentedUtf8IntoNewFolders() throws Exception {
        File file = data.resolve("a/b/list.xml").toFile();
        MessageRecord record = new MessageRecord("Zürich\u0001");
        assertTrue(new MessageWriter(file.getPath()).write(java.util.List.of(record).iterator()));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\""));
        assertTrue(text.contains("\n  <record>\n    <value>Zürich</value>"), text);
    }
}
