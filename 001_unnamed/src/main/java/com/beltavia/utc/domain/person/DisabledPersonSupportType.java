package com.beltavia.utc.domain.person;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A person unable to earn a living whom the taxable person supports, with the support paid.
 */
@XmlType(name = "disabledPersonSupportType")
@XmlAccessorType(XmlAccessType.FIELD)
public class DisabledPersonSupportType {

    private Double supportAmount;

    public Double getSupportAmount() {
        return supportAmount;
    }
}
