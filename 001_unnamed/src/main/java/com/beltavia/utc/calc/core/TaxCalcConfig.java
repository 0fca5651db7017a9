/*
 * Per-service settings: module type, tax year, and day counts for the whole year or a date range.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;

import java.util.Date;

public interface TaxCalcConfig {
  
  ModuleType getModuleType();
  int getTaxYear();
  int getTaxDays();
  int getTaxDays(Date rangeFrom, Date rangeTo);
  
}
