/*
 * Gives the tax calculation one canton's or the confederation's deduction constants for natural
 * persons. It offers the three professional-cost objects of the const_np package and many flat
 * amounts, limits and ages through the get_ methods. Most getters take no argument. A few take a
 * value that selects the amount: a child count, a code with a child index, a code alone, a flag,
 * or a price.
 */
package com.beltavia.tax.data;

import com.beltavia.tax.components.impl.const_np.BA_PauschalHaupterwerb;
import com.beltavia.tax.components.impl.const_np.BA_PauschalNebenerwerb;
import com.beltavia.tax.components.impl.const_np.BA_PriceKM;
import com.beltavia.tax.components.interfaces.Module;

/**
 * The deduction constants of natural persons for one canton, or for the confederation (isBund).
 */
public interface IModuleConstantsNp {

    boolean isBund();

    /**
     * BA_PriceKM treats a null module as the confederation, so read isBund rather than testing
     * this value.
     */
    Module getModule();

    BA_PriceKM getPriceKM();

    BA_PauschalHaupterwerb getPauschalHaupterwerb();

    BA_PauschalNebenerwerb getPauschalNebenerwerb();

    /**
     * The count is a double, so the interface admits a count that is not a whole number.
     */
    double get_Kinderabzug(double count);

    double get_KinderZusatzabzug(int code, int kindIndex);

    double get_KinderabzugEinkommenMax();

    double get_GH_UBP_Abzug();

    double get_SV_ZinsdeckelMin();

    double get_ZW_Parteien_Max_Abzug();

    double get_GH_PBP_Abzug();

    double get_EinkommenSelbstaendigerLebensunterhaltLimit();

    double get_KinderbetreuungskostenabzugMax();

    int get_KinderbetreuungskostenabzugMaxAlter();

    int get_VolljaehrigkeitsAlter();

    double get_ElterntarifAbzug();

    double get_KindAusbildungskostenMax();

    double get_GH_MaxBetrag_S3a_UE();

    double get_GH_MaxBetrag_S3a_SE();

    double get_GH_MaxProzent_S3a_SE();

    double get_GH_Prozent_ZVA();

    double get_GH_MaxBetrag_ZVA();

    double get_GH_MinBetrag_ZVA();

    double get_GH_AbzugEhegatten();

    double get_GH_AbzugAlleinerziehend();

    double get_GH_AbzugEinzelperson();

    double get_GH_AssetDeductionSingle();

    double get_GH_AssetDeductionCouple();

    double get_GH_AssetDeductionMinorChild();

    double get_VP_Abzug_VP_Mit_Beitrag_Married();

    double get_VP_Abzug_VP_Ohne_Beitrag_Married();

    double get_VP_Abzug_VP_Mit_Beitrag_Single();

    double get_VP_Abzug_VP_Ohne_Beitrag_Single();

    double get_VP_Abzug_Kinder();

    /**
     * The overload takes the saeulenBeitraege flag; the no-argument form above may give a
     * different amount.
     */
    double get_VP_Abzug_Kinder(boolean saeulenBeitraege);

    double get_VP_Abzug_UB_Personen();

    double get_FL_Naturalbezug(int code);

    double get_FL_Naturallohn_Verpflegung();

    double get_BA_Verpflegung_Half();

    double get_BA_Verpflegung_Full();

    double get_BA_Wochenaufenthalt_Half();

    double get_BA_Wochenaufenthalt_Full();

    double get_BA_Max_Verpflegung_Half();

    double get_BA_Max_Verpflegung_Full();

    double get_BA_Max_Wochenaufenthalt_Half();

    double get_BA_Max_Wochenaufenthalt_Full();

    double get_BA_SchichtarbeitHalf();

    double get_BA_Max_SchichtarbeitHalf();

    double get_BA_Schichtarbeit();

    double get_BA_Max_Schichtarbeit();

    double get_BA_Pauschal_Weitebildungskosten();

    double get_BA_Fahrrad();

    /**
     * Days are counted as a whole number, unlike the amounts, which are doubles.
     */
    int get_BA_Max_Working_Days();

    /**
     * Takes a price, so the maximum can vary with it rather than being one fixed amount like the
     * other BA_ maxima.
     */
    double get_BA_MehrkostenMaximum(double price);
}
