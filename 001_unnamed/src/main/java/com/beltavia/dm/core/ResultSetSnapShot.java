/*
 * Copies every remaining row of a JDBC ResultSet into memory when constructed, then serves those
 * copies through the ResultSet interface as a read-only, scrollable cursor. The constructor first
 * builds a ResultSetMetaDataSnapshot, then drains the source with next(), making one RowSnapshot
 * per row that holds that row's values from getObject. A single int cursor is shared by every
 * navigation method and every getter: 0 means before the first row, 1 to n means a row, and n+1
 * means after the last. Each value getter checks the cursor and the column, fetches the stored
 * object, and then returns it, casts it or converts it. Update, insert, delete, stream and LOB
 * methods throw SQLException, and close() empties the rows and the metadata.
 */
package com.beltavia.dm.core;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/**
 * Holds detached copies of the rows. The constructor reads the source to its end, and no field of
 * this class keeps a reference to the source ResultSet afterwards.
 */
@Deprecated
public class ResultSetSnapShot implements ResultSet {

    /**
     * Construction consumes the source. It advances rs from wherever it currently stands until
     * next() returns false, so a source that has already moved past some rows yields only the
     * remaining ones, and rs is left after its last row. Any SQLException from the source aborts
     * construction. The metadata snapshot is built first because each RowSnapshot sizes its value
     * array from that snapshot's column count.
     */
    public ResultSetSnapShot(ResultSet rs) throws SQLException {
        m_metadata = new ResultSetMetaDataSnapshot(rs.getMetaData());
        m_rows = new ArrayList<>();
        
        while (rs.next()) {
            // A row is copied only right after next() has returned true, which is the precondition
            // RowSnapshot's constructor needs: rs must be positioned on a row when its values are
            // read.
            RowSnapshot row = new RowSnapshot(this, rs, m_metadata);
            m_rows.add(row);
        }
        // The cursor starts at 0, before the first row, matching the JDBC starting state, so the
        // usual while (next()) loop visits row 1 first.
        m_isClosed = false;
        m_position = 0;
    }


    /**
     * Positive values count from the start and are limited by Math.min, so with 0 rows absolute(1)
     * gives 0 and returns false. Negative values count from the end: with 5 rows, -1 gives 5 +
     * (-1) + 1 = 5 (the last row) and -2 gives 4. A negative value reaching past the start, such
     * as -7, gives -1 and is raised to 0. The result is true only when the cursor lands on a
     * stored row.
     */
    @Override
    public boolean absolute(int row) {

        if (row > 0) {
            m_position = Math.min(row, m_rows.size());
        } else if (row < 0) {
            m_position = m_rows.size() + row + 1;

            if (m_position < 0) {
                m_position = 0;
            }
        } else {
            // row = 0
            m_position = 0;
        }

        return m_position > 0 && m_position <= m_rows.size();
    }

    /**
     * n+1 is the after-last slot. With an empty snapshot it is 1, and isAfterLast then reports
     * true.
     */
    @Override
    public void afterLast() {
        m_position = m_rows.size() + 1;
    }

    @Override
    public void beforeFirst() {
        m_position = 0;
    }

    /**
     * There are never pending changes to cancel, because every update method throws before storing
     * anything.
     */
    @Override
    public void cancelRowUpdates() {
    }

    @Override
    public void clearWarnings() {
    }

    /**
     * Clears the copied rows and the metadata snapshot, then sets the closed flag. Afterwards
     * every getter that goes through validatePosition throws "ResultSet is closed". Navigation
     * methods do not check the flag and keep moving the cursor over the now empty list.
     */
    @Override
    public void close() {
        m_rows.clear();
        m_metadata.clear();

        m_isClosed = true;
    }

    @Override
    public void deleteRow() throws SQLException {
        throw new SQLException("deleteRow is unsupported on the snapshot");
    }

    /**
     * The string-keyed getters resolve names through the same metadata lookup before delegating to
     * the index form, so any failure of the name lookup surfaces from there.
     */
    @Override
    public int findColumn(String columnName) throws SQLException {
        return m_metadata.findColumn(columnName);
    }

    /**
     * The cursor is set to 1 even when no rows exist. In that case 1 > 0 makes the result false,
     * and the cursor then counts as after the last row.
     */
    @Override
    public boolean first() {
        m_position = 1;
        return m_position <= m_rows.size();
    }

