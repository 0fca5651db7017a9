/*
 * Mutable bean for one debt that the XML mapping fills by field access. Simple values are kept as
 * strings and boxed numbers, so a missing answer stays null instead of becoming 0. The creditor
 * name, creditor address and collateral start as empty nested objects, and callers fill them
 * through the getters.
 */
package com.beltavia.utc.domain.liability;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One debt of a declaration: its kind, category and debtor, the creditor, the securities pledged,
 * the amounts, and the shares of the partners and the children. "Liabilty" is the schema's
 * spelling of the kind.
 */
@XmlType(name = "liabilitiesType")
@XmlAccessorType(XmlAccessType.FIELD)
public class LiabilitiesType {

    /**
     * Kind, category and debtor are stored as plain strings rather than enum types, so any text is
     * kept as given and no check ties them to the enums of this package.
     */
    private String liabiltyType;
    private String liabilityCategory;
    private String liabilityPartner;
    /**
     * The amounts, rate and shares are Double so an absent value reads as null; callers that do
     * arithmetic with them must handle null before unboxing.
     */
    private Double liabilityInterestPercentage;
    private Double liabilityInterest;
    private Double liabilityAmount;
    private Double amortization;
    private Double shareOfEquity;
    /**
     * Mapped as an XML date, so only the calendar day is written out.
     */
    @XmlSchemaType(name = "date")
    private Date registerDate;
    /**
     * The shares of the two partners and of the children are three independent values; nothing
     * here checks that they add up to any total.
     */
    private Double partner1Quota;
    private Double partner2Quota;
    private Double kidsQuota;
    private String accountNumber;
    /**
     * Created with the bean and without setters, so these three getters never return null unless
     * unmarshalling replaces the object.
     */
    private CreditorNameType creditorName = new CreditorNameType();
    private CreditorAddressType creditorAddress = new CreditorAddressType();
    private CollateralType collateralType = new CollateralType();

    /**
     * Returns the kind as stored, with no conversion to an enum.
     */
    public String getLiabiltyType() {
        return liabiltyType;
    }

    public void setLiabiltyType(String liabiltyType) {
        this.liabiltyType = liabiltyType;
    }

    public String getLiabilityCategory() {
        return liabilityCategory;
    }

    public void setLiabilityCategory(String liabilityCategory) {
        this.liabilityCategory = liabilityCategory;
    }

    public String getLiabilityPartner() {
        return liabilityPartner;
    }

    public void setLiabilityPartner(String liabilityPartner) {
        this.liabilityPartner = liabilityPartner;
    }

    public Double getLiabilityInterestPercentage() {
        return liabilityInterestPercentage;
    }

    public void setLiabilityInterestPercentage(Double liabilityInterestPercentage) {
        this.liabilityInterestPercentage = liabilityInterestPercentage;
    }

    public Double getLiabilityInterest() {
        return liabilityInterest;
    }

    public void setLiabilityInterest(Double liabilityInterest) {
        this.liabilityInterest = liabilityInterest;
    }

    public Double getLiabilityAmount() {
        return liabilityAmount;
    }

    public void setLiabilityAmount(Double liabilityAmount) {
        this.liabilityAmount = liabilityAmount;
    }

    public Double getAmortization() {
        return amortization;
    }

    public void setAmortization(Double amortization) {
        this.amortization = amortization;
    }

    public Double getShareOfEquity() {
        return shareOfEquity;
    }

    public void setShareOfEquity(Double shareOfEquity) {
        this.shareOfEquity = shareOfEquity;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public Double getPartner1Quota() {
        return partner1Quota;
    }

    public void setPartner1Quota(Double partner1Quota) {
        this.partner1Quota = partner1Quota;
    }

    public Double getPartner2Quota() {
        return partner2Quota;
    }

    public void setPartner2Quota(Double partner2Quota) {
        this.partner2Quota = partner2Quota;
    }

    public Double getKidsQuota() {
        return kidsQuota;
    }

    public void setKidsQuota(Double kidsQuota) {
        this.kidsQuota = kidsQuota;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Returns the nested object itself, so changes through it change this debt.
     */
    public CreditorNameType getCreditorName() {
        return creditorName;
    }

    public CreditorAddressType getCreditorAddress() {
        return creditorAddress;
    }

    public CollateralType getCollateralType() {
        return collateralType;
    }
}
