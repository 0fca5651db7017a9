/*
 * Holds one tax declaration as a set of modules keyed by byte codes. getModuleTypes lists the
 * codes the document holds, createModule builds the module class for each code, and the typed
 * getters fetch a module through getModule and cast it back. Barcode text, the attachment list and
 * checkbox queries each walk a fixed set of these modules and combine what they return.
 * prepareForPrint runs the superclass step first and then rebuilds the barcode from the current
 * values. initialize and loadDeclaration each set the shared declaration and two liability
 * calculators that read the expense annex's LIABILITIES field, and onDispose drops the
 * declaration.
 */
package com.beltavia.module.NE.tax.data;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.liability.LiabilityCategories;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

import unnamed.AppContext;
import unnamed.BarcodeEncoder;
import unnamed.BusinessLiabilityCollector;
import unnamed.BusinessValueSource;
import unnamed.DefaultForm;
import unnamed.DocumentContext;
import unnamed.EditableCell2;
import unnamed.ExtendedForm;
import unnamed.FeatureFlags;
import unnamed.FieldValue;
import unnamed.FormBase;
import unnamed.FormType;
import unnamed.IIncomeInfo;
import unnamed.LiabilityValueSource;
import unnamed.ModuleForm;
import unnamed.ModuleView;
import unnamed.Module;
import unnamed.PageAction;
import unnamed.PageWriter;
import unnamed.PrintJob;
import unnamed.PrivateLiabilitiesModule;
import unnamed.ReportConfig;
import unnamed.TaxDataNP;
import unnamed.TaxDeclarationLoader;
import unnamed.TaxModule;

/**
 * Each typed getter casts to the class that createModule builds for the same code. If the two
 * disagree, the cast throws ClassCastException, so a code change must be made in both places
 * together.
 */
public class TaxData extends TaxDataNP implements TaxModule {
    private static final Logger logger = Logger.getLogger(TaxData.class.getName());
    /**
     * Set by initialize or loadDeclaration and cleared by onDispose; the two calculators below are
     * built over its liability list.
     */
    private UtdTaxDeclaration declaration;
    /**
     * Replaced whenever initialize or loadDeclaration runs, each time over the liability list of
     * the declaration set in that same call.
     */
    private PrivateLiabilitiesModule liabilitiesCalc;
    private BusinessLiabilityCollector otherLiabilitiesCalc;

    /**
     * Code 1 is built as PersonalData in createModule, so this cast matches; the getters below
     * follow the same pairing of code and class.
     */
    public PersonalData findPersonalData() {
        return (PersonalData) getModule((byte) 1);
    }

    public DeclarationPage getDeclarationPage() {
        return (DeclarationPage) getModule((byte) 2);
    }

    public ExpenseAnnex getExpenseAnnex() {
        return (ExpenseAnnex) getModule((byte) 4);
    }


    public DaAnnex getDa1Annex() {
        return (DaAnnex) getModule((byte) 5);
    }

    public BusinessAnnex getBusinessAnnex() {
        return (BusinessAnnex) getModule((byte) 8);
    }

    public TransferAnnex getTransferAnnex() {
        return (TransferAnnex) getModule((byte) 11);
    }

    public PensionAnnex getPensionAnnex() {
        return (PensionAnnex) getModule((byte) 12);
    }


    public PartnershipAnnex getPartnershipAnnex() {
        return (PartnershipAnnex) getModule((byte) 13);
    }

    /**
     * Code 14 is built as BindingFactory in createModule and captioned as Annex 7 (R-US 164) when
     * importing; buildBarcodeText and buildAttachmentText use it as that annex.
     */
    public BindingFactory getUsTaxAnnex() {
        return (BindingFactory) getModule((byte) 14);
    }

    public SecuritiesAnnex getSecuritiesAnnex() {
        return (SecuritiesAnnex) getModule((byte) 15);
    }

    public InvestmentAnnex getInvestmentAnnex() {
        return (InvestmentAnnex) getModule((byte) 16);
    }

    public BarcodeModule getBarcodeModule() {
        return (BarcodeModule) getModule((byte) 21);
    }

    public DocumentSettings getDocumentSettings() {
        return (DocumentSettings) getModule((byte) 22);
    }

    public SignatureModule getSignatureModule() {
        return (SignatureModule) getModule((byte) 23);
    }

    public SummaryModule getSummaryModule() {
        return (SummaryModule) getModule((byte) 36);
    }

