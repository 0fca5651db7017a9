package unnamed;

/**
 * Gives new factor data the program's canton and tax year.
 */
public class FactorDataLoader {

    public void load(FactorData data) {
        AppConfig config = AppConfig.getInstance();
        data.kantonField.setValue(config.getKantonIndex());
        data.yearField.setValue(config.getKantonConfig().getTaxYear());
    }
}
