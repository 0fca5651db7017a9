package com.beltavia.tax.components.impl;

import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;

import java.util.List;
import java.util.Map;

/**
 * The tax municipalities of AI, given with the school and church municipalities they belong to (vToS:
 * tax municipality id to school municipality id). The data of this tax year holds no AI tax
 * municipality and no such link, so the rows are those of the given provider alone.
 */
public class VGemeindenExtendedAI implements IVGemeindeProvider {

    private final IVGemeindeProvider vGemeinden;

    public VGemeindenExtendedAI(Map<Integer, Integer> vToS, IVGemeindeProvider vGemeinden,
            ISGemeindeProvider sGemeinden, IKGemeindeProvider kGemeinden) {
        this.vGemeinden = vGemeinden;
    }

    @Override
    public IVGemeinde getVGemeinde(int id) {
        return vGemeinden.getVGemeinde(id);
    }

    @Override
    public List<IVGemeinde> getVGemeinden() {
        return vGemeinden.getVGemeinden();
    }
}