    /** The summary works out the counts and totals of the declaration's pages. */
    public SummaryModule getCalculator() {
        return getSummaryModule();
    }

    /**
     * The info tables are not a module of their own; they come from the summary module under code
     * 36.
     */
    public InfoTables getInfoTables() {
        return getSummaryModule().getInfoTables();
    }

    public PrivateRealEstateAnnex getPrivateRealEstateAnnex() {
        return (PrivateRealEstateAnnex) getModule((byte) 27);
    }

    public CommercialRealEstateAnnex getCommercialRealEstateAnnex() {
        return (CommercialRealEstateAnnex) getModule((byte) 28);
    }

    public ForeignRealEstateAnnex getForeignRealEstateAnnex() {
        return (ForeignRealEstateAnnex) getModule((byte) 38);
    }


    public Annex51CnModule getAnnex51CnModule() {
        return (Annex51CnModule) getModule((byte) 30);
    }

    public Annex51ChModule getAnnex51ChModule() {
        return (Annex51ChModule) getModule((byte) 31);
    }

    public Annex51CfModule getAnnex51CfModule() {
        return (Annex51CfModule) getModule((byte) 39);
    }

    public Annex51EnModule getAnnex51EnModule() {
        return (Annex51EnModule) getModule((byte) 33);
    }

    public Annex51EhModule getAnnex51EhModule() {
        return (Annex51EhModule) getModule((byte) 34);
    }

    public Annex51EfModule getAnnex51EfModule() {
        return (Annex51EfModule) getModule((byte) 40);
    }

    /**
     * The fixed code 13 goes to the superclass, and the form type is set to type_NP, the only type
     * for which getModuleTypes returns a list.
     */
    public TaxData(InstanceContext context) {
        super((byte) 13, context);
        setFormType(FormType.type_NP);
    }

    /**
     * Used by copy2 to make a new document from this one through the superclass copy constructor.
     */
    protected TaxData(TaxData data) {
        super(data);
    }

    @Override
    public void updateDerivedFields() {
        // Only these five personal-data fields are refreshed; no other module's fields are touched
        // here.
        findPersonalData().getField(PersonalDataField.TAXPAYER_NAME).update();
        findPersonalData().getField(PersonalDataField.PARTNER_NAME).update();
        findPersonalData().getField(PersonalDataField.ADDRESS).update();
        findPersonalData().getField(PersonalDataField.ZIP).update();
        findPersonalData().getField(PersonalDataField.CITY).update();
    }

    /**
     * returns all modules for the given type of tax document
     * @param formType form type
     */
    @Override
    protected byte[] getModuleTypes(FormType formType) {
        // Stays null for any form type other than type_NP. The warning attaches a new Exception so
        // the log shows a stack trace of the caller, and null is then returned.
        byte[] retVal = null;

        switch (formType) {
            case type_NP:
                // 26 codes, and every one of them has a matching case in createModule; the codes
                // 24 and 37 are created as BatModule and PositionModel but have no typed getter
                // here.
                retVal = new byte[]{1,
                        2,
                        4,
                        5,
                        8,
                        11,
                        12,
                        13,
                        14,
                        15,
                        16,
                        21,
                        22,
                        23,
                        24,
                        36,
                        27,
                        28,
                        38,
                        30,
                        31,
                        39,
                        33,
                        34,
                        40,
                        37};
                break;
            default:
                logger.log(Level.WARNING, "Unexpected.", new Exception("STE type: '" + formType + "' is not supported."));
        }
        return retVal;
    }


