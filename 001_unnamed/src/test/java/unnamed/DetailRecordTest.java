/*
 * Round-trips a DetailRecord through writeData and readData on the same bytes, and checks that
 * reading a block cut short ends in EOFException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

import org.junit.jupiter.api.Test;

class DetailRecordTest {

    @Test
    void writesAndReadsBackItsFields() throws IOException {
        DetailRecord record = new DetailRecord();
        record.setIsin("CH0038863350");
        record.setName("Konto");
        record.setPrice(Double.valueOf(12.5));
        record.setDate(new Date(1356994800000L));
        record.setLocked(true);
        record.setCode("S2");
        record.setAsk(Double.valueOf(1000));
        record.setRated(true);
        record.setAccountType("S2");
        record.setCountry("CH");
        record.setAmount(Double.valueOf(35));
        record.setNote(true);
        record.setWithholdingSet(true);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The int 4711 is written right after the record. Reading it back right after readData
        // shows readData consumed exactly the bytes writeData produced.
        record.writeData(out);
        out.writeInt(4711);

        DetailRecord copy = new DetailRecord();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        copy.readData(in);
        assertEquals(4711, in.readInt());

        assertEquals("CH0038863350", copy.getIsin());
        assertEquals("Konto", copy.getName());
        assertEquals(Double.valueOf(12.5), copy.getPrice());
        assertEquals(record.getDate(), copy.getDate());
        assertTrue(copy.isLocked());
        // Fields never set come back null, and sold comes back false.
        assertNull(copy.getNote());
        assertNull(copy.getNominal());
        assertEquals("S2", copy.getCode());
        assertEquals(Double.valueOf(1000), copy.getAsk());
        assertTrue(copy.isRated());
        assertFalse(copy.isSold());
        assertEquals("S2", copy.getAccountType());
        assertEquals("CH", copy.getCountry());
        assertEquals(Double.valueOf(35), copy.getAmount());
        // setNote(true) shows up through isNote, while getNote stays null; they are separate
        // values.
        assertTrue(copy.isNote());
        assertTrue(copy.isWithholdingSet());
        assertNull(copy.getWithholding());
    }

    @Test
    void aTruncatedBlockFails() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DetailRecord().writeData(new DataOutputStream(bytes));
        // Dropping the last 3 bytes of an empty record's block makes readData hit the end of the
        // stream.
        byte[] cut = java.util.Arrays.copyOf(bytes.toByteArray(), bytes.size() - 3);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cut));
        org.junit.jupiter.api.Assertions.assertThrows(java.io.EOFException.class, () -> new DetailRecord().readData(in));
    }
}
