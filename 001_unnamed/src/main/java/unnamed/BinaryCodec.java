package unnamed;

import java.util.Base64;

/**
 * The text form of a stored portfolio row: its bytes in Base64.
 */
public final class BinaryCodec {

    private BinaryCodec() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The bytes of the text, or null when it is no Base64. */
    public static byte[] decode(String text) {
        try {
            return Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