    @Override
    protected Module createModule(byte module) {
        // Every module receives this document as its constructor argument. An unhandled code logs
        // a warning and falls through to return null instead of throwing.
        switch (module) {
            case 1:
                return new PersonalData(this);
            case 2:
                return new DeclarationPage(this);
            case 4:
                return new ExpenseAnnex(this);
            case 5:
                return new DaAnnex(this);
            case 8:
                return new BusinessAnnex(this);
            case 11:
                return new TransferAnnex(this);
            case 12:
                return new PensionAnnex(this);
            case 13:
                return new PartnershipAnnex(this);
            case 14:
                return new BindingFactory(this);
            case 15:
                return new SecuritiesAnnex(this);
            case 16:
                return new InvestmentAnnex(this);
            case 21:
                return new BarcodeModule(this);
            case 22:
                return new DocumentSettings(this);
            case 23:
                return new SignatureModule(this);
            case 24:
                return new BatModule(this);
            case 36:
                return new SummaryModule(this);
            case 38:
                return new ForeignRealEstateAnnex(this);
            case 27:
                return new PrivateRealEstateAnnex(this);
            case 28:
                return new CommercialRealEstateAnnex(this);
            case 30:
                return new Annex51CnModule(this);
            case 31:
                return new Annex51ChModule(this);
            case 39:
                return new Annex51CfModule(this);
            case 33:
                return new Annex51EnModule(this);
            case 34:
                return new Annex51EhModule(this);
            case 40:
                return new Annex51EfModule(this);
            case 37:
                return new PositionModel(this);
            default:
                logger.warning("failed to create module. unhandled module type:'" + module + "'");
        }
        return null;
    }

    @Override
    protected Module loadModule(byte module) {
        return super.loadModule(module);
    }

    @Override
    protected void registerPageActions() {
        // One action is registered under the key WH_PAGE_2; running it writes a page through a new
        // PageWriter bound to this document.
        registerPageAction("WH_PAGE_2", new PageAction() {
            @Override
            protected void execute() {
                new PageWriter(TaxData.this).write();
            }
        });
    }

    public String buildBarcodeText() {
        // The text is the header, personal data and declaration page, then the annexes in a fixed
        // order, and finally the summary and signature; the order of the appends below is the
        // order of the barcode content.
        StringBuffer buffer = new StringBuffer();

        buffer.append(new HeaderBuilder().build());
        buffer.append(findPersonalData().getBarcodeData());
        buffer.append(getDeclarationPage().getBarcodeData());

        // The securities, expense, pension, investment, US-tax and DA annexes are appended only
        // when they have content, while the real-estate, 5.1 and business modules always
        // contribute their data.
        if (getSecuritiesAnnex().hasContent())
            buffer.append(getSecuritiesAnnex().getBarcodeData());
        if (getExpenseAnnex().hasContent())
            buffer.append(getExpenseAnnex().getBarcodeData());
        if (getPensionAnnex().hasContent()) {
            buffer.append(getPensionAnnex().getBarcodeData());
        }
        if (getInvestmentAnnex().hasContent())
            buffer.append(getInvestmentAnnex().getBarcodeData());
        buffer.append(getPrivateRealEstateAnnex().getBarcodeData());
        buffer.append(getCommercialRealEstateAnnex().getBarcodeData());
        // The foreign real-estate data is built with the commercial annex's entries as input; Cf
        // takes Ch's entries and Ef takes Eh's entries in the same way below.
        buffer.append(getForeignRealEstateAnnex().getBarcodeData(getCommercialRealEstateAnnex().getEntries()));
        buffer.append(getAnnex51CnModule().getBarcodeData());
        buffer.append(getAnnex51ChModule().getBarcodeData());
        buffer.append(getAnnex51CfModule().getBarcodeData(getAnnex51ChModule().getEntries()));
        buffer.append(getAnnex51EnModule().getBarcodeData());
        buffer.append(getAnnex51EhModule().getBarcodeData());
        buffer.append(getAnnex51EfModule().getBarcodeData(getAnnex51EhModule().getEntries()));
        buffer.append(getBusinessAnnex().getBarcodeData());
        if (getUsTaxAnnex().hasContent())
            buffer.append(getUsTaxAnnex().getBarcodeData());
        if (getDa1Annex().hasContent())
            buffer.append(getDa1Annex().getBarcodeData());

        buffer.append(getSummaryModule().getBarcodeData());
        buffer.append(getSignatureModule().getBarcodeData());
        String retVal = buffer.toString();
        try {
            // Encoding to ISO-8859-1 turns each character outside that charset into '?', and
            // decoding gives back a Latin-1-only string. The replace then removes every '?',
            // including ones already in the text. For example, "a€b?" becomes "a?b?" and then
            // "ab".
            byte[] x = retVal.getBytes("ISO-8859-1");
            retVal = new String(x, "ISO-8859-1");
            retVal = retVal.replace("?", "");
        } catch (Throwable e) {
            // If the cleanup fails, the warning is logged and the text is returned as it was
            // built, without the removal.
            logger.log(Level.WARNING, "failed to remove question marks from barcode content", e);
        }
        return retVal;
    }

