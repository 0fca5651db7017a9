package unnamed;

/**
 * Interface für die Bestandis-Bestandseinträge
 */
public interface PortfolioHolder {

  /**
   * Sind die Daten bereits gesichert?
   * @return saved flag
   */
  public boolean isSaved();

  /**
   * Wurden die Daten geändert?
   * @return modified flag
   */
  public boolean isModified();

  /**
   * Ist die Eingabe des Bestand genügend? (diese ob die notwendigen Felder erfasst sind.)
   * @return valid flag
   */
  public boolean isValid();

  /**
   * Resettet den PortfolioHolder
   */
  void reset();

  /**
   * Legt einen weiteren, leeren Bestand an, zu dem isSaved weitergeht.
   */
  void createNext();

  /**
   * Liefert den Bestand
   * @return den Bestand in der internen Repräsentation
   */
  Portfolio getPortfolio();

}
