/*
 * Looks up residence places by id and lists all of them.
 */
package com.beltavia.tax.data;

import java.util.List;

public interface IWGemeindeProvider {

    IWGemeinde getWGemeinde(int id);

    List<IWGemeinde> getWGemeinden();
}