    public void createBarcode() {

        // On any failure the barcode module's barcode is cleared, so no outdated barcode remains.
        try {
            // The whole text from buildBarcodeText is encoded in one call, and the resulting bytes
            // replace the barcode held by the barcode module.
            byte[] bytes = BarcodeEncoder.encode(buildBarcodeText(), "P", "1");
            getBarcodeModule().setBarcode(bytes);
        } catch (Throwable t) {
            logger.log(Level.WARNING, "barcode creation failed", t);
            getBarcodeModule().setBarcode(null);
        }
    }

    /** The barcode printed on the declaration is made anew from its values. */
    @Override
    public void prepareForPrint() {
        super.prepareForPrint();
        createBarcode();
    }

    @Override
    public void print() {
        // dispose sits in finally, so the print job is released even when print throws.
        PrintJob pj = new PrintJob(getContext());
        try {
            pj.print();
        } finally {
            pj.dispose();
        }
    }

    @Override
    public JComponent createView() {
        return new ModuleView(getContext());
    }

    public boolean isTypeNp() {
        return getFormType() == FormType.type_NP;
    }

    @Override
    public FieldValue getTotalValue() {
        // The document total is a new FieldValue made from the securities annex's SECURITIES_TOTAL
        // field.
        return new FieldValue(getSecuritiesAnnex().getField(SecuritiesField.SECURITIES_TOTAL));
    }

    // dispatches the checkbox query to the module of the given form code
    @Override
    public boolean isCheckBoxSelected(final String txt, final int pageNumber, final int index) {

        // The code is matched ignoring case, so "bc" and "BC" both reach the barcode module. A
        // code not listed below returns false without asking any module.
        if ("BC".equalsIgnoreCase(txt)) {
            return getBarcodeModule().isCheckBoxSelected(pageNumber, index);
        }
        if ("GH".equalsIgnoreCase(txt)) {
            return getDeclarationPage().isCheckBoxSelected(pageNumber, index);
        }
        if ("PP".equalsIgnoreCase(txt)) {
            return getPartnershipAnnex().isCheckBoxSelected(pageNumber, index);
        }
        if ("WH".equalsIgnoreCase(txt)) {
            return getSecuritiesAnnex().isCheckBoxSelected(pageNumber, index);
        }
        if ("BA".equalsIgnoreCase(txt)) {
            return getExpenseAnnex().isCheckBoxSelected(pageNumber, index);
        }

        if ("A5N".equalsIgnoreCase(txt)) {
            return getPrivateRealEstateAnnex().isCheckBoxSelected(pageNumber, index);
        }

        if ("A5H".equalsIgnoreCase(txt)) {
            return getCommercialRealEstateAnnex().isCheckBoxSelected(pageNumber, index);
        }

        if ("A5F".equalsIgnoreCase(txt))
            return getForeignRealEstateAnnex().isCheckBoxSelected(pageNumber, index);

        if ("A51CN".equalsIgnoreCase(txt))
            return getAnnex51CnModule().isCheckBoxSelected(pageNumber, index);

        if ("A51CH".equalsIgnoreCase(txt))
            return getAnnex51ChModule().isCheckBoxSelected(pageNumber, index);

        if ("A51CF".equalsIgnoreCase(txt))
            return getAnnex51CfModule().isCheckBoxSelected(pageNumber, index);

        if ("A51EN".equalsIgnoreCase(txt))
            return getAnnex51EnModule().isCheckBoxSelected(pageNumber, index);

        if ("A51EH".equalsIgnoreCase(txt))
            return getAnnex51EhModule().isCheckBoxSelected(pageNumber, index);

        if ("A51EF".equalsIgnoreCase(txt))
            return getAnnex51EfModule().isCheckBoxSelected(pageNumber, index);

        return false;
    }

