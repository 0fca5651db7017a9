package com.beltavia.app.tool;

import unnamed.DocumentContext;
import unnamed.FormEntry;
import unnamed.ModuleForm;

/**
 * Makes the form list entry of a declaration beside the open one.
 */
public final class FormEntryFactory {

    private FormEntryFactory() {
    }

    public static FormEntry create(DocumentContext document, ModuleForm definitions) {
        return new FormEntry(document, definitions);
    }
}
