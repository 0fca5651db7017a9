package com.beltavia.tm.model.CH;

/**
 * A title group or title type: its id and its name, which the combos show.
 */
public class ListEntry {

    private final int id;
    private final String text;

    public ListEntry(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return text;
    }
}
