package com.beltavia.module.NE.tax.data;

import unnamed.BooleanCell;
import unnamed.EditableCell2;

/**
 * The settings of the declaration (module "DS"): editableCell is checked while the declaration may
 * be changed.
 */
public class DocumentSettings extends AnnexModule {

    public final EditableCell2 editableCell = new BooleanCell("DS.Editable", true);

    public DocumentSettings(TaxData taxData) {
        super(taxData, 22, "DS");
    }

    @Override
    public void setMode(boolean readOnly) {
        editableCell.setValue(!readOnly);
    }
}
