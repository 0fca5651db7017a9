package com.beltavia.dm.model;

import unnamed.PropertyException;

/**
 * The properties of one document, by name.
 */
public interface IPropertyBag {

    /** The property of the name, or null. */
    IProperty getProperty(String name);

    /** Adds the property, replacing one of the same name. */
    void putProperty(IProperty property);

    /** Removes the property of the name and returns it, or null if there was none. */
    IProperty deleteProperty(String name) throws PropertyException;
}
