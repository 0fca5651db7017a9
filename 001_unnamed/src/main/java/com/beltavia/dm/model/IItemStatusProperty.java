package com.beltavia.dm.model;

import java.util.Date;

import unnamed.StatusPropertyException;

/**
 * A typed status attribute of a document item, named "statusKey.attributeKey". The type is 0
 * string, 1 integer, 2 double, 3 boolean or 4 date; a typed getter of another type throws.
 */
public interface IItemStatusProperty extends IProperty {

    String getStatusKey();

    String getAttributeKey();

    int getType();

    boolean getBooleanValue() throws StatusPropertyException;

    Boolean getBooleanObject() throws StatusPropertyException;

    Date getDateValue() throws StatusPropertyException;

    double getDoubleValue() throws StatusPropertyException;

    Double getDoubleObject() throws StatusPropertyException;

    int getIntValue() throws StatusPropertyException;

    Integer getIntObject() throws StatusPropertyException;

    Date getCreatedOn();

    Date getLastChangedOn();

    String getLastChangedBy();

    void setLastChangedOn(Date lastChangedOn);

    void setLastChangedBy(String lastChangedBy);
}
