/*
 * Holds a Date status value with type code 4. Its string form uses the factory's GMT date pattern
 * rather than Date.toString, so the factory's type 4 case can parse it back.
 */
package com.beltavia.dm.core;

import java.util.Date;

final class DateProperty extends AbstractStatusProperty {

    private Date m_Value;

    DateProperty(String statusKey, String attrKey, Date value) {
        super(statusKey,attrKey);
        m_Value = value;
    }

    @Override
    protected Object getBoxedValue() {
        return m_Value;
    }

    public int getType() {
        return 4;
    }

    @Override
    public Date getDateValue() {
        return m_Value;
    }

    @Override
    public String getStringValue() {
        return StatusPropertyFactory.getDateFormat().format(m_Value);
    }

}
