package com.beltavia.dm.model;

/**
 * A named value of a document's properties, as the document manager keeps it.
 */
public interface IProperty {

    String getName();

    Object getValue();

    /** The value as text; null when there is no value. */
    String getStringValue();
}
