package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the values of an import page into the cells of a module. The values of single fields are
 * collected and written when the page is imported (apply); the rows of tables are written at once.
 * A table's value holds its rows separated by line breaks and the values of a row by ";".
 */
public class FormImporter {

    private final Map<EditableCell2, String> values = new LinkedHashMap<EditableCell2, String>();

    /** Forgets the values collected for the last page. */
    public void reset() {
        values.clear();
    }

    /** Collects the value for the cell; a value the page lacks (null) is not taken. */
    public void setValue(EditableCell2 cell, String value) {
        if (value != null) {
            values.put(cell, value);
        }
    }

    /** Writes the collected values into their cells. */
    void apply() {
        for (Map.Entry<EditableCell2, String> value : values.entrySet()) {
            value.getKey().setValue(value.getValue());
        }
    }

    /** The non-empty parts joined by "." (day, month and year give a date). */
    public String combine(String first, String second, String third) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[] { first, second, third }) {
            if (part != null && part.trim().length() > 0) {
                text.append(text.length() == 0 ? "" : ".").append(part.trim());
            }
        }
        return text.toString();
    }

    /**
     * Writes the rows of the data into the table from the first row on, at most maxRows (-1: all):
     * the value at positions[i] goes to columns[i], through the code mapping of its column if there
     * is one. Null separators stand for a line break between rows and ";" between values.
     */
    public void importTable(String data, CellTable table, FieldKey<?>[] columns, int[] positions, int firstRow,
            int maxRows, String rowSeparator, String valueSeparator, CodeMapping[] mappings) {
        if (data == null) {
            return;
        }
        String[] rows = data.split(rowSeparator == null ? "\r?\n" : rowSeparator);
        for (int i = 0; i < rows.length && (maxRows < 0 || i < maxRows); i++) {
            String[] parts = rows[i].split(valueSeparator == null ? ";" : valueSeparator, -1);
            int row = firstRow + i;
            while (table.getRowCount() <= row && table.addRow()) {
            }
            for (int col = 0; col < columns.length && row < table.getRowCount(); col++) {
                String part = positions[col] < parts.length ? parts[positions[col]] : null;
                Object value = part;
                for (CodeMapping mapping : mappings == null ? new CodeMapping[0] : mappings) {
                    if (mapping.isFor(table, columns[col])) {
                        value = mapping.map(part);
                    }
                }
                table.getCell(row, columns[col]).setValue(value);
            }
        }
    }

    /** Writes the data's rows of widths[0] values each into the table's columns in order. */
    public void importRows(CellTable table, String data, int[] widths) {
        importRows(table, data, widths, null);
    }

    /**
     * Writes the data's rows into the table: a row is a line of the data or, with widths, the next
     * widths[0] values of it. The value at positions[i] (with no positions: at i) goes to column i.
     */
    public void importRows(CellTable table, String data, int[] widths, int[] positions) {
        if (data == null) {
            return;
        }
        String[] rows;
        if (widths == null) {
            rows = data.split("\r?\n");
        } else {
            String[] parts = data.split(";", -1);
            rows = new String[(parts.length + widths[0] - 1) / widths[0]];
            for (int i = 0; i < rows.length; i++) {
                StringBuilder row = new StringBuilder();
                for (int j = i * widths[0]; j < Math.min(parts.length, (i + 1) * widths[0]); j++) {
                    row.append(j == i * widths[0] ? "" : ";").append(parts[j]);
                }
                rows[i] = row.toString();
            }
        }
        int columns = table.getColumnSpecs().size();
        for (int row = 0; row < rows.length; row++) {
            String[] parts = rows[row].split(";", -1);
            while (table.getRowCount() <= row && table.addRow()) {
            }
            for (int col = 0; col < columns && row < table.getRowCount(); col++) {
                int position = positions == null ? col : col < positions.length ? positions[col] : -1;
                if (position >= 0 && position < parts.length) {
                    table.getCell(row, col).setValue(parts[position]);
                }
            }
        }
    }
}
