/*
 * Holds one alimony total for a minor child.
 */
package com.beltavia.utc.domain.person;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Alimony paid or received for a child.
 */
@XmlType(name = "alimonyType")
@XmlAccessorType(XmlAccessType.FIELD)
public class AlimonyType {

    /**
     * Has no setter, so the value comes only from unmarshalling and is null when absent.
     */
    private Double totalAlimonyAmountForMinorChild;

    public Double getTotalAlimonyAmountForMinorChild() {
        return totalAlimonyAmountForMinorChild;
    }
}
