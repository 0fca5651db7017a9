/*
 * Reads a tax declaration XML file into a UtdTaxDeclaration with JAXB, feeding the unmarshaller
 * from a StAX stream reader. Any JAXB, XML stream or I/O failure, including a missing file, is
 * logged as a warning and the method returns null, so callers must check the result.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TaxDeclarationLoader {

    private static final Logger LOGGER = Logger.getLogger(TaxDeclarationLoader.class.getName());

    public static UtdTaxDeclaration loadTaxDeclaration(File declarationFile, URL jaxbURL) {
        UtdTaxDeclaration value = null;
        // try-with-resources closes the file stream both on success and when one of the caught
        // exceptions is thrown.
        try (InputStream input = new FileInputStream(declarationFile)) {
            JAXBContext context = null;
            // A new JAXBContext is built on each call.
            context = JAXBContext.newInstance(UtdTaxDeclaration.class);
            Unmarshaller um = context.createUnmarshaller();
            // parse without DTDs and external entities
            XMLInputFactory factory = XMLInputFactory.newFactory();
            // With DTD support and external entities turned off, the reader neither processes
            // document type declarations nor loads external entity content.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = factory.createXMLStreamReader(input);
            Object yourObject = um.unmarshal(reader);
            // The root element must unmarshal to UtdTaxDeclaration; any other type throws
            // ClassCastException, which the catch below does not cover.
            value = (UtdTaxDeclaration) yourObject;
        } catch (JAXBException | XMLStreamException | IOException ex) {
            LOGGER.log(Level.WARNING, "could't marshall SG - deklaration", ex);
        }
        return value;
    }
}
