/*
 * Base class for tax calculation services: it holds a tax registry and a typed config, both set
 * once in the constructor. Module type and tax year are read through the config, and
 * reduceByTaxDays scales an amount to the declaration's period. destroyService nulls both fields,
 * so it must be the last call on an instance.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.util.Date;

import unnamed.TaxDateUtils;

public abstract class AbstractTaxCalcService<T extends TaxCalcConfig> implements TaxCalcService<T> {

  private ITaxRegistry taxRegistry;
  private T serviceConfig;

  public AbstractTaxCalcService(final ITaxRegistry taxRegistry, final T config) {
    this.taxRegistry = taxRegistry;
    this.serviceConfig = config;
  }

  public final ITaxRegistry getTaxRegistry() {
    return this.taxRegistry;
  }

  @Override
  public void initService() {
  }

  @Override
  public void destroyService() {
    taxRegistry = null;
    serviceConfig = null;
  }

  public T getServiceConfig() {
    return serviceConfig;
  }

  public final ModuleType getModuleType() {
    return getServiceConfig().getModuleType();
  }

  public final int getTaxYear() {
    return getServiceConfig().getTaxYear();
  }

  /**
   * Returns 0 for null, so sums over optional amounts need no null checks.
   */
  protected final static double doubleValue(final Number number) {
    return number != null ? number.doubleValue() : 0;
  }

  /**
   * A missing period end defaults to the start or end of the config's tax year, and the result is
   * tax × days in range ÷ days in year. For example, 1000 with 90 of 360 days gives 250. NaN and
   * zero return before the header is read.
   */
  public double reduceByTaxDays(final UtdTaxDeclaration utd, final double calculatedTax) {
    if (Double.isNaN(calculatedTax)) {
      return Double.NaN;
    }

    if (calculatedTax == 0) {
      return 0;
    }

    TaxCalcConfig cfg = getServiceConfig();
    Date rangeFrom = utd.getHeader().getPeriodFrom();
    if (rangeFrom == null) {
      rangeFrom = TaxDateUtils.getYearStart(cfg.getTaxYear());
    }
    Date rangeTo = utd.getHeader().getPeriodTo();
    if (rangeTo == null) {
      rangeTo = TaxDateUtils.getYearEnd(cfg.getTaxYear());
    }
    return (calculatedTax * cfg.getTaxDays(rangeFrom, rangeTo)) / cfg.getTaxDays();
  }

}
