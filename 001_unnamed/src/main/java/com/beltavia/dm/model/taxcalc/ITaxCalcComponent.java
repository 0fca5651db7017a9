package com.beltavia.dm.model.taxcalc;

import com.beltavia.dm.model.taxcalc.mapping.ITccStammdata;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * The tax calculator component that the side bar's calculator mode shows: a dossier of
 * calculations and a pool, each as a tree with a title and a tool bar.
 */
public interface ITaxCalcComponent {

    boolean isDossierEmpty();

    /** Fills an empty dossier with its default calculation. */
    void initDefaultDossier();

    String getDossierTreeTitle();

    JToolBar getDossierTreeToolBar();

    JComponent getDossierTree();

    String getPoolTreeTitle();

    JToolBar getPoolTreeToolBar();

    JComponent getPoolTree();

    /** The editor of the calculation chosen in the dossier. */
    ITaxCalcCompEditor getEditor();

    /** The master data of the calculations, which the document fills. */
    ITccStammdata getStammdataMapping();
}
