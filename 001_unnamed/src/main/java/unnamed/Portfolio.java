/*
 * Holds one security line: its numbers, text fields, type flags, an optional reference date, a
 * list of PositionSummary entries, a category and an optional BaseRecord detail. serialize writes
 * every field through writeTo into a length-prefixed byte block and encodes it with BinaryCodec.
 * deserialize decodes that text and readFrom reads the fields back in exactly the same order. The
 * stock and bond setters keep the two flags from both being true. readFrom appends positions, so
 * deserialize builds the object without the default empty summary.
 */
package unnamed;

import com.beltavia.tm.model.CH.ValorEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Repräsentiert eine einzelne Wertschriftline in der Liste
 */
public class Portfolio {

  /**
   * Shared by serialize, deserialize and readFrom, which log stream failures here instead of
   * passing them to the caller.
   */
  private static final Logger logger = Logger.getLogger(Portfolio.class.getName());

  // portfolio data
  private List<PositionSummary> positions = new ArrayList<PositionSummary>();
  /**
   * Text fields start as empty strings so that writeTo can pass them straight to writeUTF even if
   * no setter has run.
   */
  private String description = "";
  private int mainNumber;
  private int subNumber;
  private String periods = "";
  /**
   * May stay null; writeTo writes a presence flag before the timestamp so readFrom knows whether a
   * long follows.
   */
  private Date date;
  private String currency = "";
  private String note = "";
  private String country = "";
  private boolean isStock;
  private boolean isBond;
  private boolean isWithTax;

  // meta data
  private TitleGroup category = TitleGroup.AKTIEN_SCHWEIZ;
  /**
   * Optional detail record; readFrom only recognises stream type 1 (EquityDetail) and 2
   * (DetailRecord).
   */
  private BaseRecord security;

  public Portfolio() {
    // Seeds one empty summary so index 0 exists for callers such as processPosition, which reads
    // getPosition(0).
    this(true);
  }

  /**
   * Passing false starts with an empty list, so the positions appended later by readFrom are the
   * only ones.
   */
  public Portfolio(boolean initialize) {
    if (initialize) {
      positions.add(new PositionSummary());
    }
  }

  // ---------------------------------------------------------------------------
  /**
   * @return Returns the mainNumber.
   */
  public int getMainNumber() {
    return mainNumber;
  }

  /**
   * @param mainNumber die Hauptnummer der zu setzen ist
   */
  public void setMainNumber(int mainNumber) {
    this.mainNumber = mainNumber;
  }

  /**
   * Parses the first two elements independently. For ["123","4"] this gives main 123 and sub 4;
   * for ["123","x"] it gives 123 and 0. For ["abc","4"] both become 0 and the second element is
   * never read. An empty array changes nothing.
   */
  public void setNumbersFromArray(String[] number) {
    try {
      if (number.length > 0) {
        // Hauptnummer
        setMainNumber(Integer.parseInt(number[0]));
      }
    } catch (NumberFormatException e) {
      setMainNumber(0);
      setSubNumber(0);
      return;
    }
    try {
      if (number.length > 1) {
        // Subnummer
        setSubNumber(Integer.parseInt(number[1]));
      }
    } catch (NumberFormatException e) {
      setSubNumber(0);
    }
  }

  /**
   * Builds the lookup key used by processPosition: main 123 with sub 4 gives "123(4)", with sub 0
   * gives "123", and main 0 gives "" whatever sub is.
   */
  public String formatNumber() {
    StringBuffer sb = new StringBuffer();
    if (mainNumber != 0) {
      sb.append(mainNumber);
      if (subNumber != 0) {
        sb.append("(").append(subNumber).append(")");
      }
    }
    return sb.toString();
  }

  public void setSubNumber(int subNumber) {
    this.subNumber = subNumber;
  }
  
  public boolean isOther() {
    // True only when neither flag is set, so a line that is neither a stock nor a bond counts as
    // other.
    return (!isStockFlag() && !isBondFlag());
  }

  /**
   * @return isAction
   */
  public boolean isStockFlag() {
    return isStock;
  }

  public void setStock(boolean isAction) {
    this.isStock = isAction;
    // Only true clears the bond flag; setStock(false) leaves the bond flag unchanged. The mutual
    // calls cannot recurse because each passes false.
    if (isStockFlag()) {
      setBond(false);
    }
  }

  /**
   * @return isObligation
   */
  public boolean isBondFlag() {
    return isBond;
  }

  public void setBond(boolean isObligation) {
    this.isBond = isObligation;
    // Marking a bond also clears the stock flag and forces the bond category, so a later
    // setCategory call is needed for any other group.
    if (isBondFlag()) {
      setStock(false);
      setCategory(TitleGroup.OBLIGATIONEN_SCHWEIZ);
    }
  }

