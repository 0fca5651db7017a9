package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.encoder.Compaction;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.ImageIO;

/**
 * Draws a text as the barcode of a printed declaration and gives the picture as PNG bytes.
 */
public final class BarcodeEncoder {

    private BarcodeEncoder() {
    }

    /**
     * type "P" is the PDF417 code, level its error correction level (0 to 8); the text is taken as
     * ISO-8859-1 and deflated (zlib), so that a declaration's text fits one symbol: the symbol holds
     * the deflated bytes, which a reader inflates to the text.
     */
    public static byte[] encode(String text, String type, String level) throws WriterException, IOException {
        if (!"P".equals(type)) {
            throw new IllegalArgumentException("Unknown barcode type: " + type);
        }
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, Integer.valueOf(level));
        hints.put(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        hints.put(EncodeHintType.PDF417_COMPACTION, Compaction.BYTE);
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated, new Deflater(Deflater.BEST_COMPRESSION))) {
            out.write(text.getBytes(StandardCharsets.ISO_8859_1));
        }
        String bytes = new String(deflated.toByteArray(), StandardCharsets.ISO_8859_1);
        BitMatrix bars = new PDF417Writer().encode(bytes, BarcodeFormat.PDF_417, 0, 0, hints);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                image.setRGB(x, y, bars.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