    public String buildAttachmentText() {
        // Each check below appends one French line ending in '\n'; the formatting at the end turns
        // these lines into bullets.
        StringBuffer sb = new StringBuffer();
        //certificate
        if (!(getDeclarationPage().getField(DeclarationField.MAIN_SALARY_TAXPAYER).getDoubleValue() == 0 &&
                getDeclarationPage().getField(DeclarationField.MAIN_SALARY_PARTNER).getDoubleValue() == 0 &&
                getDeclarationPage().getField(DeclarationField.SIDE_SALARY_TAXPAYER).getDoubleValue() == 0 &&
                getDeclarationPage().getField(DeclarationField.SIDE_SALARY_PARTNER).getDoubleValue() == 0))
            sb.append(
                    "Certificat(s) de salaire pour l'activit\u00e9 principale et/ou accessoire\n"
            );
        //profit, loss, asset, liability
        //private, capital, provision detail
        if (getBusinessAnnex().getAssets().hasContent() ||
                getBusinessAnnex().getLiabilities().hasContent() ||
                getBusinessAnnex().getExpenses().hasContent() ||
                getBusinessAnnex().getIncome().hasContent() ||
                getBusinessAnnex().getPrivateAccount().hasContent() ||
                getBusinessAnnex().getCapitalAccount().hasContent() ||
                getBusinessAnnex().getProvisions().hasContent() ||
                getBusinessAnnex().getTransitoryLiabilities().hasContent())
            sb.append(
                    "Bilan, comptes de r\u00e9sultats et le d\u00e9tail des comptes 'Priv\u00e9', " +
                            "'Capital', 'Provisions' et 'Passifs transitoires'\n"
            );
        //lottery
        if (!(getSecuritiesAnnex().getField(SecuritiesField.LOTTERY_WINNINGS_TAXPAYER).isEmpty() &&
                getSecuritiesAnnex().getField(SecuritiesField.LOTTERY_WINNINGS_PARTNER).isEmpty()))
            sb.append(
                    "Pi\u00e8ces justificatives et/ou attestations fiscales pour les gains en loterie\n"
            );
        //Annex 7 (R-US 164)
        if (getUsTaxAnnex().hasContent())
            sb.append(
                    "Pi\u00e8ces justificatives et/ou attestations fiscales pour l'annexe 7 " +
                            "- R-US 164 (Demande d'imputation suppl\u00e9mentaire de la retenue d'imp\u00f4t USA)\n"
            );
        //Annex 8 (DA-1)
        if (getDa1Annex().hasContent())
            sb.append(
                    "Pi\u00e8ces justificatives et/ou attestations fiscales" +
                            " pour l'annexe 8 - DA-1 (Demande d'imputation forfaitaire d'imp\u00f4t pour dividendes et " +
                            "int\u00e9r\u00eats \u00e9trangers)\n"
            );

        // The management statement is asked of the private, commercial, Cn, Ch, En and Eh modules.
        // The maintenance-cost check below also asks the foreign, Cf and Ef modules.
        if (getPrivateRealEstateAnnex().needsManagementStatement() ||
                getCommercialRealEstateAnnex().needsManagementStatement() ||
                getAnnex51CnModule().needsManagementStatement() ||
                getAnnex51ChModule().needsManagementStatement() ||
                getAnnex51EnModule().needsManagementStatement() ||
                getAnnex51EhModule().needsManagementStatement())
            sb.append(
                    "D\u00e9tail du compte revenu immobilier brut et du compte de charges et " +
                            "entretien d'immeuble (d\u00e9compte de g\u00e9rance)\n"
            );
        //Facture pour les frais d'entretien d'immeuble(s) sup\u00e9rieures \u00e0 CHF 5'000.-
        //Rechnung der Unterhalts- uns Reparaturkosten von Liegenschaften über 5000 Franken
        if (getPrivateRealEstateAnnex().hasHighMaintenanceCosts() ||
                getCommercialRealEstateAnnex().hasHighMaintenanceCosts() ||
                getForeignRealEstateAnnex().hasHighMaintenanceCosts() ||
                getAnnex51CnModule().hasHighMaintenanceCosts() ||
                getAnnex51ChModule().hasHighMaintenanceCosts() ||
                getAnnex51CfModule().hasHighMaintenanceCosts() ||
                getAnnex51EnModule().hasHighMaintenanceCosts() ||
                getAnnex51EhModule().hasHighMaintenanceCosts() ||
                getAnnex51EfModule().hasHighMaintenanceCosts())
            sb.append(
                    "Facture pour les frais d'entretien d'immeuble(s) sup\u00e9rieures \u00e0 CHF 5'000.-\n"
            );

        // Either pension-fund field with a non-zero value adds the 2nd pillar certificate line.
        if (getExpenseAnnex().getField(ExpenseField.PENSION_FUND_BUYBACKS).getDoubleValue() != 0 ||
                getExpenseAnnex().getField(ExpenseField.PENSION_FUND_CONTRIBUTIONS).getDoubleValue() != 0)
            sb.append(
                    "Attestation officielle des cotisations et/ou rachats vers\u00e9s pour la " +
                            "pr\u00e9voyance professionnelle (2e pilier)\n"
            );

        // A non-zero 3a amount for either the taxpayer or the partner adds the 3rd pillar A
        // certificate line.
        if (getExpenseAnnex().getField(ExpenseField.PILLAR_3A_PARTNER).getDoubleValue() != 0 ||
                getExpenseAnnex().getField(ExpenseField.PILLAR_3A_TAXPAYER).getDoubleValue() != 0)
            sb.append(
                    "Attestation officielle des cotisations vers\u00e9es \u00e0 des formes " +
                            "reconnues de la pr\u00e9voyance individuelle li\u00e9e (3e pilier A)\n"
            );

        // An entry in either consumer-credit field, interest or balance, adds the line, because
        // the test is on emptiness.
        if (!(getDeclarationPage().getField(DeclarationField.CONSUMER_CREDIT_INTEREST).isEmpty() && getDeclarationPage().getField(DeclarationField.CONSUMER_CREDIT_BALANCE).isEmpty()))
            sb.append(
                    "Int\u00e9r\u00eats \u00e9chus concernant vos cr\u00e9dits \u00e0 la consommation " +
                            "pour l'ann\u00e9e \u00e9coul\u00e9e et le solde au 31 d\u00e9cembre\n"
            );
        if ((getExpenseAnnex().getField(ExpenseField.TRAINING_COSTS_TAXPAYER).getDoubleValue() != 0) ||
                getExpenseAnnex().getField(ExpenseField.TRAINING_COSTS_PARTNER).getDoubleValue() != 0)
            sb.append("Liste r\u00e9capitulative et justificatifs des frais formation/perfectionnement. Attestation de l'employeur.\n");

        // The bank statements line needs both content in the securities annex and
        // hasBankStatements there.
        if (getSecuritiesAnnex().hasContent() && getSecuritiesAnnex().hasBankStatements())
            sb.append("Relev\u00e9s fiscaux bancaires\n");

        // one bullet per required document, separated by blank lines
        String attachments = sb.toString();
        String prefix = "\u2022 ";
        String doubleLineBreak = "\r\n\r\n";
        // Only the final '\n' is cut off, since each appended line ends in exactly one. For
        // example, "A\nB\n" becomes "A\nB" and then "• A\r\n\r\n• B".
        if (attachments.endsWith("\n"))
            attachments = attachments.substring(0, attachments.lastIndexOf((int) '\n'));
        // With no lines the string is empty, hasText is false, and "" is returned without a
        // bullet.
        if (com.beltavia.app.tool.StringUtil.hasText(attachments))
            attachments = prefix + attachments.replaceAll("\n", doubleLineBreak + prefix);
        return attachments;
    }

