/*
 * Root of a declaration's data below the header: one main form and the categorised debts. Both
 * start as empty objects and have no setters, so callers change them through the getters.
 */
package com.beltavia.utc.domain;

import com.beltavia.utc.domain.liability.LiabilityCategories;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Content of a declaration: the main form and the debts.
 */
@XmlType(name = "taxDeclarationContentType")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaxDeclarationContentType {

    /**
     * Marked required, so the schema mapping always treats the main form as a required element.
     */
    @XmlElement(required = true)
    private MainFormType mainForm = new MainFormType();
    /**
     * Has no annotation; field access maps it as an element named after the field.
     */
    private LiabilityCategories listOfLiabilities = new LiabilityCategories();

    public MainFormType getMainForm() {
        return mainForm;
    }

    public LiabilityCategories getListOfLiabilities() {
        return listOfLiabilities;
    }
}
