/*
 * Maps a numeric id to a fixed IBehoerde record for Module.SG, so callers can resolve an id to its
 * record without any I/O. A static initializer fills one shared HashMap exactly once, during class
 * initialization. Each value is a BehoerdeImpl built with the same id that serves as its map key,
 * so the key and the record's own id always agree. After that, get only reads the map and returns
 * the stored record, or null when the id was never put. No method here adds, removes or replaces
 * entries, so every instance and every thread sees the same table.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Instances hold no state of their own and all read the one static table. Creating several
 * providers therefore returns the identical record objects for the same id, not copies.
 */
public class BehoerdenSG implements IBehoerdenProvider {
    /**
     * Keyed by the id that is also the first constructor argument of each value. The volatile
     * modifier covers the field reference only, not the map's contents. Other threads see the
     * entries because the JVM finishes class initialization before any thread can run get. Every
     * key below is put exactly once, so the order of the puts has no effect. A second put with an
     * existing key would silently replace the earlier record.
     */
    private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
    
    static {
           // This is the only entry below 683, and apart from 735 it is the only row with a
           // non-empty third argument. The last argument is the same timestamp string on every row
           // here and is passed to BehoerdeImpl unchanged. The table itself never parses it.
           data.put(24, new BehoerdeImpl(24, Module.SG, "St. Gallen", "St. Gallen", "Kantonales Steueramt", 
                "Abt. juristische Personen", "Davidstrasse 41", "9001", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // A typical municipal row. Both name arguments hold the same place name, and the fourth
          // carries the office label. The third, seventh and ninth arguments are empty strings
          // rather than null, so a null check alone won't tell a caller that such a column has no
          // value.
          data.put(683, new BehoerdeImpl(683, Module.SG, "Häggenschwil", "Häggenschwil", "", 
                "Gemeindesteueramt", "", "9312", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(684, new BehoerdeImpl(684, Module.SG, "Muolen", "Muolen", "", 
                "Gemeindesteueramt", "", "9313", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // Id 685 repeats the first two name arguments of id 24; only the id and the remaining
          // columns differ. A lookup by name would therefore not be unique, while the id key keeps
          // the two apart.
          data.put(685, new BehoerdeImpl(685, Module.SG, "St. Gallen", "St. Gallen", "", 
                "Steuerwaltung der Stadt St. Gallen", "", "9000", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(686, new BehoerdeImpl(686, Module.SG, "Wittenbach", "Wittenbach", "", 
                "Gemeindesteueramt", "", "9303", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(687, new BehoerdeImpl(687, Module.SG, "Berg (SG)", "Berg (SG)", "", 
                "Gemeindesteueramt", "", "9305", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(688, new BehoerdeImpl(688, Module.SG, "Eggersriet", "Eggersriet", "", 
                "Gemeindesteueramt", "", "9034", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(689, new BehoerdeImpl(689, Module.SG, "Goldach", "Goldach", "", 
                "Gemeindesteueramt", "", "9403", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(690, new BehoerdeImpl(690, Module.SG, "Mörschwil", "Mörschwil", "", 
                "Gemeindesteueramt", "", "9402", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(691, new BehoerdeImpl(691, Module.SG, "Rorschach", "Rorschach", "", 
                "Gemeindesteueramt", "", "9400", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(692, new BehoerdeImpl(692, Module.SG, "Rorschacherberg", "Rorschacherberg", "", 
                "Gemeindesteueramt", "", "9404", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(693, new BehoerdeImpl(693, Module.SG, "Steinach", "Steinach", "", 
                "Gemeindesteueramt", "", "9323", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(694, new BehoerdeImpl(694, Module.SG, "Tübach", "Tübach", "", 
                "Gemeindesteueramt", "", "9327", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(695, new BehoerdeImpl(695, Module.SG, "Untereggen", "Untereggen", "", 
                "Gemeindesteueramt", "", "9033", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(696, new BehoerdeImpl(696, Module.SG, "Au (SG)", "Au (SG)", "", 
                "Gemeindesteueramt", "", "9434", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(697, new BehoerdeImpl(697, Module.SG, "Balgach", "Balgach", "", 
                "Gemeindesteueramt", "", "9436", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(698, new BehoerdeImpl(698, Module.SG, "Berneck", "Berneck", "", 
                "Gemeindesteueramt", "", "9442", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(699, new BehoerdeImpl(699, Module.SG, "Diepoldsau", "Diepoldsau", "", 
                "Gemeindesteueramt", "", "9444", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(700, new BehoerdeImpl(700, Module.SG, "Rheineck", "Rheineck", "", 
                "Gemeindesteueramt", "", "9424", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(701, new BehoerdeImpl(701, Module.SG, "St. Margrethen", "St. Margrethen", "", 
                "Gemeindesteueramt", "", "9430", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(702, new BehoerdeImpl(702, Module.SG, "Thal", "Thal", "", 
                "Gemeindesteueramt", "", "9425", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(703, new BehoerdeImpl(703, Module.SG, "Widnau", "Widnau", "", 
                "Gemeindesteueramt", "", "9443", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(704, new BehoerdeImpl(704, Module.SG, "Altstätten", "Altstätten", "", 
                "Gemeindesteueramt", "", "9450", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(705, new BehoerdeImpl(705, Module.SG, "Eichberg", "Eichberg", "", 
                "Gemeindesteueramt", "", "9453", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(706, new BehoerdeImpl(706, Module.SG, "Marbach (SG)", "Marbach (SG)", "", 
                "Gemeindesteueramt", "", "9437", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(707, new BehoerdeImpl(707, Module.SG, "Oberriet (SG)", "Oberriet (SG)", "", 
                "Gemeindesteueramt", "", "9463", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(708, new BehoerdeImpl(708, Module.SG, "Rebstein", "Rebstein", "", 
                "Gemeindesteueramt", "", "9445", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(709, new BehoerdeImpl(709, Module.SG, "Rüthi (SG)", "Rüthi (SG)", "", 
                "Gemeindesteueramt", "", "9464", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(710, new BehoerdeImpl(710, Module.SG, "Buchs (SG)", "Buchs (SG)", "", 
                "Gemeindesteueramt", "", "9470", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(711, new BehoerdeImpl(711, Module.SG, "Gams", "Gams", "", 
                "Gemeindesteueramt", "", "9473", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(712, new BehoerdeImpl(712, Module.SG, "Grabs", "Grabs", "", 
                "Gemeindesteueramt", "", "9472", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(713, new BehoerdeImpl(713, Module.SG, "Sennwald", "Sennwald", "", 
                "Gemeindesteueramt", "", "9466", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(714, new BehoerdeImpl(714, Module.SG, "Sevelen", "Sevelen", "", 
                "Gemeindesteueramt", "", "9475", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(715, new BehoerdeImpl(715, Module.SG, "Wartau", "Wartau", "", 
                "Gemeindesteueramt", "", "9478", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(716, new BehoerdeImpl(716, Module.SG, "Bad Ragaz", "Bad Ragaz", "", 
                "Gemeindesteueramt", "", "7310", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(717, new BehoerdeImpl(717, Module.SG, "Flums", "Flums", "", 
                "Gemeindesteueramt", "", "8890", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(718, new BehoerdeImpl(718, Module.SG, "Mels", "Mels", "", 
                "Gemeindesteueramt", "", "8887", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(719, new BehoerdeImpl(719, Module.SG, "Pfäfers", "Pfäfers", "", 
                "Gemeindesteueramt", "", "7312", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(720, new BehoerdeImpl(720, Module.SG, "Quarten", "Quarten", "", 
                "Gemeindesteueramt", "", "8883", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(721, new BehoerdeImpl(721, Module.SG, "Sargans", "Sargans", "", 
                "Gemeindesteueramt", "", "7320", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(722, new BehoerdeImpl(722, Module.SG, "Vilters-Wangs", "Vilters-Wangs", "", 
                "Gemeindesteueramt", "", "7324", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(723, new BehoerdeImpl(723, Module.SG, "Walenstadt", "Walenstadt", "", 
                "Gemeindesteueramt", "", "8880", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(724, new BehoerdeImpl(724, Module.SG, "Amden", "Amden", "", 
                "Gemeindesteueramt", "", "8873", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(725, new BehoerdeImpl(725, Module.SG, "Benken (SG)", "Benken (SG)", "", 
                "Gemeindesteueramt", "", "8717", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(726, new BehoerdeImpl(726, Module.SG, "Kaltbrunn", "Kaltbrunn", "", 
                "Gemeindesteueramt", "", "8722", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // No entry is put for 727, so get(727) returns null. The same holds for the other ids
          // skipped in this run: 732 to 734, 736, 743, 745 and 763.
          data.put(728, new BehoerdeImpl(728, Module.SG, "Schänis", "Schänis", "", 
                "Gemeindesteueramt", "", "8718", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(729, new BehoerdeImpl(729, Module.SG, "Weesen", "Weesen", "", 
                "Gemeindesteueramt", "", "8872", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // Unlike the generic rows, this one fills the seventh argument with a street. Its fourth
          // argument names an office under a different place name than the first two arguments. A
          // column therefore carries a real value only where it is non-empty.
          data.put(730, new BehoerdeImpl(730, Module.SG, "Ernetschwil", "Ernetschwil", "", 
                "Steuerverwaltung Gommiswald", "Poststrasse 12", "8725", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // Here the two name arguments differ: the second adds a canton suffix. Code that matches
          // records by name must choose which column to compare, whereas get looks only at the id.
          data.put(731, new BehoerdeImpl(731, Module.SG, "Eschenbach", "Eschenbach (SG)", "", 
                "Steueramt Eschenbach", "Rickenstrasse 12", "8733", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // The two name arguments differ again. The office label is also split across the third
          // and fourth arguments instead of sitting only in the fourth, so the third argument is
          // non-empty on this row.
          data.put(735, new BehoerdeImpl(735, Module.SG, "Jona", "Rapperswil-Jona", "Steuerverwaltung", 
                "Rapperswi-Jona", "St. Gallerstrasse 40", "8645", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(737, new BehoerdeImpl(737, Module.SG, "Schmerikon", "Schmerikon", "", 
                "Gemeindesteueramt", "", "8716", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(738, new BehoerdeImpl(738, Module.SG, "Uznach", "Uznach", "", 
                "Gemeindesteueramt", "", "8730", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(739, new BehoerdeImpl(739, Module.SG, "Alt St. Johann", "Alt St. Johann", "", 
                "Gemeindesteueramt", "", "9656", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(740, new BehoerdeImpl(740, Module.SG, "Ebnat-Kappel", "Ebnat-Kappel", "", 
                "Gemeindesteueramt", "", "9642", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(741, new BehoerdeImpl(741, Module.SG, "Krummenau", "Krummenau", "", 
                "Gemeindesteueramt", "", "9643", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(742, new BehoerdeImpl(742, Module.SG, "Nesslau", "Nesslau", "", 
                "Gemeindesteueramt", "", "9650", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(744, new BehoerdeImpl(744, Module.SG, "Wildhaus", "Wildhaus", "", 
                "Gemeindesteueramt", "", "9658", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(746, new BehoerdeImpl(746, Module.SG, "Hemberg", "Hemberg", "", 
                "Gemeindesteueramt", "", "9633", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(747, new BehoerdeImpl(747, Module.SG, "Krinau", "Krinau", "", 
                "Gemeindesteueramt", "", "9622", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(748, new BehoerdeImpl(748, Module.SG, "Lichtensteig", "Lichtensteig", "", 
                "Gemeindesteueramt", "", "9620", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(749, new BehoerdeImpl(749, Module.SG, "Oberhelfenschwil", "Oberhelfenschwil", "", 
                "Gemeindesteueramt", "", "9621", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // This is the only row in this table whose ninth argument is non-empty; every other row
          // passes an empty string there.
          data.put(750, new BehoerdeImpl(750, Module.SG, "St. Peterzell", "St. Peterzell", "", 
                "Gemeindesteueramt", "Dorf 7", "9127", "071 375 62 57", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(751, new BehoerdeImpl(751, Module.SG, "Wattwil", "Wattwil", "", 
                "Gemeindesteueramt", "", "9630", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(752, new BehoerdeImpl(752, Module.SG, "Bütschwil", "Bütschwil", "", 
                "Gemeindesteueramt", "", "9606", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(753, new BehoerdeImpl(753, Module.SG, "Kirchberg (SG)", "Kirchberg (SG)", "", 
                "Gemeindesteueramt", "", "9533", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(754, new BehoerdeImpl(754, Module.SG, "Lütisburg", "Lütisburg", "", 
                "Gemeindesteueramt", "", "9604", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(755, new BehoerdeImpl(755, Module.SG, "Mosnang", "Mosnang", "", 
                "Gemeindesteueramt", "", "9607", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(756, new BehoerdeImpl(756, Module.SG, "Degersheim", "Degersheim", "", 
                "Gemeindesteueramt", "", "9113", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(757, new BehoerdeImpl(757, Module.SG, "Flawil", "Flawil", "", 
                "Gemeindesteueramt", "", "9230", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(758, new BehoerdeImpl(758, Module.SG, "Ganterschwil", "Ganterschwil", "", 
                "Gemeindesteueramt", "", "9608", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(759, new BehoerdeImpl(759, Module.SG, "Jonschwil", "Jonschwil", "", 
                "Gemeindesteueramt", "", "9243", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(760, new BehoerdeImpl(760, Module.SG, "Mogelsberg", "Mogelsberg", "", 
                "Gemeindesteueramt", "", "9122", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(761, new BehoerdeImpl(761, Module.SG, "Oberuzwil", "Oberuzwil", "", 
                "Gemeindesteueramt", "", "9242", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(762, new BehoerdeImpl(762, Module.SG, "Uzwil", "Uzwil", "", 
                "Gemeindesteueramt", "", "9240", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(764, new BehoerdeImpl(764, Module.SG, "Niederbüren", "Niederbüren", "", 
                "Gemeindesteueramt", "", "9246", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(765, new BehoerdeImpl(765, Module.SG, "Niederhelfenschwil", "Niederhelfenschwil", "", 
                "Gemeindesteueramt", "", "9527", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(766, new BehoerdeImpl(766, Module.SG, "Oberbüren", "Oberbüren", "", 
                "Gemeindesteueramt", "", "9245", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(767, new BehoerdeImpl(767, Module.SG, "Wil (SG)", "Wil (SG)", "", 
                "Gemeindesteueramt", "", "9500", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(768, new BehoerdeImpl(768, Module.SG, "Zuzwil (SG)", "Zuzwil (SG)", "", 
                "Gemeindesteueramt", "", "9524", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(769, new BehoerdeImpl(769, Module.SG, "Andwil (SG)", "Andwil (SG)", "", 
                "Gemeindesteueramt", "", "9204", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(770, new BehoerdeImpl(770, Module.SG, "Gaiserwald", "Gaiserwald", "", 
                "Gemeindesteueramt", "", "9030", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(771, new BehoerdeImpl(771, Module.SG, "Gossau (SG)", "Gossau (SG)", "", 
                "Gemeindesteueramt", "", "9200", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(772, new BehoerdeImpl(772, Module.SG, "Waldkirch", "Waldkirch", "", 
                "Gemeindesteueramt", "", "9205", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // Id 1643 lies well outside the 683 to 772 run and has the same eighth argument as id
          // 760. Because the map is keyed by id, repeated column values like this never collide or
          // overwrite each other.
          data.put(1643, new BehoerdeImpl(1643, Module.SG, "Neckertal", "Neckertal", "", 
                "Gemeindesteueramt", "", "9122", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Autoboxes the id and looks it up in the shared table. An id that was never put, such as 0, a
     * negative number or 727, yields null rather than an exception, so callers must check for
     * null. For example, get(24) returns the record put first in the static block. Two calls with
     * the same id return the same object.
     */
    public IBehoerde get(int id) {
        // Boxing makes the lookup use Integer.equals and hashCode, which match the boxed keys that
        // put stored. Equal int values therefore find the entry whether or not the Integer
        // instances are identical.
        Integer key = id;
        // No null value is ever stored, so this containsKey test gives the same result as calling
        // get once and checking for null. On a hit it costs a second hash lookup.
        if (data.containsKey(key)) {
            return data.get(key);
        }
        // Reached for every id the static block never put, including the gaps inside the 683 to
        // 772 run.
        return null;
    }
}
