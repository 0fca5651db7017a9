/*
 * Registers one set of calculation services into a TaxCalcServiceRegistry, choosing the
 * implementations from the module type and tax year on that registry's own id. Control runs from
 * registerTaxCalcServices through registerChildrenDeduction, whose switch on the module type calls
 * exactly one per-module method. Each per-module method builds a config object only for the year
 * its switch lists, then constructs eleven services that all share the same ITaxRegistry and
 * config. Each service is initialized through initService and registered under the same eleven
 * interface keys in every module. The modules differ only in which implementation stands behind
 * some keys and in the config class they build.
 */
package com.beltavia.utc.calc.factory;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.calc.core.TaxCalcServiceFactory;
import com.beltavia.utc.calc.core.TaxCalcServiceRegistry;
import com.beltavia.utc.domain.ModuleType;

import unnamed.ChildAmountCalculator;
import unnamed.IChildRelationService;
import unnamed.ICustodyShare;
import unnamed.IOtherCantonService;
import unnamed.ChildTaxRule;
import unnamed.ChildSupportService;
import unnamed.ChildSupportAmountService;
import unnamed.TaxCalculatorService;
import unnamed.ChildEducationService;
import unnamed.DisabledReliefService;
import unnamed.DisabledSupportService;
import unnamed.ChildCareDeductionService;
import unnamed.ChildProportionalService;
import unnamed.ChildRelationCalcService;
import unnamed.ChildAgeRateService;
import unnamed.ChildIndexRateService;
import unnamed.ChildAgeTableService;
import unnamed.ChildIncomeLimitService;
import unnamed.ChildFactorCappedService;
import unnamed.ChildEducationDeductionService;
import unnamed.ExternalResidenceAmountService;
import unnamed.ExternalEducationDeductionService;
import unnamed.ExternalResidenceCountService;
import unnamed.ChildRelationDeductionService;
import unnamed.ExternalCareOwnRelationService;
import unnamed.ExternalCareSharedService;
import unnamed.ExternalCareFlatService;
import unnamed.ExternalCareBaseService;
import unnamed.IllnessCareService;
import unnamed.OtherCantonService;
import unnamed.SupportDeductionService;
import unnamed.SupportCountService;
import unnamed.PartialSupportService;
import unnamed.AdultChildSupportService;
import unnamed.NoRelationsService;
import unnamed.NoOtherCantonService;
import unnamed.ChildTaxService;
import unnamed.AgConfig;
import unnamed.AiConfig;
import unnamed.BeConfig;
import unnamed.BlConfig;
import unnamed.BsConfig;
import unnamed.BaseConfig;
import unnamed.LuConfig;
import unnamed.NwConfig;
import unnamed.OwConfig;
import unnamed.ShConfig;
import unnamed.SzConfig;
import unnamed.TgConfig;
import unnamed.UrConfig;
import unnamed.ZhConfig;
import unnamed.ChildAllowanceService;
import unnamed.TaxReliefService;
import unnamed.ChildMaintenanceReliefService;
import unnamed.DisabledSupportReliefService;
import unnamed.SupportAmountReliefService;
import unnamed.SupportThresholdReliefService;

/**
 * The factory holds no fields, so one instance can serve any number of registries. Everything it
 * reads comes from the registry id passed in, and its only effect is on calcServiceRegistry;
 * nothing is returned.
 */
public class SocialDeductionFactory implements TaxCalcServiceFactory {

	/* (non-Javadoc)
	 * @see TaxCalcServiceFactory#registerTaxCalcServices(ITaxRegistry, TaxCalcServiceRegistry)
	 */
	@Override
	public void registerTaxCalcServices(ITaxRegistry taxRegistry,
            TaxCalcServiceRegistry calcServiceRegistry) {
		
		// All registration goes through the single children-deduction path. The taxRegistry is not
		// read here but is handed on to every service constructor downstream.
		this.registerChildrenDeduction(taxRegistry, calcServiceRegistry);
	}
	
