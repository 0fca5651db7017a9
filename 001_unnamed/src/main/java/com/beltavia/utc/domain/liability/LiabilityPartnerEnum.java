package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Who owes a debt: the taxpayer, the partner or both, with the number a form's choice gives it.
 */
@XmlType(name = "liabilityPartnerEnum")
@XmlEnum
public enum LiabilityPartnerEnum {
    Partner1(1), Partner2(2), Common(3);

    private final int enumNumber;

    LiabilityPartnerEnum(int enumNumber) {
        this.enumNumber = enumNumber;
    }

    public int getEnumNumber() {
        return enumNumber;
    }

    /**
     * An unknown name throws IllegalArgumentException.
     */
    public static LiabilityPartnerEnum fromValue(String value) {
        return valueOf(value);
    }

    /**
     * The name of the number; null for a number no constant has.
     */
    public static String getNamFromNumber(int number) {
        for (LiabilityPartnerEnum partner : values()) {
            if (partner.enumNumber == number) {
                return partner.name();
            }
        }
        return null;
    }
}
