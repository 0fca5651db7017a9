/*
 * Mutable bean for one child entry of the main form, filled by field access from XML. Nested
 * objects for the child, paid and received alimony and care costs are created up front, while the
 * scalar answers stay as read. calcAge derives the child's age in whole years at a given date from
 * the child's birth date, and isYoungerThan compares that age with a limit.
 */
package com.beltavia.utc.domain.person;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A child of the taxable person with the parents' situation: custody, household, alimony,
 * education, own income and care costs. A missing Boolean answer is null; the nested objects are
 * never null.
 */
@XmlType(name = "childParentsRelationType")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChildParentsRelationType {

    /**
     * Created with the entry and without setters, so these getters do not return null unless
     * unmarshalling replaces them.
     */
    private ChildType child = new ChildType();
    private AlimonyType paidAlimony = new AlimonyType();
    private AlimonyType receivedAlimony = new AlimonyType();
    private ChildExternalCareCostsType externalCareCosts = new ChildExternalCareCostsType();
    /**
     * Not initialized, unlike the other nested objects, so callers must check it for null.
     */
    private EducationLocationType educationLocation;
    private Double revenue;
    private Double assets;
    private Double supportAmountPaidByTaxablePerson;
    private Double totalAlimonyAmountPaidForAdultChild;
    /**
     * The Boolean answers can tell "not given" from "no"; the primitive booleans below cannot,
     * because an absent element leaves them false.
     */
    private Boolean adultChildSupportedByBothParents;
    private Boolean isHigherFinancialSupportFromTaxablePerson;
    private Boolean educationPaidByTaxable;
    private Boolean adultChildAlimonyPaidByTaxable;
    private boolean alimonyForAdultChildPaidByOtherPerson;
    private boolean alimonyForAdultChildPaidByTaxablePerson;
    private boolean alimonyForMinorChildPaidByOtherPerson;
    private boolean alimonyForMinorChildPaidByTaxablePerson;
    private boolean inEducation;
    private boolean jointCustody;
    private boolean livingInSharedHousehold;
    private boolean livingInTaxablePersonHousehold;
    private boolean otherPersonCustody;
    private boolean parentsLivingInConcubinate;
    private boolean residenceExternal;
    private boolean residenceInternal;
    private boolean separateTaxDeclaration;
    private boolean taxablePersonCustody;

    /**
     * Completed years of the child at the given date, or -1 without a birth date.
     */
    public int calcAge(Date date) {
        // Relies on child never being null, which holds while it keeps its initial object.
        if (child.getDateOfBirth() == null) {
            return -1;
        }
        // Both calendars use the default time zone and locale, so the year, month and day fields
        // are read in that zone.
        Calendar birth = new GregorianCalendar();
        birth.setTime(child.getDateOfBirth());
        Calendar at = new GregorianCalendar();
        // The date must not be null; setTime reads it at once.
        at.setTime(date);
        int age = at.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts a year when the birthday has not come yet: a child born on day 15 of month 6
        // in year Y is 10 - 1 = 9 on day 14 of month 6 in Y+10, and 10 on day 15. A child born on
        // 29 February is still younger on 28 February of a common year and gains the year on 1
        // March.
        if (at.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (at.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && at.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Whether the child has not yet reached the given age at the date.
     */
    public boolean isYoungerThan(Date date, int age) {
        // Without a birth date calcAge gives -1, so this returns true for any limit of 0 or more,
        // for example -1 < 18.
        return calcAge(date) < age;
    }

    public ChildType getChild() {
        return child;
    }

    public AlimonyType getPaidAlimony() {
        return paidAlimony;
    }

    public AlimonyType getReceivedAlimony() {
        return receivedAlimony;
    }

    /**
     * Returns the object itself, so changes made through it change this entry.
     */
    public ChildExternalCareCostsType getExternalCareCosts() {
        return externalCareCosts;
    }

    /**
     * May be null, since this field is never set here.
     */
    public EducationLocationType getEducationLocation() {
        return educationLocation;
    }

    public Double getRevenue() {
        return revenue;
    }

    public Double getAssets() {
        return assets;
    }

    public Double getSupportAmountPaidByTaxablePerson() {
        return supportAmountPaidByTaxablePerson;
    }

    public Double getTotalAlimonyAmountPaidForAdultChild() {
        return totalAlimonyAmountPaidForAdultChild;
    }

    public Boolean getAdultChildSupportedByBothParents() {
        return adultChildSupportedByBothParents;
    }

    public Boolean getIsHigherFinancialSupportFromTaxablePerson() {
        return isHigherFinancialSupportFromTaxablePerson;
    }

    public Boolean getEducationPaidByTaxable() {
        return educationPaidByTaxable;
    }

    public Boolean getAdultChildAlimonyPaidByTaxable() {
        return adultChildAlimonyPaidByTaxable;
    }

    public boolean isAlimonyForAdultChildPaidByOtherPerson() {
        return alimonyForAdultChildPaidByOtherPerson;
    }

    public boolean isAlimonyForAdultChildPaidByTaxablePerson() {
        return alimonyForAdultChildPaidByTaxablePerson;
    }

    public boolean isAlimonyForMinorChildPaidByOtherPerson() {
        return alimonyForMinorChildPaidByOtherPerson;
    }

    public boolean isAlimonyForMinorChildPaidByTaxablePerson() {
        return alimonyForMinorChildPaidByTaxablePerson;
    }

    public boolean isInEducation() {
        return inEducation;
    }

    public boolean isJointCustody() {
        return jointCustody;
    }

    public boolean isLivingInSharedHousehold() {
        return livingInSharedHousehold;
    }

    public boolean isLivingInTaxablePersonHousehold() {
        return livingInTaxablePersonHousehold;
    }

    public boolean isOtherPersonCustody() {
        return otherPersonCustody;
    }

    public boolean isParentsLivingInConcubinate() {
        return parentsLivingInConcubinate;
    }

    public boolean isResidenceExternal() {
        return residenceExternal;
    }

    public boolean isResidenceInternal() {
        return residenceInternal;
    }

    public boolean isSeparateTaxDeclaration() {
        return separateTaxDeclaration;
    }

    public boolean isTaxablePersonCustody() {
        return taxablePersonCustody;
    }
}
