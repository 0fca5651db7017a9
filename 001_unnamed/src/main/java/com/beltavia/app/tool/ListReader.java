/*
 * Scans the bundled code list resource line by line for the section whose bracketed header matches
 * the key, and splits each line of that section at its first bar into a code and a name, held in
 * two parallel lists. Each read clears and refills both lists, so the lists returned by getCodes
 * and getNames are emptied and refilled by the next read. close releases the reader that read
 * leaves open.
 */
package com.beltavia.app.tool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads one code list from the program's list file, /lists/codelists.txt. A list starts with its
 * key in brackets ("[KL.WertArt]"); each of its lines is "code|name". With trim, codes and names
 * lose their surrounding blanks. An unknown key gives an empty list.
 */
public class ListReader {
    private static final Logger logger = Logger.getLogger(ListReader.class.getName());
    private static final String RESOURCE = "/lists/codelists.txt";

    private final String key;
    private final boolean trim;
    private final List<String> names = new ArrayList<String>();
    private final List<String> codes = new ArrayList<String>();
    private BufferedReader reader;

    public ListReader(String key, boolean trim) {
        this.key = key;
        this.trim = trim;
    }

    public void read() {
        names.clear();
        codes.clear();
        InputStream in = ListReader.class.getResourceAsStream(RESOURCE);
        if (in == null) {
            logger.warning("list file " + RESOURCE + " missing");
            return;
        }
        reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            boolean inList = false;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("[")) {
                    // Reaching the next header after the wanted section ends the read early, so
                    // the first matching section wins.
                    if (inList) {
                        return;
                    }
                    // Only the header line is trimmed before the compare; a header for another key
                    // leaves inList false, so its lines are skipped.
                    inList = line.trim().equals("[" + key + "]");
                } else if (inList && line.indexOf('|') != -1) {
                    // Splits at the first bar, so a name may itself contain bars: "A|b|c" gives
                    // code "A" and name "b|c". Lines without a bar, such as blank ones, are
                    // skipped.
                    int bar = line.indexOf('|');
                    codes.add(trim ? line.substring(0, bar).trim() : line.substring(0, bar));
                    names.add(trim ? line.substring(bar + 1).trim() : line.substring(bar + 1));
                }
            }
            // inList is still false here only when no header matched, since a matched section that
            // runs to the end of the file keeps it true.
            if (!inList) {
                logger.warning("code list " + key + " not in " + RESOURCE);
            }
        } catch (IOException ex) {
            logger.log(Level.WARNING, "code list " + key + " not read", ex);
        }
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void close() {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException ex) {
                logger.log(Level.FINE, "list file not closed", ex);
            }
            reader = null;
        }
    }
}
