/*
 * Base for a natural-person tax document built on DocumentContext. It finds its master data
 * (AbstractStammdata) and its personal-data module among its modules, lazily creates family,
 * income, factor and price-list helpers, and releases them in dispose. recalculate rebuilds the
 * factor provider when tax calculation is enabled, and beforeCalculate and afterCalculate switch
 * rules and factors on and off around each run. addListeners attaches a formula's listener only to
 * the family and income cells the formula says it uses. Subclasses supply new instances and the
 * factor module that copy uses.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.dm.core.PropertyFactory;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.IIdentity;
import com.beltavia.dm.model.IPropertyBag;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;
import com.beltavia.tm.model.CH.Steuerdomizil;
import com.beltavia.utc.calc.core.UtcContext;

import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TaxDataNP extends DocumentContext implements
		KurslisteModule, SteuerdomizilProvider {

	private static final Logger LOG = Logger.getLogger(TaxDataNP.class
			.getName());
	/**
	 * Created on first use by getFamilyInfo and cleared in dispose.
	 */
	private IFamilyInfo familyInfo = null;
	private IIncomeInfo taxAdjustmentInfo = null;
	/**
	 * Price-list manager, created lazily by getManager and reset in dispose.
	 */
	private KurslisteManager documentTaxData;
	private FactorData factorData;
	/**
	 * Replaced on each recalculate while tax calculation is enabled, and activated and deactivated
	 * around each calculation.
	 */
	private FactorProvider factorProvider;

	public TaxDataNP(byte action, InstanceContext instanceContext) {
		super(action, instanceContext);
	}

	public TaxDataNP(TaxDataNP document) {
		super(document);
	}

	protected abstract TaxDataNP createNewInstance();

	protected abstract Module createFactorProvider();

	/**
	 * Builds a new instance with the same document type, initializes it, and adds a freshly
	 * prepared and activated factor module before finishing its setup. Returns null when the
	 * subclass provides no factor module, and the partly set-up copy is then not returned.
	 */
	public DocumentContext copy() {
		TaxDataNP copy = createNewInstance();

		copy.setDocumentType(getDocumentType());
		copy.initDocument();

		Module factorComponent = createFactorProvider();

		if (factorComponent != null) {
			factorComponent.prepare();
			factorComponent.setActive(true);

			copy.addModule(factorComponent);
			copy.updateModules();
			copy.finishSetup();
		} else {
			return null;
		}
		return copy;
	}

	/**
	 * Synchronized, so concurrent first calls load the data only once; later calls return the
	 * cached instance. The same object also serves as the document type info.
	 */
	public final synchronized FactorData getFactorData() {
		if (factorData == null) {
			factorData = new FactorData();
			new FactorDataLoader().load(factorData);
		}
		return factorData;
	}

	public final AbstractStammdata getTaxData() {
		// Throws ClassCastException if the data module is not an AbstractStammdata.
		return (AbstractStammdata) getDataModule();
	}

	/**
	 * Returns the first module, in iteration order, that implements IPersonalData, or null if none
	 * does. The name, date and religion getters below call it and use the result directly, so they
	 * need such a module to be registered.
	 */
	private IPersonalData findPersonalData() {
		for (Iterator it = getModules(); it.hasNext();) {
			final Module component = (Module) it.next();
			if (component instanceof IPersonalData) {
				return (IPersonalData) component;
			}
		}
		return null;
	}

	@Override
	public ComponentType[] getComponentTypes() {
		// UJ-only mode offers just the UJ type, UJ-enabled mode offers both the plain and the UJ
		// type, and otherwise only the plain type is offered. The UJ-only check comes first, so it
		// wins when both flags hold.
		if (AppContext.getInstance().isUjOnly()) {
			return new ComponentType[] { ComponentType.type_NP_UJ };
		} else if (AppContext.getInstance().isUjEnabled()) {
			return new ComponentType[] { ComponentType.type_NP, ComponentType.type_NP_UJ };
		}
		return new ComponentType[] { ComponentType.type_NP };
	}

	public final int getTaxYear() {
		// Returns a fixed value, not one read from the document.
		return 2013;
	}

	public String getNameOfPerson1() {
		return FormUtils.toText(findPersonalData().getNamePerson1Field());
	}

	@Override
	public String getLastName() {
		// The document's last and first names are those of person 1.
		return getNameOfPerson1();
	}

	@Override
	public String getFirstName() {
		return getFirstNamePerson1();
	}

	public String getNameOfPerson2() {
		return FormUtils.toText(findPersonalData().getNamePerson2Field());
	}

	public String getFirstNamePerson1() {
		return FormUtils.toText(findPersonalData().getFirstNamePerson1Field());
	}

	public String getFirstNamePerson2() {
		return FormUtils.toText(findPersonalData().getFirstNamePerson2Field());
	}

	public String getAhvNumber() {
		return FormUtils.toText(findPersonalData().getAhvNumberField());
	}

	public Date getBirthDatePerson1() {
		return findPersonalData().getBirthDatePerson1Field().getDate();
	}

	public Date getBirthDatePerson2() {
		return findPersonalData().getBirthDatePerson2Field().getDate();
	}

	@Override
	public Date getMarriageDate() {
		return findPersonalData().getMarriageDateField().getDate();
	}

	@Override
	public Date getSeparationDate() {
		return findPersonalData().getSeparationDateField().getDate();
	}

	public String getReligionPerson1() {
		return findPersonalData().getReligion1();
	}

	public String getReligionPerson2() {
		return findPersonalData().getReligion2();
	}

	public IFamilyInfo getFamilyInfo() {
		// Created once through the overridable createFamilyInfo and reused until dispose. Unlike
		// getFactorData, this is not synchronized.
		if (familyInfo == null) {
			familyInfo = createFamilyInfo();
		}
		return familyInfo;
	}

	protected IFamilyInfo createFamilyInfo() {
		// This document is passed both as the owner and as the document the provider reads from.
		return new FamilyInfoProvider(this, this);
	}

	public IIncomeInfo getTaxAdjustmentInfo() {
		if (taxAdjustmentInfo == null) {
			taxAdjustmentInfo = createTaxAdjustmentInfo();
		}
		return taxAdjustmentInfo;
	}

	protected IIncomeInfo createTaxAdjustmentInfo() {
		return new IncomeProvider(this, this);
	}

	public SozialabzugData getSozialabzugData() {
		// Null only when createFamilyInfo returns null, since getFamilyInfo otherwise creates the
		// provider; in that case a warning goes to standard error and null is returned.
		if (getFamilyInfo() != null) {
			return getFamilyInfo().getSozialabzug();
		}
		System.err
				.println("WARN! TaxDataNP.getSozialabzugData: FamilyInfoProvider is NULL.");
		return null;
	}

	public final void applyProperties(IPropertyBag bag, boolean flag) {
		// Writes the master data first and the module states second, both with the same flag;
		// readBag reads them in the same order.
		getTaxData().writeBagWithMode(bag, flag);
		getModuleStates().writeBag(bag, flag);
	}

	@Override
	protected final void readBag(IPropertyBag bag) throws Exception {
		getTaxData().readBag(bag);
		getModuleStates().readBag(bag);
	}

	@Override
	protected String getDisplayName() {
		return (getDocumentType() != null ? getDocumentType().name() : "");
	}

	@Override
	public void writeBagDetail(IPropertyBag properties) throws Exception {
		getTaxData().writeVertreterBagDetail(properties);
	}

	@Override
	public void writeBag(IPropertyBag properties) throws Exception {
		getTaxData().writeBag(properties);
	}

	@Override
	public final void dispose() {
		// Releases family info, income info, the price-list manager and the factor provider, in
		// that order. Each is set to null so a later getter creates a new one; then the subclass
		// hook runs, and the superclass dispose runs last.
		if (familyInfo != null) {
			familyInfo.dispose();
			familyInfo = null;
		}
		if (taxAdjustmentInfo != null) {
			taxAdjustmentInfo.dispose();
			taxAdjustmentInfo = null;
		}
		if (documentTaxData != null) {
			documentTaxData.reset();
			documentTaxData = null;
		}
		if (factorProvider != null) {
			factorProvider.dispose();
			factorProvider = null;
		}
		onDispose();
		super.dispose();
	}

	protected void onDispose() {
		/* not implemented */
	}

	@Override
	public void recalculate() {
		// Does nothing when the main module has tax calculation disabled, so any existing factor
		// provider stays in place.
		if (getContext().getMainModule().isTaxCalcEnabled()) {
			final AbstractStammdata stammdata = (AbstractStammdata) getDataModule();

			stammdata.initComponent();

			// The old provider is disposed before it is replaced, so only one is live. The new one
			// is filled by mapFactorValues from the main module's tax-calculation component.
			if (factorProvider != null) {
				factorProvider.dispose();
			}
			factorProvider = new FactorProvider();
			mapFactorValues(factorProvider, getContext().getMainModule().getTaxCalcComponent());
		}
	}

	@Override
	public final void beforeCalculate() {
		// Rules are activated before factors, and afterCalculate deactivates them in the same
		// order. The null checks cover calculations that run before the first recalculate.
		getDataModule().activateRules();

		if (factorProvider != null) {
			factorProvider.activate();
		}
	}

	@Override
	public final void afterCalculate() {
		getDataModule().deactivateRules();

		if (factorProvider != null) {
			factorProvider.deactivate();
		}
	}

	protected void mapFactorValues(final FactorProvider provider,
			final ITaxCalcComponent selectedComponent) {
		// The default only logs a warning; subclasses can override this method to copy the
		// component's factor values into the provider.
		LOG.log(Level.WARNING,
				"TaxCalculator component Faktoren values not mapped");
	}

	@Override
	public void updateBag() {
		// Writes the representative data into the master data's own property bag.
		final IPropertyBag properties = getTaxData().getPropertyBag();
		getTaxData().writeVertreterBag(properties);
	}

	public final Steuerdomizil getSteuerdomizil() {
		return SteuerdomizilHelper.getSteuerdomizil(this);
	}

	public final List<Steuerdomizil> getSteuerdomizile() {
		return SteuerdomizilHelper.getSteuerdomizile(this);
	}

	@Override
	public void addListeners(final CalcParameter formula,
			final PropertyChangeListener listener) {

		// Each check pairs a formula flag with a family or income cell. A missing cell is logged
		// with the formula id instead of failing, and the listener is attached only to the cells
		// of inputs the formula uses.
		final IFamilyInfo familyInfo = getFamilyInfo();
		if (familyInfo != null) {

			if (formula.usesMarried()) {
				if (familyInfo.getMarriedStatus() != null) {
					familyInfo.getMarriedStatus().addListener(listener);
				} else {
					LOG.warning("status married is null. " + formula.getId()
							+ ", fomula: " + formula);
				}
			}

			if (formula.usesSenior()) {
				if (familyInfo.getSenior() != null) {
					familyInfo.getSenior().addListener(listener);
				} else {
					LOG.warning("status senior citizen is null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesSozialabzug()) {
				if (familyInfo.getSozialabzug() != null) {
					familyInfo.getSozialabzug().addListener(listener);
				} else {
					LOG.warning("sozialabzug data is null. " + formula.getId()
							+ ", fomula: " + formula);
				}
			}

			// The secondary and tertiary checks use the same social-deduction data, each through
			// its own listener registration method.
			if (formula.usesSozialabzugSecondary()) {
				if (familyInfo.getSozialabzug() != null) {
					familyInfo.getSozialabzug().addSecondaryListener(listener);
				} else {
					LOG.warning("sozialabzug data is null. " + formula.getId()
							+ ", fomula: " + formula);
				}
			}

			if (formula.usesSozialabzugTertiary()) {
				if (familyInfo.getSozialabzug() != null) {
					familyInfo.getSozialabzug().addTertiaryListener(listener);
				} else {
					LOG.warning("sozialabzug data is null. " + formula.getId()
							+ ", fomula: " + formula);
				}
			}
		}

		final IIncomeInfo income = getTaxAdjustmentInfo();
		if (income != null) {

			if (formula.usesNettoEinkommen_S()) {
				if (income.getNettoEinkommen_S() != null) {
					income.getNettoEinkommen_S().addListener(listener);
				} else {
					LOG.warning("getNettoEinkommen_S() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesNettoEinkommen_B()) {
				if (income.getNettoEinkommen_B() != null) {
					income.getNettoEinkommen_B().addListener(listener);
				} else {
					LOG.warning("getNettoEinkommen_B() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesNettolohn_BA_ST()) {
				if (income.getNettolohn_BA_ST() != null) {
					income.getNettolohn_BA_ST().addListener(listener);
				} else {
					LOG.warning("getNettolohn_BA_ST() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesNettolohn_BA_EG()) {
				if (income.getNettolohn_BA_EG() != null) {
					income.getNettolohn_BA_EG().addListener(listener);
				} else {
					LOG.warning("getNettolohn_BA_EG() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesNebenerwerb_BA_ST()) {
				if (income.getNebenerwerb_BA_ST() != null) {
					income.getNebenerwerb_BA_ST().addListener(listener);
				} else {
					LOG.warning("getNebenerwerb_BA_ST() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesNebenerwerb_BA_EG()) {
				if (income.getNebenerwerb_BA_EG() != null) {
					income.getNebenerwerb_BA_EG().addListener(listener);
				} else {
					LOG.warning("getNebenerwerb_BA_EG() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			// For the additional-income cells, a null cell is skipped without a warning, unlike
			// the other checks.
			if (formula.usesAdditionalIncomeSt()) {
				if (income.getAdditionalIncomeSt() != null) {
					income.getAdditionalIncomeSt().addListener(listener);
				}
			}

			if (formula.usesAdditionalIncomeEg()) {
				if (income.getAdditionalIncomeEg() != null) {
					income.getAdditionalIncomeEg().addListener(listener);
				}
			}

			// One flag covers the ZVA income of both persons, and each missing cell is logged
			// separately.
			if (formula.usesEinkommen_ZVA()) {
				if (income.getEinkommen_ZVA_ST() != null) {
					income.getEinkommen_ZVA_ST().addListener(listener);
				} else {
					LOG.warning("getEinkommen_ZVA_ST() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}

				if (income.getEinkommen_ZVA_EG() != null) {
					income.getEinkommen_ZVA_EG().addListener(listener);
				} else {
					LOG.warning("getEinkommen_ZVA_EG() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesMitarbeitEhegatte()) {
				if (income.getMitarbeitEhegatte() != null) {
					income.getMitarbeitEhegatte().addListener(listener);
				} else {
					LOG.warning("getMitarbeitEhegatte() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}

			if (formula.usesSaeulenBeitraege()) {
				if (income.hasSaeulenBeitraege() != null) {
					income.hasSaeulenBeitraege().addListener(listener);
				} else {
					LOG.warning("hasSaeulenBeitraege() returns null. "
							+ formula.getId() + ", fomula: " + formula);
				}
			}
		}
	}

	public KurslisteManager getManager() {
		if (documentTaxData == null) {
			// Created on the first call with a new ValuationProcessor, then reused until dispose
			// resets it.
			documentTaxData = new KurslisteManager(this, new ValuationProcessor());
		}
		return documentTaxData;
	}

	public void recalculateAll() {
		getManager().recalculate();
	}

	public boolean isFieldVisible(final CellTable field) {
		// Fields the manager does not support are reported invisible. A supported field with row
		// index -1 has no row and is visible; otherwise visibility follows whether its row is
		// hidden.
		if (getManager().supports(field)) {
			if (field.getRowIndex() != -1) {
				return !field.isRowHidden(field.getRowIndex());
			}
			return true;
		}
		return false;
	}

	@Override
	protected DocumentHandler createHandler() {
		return new TaxDataNPHandler(this);
	}

	@Override
	public void printDocument() {
		final IDocumentListener documentListener = getContext().getMainModule()
				.getDocumentListener();
		// Without a document listener nothing is recorded. Any exception while fetching the
		// identity or saving the properties is logged as a warning and not rethrown, so this
		// bookkeeping never propagates to the caller.
		if (documentListener != null) {
			try {
				final IIdentity userIdentity = (IIdentity) documentListener
						.callDocumentManager("getUserIdentity", null);

				final IPropertyBag bag = documentListener
						.getDocumentProperties();
				// Stores the current time and the user's name as lastPrintedOn and lastPrintedBy,
				// then saves the bag back through the listener.
				bag.putProperty(PropertyFactory.newProperty(
						"lastPrintedOn", new Date()));
				bag.putProperty(PropertyFactory.newProperty(
						"lastPrintedBy", userIdentity.getUserName()));

				documentListener.saveDocumentProperties(bag);
			} catch (Exception exp) {
				LOG.log(Level.WARNING,
						"Failed to set Tax Manager properties 'lastPrintedOn/By': ",
						exp);
			}
		}
	}

	@Override
	public boolean isAvailable(final ComponentInfo comp) {
		// Restricted component types depend on the main module's permission; every other type is
		// available.
		if (ComponentType.isRestricted(comp.getType())) {
			return getContext().getMainModule().isComponentAllowed();
		}
		return true;
	}

	@Override
	protected void applyComponent(final Module component) {
		// Savable components get the saving permission and printable ones the print permission,
		// and each setting is also applied to the companion module when there is one. For a
		// component that is both, the print setting is applied second.
		if (component.isSavable()) {
			final boolean flag = isSavingAllowed();
			this.getContext().getMainModule().setModuleState(component, flag);

			final Module sv = getCompanionModule(component);
			if (sv != null) {
				this.getContext().getMainModule().setModuleState(sv, flag);
			}
		}

		if (component.isPrintable()) {
			boolean flag = isPrintAllowed();
			this.getContext().getMainModule().setModuleState(component, flag);

			final Module sv = getCompanionModule(component);
			if (sv != null) {
				this.getContext().getMainModule().setModuleState(sv, flag);
			}
		}
	}

	protected boolean isSavingAllowed() {
		// Saving is allowed only when the master data has a partner.
		return this.getTaxData().hasPartner();
	}

	protected boolean isPrintAllowed() {
		return true;
	}

	@Override
	protected void initListeners() {
		// The listener registers itself in its constructor, so the instance does not need to be
		// kept.
		new RefreshListener(this);
	}

	public final UtcContext getUtcContext() {
		// Throws ClassCastException unless the context is a UtcInstanceContext.
		return ((com.beltavia.app.tool.UtcInstanceContext) getContext())
				.getUtcContext();
	}

	@Override
	public DocumentTypeInfo getDocumentTypeInfo() {
		return this.getFactorData();
	}
}
