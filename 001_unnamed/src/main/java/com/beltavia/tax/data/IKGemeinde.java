package com.beltavia.tax.data;

/**
 * A church municipality. The data of the tax year holds none, so nothing is read from one.
 */
public interface IKGemeinde {
}
