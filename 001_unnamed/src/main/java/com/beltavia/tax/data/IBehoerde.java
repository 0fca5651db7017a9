package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.Module;

/**
 * A tax authority: the office a declaration goes to, with its address.
 */
public interface IBehoerde {

    int getBehoerdeId();

    Module getModule();

    String getOrt();

    String getBezeichnung();

    String getZusatzangaben();

    String getBehoerde();

    String getStrasse();

    String getPlz();

    String getTelefon();
}
