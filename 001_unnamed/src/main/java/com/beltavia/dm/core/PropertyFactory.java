package com.beltavia.dm.core;

import com.beltavia.dm.model.IProperty;

import java.util.Date;

/**
 * Creates the plain properties of a document's property bag.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static IProperty newProperty(String name, String value) {
        return new Property(name, value);
    }

    /** The text form of a date uses the GMT pattern of the status properties. */
    public static IProperty newProperty(String name, Date value) {
        return new Property(name, value);
    }

    private static final class Property implements IProperty {

        private final String m_name;
        private final Object m_value;

        Property(String name, Object value) {
            m_name = name;
            m_value = value;
        }

        public String getName() {
            return m_name;
        }

        public Object getValue() {
            return m_value;
        }

        public String getStringValue() {
            if (m_value instanceof Date)
                return StatusPropertyFactory.getDateFormat().format((Date) m_value);
            return (String) m_value;
        }
    }
}
