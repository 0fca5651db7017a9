package com.beltavia.dm.model;

import unnamed.PropertyException;

/**
 * Property values to search documents by: each name is matched exactly or as a part of the text.
 */
public interface ISearchPropertyBag extends IPropertyBag {

    boolean isExact(String name) throws PropertyException;

    void setExact(String name, boolean flag) throws PropertyException;

    /** The pattern of the property for a LIKE search. */
    String getPropertySearchValue(IProperty property) throws PropertyException;

    String getPropertySearchValue(String name) throws PropertyException;
}
