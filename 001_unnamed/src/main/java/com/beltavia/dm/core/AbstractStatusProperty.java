/*
 * Gives each status property a two-part name, change metadata and a set of typed getters that
 * throw StatusPropertyException by default. A concrete subclass supplies its value through
 * getBoxedValue and overrides only the getters for its own type. Asking a property for the wrong
 * type therefore fails with a message naming the property and its value. The factory in the same
 * package builds instances and sets the creation and change fields after construction.
 */
package com.beltavia.dm.core;

import com.beltavia.dm.model.IItemStatusProperty;

import java.util.Date;

import unnamed.StatusPropertyException;

/**
 * A simple abstract class acting as a base class of status properties
 *
 *  @see com.beltavia.dm.model.IItemStatusProperty
 */
abstract class AbstractStatusProperty implements IItemStatusProperty {
    private String m_statusKey;

    private String m_attributeKey;

    private Date m_createdOn;

    private Date m_lastChangedOn;

    private String m_lastChangedBy;

    protected AbstractStatusProperty(String statusKey, String attributeKey) {
        m_statusKey = statusKey;
        m_attributeKey = attributeKey;
    }

    public String getName() {
        // Joins the two keys with a dot, so status key "job" and attribute key "size" give
        // "job.size"; this name appears in every error message and in toString.
        return m_statusKey + "." + m_attributeKey;
    }

    public String getStatusKey() {
        return m_statusKey;
    }

    public String getAttributeKey() {
        return m_attributeKey;
    }

    public boolean getBooleanValue() throws StatusPropertyException {
        // This is the default for each typed getter. The subclass of the matching type overrides
        // it, and the others fall through here and report the current value in the message.
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not boolean (" + getValue() + ")");
    }

    public Boolean getBooleanObject() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not boolean (" + getValue() + ")");
    }

    public Date getDateValue() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not a Date (" + getValue() + ")");
    }

    public double getDoubleValue() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not a double value (" + getValue() + ")");
    }

    public Double getDoubleObject() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not a double value (" + getValue() + ")");
    }

    public int getIntValue() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not an integer value (" + getValue() + ")");
    }

    public Integer getIntObject() throws StatusPropertyException {
        throw new StatusPropertyException(getName(), "Property " + getName()
                + " is not an integer value (" + getValue() + ")");
    }

    /**
     * Supplies the value as an object; getValue, the default getStringValue and the error messages
     * read it.
     */
    protected abstract Object getBoxedValue();

    public String getStringValue() {
        // Calls toString on the boxed value, so a subclass whose boxed value can be null has to
        // override this, as NullProperty does.
        return getBoxedValue().toString();
    }

    public Object getValue() {
        return getBoxedValue();
    }

    public final Date getCreatedOn() {
        return m_createdOn;
    }

    public final Date getLastChangedOn() {
        return m_lastChangedOn;
    }

    public final String getLastChangedBy() {
        return m_lastChangedBy;
    }

    /**
     * Protected, unlike the two public change setters, so code outside the package and its
     * subclasses can set only the change fields.
     */
    protected void setCreatedOn(Date createdOn) {
        m_createdOn = createdOn;
    }

    public void setLastChangedOn(Date lastChangedOn) {
        m_lastChangedOn = lastChangedOn;
    }

    public void setLastChangedBy(String lastChangedBy) {
        m_lastChangedBy = lastChangedBy;
    }

    @Override
    public String toString() {
        return getName() + " : " + getStringValue();
    }
}
