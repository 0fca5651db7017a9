/*
 * Holds a double status value with type code 2; the two double getters return it plain or boxed,
 * and the string form comes from Double.toString through the base class.
 */
package com.beltavia.dm.core;

import unnamed.StatusPropertyException;

final class DoubleProperty extends AbstractStatusProperty {

    private double m_Value;

    DoubleProperty(String statusKey, String attrKey, double value) {
        super(statusKey,attrKey);
        m_Value = value;
    }

    @Override
    protected Object getBoxedValue() {
        return new Double(m_Value);
    }

    public int getType() {
        return 2;
    }

    @Override
    public double getDoubleValue() {
        return m_Value;
    }

    @Override
    public Double getDoubleObject() throws StatusPropertyException {
        return (Double) getBoxedValue();
    }
}
