package unnamed;

/**
 * Names of the table of stock movements (Zu- und Abgänge) of a security and of its elements.
 */
public final class DepositTableNames {

    public static final String tableName = "WsZuAbgaenge.tblZuAbgaenge";
    public static final String dateColumn = "WsZuAbgaenge.colDatum";
    public static final String quantityColumn = "WsZuAbgaenge.colStueckzahl";
    public static final String typeColumn = "WsZuAbgaenge.colArt";
    public static final String reasonColumn = "WsZuAbgaenge.colGrund";
    public static final String[] elementNames = { dateColumn, quantityColumn, typeColumn, reasonColumn };

    private DepositTableNames() {
    }
}
