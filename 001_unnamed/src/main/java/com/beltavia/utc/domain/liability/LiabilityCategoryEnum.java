package com.beltavia.utc.domain.liability;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a debt is private or belongs to a business.
 */
@XmlType(name = "liabilityCategoryEnum")
@XmlEnum
public enum LiabilityCategoryEnum {
    Private, Business
}
