/*
 * Holds a boolean status value with type code 3 and answers both boolean getters, while every
 * other typed getter keeps the throwing default from the base class.
 */
package com.beltavia.dm.core;

import unnamed.StatusPropertyException;

final class BooleanProperty extends AbstractStatusProperty {

    private boolean m_Value;

    BooleanProperty(String statusKey, String attrKey, boolean value) {
        super(statusKey,attrKey);
        m_Value = value;
    }

    @Override
    protected Object getBoxedValue() {
        return Boolean.valueOf(m_Value);
    }

    public int getType() {
        return 3;
    }

    @Override
    public boolean getBooleanValue() {
        return m_Value;
    }

    @Override
    public Boolean getBooleanObject() throws StatusPropertyException {
        return (Boolean) getBoxedValue();
    }
}
