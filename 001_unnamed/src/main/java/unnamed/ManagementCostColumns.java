/*
 * Holds one table name and five column names as constants, each resolved once at class
 * initialization by Element2.getText with the group WsVerwaltungskosten and its own item key.
 */
package unnamed;

public class ManagementCostColumns {
	public static final String tableName = Element2.getText("WsVerwaltungskosten", "tblWsVerwaltungskosten");
	public static final String colDescription = Element2.getText("WsVerwaltungskosten", "colBezeichnung");
	public static final String colAdminCosts = Element2.getText("WsVerwaltungskosten", "colVerwKosten");
	public static final String colFlatAdminCosts = Element2.getText("WsVerwaltungskosten", "colPauschVerwKosten");
	public static final String colFlatAdminCostAmount = Element2.getText("WsVerwaltungskosten", "colPauschVerwKostenBetragName");
	public static final String colInterestOnSavings = Element2.getText("WsVerwaltungskosten", "colZinsenAufSparkapitalien");
}
