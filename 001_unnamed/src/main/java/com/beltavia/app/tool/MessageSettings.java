package com.beltavia.app.tool;

/**
 * The message key the user last chose per message category; kept in the user's preferences.
 */
public class MessageSettings {

    public void store(String category, String key) {
        AppSettings.getUserPreferences().node("messages").put(category, key);
    }
}
