package com.beltavia.module.NE.tax.data;

import unnamed.InfoTable;

/**
 * The facts of the persons the declaration lists: its children and the persons it supports.
 */
public class InfoTables {
    public final InfoTable children = new InfoTable();
    public final InfoTable dependents = new InfoTable();
}
