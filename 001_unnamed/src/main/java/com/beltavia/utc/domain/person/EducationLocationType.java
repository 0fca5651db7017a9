package com.beltavia.utc.domain.person;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a child in education goes to school when that lies in another canton.
 */
@XmlType(name = "educationLocationType")
@XmlEnum
public enum EducationLocationType {
    otherCantonNoReturn,
    otherCantonDailyReturn
}
