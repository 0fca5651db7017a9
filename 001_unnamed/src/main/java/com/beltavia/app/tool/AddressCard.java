package com.beltavia.app.tool;

/**
 * The address card of the main window: an address the user keeps at hand, e.g. of the tax office
 * the declaration goes to; kept in the user's preferences.
 */
public class AddressCard {

    private static final String KEY = "ADDRESS_CARD";

    public String getAddress() {
        return AppSettings.getUserPreferences().get(KEY, "");
    }

    public void setAddress(String address) {
        AppSettings.getUserPreferences().put(KEY, address);
    }

    public void clearAddress() {
        AppSettings.getUserPreferences().remove(KEY);
    }
}