  /**
   * @return hasWithholdingTax
   */
  public boolean isWithTax() {
    return isWithTax;
  }

  /**
   * @param isWithTax setzt den rückerstattungsberechtigten VST-Satz
   */
  public void setWithTax(boolean isWithTax) {
    this.isWithTax = isWithTax;
  }

  // ---------------------------------------------------------------------------
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    // Line breaks become spaces, e.g. "A\nB" is stored as "A B", keeping the description on one
    // line.
    this.description = description.replace('\n', ' ');
  }

  // ---------------------------------------------------------------------------
  public String getPeriods() {
    return periods;
  }

  public void setPeriods(String periods) {
    this.periods = periods;
  }

  public String[] splitPeriods() {
    if (periods != null) {
      // Splits on any single punctuation character, so "2020/2025" and "2020-2025" both give
      // ["2020","2025"]; a null periods value gives null.
      return periods.split("[\\p{Punct}]");
    } 
    return null;
  }
  // ---------------------------------------------------------------------------

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  // ---------------------------------------------------------------------------
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  // ---------------------------------------------------------------------------
  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  // ---------------------------------------------------------------------------
  public Date getDate() {
    return date;
  }

  public void setDate(Object value) {
    // Only null or a Date changes the field; a value of any other type is ignored and the previous
    // date is kept.
    if (value == null) {
      this.date = null;
    } else if (value instanceof Date) {
      this.date = (Date) value;
    }
  }

  // ---------------------------------------------------------------------------
  private void writeTo(DataOutputStream output) throws IOException {
    // Fields go into a separate buffer first so that the total byte length can be written ahead of
    // them; the order below must match readFrom exactly.
    ByteArrayOutputStream boutput = new ByteArrayOutputStream();
    DataOutputStream dboutput = new DataOutputStream(boutput);
    dboutput.writeUTF(description);

    dboutput.writeInt(mainNumber);
    dboutput.writeInt(subNumber);
    dboutput.writeUTF(periods);
    dboutput.writeUTF(currency);
    dboutput.writeUTF(note);
    dboutput.writeUTF(country);
    dboutput.writeBoolean(isStock);
    dboutput.writeBoolean(isBond);
    dboutput.writeBoolean(isWithTax);

    dboutput.writeBoolean(date != null);
    if (date != null) {
      dboutput.writeLong(date.getTime());
    }

    // The count comes first so readFrom knows how many PositionSummary blocks to read.
    dboutput.writeInt(getPositionCount());
    for (int p = 0; p < getPositionCount(); p++) {
      PositionSummary position = getPosition(p);
      position.writeTo(dboutput);
    }

    dboutput.writeInt(getCategory().getGroupId());

    // Base Record of Aktieendetails
    dboutput.writeBoolean(security != null);
    if (security != null) {
      dboutput.writeInt(getSecurity().getType());
      getSecurity().writeData(dboutput);
    }

    dboutput.flush();
    dboutput.close();
    dboutput = null;

    byte[] data = boutput.toByteArray();
    // Length prefix followed by the raw block; readFrom reads this length to size its buffer.
    output.writeInt(data.length);
    output.write(data);
    output.flush();
  }

  // ---------------------------------
  // Routine zum Einlesen der Bestandsdaten aus einem Stream.
  // Dabei wird ein DataInputStream benoetigt, um aus dem der InputStrom wieder die jeweiligen Typen
  // korrekt zu erkennen und zu lesen.
  //
  /**
   * @throws IOException
   */
  private void readFrom(DataInputStream input) throws IOException {
    // Reads the length prefix and then parses the block from its own buffer. An IOException inside
    // the block is logged, and fields read before the failure keep their new values while the rest
    // keep their old ones.
    int dataLen = input.readInt();
    byte[] data = new byte[dataLen];
    input.read(data);

    DataInputStream dboutput = new DataInputStream(new ByteArrayInputStream(data));
    try {
      description = dboutput.readUTF();
      mainNumber = dboutput.readInt();
      subNumber = dboutput.readInt();
      periods = dboutput.readUTF();
      currency = dboutput.readUTF();
      note = dboutput.readUTF();
      country = dboutput.readUTF();
      isStock = dboutput.readBoolean();
      isBond = dboutput.readBoolean();
      isWithTax = dboutput.readBoolean();

      // The date is only assigned when the presence flag is set; otherwise it keeps its current
      // value, which is null for a fresh object.
      if (dboutput.readBoolean()) {
        setDate(new Date(dboutput.readLong()));
      }

      int count = dboutput.readInt();
      for (int pos = 0; pos < count; pos++) {
        PositionSummary position = new PositionSummary();
        position.readFrom(dboutput);
        positions.add(position);
      }

      setCategory(TitleGroup.fromGroupId(dboutput.readInt()));

      // Cleared first so that an absent or unreadable detail leaves no earlier record attached.
      security = null;
      if (dboutput.readBoolean()) {
        int type = dboutput.readInt();
        BaseRecord record = null;
        switch (type) {
        case 1:
          record = new EquityDetail();
          break;

        case 2:
          record = new DetailRecord();
          break;
        default:
          // An unknown type id ends the read through the catch below, with security still null
          // because setSecurity has not run yet.
          throw new IOException("Unkown Wertschrift class (ID: " + Integer.toString(type) + ")");
        }

        // Attached before readData, so a failure inside readData leaves a partly filled record on
        // the portfolio.
        setSecurity(record);
        record.readData(dboutput);
      }
    } catch (IOException e) {
      logger.log(Level.WARNING, "failed to read bestand", e);
    }

    dboutput.close();
    dboutput = null;
  }

  // ---------------------------------------------------------------------------
  /**
   * Stellt den Bestand (inkl. der zugehörigen Positionen) pro Wertschrift in das Format ab, in welchem die Daten 
   * abgespeichert werden.
   * @return die Daten als serialisierter String
   */
  public String serialize() {
    // Stays "" if writing fails, so callers get an empty string rather than an exception.
    String result = "";
    try {
      ByteArrayOutputStream boutput = new ByteArrayOutputStream();
      DataOutputStream dboutput = new DataOutputStream(boutput);
      writeTo(dboutput);

      result = BinaryCodec.encode(boutput.toByteArray());
    } catch (IOException e) {
      logger.log(Level.WARNING, "failed to serialize bestand", e);
    }

    return result;
  }

  // ---------------------------------
  // Routine zum Einlesen der Position aus dem String_Format. Es wird ein DataInputStream benoetigt, 
  // um aus diesem wieder die jeweiligen Typen korrekt zu erkennen und zu lesen.
  public static Portfolio deserialize(String data) throws Exception {
    // Returns null only when BinaryCodec.decode yields null; any other exception is logged, and
    // the object, possibly partly filled, is still returned.
    Portfolio curPortfolio = new Portfolio(false);

    ByteArrayInputStream stream = null;
    try {
      byte[] bytes = BinaryCodec.decode(data);
      if (bytes == null) {
        return null;
      }
      stream = new ByteArrayInputStream(bytes);

      curPortfolio.readFrom(new DataInputStream(stream));
    } catch (Exception e) {
      logger.log(Level.WARNING, "unexpected", e);
    }

    return curPortfolio;
  }

  // ---------------------------------------------------------------------------
  // Liste der Bestände
  //

  public PositionSummary getPosition(int index) {
    // An out-of-range index gives null instead of an exception; callers such as processPosition
    // test for that.
    if (index >= 0 && index < positions.size()) {
      return positions.get(index);
    }

    return null;
  }

  public int getPositionCount() {
    return positions.size();
  }

  /**
   * Formatiert den Zeitraum dieses Bestand JJ/JJ verwenden
   * @return Den Zeitraum dieses Portfolio 
   */
  public String formatPeriodRange() {
    // Keeps the last part of each year: "2019/2024" gives "19/24". A side shorter than two
    // characters becomes empty, so "2019/5" gives "19/", and a value without a slash gives "".
    String value = periods;

    // Split laufzeit
    String[] ranges = value.split("/"); //$NON-NLS-1$
    if (ranges.length < 2)
      return "";

    // Format periods
    String[] parts = new String[] { "", "" };
    if (ranges[0].length() >= 2)
      parts[0] = ranges[0].substring(2);
    if (ranges[1].length() >= 2)
      parts[1] = ranges[1].substring(2);

    return parts[0] + "/" + parts[1]; //$NON-NLS-1$
  }

  // ---------------------------------------------------------------------------
  /**
   * Initialisiert die Position aus einem ValorEntry
   * @param entry aus dem die Daten entnommen werden sollen
   * @param isFremdwaehrung Weisst auf Fremdwaehrung hin
   */
  public void initFromEntry(PositionSummary position, ValorEntry entry, boolean isFremdwaehrung) {
    // Overwrites the numbers and periods from the entry and copies tax base and interest into the
    // given summary, resetting its rounded total to 0. Afterwards the stock flag equals
    // isFremdwaehrung and the bond flag is false; the category is not touched.
    setMainNumber(entry.getValornummer());
    setSubNumber(entry.getSequenznummer());
    setPeriods(entry.getLaufzeit());

    setStock(isFremdwaehrung);
    setBond(false);

    position.setTaxBase(entry.getSteuerwert());
    position.setInterest(entry.getZins());
    position.setRoundedTotal(0);
  }
  
  public TitleGroup getCategory() {
    return category;
  }
  
  public void setCategory(TitleGroup category) {
    this.category = category;
  }
  
  public BaseRecord getSecurity() {
    return security;
  }
  
  public void setSecurity(BaseRecord security) {
    this.security = security;
  }
}
