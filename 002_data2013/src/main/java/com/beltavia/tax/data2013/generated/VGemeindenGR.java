/*
 * Builds a fixed table of IVGemeinde records once, when the class is initialized, and serves it
 * through the IVGemeindeProvider lookups. A static block fills one shared HashMap. It stores each
 * VGemeindeImpl under the same int it passes as that object's first constructor argument, and
 * every provider instance reads this one map. getVGemeinde answers single lookups straight from
 * the map. getVGemeinden copies all values into a new list and sorts it with a VGemeindeComparator
 * set to Field.Name. Nothing in the class writes to the map after initialization, so the two
 * methods can be called in any order, any number of times, from any instance.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;
import com.beltavia.tax.data.VGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/*
 * ACHTUNG! Bitte nicht manuell ändern. Dieser Quellcode ist generiert.
 */
public class VGemeindenGR implements IVGemeindeProvider
{
    /**
     * The single store for the whole table. Because it is static, every provider instance and
     * every call reads the same map. It is created by this initializer, so it already exists when
     * the static block below adds entries. Keys are boxed Integers, and HashMap matches them by
     * value, so a lookup with any int equal to a key finds the entry whichever Integer object was
     * used to insert it. The field is assigned only here, and the shown code never replaces,
     * clears or removes from the map after loading.
     */
    private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();
    /**
     * Runs once, during class initialization. It runs after the field initializer above because
     * static initializers execute in textual order; with the two swapped, the map would not exist
     * yet when put is first called. Every put completes before any method of the class can run.
     * The JVM's class-initialization locking makes the filled map visible to every thread that
     * later uses the class, even though HashMap itself is unsynchronized. If any constructor here
     * threw, class initialization would fail and the class could not be used at all, rather than
     * being left partly loaded.
     */
    static
    {
        // Sets the pattern every following put keeps: the map key is the same literal as the first
        // VGemeindeImpl argument, so getVGemeinde(1291) returns this object. After it come
        // Module.GR, a small int, the name, five more strings, six ints, 0d and two class
        // literals. Module.GR, 0d, WGemeindenGR.class and GemeindeSteuerFuesseGR.class are
        // identical in every entry of the block. Where a string has no content, the table passes
        // an empty string such as the third one here, and no entry passes null.
        vgemeinden.put(1291, new VGemeindeImpl(1291, Module.GR, 95, "Alvaschein", "Gemeindesteueramt", "", "Veia Principala 37", "7451", "Alvaschein", 3501, 354, 12, 12, 3, 503, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1292, new VGemeindeImpl(1292, Module.GR, 95, "Mon", "Gemeindesteueramt", "", "", "7458", "Mon", 3502, 355, 12, 12, 3, 598, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1293, new VGemeindeImpl(1293, Module.GR, 95, "Mutten", "Gemeindekanzlei", "Gemeindehaus", "", "7431", "Mutten", 3503, 356, 12, 12, 3, 602, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1294, new VGemeindeImpl(1294, Module.GR, 95, "Stierva", "Gemeindesteueramt", "Gemeindehaus", "Postfach 55", "7459", "Stierva", 3504, 357, 12, 12, 3, 676, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1295, new VGemeindeImpl(1295, Module.GR, 95, "Tiefencastel", "Gemeindesteueramt", "Tgesa communala", "Veia baselgia 57", "7450", "Tiefencastel", 3505, 358, 12, 12, 3, 691, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // The name and the last string can differ, here "Vaz/Obervaz" and "Lenzerheide". They are
        // separate constructor arguments, so editing one leaves the other unchanged, and only the
        // name-configured comparator in getVGemeinden is tied to the name argument.
        vgemeinden.put(1296, new VGemeindeImpl(1296, Module.GR, 95, "Vaz/Obervaz", "Gemeindesteueramt", "Steuerverwaltung", "Plam dil Roisch 2", "7078", "Lenzerheide", 3506, 359, 12, 12, 3, 709, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1297, new VGemeindeImpl(1297, Module.GR, 95, "Alvaneu", "Gemeindesteueramt", "", "", "7492", "Alvaneu", 3511, 360, 12, 12, 3, 502, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1298, new VGemeindeImpl(1298, Module.GR, 95, "Brienz/Brinzauls", "Gemeindesteueramt", "", "", "7084", "Brienz/Brinzauls", 3512, 361, 12, 12, 3, 519, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1299, new VGemeindeImpl(1299, Module.GR, 95, "Lantsch/Lenz", "Gemeindesteueramt", "", "Voia Principala 90", "7083", "Lantsch/Lenz", 3513, 362, 12, 12, 3, 575, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Parenthesised suffixes such as "(GR)" are ordinary characters of the name literal. The
        // class never parses or strips them, so they take part in the name-configured sort exactly
        // as written.
        vgemeinden.put(1300, new VGemeindeImpl(1300, Module.GR, 95, "Schmitten (GR)", "Gemeindesteueramt", "", "Hauptstrasse 65", "7493", "Schmitten (GR)", 3514, 363, 12, 12, 3, 660, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Key 1301 passes 97 as third argument, while its numeric neighbours 1300 and 1302 pass
        // 95. Entries are ordered by key, not grouped by that value, so adjacent keys need not
        // share it. Like the other "Lumnezia (...)" entries further down, it repeats the office
        // strings and the final int 610, but has its own key and name, so each key still resolves
        // to a distinct object.
        vgemeinden.put(1301, new VGemeindeImpl(1301, Module.GR, 97, "Lumnezia (Surcasti)", "Uffeci da taglia", "", "Cadruvi 8", "7472", "Cumbel", 3515, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Literals such as "Bergün/Bravuogn" contain non-ASCII letters. javac must read this file
        // in the encoding it is saved in; otherwise these characters, and with them the stored
        // names and the resulting sort order, change at compile time.
        vgemeinden.put(1302, new VGemeindeImpl(1302, Module.GR, 95, "Bergün/Bravuogn", "Gemeindesteueramt", "", "Oberdorf 110", "7482", "Bergün", 3521, 365, 12, 12, 3, 512, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1303, new VGemeindeImpl(1303, Module.GR, 95, "Filisur", "Gemeindesteueramt", "Gemeindehaus", "", "7477", "Filisur", 3522, 366, 12, 12, 3, 549, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // No put uses key 1304. Keys run from 1291 to 1303 and resume here at 1305, so
        // getVGemeinde(1304) receives null from HashMap.get. Such gaps recur throughout the block
        // (1330 and 1331, 1339, 1344, 1363, 1367 to 1370, 1376, 1381, and more), and callers must
        // handle null for every id that is not a key.
        vgemeinden.put(1305, new VGemeindeImpl(1305, Module.GR, 95, "Bivio", "Gemeindesteueramt", "Gemeindekanzlei", "Julierstrasse 5", "7457", "Bivio", 3531, 368, 12, 12, 3, 514, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1306, new VGemeindeImpl(1306, Module.GR, 95, "Cunter", "Gemeindesteueramt", "", "", "7452", "Cunter", 3532, 369, 12, 12, 3, 538, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1307, new VGemeindeImpl(1307, Module.GR, 95, "Marmorera", "Gemeindesteueramt", "", "", "7456", "Marmorera", 3533, 370, 12, 12, 3, 590, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1308, new VGemeindeImpl(1308, Module.GR, 95, "Mulegns", "Gemeindesteueramt", "", "", "7455", "Mulegns", 3534, 371, 12, 12, 3, 600, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1309, new VGemeindeImpl(1309, Module.GR, 95, "Riom-Parsonz", "Gemeindesteueramt", "Postfach", "", "7463", "Riom", 3536, 372, 12, 12, 3, 625, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1310, new VGemeindeImpl(1310, Module.GR, 95, "Salouf", "Gemeindesteueramt", "", "Veia Principala 27", "7462", "Salouf", 3538, 373, 12, 12, 3, 637, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1311, new VGemeindeImpl(1311, Module.GR, 95, "Savognin", "Gemeindesteueramt", "Gemeindekanzlei", "", "7460", "Savognin", 3539, 374, 12, 12, 3, 651, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1312, new VGemeindeImpl(1312, Module.GR, 95, "Sur", "Gemeindesteueramt", "", "", "7456", "Sur", 3540, 375, 12, 12, 3, 679, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1313, new VGemeindeImpl(1313, Module.GR, 95, "Tinizong-Rona", "Gemeindesteueramt", "", "", "7453", "Tinizong", 3541, 376, 12, 12, 3, 692, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // From 1314 the third argument is 96 and the int just before the last int is 2, where the
        // entries above pass 95 or 97 and 3. The class never checks or derives any of these values
        // from one another, so each put carries exactly the literals written in it.
        vgemeinden.put(1314, new VGemeindeImpl(1314, Module.GR, 96, "Brusio", "Ufficio fiscale comunale", "Casa comunale", "", "7743", "Brusio", 3551, 377, 12, 12, 2, 520, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1315, new VGemeindeImpl(1315, Module.GR, 96, "Poschiavo", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 12, 12, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // This entry and several later ones (1319, 1321, 1323 to 1325, 1329, 1333, 1347, 1348)
        // share the strings "Plazza Cumin 9", "7130" and the int 382. They still differ in key,
        // name and other ints, and each is a separate VGemeindeImpl, so changing one put affects
        // only the object stored under its own key.
        vgemeinden.put(1316, new VGemeindeImpl(1316, Module.GR, 97, "Castrisch", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3571, 382, 12, 12, 3, 530, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1317, new VGemeindeImpl(1317, Module.GR, 97, "Falera", "Uffeci communal da taglia", "Caum postal 67", "Via Principala 45c", "7153", "Falera", 3572, 380, 12, 12, 3, 546, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1318, new VGemeindeImpl(1318, Module.GR, 97, "Mundaun", "Gemeindeverwaltung", "Via Culpina 4", "", "7137", "Flond", 3617, 381, 12, 12, 3, 607, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1319, new VGemeindeImpl(1319, Module.GR, 97, "Ilanz", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3574, 382, 12, 12, 3, 565, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1320, new VGemeindeImpl(1320, Module.GR, 97, "Laax", "Uffeci da taglia", "Gemeindesteueramt", "Postfach 16", "7031", "Laax GR 1", 3575, 383, 12, 12, 3, 571, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1321, new VGemeindeImpl(1321, Module.GR, 97, "Ladir", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3576, 382, 12, 12, 3, 572, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1322, new VGemeindeImpl(1322, Module.GR, 97, "Luven", "Gemeindesteueramt", "", "", "7141", "Luven", 3577, 385, 12, 12, 3, 583, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1323, new VGemeindeImpl(1323, Module.GR, 97, "Pitasch", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3578, 382, 12, 12, 3, 614, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1324, new VGemeindeImpl(1324, Module.GR, 97, "Riein", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3579, 382, 12, 12, 3, 624, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1325, new VGemeindeImpl(1325, Module.GR, 97, "Ruschein", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3580, 382, 12, 12, 3, 633, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1326, new VGemeindeImpl(1326, Module.GR, 97, "Sagogn", "Gemeindesteueramt", "", "Via Vitg dado 27", "7152", "Sagogn", 3581, 389, 12, 12, 3, 636, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1327, new VGemeindeImpl(1327, Module.GR, 97, "Schluein", "Gemeindesteueramt", "", "Via Veglia 11", "7151", "Schluein", 3582, 390, 12, 12, 3, 659, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1328, new VGemeindeImpl(1328, Module.GR, 97, "Schnaus", "Gemeindesteueramt", "Plazza Cumin 9", "", "7130", "Ilanz", 3583, 382, 12, 12, 3, 661, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1329, new VGemeindeImpl(1329, Module.GR, 97, "Sevgein", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3584, 382, 12, 12, 3, 666, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 1330 and 1331 are skipped before this entry, so getVGemeinde returns null for both.
        // Every "Lumnezia (...)" entry in the block passes 395 and 610 in the same positions, so
        // an edit meant for all of them has to be repeated in each put.
        vgemeinden.put(1332, new VGemeindeImpl(1332, Module.GR, 97, "Lumnezia (Cumbel)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3618, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1333, new VGemeindeImpl(1333, Module.GR, 97, "Duvin", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3593, 382, 12, 12, 3, 543, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1334, new VGemeindeImpl(1334, Module.GR, 97, "Lumnezia (Degen)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3594, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1335, new VGemeindeImpl(1335, Module.GR, 97, "Lumnezia (Lumbrein)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3595, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1336, new VGemeindeImpl(1336, Module.GR, 97, "Lumnezia (Morissen)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3596, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1337, new VGemeindeImpl(1337, Module.GR, 97, "St. Martin", "Gemeindesteueramt", "c/o Gemeindeverwaltung Vals", "", "7132", "Vals", 3598, 403, 12, 12, 3, 646, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1338, new VGemeindeImpl(1338, Module.GR, 97, "Lumnezia (Camuns)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3599, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Key 1339 is absent, so it yields null. Here, as with 1337 just above, the int before 12,
        // 12 is 403, the same value in both entries.
        vgemeinden.put(1340, new VGemeindeImpl(1340, Module.GR, 97, "Vals", "Gemeindesteueramt", "Gemeindekanzlei", "", "7132", "Vals", 3603, 403, 12, 12, 3, 707, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1341, new VGemeindeImpl(1341, Module.GR, 97, "Lumnezia (Vignogn)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3604, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1342, new VGemeindeImpl(1342, Module.GR, 97, "Lumnezia (Vella)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3605, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1343, new VGemeindeImpl(1343, Module.GR, 97, "Lumnezia (Vrin)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3606, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1345, new VGemeindeImpl(1345, Module.GR, 97, "Obersaxen", "Gemeindesteueramt", "", "Meierhof 44A", "7134", "Obersaxen", 3612, 408, 12, 12, 3, 604, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1346, new VGemeindeImpl(1346, Module.GR, 97, "Pigniu", "Gemiendesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3613, 382, 12, 12, 3, 613, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1347, new VGemeindeImpl(1347, Module.GR, 97, "Rueun", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "Ilanz", 3614, 382, 12, 12, 3, 632, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1348, new VGemeindeImpl(1348, Module.GR, 97, "Siat", "Gemeindesteueramt", "", "Plazza Cumin 9", "7130", "iLANZ", 3615, 382, 12, 12, 3, 667, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1349, new VGemeindeImpl(1349, Module.GR, 97, "Vuorz/Waltensburg", "Gemeindesteueramt", "Gemeindekanzlei", "", "7158", "Vuorz/Waltensburg", 3616, 412, 12, 12, 3, 716, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1350, new VGemeindeImpl(1350, Module.GR, 98, "Almens", "Gemeindesteueramt", "", "", "7416", "Almens", 3631, 422, 12, 12, 3, 501, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // The four Tomils-related puts (1351, 1358, 1360, 1361) all pass 3671 and 701 in the same
        // positions but differ in the int that follows 3671. Their keys are distinct, so all four
        // exist side by side in the map and all four appear in getVGemeinden.
        vgemeinden.put(1351, new VGemeindeImpl(1351, Module.GR, 98, "Tomils (Feldis/Veulden)", "Gemeindesteueramt", "Kanzlei", "", "7418", "Tomils", 3671, 423, 12, 12, 3, 701, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1352, new VGemeindeImpl(1352, Module.GR, 98, "Fürstenau", "Gemeindesteueramt", "", "", "7414", "Fürstenau", 3633, 424, 12, 12, 3, 557, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1353, new VGemeindeImpl(1353, Module.GR, 98, "Paspels", "Gemeindesteueramt", "Gemeindehaus", "", "7417", "Paspels", 3634, 425, 12, 12, 3, 608, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1354, new VGemeindeImpl(1354, Module.GR, 98, "Pratval", "Gemeindesteueramt", "Gemeindehaus", "", "7415", "Pratval", 3635, 426, 12, 12, 3, 619, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1355, new VGemeindeImpl(1355, Module.GR, 98, "Rodels", "Gemeindesteueramt", "", "", "7415", "Rodels", 3636, 427, 12, 12, 3, 626, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1356, new VGemeindeImpl(1356, Module.GR, 98, "Rothenbrunnen", "Gemeindesteueramt", "", "Pro Sut 7", "7405", "Rothenbrunnen", 3637, 428, 12, 12, 3, 630, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1357, new VGemeindeImpl(1357, Module.GR, 98, "Scharans", "Gemeindesteueramt", "Gemeindehaus", "", "7412", "Scharans", 3638, 429, 12, 12, 3, 654, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1358, new VGemeindeImpl(1358, Module.GR, 98, "Tomils (Scheid)", "Gemeindesteueramt", "", "", "7419", "Tomils (Scheid)", 3671, 430, 12, 12, 3, 701, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1359, new VGemeindeImpl(1359, Module.GR, 98, "Sils Im Domleschg", "Gemeindesteueramt", "", "Ausserdorf 9", "7411", "Sils Im Domleschg", 3640, 431, 12, 12, 3, 668, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1360, new VGemeindeImpl(1360, Module.GR, 98, "Tomils (Trans)", "Gemeindesteueramt", "Kanzlei", "", "7418", "Tomils", 3671, 432, 12, 12, 3, 701, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1361, new VGemeindeImpl(1361, Module.GR, 98, "Tomils", "Gemeindesteueramt", "Kanzlei", "", "7418", "Tomils", 3671, 433, 12, 12, 3, 701, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1362, new VGemeindeImpl(1362, Module.GR, 97, "Safiental", "Gemeindesteueramt", "", "Talstrasse 5c", "7107", "Safien Platz", 3672, 413, 12, 12, 3, 627, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1364, new VGemeindeImpl(1364, Module.GR, 98, "Cazis", "Gemeindesteueramt", "", "Oberdorf 35", "7408", "Cazis", 3661, 434, 12, 12, 3, 532, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1365, new VGemeindeImpl(1365, Module.GR, 98, "Flerden", "Gemeindesteueramt", "", "", "7426", "Flerden", 3662, 435, 12, 12, 3, 551, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1366, new VGemeindeImpl(1366, Module.GR, 98, "Masein", "Gemeindesteueramt", "", "", "7425", "Masein", 3663, 436, 12, 12, 3, 591, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys jump from 1366 to 1371. getVGemeinde with 1367, 1368, 1369 or 1370 therefore
        // returns null, and the list from getVGemeinden has no element for them.
        vgemeinden.put(1371, new VGemeindeImpl(1371, Module.GR, 98, "Thusis", "Gemeindesteueramt", "Rathaus", "", "7430", "Thusis", 3668, 441, 12, 12, 3, 690, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1372, new VGemeindeImpl(1372, Module.GR, 98, "Tschappina", "Gemeindesteueramt", "Gemeindekanzlei", "", "7428", "Tschappina", 3669, 442, 12, 12, 3, 697, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1373, new VGemeindeImpl(1373, Module.GR, 98, "Urmein", "Gemeindesteueramt", "", "", "7427", "Urmein", 3670, 443, 12, 12, 3, 704, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1374, new VGemeindeImpl(1374, Module.GR, 98, "Avers", "Gemeindesteueramt", "Gemeindekanzlei", "", "7447", "Cresta (Avers)", 3681, 444, 12, 12, 3, 511, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // 1375 and 1377 repeat the same five strings after the name. Key 1376 between them is
        // absent and returns null.
        vgemeinden.put(1375, new VGemeindeImpl(1375, Module.GR, 98, "Hinterrhein", "Steueramt", "c/o Gemeindekanzlei Splügen", "Oberdorf", "7435", "Splügen", 3691, 448, 12, 12, 3, 562, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1377, new VGemeindeImpl(1377, Module.GR, 98, "Nufenen", "Steueramt", "c/o Gemeindekanzlei Splügen", "Oberdorf", "7435", "Splügen", 3693, 448, 12, 12, 3, 603, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1378, new VGemeindeImpl(1378, Module.GR, 98, "Splügen", "Gemeindesteueramt", "", "", "7435", "Splügen", 3694, 448, 12, 12, 3, 674, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1379, new VGemeindeImpl(1379, Module.GR, 98, "Sufers", "Gemeindesteueramt", "", "", "7434", "Sufers", 3695, 449, 12, 12, 3, 678, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1380, new VGemeindeImpl(1380, Module.GR, 98, "Andeer", "Gemeindesteueramt", "", "Veia da Scola 36", "7440", "Andeer", 3701, 450, 12, 12, 3, 504, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1382, new VGemeindeImpl(1382, Module.GR, 98, "Donat", "Gemeindesteueramt", "", "Farden 40", "7433", "Donat", 3705, 452, 12, 12, 3, 542, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1385, new VGemeindeImpl(1385, Module.GR, 98, "Ferrera", "Gemeindesteueramt", "Schulhaus", "", "7444", "Ferrera", 3713, 455, 12, 12, 3, 525, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1386, new VGemeindeImpl(1386, Module.GR, 98, "Lohn (GR)", "Gemeindesteueramt", "", "", "7433", "Lohn (GR)", 3707, 456, 12, 12, 3, 578, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1387, new VGemeindeImpl(1387, Module.GR, 98, "Mathon", "Gemeindesteueramt", "", "", "7433", "Mathon", 3708, 457, 12, 12, 3, 593, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1390, new VGemeindeImpl(1390, Module.GR, 98, "Rongellen", "Gemeindesteueramt", "", "", "7430", "Rongellen", 3711, 460, 12, 12, 3, 628, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1391, new VGemeindeImpl(1391, Module.GR, 98, "Zillis", "Gemeindesteueramt", "Gemeindekanzlei", "", "7432", "Zillis", 3712, 461, 12, 12, 3, 719, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // From Bonaduz onward the third argument is 99 and the small int before the last int is 2.
        // As in every other entry, the map key is still the first constructor argument, 1392.
        vgemeinden.put(1392, new VGemeindeImpl(1392, Module.GR, 99, "Bonaduz", "Gemeindesteueramt", "Postfach 143", "", "7402", "Bonaduz", 3721, 462, 12, 12, 2, 515, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1393, new VGemeindeImpl(1393, Module.GR, 99, "Domat/Ems", "Gemeindesteueramt", "Tircal 11", "", "7013", "Domat/Ems", 3722, 463, 12, 12, 2, 541, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1394, new VGemeindeImpl(1394, Module.GR, 99, "Rhäzüns", "Gemeindesteueramt", "Gemeindehaus", "", "7403", "Rhäzüns", 3723, 464, 12, 12, 2, 623, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1395, new VGemeindeImpl(1395, Module.GR, 99, "Felsberg", "Gemeindesteueramt", "Rathaus", "Postfach 163", "7012", "Felsberg", 3731, 465, 12, 12, 2, 547, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1396, new VGemeindeImpl(1396, Module.GR, 99, "Flims", "Gemeindesteueramt", "Via dil Casti 2", "", "7017", "Flims", 3732, 466, 12, 12, 2, 552, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1397, new VGemeindeImpl(1397, Module.GR, 99, "Tamins", "Gemeindesteueramt", "", "Aligstrasse 1", "7015", "Tamins", 3733, 467, 12, 12, 2, 684, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1398, new VGemeindeImpl(1398, Module.GR, 99, "Trin", "Gemeindesteueramt", "Gemeindehaus", "", "7014", "Trin", 3734, 468, 12, 12, 2, 695, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1399, new VGemeindeImpl(1399, Module.GR, 100, "Ardez", "Gemeindesteueramt", "", "Arfusch 166", "7546", "Ardez", 3741, 469, 12, 12, 2, 506, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1400, new VGemeindeImpl(1400, Module.GR, 100, "Guarda", "Gemeindesteueramt", "", "", "7545", "Guarda", 3742, 470, 12, 12, 2, 560, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1401, new VGemeindeImpl(1401, Module.GR, 100, "Lavin", "Gemeindesteueramt", "Chancellaria", "", "7543", "Lavin", 3743, 471, 12, 12, 2, 576, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1402, new VGemeindeImpl(1402, Module.GR, 100, "Susch", "Gemeindesteueramt", "Uffizi d'impostas", "Center cumünal Muglinas", "7542", "Susch", 3744, 472, 12, 12, 2, 683, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1403, new VGemeindeImpl(1403, Module.GR, 100, "Tarasp", "Gemeindesteueramt", "Gemeindekanzlei", "", "7553", "Tarasp", 3745, 473, 12, 12, 2, 685, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1404, new VGemeindeImpl(1404, Module.GR, 100, "Zernez", "Administraziun cumünala d'impostas", "Center cumünal", "", "7530", "Zernez", 3746, 474, 12, 12, 2, 718, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1405, new VGemeindeImpl(1405, Module.GR, 100, "Valsot", "Uffizi d'impostas", "Poz 86", "", "7556", "Ramosch", 3764, 475, 12, 12, 2, 642, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1406, new VGemeindeImpl(1406, Module.GR, 100, "Samnaun", "Gemeindesteueramt", "", "Kirchweg 25", "7562", "Samnaun-Compatsch", 3752, 476, 12, 12, 2, 639, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1408, new VGemeindeImpl(1408, Module.GR, 100, "Ftan", "Gemeindesteueramt", "", "", "7551", "Ftan", 3761, 478, 12, 12, 2, 554, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1409, new VGemeindeImpl(1409, Module.GR, 100, "Scuol", "Gemeindesteueramt", "Gemeindehaus", "", "7550", "Scuol", 3762, 479, 12, 12, 2, 662, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1410, new VGemeindeImpl(1410, Module.GR, 100, "Sent", "Gemeindesteueramt", "", "", "7554", "Sent", 3763, 480, 12, 12, 2, 665, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1416, new VGemeindeImpl(1416, Module.GR, 101, "Bever", "Gemeindesteueramt", "Fuschigna 4", "Postfach 18", "7502", "Bever", 3781, 492, 12, 12, 2, 513, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1417, new VGemeindeImpl(1417, Module.GR, 101, "Celerina", "Gemeindesteueramt", "", "Via Maistra 97", "7505", "Celerina", 3782, 493, 12, 12, 2, 658, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1418, new VGemeindeImpl(1418, Module.GR, 101, "Madulain", "Gemeindesteueramt", "", "", "7523", "Madulain", 3783, 494, 12, 12, 2, 585, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1419, new VGemeindeImpl(1419, Module.GR, 101, "Pontresina", "Gemeindesteueramt", "Via da Mulin 7", "Postfach 79", "7504", "Pontresina", 3784, 495, 12, 12, 2, 615, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1420, new VGemeindeImpl(1420, Module.GR, 101, "La Punt Chamues-ch", "Gemeindesteueramt", "Gemeindehaus", "Via Cumünela 43", "7522", "La Punt Chamues-ch", 3785, 496, 12, 12, 2, 621, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1421, new VGemeindeImpl(1421, Module.GR, 101, "Samedan", "Gemeindesteueramt", "Gemeindehaus", "Plazzet 4", "7503", "Samedan", 3786, 497, 12, 12, 2, 638, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1423, new VGemeindeImpl(1423, Module.GR, 101, "S-chanf", "Gemeindesteueramt", "", "", "7525", "S-chanf", 3788, 499, 12, 12, 2, 653, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1424, new VGemeindeImpl(1424, Module.GR, 101, "Sils im Engadin/Segl", "Gemeindevorstand", "Chesa Cumünela", "", "7514", "Sils im Engadin/Segl", 3789, 500, 12, 12, 2, 669, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1425, new VGemeindeImpl(1425, Module.GR, 101, "Silvaplana", "Gemeindesteueramt", "Gemeindehaus", "", "7513", "Silvaplana", 3790, 501, 12, 12, 2, 670, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1426, new VGemeindeImpl(1426, Module.GR, 101, "Zuoz", "Gemeindesteueramt", "Gemeindehaus", "", "7524", "Zuoz", 3791, 502, 12, 12, 2, 721, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // The entries with 102 as third argument pass 1 where most earlier entries pass 2 or 3.
        // The map stores them like any other entry, and lookups ignore these values entirely; only
        // the key matters for getVGemeinde.
        vgemeinden.put(1427, new VGemeindeImpl(1427, Module.GR, 102, "Arvigo", "Ufficio fiscale comunale", "Cancelleria intercomunale", "", "6543", "Arvigo", 3801, 503, 12, 12, 1, 508, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1428, new VGemeindeImpl(1428, Module.GR, 102, "Braggio", "Ufficio fiscale comunale", "Cancelleria intercomunale", "", "6543", "Arvigo", 3803, 504, 12, 12, 1, 517, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1429, new VGemeindeImpl(1429, Module.GR, 102, "Buseno", "Ufficio fiscale comunale", "", "", "6542", "Buseno", 3804, 505, 12, 12, 1, 521, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1430, new VGemeindeImpl(1430, Module.GR, 102, "Castaneda", "Ufficio fiscale comunale", "", "", "6540", "Castaneda", 3805, 506, 12, 12, 1, 526, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1431, new VGemeindeImpl(1431, Module.GR, 102, "Cauco", "Ufficio fiscale comunale", "Cancelleria intercomunale", "", "6543", "Arvigo", 3806, 503, 12, 12, 1, 531, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1432, new VGemeindeImpl(1432, Module.GR, 102, "Rossa", "Ufficio fiscale comunale", "", "", "6548", "Rossa", 3808, 508, 12, 12, 1, 629, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1433, new VGemeindeImpl(1433, Module.GR, 102, "Santa Maria in Calanca", "Ufficio fiscale comunale", "", "", "6541", "Santa Maria in Calanca", 3810, 509, 12, 12, 1, 644, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1435, new VGemeindeImpl(1435, Module.GR, 102, "Lostallo", "Ufficio fiscale comunale", "Casa comunale", "Casella postale 160", "6558", "Lostallo", 3821, 511, 12, 12, 1, 579, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1436, new VGemeindeImpl(1436, Module.GR, 102, "Mesocco", "Ufficio fiscale", "Crimeo", "", "6563", "Mesocco", 3822, 512, 12, 12, 1, 596, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1437, new VGemeindeImpl(1437, Module.GR, 102, "Soazza", "Ufficio fiscale comunale", "Casa comunale", "", "6562", "Soazza", 3823, 513, 12, 12, 1, 671, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1438, new VGemeindeImpl(1438, Module.GR, 102, "Cama", "Ufficio fiscale comunale", "Municipio", "", "6557", "Cama", 3831, 514, 12, 12, 1, 523, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1439, new VGemeindeImpl(1439, Module.GR, 102, "Grono", "Ufficio comunale delle imposte di", "Casella postale", "", "6537", "Grono", 3832, 515, 12, 12, 1, 558, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1440, new VGemeindeImpl(1440, Module.GR, 102, "Leggia", "Ufficio fiscale comunale", "Casa comunale", "", "6556", "Leggia", 3833, 516, 12, 12, 1, 577, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1441, new VGemeindeImpl(1441, Module.GR, 102, "Roveredo (GR)", "Ufficio fiscale comunale", "Municipio", "", "6535", "Roveredo (GR)", 3834, 517, 12, 12, 1, 631, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1442, new VGemeindeImpl(1442, Module.GR, 102, "San Vittore", "Ufficio fiscale comunale", "Casa comunale", "", "6534", "San Vittore", 3835, 518, 12, 12, 1, 649, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1443, new VGemeindeImpl(1443, Module.GR, 102, "Verdabbio", "Ufficio fiscale comunale", "", "", "6538", "Verdabbio", 3836, 519, 12, 12, 1, 710, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 1444 to 1448 pass identical arguments apart from key and name. Key 1449 also passes
        // 486 instead of 483 in the position after 3847. getVGemeinde(1444) and getVGemeinde(1445)
        // therefore return different objects with otherwise equal constructor values.
        vgemeinden.put(1444, new VGemeindeImpl(1444, Module.GR, 100, "Val Müstair (Fuldera)", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 483, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1445, new VGemeindeImpl(1445, Module.GR, 100, "Val Müstair (Lü)", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 483, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1446, new VGemeindeImpl(1446, Module.GR, 100, "Val Müstair", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 483, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1447, new VGemeindeImpl(1447, Module.GR, 100, "Val Müstair (Sta. Maria V.M.)", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 483, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1448, new VGemeindeImpl(1448, Module.GR, 100, "Val Müstair (Tschierv)", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 483, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1449, new VGemeindeImpl(1449, Module.GR, 100, "Val Müstair (Valchava)", "Cumün da", "Uffizi d'impostas", "Forum", "7537", "Müstair", 3847, 486, 12, 12, 2, 601, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Key 1450 shares its strings and the ints 3851, 520 and 539 with 3092 to 3095 and 3291
        // below. Those later entries pass 0 where this one passes 2, and 3291 passes 531, 531
        // where the others pass 12, 12.
        vgemeinden.put(1450, new VGemeindeImpl(1450, Module.GR, 103, "Davos-Dorf/Wolfgang/Laret", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos Platz", 3851, 520, 12, 12, 2, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1451, new VGemeindeImpl(1451, Module.GR, 103, "Fideris", "Gemeindesteueramt", "Schulhaus", "", "7235", "Fideris", 3861, 521, 12, 12, 2, 548, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1452, new VGemeindeImpl(1452, Module.GR, 103, "Furna", "Gemeindesteueramt", "", "", "7232", "Furna", 3862, 522, 12, 12, 2, 556, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1453, new VGemeindeImpl(1453, Module.GR, 103, "Jenaz", "Gemeindesteueramt", "", "", "7233", "Jenaz", 3863, 523, 12, 12, 2, 567, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1454, new VGemeindeImpl(1454, Module.GR, 103, "Klosters", "Gemeindesteueramt", "Rathaus", "", "7250", "Klosters", 3871, 524, 12, 12, 2, 569, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1455, new VGemeindeImpl(1455, Module.GR, 103, "Conters im Prättigau", "Gemeindesteueramt", "", "", "7241", "Conters im Prättigau", 3881, 525, 12, 12, 2, 536, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1456, new VGemeindeImpl(1456, Module.GR, 103, "Küblis", "Gemeindesteueramt", "Rathaus", "", "7240", "Küblis", 3882, 526, 12, 12, 2, 570, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1457, new VGemeindeImpl(1457, Module.GR, 103, "Saas Im Prättigau", "Gemeindesteueramt", "Gemeindehaus", "", "7247", "Saas", 3883, 527, 12, 12, 2, 634, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1458, new VGemeindeImpl(1458, Module.GR, 103, "Luzein", "Gemeindesteueramt", "Gemeindehaus", "", "7242", "Luzein", 3891, 528, 12, 12, 2, 584, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1460, new VGemeindeImpl(1460, Module.GR, 103, "St. Antönien", "Gemeindesteueramt", "", "", "7246", "St. Antönien", 3893, 530, 12, 12, 2, 641, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Chur under key 1461 is a separate entry from "Chur (Araschggen)" under 3286. The two
        // share strings and most ints, and both are returned by getVGemeinden.
        vgemeinden.put(1461, new VGemeindeImpl(1461, Module.GR, 104, "Chur", "Steuerverwaltung der Stadt", "Masanserstrasse 2", "Postfach 64", "7002", "Chur", 3901, 531, 12, 12, 1, 533, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1462, new VGemeindeImpl(1462, Module.GR, 104, "Churwalden", "Gemeindesteueramt", "Rathaus", "", "7075", "Churwalden", 3911, 532, 12, 12, 1, 534, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1466, new VGemeindeImpl(1466, Module.GR, 104, "Tschiertschen-Praden", "Gemeindesteueramt", "Gemeindeverwaltung", "", "7063", "Praden", 3932, 536, 12, 12, 1, 698, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 1467 to 1471, 1473, 1475 and 1476 share "Rathaus", "7050", "Arosa", 537 and 507,
        // while 1472 between them passes its own values. Keys 1474 and 1463 to 1465 are absent and
        // yield null.
        vgemeinden.put(1467, new VGemeindeImpl(1467, Module.GR, 104, "Arosa", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3921, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1468, new VGemeindeImpl(1468, Module.GR, 104, "Calfreisen", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3922, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1469, new VGemeindeImpl(1469, Module.GR, 104, "Castiel", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3923, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1470, new VGemeindeImpl(1470, Module.GR, 104, "Langwies", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3924, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1471, new VGemeindeImpl(1471, Module.GR, 104, "Lüen", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3925, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1472, new VGemeindeImpl(1472, Module.GR, 104, "Maladers", "Gemeindesteueramt", "", "Hinder der Chilcha 81", "7026", "Maladers", 3926, 542, 12, 12, 1, 587, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1473, new VGemeindeImpl(1473, Module.GR, 104, "Molinis", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3927, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1475, new VGemeindeImpl(1475, Module.GR, 104, "Peist", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3929, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1476, new VGemeindeImpl(1476, Module.GR, 104, "St. Peter-Pagig", "Gemeindesteueramt", "Rathaus", "", "7050", "Arosa", 3931, 537, 12, 12, 1, 507, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1477, new VGemeindeImpl(1477, Module.GR, 105, "Haldenstein", "Gemeindesteueramt", "", "Schlossweg 4", "7023", "Haldenstein", 3941, 547, 12, 12, 2, 561, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 1478 and 1479 pass identical arguments except key and name. Key 1480 is not put, so
        // getVGemeinde(1480) returns null.
        vgemeinden.put(1478, new VGemeindeImpl(1478, Module.GR, 105, "Landquart/Igis", "Steueramt", "Rathaus", "", "7206", "Igis", 3955, 548, 12, 12, 2, 573, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1479, new VGemeindeImpl(1479, Module.GR, 105, "Landquart/Igis (Landquart/Mastrils)", "Steueramt", "Rathaus", "", "7206", "Igis", 3955, 548, 12, 12, 2, 573, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1481, new VGemeindeImpl(1481, Module.GR, 105, "Trimmis", "Gemeindesteueramt", "Rathaus", "", "7203", "Trimmis", 3945, 551, 12, 12, 2, 694, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1482, new VGemeindeImpl(1482, Module.GR, 105, "Untervaz", "Gemeindesteueramt", "Gemeindehaus", "", "7204", "Untervaz", 3946, 552, 12, 12, 2, 702, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1483, new VGemeindeImpl(1483, Module.GR, 105, "Zizers", "Gemeindesteueramt", "Rathaus", "", "7205", "Zizers", 3947, 553, 12, 12, 2, 720, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1484, new VGemeindeImpl(1484, Module.GR, 105, "Fläsch", "Gemeindesteueramt", "", "", "7306", "Fläsch", 3951, 554, 12, 12, 2, 550, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1485, new VGemeindeImpl(1485, Module.GR, 105, "Jenins", "Gemeindesteueramt", "Rathaus", "Postfach 20", "7307", "Jenins", 3952, 555, 12, 12, 2, 568, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1486, new VGemeindeImpl(1486, Module.GR, 105, "Maienfeld", "Stadtverwaltung", "", "Balatrain 1", "7304", "Maienfeld", 3953, 556, 12, 12, 2, 586, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1487, new VGemeindeImpl(1487, Module.GR, 105, "Malans", "Gemeindesteueramt", "", "Dorfplatz 8", "7208", "Malans", 3954, 557, 12, 12, 2, 588, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 1488, 1490 and 1492 share "Oberdorf 22", 558 and 559 but differ in the int after
        // the last string (3961, 3971, 3973). They pass 103 as third argument even though their
        // keys fall among entries passing 105 and 97.
        vgemeinden.put(1488, new VGemeindeImpl(1488, Module.GR, 103, "Grüsch", "Gemeindesteueramt", "", "Oberdorf 22", "7214", "Grüsch", 3961, 558, 12, 12, 2, 559, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1489, new VGemeindeImpl(1489, Module.GR, 103, "Schiers", "Gemeindesteueramt", "Rathaus", "", "7220", "Schiers", 3962, 559, 12, 12, 2, 656, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1490, new VGemeindeImpl(1490, Module.GR, 103, "Grüsch (Fanas)", "Gemeindesteueramt", "", "Oberdorf 22", "7214", "Grüsch", 3971, 558, 12, 12, 2, 559, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1491, new VGemeindeImpl(1491, Module.GR, 103, "Seewis im Prättigau", "Gemeindesteueramt", "Gemeindehaus", "", "7212", "Seewis im Prättigau", 3972, 561, 12, 12, 2, 663, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1492, new VGemeindeImpl(1492, Module.GR, 103, "Grüsch (Valzeina)", "Gemeindesteueramt", "", "Oberdorf 22", "7214", "Grüsch", 3973, 558, 12, 12, 2, 559, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1493, new VGemeindeImpl(1493, Module.GR, 97, "Breil/Brigels", "Gemeindesteueramt", "Casa Sentupada 4", "Postfach 61", "7165", "Breil/Brigels", 3981, 415, 12, 12, 3, 518, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1494, new VGemeindeImpl(1494, Module.GR, 97, "Disentis/Mustér", "Gemeindesteueramt", "Casa Communala", "", "7180", "Disentis/Mustér", 3982, 416, 12, 12, 3, 540, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1495, new VGemeindeImpl(1495, Module.GR, 97, "Medel/Lucmagn", "Gemeindesteueramt", "Tgasa Lucmagn", "Postfach 25", "7184", "Curaglia", 3983, 417, 12, 12, 3, 594, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1496, new VGemeindeImpl(1496, Module.GR, 97, "Trun (Schlans)", "Gemeindesteueramt", "Center Communal", "Postfach 91", "7166", "Trun", 3984, 421, 12, 12, 3, 696, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1497, new VGemeindeImpl(1497, Module.GR, 97, "Sumvitg", "Gemeindesteueramt", "Uffeci da taglia", "", "7175", "Sumvitg", 3985, 419, 12, 12, 3, 673, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1498, new VGemeindeImpl(1498, Module.GR, 97, "Tujetsch/Sedrun", "Gemeindesteueramt", "Via Alpsu 62", "", "7188", "Sedrun", 3986, 420, 12, 12, 3, 687, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(1499, new VGemeindeImpl(1499, Module.GR, 97, "Trun", "Gemeindesteueramt", "Center Communal", "Postfach 91", "7166", "Trun", 3987, 421, 12, 12, 3, 696, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys jump from 1499 straight to 3083. No put covers 1500 to 3082, so getVGemeinde
        // returns null for every id in that range of 1583 ints.
        vgemeinden.put(3083, new VGemeindeImpl(3083, Module.GR, 98, "Casti-Wergenstein", "Gemeindesteueramt", "Farden 40", "", "7433", "Donat", 3703, 452, 12, 12, 3, 528, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3084, new VGemeindeImpl(3084, Module.GR, 98, "Splügen (Medels im Rheinwald)", "Gemeindesteueramt", "", "", "7435", "Splügen", 3694, 448, 12, 12, 3, 674, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3085, new VGemeindeImpl(3085, Module.GR, 101, "St. Moritz", "Gemeindesteueramt", "Rathaus", "", "7500", "St. Moritz", 3787, 498, 12, 12, 2, 647, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 3092 to 3095 are consecutive and, apart from the name, pass identical arguments.
        // Keys 3086 to 3091, just before them, are absent.
        vgemeinden.put(3092, new VGemeindeImpl(3092, Module.GR, 103, "Davos-Frauenkirch/Sertig", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos Platz", 3851, 520, 12, 12, 0, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3093, new VGemeindeImpl(3093, Module.GR, 103, "Davos-Glaris", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos Platz", 3851, 520, 12, 12, 0, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3094, new VGemeindeImpl(3094, Module.GR, 103, "Davos-Monstein", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos Platz", 3851, 520, 12, 12, 0, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3095, new VGemeindeImpl(3095, Module.GR, 103, "Davos-Platz/Dischma/Clavadel", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos Platz", 3851, 520, 12, 12, 0, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Here and in 3251 below, the int before the last int is 0, as in the Davos entries above.
        // Nothing in this class treats 0 differently from any other value.
        vgemeinden.put(3239, new VGemeindeImpl(3239, Module.GR, 97, "Andiast", "Gemeindesteueramt", "", "", "7158", "Waltensburg/Vuorz", 3611, 407, 12, 12, 0, 505, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3251, new VGemeindeImpl(3251, Module.GR, 102, "Selma", "Ufficio fiscale comunale", "Cancelleria intercomunale", "", "6543", "Arvigo", 3811, 503, 12, 12, 0, 664, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Key 3275 is the only entry passing 1644, and it still passes 12, 12. The "Bregaglia
        // (...)" entries 3278 and 3279 pass 1644 as well but switch to 531, 531.
        vgemeinden.put(3275, new VGemeindeImpl(3275, Module.GR, 101, "Bregaglia", "Ufficio fiscale comunale", "Bregaglia", "Casa Comunale 138", "7606", "Promontogno", 3792, 1644, 12, 12, 2, 509, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // First entry passing 531, 531 where earlier ones pass 12, 12. Every entry from here
        // through 3306, plus 3311, passes 531, 531, while 3308, 3309, 3312 and 3344 pass 12, 12
        // again. This class never reads those values, so their meaning lies with VGemeindeImpl and
        // its users.
        vgemeinden.put(3277, new VGemeindeImpl(3277, Module.GR, 102, "Arvigo (Landarenca)", "Ufficio fiscale comunale", "Cancelleria intercomunale", "", "6543", "Arvigo", 3801, 503, 531, 531, 1, 508, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3278, new VGemeindeImpl(3278, Module.GR, 101, "Bregaglia (Casaccia)", "Ufficio fiscale comunale", "Casaccia", "Casa Comunale 138", "7606", "Promontogno", 3792, 1644, 531, 531, 2, 509, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3279, new VGemeindeImpl(3279, Module.GR, 101, "Bregaglia (Maloja)", "Ufficio fiscale comunale", "Maloja", "Casa Comunale 138", "7606", "Promontogno", 3792, 1644, 531, 531, 2, 509, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3280, new VGemeindeImpl(3280, Module.GR, 97, "Breil/Brigels (Danis/Tavanasa)", "Gemeindesteueramt", "Casa Sentupada 4", "Postfach 61", "7165", "Breil/Brigels", 3981, 415, 531, 531, 3, 518, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3281, new VGemeindeImpl(3281, Module.GR, 97, "Breil/Brigels (Dardin)", "Gemeindesteueramt", "Casa Sentupada 4", "Postfach 61", "7165", "Breil/Brigels", 3981, 415, 531, 531, 3, 518, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3282, new VGemeindeImpl(3282, Module.GR, 96, "Brusio (Campocologno)", "Ufficio fiscale comunale", "Casa comunale", "", "7743", "Brusio", 3551, 377, 531, 531, 2, 520, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3283, new VGemeindeImpl(3283, Module.GR, 96, "Brusio (Viano)", "Ufficio fiscale comunale", "Casa comunale", "", "7743", "Brusio", 3551, 377, 531, 531, 2, 520, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3284, new VGemeindeImpl(3284, Module.GR, 98, "Casti-Wergenstein (Casti)", "Gemeindesteueramt", "Farden 40", "", "7433", "Donat", 3703, 452, 531, 531, 3, 528, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3285, new VGemeindeImpl(3285, Module.GR, 98, "Cazis (Portein/Präz/Sarn/Tartar)", "Gemeindesteueramt", "", "Oberdorf 35", "7408", "Cazis", 3661, 434, 531, 531, 3, 532, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3286, new VGemeindeImpl(3286, Module.GR, 104, "Chur (Araschggen)", "Steuerverwaltung der Stadt", "Masanserstrasse 2", "Postfach 64", "7002", "Chur", 3901, 531, 531, 531, 1, 533, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3287, new VGemeindeImpl(3287, Module.GR, 104, "Churwalden (Malix)", "Gemeindesteueramt", "Rathaus", "", "7075", "Churwalden", 3911, 532, 531, 531, 1, 534, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3288, new VGemeindeImpl(3288, Module.GR, 104, "Churwalden (Meiersboden)", "Gemeindesteueramt", "Rathaus", "", "7075", "Churwalden", 3911, 532, 531, 531, 1, 534, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3289, new VGemeindeImpl(3289, Module.GR, 104, "Churwalden (Parpan)", "Gemeindesteueramt", "Rathaus", "", "7075", "Churwalden", 3911, 532, 531, 531, 1, 534, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3290, new VGemeindeImpl(3290, Module.GR, 104, "Churwalden (Passugg)", "Gemeindesteueramt", "Rathaus", "", "7075", "Churwalden", 3911, 532, 531, 531, 1, 534, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // 3291 differs from the other Davos entries in its last string, "Davos-Wiesen" rather than
        // "Davos Platz", and in passing 531, 531. As a separate key, it stays a distinct object.
        vgemeinden.put(3291, new VGemeindeImpl(3291, Module.GR, 103, "Davos-Wiesen", "Steuerverwaltung Landschaft", "Rathaus", "", "7270", "Davos-Wiesen", 3851, 520, 531, 531, 0, 539, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3292, new VGemeindeImpl(3292, Module.GR, 103, "Luzein (Buchen/Lunden)", "Gemeindesteueramt", "Gemeindehaus", "", "7242", "Luzein (Buchen/Lunden)", 3891, 528, 531, 531, 2, 584, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Keys 3293 to 3301 give the Poschiavo entries that share everything but key and name.
        // Each gets its own VGemeindeImpl instance, so the list from getVGemeinden contains nine
        // near-identical elements whose relative order comes from the name-configured comparator.
        vgemeinden.put(3293, new VGemeindeImpl(3293, Module.GR, 96, "Poschiavo (Angeli Custodi)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3294, new VGemeindeImpl(3294, Module.GR, 96, "Poschiavo (Cologna)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3295, new VGemeindeImpl(3295, Module.GR, 96, "Poschiavo (Le Prese)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3296, new VGemeindeImpl(3296, Module.GR, 96, "Poschiavo (Miralago)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3297, new VGemeindeImpl(3297, Module.GR, 96, "Poschiavo (OFL-BS)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3298, new VGemeindeImpl(3298, Module.GR, 96, "Poschiavo (Pagnoncini)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3299, new VGemeindeImpl(3299, Module.GR, 96, "Poschiavo (Prada)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3300, new VGemeindeImpl(3300, Module.GR, 96, "Poschiavo (San Carlo)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3301, new VGemeindeImpl(3301, Module.GR, 96, "Poschiavo (St. Antonino)", "Ufficio fiscale comunale", "", "Via da Clalt 301", "7742", "Poschiavo", 3561, 378, 531, 531, 2, 617, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3302, new VGemeindeImpl(3302, Module.GR, 95, "Riom-Parsonz (Parsonz)", "Gemeindesteueramt", "Postfach", "", "7463", "Riom", 3536, 372, 531, 531, 3, 625, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3303, new VGemeindeImpl(3303, Module.GR, 103, "Schiers (Schuders)", "Gemeindesteueramt", "Rathaus", "", "7220", "Schiers", 3962, 559, 531, 531, 2, 656, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3304, new VGemeindeImpl(3304, Module.GR, 101, "St. Moritz (Champfèr)", "Gemeindesteueramt", "Rathaus", "", "7500", "St. Moritz", 3787, 498, 531, 531, 2, 647, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3305, new VGemeindeImpl(3305, Module.GR, 97, "Sumvitg (Rabius)", "Gemeindesteueramt", "Uffeci da taglia", "", "7175", "Sumvitg", 3985, 419, 531, 531, 3, 673, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3306, new VGemeindeImpl(3306, Module.GR, 97, "Sumvitg (Surrein)", "Gemeindesteueramt", "Uffeci da taglia", "", "7175", "Sumvitg", 3985, 419, 531, 531, 3, 673, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Key 3307 is skipped. 3308 and 3309 repeat 3515, 395 and 610 from 1301 but differ from
        // each other in the fifth string after the name ("7142" versus "7472").
        vgemeinden.put(3308, new VGemeindeImpl(3308, Module.GR, 97, "Lumnezia (Suraua/Peiden)", "Uffeci da taglia", "", "Cadruvi 8", "7142", "Cumbel", 3515, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3309, new VGemeindeImpl(3309, Module.GR, 97, "Lumnezia (Tersnaus)", "Uffeci da taglia", "", "Cadruvi 8", "7472", "Cumbel", 3515, 395, 12, 12, 3, 610, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3311, new VGemeindeImpl(3311, Module.GR, 95, "Surava", "Gemeindesteueramt", "", "", "7472", "Surava", 3515, 364, 531, 531, 3, 680, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        vgemeinden.put(3312, new VGemeindeImpl(3312, Module.GR, 97, "Trun (Zignau)", "Gemeindesteueramt", "Center Communal", "Postfach 91", "7166", "Trun", 3987, 421, 12, 12, 3, 696, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
        // Last put of the block. Keys ascend strictly from 1291 to 3344, so no put overwrites
        // another, and after initialization the map holds exactly 224 entries, one per put.
        vgemeinden.put(3344, new VGemeindeImpl(3344, Module.GR, 95, "Tinizong-Rona (Rona)", "Gemeindesteueramt", "", "", "7453", "Tinizong", 3541, 376, 12, 12, 3, 692, 0d, WGemeindenGR.class, GemeindeSteuerFuesseGR.class));
    }
    /**
     * Returns the entry stored under id, or null when no put used that key, for example 1304 or
     * anything from 1500 to 3082. The int is boxed for HashMap.get, which matches by value. No
     * copy is made: repeated calls with one id return the very object created in the static block,
     * shared with every other caller.
     */
    @Override
    public IVGemeinde getVGemeinde(int id)
    {
        // A miss raises no exception and substitutes no default; the null from get goes straight
        // to the caller.
        return vgemeinden.get(id);
    }
    /**
     * Builds a new list of every entry on each call. The map itself is neither exposed nor
     * reordered, so callers may add to, remove from or re-sort the returned list without affecting
     * later lookups. The elements are the same objects getVGemeinde returns, not copies. With the
     * table above, the list always has 224 elements.
     */
    @Override
    public List<IVGemeinde> getVGemeinden()
    {
        // values() is a Collection, not a List, and its iteration order follows HashMap's bucket
        // layout rather than keys or names. The ArrayList copy constructor takes the values into a
        // list that Collections.sort can reorder.
        ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
        // Collections.sort is stable, so elements the comparator treats as equal keep the order
        // they had in the copy. That order comes from HashMap iteration, which is unspecified, so
        // only a comparator that separates every pair of elements gives a fully fixed result. The
        // sort repeats on every call instead of being cached.
        Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
        // The sorted list is handed over as is: uncached, mutable and owned by the caller from
        // here on.
        return retval;
    }
}
