package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.ValorEntry;

import java.util.List;

/**
 * Berechnet Saldenliste einer einzelnen Wertschrift
 */
public interface ValuationHandler {

  /**
   * Berechnet eine Wertschrift
   * @param kursliste
   * @param position
   * @return isProcessed or not
   */
  boolean processPosition(InstanceContext context, ICHKursliste kursliste, Portfolio position);

  /**
   * Berechnet Steuerwert und Ausschüttungen einer Position
   * @param context
   * @param position Bestand der verarbeitet werden soll
   * @param summary
   * @param entry die Valor-Daten des Bestandes
   * @param distribs
   * @param fixedWithdrawn true, wenn die Ausschüttungen aufsummiert werden sollen, sonst false
   */
  void calculateStandardTax(DocumentContext context, Portfolio position, PositionSummary summary, ValorEntry entry, List distribs,
      boolean fixedWithdrawn);

  /**
   * Berechnung für Fremdwaehrung
   */
  void calculateForeignTax(DocumentContext context, Portfolio position, PositionSummary summary, ValorEntry entry, List distribs);  

  /**
   * Berechnet alle BestandPositionen
   * @param portfolio
   */
  void calculateAllPositions(DocumentContext context, Portfolio portfolio);
}
