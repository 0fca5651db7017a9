/*
 * Checks how search values are built: an exact property gives its value as it stands, a partial
 * one is wrapped in percent signs, and a name with no property gives an empty string when exact
 * and a lone percent sign when partial. Deleting a property returns it and makes its name exact
 * again.
 */
package com.beltavia.dm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SearchPropertyBagTest {

    @Test
    void exactAndPartialPatterns() throws Exception {
        SearchPropertyBag bag = new SearchPropertyBag();
        bag.putProperty(PropertyFactory.newProperty("lastName", "Muster"));
        assertEquals("Muster", bag.getPropertySearchValue("lastName"));
        bag.setExact("lastName", false);
        assertEquals("%Muster%", bag.getPropertySearchValue("lastName"));
        // A name never put is exact by default and yields an empty string.
        assertEquals("", bag.getPropertySearchValue("firstName"));
        bag.setExact("firstName", false);
        assertEquals("%", bag.getPropertySearchValue("firstName"));
    }

    @Test
    void deletingAPropertyMakesItsNameExactAgain() throws Exception {
        SearchPropertyBag bag = new SearchPropertyBag();
        bag.putProperty(PropertyFactory.newProperty("ort", "Bevaix"));
        bag.setExact("ort", false);
        assertEquals("Bevaix", bag.deleteProperty("ort").getStringValue());
        assertTrue(bag.isExact("ort"));
    }
}
