/*
 * Checks that BundesTarifProvider maps a Tarif to its BundesTarif class: ids 1, 9 and 22 give
 * instances of the matching classes, and a known Tarif without a federal class gives null.
 */
package com.beltavia.tax.data2013.generated;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.beltavia.tax.components.interfaces.Tarif;

import org.junit.jupiter.api.Test;

class BundesTarifProviderTest {

    @Test
    void federalTariffsByType() {
        BundesTarifProvider provider = new BundesTarifProvider();
        assertInstanceOf(BundesTarif_1.class, provider.getTarif(Tarif.fromId(1)));
        assertInstanceOf(BundesTarif_9.class, provider.getTarif(Tarif.fromId(9)));
        assertInstanceOf(BundesTarif_22.class, provider.getTarif(Tarif.fromId(22)));
        assertNull(provider.getTarif(Tarif.fromId(3)));
        // Id 5 fails earlier, because fromId itself yields null.
        assertNull(Tarif.fromId(5));
    }
}
