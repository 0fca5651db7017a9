package com.beltavia.app.tool;

import unnamed.DocumentContext;
import unnamed.PrintConfig;

/**
 * How a document prints: a read-only document (a declaration already handed in) prints as the
 * handover copy; each page follows as the taxpayer's copy where the print configuration asks so.
 */
public final class PrintOptions {

    private final boolean handoverMode;
    private final boolean additionalMode;

    private PrintOptions(boolean handoverMode, boolean additionalMode) {
        this.handoverMode = handoverMode;
        this.additionalMode = additionalMode;
    }

    public static PrintOptions forDocument(DocumentContext document) {
        return new PrintOptions(document.isReadOnly(), PrintConfig.getInstance().isAdditionalPrintMode());
    }

    public boolean isHandoverMode() {
        return handoverMode;
    }

    public boolean isAdditionalMode() {
        return additionalMode;
    }
}
