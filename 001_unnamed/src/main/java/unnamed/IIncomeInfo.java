package unnamed;

/**
 * The income facts of a document that the formulas use; a fact the document does not know is
 * null.
 */
public interface IIncomeInfo {

    BindableModel getPid();

    EditableCell2 getNettoEinkommen_S();

    EditableCell2 getNettoEinkommen_B();

    EditableCell2 getNettolohn_BA_ST();

    EditableCell2 getNettolohn_BA_EG();

    EditableCell2 getNebenerwerb_BA_ST();

    EditableCell2 getNebenerwerb_BA_EG();

    EditableCell2 getAdditionalIncomeSt();

    EditableCell2 getAdditionalIncomeEg();

    EditableCell2 getEinkommen_ZVA_ST();

    EditableCell2 getEinkommen_ZVA_EG();

    EditableCell2 getMitarbeitEhegatte();

    EditableCell2 hasSaeulenBeitraege();

    void dispose();
}
