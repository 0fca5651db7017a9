/*
 * Computes tax values for one Portfolio against an ICHKursliste and writes them into its
 * PositionSummary entries. processPosition picks one path. A matching EquityDetail is loaded into
 * an editor and saved back. A bond-flagged line runs calculateDeferredTax on every summary. Any
 * other line is looked up by formatNumber, and its first ValorEntry is sent by type to
 * calculateForeignTax or calculateStandardTax. Each calculation sets a floored tax amount or
 * clears the tax base, and stores withholding only when it is positive.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.UtcInstanceContext;
import com.beltavia.tm.model.CH.AusschuettungEntry;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.TitelEntry;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry;
import com.beltavia.tm.model.CH.Waehrung;
import com.beltavia.utc.calc.core.ITaxRegistry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Logger;

public class ValuationProcessor implements ValuationHandler {

  private static final Logger logger = Logger.getLogger(ValuationProcessor.class.getName());

  /**
   * Returns true only when a path actually ran: a matching equity detail, the bond flag, or a
   * lookup that found at least one entry. A detail that is present but does not match returns
   * false without trying the other paths.
   */
  public boolean processPosition(InstanceContext context, ICHKursliste kursliste, Portfolio position) {
    boolean isProcessed = false;

    if (position.getSecurity() != null) {
      if ((position.getSecurity() instanceof EquityDetail) 
          && EquityMatcher.matches(kursliste, (EquityDetail)position.getSecurity())) {
        isProcessed = true;

        DocumentContext settings = context.getMainModule().getDocument();
        DateRange dateRange = new DateRange(settings.getStartDate(), settings.getEndDate());
        // The cast requires the context to be a UtcInstanceContext; the tax registry and the
        // document's start and end dates feed both editor kinds.
        ITaxRegistry taxRegistry = ((UtcInstanceContext) context).getUtcContext().getTaxRegistry();

        final EquityDetail equity = (EquityDetail) position.getSecurity();          
        // Precious metals go through CoinValuation with a plain load and save; everything else
        // uses KurslisteEditor with deposit balances.
        if (equity.isPreciousMetal()) {
          final CoinValuation editor = new CoinValuation(taxRegistry, kursliste, dateRange);
          editor.load(equity);
          editor.save(equity);
        }
        else {
          PositionBalances balances = new PositionBalances(TableFactory.createDepositColumns(), dateRange);
          KurslisteEditor editor = new KurslisteEditor(taxRegistry, 
              TableFactory.createStockColumns(), 
              TableFactory.createBondColumns(), 
              kursliste, dateRange);
          editor.setBalances(balances);

          editor.loadDetail(equity);
          // syncBalances runs only when isBalanced reports gaps after load; save always
          // follows.
          if (!editor.isBalanced()) {
            editor.syncBalances();
          }
          editor.saveDetail(equity);
        }
      }
    } else if (position.isBondFlag()) {
      calculateAllPositions(context.getMainModule().getDocument(), position);
      isProcessed = true;
    } else {
      // The key comes from formatNumber, e.g. main 123 and sub 4 give "123(4)"; only the first
      // returned entry is used.
      List values = kursliste.getOneValor(position.formatNumber());
      if (values != null && values.size() > 0) {
        isProcessed = true;

        ValorEntry entry = (ValorEntry) values.get(0);
        List titles = kursliste.getTitelList(position.formatNumber(), 0, 0, TitelGruppenFilter.Alle);
        List distribs = kursliste.getAusschuettung(entry.getValornummer(), entry.getSequenznummer());

        // The description is replaced only when at least one title exists; currency, withholding
        // flag and category always come from the entry.
        if (titles.size() > 0) 
          position.setDescription(((TitelEntry)titles.get(0)).getTitelString());
        position.setCurrency(entry.getWaehrungscode());
        position.setWithTax(entry.isMitVerrechnungSteuerAbzug());
        position.setCategory(TitleGroup.fromGroupId(entry.getTitelgruppeId()));

        // Only the first summary is calculated here; it is null when the list is empty, for
        // example after deserializing zero positions, and then nothing is computed.
        PositionSummary summary = position.getPosition(0);
        if (summary != null)
          dispatchByType(context.getMainModule().getDocument(), 
              position, summary, entry, distribs);
      }
    }

    return isProcessed;
  }

  private void dispatchByType(DocumentContext context, Portfolio position, PositionSummary summary, ValorEntry entry, List distribs) {
    boolean bFixedWithdrawn = true;

    // Type 0 goes to the foreign-currency path, types 1 and 2 to the standard path with
    // distributions summed, and type 3 to the standard path without them; any other type computes
    // nothing.
    switch (entry.getType()) {
    case 0:
      calculateForeignTax(context, position, summary, entry, distribs);
      break;

    case 1:
    case 2:
      bFixedWithdrawn = true;
      calculateStandardTax(context, position, summary, entry, distribs, bFixedWithdrawn);
      break;

    case 3:
      bFixedWithdrawn = false;
      calculateStandardTax(context, position, summary, entry, distribs, bFixedWithdrawn);
      break;

    default:
    }
  }

  public void calculateStandardTax(DocumentContext context, Portfolio position, PositionSummary summary, ValorEntry entry, List distribs, boolean fixedWithdrawn) {
    // Passing false clears both the stock and bond flags and resets the numbers, periods, tax
    // base, interest and rounded total from the entry.
    position.initFromEntry(summary, entry, false);

    Date targetDate = context.getEndDate();
    double doubledBase = 0;
    if (null != summary.getBase())
      doubledBase = summary.getBase().doubleValue();

    // Both bounds are strict and a null bound is open, so a summary whose from or to date equals
    // the document end date is excluded.
    if ((summary.getFromDate() == null || summary.getFromDate().before(targetDate))
        && (summary.getToDate() == null || summary.getToDate().after(targetDate))
        && summary.getBase() != null) {
      // Base times Steuerwert in BigDecimal. When a rate is set, the product is shifted two places
      // left and multiplied by the rate, then floored to whole units: with 3680 and rate 50 this
      // gives 36.80 × 50 = 1840.
      BigDecimal taxAmount = BigDecimal.valueOf(doubledBase).multiply(BigDecimal.valueOf(entry.getSteuerwert()));

      // Steuerwert anteilsmässig gemäss Satz
      if (summary.getRate() != null)
        taxAmount = taxAmount.movePointLeft(2).multiply(BigDecimal.valueOf(summary.getRate()));

      // Berechneten Wert immer abrunden, from the decimal product: 200 x 18.40 gives 3680.
      summary.setTaxAmount(taxAmount.setScale(0, RoundingMode.FLOOR).doubleValue());

    } else {
      // Outside the window only the tax base is cleared; any earlier tax amount is left as it was.
      summary.setTaxBase(null);
    }

    // Ausschüttungen aufsummieren
    double withholdAmount = 0.0;

    // Only types 1 and 2 add up distributions, so type 3 always ends with null withholding. The
    // total is then rounded to three decimals, e.g. 12.34567 becomes 12.346.
    if (fixedWithdrawn) {
      for (int i = 0; i < distribs.size(); i++) {
        AusschuettungEntry tranche = (AusschuettungEntry) distribs.get(i);

        withholdAmount += summary.accrueDistribution(tranche);            
      }
    }

    // Salden Verrechnungssteuer Total
    summary.setRoundedTotal(Math.round(summary.getTotal() * 1000) / 1000.0);

    // Verrechnungssteuer mind. einmal ausgezahlt
    if (withholdAmount > 0.0)
      summary.setWithholding(DoubleCell.round(withholdAmount));
    else 
      summary.setWithholding(null);      
  }

  public void calculateAllPositions(DocumentContext context, Portfolio position) {
    // Every summary of the line is processed, unlike the valor path, which only handles index 0.
    for (int i = 0; i < position.getPositionCount(); i++) {
      PositionSummary summary = position.getPosition(i);
      calculateDeferredTax(context, position, summary);
    }
  }

  /**
   * Berechnung für Bestandpositionen
   */
  private void calculateDeferredTax(DocumentContext context, Portfolio position, PositionSummary summary) {
    // Periode für die Berechnung von Titel / Ausschuettungen
    Date fromDate = context.getStartDate();
    // The tax amount is nominal × percentage / 100 floored, e.g. 10000 at 2.5 gives 250. It is set
    // only inside the date window with a base present and when the period's end year is after the
    // document end year; otherwise the tax base is cleared.
    Date toDate = context.getEndDate();

    double doubledBase = 0;

    double nominalValue = summary.getNominal();
    // Gives [start year, end year]. Without a usable period, the end year defaults to the tax
    // year, which fails the check below, and the start year defaults to 0.
    int[] zeitraum = parseYearRange(position.getPeriods());

    if (summary.getFromDate() == null || summary.getFromDate().before(toDate)) {
      if (summary.getToDate() == null || summary.getToDate().after(toDate))
        if (summary.getBase() != null) {
          // For example, periods "2020/2026" with an end date in 2024 computes the amount, while
          // "2020/2024" clears the tax base.
          if (zeitraum[1] > DateUtil.getYear(toDate)) {
            // nur dann Verrechnungssteuer erfassen, wenn Fälligkeitsdatum
            // grösser Berichtsjahr
            double taxAmount = nominalValue * summary.getPercentage() / 100.0;

            summary.setTaxAmount(Math.floor(taxAmount));        		
          } else
            summary.setTaxBase(null);
        } else 
          summary.setTaxBase(null);
      else 
        summary.setTaxBase(null);
    } else 
      summary.setTaxBase(null);

    // Salden Verrechnungssteuer Total
    double withHoldingTax = 0.0;
    // Proportional withholding, e.g. nominal 10000 with ratio 0.35 gives 35. It is zeroed when a
    // reference date is set and falls outside the summary, or when the period starts in or after
    // the document's start year, e.g. "2024/2030" with a start in 2024.
    double amountWrawn = (nominalValue / 100.0) * summary.getRatio(); // Anteilsmässige Verrechnungssteuer

    // Wenn ein Stichtag erfasst ist, hat immer nur ein Zeitraum den Betrag
    if (position.getDate() != null) {
      // stichtag auf das Zeitraumsdatum umsetzen
      Calendar cal = new GregorianCalendar();
      cal.setTime(position.getDate());
      // Moves the reference date into the configured tax year, keeping day and month, so isWithin
      // compares it against this year's summary dates.
      cal.set(Calendar.YEAR, AppContext.getInstance().getTaxYear());
      Date dateForPeriods = cal.getTime();

      if (dateForPeriods != null && !summary.isWithin(dateForPeriods)) 
        amountWrawn = 0.0;
    }

    // prüf, ob der Zeitraum innerhalb des Abrechnungsjahres ist
    if (zeitraum[0] >= DateUtil.getYear(fromDate))
      amountWrawn = 0.0;

    // Ausschüttungen aufsummieren
    withHoldingTax += amountWrawn;

    // Verrechnungssteuer mind. einmal ausgezahlt
    if (withHoldingTax > 0.0)
      summary.setWithholding(DoubleCell.round(withHoldingTax));
    else 
      summary.setWithholding(null);
  }

  /**
   * Berechnung für Fremdwaehrung
   */
  public void calculateForeignTax(DocumentContext context, Portfolio position, PositionSummary summary, 
      ValorEntry entry, List distribs) {
    // Passing true sets the stock flag and clears the bond flag besides copying the entry data.
    position.initFromEntry(summary, entry, true);

    Date financialYearDate = context.getEndDate();

    double doubledBase = 0;
    if (null != summary.getBase())
      doubledBase = summary.getBase().doubleValue();

    // Berechnung Verrechnungssteuer
    // Satz in Schlüsselwährung wegrechnen
    double factorParts = entry.getSteuerwert();

    // The rate comes from a separately created list for the tax year, which is disposed right
    // after the lookup. "CHF" replaces the position's currency when entry.isCodeISO_CHF() is true.
    if (position.getCurrency().length() > 0) {
      // Währungskurs besorgen
      ICHKursliste rates = KurslisteFactory.create(context.getContext().getMainModule(), 
          AppContext.getInstance().getKurslisteLocation(), AppContext.getInstance().getTaxYear());
      Waehrung wahrng = rates.getWaehrung(entry.isCodeISO_CHF() ? "CHF" : position.getCurrency());
      rates.dispose();

      double exchRate = 1.0;
      // The factor becomes Steuerwert × year-end rate / per-unit count, e.g. 50 × 120 / 100 = 60.
      // A zero or missing count means 1, and an unknown currency leaves the Steuerwert unchanged.
      if (wahrng != null && wahrng.getPro() != 0) 
        exchRate = wahrng.getPro(); // Einheit

      if (wahrng != null)
        factorParts = factorParts * (wahrng.getYearEndRate() / exchRate);
    }

    // Steuerberechnung nur, wenn:
    if ((summary.getFromDate() == null || summary.getFromDate().before(financialYearDate))
        && (summary.getToDate() == null || summary.getToDate().after(financialYearDate))
        && summary.getBase() != null) {
      // Steuer aus Nominal
      summary.setTaxAmount(Math.floor(doubledBase * factorParts / 100.0));        
    } else {
      // Inside the window the tax amount is floor(base × factor / 100), e.g. base 1000 at factor
      // 47.5 gives 475; outside it only the tax base is cleared.
      summary.setTaxBase(null);
    }

    // Berechnung Ausschüttungen (Verrechnungssteuer) in Details
    double withholdingTax = 0.0;

    // All distributions are summed here, using the entry's nominal value, and the total is rounded
    // to three decimals before withholding is stored.
    for (int i = 0; i < distribs.size(); i++) {
      AusschuettungEntry tranche = (AusschuettungEntry) distribs.get(i);

      withholdingTax += summary.accrueDistribution(entry.getNominalwert(), tranche);
    }

    // Salden runden
    summary.setRoundedTotal(Math.round(summary.getTotal() * 1000) / 1000.0);

    // Verrechnungssteuer wurde ausgelöst
    if (withholdingTax > 0.0)
      summary.setWithholding(DoubleCell.round(withholdingTax));
    else 
      summary.setWithholding(null);
  }

  /**
   * Parses "start/end" into two years, e.g. "2018/2025" gives [2018, 2025]. A side that is not a
   * number keeps its default, so "2018/xx" gives [2018, tax year], and text without a slash gives
   * [0, tax year].
   */
  private int[] parseYearRange(String periods) {
    int[] years = new int[2];
    years[0] = 0;
    years[1] = AppContext.getInstance().getTaxYear();

    String[] part = periods.split("/");
    if (part.length < 2)
      return years;

    try {
      years[0] = Integer.parseInt(part[0]);
    } catch (NumberFormatException e) {
    }

    try {
      years[1] = Integer.parseInt(part[1]);
    } catch (NumberFormatException e) {
    }

    return years;
  }
}
