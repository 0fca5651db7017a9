package com.beltavia.tax.data;

/**
 * The data of one canton for the tax year: authorities, municipalities, districts, multiplier and tariffs.
 */
public interface IModuleData extends ITarifProvider {

    IBehoerdenProvider getBehoerden();

    /**
     * Returns null for a district id the canton does not have.
     */
    String getBezirkNameById(int id);

    double getModuleSteuerfuss();

    IVGemeindeProvider getVGemeinden();

    IKGemeindeProvider getKGemeinden();

    ISGemeindeProvider getSGemeinden();

    IWGemeindeProvider getWGemeinden();
}
