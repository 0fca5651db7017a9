package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies streams.
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    /** Copies what is left of the input to the output; neither is closed. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }
}
