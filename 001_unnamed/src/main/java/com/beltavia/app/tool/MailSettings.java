package com.beltavia.app.tool;

import unnamed.AbstractStammdata;
import unnamed.DocumentContext;
import unnamed.Module;

/**
 * The addresses of a mail about the open declaration: the recipient the user wrote to last (kept
 * in the user's preferences) and, as sender, the taxpayer's e-mail address.
 */
public class MailSettings {

    private static final String RECIPIENT = "MAIL_RECIPIENT";

    private final DocumentContext document;

    MailSettings(DocumentContext document) {
        this.document = document;
    }

    public String getRecipient() {
        return AppSettings.getUserPreferences().get(RECIPIENT, "");
    }

    public static void rememberRecipient(String recipient) {
        AppSettings.getUserPreferences().put(RECIPIENT, recipient);
    }

    public String getSender() {
        Module data = document == null ? null : document.getDataModule();
        return data instanceof AbstractStammdata ? ((AbstractStammdata) data).getPersonSt().getEmail().getText() : "";
    }
}
