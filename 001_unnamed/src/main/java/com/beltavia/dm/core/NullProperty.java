/*
 * Stands for a missing value of any type code: getValue and getStringValue return null, and every
 * typed getter throws with "(null)" in its message.
 */
package com.beltavia.dm.core;

final class NullProperty extends AbstractStatusProperty {

	private final int m_propertyType;
	
	NullProperty(String statusKey, String attrKey,int propertyType) {
        super(statusKey,attrKey);
        m_propertyType=propertyType;
    }
    @Override
    protected Object getBoxedValue() {
        return null;
    }

    @Override
    public String getStringValue() {
        return null;
    }

    public int getType() {
        return m_propertyType;
    }
}
