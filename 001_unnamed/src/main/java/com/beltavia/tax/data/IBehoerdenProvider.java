package com.beltavia.tax.data;

public interface IBehoerdenProvider {

    /**
     * Returns null for an id without an authority.
     */
    IBehoerde get(int behoerdeId);
}
