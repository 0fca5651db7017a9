package unnamed;

import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a message key collection as an XML file: a "record" element per record, holding its
 * "value" and its "key" elements.
 */
public class MessageWriter extends XmlFile {

    public MessageWriter(String filePath) {
        super(filePath);
    }

    /** Writes the records; false when the file could not be written. */
    public boolean write(Iterator<?> records) {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            return false;
        }
        Element root = document.createElement("messages");
        document.appendChild(root);
        while (records.hasNext()) {
            MessageRecord record = (MessageRecord) records.next();
            Element element = document.createElement("record");
            element.appendChild(createTextElement(document, "value", record.getValue()));
            for (String key : record.getKeys()) {
                element.appendChild(createTextElement(document, "key", key));
            }
            root.appendChild(element);
        }
        return saveDocument(filePath, document);
    }
}
