/*
 * Round-trips a DocumentContext subclass through writeTo and readFrom, with its modules and field
 * values. It also checks that sniffUnterjaehrig tells from the stored bytes whether the type is
 * type_NP_UJ. A document whose kind byte differs from the writer's must refuse the bytes with an
 * IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DocumentContextTest {

    /**
     * Adds nothing to BaseDocument, so the fields come from BaseDocument's own fieldModel,
     * dateField and booleanField.
     */
    static class Page extends BaseDocument {
        Page(DocumentContext document, byte code) {
            super(document, code);
        }
    }

    static class Document extends DocumentContext {
        Document(byte kind) {
            super(kind, null);
            setFormType(FormType.type_NP);
        }

        /**
         * Given as 4 then 1, yet writesAndReadsBackItsModulesAndFields expects getModules to yield
         * code 1 first.
         */
        protected byte[] getModuleTypes(FormType formType) {
            return new byte[] { 4, 1 };
        }

        protected Module createModule(byte code) {
            return new Page(this, code);
        }
    }

    private static byte[] store(DocumentContext document) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        document.writeTo(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    void writesAndReadsBackItsModulesAndFields() throws IOException {
        Document document = new Document((byte) 13);
        document.createModules();
        assertEquals(1, document.getModules().next().getCode());
        Page page = (Page) document.getDataModule();
        page.fieldModel("PD.Name_ST").setValue("Muster");
        page.dateField("PD.Geburtsdatum_ST").setValue(new Date(0));
        page.booleanField("PD.HasPartner").setValue(true);
        // Created but never given a value; after the round trip its value reads null.
        page.fieldModel("PD.Leer");

        // The copy never calls createModules. Its modules, including code 4, which holds no
        // fields, come from readFrom.
        Document copy = new Document((byte) 13);
        copy.readFrom(new DataInputStream(new ByteArrayInputStream(store(document))));

        Page read = (Page) copy.getModule((byte) 1);
        assertEquals("Muster", read.fieldModel("PD.Name_ST").getText());
        assertEquals(new Date(0), read.dateField("PD.Geburtsdatum_ST").getDate());
        assertTrue(read.booleanField("PD.HasPartner").getBooleanValue());
        assertNull(read.fieldModel("PD.Leer").getValue());
        assertEquals(4, ((Page) copy.getModule((byte) 4)).getCode());
        // The type was never set, and type_NP comes back after reading.
        assertEquals(ComponentType.type_NP, copy.getDocumentType());
    }

    @Test
    void sniffingTellsAPartYearDocument() throws IOException {
        Document document = new Document((byte) 13);
        document.setDocumentType(ComponentType.type_NP_UJ);
        document.createModules();
        byte[] stored = store(document);
        // Sniffing works on a new document that has no modules of its own; the whole document only
        // answers false.
        assertTrue(DocumentContext.sniffUnterjaehrig(new Document((byte) 13), new DataInputStream(new ByteArrayInputStream(stored))));
        Document whole = new Document((byte) 13);
        whole.createModules();
        assertFalse(DocumentContext.sniffUnterjaehrig(whole, new DataInputStream(new ByteArrayInputStream(store(whole)))));
        // The instance initializer calls readFrom while the anonymous subclass is built, so
        // isUjYear reports the type the bytes carried.
        assertTrue(new Document((byte) 13) {
            {
                readFrom(new DataInputStream(new ByteArrayInputStream(stored)));
            }
        }.isUjYear());
    }

    @Test
    void anotherKindOfDocumentIsRefused() throws IOException {
        Document document = new Document((byte) 13);
        document.createModules();
        byte[] stored = store(document);
        // Written under kind 13 and read under kind 14, which readFrom rejects.
        assertThrows(IOException.class, () -> new Document((byte) 14).readFrom(new DataInputStream(new ByteArrayInputStream(stored))));
    }
}
