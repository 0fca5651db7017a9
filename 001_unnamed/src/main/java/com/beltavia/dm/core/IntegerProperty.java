/*
 * Holds an int status value with type code 1. The int getters return it plain or boxed, and
 * getStringValue uses the inherited toString, so 42 prints as "42".
 */
package com.beltavia.dm.core;

import unnamed.StatusPropertyException;

final class IntegerProperty extends AbstractStatusProperty {

    private int m_value;

    IntegerProperty(String statusKey, String attrKey, int value) {
        super(statusKey,attrKey);
        m_value = value;
    }

    @Override
    protected Object getBoxedValue() {
        return new Integer(m_value);
    }

    public int getType() {
        return 1;
    }
    @Override
    public int getIntValue() {
        return m_value;
    }

    @Override
    public Integer getIntObject() throws StatusPropertyException {
        return (Integer) getBoxedValue();
    }

}
