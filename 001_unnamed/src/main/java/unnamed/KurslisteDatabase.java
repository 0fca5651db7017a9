/*
 * Answers price-list lookups (title groups, title types, companies matched by name, valor or ISIN,
 * valors of a company, distributions and currencies) from an embedded H2 database kept in the kl
 * folder of the application data directory. Every shown query method except getKLTimeStamp first
 * calls isValid, which opens one shared connection lazily and checks the parameter table's
 * mutation year. It may fall back once to the previous tax year's tables and reads the feature
 * level that later queries use to pick optional columns. That check is cached until close. Queries
 * are assembled as SQL strings over year-specific table names. Failures are logged, and an empty
 * or partly filled list is returned instead.
 */
package unnamed;

import com.beltavia.app.tool.FrameUtil;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.AusschuettungEntry;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.KLUtil;
import com.beltavia.tm.model.CH.ListEntry;
import com.beltavia.tm.model.CH.TitelEntry;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry;
import com.beltavia.tm.model.CH.ValorEntry2;
import com.beltavia.tm.model.CH.Waehrung;

import java.awt.Frame;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.h2.tools.RunScript;

/**
 * One instance holds a single open connection and the derived table names for one tax year. Only
 * the currency map is guarded by synchronization.
 */
public final class KurslisteDatabase implements ICHKursliste {
	private static final Logger LOG = Logger.getLogger(KurslisteDatabase.class.getName());

	/**
	 * The same driver and credentials serve both the read-only connection in getConnection and the
	 * writable one in createIfMissing.
	 */
	private final String driverClassName = "org.h2.Driver";
	private final String dbUser = "KLDBAdmin";
	private final String dbPassword = "<DB_PASSWORD>";
	
	// db settings
	private int initialTaxYear;
	/**
	 * Starts as the requested year but can be lowered once by needNewVersion when that year's
	 * parameter table is absent. Every table name is derived from it.
	 */
	private int taxYear;
	private File databaseDir = null;
	private String pathCache = null;
	private Connection connection = null;
	
	// table names
	private TableNames tableNames;
	/**
	 * These hold the full CHKL_-prefixed names and are rebuilt together by initTableNames whenever
	 * taxYear changes, so they always refer to the same year.
	 */
	private String valorTable;
	private String companyTable;
	private String distributionTable;
	private String titleGroupTable;
	private String titleTypeTable;
	private String categoryTable;
	private String entryTable;
	private String remarkTable;
	private String currencyTable;
	private String parameterTableSuffix;
	
	// currency data
	private HashMap<String,Waehrung> currencyMap;
	/**
	 * Replaced by a new sorted list on every getWaehrungSortedList call.
	 */
	private List<Waehrung> sortedCurrencies;
	
	// validation state
	private boolean validated = false;
	/**
	 * valid holds the result of the last check and is meaningful only while validated is true.
	 * close resets both.
	 */
	private boolean valid = false;
	/**
	 * Limits the previous-year fallback in needNewVersion to a single attempt, which also ends its
	 * recursion.
	 */
	private boolean versionRetried;
	/**
	 * Stays 1 until isValid reads the stored version. Values above 1 make getAusschuettung select
	 * the gratis column and loadCurrencies read YearEndPrice.
	 */
	private int featureLevel;

	/**
	 * No database access happens here. The connection, the version check and the feature level all
	 * wait for the first isValid call.
	 */
	public KurslisteDatabase(int initialTaxYear, int taxYear) {
		this.initialTaxYear = initialTaxYear;
		this.taxYear = taxYear;
		this.versionRetried = false;
		this.initTableNames(initialTaxYear, taxYear);
		this.currencyMap = new HashMap<String, Waehrung>();
		this.sortedCurrencies = null;
		this.featureLevel = 1;
	}
	
