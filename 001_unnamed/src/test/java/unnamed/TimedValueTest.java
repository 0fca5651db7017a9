/*
 * Checks that a TimedValue written with writeTo and read with readFrom keeps its date, amount and
 * text. This holds even when the source stream hands out at most three bytes per bulk read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TimedValueTest {

    @Test
    void readsItsRecordBackFromAStreamThatDeliversFewBytesAtATime() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new TimedValue(new Date(1356994800000L), 1250.5, "Dividende").writeTo(new DataOutputStream(bytes));

        TimedValue read = new TimedValue();
        // Each bulk read is capped at 3 bytes, so the string and the 8-byte fields arrive in
        // several pieces. A reader that assumed one read fills its buffer would get short data.
        read.readFrom(new DataInputStream(new FilterInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
            @Override
            public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
                return super.read(buffer, offset, Math.min(length, 3));
            }
        }));

        assertEquals(new Date(1356994800000L), read.getDate());
        assertEquals(1250.5, read.getAmount());
        assertEquals("Dividende", read.getText());
    }
}
