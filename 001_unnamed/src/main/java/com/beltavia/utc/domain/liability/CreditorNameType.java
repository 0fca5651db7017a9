package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of a creditor: a person's first and last name, or a full name such as a bank's.
 */
@XmlType(name = "creditorNameType")
@XmlAccessorType(XmlAccessType.FIELD)
public class CreditorNameType {

    private String firstname;
    private String lastname;
    private String fullName;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
