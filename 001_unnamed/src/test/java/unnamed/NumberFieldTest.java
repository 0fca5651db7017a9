/*
 * Drives a NumberField through Swing on the event thread: it is bound to a DoubleCell or
 * IntegerCell, text is typed into it, and focus is moved away so the field writes back. The focus
 * helper builds one shared frame on its first call, and later calls only move the focus; the
 * AfterEach hook disposes that frame. Expected texts go through twoDecimals, so the assertions
 * follow the default locale's grouping and decimal signs instead of fixed strings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.FlowLayout;
import java.text.NumberFormat;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NumberFieldTest {
    /**
     * Created by the first focus call and reused by later ones in the same test; it stays null in
     * tests that never take focus, which is why close checks it.
     */
    private JFrame frame;

    @AfterEach
    void close() throws Exception {
        if (frame != null) {
            // Disposal runs on the event thread, like every other change to the window.
            SwingUtilities.invokeAndWait(() -> frame.dispose());
        }
    }

    /**
     * Always formats with exactly two fraction digits in the default locale; under an English
     * locale, for example, 1234.5 becomes "1,234.50".
     */
    private static String twoDecimals(double value) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /** Shows the components in a window and moves the focus to the given one. */
    private void focus(Component target, Component... others) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Only the first call builds and shows the window, and components passed to later
            // calls are not added, so every component a test focuses must be in its first call.
            if (frame == null) {
                frame = new JFrame();
                frame.setLayout(new FlowLayout());
                frame.add(target);
                for (Component c : others) {
                    frame.add(c);
                }
                frame.pack();
                frame.setVisible(true);
            }
            target.requestFocus();
        });
        // Focus arrives asynchronously, so this polls up to 100 times at 20 ms, about two seconds,
        // before asserting.
        for (int i = 0; i < 100 && !target.isFocusOwner(); i++) {
            Thread.sleep(20);
        }
        assertTrue(target.isFocusOwner());
        // An empty task on the event thread lets focus events already queued run first, so the
        // field's reaction to losing or gaining focus is done before the test goes on.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    void showsTheCellAndWritesTypedDigitsBackOnLeaving() throws Exception {
        DoubleCell cell = new DoubleCell("amount");
        cell.setValue(1234.5);
        cell.setRequired(true);
        // Built with (byte) 2 and 6; the entries below show a seven-digit entry refused, three
        // digits kept, and the committed value shown with two decimals.
        NumberField field = new NumberField("amount", (byte) 2, 6);
        JTextField next = new JTextField(5);
        SwingUtilities.invokeAndWait(() -> field.bind(cell));
        assertEquals(twoDecimals(1234.5), field.getText());
        // The field does not take over the cell's required flag while a value is present; it
        // reports required only after it is left empty further down.
        assertFalse(field.isRequired());

        // Changing the cell after binding updates the field's text, so the binding keeps following
        // the cell.
        SwingUtilities.invokeAndWait(() -> cell.setValue(7.25));
        assertEquals(twoDecimals(7.25), field.getText());

        focus(field, next);
        SwingUtilities.invokeAndWait(() -> {
            field.setText("");
            // replaceSelection goes through the text document, so "12a" is rejected for its letter
            // and "1234567" for its length, and the text stays empty until "123" is accepted.
            field.replaceSelection("12a");
            assertEquals("", field.getText());
            field.replaceSelection("1234567");
            assertEquals("", field.getText());
            field.replaceSelection("123");
            assertEquals("123", field.getText());
        });
        // Leaving the field commits it: the text 123 becomes 123.0 in the cell and is shown again
        // as twoDecimals(123).
        focus(next);
        assertEquals(123.0, cell.getValue());
        assertEquals(twoDecimals(123), field.getText());

        focus(field);
        // An empty text committed on leaving clears the cell.
        SwingUtilities.invokeAndWait(() -> field.setText(""));
        focus(next);
        assertTrue(cell.isEmpty());
        assertTrue(field.isRequired());
    }

    @Test
    void negativeFieldForcesTheSignAndIntegerCellsEditWithoutDecimals() throws Exception {
        NumberField field = new NumberField("costs", (byte) 0, 0, true, false);
        SwingUtilities.invokeAndWait(() -> {
            field.bind(new DoubleCell("costs"));
            field.setText("5");
            assertEquals(-5.0, ((Number) field.getNumber()).doubleValue());
            field.setText(NumberFormat.getInstance().format(-2.5));
            assertEquals(-2.5, field.getNumber());
        });

        IntegerCell count = new IntegerCell("count", 1200);
        NumberField countField = new NumberField("count", (byte) 2);
        SwingUtilities.invokeAndWait(() -> countField.bind(count));
        assertEquals("1200", countField.getText());
    }
}
