package com.beltavia.app.tool;

import com.beltavia.utc.calc.core.UtcContext;

/**
 * An instance context that holds the tax calculation services of its documents.
 */
public interface UtcInstanceContext extends InstanceContext {

    UtcContext getUtcContext();
}
