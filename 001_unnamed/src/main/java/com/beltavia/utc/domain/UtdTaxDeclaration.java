package com.beltavia.utc.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A tax declaration as the calculation services read it: a header with module and period, and the
 * content with the main form.
 */
@XmlRootElement(name = "taxDeclaration")
@XmlAccessorType(XmlAccessType.FIELD)
public class UtdTaxDeclaration {

    @XmlElement(required = true)
    private TaxDeclarationHeaderType header;
    @XmlElement(required = true)
    private TaxDeclarationContentType content = new TaxDeclarationContentType();

    public UtdTaxDeclaration() {
        header = new TaxDeclarationHeaderType();
    }

    /**
     * A new declaration for the whole tax year of the module.
     */
    public UtdTaxDeclaration(int taxYear, ModuleType module) {
        header = new TaxDeclarationHeaderType(taxYear, module);
    }

    public TaxDeclarationHeaderType getHeader() {
        return header;
    }

    public TaxDeclarationContentType getContent() {
        return content;
    }
}
