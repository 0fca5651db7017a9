package com.beltavia.utc.domain;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Module and taxed period of a declaration; a missing period bound stands for the start or end of
 * the tax year.
 */
@XmlType(name = "taxDeclarationHeaderType")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaxDeclarationHeaderType {

    private ModuleType module;
    @XmlSchemaType(name = "date")
    private Date periodFrom;
    @XmlSchemaType(name = "date")
    private Date periodTo;

    TaxDeclarationHeaderType() {
    }

    /**
     * A header for the whole tax year.
     */
    TaxDeclarationHeaderType(int taxYear, ModuleType module) {
        this.module = module;
        this.periodFrom = new GregorianCalendar(taxYear, Calendar.JANUARY, 1).getTime();
        this.periodTo = new GregorianCalendar(taxYear, Calendar.DECEMBER, 31).getTime();
    }

    public ModuleType getModule() {
        return module;
    }

    public void setModule(ModuleType module) {
        this.module = module;
    }

    public Date getPeriodFrom() {
        return periodFrom;
    }

    public Date getPeriodTo() {
        return periodTo;
    }
}
