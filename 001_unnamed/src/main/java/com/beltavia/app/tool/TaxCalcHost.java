package com.beltavia.app.tool;

import unnamed.TaxCalcService;

/**
 * A program that offers the tax municipalities of its canton to the documents.
 */
public interface TaxCalcHost {

    TaxCalcService getCalcService();
}
