package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.components.interfaces.SteuerfussTyp;

/**
 * A tax municipality (Steuergemeinde).
 */
public interface IVGemeinde {

    int getId();

    Module getModule();

    /**
     * The district id, whose name IModuleData.getBezirkNameById gives.
     */
    int getBezirkId();

    String getName();

    String getPlz();

    String getOrt();

    /** The municipality's number in the federal statistics (BFS). */
    int getBfsNr();

    double getSteuerfuss(SteuerfussTyp typ);
}
