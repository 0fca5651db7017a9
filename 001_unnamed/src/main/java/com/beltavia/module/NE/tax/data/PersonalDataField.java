package com.beltavia.module.NE.tax.data;

/**
 * The derived name and address fields of the personal data.
 */
public enum PersonalDataField {
    TAXPAYER_NAME, PARTNER_NAME, ADDRESS, ZIP, CITY
}
