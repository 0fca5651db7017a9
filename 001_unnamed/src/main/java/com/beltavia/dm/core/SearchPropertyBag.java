/*
 * Extends a property bag with a per-name flag for exact or partial search, and turns property
 * values into search strings that wrap partial matches in percent signs. The flags live in a map
 * keyed by property name. They are dropped when the matching property is deleted.
 */
package com.beltavia.dm.core;

import com.beltavia.dm.model.IProperty;
import com.beltavia.dm.model.ISearchPropertyBag;

import java.util.Hashtable;

import unnamed.PropertyException;

public class SearchPropertyBag extends PropertyBag implements
        ISearchPropertyBag {

    private final Hashtable<String, Boolean> m_searchType = new Hashtable<String, Boolean>();

    public SearchPropertyBag() {
    }

    public boolean isExact(String name) throws PropertyException {
        if (name == null)
            throw new PropertyException("propertyName");

        Boolean b = null;
        synchronized (m_searchType) {
            b = m_searchType.get(name);
        }
        // Names that were never flagged count as exact.
        return b == null ? true : b.booleanValue();
    }

    public void setExact(String name, boolean flag) throws PropertyException {
        if (name == null)
            throw new PropertyException("propertyName");
        synchronized (m_searchType) {
            m_searchType.put(name, Boolean.valueOf(flag));
        }
    }

    public String getPropertySearchValue(IProperty p) throws PropertyException {
        if (p == null)
            throw new PropertyException("property");

        boolean exact = isExact(p.getName());
        String val = p.getStringValue();
        if (val == null)
            val = "";

        // For a partial match "abc" becomes "%abc%", and an empty or null value becomes "%" alone
        // rather than "%%".
        if (!exact) {
            if (val.length() > 0)
                val = "%" + val + "%";
            else
                val = "%";
        }

        return val;
    }

    public String getPropertySearchValue(String fullName)
            throws PropertyException {
        IProperty p = getProperty(fullName);
        // With no stored property the value is treated as empty: "" if exact, otherwise the
        // match-all "%".
        if (p != null)
            return getPropertySearchValue(p);

        // no property value
        return isExact(fullName) ? "" : "%";
    }

    @Override
    public IProperty deleteProperty(String key) throws PropertyException {
        IProperty prop = super.deleteProperty(key);
        if (prop != null) {
            synchronized (m_searchType) {
                // Keyed by the returned property's name, so a later property with the same name
                // starts again as exact.
                m_searchType.remove(prop.getName());
            }
        }
        return prop;
    }

}
