package unnamed;

import com.beltavia.tax.components.interfaces.Module;

/**
 * The canton of the program: its code (the module id of the tax year's data, AG 1 … ZH 26, FL 27),
 * its official canton number (ZH 1 … JU 26; FL has none, 0) and the tax year.
 */
public class KantonConfig {

    private static final int[] KANTON_NR = {
        19, 16, 15, 2, 13, 12, 10, 25, 8, 18, 26, 3, 24, 7, 6, 17, 14, 11, 5, 20, 21, 4, 22, 23, 9, 1, 0
    };

    private final Module module;

    KantonConfig(Module module) {
        this.module = module;
    }

    public int getKantonCode() {
        return module.ordinal() + 1;
    }

    public int getKantonNr() {
        return KANTON_NR[module.ordinal()];
    }

    public int getTaxYear() {
        return 2013;
    }
}
