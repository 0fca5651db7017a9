package unnamed;

/**
 * A form that holds a table of cells, one control per column.
 */
public interface TableCellHost {

    CellTable getCellTable();
}
