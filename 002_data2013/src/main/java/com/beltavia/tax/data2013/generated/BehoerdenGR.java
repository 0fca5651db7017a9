/*
 * Builds a fixed lookup table of IBehoerde records keyed by integer code and serves them through
 * the IBehoerdenProvider contract. A static initializer runs once, when the JVM first initializes
 * the class, and fills a shared map with BehoerdeImpl instances created from literal values. After
 * that, get only reads the map and returns the record for a code, or null when the code is absent.
 * No shown method adds, removes or replaces entries after initialization, so the table's contents
 * are fixed for the lifetime of the loaded class. Callers can use the first call to get without
 * any setup step, because class initialization completes before the method runs.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Implements the provider lookup as a map read with no fallback. Any code not listed in the static
 * block yields null rather than a default record or an exception.
 */
public class BehoerdenGR implements IBehoerdenProvider {

    /**
     * Shared by all callers because it is static. The static block is its only writer. The JVM's
     * class-initialization lock makes the fully populated map visible to any thread that later
     * calls get. The reference is never reassigned in the shown code, so volatile adds no further
     * guarantee here beyond that initialization ordering.
     */
    private static volatile HashMap<Integer, IBehoerde> data = new HashMap<>();

    static {
        // Each entry passes its map key again as the first BehoerdeImpl argument, so the record's
        // own code and its lookup key agree; changing one without the other would make them
        // disagree. In every entry the second argument is the same Module constant, the
        // second-to-last string is empty, and the last string is the same timestamp-formatted
        // value. This first key, 12, sits apart from the others, which start at 354.
        data.put(12, new BehoerdeImpl(12, Module.GR, "Chur", "Chur", "Kantonale Steuerverwaltung", "Abt. Revisorat", "Steinbruchstrasse 20", "7001", "", "2013-12-31T00:00:00"));
        // From here on the keys are inserted in strictly ascending order. That means no key
        // repeats, and no later put silently overwrites an earlier record, as HashMap.put would if
        // a key did repeat. Keep keys unique when adding entries, or the last put for a key wins.
        data.put(354, new BehoerdeImpl(354, Module.GR, "Alvaschein", "Alvaschein", "", "Gemeindesteueramt", "", "7451", "", "2013-12-31T00:00:00"));
        data.put(355, new BehoerdeImpl(355, Module.GR, "Mon", "Mon", "", "Gemeindesteueramt", "", "7458", "", "2013-12-31T00:00:00"));
        data.put(356, new BehoerdeImpl(356, Module.GR, "Mutten", "Mutten", "", "Gemeindesteueramt", "", "7431", "", "2013-12-31T00:00:00"));
        data.put(357, new BehoerdeImpl(357, Module.GR, "Stierva", "Stierva", "", "Gemeindesteueramt", "", "7459", "", "2013-12-31T00:00:00"));
        data.put(358, new BehoerdeImpl(358, Module.GR, "Tiefencastel", "Tiefencastel", "", "Gemeindesteueramt", "", "7450", "", "2013-12-31T00:00:00"));
        // Unlike most entries, which leave the fifth argument empty and put text only in the
        // sixth, this entry fills the fifth, sixth and seventh strings. Code that reads these
        // records must therefore handle both empty and non-empty values in those positions.
        data.put(359, new BehoerdeImpl(359, Module.GR, "Lenzerheide", "Lenzerheide", "Gemeindesteueramt", "Steuerverwaltung", "Plam dil Roisch 2", "7078", "", "2013-12-31T00:00:00"));
        data.put(360, new BehoerdeImpl(360, Module.GR, "Alvaneu", "Alvaneu", "", "Gemeindesteueramt", "", "7492", "", "2013-12-31T00:00:00"));
        data.put(361, new BehoerdeImpl(361, Module.GR, "Brienz/Brinzauls", "Brienz/Brinzauls", "", "Gemeindesteueramt", "", "7084", "", "2013-12-31T00:00:00"));
        data.put(362, new BehoerdeImpl(362, Module.GR, "Lantsch/Lenz", "Lantsch/Lenz", "", "Gemeindesteueramt", "", "7083", "", "2013-12-31T00:00:00"));
        data.put(363, new BehoerdeImpl(363, Module.GR, "Schmitten (GR)", "Schmitten (GR)", "", "Gemeindesteueramt", "", "7493", "", "2013-12-31T00:00:00"));
        data.put(364, new BehoerdeImpl(364, Module.GR, "Surava", "Surava", "", "Gemeindesteueramt", "", "7472", "", "2013-12-31T00:00:00"));
        data.put(365, new BehoerdeImpl(365, Module.GR, "Bergün/Bravuogn", "Bergün/Bravuogn", "", "Gemeindesteueramt", "", "7482", "", "2013-12-31T00:00:00"));
        data.put(366, new BehoerdeImpl(366, Module.GR, "Filisur", "Filisur", "", "Gemeindesteueramt", "", "7477", "", "2013-12-31T00:00:00"));
        // Code 367 is skipped between 366 and this entry, so get(367) returns null. The key range
        // is sparse throughout, and gaps like this are expected lookups that miss rather than
        // errors.
        data.put(368, new BehoerdeImpl(368, Module.GR, "Bivio", "Bivio", "", "Gemeindesteueramt", "", "7457", "", "2013-12-31T00:00:00"));
        data.put(369, new BehoerdeImpl(369, Module.GR, "Cunter", "Cunter", "", "Gemeindesteueramt", "", "7452", "", "2013-12-31T00:00:00"));
        data.put(370, new BehoerdeImpl(370, Module.GR, "Marmorera", "Marmorera", "", "Gemeindesteueramt", "", "7456", "", "2013-12-31T00:00:00"));
        data.put(371, new BehoerdeImpl(371, Module.GR, "Mulegns", "Mulegns", "", "Gemeindesteueramt", "", "7455", "", "2013-12-31T00:00:00"));
        data.put(372, new BehoerdeImpl(372, Module.GR, "Riom-Parsonz", "Riom-Parsonz", "", "Gemeindesteueramt", "", "7463", "", "2013-12-31T00:00:00"));
        data.put(373, new BehoerdeImpl(373, Module.GR, "Salouf", "Salouf", "", "Gemeindesteueramt", "", "7462", "", "2013-12-31T00:00:00"));
        data.put(374, new BehoerdeImpl(374, Module.GR, "Savognin", "Savognin", "", "Gemeindesteueramt", "", "7460", "", "2013-12-31T00:00:00"));
        data.put(375, new BehoerdeImpl(375, Module.GR, "Sur", "Sur", "", "Gemeindesteueramt", "", "7456", "", "2013-12-31T00:00:00"));
        data.put(376, new BehoerdeImpl(376, Module.GR, "Tinizong-Rona", "Tinizong-Rona", "", "Gemeindesteueramt", "", "7453", "", "2013-12-31T00:00:00"));
        data.put(377, new BehoerdeImpl(377, Module.GR, "Brusio", "Brusio", "", "Gemeindesteueramt", "", "7743", "", "2013-12-31T00:00:00"));
        data.put(378, new BehoerdeImpl(378, Module.GR, "Poschiavo", "Poschiavo", "", "Gemeindesteueramt", "", "7742", "", "2013-12-31T00:00:00"));
        data.put(380, new BehoerdeImpl(380, Module.GR, "Falera", "Falera", "", "Gemeindesteueramt", "", "7153", "", "2013-12-31T00:00:00"));
        // The seventh string is filled here while it is empty in most entries. Consumers must not
        // assume that position is always blank.
        data.put(381, new BehoerdeImpl(381, Module.GR, "Flond", "Flond", "", "Gemeindesteueramt Mundaun", "Via Culpina 4", "7137", "", "2013-12-31T00:00:00"));
        data.put(382, new BehoerdeImpl(382, Module.GR, "Ilanz", "Ilanz", "", "Gemeindesteueramt", "", "7130", "", "2013-12-31T00:00:00"));
        data.put(383, new BehoerdeImpl(383, Module.GR, "Laax", "Laax", "", "Gemeindesteueramt", "", "7031", "", "2013-12-31T00:00:00"));
        data.put(385, new BehoerdeImpl(385, Module.GR, "Luven", "Luven", "", "Gemeindesteueramt", "", "7141", "", "2013-12-31T00:00:00"));
        data.put(389, new BehoerdeImpl(389, Module.GR, "Sagogn", "Sagogn", "", "Gemeindesteueramt", "", "7152", "", "2013-12-31T00:00:00"));
        data.put(390, new BehoerdeImpl(390, Module.GR, "Schluein", "Schluein", "", "Gemeindesteueramt", "", "7151", "", "2013-12-31T00:00:00"));
        // The layout is reversed from the usual pattern: the fifth string holds text and the sixth
        // is empty. A consumer that reads only the sixth position would get an empty string for
        // this record.
        data.put(395, new BehoerdeImpl(395, Module.GR, "Cumbel", "Cumbel", "Steueramt Lumnezia", "", "Cadruvi 8", "7142", "", "2013-12-31T00:00:00"));
        data.put(403, new BehoerdeImpl(403, Module.GR, "Vals", "Vals", "", "Gemeindesteueramt", "", "7132", "", "2013-12-31T00:00:00"));
        data.put(407, new BehoerdeImpl(407, Module.GR, "Andiast", "Andiast", "", "Gemeindesteueramt", "", "7159", "", "2013-12-31T00:00:00"));
        data.put(408, new BehoerdeImpl(408, Module.GR, "Obersaxen", "Obersaxen", "", "Gemeindesteueramt", "", "7134", "", "2013-12-31T00:00:00"));
        data.put(412, new BehoerdeImpl(412, Module.GR, "Waltensburg/Vuorz", "Waltensburg/Vuorz", "", "Gemeindesteueramt", "", "7158", "", "2013-12-31T00:00:00"));
        data.put(413, new BehoerdeImpl(413, Module.GR, "Safien", "Safien", "", "Gemeindesteueramt", "", "7107", "", "2013-12-31T00:00:00"));
        data.put(415, new BehoerdeImpl(415, Module.GR, "Breil/Brigels", "Breil/Brigels", "", "Gemeindesteueramt", "", "7165", "", "2013-12-31T00:00:00"));
        data.put(416, new BehoerdeImpl(416, Module.GR, "Disentis/Mustér", "Disentis/Mustér", "", "Gemeindesteueramt", "", "7180", "", "2013-12-31T00:00:00"));
        // The third and fourth strings differ here, while in most entries they repeat the same
        // text. Code that treats those two positions as interchangeable would produce different
        // results for this key.
        data.put(417, new BehoerdeImpl(417, Module.GR, "Curaglia", "Medel (Lucmagn)", "Gemeindesteueramt", "Tgasa Lucmagn", "", "7184", "", "2013-12-31T00:00:00"));
        data.put(419, new BehoerdeImpl(419, Module.GR, "Sumvitg", "Sumvitg", "", "Gemeindesteueramt", "", "7175", "", "2013-12-31T00:00:00"));
        // As with key 417, the third and fourth strings differ. get(420) returns a record whose
        // two leading name-like strings are not equal.
        data.put(420, new BehoerdeImpl(420, Module.GR, "Sedrun", "Tujetsch/Sedrun", "", "Gemeindesteueramt", "", "7188", "", "2013-12-31T00:00:00"));
        data.put(421, new BehoerdeImpl(421, Module.GR, "Trun", "Trun", "", "Gemeindesteueramt", "", "7166", "", "2013-12-31T00:00:00"));
        data.put(422, new BehoerdeImpl(422, Module.GR, "Almens", "Almens", "", "Gemeindesteueramt", "", "7416", "", "2013-12-31T00:00:00"));
        data.put(423, new BehoerdeImpl(423, Module.GR, "Feldis/Veulden", "Feldis/Veulden", "", "Gemeindesteueramt", "", "7404", "", "2013-12-31T00:00:00"));
        data.put(424, new BehoerdeImpl(424, Module.GR, "Fürstenau", "Fürstenau", "", "Gemeindesteueramt", "", "7414", "", "2013-12-31T00:00:00"));
        data.put(425, new BehoerdeImpl(425, Module.GR, "Paspels", "Paspels", "", "Gemeindesteueramt", "", "7417", "", "2013-12-31T00:00:00"));
        data.put(426, new BehoerdeImpl(426, Module.GR, "Pratval", "Pratval", "", "Gemeindesteueramt", "", "7415", "", "2013-12-31T00:00:00"));
        data.put(427, new BehoerdeImpl(427, Module.GR, "Rodels", "Rodels", "", "Gemeindesteueramt", "", "7415", "", "2013-12-31T00:00:00"));
        data.put(428, new BehoerdeImpl(428, Module.GR, "Rothenbrunnen", "Rothenbrunnen", "", "Gemeindesteueramt", "", "7405", "", "2013-12-31T00:00:00"));
        data.put(429, new BehoerdeImpl(429, Module.GR, "Scharans", "Scharans", "", "Gemeindesteueramt", "", "7412", "", "2013-12-31T00:00:00"));
        data.put(430, new BehoerdeImpl(430, Module.GR, "Scheid", "Scheid", "", "Gemeindesteueramt", "", "7419", "", "2013-12-31T00:00:00"));
        data.put(431, new BehoerdeImpl(431, Module.GR, "Sils im Domleschg", "Sils im Domleschg", "", "Gemeindesteueramt", "", "7411", "", "2013-12-31T00:00:00"));
        data.put(432, new BehoerdeImpl(432, Module.GR, "Trans", "Trans", "", "Gemeindesteueramt", "", "7417", "", "2013-12-31T00:00:00"));
        data.put(433, new BehoerdeImpl(433, Module.GR, "Tomils", "Tomils", "", "Gemeindesteueramt", "", "7418", "", "2013-12-31T00:00:00"));
        data.put(434, new BehoerdeImpl(434, Module.GR, "Cazis", "Cazis", "", "Gemeindesteueramt", "", "7408", "", "2013-12-31T00:00:00"));
        data.put(435, new BehoerdeImpl(435, Module.GR, "Flerden", "Flerden", "", "Gemeindesteueramt", "", "7426", "", "2013-12-31T00:00:00"));
        data.put(436, new BehoerdeImpl(436, Module.GR, "Masein", "Masein", "", "Gemeindesteueramt", "", "7425", "", "2013-12-31T00:00:00"));
        data.put(441, new BehoerdeImpl(441, Module.GR, "Thusis", "Thusis", "", "Gemeindesteueramt", "", "7430", "", "2013-12-31T00:00:00"));
        data.put(442, new BehoerdeImpl(442, Module.GR, "Tschappina", "Tschappina", "", "Gemeindesteueramt", "", "7428", "", "2013-12-31T00:00:00"));
        data.put(443, new BehoerdeImpl(443, Module.GR, "Urmein", "Urmein", "", "Gemeindesteueramt", "", "7427", "", "2013-12-31T00:00:00"));
        data.put(444, new BehoerdeImpl(444, Module.GR, "Avers", "Avers", "", "Gemeindesteueramt", "", "7447", "", "2013-12-31T00:00:00"));
        // This entry fills the fifth, sixth and seventh strings, and its sixth string differs from
        // the value most entries carry. It is one of several records that break the common layout.
        data.put(448, new BehoerdeImpl(448, Module.GR, "Splügen", "Splügen", "Steueramt", "c/o Gemeindekanzlei Splügen", "Oberdorf", "7435", "", "2013-12-31T00:00:00"));
        data.put(449, new BehoerdeImpl(449, Module.GR, "Sufers", "Sufers", "", "Gemeindesteueramt", "", "7434", "", "2013-12-31T00:00:00"));
        data.put(450, new BehoerdeImpl(450, Module.GR, "Andeer", "Andeer", "", "Gemeindesteueramt", "", "7440", "", "2013-12-31T00:00:00"));
        data.put(452, new BehoerdeImpl(452, Module.GR, "Donat", "Donat", "", "Gemeindesteueramt", "", "7433", "", "2013-12-31T00:00:00"));
        data.put(455, new BehoerdeImpl(455, Module.GR, "Innerferrera", "Innerferrera", "", "Gemeindesteueramt", "", "7445", "", "2013-12-31T00:00:00"));
        data.put(456, new BehoerdeImpl(456, Module.GR, "Lohn (GR)", "Lohn (GR)", "", "Gemeindesteueramt", "", "7433", "", "2013-12-31T00:00:00"));
        data.put(457, new BehoerdeImpl(457, Module.GR, "Mathon", "Mathon", "", "Gemeindesteueramt", "", "7433", "", "2013-12-31T00:00:00"));
        data.put(460, new BehoerdeImpl(460, Module.GR, "Rongellen", "Rongellen", "", "Gemeindesteueramt", "", "7430", "", "2013-12-31T00:00:00"));
        data.put(461, new BehoerdeImpl(461, Module.GR, "Zillis-Reischen", "Zillis-Reischen", "", "Gemeindesteueramt", "", "7432", "", "2013-12-31T00:00:00"));
        data.put(462, new BehoerdeImpl(462, Module.GR, "Bonaduz", "Bonaduz", "", "Gemeindesteueramt", "", "7402", "", "2013-12-31T00:00:00"));
        data.put(463, new BehoerdeImpl(463, Module.GR, "Domat/Ems", "Domat/Ems", "", "Gemeindesteueramt", "", "7013", "", "2013-12-31T00:00:00"));
        data.put(464, new BehoerdeImpl(464, Module.GR, "Rhäzüns", "Rhäzüns", "", "Gemeindesteueramt", "", "7403", "", "2013-12-31T00:00:00"));
        data.put(465, new BehoerdeImpl(465, Module.GR, "Felsberg", "Felsberg", "", "Gemeindesteueramt", "", "7012", "", "2013-12-31T00:00:00"));
        data.put(466, new BehoerdeImpl(466, Module.GR, "Flims", "Flims", "", "Gemeindesteueramt", "", "7017", "", "2013-12-31T00:00:00"));
        data.put(467, new BehoerdeImpl(467, Module.GR, "Tamins", "Tamins", "", "Gemeindesteueramt", "", "7015", "", "2013-12-31T00:00:00"));
        data.put(468, new BehoerdeImpl(468, Module.GR, "Trin", "Trin", "", "Gemeindesteueramt", "", "7014", "", "2013-12-31T00:00:00"));
        data.put(469, new BehoerdeImpl(469, Module.GR, "Ardez", "Ardez", "", "Gemeindesteueramt", "", "7546", "", "2013-12-31T00:00:00"));
        data.put(470, new BehoerdeImpl(470, Module.GR, "Guarda", "Guarda", "", "Gemeindesteueramt", "", "7545", "", "2013-12-31T00:00:00"));
        data.put(471, new BehoerdeImpl(471, Module.GR, "Lavin", "Lavin", "", "Gemeindesteueramt", "", "7543", "", "2013-12-31T00:00:00"));
        data.put(472, new BehoerdeImpl(472, Module.GR, "Susch", "Susch", "", "Gemeindesteueramt", "", "7542", "", "2013-12-31T00:00:00"));
        data.put(473, new BehoerdeImpl(473, Module.GR, "Tarasp", "Tarasp", "", "Gemeindesteueramt", "", "7553", "", "2013-12-31T00:00:00"));
        data.put(474, new BehoerdeImpl(474, Module.GR, "Zernez", "Zernez", "", "Gemeindesteueramt", "", "7530", "", "2013-12-31T00:00:00"));
        data.put(475, new BehoerdeImpl(475, Module.GR, "Ramosch", "Ramosch", "", "Gemeindesteueramt", "", "7556", "", "2013-12-31T00:00:00"));
        data.put(476, new BehoerdeImpl(476, Module.GR, "Samnaun", "Samnaun", "", "Gemeindesteueramt", "", "7563", "", "2013-12-31T00:00:00"));
        data.put(478, new BehoerdeImpl(478, Module.GR, "Ftan", "Ftan", "", "Gemeindesteueramt", "", "7551", "", "2013-12-31T00:00:00"));
        data.put(479, new BehoerdeImpl(479, Module.GR, "Scuol", "Scuol", "", "Gemeindesteueramt", "", "7550", "", "2013-12-31T00:00:00"));
        data.put(480, new BehoerdeImpl(480, Module.GR, "Sent", "Sent", "", "Gemeindesteueramt", "", "7554", "", "2013-12-31T00:00:00"));
        data.put(483, new BehoerdeImpl(483, Module.GR, "Müstair", "Müstair", "", "Gemeindesteueramt", "", "7537", "", "2013-12-31T00:00:00"));
        data.put(486, new BehoerdeImpl(486, Module.GR, "Valchava", "Valchava", "", "Gemeindesteueramt", "", "7535", "", "2013-12-31T00:00:00"));
        data.put(492, new BehoerdeImpl(492, Module.GR, "Bever", "Bever", "", "Gemeindesteueramt", "", "7502", "", "2013-12-31T00:00:00"));
        data.put(493, new BehoerdeImpl(493, Module.GR, "Celerina/Schlarigna", "Celerina/Schlarigna", "", "Gemeindesteueramt", "", "7505", "", "2013-12-31T00:00:00"));
        data.put(494, new BehoerdeImpl(494, Module.GR, "Madulain", "Madulain", "", "Gemeindesteueramt", "", "7523", "", "2013-12-31T00:00:00"));
        data.put(495, new BehoerdeImpl(495, Module.GR, "Pontresina", "Pontresina", "", "Gemeindesteueramt", "", "7504", "", "2013-12-31T00:00:00"));
        data.put(496, new BehoerdeImpl(496, Module.GR, "La Punt-Chamues-ch", "La Punt-Chamues-ch", "", "Gemeindesteueramt", "", "7522", "", "2013-12-31T00:00:00"));
        data.put(497, new BehoerdeImpl(497, Module.GR, "Samedan", "Samedan", "", "Gemeindesteueramt", "", "7503", "", "2013-12-31T00:00:00"));
        data.put(498, new BehoerdeImpl(498, Module.GR, "St. Moritz", "St. Moritz", "", "Gemeindesteueramt", "", "7500", "", "2013-12-31T00:00:00"));
        data.put(499, new BehoerdeImpl(499, Module.GR, "S-chanf", "S-chanf", "", "Gemeindesteueramt", "", "7525", "", "2013-12-31T00:00:00"));
        data.put(500, new BehoerdeImpl(500, Module.GR, "Sils im Engadin/Segl", "Sils im Engadin/Segl", "", "Gemeindesteueramt", "", "7515", "", "2013-12-31T00:00:00"));
        data.put(501, new BehoerdeImpl(501, Module.GR, "Silvaplana", "Silvaplana", "", "Gemeindesteueramt", "", "7513", "", "2013-12-31T00:00:00"));
        data.put(502, new BehoerdeImpl(502, Module.GR, "Zuoz", "Zuoz", "", "Gemeindesteueramt", "", "7524", "", "2013-12-31T00:00:00"));
        data.put(503, new BehoerdeImpl(503, Module.GR, "Arvigo", "Arvigo", "", "Gemeindesteueramt", "", "6543", "", "2013-12-31T00:00:00"));
        data.put(504, new BehoerdeImpl(504, Module.GR, "Braggio", "Braggio", "", "Gemeindesteueramt", "", "6544", "", "2013-12-31T00:00:00"));
        data.put(505, new BehoerdeImpl(505, Module.GR, "Buseno", "Buseno", "", "Gemeindesteueramt", "", "6542", "", "2013-12-31T00:00:00"));
        data.put(506, new BehoerdeImpl(506, Module.GR, "Castaneda", "Castaneda", "", "Gemeindesteueramt", "", "6540", "", "2013-12-31T00:00:00"));
        data.put(508, new BehoerdeImpl(508, Module.GR, "Rossa", "Rossa", "", "Gemeindesteueramt", "", "6548", "", "2013-12-31T00:00:00"));
        data.put(509, new BehoerdeImpl(509, Module.GR, "Santa Maria in Calanca", "Santa Maria in Calanca", "", "Gemeindesteueramt", "", "6541", "", "2013-12-31T00:00:00"));
        data.put(511, new BehoerdeImpl(511, Module.GR, "Lostallo", "Lostallo", "", "Gemeindesteueramt", "", "6558", "", "2013-12-31T00:00:00"));
        data.put(512, new BehoerdeImpl(512, Module.GR, "Mesocco", "Mesocco", "", "Gemeindesteueramt", "", "6563", "", "2013-12-31T00:00:00"));
        data.put(513, new BehoerdeImpl(513, Module.GR, "Soazza", "Soazza", "", "Gemeindesteueramt", "", "6562", "", "2013-12-31T00:00:00"));
        data.put(514, new BehoerdeImpl(514, Module.GR, "Cama", "Cama", "", "Gemeindesteueramt", "", "6557", "", "2013-12-31T00:00:00"));
        data.put(515, new BehoerdeImpl(515, Module.GR, "Grono", "Grono", "", "Gemeindesteueramt", "", "6537", "", "2013-12-31T00:00:00"));
        data.put(516, new BehoerdeImpl(516, Module.GR, "Leggia", "Leggia", "", "Gemeindesteueramt", "", "6556", "", "2013-12-31T00:00:00"));
        data.put(517, new BehoerdeImpl(517, Module.GR, "Roveredo (GR)", "Roveredo (GR)", "", "Gemeindesteueramt", "", "6535", "", "2013-12-31T00:00:00"));
        data.put(518, new BehoerdeImpl(518, Module.GR, "San Vittore", "San Vittore", "", "Gemeindesteueramt", "", "6534", "", "2013-12-31T00:00:00"));
        data.put(519, new BehoerdeImpl(519, Module.GR, "Verdabbio", "Verdabbio", "", "Gemeindesteueramt", "", "6538", "", "2013-12-31T00:00:00"));
        data.put(520, new BehoerdeImpl(520, Module.GR, "Davos", "Davos", "", "Gemeindesteueramt", "", "7270", "", "2013-12-31T00:00:00"));
        data.put(521, new BehoerdeImpl(521, Module.GR, "Fideris", "Fideris", "", "Gemeindesteueramt", "", "7235", "", "2013-12-31T00:00:00"));
        data.put(522, new BehoerdeImpl(522, Module.GR, "Furna", "Furna", "", "Gemeindesteueramt Furna", "", "7232", "", "2013-12-31T00:00:00"));
        data.put(523, new BehoerdeImpl(523, Module.GR, "Jenaz", "Jenaz", "", "Gemeindesteueramt", "", "7233", "", "2013-12-31T00:00:00"));
        data.put(524, new BehoerdeImpl(524, Module.GR, "Klosters-Serneus", "Klosters-Serneus", "", "Gemeindesteueramt", "", "7250", "", "2013-12-31T00:00:00"));
        data.put(525, new BehoerdeImpl(525, Module.GR, "Conters im Prättigau", "Conters im Prättigau", "", "Gemeindesteueramt", "", "7241", "", "2013-12-31T00:00:00"));
        data.put(526, new BehoerdeImpl(526, Module.GR, "Küblis", "Küblis", "", "Gemeindesteueramt", "", "7240", "", "2013-12-31T00:00:00"));
        data.put(527, new BehoerdeImpl(527, Module.GR, "Saas", "Saas", "", "Gemeindesteueramt", "", "7247", "", "2013-12-31T00:00:00"));
        data.put(528, new BehoerdeImpl(528, Module.GR, "Luzein", "Luzein", "", "Gemeindesteueramt", "", "7242", "", "2013-12-31T00:00:00"));
        data.put(530, new BehoerdeImpl(530, Module.GR, "St. Antönien", "St. Antönien", "", "Gemeindesteueramt", "", "7246", "", "2013-12-31T00:00:00"));
        // The leading strings match those of key 12, but the entries stay distinct because the map
        // is keyed only by the integer. get(12) and get(531) return different records with
        // different remaining fields.
        data.put(531, new BehoerdeImpl(531, Module.GR, "Chur", "Chur", "", "Gemeindesteueramt", "", "7000", "", "2013-12-31T00:00:00"));
        data.put(532, new BehoerdeImpl(532, Module.GR, "Churwalden", "Churwalden", "", "Gemeindesteueramt", "", "7075", "", "2013-12-31T00:00:00"));
        data.put(536, new BehoerdeImpl(536, Module.GR, "Praden", "Praden", "", "Gemeindesteueramt", "", "7063", "", "2013-12-31T00:00:00"));
        data.put(537, new BehoerdeImpl(537, Module.GR, "Arosa", "Arosa", "", "Gemeindesteueramt", "", "7050", "", "2013-12-31T00:00:00"));
        data.put(542, new BehoerdeImpl(542, Module.GR, "Maladers", "Maladers", "", "Gemeindesteueramt", "", "7026", "", "2013-12-31T00:00:00"));
        data.put(547, new BehoerdeImpl(547, Module.GR, "Haldenstein", "Haldenstein", "", "Gemeindesteueramt", "", "7023", "", "2013-12-31T00:00:00"));
        data.put(548, new BehoerdeImpl(548, Module.GR, "Igis", "Igis", "", "Gemeindesteueramt", "", "7206", "", "2013-12-31T00:00:00"));
        data.put(551, new BehoerdeImpl(551, Module.GR, "Trimmis", "Trimmis", "", "Gemeindesteueramt", "", "7203", "", "2013-12-31T00:00:00"));
        data.put(552, new BehoerdeImpl(552, Module.GR, "Untervaz", "Untervaz", "", "Gemeindesteueramt", "", "7204", "", "2013-12-31T00:00:00"));
        data.put(553, new BehoerdeImpl(553, Module.GR, "Zizers", "Zizers", "", "Gemeindesteueramt", "", "7205", "", "2013-12-31T00:00:00"));
        data.put(554, new BehoerdeImpl(554, Module.GR, "Fläsch", "Fläsch", "", "Gemeindesteueramt", "", "7306", "", "2013-12-31T00:00:00"));
        data.put(555, new BehoerdeImpl(555, Module.GR, "Jenins", "Jenins", "", "Gemeindesteueramt", "", "7307", "", "2013-12-31T00:00:00"));
        data.put(556, new BehoerdeImpl(556, Module.GR, "Maienfeld", "Maienfeld", "", "Gemeindesteueramt", "", "7304", "", "2013-12-31T00:00:00"));
        data.put(557, new BehoerdeImpl(557, Module.GR, "Malans", "Malans", "", "Gemeindesteueramt", "", "7208", "", "2013-12-31T00:00:00"));
        // The sixth and seventh strings are filled here with values that differ from the common
        // pattern. This shows the positions vary per entry and are not fixed by the class.
        data.put(558, new BehoerdeImpl(558, Module.GR, "Grüsch", "Grüsch", "", "Gemeindekanzlei Grüsch", "Oberdorf 22", "7214", "", "2013-12-31T00:00:00"));
        data.put(559, new BehoerdeImpl(559, Module.GR, "Schiers", "Schiers", "", "Gemeindesteueramt", "", "7220", "", "2013-12-31T00:00:00"));
        data.put(561, new BehoerdeImpl(561, Module.GR, "Seewis im Prättigau", "Seewis im Prättigau", "", "Gemeindesteueramt", "", "7212", "", "2013-12-31T00:00:00"));
        // This key jumps from 561 to 1644, well beyond the rest. HashMap stores sparse keys
        // without allocating the gap, so get(600) or get(1000) simply miss and return null. The
        // third and fourth strings differ, and the fifth, sixth and seventh are all non-empty.
        data.put(1644, new BehoerdeImpl(1644, Module.GR, "Promontogno", "Bregaglia", "Ufficio fiscale comunale", "Bregaglia", "Casa Comunale 138", "7606", "", "2013-12-31T00:00:00"));
    }

    /**
     * Looks up one record by its integer code. Example: get(359) returns the record built on the
     * key-359 line, get(367) returns null, and get(0) or any negative value also returns null
     * because no such key is stored.
     */
    @Override
    public IBehoerde get(int bfsCode) {
        // Boxes the primitive for the map lookup. HashMap compares Integer keys with equals and
        // hashCode, so boxed values outside the small Integer cache (such as 1644) still match the
        // stored key.
        Integer key = bfsCode;
        // The containsKey check followed by get performs two hash lookups. No value put into the
        // map is null, since each is a new BehoerdeImpl, so the result equals a single
        // data.get(key). The branch only makes the absent case explicit.
        if (data.containsKey(key))
            return data.get(key);
        // Reached for every code not inserted by the static block, so callers must check for null
        // before using the result. Dereferencing it would throw a NullPointerException.
        return null;
    }

}
