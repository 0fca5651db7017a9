/*
 * Checks the generated Modules registry, which hands out one IModuleData per canton id. Through
 * that object it serves the municipality, school-municipality, authority, district and tariff
 * tables of the canton. Every test reads through the single Modules instance held in the field and
 * looks each table up again by id on every call.
 */
package com.beltavia.tax.data2013.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.components.interfaces.Tarif;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.ISGemeinde;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IModuleData;
import com.beltavia.tax.data2013.AbstractModuleData;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ModulesTest {

    private final Modules modules = new Modules();

    @Test
    void eachIdGivesTheModuleOfThatIdAndAnyOtherIdThrows() {
        // Ids 1 to 27 are valid. Each must report its own id and load all three municipality
        // tables without throwing, so a broken table for any canton fails here.
        for (int id = 1; id <= 27; id++) {
            AbstractModuleData data = (AbstractModuleData) modules.getModuleDataProvider(id);
            assertEquals(id, data.getModuleId());
            // every canton's tables load
            data.getVGemeinden().getVGemeinden();
            data.getSGemeinden().getSGemeinden();
            data.getKGemeinden().getKGemeinden();
        }
        // An id outside the range throws IllegalArgumentException. This holds above the range (28,
        // with the message checked word for word) and at 0.
        assertEquals("Module with id 28 is not defined",
                assertThrows(IllegalArgumentException.class, () -> modules.getModuleDataProvider(28)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> modules.getModuleDataProvider(0));
    }

    @Test
    void vdMunicipalityByIdWithItsRate() {
        IVGemeinde echallens = modules.getModuleDataProvider(23).getVGemeinden().getVGemeinde(2132);
        assertEquals("Echallens", echallens.getName());
        assertEquals("1040", echallens.getPlz());
        assertEquals(Module.VD, echallens.getModule());
        // Rates are kept per SteuerfussTyp. TYP_4 of this municipality is 74.0, and a type absent
        // from the table reads as 0.0 rather than throwing.
        assertEquals(74.0, echallens.getSteuerfuss(SteuerfussTyp.TYP_4));
        // a type the VD table does not hold
        assertEquals(0.0, echallens.getSteuerfuss(SteuerfussTyp.TYP_1));
        // ids belong to one canton only
        assertNull(modules.getModuleDataProvider(13).getVGemeinden().getVGemeinde(2132));
    }

    @Test
    void municipalitiesAreListedByNameAsAGermanReaderSortsThem() {
        List<String> ne = names(modules.getModuleDataProvider(13).getVGemeinden().getVGemeinden());
        // The list of module 13 holds 37 names, ordered so that Bevaix comes first and Vaumarcus
        // last.
        assertEquals(37, ne.size());
        assertEquals(List.of("Bevaix", "Boudry", "Brot-Dessous"), ne.subList(0, 3));
        assertEquals("Vaumarcus", ne.get(36));
        List<String> zh = names(modules.getModuleDataProvider(26).getVGemeinden().getVGemeinden());
        // German collation sorts ö as o, so Höri falls between Horgen ('g' before 'i') and
        // Humlikon. A plain code-point sort would put ö after every ASCII letter and move Höri
        // past Humlikon.
        int hoeri = zh.indexOf("Höri");
        assertEquals("Horgen", zh.get(hoeri - 1));
        assertEquals("Humlikon", zh.get(hoeri + 1));
    }

    /**
     * Keeps the order of the list, so the positions checked above are the table's own.
     */
    private static List<String> names(List<IVGemeinde> list) {
        return list.stream().map(IVGemeinde::getName).collect(Collectors.toList());
    }

    @Test
    void agAuthorityById() {
        IModuleData ag = modules.getModuleDataProvider(1);
        // getBehoerden is keyed by authority number: 37 is present, while 1 is not and gives null.
        IBehoerde aarau = ag.getBehoerden().get(37);
        assertEquals("Aarau NP", aarau.getBezeichnung());
        assertEquals("5001", aarau.getPlz());
        assertEquals(Module.AG, aarau.getModule());
        assertNull(ag.getBehoerden().get(1));
    }

    @Test
    void aiSchoolMunicipalitiesSortedWithTheirRates() {
        List<ISGemeinde> ai = modules.getModuleDataProvider(2).getSGemeinden().getSGemeinden();
        assertEquals(10, ai.size());
        assertEquals("Appenzell", ai.get(0).getName());
        ISGemeinde bruelisau = ai.get(1);
        assertEquals("Brülisau", bruelisau.getName());
        assertEquals(73.0, bruelisau.getSteuerfuss(SteuerfussTyp.TYP_4));
        assertEquals(10.0, bruelisau.getSteuerfuss(SteuerfussTyp.TYP_9));
    }

    @Test
    void districtsMultiplierAndTariffsOfACanton() {
        IModuleData zh = modules.getModuleDataProvider(26);
        // District names are looked up by number within the canton, and 48 has none, so it gives
        // null. getModuleSteuerfuss gives the canton multiplier: 100.0 for module 26 and 109.0 for
        // module 1.
        assertEquals("BÜLACH", zh.getBezirkNameById(47));
        assertNull(zh.getBezirkNameById(48));
        assertEquals(100.0, zh.getModuleSteuerfuss());
        assertEquals(109.0, modules.getModuleDataProvider(1).getModuleSteuerfuss());
        // Tariffs are looked up per canton. Module 26 has a class for Tarif 2, and module 1 has
        // one for Tarif 23 but none for 2.
        assertInstanceOf(TarifZH_2.class, zh.getTarif(Tarif.fromId(2)));
        assertInstanceOf(TarifAG_23.class, modules.getModuleDataProvider(1).getTarif(Tarif.fromId(23)));
        assertNull(modules.getModuleDataProvider(1).getTarif(Tarif.fromId(2)));
        // a canton without tariffs or district names in the data
        IModuleData be = modules.getModuleDataProvider(4);
        // Module 4 shows the empty case: the lookups give null and the list is empty, with no
        // exception.
        assertNull(be.getTarif(Tarif.fromId(1)));
        assertNull(be.getBezirkNameById(1));
        assertTrue(be.getVGemeinden().getVGemeinden().isEmpty());
    }
}
