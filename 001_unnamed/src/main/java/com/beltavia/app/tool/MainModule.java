package com.beltavia.app.tool;

import com.beltavia.dm.model.DocumentManager;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;
import com.beltavia.dm.model.taxcalc.TaxCalcComponent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import unnamed.AppConfig;
import unnamed.CellControl;
import unnamed.Module;

/**
 * Controls what the main window shows and tells its parts through property events. The mode
 * selects the work area: 1 the assistant, 2 the forms, 6 the tax calculator.
 */
public class MainModule {

    public static final byte MODE_ASSISTANT = 1;
    public static final byte MODE_FORMS = 2;

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    private final ITaxCalcComponent taxCalcComponent;

    private final MessageSettings messageSettings = new MessageSettings();
    private final IDocumentListener documentListener = new DocumentManager();

    private byte mode;

    public MainModule() {
        taxCalcComponent = AppConfig.getInstance().isCalculatorEnabled() ? new TaxCalcComponent() : null;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.removePropertyChangeListener(propertyName, listener);
    }

    public byte getMode() {
        return mode;
    }

    /** Switches to the mode and tells the parts of the window. */
    public void setMode(byte newMode) {
        changeMode(newMode, true);
    }

    /**
     * Switches to the mode. With notify, the assistant mode fires "assistent" and the forms mode
     * fires "document", so that the side bar and the views follow.
     */
    public void changeMode(byte newMode, boolean notify) {
        mode = newMode;
        if (notify) {
            if (newMode == MODE_ASSISTANT) {
                changes.firePropertyChange("assistent", null, Byte.valueOf(newMode));
            } else if (newMode == MODE_FORMS) {
                changes.firePropertyChange("document", null, Byte.valueOf(newMode));
            }
        }
    }

    /** The assistant is shown, the alternate way to the forms of filling in the declaration. */
    public boolean isAlternateMode() {
        return mode == MODE_ASSISTANT;
    }

    public MessageSettings getMessageSettings() {
        return messageSettings;
    }

    public boolean isAssistantAvailable() {
        return AppConfig.getInstance().isAssistantEnabled();
    }

    public boolean hasTaxCalcComponent() {
        return taxCalcComponent != null;
    }

    public ITaxCalcComponent getTaxCalcComponent() {
        return taxCalcComponent;
    }

    /** Tells the parts of the window that a form value was typed ("form_status", the control as new value). */
    public void updateFormStatus(CellControl control) {
        changes.firePropertyChange("form_status", null, control);
    }

    /** The documents feed the tax calculator while the edition holds it. */
    public boolean isTaxCalcEnabled() {
        return hasTaxCalcComponent();
    }

    public boolean isStammdataFillerEnabled() {
        return hasTaxCalcComponent();
    }

    public ITaxCalcComponent getCalcComponent() {
        return taxCalcComponent;
    }

    /** The document manager that keeps the documents and their properties. */
    public IDocumentListener getDocumentListener() {
        return documentListener;
    }

    /** Whether the edition offers the restricted kinds of document (the part-year declaration). */
    public boolean isComponentAllowed() {
        return AppConfig.getInstance().isUjEnabled();
    }

    /**
     * Tells the parts of the window whether the module is saved or printed ("moduleState", the
     * module as the source, the state as new value).
     */
    public void setModuleState(Module module, boolean enabled) {
        changes.firePropertyChange(new PropertyChangeEvent(module, "moduleState", null, Boolean.valueOf(enabled)));
    }
}
