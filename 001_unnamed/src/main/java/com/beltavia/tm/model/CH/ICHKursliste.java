package com.beltavia.tm.model.CH;

import java.awt.Frame;
import java.util.Date;
import java.util.List;

/**
 * The Swiss Kursliste of one tax year: title groups and types, companies (titles), valors with
 * their tax values, distributions and currency rates.
 */
public interface ICHKursliste {

    /** Checks once that the data can be read and is current; shows the "out of date" message otherwise. */
    boolean isValid(Frame parent);

    int getTaxYear();

    boolean isLicensed();

    @Deprecated
    List getTitleGruppen();

    List<ListEntry> getTitleGruppen(TitelGruppenFilter filter);

    List getTitleArten(int titleGroupId);

    @Deprecated
    List<TitelEntry> getTitelList(String searchText, int titleGroupId, int titleTypeId);

    List getTitelList(String searchText, int titleGroupId, int titleTypeId, TitelGruppenFilter filter);

    @Deprecated
    List<ValorEntry> getValoren(int companyId, int titleGroupId, int titleTypeId);

    List getValoren(int companyId, int titleGroupId, int titleTypeId, TitelGruppenFilter filter);

    List getOneValor(String valorOrIsin);

    List getAusschuettung(int valor, int sequence);

    void dispose();

    Waehrung getWaehrung(String code);

    List getWaehrungSortedList();

    Date getKLTimeStamp();
}
