/*
 * Copies five column descriptions from live metadata into parallel zero-based arrays and answers
 * the JDBC 1-based column queries from them after an index check. findColumn and validateColumn
 * are package helpers for the owning result set, and clear empties all five arrays so later index
 * checks fail. Descriptions that are not copied throw an SQLException built by one shared helper,
 * while the three writability answers are fixed constants.
 */
package com.beltavia.dm.core;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * A copy of a result set's column descriptions (name, label, SQL type and its name, Java class),
 * kept by ResultSetSnapShot so that it can be read after the connection is closed. The other
 * descriptions are not copied and throw.
 */
class ResultSetMetaDataSnapshot implements ResultSetMetaData {

    private String[] m_names;
    private String[] m_labels;
    private int[] m_types;
    private String[] m_typeNames;
    private String[] m_classNames;

    ResultSetMetaDataSnapshot(ResultSetMetaData metaData) throws SQLException {
        // The count is read once and each array gets exactly that length, so m_names.length can
        // serve as the bound for all five arrays.
        int count = metaData.getColumnCount();
        m_names = new String[count];
        m_labels = new String[count];
        m_types = new int[count];
        m_typeNames = new String[count];
        m_classNames = new String[count];
        // Column i+1 of the source lands in slot i, because JDBC numbers columns from 1 and the
        // arrays from 0.
        for (int i = 0; i < count; i++) {
            m_names[i] = metaData.getColumnName(i + 1);
            m_labels[i] = metaData.getColumnLabel(i + 1);
            m_types[i] = metaData.getColumnType(i + 1);
            m_typeNames[i] = metaData.getColumnTypeName(i + 1);
            m_classNames[i] = metaData.getColumnClassName(i + 1);
        }
    }

    /**
     * The 1-based number of the column whose label, else whose name, equals the text, ignoring
     * case, as ResultSet.findColumn does.
     */
    int findColumn(String columnName) throws SQLException {
        // All labels are searched before any name, so a label match on a later column wins over a
        // name match on an earlier one, and among duplicates the lowest column wins; with labels
        // {null, "Amt"} and names {"amt", "x"}, "AMT" gives 2.
        for (int i = 0; i < m_labels.length; i++) {
            if (m_labels[i] != null && m_labels[i].equalsIgnoreCase(columnName))
                return i + 1;
        }
        for (int i = 0; i < m_names.length; i++) {
            if (m_names[i] != null && m_names[i].equalsIgnoreCase(columnName))
                return i + 1;
        }
        // A text with no match in either pass ends here, and so does a null text, since
        // equalsIgnoreCase returns false for null.
        throw new SQLException("Invalid column name: " + columnName);
    }

    void validateColumn(int column) throws SQLException {
        // Valid numbers run from 1 to the count; with 3 columns, 0 and 4 throw while 3 reads slot
        // 2, and after clear every number throws.
        if (column < 1 || column > m_names.length)
            throw new SQLException("Invalid column index: " + column);
    }

    /** Drops the descriptions; the snapshot then has no columns. */
    void clear() {
        // Empty arrays rather than null keep getColumnCount at 0 and keep the loops in findColumn
        // running without a NullPointerException.
        m_names = new String[0];
        m_labels = new String[0];
        m_types = new int[0];
        m_typeNames = new String[0];
        m_classNames = new String[0];
    }

    /**
     * The names array stands for the count of all five, since they are always built and cleared
     * together.
     */
    public int getColumnCount() {
        return m_names.length;
    }

    public String getColumnName(int column) throws SQLException {
        validateColumn(column);
        return m_names[column - 1];
    }

    public String getColumnLabel(int column) throws SQLException {
        validateColumn(column);
        return m_labels[column - 1];
    }

    public int getColumnType(int column) throws SQLException {
        validateColumn(column);
        return m_types[column - 1];
    }

    public String getColumnTypeName(int column) throws SQLException {
        validateColumn(column);
        return m_typeNames[column - 1];
    }

    public String getColumnClassName(int column) throws SQLException {
        validateColumn(column);
        return m_classNames[column - 1];
    }

    public boolean isAutoIncrement(int column) throws SQLException {
        // Each description that was not copied throws rather than return a made-up value.
        throw unsupported("isAutoIncrement");
    }

    public boolean isCaseSensitive(int column) throws SQLException {
        throw unsupported("isCaseSensitive");
    }

    public boolean isSearchable(int column) throws SQLException {
        throw unsupported("isSearchable");
    }

    public boolean isCurrency(int column) throws SQLException {
        throw unsupported("isCurrency");
    }

    public int isNullable(int column) throws SQLException {
        throw unsupported("isNullable");
    }

    public boolean isSigned(int column) throws SQLException {
        throw unsupported("isSigned");
    }

    public int getColumnDisplaySize(int column) throws SQLException {
        throw unsupported("getColumnDisplaySize");
    }

    public String getSchemaName(int column) throws SQLException {
        throw unsupported("getSchemaName");
    }

    public int getPrecision(int column) throws SQLException {
        throw unsupported("getPrecision");
    }

    public int getScale(int column) throws SQLException {
        throw unsupported("getScale");
    }

    public String getTableName(int column) throws SQLException {
        throw unsupported("getTableName");
    }

    public String getCatalogName(int column) throws SQLException {
        throw unsupported("getCatalogName");
    }

    /** The snapshot is read-only. */
    public boolean isReadOnly(int column) {
        // These three answers hold for any column number, even one out of range, as they skip
        // validateColumn.
        return true;
    }

    public boolean isWritable(int column) {
        return false;
    }

    public boolean isDefinitelyWritable(int column) {
        return false;
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw unsupported("unwrap");
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        throw unsupported("isWrapperFor");
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw unsupported(...)" and
     * the compiler sees that the method ends there.
     */
    private static SQLException unsupported(String method) {
        return new SQLException("Method " + method + "() not supported");
    }
}
