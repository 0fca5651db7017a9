package com.beltavia.utc.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Tax module of a declaration: the Swiss confederation (CH) or one canton, named by its code.
 */
@XmlType(name = "moduleType")
@XmlEnum
public enum ModuleType {

    CH, AG, AI, AR, BE, BL, BS, FR, GE, GL, GR, JU, LU, NE, NW, OW, SG, SH, SO, SZ, TG, TI, UR, VD, VS, ZG, ZH;

    public String value() {
        return name();
    }

    /**
     * The module of a code such as "ZH"; an unknown code throws IllegalArgumentException.
     */
    public static ModuleType fromValue(String value) {
        return valueOf(value);
    }
}
