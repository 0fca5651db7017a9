/*
 * Holds a creditor's address either as two separate lines or as one full text.
 */
package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The address of a creditor: two lines, or the whole address in one.
 */
@XmlType(name = "creditorAddressType")
@XmlAccessorType(XmlAccessType.FIELD)
public class CreditorAddressType {

    /**
     * Nothing ties the full address to the two lines: any combination may be set, and each is null
     * until a setter or unmarshalling fills it.
     */
    private String addressInfoLine1;
    private String addressInfoLine2;
    private String fullAddress;

    public String getAddressInfoLine1() {
        return addressInfoLine1;
    }

    public void setAddressInfoLine1(String addressInfoLine1) {
        this.addressInfoLine1 = addressInfoLine1;
    }

    public String getAddressInfoLine2() {
        return addressInfoLine2;
    }

    public void setAddressInfoLine2(String addressInfoLine2) {
        this.addressInfoLine2 = addressInfoLine2;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