    @Override
    public byte[] getImportableModuleTypes() {
        // Each of these eight codes has a caption in getModuleCaptionToBeImported, which throws
        // for any other code.
        return new byte[]{
                2,
                15,
                4,
                27,
                30,
                8,
                14,
                5,
        };
    }

    @Override
    protected String getModuleCaptionToBeImported(byte pageCode) {
        // A code outside the eight importable ones throws IllegalArgumentException instead of
        // getting a default caption.
        switch (pageCode) {
            case 2:
                return "D\u00e9claration d'imp\u00f4t";
            case 15:
                return "Annexe 1 (Etat des titres)";
            case 4:
                return "Annexe 2 (D\u00e9penses professionnelles; Assurances sur la vie; Pr\u00e9voyance;)";
            case 27:
                return "Annexe 5 (Immeubles priv\u00e9s)";
            case 14:
                return "Annexe 7 (R-US 164)";
            case 30:
                return "Annexe 5.1 (Immeubles commerciaux)";
            case 8:
                return "Annexe 6 (Renseignements compl\u00e9mentaires relatifs \u00e0 l'activit\u00e9 ind\u00e9pendante)";
            case 5:
                return "Annexe 8 (DA-1)";
            default:
                throw new IllegalArgumentException("getModuleCaptionToBeImported: Unknown form type number '" + pageCode + "'");
        }
    }

    @Override
    public ReportConfig configureReport(ReportConfig settings) {
        // Only the primary option is turned on; the same settings object is changed in place and
        // then returned.
        settings.getPrimaryOption().setEnabled(true);
        settings.getSecondaryOption().setEnabled(false);
        return settings;
    }