    /**
     * This is the shape shared by the typed getters: check the cursor, check the column, take the
     * row at m_position - 1 and read the 1-based column. A null value is passed through, a value
     * of the expected type is returned, and anything else raises SQLException naming the stored
     * class.
     */
    @Override
    public Array getArray(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        // The cursor is 1-based while the list is 0-based, so cursor 1 reads list index 0.
        // validatePosition has already ruled out 0 and n+1, so this index is always inside the
        // list.
        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        // No conversion is attempted; only a value that was captured as an Array is accepted.
        if (value instanceof Array)
            return (Array) value;

        throw new SQLException("value (" + columnIndex + ") is not an Array: " + value.getClass().getName());
    }

    /**
     * Column bounds come from the metadata snapshot. Its column count also sized every row's value
     * array, and RowSnapshot.getValue checks the same bounds again.
     */
    private void validateColumn(int columnIndex) throws SQLException {
        m_metadata.validateColumn(columnIndex);
    }

    /**
     * The closed check comes first so a closed set reports that state rather than a position
     * error. The range 1..n rejects both the before-first slot 0 and the after-last slot n+1.
     */
    private void validatePosition() throws SQLException {
        // Once close() has run, the row list is empty, so the range check below would fail too;
        // this check gives the more specific message.
        if (m_isClosed)
            throw new SQLException("ResultSet is closed");

        if (m_position < 1 || m_position > m_rows.size())
            throw new SQLException("Result Set is not positioned on a record");
    }

    private void unusedParameter(int value) {
    }

    private void unusedParameter(double value) {
    }

    private void unusedParameter(boolean value) {
    }

    private void unusedParameter(Object value) {
    }

    /**
     * Resolves the name to an index and reuses the index form, so position, column and type checks
     * are identical for both overloads.
     */
    @Override
    public Array getArray(String columnName) throws SQLException {
        return getArray(m_metadata.findColumn(columnName));
    }

