/*
 * Looks up tax municipalities by id and lists all of them.
 */
package com.beltavia.tax.data;

import java.util.List;

public interface IVGemeindeProvider {

    IVGemeinde getVGemeinde(int id);

    List<IVGemeinde> getVGemeinden();
}