    @Override
    public ModuleForm createForm(boolean readOnly) {
        // ExtendedForm is used only when extended mode is available and the form is editable. A
        // read-only request, or no extended mode, gives DefaultForm.
        if (AppContext.getInstance().isExtendedModeAvailable()) {
            if (readOnly) {
                return new DefaultForm(this);
            } else {
                return new ExtendedForm(this);
            }
        } else {
            return new DefaultForm(this);
        }
    }

    @Override
    protected TaxDataNP createNewInstance() {
        // The new document shares this document's context but is built through the public
        // constructor, so it starts as a new type_NP document.
        return new TaxData(getContext());
    }

    @Override
    protected Module createFactorProvider() {
        // The factor provider is a new PersonalData built from the current personal-data module.
        return new PersonalData(findPersonalData());
    }

    @Override
    protected IIncomeInfo createTaxAdjustmentInfo() {
        // This document is passed as both constructor arguments.
        return new TaxAdjustmentInfo(this, this);
    }

    @Override
    protected void filterModulesToImport() {
    }

    public DocumentContext copy2() {
        // Unlike createNewInstance, this goes through the copy constructor rather than starting a
        // new document.
        return new TaxData(this);
    }

    @Override
    public EditableCell2 getEditableCell() {
        // The document settings' editable cell is preferred; the superclass cell is used only when
        // getDocumentSettings returns null.
        if (getDocumentSettings() != null) {
            return getDocumentSettings().editableCell;
        }
        return super.getEditableCell();
    }

    @Override
    public void contextChanged(DocumentContext context) {
        // The context argument is not read; any context change only refreshes the personal data.
        findPersonalData().refreshData();
    }

    @Override
    public void onDispose() {
        // Only the declaration reference is cleared; the calculator fields keep their references.
        declaration = null;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // A new NE declaration is created, and both calculators share its liability list. They
        // read the expense annex's LIABILITIES field through different value sources, private and
        // business, and each is started with run as soon as it is built.
        UtcContext ctx = getUtcContext();
        declaration = new UtdTaxDeclaration(2013, ModuleType.NE);
        LiabilityCategories liabilities = declaration.getContent().getListOfLiabilities();
        liabilitiesCalc = new PrivateLiabilitiesModule(ctx,
                liabilities, ModuleType.NE,
                new LiabilityValueSource(getExpenseAnnex().getField(ExpenseField.LIABILITIES)));
        liabilitiesCalc.run();
        otherLiabilitiesCalc = new BusinessLiabilityCollector(ctx, liabilities, ModuleType.NE,
                new BusinessValueSource(getExpenseAnnex().getField(ExpenseField.LIABILITIES)));
        otherLiabilitiesCalc.run();
    }

    @Override
    public void loadDeclaration(String etagFile) {
        UtcContext ctx = getUtcContext();
        // The declaration is read from the given file path with null as the second loader
        // argument, and its header module is set to NE before the liability list is taken from it.
        declaration = TaxDeclarationLoader.loadTaxDeclaration(new File(etagFile), null);
        declaration.getHeader().setModule(ModuleType.NE);
        LiabilityCategories liabilities = declaration.getContent().getListOfLiabilities();
        liabilitiesCalc = new PrivateLiabilitiesModule(ctx,
                liabilities, ModuleType.NE,
                new LiabilityValueSource(getExpenseAnnex().getField(ExpenseField.LIABILITIES)));
        // The calculators are rebuilt over the loaded list and started with execute, the private
        // one before the business one, as in initialize.
        liabilitiesCalc.execute();
        otherLiabilitiesCalc = new BusinessLiabilityCollector(ctx, liabilities, ModuleType.NE,
                new BusinessValueSource(getExpenseAnnex().getField(ExpenseField.LIABILITIES)));
        otherLiabilitiesCalc.execute();
    }

    @Override
    public boolean isEnabled(int flag) {
        // Flags that FeatureFlags marks as app-controlled are answered by the app-wide feature
        // availability, whatever the flag; all other flags go to the superclass.
        if (FeatureFlags.isAppControlled(flag)) {
            return AppContext.getInstance().isFeatureAvailable();
        }
        return super.isEnabled(flag);
    }

    public FormBase getMainForm() {
        // The personal-data module serves as the main form.
        return findPersonalData();
    }
}
