/*
 * Generic layer over ModuleValue that adds the type parameter B and forwards both constructors;
 * the one taking arguments parses them at once.
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.logging.Logger;

public abstract class ModuleValueBase<B> extends ModuleValue {

    private static final Logger LOGGER = Logger.getLogger(ModuleValueBase.class.getName());

    public ModuleValueBase(ModuleType type, CalcParameter[] args) {
        super(type, args);
    }

    public ModuleValueBase(ModuleType type) {
        super(type);
    }
}
