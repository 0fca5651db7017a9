package com.beltavia.tax.components.interfaces;

/**
 * The cantons (and the principality FL) that have data of their own. The order is that of the module
 * ids in the data's Modules factory (AG is 1, ZH 26, FL 27).
 */
public enum Module {
    AG, AI, AR, BE, BL, BS, FR, GE, GL, GR, JU, LU, NE, NW, OW, SG, SH, SO, SZ, TG, TI, UR, VD, VS, ZG, ZH, FL
}
