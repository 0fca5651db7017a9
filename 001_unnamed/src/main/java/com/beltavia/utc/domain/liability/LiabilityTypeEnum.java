package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of a debt, with the number a form's choice gives it.
 */
@XmlType(name = "liabilityTypeEnum")
@XmlEnum
public enum LiabilityTypeEnum {
    Mortgage(1), Other(2), Subsidy(3);

    private final int enumNumber;

    LiabilityTypeEnum(int enumNumber) {
        this.enumNumber = enumNumber;
    }

    public String value() {
        return name();
    }

    public int getEnumNumber() {
        return enumNumber;
    }

    /**
     * The kind of a name such as "Mortgage"; an unknown name throws IllegalArgumentException.
     */
    public static LiabilityTypeEnum fromValue(String value) {
        return valueOf(value);
    }
}