	/**
	 * Dispatches on the module type alone, and each per-module method reads the tax year itself.
	 * Supporting another year therefore means editing that module's method, while a new module
	 * type needs both a case here and a new method.
	 */
	private void registerChildrenDeduction(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		// The module type comes from the registry's own id, so the services registered always
		// match the registry they land in rather than a choice made by the caller. Switching on a
		// null module type would throw a NullPointerException before any service is registered.
		ModuleType moduleType = calcServiceRegistry.getTaxRegistryId().getModuleType();
		
		// switch module
		switch (moduleType) {
		// Each case registers services for one module and then breaks. There is no default branch,
		// so a module type without a case leaves the registry untouched by this factory and raises
		// no error.
		case CH:
			this.registerServicesCH(taxRegistry, calcServiceRegistry);
			break;
		case AG:
			this.registerServicesAG(taxRegistry, calcServiceRegistry);
			break;
		case AI:
			this.registerServicesAI(taxRegistry, calcServiceRegistry);
			break;
		case BE:
			this.registerServicesBE(taxRegistry, calcServiceRegistry);
			break;
		case BL:
			this.registerServicesBL(taxRegistry, calcServiceRegistry);
			break;
		case BS:
			this.registerServicesBS(taxRegistry, calcServiceRegistry);
			break;
		case LU:
			this.registerServicesLU(taxRegistry, calcServiceRegistry);
			break;
		case NW:
			this.registerServicesNW(taxRegistry, calcServiceRegistry);
			break;
		case OW:
			this.registerServicesOW(taxRegistry, calcServiceRegistry);
			break;
		case SZ:
			this.registerServicesSZ(taxRegistry, calcServiceRegistry);
			break;
		case SH:
			this.registerServicesSH(taxRegistry, calcServiceRegistry);
			break;
		case TG:
			this.registerServicesTG(taxRegistry, calcServiceRegistry);
			break;
		case UR:
			this.registerServicesUR(taxRegistry, calcServiceRegistry);
			break;
		case ZH:
			this.registerServicesZH(taxRegistry, calcServiceRegistry);
			break;
		}	
	}
	
	/**
	 * Builds the CH set. The BL and SH methods register exactly the same eleven implementations,
	 * so those three modules differ only in the config object handed to the constructors. A change
	 * meant for all three has to be made in each method.
	 */
	private void registerServicesCH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		// Stays null unless the year switch below matches. Whatever it holds is passed unchanged
		// to every constructor in this method, so all eleven services see the same config
		// instance.
		BaseConfig config = null;

		// Read from the same registry id as the module type, so module and year always describe
		// one registry.
		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// Only one year has a case. A registry id with that year gets a fresh BaseConfig, while
		// any other year falls through with config still null, and registration goes ahead with
		// that null.
		switch (year) {
		case 2013:
			config = new BaseConfig();
			break;
		}	
		
		// Java evaluates the initService argument before addTaxCalcService runs, so each service
		// is initialized before it becomes visible in the registry. If a constructor or
		// initService throws partway down this list, the services above it stay registered and
		// those below it are never added.
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		// NoRelationsService sits behind IChildRelationService here and in CH, ZH, AG, BE, BL, BS,
		// SH and SZ. Only AI, OW, NW, LU, UR and TG register a different implementation under this
		// key.
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		// Every module except NW registers NoOtherCantonService under IOtherCantonService; NW
		// alone uses OtherCantonService.
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		// ChildTaxService is the ChildTaxRule implementation in all modules except NW, which uses
		// SupportCountService, and LU, which uses SupportDeductionService.
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		// TaxReliefService is registered under TaxCalculatorService by every module.
		// PartialSupportService, AdultChildSupportService, ChildMaintenanceReliefService and
		// DisabledSupportReliefService are likewise the same under their keys in all fourteen
		// methods.
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Initializes a freshly constructed service and hands the same instance back, so construction,
	 * initialization and registration fit into one expression. The type parameter keeps the
	 * concrete service type at the call site instead of widening it to TaxCalcService.
	 */
	private <T extends TaxCalcService<?>> T initService(T service) {
		// Runs before the service is registered, and every per-module method relies on this so
		// that no uninitialized service reaches the registry.
		service.initService();
		return service;
	}
	
