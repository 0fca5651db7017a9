/*
 * Checks the bound controls, each of which binds to a model or cell, shows its value, writes user
 * input back and follows the read-only flag until it is unbound. The tests change the value on one
 * side and read it on the other. They then unbind to show the link is gone.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class BoundControlsTest {

    @Test
    void valueLabelFollowsItsModel() {
        BindableModel model = new BindableModel("kind");
        // The first array holds the shown texts and the second the stored values, matched by
        // position. Value B1 therefore shows as Aktie and Z1 as Obligation.
        model.setChoices(new String[] {"Aktie", "Obligation"}, new String[] {"B1", "Z1"});
        model.setSelectedIndex(1);
        ValueLabel label = new ValueLabel("kind");
        label.bind(model);
        assertEquals("Obligation", label.getText());

        model.setValue("B1");
        assertEquals("Aktie", label.getText());
        model.setReadOnly(true);
        assertFalse(label.isEnabled());

        // After unbind(false) the label keeps its last text, and the value set next no longer
        // reaches it.
        label.unbind(false);
        model.setValue("Z1");
        assertEquals("Aktie", label.getText());
    }

    @Test
    void checkBoxAndCellStayInStep() {
        BooleanCell cell = new BooleanCell("flat");
        ModelCheckBox box = new ModelCheckBox("pauschal");
        box.bindModel(cell);
        assertFalse(box.isSelected());

        box.setSelected(true);
        assertTrue(cell.getBooleanValue());
        cell.setBooleanValue(false);
        assertFalse(box.isSelected());
        // A read-only cell disables the box, just as it disables the label above.
        cell.setReadOnly(true);
        assertFalse(box.isEnabled());

        box.unbindModel(false);
        box.setSelected(true);
        assertFalse(cell.getBooleanValue());
    }

    @Test
    void datePickerAndCellStayInStep() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy");
        DateField cell = new DateField();
        // The cell holds its date as text in day.month.year form, the same form the picker shows
        // and the format above parses.
        cell.setValue("31.12.2013");
        BoundDatePicker picker = new BoundDatePicker("Abgangsdatum");
        picker.bind(cell);
        assertEquals("31.12.2013", picker.getText());

        Date date = day.parse("01.02.2013");
        picker.setValue(date);
        assertEquals(date, cell.getDate());
        cell.setValue("15.03.2013");
        assertEquals("15.03.2013", picker.getText());
        // Clearing the picker clears the cell's date to null.
        picker.setValue(null);
        assertNull(cell.getDate());

        // With the year-only pattern, typing a bare year and committing stores the first day of
        // that year in the cell.
        BoundDatePicker year = new BoundDatePicker("EmissionsJahr", "yyyy");
        year.bind(cell);
        year.setText("2011");
        year.commitEdit();
        assertEquals("01.01.2011", cell.getText());
    }

    @Test
    void pageControlsShowAndWriteTheirValues() {
        DoubleCell amount = new DoubleCell("amount");
        amount.setValue(12.5);
        ReadOnlyControl text = new ReadOnlyControl(null, new Element2("amount"),
            new FieldProperties(2, false, FieldProperties.NUMBER, null, null), null, null);
        text.attachValue(amount);
        assertEquals("12.5", text.getText());
        // Typed text reaches the cell only on postActionEvent, which here commits 7 as 7.0.
        text.setText("7");
        text.postActionEvent();
        assertEquals(7.0, amount.getValue());
        amount.setReadOnly(true);
        assertFalse(text.isEditable());
        // Once detached, the control shows empty text and no longer follows the cell.
        text.detachValue(false);
        amount.setValue(1.0);
        assertEquals("", text.getText());

        BindableModel reason = new BindableModel("reason");
        // PICK makes the editor a ChoiceControl over the given texts. Selecting in it sets the
        // model value, and setting the model selects the item.
        EditableCell cell = new EditableCell(null, new Element2("reason"), EditableCell.PICK, new String[] {"Kauf", "Verkauf"});
        cell.attachValue(reason);
        ((ChoiceControl) cell.getEditor()).setSelectedItem("Verkauf");
        assertEquals("Verkauf", reason.getValue());
        reason.setValue("Kauf");
        assertEquals("Kauf", ((ChoiceControl) cell.getEditor()).getSelectedItem());
        reason.setReadOnly(true);
        assertFalse(cell.isEditable());
    }

    @Test
    void aPageNumberTakesTheTypedTextOnlyWhenItsFormatReadsItWhole() {
        NumberElement element = new NumberElement(null);
        element.setPrecision(2);
        DoubleCell amount = new DoubleCell("amount");
        amount.setValue(12.5);
        ReadOnlyControl text = new ReadOnlyControl(null, element);
        text.attachValue(amount);
        // The format does not read 1,5 whole, so the cell keeps 12.5. It does read 1'000.50, with
        // the apostrophe as the grouping sign, which becomes 1000.5.
        text.setText("1,5");
        text.postActionEvent();
        assertEquals(12.5, amount.getValue());
        text.setText("1'000.50");
        text.postActionEvent();
        assertEquals(1000.5, amount.getValue());
    }
}
