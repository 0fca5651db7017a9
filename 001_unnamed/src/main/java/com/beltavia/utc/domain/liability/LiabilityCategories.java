/*
 * Groups a declaration's debts into one list of private debts and one list of business debts.
 */
package com.beltavia.utc.domain.liability;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The debts of a declaration, private and business ones apart.
 */
@XmlType(name = "liabilityCategories")
@XmlAccessorType(XmlAccessType.FIELD)
public class LiabilityCategories {

    /**
     * Created with the object and without setters, so a new instance holds two empty lists that
     * callers change in place.
     */
    private List<LiabilitiesType> privateLiabilities = new ArrayList<LiabilitiesType>();
    private List<LiabilitiesType> businessLiabilities = new ArrayList<LiabilitiesType>();

    public List<LiabilitiesType> getPrivateLiabilities() {
        return privateLiabilities;
    }

    public List<LiabilitiesType> getBusinessLiabilities() {
        return businessLiabilities;
    }
}
