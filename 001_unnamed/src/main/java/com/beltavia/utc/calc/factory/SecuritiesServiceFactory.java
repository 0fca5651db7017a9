/*
 * Fills a newly created service registry with one securities tax service. It picks the config
 * family by the registry's module type and builds the config only for the single tax year that the
 * switches list. Each branch wraps the config in a SecuritiesTaxCalcServiceImpl sharing the given
 * tax registry, initializes it, and adds it under the SecuritiesTaxCalcService key. TaxRegistry
 * calls registerTaxCalcServices once per new registry with every collected factory.
 */
package com.beltavia.utc.calc.factory;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.calc.core.TaxCalcServiceFactory;
import com.beltavia.utc.calc.core.TaxCalcServiceRegistry;
import com.beltavia.utc.calc.core.TaxRegistryId;

import unnamed.SecuritiesTaxCalcService;
import unnamed.SecuritiesConfigAG;
import unnamed.SecuritiesConfigCH;
import unnamed.SecuritiesConfigGL;
import unnamed.SecuritiesConfigLU;
import unnamed.SecuritiesConfigSH;
import unnamed.SecuritiesConfigSZ;
import unnamed.SecuritiesConfigTG;
import unnamed.SecuritiesConfigUR;
import unnamed.SecuritiesConfigZH;
import unnamed.SecuritiesTaxCalcServiceImpl;

public class SecuritiesServiceFactory implements TaxCalcServiceFactory {

    @Override
    public void registerTaxCalcServices(ITaxRegistry taxRegistry,
            TaxCalcServiceRegistry taxCalcServiceRegistry) {        
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        // Module types without a case of their own go to the default branch and get the CH config
        // family.
        switch (taxRegistryId.getModuleType()) {
            case AG: regAG(taxRegistry, taxCalcServiceRegistry); break;
            case LU: regLU(taxRegistry, taxCalcServiceRegistry); break;
            case GL: regGL(taxRegistry, taxCalcServiceRegistry); break;
            case SH: regSH(taxRegistry, taxCalcServiceRegistry); break;            
            case SZ: regSZ(taxRegistry, taxCalcServiceRegistry); break;
            case TG: regTG(taxRegistry, taxCalcServiceRegistry); break;            
            case UR: regUR(taxRegistry, taxCalcServiceRegistry); break;
            case ZH: regZH(taxRegistry, taxCalcServiceRegistry); break;          
            default: regCH(taxRegistry, taxCalcServiceRegistry);
        }
        
    }
    
    /**
     * Generic so the concrete impl type passes through; since it runs as an argument, every
     * service is initialized before addTaxCalcService sees it.
     */
    private <T extends TaxCalcService<?>> T initService(T taxService) {
        taxService.initService();
        return taxService;
    }
    
    /**
     * The CH family also serves every module type routed through the default branch.
     */
    private void regCH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {

        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigCH ruleSet = null;
        // Only one tax year has a case; for any other year ruleSet stays null, and the service is
        // still built and registered with that null config.
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigCH(); break;
        }
        // Keyed by the interface class, so lookups by SecuritiesTaxCalcService find this impl
        // whichever config family was chosen.
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }
    
    /**
     * AG branch: same shape as regCH, differing only in the config class.
     */
    private void regAG(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {

        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigAG ruleSet = null;
        // A year without a case yields a null AG config rather than an error.
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigAG(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }
    

    /**
     * LU branch: the tax registry passed in is handed to the service, not the service registry
     * being filled.
     */
    private void regLU(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {
        
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigLU ruleSet = null;
        // The only listed year builds a fresh SecuritiesConfigLU per registry, so registries for
        // different ids never share a config.
        switch (taxRegistryId.getTaxYear()) {
            case 2013: ruleSet = new SecuritiesConfigLU(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }
    
    
    /**
     * UR branch: the year is taken from the registry's id, the same id that chose this branch.
     */
    private void regUR(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {

        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigUR ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigUR(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }
    
    
    /**
     * TG branch: the config instance is created anew each time a registry for this id is built.
     */
    private void regTG(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {
        
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigTG ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigTG(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }
    
    /**
     * ZH branch: like the others, it adds exactly one service per call.
     */
    private void regZH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {
        
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigZH ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigZH(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }  
    
    
    
    
    /**
     * GL branch: a null config for an unlisted year is passed straight into the impl constructor.
     */
    private void regGL(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {
    
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigGL ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigGL(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    } 
    
    
    /**
     * SH branch: it follows the same year rule as regCH and adds under the same key.
     */
    private void regSH(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {
        
        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigSH ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigSH(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }     
 
    
    /**
     * SZ branch: the last explicit case; any module type not listed above falls to regCH instead.
     */
    private void regSZ(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry) {

        TaxRegistryId taxRegistryId = taxCalcServiceRegistry.getTaxRegistryId();
        
        SecuritiesConfigSZ ruleSet = null;
        switch (taxRegistryId.getTaxYear()) {
            case 2013 : ruleSet = new SecuritiesConfigSZ(); break;
        }
        taxCalcServiceRegistry.addTaxCalcService(SecuritiesTaxCalcService.class, initService(new SecuritiesTaxCalcServiceImpl(taxRegistry, ruleSet)));
    }    
    
    
    
}