    /**
     * Stream access is not offered for any column. Values captured as byte[] or as strings remain
     * reachable through getBytes, getString or getObject.
     */
    @Override
    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getAsciiStream() is not supported");
    }

    @Override
    public InputStream getAsciiStream(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getAsciiStream() is not supported");
    }

    @Override
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        // SQL NULL comes back as null here, unlike the primitive getters, which substitute 0 or
        // false.
        if (value == null)
            return null;

        // A stored BigDecimal is returned as is. Other Number types are converted through their
        // decimal string form.
        if (value instanceof BigDecimal)
            return (BigDecimal) value;

        // For example, Integer 42 becomes "42" and then BigDecimal 42, while Double 0.1 becomes
        // "0.1" and then exactly 0.1 rather than its binary expansion. A Double NaN or an infinity
        // has no decimal form, so the BigDecimal constructor throws NumberFormatException.
        if (value instanceof Number)
            return new BigDecimal(value.toString());

        throw new SQLException("value (" + columnIndex + ") is not a BigDeciomal: " + value.getClass().getName());
    }

    @Override
    public BigDecimal getBigDecimal(String columnName) throws SQLException {
        return getBigDecimal(m_metadata.findColumn(columnName));
    }

    /**
     * The scale-taking overloads are rejected outright, whatever the stored value is.
     */
    @Override
    @Deprecated
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(scale);
        throw new SQLException("Method getBigDecimal(int columnIndex, int scale) is not supported");
    }

    @Override
    @Deprecated
    public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(scale);
        throw new SQLException("Method getBigDecimal(String columnName, int scale) is not supported");
    }

    @Override
    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getBinaryStream(int columnIndex) is not supported");
    }

    @Override
    public InputStream getBinaryStream(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getBinaryStream(String columnName) is not supported");
    }

    /**
     * Throws even when the captured value is a Blob object; getObject still returns such a value
     * as it was stored.
     */
    @Override
    public Blob getBlob(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getBlob(int columnIndex) is not supported");
    }

    @Override
    public Blob getBlob(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getBlob(String colName) is not supported");
    }

    /**
     * A null value gives false. Only a stored Boolean is accepted, so a numeric 1 or the text
     * "true" raises SQLException.
     */
    @Override
    public boolean getBoolean(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return false;

        if (value instanceof Boolean)
            return ((Boolean) value).booleanValue();

        throw new SQLException("value (" + columnIndex + ") is not a Boolean: " + value.getClass().getName());
    }

    @Override
    public boolean getBoolean(String columnName) throws SQLException {
        return getBoolean(m_metadata.findColumn(columnName));
    }

    /**
     * Any Number is narrowed with byteValue, so Integer 300 gives 44 (300 - 256) and Double 3.7
     * gives 3. Null gives 0.
     */
    @Override
    public byte getByte(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0;

        if (value instanceof Number)
            return ((Number) value).byteValue();

        throw new SQLException("value (" + columnIndex + ") is not a Byte: " + value.getClass().getName());
    }

    @Override
    public byte getByte(String columnName) throws SQLException {
        return getByte(m_metadata.findColumn(columnName));
    }

    /**
     * Returns the same array object that the row holds, not a copy. Writing into it changes what
     * later reads of this column return.
     */
    @Override
    public byte[] getBytes(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof byte[])
            return (byte[]) value;

        throw new SQLException("value (" + columnIndex + ") is not a byte array: " + value.getClass().getName());
    }

    @Override
    public byte[] getBytes(String columnName) throws SQLException {
        return getBytes(m_metadata.findColumn(columnName));
    }

    @Override
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getCharacterStream(int columnIndex) is not supported");
    }

    @Override
    public Reader getCharacterStream(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getCharacterStream(String columnName) is not supported");
    }

    @Override
    public Clob getClob(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getClob(int columnIndex) is not supported");
    }

    @Override
    public Clob getClob(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getClob(int colName) is not supported");
    }

    /**
     * Read-only fits the class, because every insert, update and delete method throws.
     */
    @Override
    public int getConcurrency() {
        return CONCUR_READ_ONLY;
    }

    @Override
    public String getCursorName() throws SQLException {
        throw new SQLException("Positioned update is not supported");
    }

    /**
     * A stored java.sql.Date is returned as is. A Timestamp is not a java.sql.Date subclass, so it
     * gets its own branch and is converted by keeping its millisecond instant. Values of any other
     * type, such as Time, raise SQLException.
     */
    @Override
    public Date getDate(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Date)
            return (Date) value;

        if (value instanceof Timestamp)
            return new Date(((Timestamp) value).getTime());

        throw new SQLException("value (" + columnIndex + ") is not a Date: " + value.getClass().getName());
    }

    @Override
    public Date getDate(String columnName) throws SQLException {
        return getDate(m_metadata.findColumn(columnName));
    }

    /**
     * Unlike the one-argument form, only a stored java.sql.Date is accepted; a Timestamp throws
     * here. The caller's calendar is moved to the value's instant and is left there afterwards,
     * and the returned Date carries the same milliseconds as the stored value. A null calendar
     * causes a NullPointerException when the value is not null.
     */
    @Override
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Date) {
            cal.setTime((Date) value);
            return new Date(cal.getTimeInMillis());
        }

        throw new SQLException("value (" + columnIndex + ") is not a Date: " + value.getClass().getName());
    }

    @Override
    public Date getDate(String columnName, Calendar cal) throws SQLException {
        return getDate(m_metadata.findColumn(columnName), cal);
    }

    /**
     * Any Number is widened or converted with doubleValue. A Long above 2^53 loses precision, for
     * example 9007199254740993 becomes 9007199254740992.0. Null gives 0.0.
     */
    @Override
    public double getDouble(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0.0D;

        if (value instanceof Number)
            return ((Number) value).doubleValue();

        throw new SQLException("value (" + columnIndex + ") is not a Double: " + value.getClass().getName());
    }

    @Override
    public double getDouble(String columnName) throws SQLException {
        return getDouble(m_metadata.findColumn(columnName));
    }

    /**
     * Always reports FETCH_FORWARD because setFetchDirection stores nothing.
     */
    @Override
    public int getFetchDirection() {
        return FETCH_FORWARD;
    }

    /**
     * All rows were fetched during construction, so the count of held rows is returned.
     * setFetchSize has no effect on it.
     */
    @Override
    public int getFetchSize() {
        return m_rows.size();
    }

    /**
     * Narrowed with floatValue, so Double 0.1 becomes the nearest float, 0.1f. Null gives 0.0f.
     */
    @Override
    public float getFloat(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0.0F;

        if (value instanceof Number)
            return ((Number) value).floatValue();

        throw new SQLException("value (" + columnIndex + ") is not a Float: " + value.getClass().getName());
    }

    @Override
    public float getFloat(String columnName) throws SQLException {
        return getFloat(m_metadata.findColumn(columnName));
    }

    /**
     * Narrowed with intValue: Long 3000000000 wraps to -1294967296 (3000000000 - 4294967296), and
     * Double 2.9 truncates to 2. Null gives 0, which cannot be told apart from a stored 0 because
     * wasNull throws.
     */
    @Override
    public int getInt(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0;

        if (value instanceof Number)
            return ((Number) value).intValue();

        throw new SQLException("value (" + columnIndex + ") is not an Integer: " + value.getClass().getName());
    }

    @Override
    public int getInt(String columnName) throws SQLException {
        return getInt(m_metadata.findColumn(columnName));
    }

    /**
     * Uses longValue. A BigDecimal drops its fraction, and a Double beyond the long range, such as
     * 1e19, saturates at Long.MAX_VALUE. Null gives 0.
     */
    @Override
    public long getLong(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0L;

        if (value instanceof Number)
            return ((Number) value).longValue();

        throw new SQLException("value (" + columnIndex + ") is not a Long: " + value.getClass().getName());
    }

    @Override
    public long getLong(String columnName) throws SQLException {
        return getLong(m_metadata.findColumn(columnName));
    }

    /**
     * Returns the same snapshot object on every call, so a caller holding it sees it emptied when
     * close() runs.
     */
    @Override
    public ResultSetMetaData getMetaData() {
        return m_metadata;
    }

    /**
     * The raw value exactly as the source driver's getObject returned it at capture time, with
     * null for SQL NULL. No type check is done here.
     */
    @Override
    public Object getObject(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        return recordSnapshot.getValue(columnIndex);
    }

    @Override
    public Object getObject(String columnName) throws SQLException {
        return getObject(m_metadata.findColumn(columnName));
    }

    /**
     * Type-map lookups are refused for both the index and the name form.
     */
    @Override
    public Object getObject(int i, Map<String, Class<?>> map) throws SQLException {
        unusedParameter(i);
        unusedParameter(map);
        throw new SQLException("Method getObject(int i, Map map) is not supported");
    }

    @Override
    public Object getObject(String colName, Map<String, Class<?>> map) throws SQLException {
        unusedParameter(colName);
        unusedParameter(map);
        throw new SQLException("Method getObject(String colName, Map map) is not supported");
    }

    /**
     * The stored value if it is of the type asked for; null stays null. No conversion is made.
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        // Delegating first means the closed, position and column checks all run before the type
        // test.
        Object value = getObject(columnIndex);
        // Class.cast(null) returns null, so SQL NULL passes for any requested type. Primitive
        // class tokens such as int.class never satisfy isInstance, so they fail for any non-null
        // value. There is no numeric widening: a stored Integer requested as Long.class throws.
        if (value == null || type.isInstance(value))
            return type.cast(value);
        throw new SQLException("value (" + columnIndex + ") is not a " + type.getName() + ": " + value.getClass().getName());
    }

    @Override
    public <T> T getObject(String columnName, Class<T> type) throws SQLException {
        return getObject(m_metadata.findColumn(columnName), type);
    }

    /**
     * Only a value captured as a java.sql.Ref is accepted.
     */
    @Override
    public Ref getRef(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof java.sql.Ref)
            return (java.sql.Ref) value;

        throw new SQLException("value (" + columnIndex + ") is not a Ref: " + value.getClass().getName());
    }

    @Override
    public Ref getRef(String columnName) throws SQLException {
        return getRef(m_metadata.findColumn(columnName));
    }

    /**
     * Reports the raw cursor. Before the first row this is 0, and after afterLast() or after
     * stepping past the end it is n+1 rather than 0.
     */
    @Override
    public int getRow() {
        return m_position;
    }

    /**
     * Narrowed with shortValue, so Integer 70000 becomes 4464 (70000 - 65536). Null gives 0.
     */
    @Override
    public short getShort(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return 0;

        if (value instanceof Number)
            return ((Number) value).shortValue();

        throw new SQLException("value (" + columnIndex + ") is not a Short: " + value.getClass().getName());
    }

    @Override
    public short getShort(String columnName) throws SQLException {
        return getShort(m_metadata.findColumn(columnName));
    }

    /**
     * No Statement is kept, because the snapshot is detached from the source.
     */
    @Override
    public Statement getStatement() {
        return null;
    }

    /**
     * Every non-null value is accepted and turned into text by its own toString. For example, a
     * BigDecimal with scale -3 prints as "1E+3" and a Timestamp prints with fractional seconds.
     * Only a null value gives null.
     */
    @Override
    public String getString(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        return value.toString();
    }

    @Override
    public String getString(String columnName) throws SQLException {
        return getString(m_metadata.findColumn(columnName));
    }

    /**
     * Only a stored Time is accepted; a Timestamp or a Date raises SQLException.
     */
    @Override
    public Time getTime(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Time)
            return (Time) value;

        throw new SQLException("value (" + columnIndex + ") is not a Time: " + value.getClass().getName());
    }

    @Override
    public Time getTime(String columnName) throws SQLException {
        return getTime(m_metadata.findColumn(columnName));
    }

    /**
     * The calendar does not affect the result, which is the same as the one-argument form.
     */
    @Override
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        unusedParameter(cal);

        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Time)
            return (Time) value;

        throw new SQLException("value (" + columnIndex + ") is not a Time: " + value.getClass().getName());
    }

    @Override
    public Time getTime(String columnName, Calendar cal) throws SQLException {
        return getTime(m_metadata.findColumn(columnName), cal);
    }

    /**
     * A Timestamp is returned as is, and a java.sql.Date is converted by keeping its millisecond
     * instant. A Time value is rejected.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Timestamp)
            return (Timestamp) value;

        if (value instanceof Date)
            return new Timestamp(((Date) value).getTime());

        throw new SQLException("value (" + columnIndex + ") is not a Timestamp: " + value.getClass().getName());
    }

    @Override
    public Timestamp getTimestamp(String columnName) throws SQLException {
        return getTimestamp(m_metadata.findColumn(columnName));
    }

    /**
     * The calendar does not affect the result. Unlike the one-argument form, a stored
     * java.sql.Date is rejected here.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        unusedParameter(cal);

        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof Timestamp)
            return (Timestamp) value;

        throw new SQLException("value (" + columnIndex + ") is not a Timestamp: " + value.getClass().getName());
    }

    @Override
    public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
        return getTimestamp(m_metadata.findColumn(columnName), cal);
    }

    /**
     * The rows are copies, so changes made in the database after construction are never visible.
     * Scrolling in both directions is supported by the cursor methods.
     */
    @Override
    public int getType() {
        return TYPE_SCROLL_INSENSITIVE;
    }

    /**
     * Only a value captured as a URL is accepted; text holding an address is not parsed.
     */
    @Override
    public URL getURL(int columnIndex) throws SQLException {
        validatePosition();
        validateColumn(columnIndex);

        RowSnapshot recordSnapshot = m_rows.get(m_position - 1);
        Object value = recordSnapshot.getValue(columnIndex);

        if (value == null)
            return null;

        if (value instanceof URL)
            return (URL) value;

        throw new SQLException("value (" + columnIndex + ") is not an URL: " + value.getClass().getName());
    }

    @Override
    public URL getURL(String columnName) throws SQLException {
        return getURL(m_metadata.findColumn(columnName));
    }

    @Override
    @Deprecated
    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("Method getUnicodeStream(int columnIndex) is not supported");
    }

    @Override
    @Deprecated
    public InputStream getUnicodeStream(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("Method getUnicodeStream(String columnName) is not supported");
    }

    /**
     * No warnings are ever recorded, which is why clearWarnings has nothing to do.
     */
    @Override
    public SQLWarning getWarnings() {
        return null;
    }

    /**
     * Row changes are refused; the copied data cannot be altered through this interface.
     */
    @Override
    public void insertRow() throws SQLException {
        throw new SQLException("ResultSet is readonly");
    }

    /**
     * Any cursor above n counts as after the last row. For an empty snapshot this includes the
     * position 1 that first() sets.
     */
    @Override
    public boolean isAfterLast() {
        return m_position > m_rows.size();
    }

    /**
     * True at the initial position 0, including for an empty snapshot.
     */
    @Override
    public boolean isBeforeFirst() {
        return m_position < 1;
    }

    @Override
    public boolean isFirst() {
        return m_position == 1;
    }

    /**
     * The position > 0 guard stops an empty snapshot at cursor 0 from matching size 0 and
     * reporting itself as on the last row.
     */
    @Override
    public boolean isLast() {
        return m_position > 0 && m_position == m_rows.size();
    }

    /**
     * With no rows the cursor becomes 0, before the first row, and the result is false.
     */
    @Override
    public boolean last() {
        m_position = m_rows.size();
        return m_position > 0;
    }

    /**
     * There is nothing to return from, because moveToInsertRow always throws, so the insert row is
     * never entered.
     */
    @Override
    public void moveToCurrentRow() {
    }

    @Override
    public void moveToInsertRow() throws SQLException {
        throw new SQLException("ResultSet is readonly");
    }

    /**
     * The cursor moves one step and is capped at n+1. With 2 rows, successive calls move 0 to 1
     * (true), 1 to 2 (true), 2 to 3 (false), and further calls stay at 3 (false).
     */
    @Override
    public boolean next() {
        m_position++;

        if (m_position > m_rows.size() + 1) {
            m_position = m_rows.size() + 1;
        }

        // The position > 0 test matters only when the cursor was left out of range. In normal use
        // the increment keeps it at 1 or above.
        return m_position <= m_rows.size() && m_position > 0;
    }

    /**
     * The cursor moves one step back and is floored at 0. From after-last (n+1) it lands on the
     * last row and returns true when n > 0. From row 1 it moves to 0 and returns false.
     */
    @Override
    public boolean previous() {
        m_position--;

        if (m_position < 0) {
            m_position = 0;
        }

        return m_position > 0;
    }

    /**
     * Values stay as captured, because there is no source left to re-read them from.
     */
    @Override
    public void refreshRow() {
    }

    /**
     * The cursor is clamped to the 0..n+1 range. With 5 rows at position 2, relative(10) gives 12,
     * which becomes 6 (after last) and returns false, while relative(-4) gives -2, which becomes 0
     * and returns false. relative(0) leaves the cursor where it is and reports whether it is on a
     * row.
     */
    @Override
    public boolean relative(int rows) {
        m_position = m_position + rows;

        if (m_position < 0) {
            m_position = 0;
        }

        if (m_position > m_rows.size() + 1) {
            m_position = m_rows.size() + 1;
        }

        return m_position > 0 && m_position <= m_rows.size();
    }

    /**
     * Rows are never deleted, inserted or changed, so all three row-state queries report false.
     */
    @Override
    public boolean rowDeleted() {
        return false;
    }

    @Override
    public boolean rowInserted() {
        return false;
    }

    @Override
    public boolean rowUpdated() {
        return false;
    }

    /**
     * The requested direction is not stored, so getFetchDirection keeps reporting FETCH_FORWARD.
     */
    @Override
    public void setFetchDirection(int direction) {
        unusedParameter(direction);
    }

    @Override
    public void setFetchSize(int size) {
        unusedParameter(size);
    }

    /**
     * Every update method throws. Column values can only be set by the constructor's copy from the
     * source.
     */
    @Override
    public void updateArray(int columnIndex, Array x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateArray(String columnName, Array x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBlob(String columnName, Blob x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBoolean(String columnName, boolean x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateByte(int columnIndex, byte x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateByte(String columnName, byte x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateBytes(String columnName, byte[] x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(reader);
        unusedParameter(length);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateClob(int columnIndex, Clob x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateClob(String columnName, Clob x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateDate(int columnIndex, java.sql.Date x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateDate(String columnName, java.sql.Date x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateDouble(int columnIndex, double x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateDouble(String columnName, double x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateFloat(int columnIndex, float x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateFloat(String columnName, float x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateInt(int columnIndex, int x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateInt(String columnName, int x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateLong(int columnIndex, long x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateLong(String columnName, long x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateNull(int columnIndex) throws SQLException {
        unusedParameter(columnIndex);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateNull(String columnName) throws SQLException {
        unusedParameter(columnName);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateObject(int columnIndex, Object x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateObject(String columnName, Object x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        unusedParameter(scaleOrLength);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateObject(String columnName, Object x, int scaleOrLength) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        unusedParameter(scaleOrLength);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateRef(int columnIndex, Ref x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateRef(String columnName, Ref x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateRow() throws SQLException {
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateShort(int columnIndex, short x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateShort(String columnName, short x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateString(int columnIndex, String x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateString(String columnName, String x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateTime(int columnIndex, Time x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateTime(String columnName, Time x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        unusedParameter(columnIndex);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    @Override
    public void updateTimestamp(String columnName, Timestamp x) throws SQLException {
        unusedParameter(columnName);
        unusedParameter(x);
        throw new SQLException("ResultSet is readonly");
    }

    /**
     * Throws unconditionally, so null detection must use getObject or a reference-returning getter
     * such as getString, which give null for SQL NULL. The primitive getters return 0 or false for
     * null instead.
     */
    @Override
    public boolean wasNull() throws SQLException {
        throw new SQLException("Method wasNull() not supported");
    }

	/**
	 * Becomes true only through close(); nothing reopens the set.
	 */
	@Override
	public boolean isClosed() throws SQLException {
		return m_isClosed;
	}

    /**
     * The national-character and LOB-style update variants are refused in the same way as the
     * other updates.
     */
    @Override
    public void updateNString(String columnLabel, String nString) throws SQLException {
		throw new SQLException("Method updateNString() not supported");

    }


    @Override
    public void updateNString(int columnIndex, String nString) throws SQLException {
		throw new SQLException("Method updateNString() not supported");

    }


    @Override
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }


    @Override
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }


    @Override
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }


    @Override
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }


    @Override
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }


    @Override
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new SQLException("Method updateNClob() not supported");

    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader, long length)
            throws SQLException {
		throw new SQLException("Method updateNCharacterStream() not supported");
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw new SQLException("Method updateNCharacterStream() not supported");
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader reader, long length)
            throws SQLException {
		throw new SQLException("Method updateNCharacterStream() not supported");
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		throw new SQLException("Method updateNCharacterStream() not supported");
    }


    @Override
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		throw new SQLException("Method updateSQLXML() not supported");
    }


    @Override
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		throw new SQLException("Method updateSQLXML() not supported");
    }


    @Override
    public void updateRowId(String columnLabel, RowId x) throws SQLException {
		throw new SQLException("Method updateRowId() not supported");
    }


    @Override
    public void updateRowId(int columnIndex, RowId x) throws SQLException {
		throw new SQLException("Method updateRowId() not supported");
    }


    @Override
    public void updateBlob(String columnLabel, InputStream inputStream, long length)
            throws SQLException {
		throw new SQLException("Method updateBlob() not supported");
    }


    @Override
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
		throw new SQLException("Method updateBlob() not supported");
    }


    @Override
    public void updateBlob(int columnIndex, InputStream inputStream, long length)
            throws SQLException {
		throw new SQLException("Method updateBlob() not supported");
    }


    @Override
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
		throw new SQLException("Method updateBlob() not supported");
    }


    @Override
    public void updateBinaryStream(String columnLabel, InputStream inputStream, long length)
            throws SQLException {
		throw new SQLException("Method updateBinaryStream() not supported");
    }


    @Override
    public void updateBinaryStream(String columnLabel, InputStream inputStream)
            throws SQLException {
		throw new SQLException("Method updateBinaryStream() not supported");
    }


    @Override
    public void updateBinaryStream(int columnIndex, InputStream inputStream, long length)
            throws SQLException {
		throw new SQLException("Method updateBinaryStream() not supported");
    }


    @Override
    public void updateBinaryStream(int columnIndex, InputStream inputStream) throws SQLException {
		throw new SQLException("Method updateBinaryStream() not supported");
    }


    @Override
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		throw new SQLException("Method updateClob() not supported");
    }


    @Override
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
		throw new SQLException("Method updateClob() not supported");
    }


    @Override
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		throw new SQLException("Method updateClob() not supported");
    }


    @Override
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
		throw new SQLException("Method updateClob() not supported");
    }


    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, long length)
            throws SQLException {
		throw new SQLException("Method updateCharacterStream() not supported");
    }


    @Override
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
		throw new SQLException("Method updateCharacterStream() not supported");
    }


    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		throw new SQLException("Method updateCharacterStream() not supported");
    }


    @Override
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		throw new SQLException("Method updateCharacterStream() not supported");
    }


    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, long length)
            throws SQLException {
		throw new SQLException("Method updateAsciiStream() not supported");
    }


    @Override
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		throw new SQLException("Method updateAsciiStream() not supported");
    }


    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length)
            throws SQLException {
		throw new SQLException("Method updateAsciiStream() not supported");
    }


    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		throw new SQLException("Method updateAsciiStream() not supported");
    }


    /**
     * Holdability is not reported. The data lives in memory, independent of any transaction.
     */
    @Override
    public int getHoldability() throws SQLException {
		throw new SQLException("Method getHoldability() not supported");
    }


    @Override
    public Reader getNCharacterStream(String columnLabel) throws SQLException {
		throw new SQLException("Method getNCharacterStream() not supported");
    }


    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
		throw new SQLException("Method getNCharacterStream() not supported");
    }


    /**
     * The national-character getters are refused; getString serves stored text values instead.
     */
    @Override
    public String getNString(String columnLabel) throws SQLException {
		throw new SQLException("Method getNString() not supported");
    }


    @Override
    public String getNString(int columnIndex) throws SQLException {
		throw new SQLException("Method getNString() not supported");
    }


    @Override
    public NClob getNClob(String columnLabel) throws SQLException {
		throw new SQLException("Method getNClob() not supported");
    }


    @Override
    public NClob getNClob(int columnIndex) throws SQLException {
		throw new SQLException("Method getNClob() not supported");
    }


    @Override
    public RowId getRowId(String columnLabel) throws SQLException {
		throw new SQLException("Method getRowId() not supported");
    }


    @Override
    public RowId getRowId(int columnIndex) throws SQLException {
		throw new SQLException("Method getRowId() not supported");
    }


    @Override
    public SQLXML getSQLXML(String columnLabel) throws SQLException {
		throw new SQLException("Method getSQLXML() not supported");
    }


    @Override
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw new SQLException("Method getSQLXML() not supported");
    }



    /**
     * Wrapping queries are refused, including checks for interfaces this class itself implements.
     */
    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
		throw new SQLException("Method isWrapperFor() not supported");
    }


    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
		throw new SQLException("Method unwrap() not supported");
    }

    /**
     * One entry per source row, in the order the rows were read. List index i holds the row at
     * cursor i + 1.
     */
    private final ArrayList<RowSnapshot> m_rows;
    /**
     * Supplies column names, the column count and column-range checks. It is also the object
     * returned by getMetaData.
     */
    private final ResultSetMetaDataSnapshot m_metadata;
    /**
     * Holds 0 before the first row, 1..n on a row and n+1 after the last. The navigation methods
     * keep it within that range while the list is unchanged; close() empties the list without
     * moving the cursor.
     */
    private int m_position;
    /**
     * Set only by close(). validatePosition reads it, but the navigation methods do not.
     */
    private boolean m_isClosed;

    /**
     * Holds the values of one source row. It is a non-static inner class, so every instance is
     * tied to the enclosing snapshot.
     */
    class RowSnapshot {

        /**
         * Reads every column of the row on which rs currently stands, so it must be called only
         * after rs.next() has returned true. The array length is taken from the metadata
         * snapshot's column count.
         */
        RowSnapshot(ResultSet parent, ResultSet rs, ResultSetMetaDataSnapshot metadata) throws SQLException {
            m_parent = parent;
            m_data = new Object[metadata.getColumnCount()];

            for (int i = 0; i < m_data.length; i++) {
                // JDBC columns are numbered from 1, so array slot i holds column i + 1.
                m_data[i] = rs.getObject(i + 1);
            }
        }

        /**
         * Takes a 1-based column index. With 3 columns, index 3 reads m_data[2], while 0 or 4
         * raise SQLException. The stored object is returned directly without conversion, and null
         * represents SQL NULL.
         */
        public Object getValue(int index) throws SQLException {
            if (index < 1 || index > m_data.length)
                throw new SQLException("Invalid column index: " + index);
            return m_data[index - 1];
        }

        private final Object[] m_data;

        @SuppressWarnings("unused")
        private final ResultSet m_parent;
    }

}
