package com.beltavia.utc.domain;

import com.beltavia.utc.domain.person.ChildParentsRelationType;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Main form: the children with their parents' situation and the supported persons. Both lists are
 * never null and are changed in place.
 */
@XmlType(name = "mainFormType")
@XmlAccessorType(XmlAccessType.FIELD)
public class MainFormType {

    @XmlElement(name = "childParentsRelation")
    private List<ChildParentsRelationType> childParentRelations = new ArrayList<ChildParentsRelationType>();
    @XmlElement(name = "disabledPersonSupport")
    private List<DisabledPersonSupportType> disabledPersonSupports = new ArrayList<DisabledPersonSupportType>();

    public List<ChildParentsRelationType> getChildParentRelations() {
        return childParentRelations;
    }

    public List<DisabledPersonSupportType> getDisabledPersonSupports() {
        return disabledPersonSupports;
    }

    /**
     * Zero-based position of the relation among the children, or -1 if it is not one of them.
     */
    public int getChildIndex(ChildParentsRelationType relation) {
        return childParentRelations.indexOf(relation);
    }
}
