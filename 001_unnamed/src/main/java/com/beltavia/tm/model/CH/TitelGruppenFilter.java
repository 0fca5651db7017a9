package com.beltavia.tm.model.CH;

/**
 * Which title groups a Kursliste query includes.
 */
public enum TitelGruppenFilter {
    Alle, NurAuslaendisische, NurCH, NurUS
}
