/*
 * Looks up school municipalities by id and lists all of them.
 */
package com.beltavia.tax.data;

import java.util.List;

public interface ISGemeindeProvider {

    ISGemeinde getSGemeinde(int id);

    List<ISGemeinde> getSGemeinden();
}
