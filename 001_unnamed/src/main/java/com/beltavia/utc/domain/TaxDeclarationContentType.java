package com.beltavia.utc.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Content of a declaration.
 */
@XmlType(name = "taxDeclarationContentType")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaxDeclarationContentType {

    @XmlElement(required = true)
    private MainFormType mainForm = new MainFormType();

    public MainFormType getMainForm() {
        return mainForm;
    }
}
