/*
 * Maps each wealth category to a short code and back, and marks which categories count as business
 * wealth.
 */
package unnamed;

/**
 * Vermögenskategorie zur Beschreibung der verschiedenen Zuordnungen für Wertschriften in der 
 * Wertschriftenliste.
 */
public enum WealthCategory {
    PrivatvermoegenP1 ("P1"),
    PrivatvermoegenP2 ("P2"),
    GemeinsamesPrivatvermoegen ("PG"),
    GeschaeftsvermoegenP1 ("G1"),
    GeschaeftsvermoegenP2 ("G2"),
    PrivatvermoegenMinderjKinder ("PK");
    
    private String code;
  
    private WealthCategory(String code) {
      this.code = code;
    }

    public String getCode() {
      return code;
    }
    
    public static WealthCategory fromCode(String code) {
      // Matches codes exactly and case-sensitively; an unknown or null code gives null.
      for (WealthCategory value : values())
        if (value.getCode().equals(code)) 
          return value;
      
      return null;
    }
    
    /**
     * @return <code>true</code> wenn Geschäftsvermögen
     */
    public boolean isBusinessWealth() {
      // Only the two business categories return true.
      switch (this) {
      case GeschaeftsvermoegenP1:
      case GeschaeftsvermoegenP2:
        return true;
        
      default:
        return false;
      }
    }
  }
