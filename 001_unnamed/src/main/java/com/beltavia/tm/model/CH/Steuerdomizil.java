package com.beltavia.tm.model.CH;

import com.beltavia.tax.data.IVGemeinde;

import java.util.Date;

/**
 * A tax domicile: the tax municipality of a person for a span of days.
 */
public class Steuerdomizil {

    private final IVGemeinde municipality;
    private final Date from;
    private final Date to;

    public Steuerdomizil(IVGemeinde municipality, Date from, Date to) {
        this.municipality = municipality;
        this.from = from;
        this.to = to;
    }

    public IVGemeinde getMunicipality() {
        return municipality;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }
}
