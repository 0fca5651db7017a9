/*
 * Base for classes that keep XML data in a file at a path given at construction. Subclasses build
 * DOM elements with createTextElement and write a whole document through saveDocument, which uses
 * a transformer from createTransformer set for indented UTF-8 XML.
 */
package unnamed;

import com.beltavia.app.tool.ErrorReporter;
import com.beltavia.app.tool.TextUtil;

import java.io.File;
import java.util.logging.Logger;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class XmlFile {

  private static final Logger logger = Logger.getLogger(XmlFile.class.getName());

  protected String filePath;

  public XmlFile(String filePath) {
    this.filePath = filePath;
  }

  public String getFilePath() {
    return filePath;
  }

  /**
   * Returns false for a null document or on any failure, reporting the failure instead of
   * throwing. Parent directories are created first, so a path in a new folder can be written; a
   * bare file name has no parent and skips that step.
   */
  protected boolean saveDocument(String filePath, Document document) {
    if (document != null) {
      Transformer transformer = createTransformer();
      File file = new File(filePath);
      StreamResult result = new StreamResult(file);

      try {
        if (file.getParentFile() != null) {
          file.getParentFile().mkdirs();
        }

        transformer.transform(new DOMSource(document), result);
        return true;
      } catch (Exception error) {
        ErrorReporter.report("Unable to save file. saveFile - Error: " + error.getMessage());
        return false;
      }
    }

    return false;
  }

  /*
   * create an element with a text node for the given name and value
   */

  protected Element createTextElement(Document document, String name, String value) {
    Element element = document.createElement(name);

    // Values flagged by TextUtil are encoded before becoming the text node; other values are used
    // as given.
    if (TextUtil.needsEncoding(value)) {
      value = TextUtil.encode(value);
      element.appendChild(document.createTextNode(value));
    } else {
      element.appendChild(document.createTextNode(value));
    }

    return element;
  }

  protected Transformer createTransformer() {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();

      transformer.setOutputProperty(OutputKeys.METHOD, "xml");
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      // The indent amount of 2 spaces uses an output property of the Apache-derived transformer;
      // other implementations need not honor it.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

      return transformer;
    } catch (Exception error) {
      ErrorReporter.report("Unable to save file. createTransformer - Error: " + error.getMessage());
    }

    return null;
  }
}
