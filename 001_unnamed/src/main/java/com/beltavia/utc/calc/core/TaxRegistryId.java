/*
 * Immutable key that pairs a tax year with a module type, so two ids built from the same year and
 * module are equal and hash alike and can find the same registry in a map. Its text form puts the
 * module before the year, joined by a slash.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;

import java.util.Objects;

/**
 * Key of a service registry: tax year and module type.
 */
public final class TaxRegistryId {

    private final int taxYear;
    private final ModuleType moduleType;

    public TaxRegistryId(int taxYear, ModuleType moduleType) {
        this.taxYear = taxYear;
        this.moduleType = moduleType;
    }

    public int getTaxYear() {
        return taxYear;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing the module with == matches equals because enum constants are single instances,
        // and two ids with a null module also compare equal.
        return other instanceof TaxRegistryId && ((TaxRegistryId) other).taxYear == taxYear
                && ((TaxRegistryId) other).moduleType == moduleType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(taxYear, moduleType);
    }

    @Override
    public String toString() {
        return moduleType + "/" + taxYear;
    }
}
