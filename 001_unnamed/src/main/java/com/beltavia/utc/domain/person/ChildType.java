/*
 * Holds a child's date of birth as JAXB reads it from XML; the class only reads it back through
 * one getter.
 */
package com.beltavia.utc.domain.person;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The child of a child relation.
 */
@XmlType(name = "childType")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChildType {

    /**
     * Bound as xs:date, so only the calendar day is carried, with no time of day.
     */
    @XmlSchemaType(name = "date")
    private Date dateOfBirth;

    public Date getDateOfBirth() {
        return dateOfBirth;
    }
}
