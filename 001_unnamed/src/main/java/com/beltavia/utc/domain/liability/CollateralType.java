/*
 * Holds up to three pledged securities of one debt as free text.
 */
package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Up to three securities pledged for a debt.
 */
@XmlType(name = "collateralType")
@XmlAccessorType(XmlAccessType.FIELD)
public class CollateralType {

    /**
     * Three fixed fields rather than a list, so a fourth security has no place; any of them may be
     * null, and nothing here orders or checks them.
     */
    private String collateral1;
    private String collateral2;
    private String collateral3;

    public String getCollateral1() {
        return collateral1;
    }

    public void setCollateral1(String collateral1) {
        this.collateral1 = collateral1;
    }

    public String getCollateral2() {
        return collateral2;
    }

    public void setCollateral2(String collateral2) {
        this.collateral2 = collateral2;
    }

    public String getCollateral3() {
        return collateral3;
    }

    public void setCollateral3(String collateral3) {
        this.collateral3 = collateral3;
    }
}
