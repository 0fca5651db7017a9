/*
 * Checks that the snapshot keeps a result set's columns and rows readable after the statement and
 * connection that made it are closed. snapshot creates a two-row table in an in-memory database
 * inside try-with-resources and copies the query result before both resources close, so every read
 * in the tests happens on the copy alone. The tests cover lookup by column label and by index,
 * typed reads, SQL NULL, reading past the last row, unknown labels and close.
 */
package com.beltavia.dm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class ResultSetSnapShotTest {

    @SuppressWarnings("deprecation")
    private static ResultSetSnapShot snapshot() throws SQLException {
        // Both resources close when the method returns, after the snapshot has been built.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:snap");
             Statement s = c.createStatement()) {
            s.execute("CREATE TABLE valor (nr INT, name VARCHAR(20), kurs DOUBLE)");
            s.execute("INSERT INTO valor VALUES (1, 'Nestle', 65.5), (2, NULL, NULL)");
            // The second row holds NULL in both name and kurs; name is read back under the alias
            // titel.
            return new ResultSetSnapShot(s.executeQuery("SELECT nr, name AS titel, kurs FROM valor ORDER BY nr"));
        }
    }

    @Test
    void readsTheCopyAfterTheConnectionIsClosed() throws SQLException {
        ResultSetSnapShot rs = snapshot();
        assertEquals(3, rs.getMetaData().getColumnCount());
        assertTrue(rs.next());
        // The column is found by its alias, not by its table name.
        assertEquals("Nestle", rs.getString("TITEL"));
        assertEquals(65.5, rs.getDouble(3));
        assertEquals(Integer.valueOf(1), rs.getObject("nr", Integer.class));
        // A text column read as Integer throws SQLException rather than converting.
        assertThrows(SQLException.class, () -> rs.getObject(2, Integer.class));
        assertTrue(rs.next());
        // The NULL of the second row comes back as null when read as String.
        assertNull(rs.getObject(2, String.class));
        assertFalse(rs.next());
        // An unknown label throws, even with the cursor past the last row.
        assertThrows(SQLException.class, () -> rs.getString("nope"));
    }

    @Test
    void isClosedAfterClose() throws SQLException {
        ResultSetSnapShot rs = snapshot();
        assertFalse(rs.isClosed());
        rs.close();
        assertTrue(rs.isClosed());
        // Moving the cursor after close does not throw, but reading a value does.
        rs.first();
        assertThrows(SQLException.class, () -> rs.getObject(1));
    }
}
