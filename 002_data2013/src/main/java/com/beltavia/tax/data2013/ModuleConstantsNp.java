/*
 * Supplies fixed amounts, percentages, limits and working-day counts for a tax calculation, chosen
 * by an optional Module value. A null module takes the branch labelled "Bund" in log messages, and
 * each module-dependent getter then returns the value written after its switch. The constructor
 * stores the module and then calls init once. init builds three composite objects: a per-kilometre
 * price table and two flat-rate objects, all derived only from the module. Most other getters are
 * switches over the module; a module with no case either falls through to the trailing value or
 * hits a default that logs a warning and returns 0. get_BA_MehrkostenMaximum maps a daily rate
 * back to its yearly cap, comparing it against the rate getters by exact equality.
 */
package com.beltavia.tax.data2013;

import com.beltavia.tax.components.impl.const_np.BA_PauschalHaupterwerb;
import com.beltavia.tax.components.impl.const_np.BA_PauschalNebenerwerb;
import com.beltavia.tax.components.impl.const_np.BA_PriceKM;
import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.IModuleConstantsNp;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ModuleConstantsNp implements IModuleConstantsNp {

  /**
   * Shared by all instances; it logs on every call that reaches an undefined-value branch, so a
   * getter called once per person repeats the warning each time.
   */
  private static final Logger LOGGER = Logger.getLogger(ModuleConstantsNp.class
                                                             .getName());

  /**
   * Fixed at construction; null means no module, so isBund is true and every switch is skipped.
   */
  private final Module m_module;

  // Basic Abzuege
  private BA_PriceKM           m_BA_PriceKM;
  /**
   * Both flat-rate fields, like m_BA_PriceKM, are assigned only in init and only read by their
   * getters afterwards.
   */
  private BA_PauschalHaupterwerb    m_BA_PauschalHaupterwerb;
  private BA_PauschalNebenerwerb    m_BA_PauschalNebenerwerb;

  // Constructors --------------------------------------------------------------------------------

  public ModuleConstantsNp() {
    // The cast selects the Module overload, so the object is built with no module and every
    // module-dependent getter returns its trailing fallback.
    this((Module) null);
  }

  public ModuleConstantsNp(final Module module) {
    m_module = module;

    // init has to run after m_module is assigned, because the three init methods call isModule and
    // getModule; run earlier, every module would get the null-module defaults.
    init();
  }

  private void init() {
    // The three calls are independent of each other and depend only on m_module, so their order is
    // free.
    m_BA_PriceKM = initPriceKM();
    m_BA_PauschalHaupterwerb = initPauschalHaupterwerb();
    m_BA_PauschalNebenerwerb = initPauschalNebenerwerb();
  }

  // Public Methods ------------------------------------------------------------------------------

  @Override
  public boolean isBund() {
    // Always the exact opposite of isModule.
    return (m_module == null);
  }

  protected boolean isModule() {
    return (m_module != null);
  }

  @Override
  public Module getModule() {
    return m_module;
  }

  private String getModuleName() {
    // Used only to build warning text, so a null module appears as "Bund" in the log.
    return (m_module != null) ? m_module.name() : "Bund";
  }

  @Override
  public BA_PriceKM getPriceKM() {
    return m_BA_PriceKM;
  }

  @Override
  public BA_PauschalHaupterwerb getPauschalHaupterwerb() {
    return m_BA_PauschalHaupterwerb;
  }

  @Override
  public BA_PauschalNebenerwerb getPauschalNebenerwerb() {
    return m_BA_PauschalNebenerwerb;
  }

  // Kinderabzug
  // -------------------------------------------------------------------------------------------------

  // Kindeskosten pro Kind  

  @Override
  public double get_Kinderabzug(final double count) {
    // The isModule guard is required, since switching on a null enum reference throws
    // NullPointerException; every module switch below relies on the same guard.
    if (isModule()) {
      switch (getModule()) {
      case ZH:
        return 9000.0;

      case BE:
        return 8000.0;

      case LU:
        return 6700.0;

      case UR:
        return 8000.0;

      case SZ:
        return 9000.0;

      case OW:
        return 6200.0;

      case NW:
        return 5400.0;

      case GL:
        return 7000.0;

      case ZG:
        return 12000.0;

      case FR:
        return 7000.0;

      case SO:
        return 6000.0;

      case BL:
        return 0.0;

      case SH:
        return 8400.0;

      case AR:
        return 5000.0;

      case AI:
        // count matters only for AI and SG; for example AI with count 1.0 or 1.5 gives 6000, and
        // with 2.0 or more gives 8000.
        return ((count < 2.0) ? 6000.0 : 8000.0);

      case SG:
        return ((count < 2.0) ? 7200.0 : 10200.0);

      case GR:
        return 6200.0;

      case AG:
        return 6400.0;

      case TG:
        return 7000.0;

      case TI:
        return 11100.0;

      case VD:
        return 0.0;

      case VS:
        return 7510.0;

      case NE:
        return 5500.0;

      case GE:
        return 10078.0;

      case JU:
        return 5300.0;

      case FL:
        return 9000.0;

      case BS:
        return 7800.0;

      // Modules without a case get 0 here without a warning, unlike the getters further down that
      // log.
      default:
        return 0.0;
      }
    }

    // Value for the null module.
    return 6500.0;
  }

  @Override
  public double get_KinderZusatzabzug(final int code, final int kindIndex) {
    // code selects an extra per-child amount; only GR, OW and NW have nonzero codes. Any other
    // code, and the listed SZ, LU and BL, break out and return 0.
    if (isModule()) {
      switch (getModule()) {
      case SZ:
        break;

      case GR:
        switch (code) {
        case 1:
          return 8000.0; // Abzug von 8000 für jedes Kind

        case 2:
          return 14000.0; // Abzug von 14000 für jedes Kind
        }
        break;

      case OW:
        switch (code) {
        case 1:
          return 5100.0;
        }
        break;

      case NW:
        switch (code) {
        case 1:
          return 1600.0;
        case 2:
          // kindIndex is read only here: index 0 gives 5400 and any other index, such as 1, gives
          // 7600.
          return ((kindIndex == 0) ? 5400.0 : 7600.0);
        case 3:
          return 3000.0;

        }
        break;

      case LU:
        break;

      case BL:
        break;
      }
    }

    return 0.0;
  }

  @Override
  public double get_KinderabzugEinkommenMax() {
    // Only FL (12000) and SO (11000) are nonzero; every other module, and the null module, ends at
    // the trailing 0.
    if (isModule()) {
      switch (getModule()) {
      case LU:
        break;

      case NW:
        break;

      case OW:
        break;

      case SZ:
        break;

      case FL:
        return 12000.0;

      case SO:
        return 11000.0;

      case FR:
        return 0.0;

      case NE:
        return 0.0;

      }
    }

    return 0.0;
  }

  // GH -------------------------------------------------------------------------------------------------
  // UBP Abzug
  @Override
  public double get_GH_UBP_Abzug() {
    // Case labels match by value, not position, so the cases after the default still return their
    // own amounts; only modules with no label reach the warning.
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 2600.0;

      case OW:
        return 2400.0;

      case GL:
        return 2000.0;

      case ZH:
        return 2500.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;

      case NW:
        return 0.0;

      case GR:
        return 3400.0;

      case SH:
        return 1300.0;

      case SO:
        return 2000.0;

      case FR:
        return 1000.0;

      case NE:
        return 3000.0;

      case AI:
        return 0.0;

      case BS:
        return 6500.0;
      }
    }

    // The null-module fallback equals the BS value, 6500.
    return 6500.0;
  }

  @Override
  public double get_SV_ZinsdeckelMin() {
    // Same for every module, including null.
    return 50000.0;
  }

  // Maximale Höhe Unterstützungsbeiträge an politische Parteien oder gemeinnützige Zwecke
  @Override
  public double get_ZW_Parteien_Max_Abzug() {
    // Same shape as the switch above: NW through OW follow the default but still match; a module
    // with no label logs and gets 0, and null gets 10100.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 10100.0;

      case FR:
        return 5000.0;

      case LU:
        return 5300.0;

      case NE:
        return 5000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;

      case NW:
        return 10000.0;

      case BE:
        return 5200.0;

      case AI:
        return 0.0;

      case BS:
        return 10000.0;

      case GL:
        return 10000.0;

      case BL:
        return 10000.0;

      case SO:
        return 20000.0;

      case OW:
        return 10000.0;
      }
    }

    return 10100.0;
  }
  @Override
  public double get_GH_PBP_Abzug() {
    // Only NW (5400) and SO (4200) are nonzero; other modules get 0 silently, and so does null.
    if (isModule()) {
      switch (getModule()) {
        default:
          return 0.0;
        case NW:
          return 5400.0;
        case SO:
          return 4200.0;
      }
    }
    return 0.0;
  }
  @Override
  public double get_EinkommenSelbstaendigerLebensunterhaltLimit() {
    // Every listed module except FR (18000) gets 15000, as does the null module; an unlisted
    // module logs and gets 0.
    if (isModule()) {
      switch (getModule()) {
      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;

      case OW:
        return 15000.0;

      case GL:
        return 15000.0;

      case NW:
        return 15000.0;

      case SO:
        return 15000.0;

      case FR:
        return 18000.0;

      case NE:
        return 15000.0;
      }
    }

    return 15000.0;
  }

  // Maximales Kinderbetreuungsabzug
  @Override
  public double get_KinderbetreuungskostenabzugMax() {
    // The null-module value 10100 is returned by none of the listed modules; unlisted modules log
    // and get 0.
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 4700.0;

      case NW:
        return 7900.0;

      case SO:
        return 6000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;

      case BS:
        return 10000.0;

      case GL:
        return 10000.0;

      case OW:
        return 10000.0;

      case FR:
        return 6000.0;

      case ZH:
        return 6000.0;

      case AI:
        return 6000.0;

      case NE:
        return 17500.0;

      case SH:
        return 9400.0;
      }
    }

    return 10100.0;
  }

  @Override
  public int get_KinderbetreuungskostenabzugMaxAlter() {
    // Every branch that breaks, including default, reaches the trailing 14, so the result is 12
    // for AI and 14 for every other module and for null.
    if (isModule()) {
      switch (getModule()) {
      case VD:
        break;

      case ZG:
        break;

      case UR:
        break;

      case GR:
        break;

      case SZ:
        break;

      case VS:
        break;

      case AR:
        break;

      case SG:
        break;

      case TG:
        break;

      case TI:
        break;

      case GE:
        break;

      case JU:
        break;

      case BL:
        break;

      case BS:
        break;

      case AG:
        break;

      case GL:
        break;

      case OW:
        break;

      case SO:
        break;

      case FR:
        break;

      case ZH:
        break;

      case NW:
        break;

      case SH:
        break;

      case BE:
        break;

      case LU:
        return 14;

      case NE:
        return 14;

      default:
        break;

      case AI:
        return 12;
      }
    }

    return 14;
  }

  @Override
  public int get_VolljaehrigkeitsAlter() {
    // Fixed, independent of module.
    return 18;
  }

  // Elterntarif
  @Override
  public double get_ElterntarifAbzug() {
    // Fixed, independent of module.
    return 251.0;
  }

  // Berufsbildungskosten Kindesausbildungskosten
  @Override
  public double get_KindAusbildungskostenMax() {
    // Only LU (12500), GL (7000) and AI (8000) are nonzero; all breaks and the null module return
    // 0.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        break;

      case ZG:
        break;

      case ZH:
        break;

      case GR:
        break;

      case LU:
        return 12500.0;

      case SZ:
        break;

      case OW:
        break;

      case NW:
        break;

      case GL:
        return 7000.0;

      case BS:
        break;

      case SH:
        break;

      default:
        break;

      case AI:
        return 8000.0;
      }
    }

    return 0.0;
  }

  @Override
  public double get_GH_MaxBetrag_S3a_UE() {
    // This getter and the two below return the same constant for every module, including null.
    return 6739.0;
  }

  @Override
  public double get_GH_MaxBetrag_S3a_SE() {
    return 33696.0;
  }

  @Override
  public double get_GH_MaxProzent_S3a_SE() {
    return 20.0;
  }

  // ------------------------------------------------------------------------------
  // GH ZVA: Prozentsatz, Maximal- und Minimalbetrag
  @Override
  public double get_GH_Prozent_ZVA() {
    // An unlisted module gets 0 silently, while null gets 50; this percentage sits beside the
    // maximum and minimum amounts below.
    if (isModule()) {
      switch (getModule()) {
      case AR:
        return 10.0;

      case LU:
        return 100.0;

      case GL:
        return 10.0;

      case NE:
        return 25.0;

      case BE:
        return 2.0;

      default:
        return 0.0;
      }
    }

    return 50.0;
  }

  @Override
  public double get_GH_MaxBetrag_ZVA() {
    // TG returns 0 on purpose without a warning, whereas a module with no case logs before
    // returning 0; null gets 13400.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 3500.0;

      case VD:
        return 1700.0;

      case FR:
        return 500.0;

      case JU:
        return 2500.0;

      case TG:
        return 0.0;

      case GL:
        return 10000.0;

      case OW:
        return 3400.0;

      case SO:
        return 1000.0;

      case AG:
        return 600.0;

      case BL:
        return 1000.0;

      case NE:
        return 1200.0;

      case LU:
        return 4700.0;

      case TI:
        return 7700.0;

      case GE:
        return 504.0;

      case AI:
        return 500.0;

      case SH:
        return 800.0;

      case ZG:
        return 4400.0;

      case AR:
        return 5000.0;

      case BS:
        return 1000.0;

      case SG:
        return 500.0;

      case NW:
        return 1100.0;

      case SZ:
        return 2100.0;

      case ZH:
        return 5900.0;

      case GR:
        return 600.0;

      case VS:
        return 6020.0;

      case BE:
        return 9300.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 13400.0;
  }

  @Override
  public double get_GH_MinBetrag_ZVA() {
    // Among modules only GL (3500) and AR (2400) are nonzero; null gets 8100, which is above every
    // module value.
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 0.0;

      case GL:
        return 3500.0;

      case AR:
        return 2400.0;

      default:
        return 0.0;
      }
    }

    return 8100.0;
  }

  @Override
  public double get_GH_AbzugEhegatten() {
    // The default comes before BS, but BS still returns 35000; other unlisted modules get 0
    // silently, and null gets 2600.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 25600.0;

      case OW:
        return 10000.0;

      case ZG:
        return 14200.0;

      case BE:
        return 10400.0;

      case NE:
        return 3600.0;

      case SZ:
        return 6400.0;

      default:
        return 0.0;

      case BS:
        return 35000.0;
      }
    }

    return 2600.0;
  }

  @Override
  public double get_GH_AbzugAlleinerziehend() {
    // Only UR, OW, NE, ZG, SZ, BS and BE return an amount; every break, including default, reaches
    // the trailing 0, which null also gets.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 20100.0;

      case VD:
        break;

      case FR:
        break;

      case JU:
        break;

      case TG:
        break;

      case GL:
        break;

      case OW:
        return 10000.0;

      case BL:
        break;

      case GE:
        break;

      case AI:
        break;

      case LU:
        break;

      case TI:
        break;

      case GR:
        break;

      case NE:
        return 3600.0;

      case VS:
        break;

      case SG:
        break;

      case ZH:
        break;

      case NW:
        break;

      case SO:
        break;

      case SH:
        break;

      case ZG:
        return 14200.0;

      case SZ:
        return 9500.0;

      default:
        break;

      case BS:
        return 28000.0;

      case AG:
        break;

      case BE:
        return 5200.0;

      case AR:
        break;
      }
    }

    return 0.0;
  }

  @Override
  public double get_GH_AbzugEinzelperson() {
    // Same set of nonzero modules as get_GH_AbzugAlleinerziehend, with different amounts;
    // everything else, and null, returns 0.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 14600.0;

      case VD:
        break;

      case FR:
        break;

      case JU:
        break;

      case TG:
        break;

      case GL:
        break;

      case OW:
        return 10000.0;

      case BL:
        break;

      case GE:
        break;

      case AI:
        break;

      case LU:
        break;

      case TI:
        break;

      case GR:
        break;

      case NE:
        return 2000.0;

      case VS:
        break;

      case SG:
        break;

      case ZH:
        break;

      case NW:
        break;

      case SO:
        break;

      case SH:
        break;

      case ZG:
        return 7100.0;

      case SZ:
        return 3200.0;

      default:
        break;

      case BS:
        return 18000.0;

      case AG:
        break;

      case BE:
        return 5200.0;

      case AR:
        break;
      }
    }

    return 0.0;
  }

  @Override
  public double get_GH_AssetDeductionSingle() {
    // Here the default logs and then breaks, so an unlisted module logs and returns 0 while the
    // null module returns 0 without logging.
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 50000.0;

      case BS:
        return 0.0;

      case AI:
        return 50000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        break;
      }
    }

    return 0.0;
  }

  /**
   * Same branch layout as the single variant; LU and AI give 100000, double their single amounts.
   */
  @Override
  public double get_GH_AssetDeductionCouple() {
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 100000.0;

      case BS:
        return 0.0;

      case AI:
        return 100000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        break;
      }
    }

    return 0.0;
  }

  /**
   * Same branch layout again: LU gives 10000, AI 100000, BS 0, others log and return 0.
   */
  @Override
  public double get_GH_AssetDeductionMinorChild() {
    if (isModule()) {
      switch (getModule()) {
      case LU:
        return 10000.0;

      case BS:
        return 0.0;

      case AI:
        return 100000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        break;
      }
    }

    return 0.0;
  }

  // ------------------------------------------------------------------------------
  // Vorsorge bestehend aus 3a Vorsorge und Berufliche Versicherungen

  // Abzug bei Ehepaaren mit Beiträgen an die zweite Säule
  @Override
  public double get_VP_Abzug_VP_Mit_Beitrag_Married() {
    // Every case returns; a module with no case logs and gets 0, and null gets 3500.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 3300.0;

      case VD:
        return 4000.0;

      case FR:
        return 8760.0;

      case JU:
        return 5200.0;

      case TG:
        return 6200.0;

      case GL:
        return 4800.0;

      case OW:
        return 3300.0;

      case LU:
        return 4900.0;

      case TI:
        return 10500.0;

      case GE:
        return 3326.0;

      case AI:
        return 5800.0;

      case AR:
        return 4000.0;

      case GR:
        return 8700.0;

      case VS:
        return 4800.0;

      case SG:
        return 4800.0;

      case ZH:
        return 5200.0;

      case BL:
        return 3000.0;

      case AG:
        return 4000.0;

      case SO:
        return 5000.0;

      case NW:
        return 3500.0;

      case SH:
        return 3000.0;

      case SZ:
        return 6400.0;

      case ZG:
        return 6600.0;

      case BE:
        return 4800.0;

      case NE:
        return 4800.0;

      case BS:
        return 4000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 3500.0;
  }

  // Ohne zweite Säule Abzug für Selbstständige bei Ehepaaren
  @Override
  public double get_VP_Abzug_VP_Ohne_Beitrag_Married() {
    // Same layout as the married with-contribution getter; null gets 5250, and each module's value
    // is at least its with-contribution counterpart, e.g. UR 4950 against 3300.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 4950.0;

      case VD:
        return 4000.0;

      case FR:
        return 8760.0;

      case JU:
        return 6280.0;

      case TG:
        return 6200.0;

      case GL:
        return 7200.0;

      case OW:
        return 4950.0;

      case LU:
        return 6300.0;

      case TI:
        return 14800.0;

      case GE:
        return 6652.0;

      case AI:
        return 6800.0;

      case SG:
        return 5800.0;

      case GR:
        return 11000.0;

      case VS:
        return 4800.0;

      case SO:
        return 7500.0;

      case ZH:
        return 7800.0;

      case BL:
        return 4000.0;

      case AG:
        return 4000.0;

      case AR:
        return 4000.0;

      case NW:
        return 5250.0;

      case SH:
        return 4000.0;

      case SZ:
        return 9600.0;

      case ZG:
        return 9900.0;

      case BE:
        return 7000.0;

      case NE:
        return 6000.0;

      case BS:
        return 4000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 5250.0;
  }

  // Abzug bei Einzelpersonen mit Beiträgen an die zweite Säule
  @Override
  public double get_VP_Abzug_VP_Mit_Beitrag_Single() {
    // Null gets 1700; a module with no case logs and returns 0.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 1700.0;

      case VD:
        return 2000.0;

      case FR:
        return 4380.0;

      case JU:
        return 2700.0;

      case TG:
        return 3100.0;

      case GL:
        return 2400.0;

      case OW:
        return 1700.0;

      case LU:
        return 2500.0;

      case TI:
        return 5200.0;

      case GE:
        return 2217.0;

      case AI:
        return 2900.0;

      case AR:
        return 2000.0;

      case GR:
        return 4400.0;

      case VS:
        return 2400.0;

      case SG:
        return 2400.0;

      case ZH:
        return 2600.0;

      case BL:
        return 2000.0;

      case AG:
        return 2000.0;

      case SO:
        return 2500.0;

      case NW:
        return 1700.0;

      case SH:
        return 1500.0;

      case SZ:
        return 3200.0;

      case ZG:
        return 3300.0;

      case BE:
        return 2400.0;

      case NE:
        return 2400.0;

      case BS:
        return 2000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 1700.0;
  }

  // Ohne zweite Säule Abzug für Selbstständige bei Einzelpersonen
  @Override
  public double get_VP_Abzug_VP_Ohne_Beitrag_Single() {
    // Null gets 2550; for example ZH gives 3900 here against 2600 in the single with-contribution
    // getter.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 2550.0;

      case VD:
        return 2000.0;

      case FR:
        return 4380.0;

      case JU:
        return 3140.0;

      case TG:
        return 3100.0;

      case GL:
        return 3600.0;

      case OW:
        return 2550.0;

      case LU:
        return 3200.0;

      case TI:
        return 7400.0;

      case GE:
        return 4434.0;

      case AI:
        return 3400.0;

      case SG:
        return 2900.0;

      case GR:
        return 5600.0;

      case VS:
        return 2400.0;

      case SO:
        return 3750.0;

      case ZH:
        return 3900.0;

      case BL:
        return 2000.0;

      case AG:
        return 2000.0;

      case AR:
        return 2000.0;

      case NW:
        return 2550.0;

      case SH:
        return 2000.0;

      case SZ:
        return 4800.0;

      case ZG:
        return 5000.0;

      case BE:
        return 3500.0;

      case NE:
        return 3000.0;

      case BS:
        return 2000.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 2550.0;
  }

  // Maximale Unterstützung der Kinder
  @Override
  public double get_VP_Abzug_Kinder() {
    // Passes false, so GE yields 1814 and SO 975 through this overload.
    return get_VP_Abzug_Kinder(false);
  }

  @Override
  public double get_VP_Abzug_Kinder(final boolean saeulenBeitraege) {
    // saeulenBeitraege is read only for GE (true 907, false 1814) and SO (true 650, false 975);
    // every other module ignores it.
    if (isModule()) {
      switch (getModule()) {
      case UR:
        return 700.0;

      case VD:
        return 1300.0;

      case FR:
        return 1040.0;

      case GL:
        return 800.0;

      case OW:
        return 700.0;

      case LU:
        return 700.0;

      case GE:
        return saeulenBeitraege ? 907.0 : 1814.0;

      case AI:
        return 600.0;

      case AR:
        return 1000.0;

      case GR:
        return 1000.0;

      case VS:
        return 1090.0;

      case SG:
        return 600.0;

      case ZH:
        return 1300.0;

      case BL:
        return 450.0;

      case AG:
        return 0.0;

      case SO:
        return saeulenBeitraege ? 650.0 : 975.0;

      case TG:
        return 800.0;

      case TI:
        return 0.0;

      case NW:
        return 700.0;

      case SH:
        return 300.0;

      case SZ:
        return 400.0;

      case ZG:
        return 1100.0;

      case BE:
        return 700.0;

      case JU:
        return 760.0;

      case NE:
        return 800.0;

      case BS:
        return 0.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    // The null module gets 700 whatever the flag is.
    return 700.0;
  }

  // Maximal Unterstützung der Person mit "unterhaltsbedürftigen Personen"
  @Override
  public double get_VP_Abzug_UB_Personen() {
    // Null gets 700; a module with no case logs and returns 0, as do several listed modules that
    // return 0 silently.
    if (isModule()) {
      switch (getModule()) {
      case FR:
        return 0.0;

      case JU:
        return 1300.0;

      case LU:
        return 0.0;

      case GL:
        return 0.0;

      case OW:
        return 700.0;

      case NW:
        return 0.0;

      case SH:
        return 0.0;

      case ZH:
        return 1200.0;

      case SO:
        return 0.0;

      case AI:
        return 0.0;

      case NE:
        return 800.0;

      case BS:
        return 0.0;

      default:
        LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
        return 0.0;
      }
    }

    return 700.0;
  }

  // Arbeit
  // -------------------------------------------------------------------------------------------------

  // Naturalbezug
  @Override
  public double get_FL_Naturalbezug(final int code) {
    // All seven listed modules use the same four amounts, so for example ZH with code 2 yields
    // 480. Any other module and the null module leave the switch and reach the warning.
    if (isModule()) {
      switch (getModule()) {
      case NW:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case OW:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case ZH:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case GL:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case AI:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case SH:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);

      case SO:
        return get_FL_Naturalbezug(code, 960.0, 240.0, 480.0, 720.0);
        
      }
    }

    // Also reached by the null module, which logs the label "Bund".
    LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
    return 0.0;
  }

  // Liefert den zum Code (0 bis 3) passenden Betrag, sonst 0
  private double get_FL_Naturalbezug(final int code, final double c1, final double c2, final double c3, final double c4) {
    // Example: NW with code 1 passes c2 = 240 back unchanged; a negative code or one above 3 gives
    // 0.
    switch (code) {
    case 0:
      return c1;

    case 1:
      return c2;

    case 2:
      return c3;

    case 3:
      return c4;

    default:
      return 0.0;
    }
  }

  // Naturallohn Verpflegung
  @Override
  public double get_FL_Naturallohn_Verpflegung() {
    // Only ZH has a value; every other module, and null, logs and gets 0.
    if (isModule()) {
      switch (getModule()) {
      case ZH:
        return 6120.0;
      }
    }

    LOGGER.log(Level.WARNING, "Value for " + getModuleName() + " is not defined.");
    return 0.0;
  }

  // Basic Abzuege
  // -------------------------------------------------------------------------------------------------

  // Berufsauslagen Mehrkosten Verpflegung
  @Override
  public double get_BA_Verpflegung_Half() {
    // Each daily rate here has a matching maximum below; get_BA_MehrkostenMaximum relies on the
    // four meal and weekly-stay rates being distinct values.
    return 7.5;
  }

  // Berufsauslagen Mehrkosten Verpflegung
  @Override
  public double get_BA_Verpflegung_Full() {
    return 15.0;
  }

  // Berufsauslagen Wochenaufenthalt
  @Override
  public double get_BA_Wochenaufenthalt_Half() {
    return 22.5;
  }

  // Berufsauslagen Wochenaufenthalt
  @Override
  public double get_BA_Wochenaufenthalt_Full() {
    return 30.0;
  }

  // Berufsauslagen Mehrkosten Verpflegung, Maximum
  @Override
  public double get_BA_Max_Verpflegung_Half() {
    return 1600.0;
  }

  // Berufsauslagen Mehrkosten Verpflegung, Maximum
  @Override
  public double get_BA_Max_Verpflegung_Full() {
    return 3200.0;
  }

  // Berufsauslagen Wochenaufenthalt, Maximum
  @Override
  public double get_BA_Max_Wochenaufenthalt_Half() {
    return 4800.0;
  }

  // Berufsauslagen Wochenaufenthalt, Maximum
  @Override
  public double get_BA_Max_Wochenaufenthalt_Full() {
    return 6400.0;
  }

  // Berufsauslagen Schichtdienst
  @Override
  public double get_BA_SchichtarbeitHalf() {
    // The shift rates equal the meal rates (7.5 and 15.0), and so do their maxima (1600 and 3200),
    // so get_BA_MehrkostenMaximum still returns the right cap when given a shift rate.
    return 7.5;
  }

  // Berufsauslagen Schichtdienst
  @Override
  public double get_BA_Max_SchichtarbeitHalf() {
    return 1600.0;
  }

  // Berufsauslagen Schichtdienst
  @Override
  public double get_BA_Schichtarbeit() {
    return 15.0;
  }

  // Berufsauslagen Schichtdienst
  @Override
  public double get_BA_Max_Schichtarbeit() {
    return 3200.0;
  }

  // Berufsauslagen Pauschal Weitebildungskosten (SH, ZH)
  @Override
  public double get_BA_Pauschal_Weitebildungskosten() {
    // Only SH and ZH get 500; every other module and null get 0, with no warning.
    if (isModule()) {
      switch (getModule()) {
      case SH:
        return 500.0;

      case ZH:
        return 500.0;
      }
    }

    return 0.0;
  }

  /**
   * Called once from init. The three-argument helper leaves limit and altPercent as NaN, while SO,
   * GL, NE and SH use the five-argument form with limit 20000 and altPercent 10.
   */
  private BA_PauschalHaupterwerb initPauschalHaupterwerb() {
    if (isModule()) {
      switch (getModule()) {
      case SO:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0, 20000.0, 10.0);

      case ZH:
        break;

      case AI:
        return get_BA_PauschalHaupterwerb(5.0, 1000.0, 5000.0);

      case GR:
        break;

      case AG:
        break;

      case SG:
        break;

      case TG:
        break;

      case TI:
        break;

      case VD:
        break;

      case VS:
        break;
      case JU:
        break;

      case FR:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0);

      case GL:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0, 20000.0, 10.0);

      case FL:
        return get_BA_PauschalHaupterwerb(100.0, 0.0, 1500.0);

      case LU:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0);

      case UR:
        break;

      case BE:
        break;

      case SZ:
        break;

      case NE:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0, 20000.0, 10.0);

      case NW:
        return get_BA_PauschalHaupterwerb(5.0, 0.0, 7000.0);

      case SH:
        return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0, 20000.0, 10.0);

      case BL:
        break;

      case OW:
        return get_BA_PauschalHaupterwerb(10.0, 0.0, 4100.0);

      case BS:
        return get_BA_PauschalHaupterwerb(100.0, 800.0, 4000.0);

      case ZG:
        break;
      }
    }

    // Reached by the null module, by every case that breaks and by modules with no case.
    return get_BA_PauschalHaupterwerb(3.0, 2000.0, 4000.0);
  }

  private BA_PauschalNebenerwerb initPauschalNebenerwerb() {
    // Same flat rate for every module, including null.
    return get_BA_PauschalNebenerwerb(20.0, 800.0, 2400.0);
  }

  @Override
  public double get_BA_Fahrrad() {
    // Evaluates to 700.0.
    return 0.70 * 1000;
  }

  /**
   * Each range pairs a price with a distance; the last range in every list uses the one-argument
   * constructor, so its distance is 0.0. The first argument is passed on unchanged as moto, which
   * FL sets to 0.
   */
  private BA_PriceKM initPriceKM() {
    if (isModule()) {
      switch (getModule()) {
      case BE:
        break;

      case GE:
        break;

      case SZ:
        break;

      case UR:
        break;

      case ZG:
        break;

      case JU:
        break;

      case AR:
        break;

      case SG:
        break;

      case TG:
        break;

      case TI:
        break;

      case VS:
        break;

      case GR:
        break;

      case BL:
        break;

      case AG:
        break;

      default:
        break;

      case ZH:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70) });

      case VD:
        break;

      case LU:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.60, 10000), new range(0.50) });

      case FL:
        return get_BA_PriceKM(0., new range[] { new range(0.50, 10000), new range(0.40) });

      case NE:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.50, 5000), new range(0.35) });

      case SO:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.55, 10000), new range(0.45, 10000), new range(0.35) });

      case NW:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.50, 10000), new range(0.40) });

      case BS:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 15000), new range(0.65, 20000), new range(0.60, 25000), new range(0.55, 30000), new range(0.50) });

      case GL:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.60, 10000), new range(0.50) });

      case OW:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 15000), new range(0.50) });

      case FR:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 10000), new range(0.60, 10000), new range(0.50) });

      case SH:
        return get_BA_PriceKM(0.5, new range[] { new range(0.70) });

      case AI:
        return get_BA_PriceKM(0.4, new range[] { new range(0.70, 7500), new range(0.62, 12500), new range(0.56, 17500),
            new range(0.50, 22500), new range(0.45, 27500), new range(0.41, 32500), new range(0.38) });
      }
    }

    // Used by the null module and every module that breaks: moto 0.4 and a single range priced
    // 0.65 with distance 0.0.
    return get_BA_PriceKM(0.4, new range[] { new range(0.65) });
  }

  @Override
  public int get_BA_Max_Working_Days() {
    // SH gives 240 and AI and NE give 230; every other module, and null, gets 220.
    if (isModule()) {
      switch (getModule()) {
      case GR:
        break;

      case TI:
        break;

      case TG:
        break;

      case UR:
        break;

      case JU:
        break;

      case BL:
        break;

      case AG:
        break;

      case GL:
        break;

      case AR:
        break;

      default:
        break;

      case SH:
        return 240;

      case VS:
        break;

      case AI:
        return 230;

      case NE:
        return 230;
      }
    }

    return 220;
  }

  /**
   * Matching uses == on doubles, so only a value that equals one of the rate getters' results
   * matches; a computed value such as 7.5000001 falls through, logs and returns 0. Meal rates are
   * tested first, so the equal shift rates resolve to the meal maxima.
   */
  @Override
  public double get_BA_MehrkostenMaximum(final double price) {
    if (price == get_BA_Verpflegung_Half()) {
      return get_BA_Max_Verpflegung_Half();
    }
    if (price == get_BA_Verpflegung_Full()) {
      return get_BA_Max_Verpflegung_Full();
    }
    if (price == get_BA_Wochenaufenthalt_Half()) {
      return get_BA_Max_Wochenaufenthalt_Half();
    }
    if (price == get_BA_Wochenaufenthalt_Full()) {
      return get_BA_Max_Wochenaufenthalt_Full();
    }

    // Zero is taken as no price and returns 0 without a warning.
    if (price != 0.0) {
      LOGGER.log(Level.WARNING, "Unable to identify the price '" + price + "'!");
    }

    return 0.0;
  }

  // ---------------------------------------------------------------------------------------------------------------

  class range {

    /**
     * Public, mutable fields read directly by get_BA_PriceKM; the one-argument constructor sets
     * distance to 0.0.
     */
    public double distance;
    public double price;

    public range(final double p) {
      this(p, 0.0);
    }

    public range(final double p, final double d) {
      price = p;
      distance = d;
    }
  }

  /**
   * Splits the ranges into two parallel arrays in input order, so auto[i] and dist[i] always come
   * from the same range; an empty input yields two empty arrays. m_module is passed along, which
   * is one more reason init has to run after it is set.
   */
  private BA_PriceKM get_BA_PriceKM(final double moto, final range[] r) {
    final double[] auto = new double[r.length];
    final double[] dist = new double[r.length];

    for (int i = 0; i < r.length; i++) {
      auto[i] = r[i].price;
      dist[i] = r[i].distance;
    }

    return new BA_PriceKM(m_module, moto, auto, dist);
  }

  private BA_PauschalHaupterwerb get_BA_PauschalHaupterwerb(final double percent, final double threshold, final double max) {
    // NaN fills limit and altPercent; since NaN is unequal to every value, itself included, any
    // code testing these two must use Double.isNaN rather than ==.
    return get_BA_PauschalHaupterwerb(percent, threshold, max, Double.NaN, Double.NaN);
  }

  private BA_PauschalHaupterwerb get_BA_PauschalHaupterwerb(
      final double percent,
      final double threshold,
      final double max,
      final double limit,
      final double altPercent) {
    // Arguments are passed positionally in the same order they are received.
    return new BA_PauschalHaupterwerb(percent, threshold, max, limit, altPercent);
  }

  private BA_PauschalNebenerwerb get_BA_PauschalNebenerwerb(
      final double percent,
      final double threshold,
      final double max) {
    // Only initPauschalNebenerwerb calls this, always with 20, 800 and 2400.
    return new BA_PauschalNebenerwerb(percent, threshold, max);
  }

}
