/*
 * Holds a String status value with type code 0; getStringValue returns the stored string itself,
 * which is null if the constructor received null.
 */
package com.beltavia.dm.core;

final class StringProperty extends AbstractStatusProperty {

    String m_Value;

    StringProperty(String statusKey, String attrKey, String value) {
        super(statusKey,attrKey);
        m_Value = value;
    }

    @Override
    protected Object getBoxedValue() {
        return m_Value;
    }

    public int getType() {
        return 0;
    }

    @Override
    public String getStringValue() {
        return m_Value;
    }

}