	/**
	 * Builds the ZH set. It puts ChildFactorCappedService behind ChildAmountCalculator and
	 * ExternalCareSharedService behind ICustodyShare, and every other key gets the same
	 * implementation as in the CH method.
	 */
	private void registerServicesZH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		ZhConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// A new ZhConfig is created only for the single listed year. For every other year config
		// stays null, and that null reaches all eleven constructors below.
		switch (year) {
		case 2013:
			config = new ZhConfig();
			break;
		}	
		
		// ZH is the only module that uses ChildFactorCappedService for ChildAmountCalculator.
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildFactorCappedService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		// ExternalCareSharedService backs ICustodyShare in four modules: ZH, AI, OW and NW.
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareSharedService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the AG set, which differs from CH in two keys. It uses ChildAllowanceService for
	 * ChildAmountCalculator and ExternalCareOwnRelationService for ICustodyShare, and neither of
	 * these appears in any other module.
	 */
	private void registerServicesAG(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		AgConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// Only the listed year yields an AgConfig; any other year leaves config null for every
		// constructor below.
		switch (year) {
		case 2013:
			config = new AgConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildAllowanceService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareOwnRelationService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the AI set. It uses ChildCareDeductionService for ChildAmountCalculator,
	 * ExternalCareSharedService for ICustodyShare and ChildEducationDeductionService for
	 * IChildRelationService. AI is the only module that registers that last service, and its
	 * remaining keys match CH.
	 */
	private void registerServicesAI(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		AiConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// If the year matches, config is a new AiConfig; otherwise it remains null and that null
		// goes to all eleven constructors.
		switch (year) {
		case 2013:
			config = new AiConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildCareDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareSharedService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		// AI is the only module whose IChildRelationService is ChildEducationDeductionService.
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ChildEducationDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the BE set, which is identical to the CH set except that ChildProportionalService
	 * stands behind ChildAmountCalculator.
	 */
	private void registerServicesBE(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		BeConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// BeConfig is created for the one listed year only; any other year passes null to the
		// services.
		switch (year) {
		case 2013:
			config = new BeConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildProportionalService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the BL set with exactly the implementations of the CH method. Only the config class,
	 * BlConfig, differs.
	 */
	private void registerServicesBL(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		BlConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		switch (year) {
		case 2013:
			config = new BlConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the BS set, which matches CH except for ExternalCareFlatService under ICustodyShare.
	 * No other module uses that service.
	 */
	private void registerServicesBS(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		BsConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		switch (year) {
		case 2013:
			config = new BsConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		// BS is the only module that registers ExternalCareFlatService.
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareFlatService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));

	}
	
	/**
	 * Builds the OW set. It uses ExternalCareSharedService for ICustodyShare and
	 * ExternalResidenceCountService for IChildRelationService, the latter registered by no other
	 * module. Its other keys match CH.
	 */
	private void registerServicesOW(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		OwConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// For any year other than the listed one, config stays null and all eleven OW services are
		// built with null.
		switch (year) {
		case 2013:
			config = new OwConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareSharedService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ExternalResidenceCountService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	/**
	 * Builds the NW set, which departs from CH in four keys. ExternalCareSharedService,
	 * ExternalEducationDeductionService, OtherCantonService and SupportCountService replace the
	 * usual ICustodyShare, IChildRelationService, IOtherCantonService and ChildTaxRule
	 * implementations.
	 */
	private void registerServicesNW(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		NwConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		switch (year) {
		case 2013:
			config = new NwConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareSharedService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		// NW is the only module registering ExternalEducationDeductionService under
		// IChildRelationService.
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ExternalEducationDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new OtherCantonService(taxRegistry, config)));
		// NW is one of the only two modules that do not use ChildTaxService for ChildTaxRule; LU
		// is the other.
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new SupportCountService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the LU set, which departs from CH in four keys. ChildAgeRateService,
	 * IllnessCareService, ExternalResidenceAmountService and SupportDeductionService back
	 * ChildAmountCalculator, ICustodyShare, IChildRelationService and ChildTaxRule, and none of
	 * these four appears in another module.
	 */
	private void registerServicesLU(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		LuConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// LuConfig exists only for the listed year; otherwise each constructor below receives
		// null.
		switch (year) {
		case 2013:
			config = new LuConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildAgeRateService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new IllnessCareService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ExternalResidenceAmountService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new SupportDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the SH set with the same implementations as CH and BL; ShConfig is the only
	 * difference.
	 */
	private void registerServicesSH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		ShConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		switch (year) {
		case 2013:
			config = new ShConfig();
			break;
		}	
		
		// ChildRelationCalcService backs ChildAmountCalculator in six modules: CH, BL, BS, OW, NW
		// and SH. Each of the other eight modules uses an implementation found nowhere else.
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildRelationCalcService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the UR set. It uses ChildIncomeLimitService for ChildAmountCalculator and
	 * ChildRelationDeductionService for IChildRelationService; the latter is shared only with TG.
	 */
	private void registerServicesUR(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		UrConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// UrConfig is created only for the listed year, so any other year registers UR services
		// holding a null config.
		switch (year) {
		case 2013:
			config = new UrConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildIncomeLimitService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ChildRelationDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the TG set. It uses ChildAgeTableService for ChildAmountCalculator,
	 * ChildRelationDeductionService for IChildRelationService and SupportThresholdReliefService
	 * for DisabledSupportService.
	 */
	private void registerServicesTG(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		TgConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		switch (year) {
		case 2013:
			config = new TgConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildAgeTableService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		// TG is the only module that does not use SupportAmountReliefService for
		// DisabledSupportService.
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportThresholdReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new ChildRelationDeductionService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	/**
	 * Builds the SZ set, which equals the CH set except that ChildIndexRateService stands behind
	 * ChildAmountCalculator.
	 */
	private void registerServicesSZ(ITaxRegistry taxRegistry, TaxCalcServiceRegistry calcServiceRegistry) {
		
		SzConfig config = null;

		int year = calcServiceRegistry.getTaxRegistryId().getTaxYear();
		
		// Only the listed year creates an SzConfig; other years leave config null for every SZ
		// service.
		switch (year) {
		case 2013:
			config = new SzConfig();
			break;
		}	
		
		calcServiceRegistry.addTaxCalcService(ChildAmountCalculator.class, initService(new ChildIndexRateService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportService.class, initService(new PartialSupportService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildSupportAmountService.class, initService(new AdultChildSupportService(taxRegistry, config)));
		// ExternalCareBaseService is the ICustodyShare choice in seven modules: CH, BE, BL, SH,
		// UR, TG and SZ.
		calcServiceRegistry.addTaxCalcService(ICustodyShare.class, initService(new ExternalCareBaseService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildEducationService.class, initService(new ChildMaintenanceReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledSupportService.class, initService(new SupportAmountReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(DisabledReliefService.class, initService(new DisabledSupportReliefService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IChildRelationService.class, initService(new NoRelationsService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(IOtherCantonService.class, initService(new NoOtherCantonService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(ChildTaxRule.class, initService(new ChildTaxService(taxRegistry, config)));
		calcServiceRegistry.addTaxCalcService(TaxCalculatorService.class, initService(new TaxReliefService(taxRegistry, config)));
	}
	
	
	
}
