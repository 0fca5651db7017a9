/*
 * Builds the export for the declaration page: a fixed header plus a list of personal-data values
 * and groups gathered in a set order. getRecords returns the same list that getFields builds, so
 * an item added in getFields also reaches the records.
 */
package com.beltavia.module.NE.tax.data;

import java.util.ArrayList;
import java.util.List;

import unnamed.Module;
import unnamed.RecordBuilder;

class DeclarationRecordBuilder extends RecordBuilder {
    private PersonalData data;
    final DeclarationPage page;

    public DeclarationRecordBuilder(DeclarationPage p, Module d, PersonalData data) {
        super(d);
        this.page = p;
        this.data = data;
    }

    @Override
    public String getHeader() {
        // The result is always "010;1;1;Déclaration d'impôt 2013;" because the year is a literal,
        // not read from the tax year.
        StringBuffer buf = new StringBuffer();

        buf.append("010;");
        buf.append("1;");
        buf.append("1;");
        buf.append("Déclaration d'impôt");
        buf.append(" ");
        buf.append(2013);
        buf.append(";");

        return buf.toString();
    }

    /**
     * Items enter the list in call order: identity, address, representative, contact, family,
     * deductions, income, then options, summary and schedule.
     */
    protected ArrayList getFields() {
        ArrayList a = new ArrayList();

        data.addIdentity(a);
        data.addAddress(a);

        data.addRepresentative(a);
        data.addContact(a);

        data.addFamily(a);

        a.add(data.getFirstPerson().getDeductions());

        data.addIncome(a);

        a.add(data.getFirstPerson().getOptions());
        a.add(data.getSecondPerson().getOptions());
        a.add(data.getFirstPerson().getSummary());
        a.add(data.getFirstPerson().getSchedule());

        return a;
    }

    @Override
    protected List getRecords() {
        return getFields();
    }
}
