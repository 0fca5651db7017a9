/*
 * Looks up church municipalities by id and lists all of them.
 */
package com.beltavia.tax.data;

import java.util.List;

public interface IKGemeindeProvider {

    IKGemeinde getKGemeinde(int id);

    List<IKGemeinde> getKGemeinden();
}
