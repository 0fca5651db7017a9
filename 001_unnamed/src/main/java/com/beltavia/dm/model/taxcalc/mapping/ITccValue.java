package com.beltavia.dm.model.taxcalc.mapping;

/**
 * One entry of the tax calculator's master data.
 */
public interface ITccValue {

    Object getValue();

    void setValue(Object value);
}
