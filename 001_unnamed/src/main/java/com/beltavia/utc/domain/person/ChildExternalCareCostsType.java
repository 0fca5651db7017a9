/*
 * Holds the care-cost figures of one child: total costs, the share caused by illness, the amount
 * received and the other parent's part.
 */
package com.beltavia.utc.domain.person;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Costs of a child's care by third parties; a missing amount counts as 0.
 */
@XmlType(name = "childExternalCareCostsType")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChildExternalCareCostsType {

    /**
     * Boxed and without setters: values arrive only through unmarshalling, and an absent element
     * leaves null.
     */
    private Double totalCostAmount;
    private Double totalCostCausedByIllness;
    private Double receivedAmount;
    private Double otherParentAmount;

    public Double getTotalCostAmount() {
        return totalCostAmount;
    }

    public Double getTotalCostCausedByIllness() {
        return totalCostCausedByIllness;
    }

    public Double getReceivedAmount() {
        return receivedAmount;
    }

    public Double getOtherParentAmount() {
        return otherParentAmount;
    }
}