	/**
	 * Read from the database the version number of this data base.
	 * @return the version of the data in the database
	 */
	private int readVersion() {
		// Takes the text after the first '=' in the Beschreibung of parameter row 2 as an integer.
		// For example, "Version=2" gives 2. A missing row, a missing '=', a leading '=' or any
		// database failure each give 1.
		Statement statement = null;
		ResultSet resultSet = null;
		int result = 1;
		
		try {
			statement = createStatement2();
			final String sql = "select Beschreibung from "+getParameterTableName(getTaxYear())+" where ParaNr = 2";
			resultSet = statement.executeQuery(sql);
       
			if (resultSet.next()) {
				String value = resultSet.getString("Beschreibung");
				if (value == null) {
					// default: version 1.0
					return 1;
				}
				
				int pos = value.indexOf('=');
				// pos > 0 needs at least one character before '=', so a value such as "=3" falls
				// through to version 1.
				if (pos > 0) {
					try {
						// parseInt does not trim, so "Version= 2" fails and logs a warning with
						// version 1.
						result = Integer.parseInt(value.substring(pos+1));
					} catch (NumberFormatException e) {
						result = 1;
						LOG.log(Level.WARNING, "Version number is not recognised in the string '"+value+"'", e);
					}
				} else {
					// default: version 1.0
					result = 1;
				}
			}
		} catch (Exception e) {
			result = 1;
			LOG.log(Level.SEVERE, "Kursliste.getAusschuettung", e);
		} finally {
			// make sure, that sources are freed in any case
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
				// nothing to be done
			}
			resultSet = null;
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				// nothing to be done
			}
			statement = null;
		}
		return result;
	}	
	
	private void initTableNames(int initialYear, int taxYear) {
		// Called from the constructor and again after the year fallback. Every derived name
		// therefore switches to the new year at once.
		this.tableNames = new TableNames(initialYear, taxYear);
		this.valorTable = "CHKL_"+this.tableNames.getValorTable().getName();
		this.companyTable = "CHKL_"+this.tableNames.getCompanyTable().getName();
		this.distributionTable = "CHKL_"+this.tableNames.getDistributionTable().getName();
		this.titleGroupTable = "CHKL_"+this.tableNames.getTitleGroupTable().getName();
		this.titleTypeTable = "CHKL_"+this.tableNames.getTitleTypeTable().getName();
		this.categoryTable = "CHKL_"+this.tableNames.getCategoryTable().getName();
		this.entryTable = "CHKL_"+this.tableNames.getEntryTable().getName();
		this.remarkTable = "CHKL_"+this.tableNames.getRemarkTable().getName();
		this.currencyTable = "CHKL_"+this.tableNames.getCurrencyTable().getName();
		this.parameterTableSuffix = this.tableNames.getParameterTable().getName();
	}

	/**
	 * Return the connection to the data base. The connection is established
	 * if necessary and saved for further use. Client code is not responsible
	 * for closing the connection unless the call-back close method of this
	 * base is called.
	 * @return the connection to the data base
	 * @throws Exception an exception which occurred 
	 */
	private Connection getConnection() throws Exception {
		// The connection is created once and reused until close. In H2, FILE_LOCK=NO opens the
		// file without a lock, and ACCESS_MODE_DATA=r opens it read-only, so none of the queries
		// here can modify the data.
		if (this.connection==null) {
			Class.forName(this.driverClassName);
			
			final String path = AppConfig.getInstance().getDataDirectory().getAbsolutePath();
			this.connection = DriverManager.getConnection("jdbc:h2:file:"+path+"/kl/kl;FILE_LOCK=NO;ACCESS_MODE_DATA=r", this.dbUser, this.dbPassword);
		}
		return this.connection;
	}
	
	/**
	 * Where the data directory holds no Kursliste, creates it from the schema and the sample rows
	 * that ship with the program (kl/kursliste.sql). The Kursliste of the tax administration takes
	 * its place in the folder kl of the data directory.
	 */
	void createIfMissing() throws Exception {
		// H2 stores a database named kl in the file kl.mv.db, so its presence means the database
		// already exists. If it is missing, the script is run over a fresh writable connection.
		// try-with-resources closes that connection and the reader before getConnection opens the
		// read-only one.
		final File dir = new File(AppConfig.getInstance().getDataDirectory(), "kl");
		if (new File(dir, "kl.mv.db").exists()) {
			return;
		}
		Class.forName(this.driverClassName);
		try (Connection created = DriverManager.getConnection("jdbc:h2:file:"+dir.getAbsolutePath()+"/kl", this.dbUser, this.dbPassword);
		     Reader script = new InputStreamReader(KurslisteDatabase.class.getResourceAsStream("/kl/kursliste.sql"), StandardCharsets.UTF_8)) {
			RunScript.execute(created, script);
		}
	}

	/**
	 * Close the database connection. It can be called directly at any time.
	 * The object can be used as if the database connection was not yet
	 * established before. Frankly, in this case it calls getConnection()
	 * with the next database call. 
	 */
	public void close() {
		// taxYear, versionRetried and the loaded currencies keep their values, so a previous-year
		// fallback stays in effect after reconnecting.
		if (connection!=null) {
			com.beltavia.app.tool.DbUtil.close(connection);
			connection = null;
		}
		// Clearing validated makes the next query repeat the connection check, the out-of-date
		// check and the version read.
		this.validated = false;
		this.valid = false;
	}

	public boolean isValidated() {
		return this.validated;
	}
	

	/**
	 * Reports 1 until isValid has run successfully at least once.
	 */
	public int getFeatureLevel() {
		return this.featureLevel;
	}

	/**
	 * If the connection fails, validated stays false and the next call tries again. needNewVersion
	 * runs before readVersion because it may switch taxYear, and the version must come from the
	 * year's parameter table actually in use. An out-of-date database shows a message and is still
	 * usable only if the configuration accepts outdated data.
	 */
	@Override
	public boolean isValid(Frame parent) {
		if (!isValidated()) {
			try {
				getConnection();
			} catch (Exception e) {
				// no database to read: the file is missing or the password is refused
				LOG.log(Level.SEVERE, "Kursliste. Unable to open the database", e);
				return false;
			}
			if (needNewVersion()) {
				com.beltavia.app.tool.Dialogs.showMessage(getOutOfDateMessage());
				valid = AppConfig.getInstance().acceptOutOfDateData();
			} else {
				valid = true;
			}
			this.featureLevel = this.readVersion();
			this.validated = true;
		}
		return valid;
	}

	@Override
	public int getTaxYear() {
		return this.taxYear;
	}

	@Override
	public boolean isLicensed() {
		// Returns true unconditionally.
		return true;
	}

	/**
	 * Delegates with the Alle filter.
	 */
	@Override
	@Deprecated
	public List getTitleGruppen() {
		return getTitleGruppen(TitelGruppenFilter.Alle);
	}

	/**
	 * Returns (id, name) pairs, with the name column chosen by getLanguageIndex. The Alle filter
	 * excludes group id 9, and the other filters restrict to fixed id lists. A query failure
	 * leaves the list as filled so far.
	 */
	@Override
	public List<ListEntry> getTitleGruppen(TitelGruppenFilter titleGroupFilter) {
		List<ListEntry> resultList = new ArrayList<ListEntry>();
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		
		final StringBuilder sql = new StringBuilder();
		sql.append("select Titelgruppe_Id, ");
		switch(KurslisteDatabase.getLanguageIndex()) {
			case 1: sql.append("Titelgruppe ");
					break;
			case 2: sql.append("TitelgruppeF ");
					break;
			case 3: sql.append("TitelgruppeI ");
					break;
		}
		sql.append(" from ");
		sql.append(titleGroupTable);
		
		switch(titleGroupFilter) {
			case Alle:
				sql.append(" where Titelgruppe_Id ");
				sql.append("<> 9");
				break;
			case NurAuslaendisische:
				sql.append(" where Titelgruppe_Id in ");
				sql.append("(5,6,7,8,11,12,16,18)");
				break;
			case NurCH:
				sql.append(" where Titelgruppe_Id in ");
				sql.append("(1,2,3,4,10,13,14,15,17)");
				break;
			case NurUS:
				sql.append(" where Titelgruppe_Id in ");
				sql.append("(5,6,7,8,11,12,16,18)");
				break;
		}
		
		// Closing the statement also closes its result set, so only the statement needs
		// try-with-resources.
		try (Statement statement = getConnection().createStatement()) {
			ResultSet resultSet = statement.executeQuery(sql.toString());
			while (resultSet.next()) {
				resultList.add(new ListEntry(resultSet.getInt(1), resultSet.getString(2)));
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getTitleGruppen", e);
		}
		return resultList;
	}

	/**
	 * titleGroupId is appended as an int, so it needs no quoting. An id with no title types gives
	 * an empty list.
	 */
	@Override
	public List getTitleArten(int titleGroupId) {
		List<ListEntry> resultList = new ArrayList<ListEntry>();
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		String sql = "select Titelart_Id, ";
		switch(KurslisteDatabase.getLanguageIndex()) {
			case 1: sql += "Titelart ";
					break;
			case 2: sql += "TitelartF ";
					break;
			case 3: sql += "TitelartI ";
					break;
		}
		sql += " from "+titleTypeTable+" where Titelgruppe_Id = "+titleGroupId;
		try (Statement statement = getConnection().createStatement()) {
			ResultSet resultSet = statement.executeQuery(sql);
			while (resultSet.next()) {
				resultList.add(new ListEntry(resultSet.getInt(1), resultSet.getString(2)));
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getTitleArten", e);
		}
		return resultList;
	}

	/**
	 * Delegates with the Alle filter.
	 */
	@Override
	@Deprecated
	public List<TitelEntry> getTitelList(String serachText, int titleGroupId, int titleTypeId) {
		return getTitelList(serachText, titleGroupId, titleTypeId, TitelGruppenFilter.Alle);
	}

	/**
	 * Returns each matching company once, ordered by name, sub-fund and place. Text that KLUtil
	 * recognizes as a valor or ISIN is matched against the valor table. Any other text is a
	 * case-insensitive substring match on the company name or sub-fund. Null or empty text returns
	 * an empty list without a query.
	 */
	@Override
	public List getTitelList(String searchText, int titleGroupId, int titleTypeId, TitelGruppenFilter titleGroupFilter) {
		List<TitelEntry> resultList = new ArrayList<TitelEntry>();
		
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		
		if (!StringUtil.isNotEmpty(searchText)) {
			return resultList;
		}
		
		final StringBuffer sql = new StringBuffer();
		// Valor and ISIN searches select the company through a subquery on the valor table. Group,
		// type and filter conditions are added inside that subquery, so they apply to the matched
		// valor rows.
		if (KLUtil.isValorOrIsinNumber(searchText)) {
			if (KLUtil.isValorNumber(searchText)) {
				// search appropriate companies for valor
				sql.append("select distinct ");
				sql.append(companyTable+".Gesellschafts_Id, ");
				sql.append(companyTable+".Bezeichnung, ");
				sql.append(companyTable+".KurBez, ");
				sql.append(companyTable+".Sub_Fonds, ");
				sql.append(companyTable+".Ort ");
				sql.append("from "+companyTable+" ");
				sql.append("where "+companyTable+".Gesellschafts_Id in ");
				sql.append("(select "+valorTable+".Gesellschafts_Id ");
				sql.append("from "+valorTable+" ");
				sql.append("where ");
				// criteria[0] is compared with Valornummer and criteria[1], when present, with
				// Sequenznummer. Without a second element, every sequence of that valor matches.
				String [] criteria = KLUtil.getValorCriteria(searchText);
				if (criteria.length>0) {
					sql.append(valorTable+".Valornummer = "+criteria[0]);
				}
				if (criteria.length>1) {
					sql.append(" and "+valorTable+".Sequenznummer = "+criteria[1]);
				}
			} else {
				// search appropriate companies for ISIN
				sql.append("select distinct ");
				sql.append(companyTable+".Gesellschafts_Id, ");
				sql.append(companyTable+".Bezeichnung, ");
				sql.append(companyTable+".KurBez, ");
				sql.append(companyTable+".Sub_Fonds, ");
				sql.append(companyTable+".Ort ");
				sql.append("from "+companyTable+" ");
				sql.append("where "+companyTable+".Gesellschafts_Id in ");
				sql.append("(select "+valorTable+".Gesellschafts_Id ");
				sql.append("from "+valorTable+" ");
				sql.append("where ");
				// ISINs are upper-cased before comparison, and the text is escaped by KLUtil
				// because it is placed inside quotes.
				sql.append(valorTable+".ISIN = '"+KLUtil.escapeSqlStringParameter(searchText.toUpperCase())+"'");
			}
			
			// An explicit group id takes priority, and the filter is then ignored. NurUS here
			// tests the valor's Land column instead of a group list.
			if (titleGroupId>0) {
				sql.append(" and "+valorTable+".Titelgruppe_Id = ");
				sql.append(titleGroupId);
				sql.append(" ");
			} else {
				switch(titleGroupFilter) {
					case Alle:
						sql.append(" and "+valorTable+".Titelgruppe_Id ");
						sql.append("<> 9");
						break;
					case NurAuslaendisische:
						sql.append(" and "+valorTable+".Titelgruppe_Id in ");
						sql.append("(5,6,7,8,11,12,16,18)");
						break;
					case NurCH:
						sql.append(" and "+valorTable+".Titelgruppe_Id in ");
						sql.append("(1,2,3,4,10,13,14,15,17)");
						break;
					case NurUS:
						sql.append(" and "+valorTable+".Land = 'US' ");
						break;
				}
				sql.append(" ");
			}
			if (titleTypeId>0) {
				sql.append(" and "+valorTable+".Titelart_Id = ");
				sql.append(titleTypeId);
				sql.append(" ");
			}
			
			sql.append(") ");
			sql.append("order by ");
			sql.append(companyTable+".Bezeichnung, ");
			sql.append(companyTable+".Sub_Fonds, ");
			sql.append(companyTable+".Ort");
		} else {
			// The join to the valor table lets the filter conditions below refer to valor columns.
			// distinct collapses the one row per valor back to one row per company.
			sql.append("select distinct ");
			sql.append(companyTable+".Gesellschafts_Id, ");
			sql.append(companyTable+".Bezeichnung, ");
			sql.append(companyTable+".KurBez, ");
			sql.append(companyTable+".Sub_Fonds, ");
			sql.append(companyTable+".Ort ");
			sql.append("from "+companyTable+" ");
			sql.append("inner join "+valorTable+" on ");
			sql.append(companyTable+".Gesellschafts_Id = ");
			sql.append(valorTable+".gesellschafts_id ");
			
			// The text is lower-cased to match lower() on the columns. For example, "Nes" becomes
			// like '%nes%', matching "Nestor" in either the name or the sub-fund.
			sql.append("where (lower("+companyTable+".Bezeichnung) like '%");
			sql.append(KLUtil.escapeSqlStringParameter(searchText.toLowerCase()));
			sql.append("%' or lower("+companyTable+".Sub_Fonds) like '%");
			sql.append(KLUtil.escapeSqlStringParameter(searchText.toLowerCase()));
			sql.append("%') ");			
			
			// With a group or type id, the restriction goes through a subquery, and the filter is
			// skipped. Without both, the filter applies directly to the joined valor rows.
			if (titleGroupId>0 || titleTypeId>0) {
				sql.append("and "+companyTable+".Gesellschafts_Id in "+
						"(select distinct "+valorTable+".gesellschafts_id from "+valorTable+" where ");
				if (titleGroupId>0) {
					sql.append(valorTable+".Titelgruppe_Id = ");
					sql.append(titleGroupId);
					sql.append(" ");
				}
				if (titleTypeId>0) {
					if (titleGroupId>0) {
						sql.append(" and ");
					}
					sql.append(valorTable+".Titelart_Id = ");
					sql.append(titleTypeId);
					sql.append(" ");
				}
				sql.append(") ");
			} else {
				switch(titleGroupFilter) {
					case Alle:
						sql.append(" and "+valorTable+".Titelgruppe_Id ");
						sql.append("<> 9");
						break;
					case NurAuslaendisische:
						sql.append(" and "+valorTable+".Titelgruppe_Id in ");
						sql.append("(5,6,7,8,11,12,16,18)");
						break;
					case NurCH:
						sql.append(" and "+valorTable+".Titelgruppe_Id in ");
						sql.append("(1,2,3,4,10,13,14,15,17)");
						break;
					case NurUS:
						sql.append(" and "+valorTable+".Land = 'US' ");
						break;
				}
				sql.append(" ");
				
			}
			sql.append("order by ");
			sql.append(companyTable+".Bezeichnung, ");
			sql.append(companyTable+".Sub_Fonds, ");
			sql.append(companyTable+".Ort");			
		}

		try (Statement statement = getConnection().createStatement()) {
			final String text = sql.toString();
			ResultSet resultSet = statement.executeQuery(text);
			while (resultSet.next()) {
				// Column positions 1 to 5 follow the select order: id, name, short name, sub-fund,
				// place.
				resultList.add(new TitelEntry(resultSet.getInt(1), resultSet.getString(2),
						resultSet.getString(3), resultSet.getString(4), resultSet.getString(5)));
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getTitelList", e);
		}
		return resultList;
	}

	/**
	 * Delegates with the Alle filter.
	 */
	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	public List<ValorEntry> getValoren(int companyId, int titleGroupId, int titleTypeId) {
		return getValoren(companyId, titleGroupId, titleTypeId, TitelGruppenFilter.Alle);
	}
	
	/**
	 * Lists the valors of one company ordered by valor number. Inner joins to the category and
	 * title group tables drop any valor without a matching row in either table. Group id, filter
	 * and type id combine as in getTitelList.
	 */
	@Override
	public List getValoren(int companyId, int titleGroupId, int titleTypeId, TitelGruppenFilter titleGroupFilter) {
		List<ValorEntry> resultList = new ArrayList<ValorEntry>();
		
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		
		final StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append(valorTable+".Valornummer, "+valorTable+".Waehrungscode, ");
		sql.append(valorTable+".Nominalwert, "+valorTable+".Zins, ");
		sql.append(valorTable+".Rueckzahlungsdatum, "+valorTable+".Steuerwert, ");
		sql.append(valorTable+".Sequenznummer, "+valorTable+".Emissionsjahr, ");
		sql.append(valorTable+".Isocode, ");
		sql.append(categoryTable+".Kategorie, ");
		sql.append(titleGroupTable+".Titelgruppe_Id, ");
		// The title group name always comes from the unsuffixed column, unlike getTitleGruppen,
		// which follows the locale.
		sql.append(titleGroupTable+".Titelgruppe, ");
		sql.append(valorTable+".ISIN, ");
		sql.append(valorTable+".Land, ");
		sql.append(valorTable+".InstrumentType ");
		
		sql.append("from "+valorTable+" ");
		sql.append("inner join "+categoryTable+" on ");
		sql.append(valorTable+".Kategorie_Id = ");
		sql.append(categoryTable+".Kategorie_Id ");
		sql.append("inner join "+titleGroupTable+" on ");
		sql.append(valorTable+".Titelgruppe_Id = ");
		sql.append(titleGroupTable+".Titelgruppe_Id ");
		
		sql.append("where ");
		sql.append(valorTable+".Gesellschafts_Id = ");
		sql.append(companyId);
		if (titleGroupId>0) {
			sql.append(" and "+valorTable+".Titelgruppe_Id = ");
			sql.append(titleGroupId);
			sql.append(" ");
		} else {
			switch(titleGroupFilter) {
				case Alle:
					sql.append(" and "+valorTable+".Titelgruppe_Id ");
					sql.append("<> 9");
					break;
				case NurAuslaendisische:
					sql.append(" and "+valorTable+".Titelgruppe_Id in ");
					sql.append("(5,6,7,8,11,12,16,18)");
					break;
				case NurCH:
					sql.append(" and "+valorTable+".Titelgruppe_Id in ");
					sql.append("(1,2,3,4,10,13,14,15,17)");
					break;
				case NurUS:
					sql.append(" and "+valorTable+".Land = 'US' ");
					break;
			}
			sql.append(" ");
		}
		if (titleTypeId>0) {
			sql.append(" and "+valorTable+".Titelart_Id = ");
			sql.append(titleTypeId);
			sql.append(" ");
		}
		sql.append(" order by "+valorTable+".Valornummer");
		try (Statement statement = getConnection().createStatement()) {
			final String text = sql.toString();
			ResultSet resultSet = statement.executeQuery(text);
			while (resultSet.next()) {
				// The fifteen columns are passed to ValorEntry2 in exactly the select order, so
				// adding or reordering a selected column requires changing this call too.
				resultList.add(new ValorEntry2(resultSet.getInt(1), resultSet.getString(2),
							resultSet.getDouble(3), resultSet.getDouble(4),
							resultSet.getDate(5), resultSet.getDouble(6),
							resultSet.getInt(7), resultSet.getInt(8),
							resultSet.getString(9), resultSet.getString(10),
							resultSet.getInt(11), resultSet.getString(12),
							resultSet.getString(13), resultSet.getString(14),
							resultSet.getString(15)
				));
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getValoren", e);
		}
		return resultList;
	}
	
	/**
	 * Looks up valors by valor number or ISIN without any company, group or filter restriction. A
	 * valor number without a sequence part can return several rows, one per sequence. Text that is
	 * neither a valor number nor an ISIN returns an empty list without a query.
	 */
	public List getOneValor(String valorNummer) {
		List<ValorEntry> resultList = new ArrayList<ValorEntry>();
		
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		
		if (!KLUtil.isValorOrIsinNumber(valorNummer)) {
			// pattern does not match
			return resultList;
		}
		
		final StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append(valorTable+".Valornummer, "+valorTable+".Waehrungscode, ");
		sql.append(valorTable+".Nominalwert, "+valorTable+".Zins, ");
		sql.append(valorTable+".Rueckzahlungsdatum, "+valorTable+".Steuerwert,");
		sql.append(valorTable+".Sequenznummer, "+valorTable+".Emissionsjahr, ");
		sql.append(valorTable+".Isocode, ");
		sql.append(categoryTable+".Kategorie, ");
		sql.append(titleGroupTable+".Titelgruppe_Id, ");
		sql.append(titleGroupTable+".Titelgruppe, ");
		sql.append(valorTable+".ISIN, ");
		sql.append(valorTable+".Land, ");
		sql.append(valorTable+".InstrumentType ");
		
		sql.append("from "+valorTable+" ");
		sql.append("inner join "+categoryTable+" on ");
		sql.append(valorTable+".Kategorie_Id = ");
		sql.append(categoryTable+".Kategorie_Id ");
		sql.append("inner join "+titleGroupTable+" on ");
		sql.append(valorTable+".Titelgruppe_Id = ");
		sql.append(titleGroupTable+".Titelgruppe_Id ");
		
		sql.append("where ");
		if (KLUtil.isValorNumber(valorNummer)) {
			String [] criteria = KLUtil.getValorCriteria(valorNummer);
			if (criteria.length>0) {
				sql.append(valorTable+".Valornummer = "+criteria[0]);
			}
			if (criteria.length>1) {
				sql.append(" and "+valorTable+".Sequenznummer = "+criteria[1]);
			}
		} else {
			sql.append(valorTable+".ISIN = '"+KLUtil.escapeSqlStringParameter(valorNummer.toUpperCase())+"'");
		}
		// H2 accepts the trailing semicolon in a single statement.
		sql.append(";");
		try (Statement statement = getConnection().createStatement()) {
			final String text = sql.toString();
			ResultSet resultSet = statement.executeQuery(text);
			while (resultSet.next()) {
				resultList.add(new ValorEntry2(resultSet.getInt(1), resultSet.getString(2),
						resultSet.getDouble(3), resultSet.getDouble(4),
						resultSet.getDate(5), resultSet.getDouble(6),
						resultSet.getInt(7), resultSet.getInt(8),
						resultSet.getString(9), resultSet.getString(10),
						resultSet.getInt(11), resultSet.getString(12),
						resultSet.getString(13), resultSet.getString(14),
						resultSet.getString(15)
				));
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getOneValor", e);
		}
		return resultList;
	}

	
	
	/**
	 * Collects the distributions of one valor and sequence number (lNumber), ordered by
	 * distribution id, with their remarks merged in. The left join keeps distributions that have
	 * no remark, which then carry a null Bemerkung.
	 */
	public List getAusschuettung(int valorId, int lNumber) {
		List<AusschuettungEntry> resultList = new ArrayList<AusschuettungEntry>();
		
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return resultList;
		}
		
		final StringBuffer sql = new StringBuffer();
		sql.append("select ");
		sql.append(distributionTable+".Ausschuettungs_Id, ");
		sql.append(distributionTable+".EX_Datum, ");
		sql.append(remarkTable+".Bemerkung, ");
		sql.append(distributionTable+".Valornummer, ");
		sql.append(distributionTable+".Zahlbar_bis, ");
		sql.append(distributionTable+".Coupon, ");
		sql.append(distributionTable+".Bruttobetrag_CHF, ");
		sql.append(distributionTable+".Steuerbetrag, ");
		sql.append(distributionTable+".Sequenznummer, ");
		sql.append(distributionTable+".Abkuerzung, ");
		sql.append(distributionTable+".Zinssatz21, ");
		sql.append(distributionTable+".ZinsDat21, ");
		sql.append(distributionTable+".withHoldingTax, ");
		sql.append(distributionTable+".paymentAscertained, ");
		sql.append(distributionTable+".taxEvent, ");
		sql.append(distributionTable+".capitalGain");
		// The gratis column is selected only at feature level 2 or higher, and the reading loop
		// checks the same level before reading column 17.
		if (getFeatureLevel()>1) {
			sql.append(", "+distributionTable+".gratis");
		}
		
		sql.append(" from "+entryTable+" ");
		// Entries and distributions must agree on all five keys: company, valor, sequence, entry
		// number and year.
		sql.append("inner join "+distributionTable+" on ");
		sql.append("    ("+entryTable+".Gesellschafts_Id = ");
		sql.append(distributionTable+".Gesellschafts_Id) ");
		sql.append("AND ("+entryTable+".Valornummer = ");
		sql.append(distributionTable+".Valornummer) ");
		sql.append("AND ("+entryTable+".Sequenznummer = ");
		sql.append(distributionTable+".Sequenznummer) ");
		sql.append("AND ("+entryTable+".Eintragsnummer = ");
		sql.append(distributionTable+".Eintragsnummer) ");
		sql.append("AND ("+entryTable+".Jahr = ");
		sql.append(distributionTable+".Jahr) ");
		
		sql.append("left join "+remarkTable+" on ");
		sql.append("    ("+entryTable+".Gesellschafts_Id = ");
		sql.append(remarkTable+".Gesellschafts_Id) ");
		sql.append("AND ("+entryTable+".Valornummer = "); 
		sql.append(remarkTable+".Valornummer) ");
		sql.append("AND ("+entryTable+".Sequenznummer = ");
		sql.append(remarkTable+".Sequenznummer) ");
		sql.append("AND ("+entryTable+".Eintragsnummer = ");
		sql.append(remarkTable+".Eintragsnummer) ");
		sql.append("AND ("+entryTable+".Jahr = ");
		sql.append(remarkTable+".Jahr) ");
		
		sql.append("where ");
		sql.append(entryTable+".Valornummer = ");
		sql.append(valorId);
		sql.append(" AND "+entryTable+".Sequenznummer = ");
		sql.append(lNumber);
		sql.append(" order by "+distributionTable+".Ausschuettungs_Id");
		
		try (Statement statement = getConnection().createStatement()) {
			final String text = sql.toString();
			ResultSet resultSet = statement.executeQuery(text);
			// Each remark produces its own row, and ordering by id keeps a distribution's rows
			// together. For example, rows (7,"a"), (7,"b"), (8,null) produce two entries, and
			// entry 7 receives "b" through addComment. The -1 start value only works while no
			// distribution id is -1.
			int id = -1;
			AusschuettungEntry entry = null;
			while (resultSet.next()) {
				if (resultSet.getInt(1)!=id) {
					boolean gratis = false;
					if (getFeatureLevel()>1) {
						gratis = resultSet.getBoolean(17);
					}
					entry = new AusschuettungEntry(
							resultSet.getInt(1), resultSet.getString(2),
							resultSet.getString(3), resultSet.getInt(4),
							resultSet.getString(5), resultSet.getString(6),
							resultSet.getDouble(7), resultSet.getDouble(8),
							resultSet.getInt(9), resultSet.getString(10),
							resultSet.getDouble(11), resultSet.getString(12),
							resultSet.getBoolean(13), resultSet.getBoolean(14),
							resultSet.getBoolean(15), resultSet.getBoolean(16),
							gratis
					);
					resultList.add(entry);
					id = entry.getid();
				} else if (entry!=null) {
					entry.addComment(resultSet.getString(3));
				}
			}
		} catch (Exception e) {
			LOG.log(Level.WARNING, "Kursliste.getAusschuettung", e);
		}
		return resultList;
	}

	/**
	 * return language index from Locale setting
	 * index = 2 for French
	 * index = 3 for Italian
	 * index = 1 otherwise
	 * @return the language index
	 */
	private static int getLanguageIndex() {
		// Reads the JVM default locale on every call, so changing the locale at runtime changes
		// the columns used by later queries.
		String language = Locale.getDefault().getLanguage();
		if ("fr".equalsIgnoreCase(language)) {
			return 2; 
		} else if ("it".equalsIgnoreCase(language)) {
			return 3;
		} else {
			return 1;
		}
	}
	
	/**
	 * Every '#' in the resource text is replaced by the configured year plus one. replaceAll
	 * treats "#" as a literal here, and the replacement contains only digits.
	 */
	public static String getOutOfDateMessage() {
		String message = ResourceBundles.getText("Framework","Kursliste.OutOfDate.text");
		message = message.replaceAll("#", String.valueOf(AppConfig.getInstance().getYear()+1));
		return message;
	}	

	/**
	 * Same effect as close.
	 */
	public void dispose() {
		this.close();
	}
	
	/**
	 * Loads the currency map lazily while holding its lock, so concurrent callers wait for a
	 * single load. If the database is invalid, the map stays empty and the next call tries again.
	 * An unknown code logs a warning and returns null.
	 */
	public Waehrung getWaehrung(String code) {
		synchronized(this.currencyMap) {
			if (this.currencyMap.size()==0) {
				this.loadCurrencies();
			}
			if (this.currencyMap.containsKey(code)) {
				return this.currencyMap.get(code);
			}
		}
		LOG.warning("Kursliste.getWaehrung. Unable to find currecy with code: "+code);
		return null;
	}
	
	/**
	 * Re-sorts the whole map on each call and stores the result in sortedCurrencies before
	 * returning it.
	 */
	public List getWaehrungSortedList() {
		synchronized(this.currencyMap) {
			if (this.currencyMap.size()==0) {
				this.loadCurrencies();
			}
			this.sortedCurrencies = Waehrung.getSortedArray(this.currencyMap);
			return this.sortedCurrencies;
		}
	}
	
	/**
	 * A row with a repeated currency code overwrites the earlier one. Below feature level 2 the
	 * year-end rate equals the current rate. The value of the Land column is passed as the ISO
	 * code. The local currency is added only if the query succeeded and the table has no row with
	 * its code.
	 */
	private void loadCurrencies() {
		// check that the database is valid and not out-of-date
		if (!isValid(FrameUtil.getMainFrame())) {
			return;
		}

		final String sql = "select * from "+this.currencyTable+" order by Waehrungscode;";
		try (Statement statement = getConnection().createStatement()) {
			ResultSet resultSet = statement.executeQuery(sql);
			while (resultSet.next()) {
				String code = resultSet.getString("Waehrungscode");
				double rate = resultSet.getDouble("Kurs");
				int pro = resultSet.getInt("Pro");
				String isoCode = resultSet.getString("Land");
				String name = resultSet.getString("Name");
				double yearEndRate = rate;
				if (getFeatureLevel()>1) {
					yearEndRate = resultSet.getDouble("YearEndPrice");
				}
				this.currencyMap.put(code, new Waehrung(code, name, isoCode, rate, pro, yearEndRate));
			}
			
			Waehrung localCurrency = Waehrung.prepareLocal();
			if (!this.currencyMap.containsKey(localCurrency.getCode())) {
				this.currencyMap.put(localCurrency.getCode(), localCurrency);
			}
		} catch(Exception e) {
			LOG.log(Level.WARNING, "Kursliste.loadWaehrungMap", e);
		}
	}
	
	/**
	 * Compares the year of the mutation date in parameter row 1 with the configured year. It
	 * returns true when the database year is not greater than the configured year. For example,
	 * with configured year Y, a database year of Y+1 gives false and a year of Y gives true. A
	 * missing row also gives false.
	 */
	private boolean needNewVersion() {
		Statement statement = null;
		boolean result = false;
		try {
			statement = createStatement2();
			final String sql = "select LMutDat from "+getParameterTableName(getTaxYear())+" where ParaNr = 1";
			ResultSet resultSet = statement.executeQuery(sql);
       
			if (resultSet.next()) {
				java.sql.Date date = resultSet.getDate(1);
				GregorianCalendar gregorianCalendar = new GregorianCalendar();
				gregorianCalendar.setTime(date);
				int dbYear = gregorianCalendar.get(GregorianCalendar.YEAR);
				return AppConfig.getInstance().getYear() > (dbYear-1);
			}
		} catch (SQLException e) {
			// The first table-not-found error lowers taxYear by one, rebuilds every table name and
			// repeats the check. versionRetried stops a second drop and ends the recursion, and a
			// second failure is only logged.
			if (e.getErrorCode() == 42102 && !versionRetried) { // table not found
				versionRetried = true;
				taxYear--;
				initTableNames(initialTaxYear, taxYear);
				try {
					if (statement != null) statement.close();
				} catch (SQLException e1) {
					// nothing to be done
				}
				// Nulling the local statement after closing it keeps the finally block from
				// closing it again once the recursive call returns.
				statement = null;
				return needNewVersion();
			} else {
				LOG.log(Level.SEVERE, "Kursliste.needNewVersion", e);
			}
		} finally {
			// make sure sources are freed in any case
			try {
				if (statement != null) statement.close();
			} catch (SQLException e) {
				// nothing to be done
			}
			statement = null;
		}
		return result;
	}
	
	/**
	 * Logs and returns null when no connection can be opened. Callers then fail on the null
	 * statement inside their own exception handling.
	 */
	private Statement createStatement2() {
		try {
			return getConnection().createStatement();
		} catch (Exception e) {
			LOG.log(Level.SEVERE, "Kursliste. Unable to create statement", e);
		}
		return null;
	}
	
	/**
	 * Built straight from the given year, for example 5 gives CHKL_Parameter_5, and not through
	 * TableNames.
	 */
	public String getParameterTableName(int taxYear) {
		return "CHKL_Parameter_"+taxYear;
	}
	
	/**
	 * Returns the mutation time of parameter row 1 as a Timestamp, which keeps the time of day
	 * that getDate in needNewVersion drops. It returns null when there is no row or any error
	 * occurs. It does not call isValid, so it works without the out-of-date check or any dialog.
	 */
	public java.util.Date getKLTimeStamp() {
		Statement statement = null;
		ResultSet resultSet = null;
		try {
			// may switch to the previous tax year if the parameter table is missing
			this.needNewVersion();
			
			statement = createStatement2();
			final String sql = "select LMUTDAT from "+getParameterTableName(getTaxYear())+" where ParaNr = 1";
			// The return value of the needNewVersion call above is ignored. That call only ensures
			// taxYear already points at a year whose parameter table exists before this table name
			// is built.
			resultSet = statement.executeQuery(sql);           
			if (resultSet.next()) {
				java.sql.Timestamp date = resultSet.getTimestamp(1);
				return date;
			}
		} catch (Exception e) {
			LOG.log(Level.SEVERE, "Kursliste.timestamp", e);
		} finally {
			// make sure, that sources are freed in any case
			try {
				if (resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
				// nothing to be done
			}
			resultSet = null;
			try {
				if (statement != null) {
					statement.close();
				}
			} catch (SQLException e) {
				// nothing to be done
			}
			statement = null;
		}
		return null;
	}
	
}
