/*
 * Keeps a document's properties in a LinkedHashMap keyed by each property's own name. Every access
 * is synchronized on the bag, and putting an existing name again replaces the value but keeps the
 * name's first position.
 */
package com.beltavia.dm.core;

import com.beltavia.dm.model.IProperty;
import com.beltavia.dm.model.IPropertyBag;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.PropertyException;

/**
 * The properties of a document, kept by name in the order they were first put.
 */
public class PropertyBag implements IPropertyBag {

    private final Map<String, IProperty> m_properties = new LinkedHashMap<String, IProperty>();

    public PropertyBag() {
    }

    public synchronized IProperty getProperty(String name) {
        return m_properties.get(name);
    }

    public synchronized void putProperty(IProperty property) {
        m_properties.put(property.getName(), property);
    }

    public synchronized IProperty deleteProperty(String name) throws PropertyException {
        // A null name is rejected with a PropertyException before the removal, while an unknown
        // name just returns null.
        if (name == null)
            throw new PropertyException("propertyName");
        return m_properties.remove(name);
    }
}
