package unnamed;

/**
 * A stored declaration as the document manager hands it over: its bytes.
 */
public interface DocumentData {

    byte[] getBytes();
}
