/*
 * Connects a problem table to its panel. A settled selection change shows the selected problem's
 * message, a double click navigates to the clicked row's problem, and Enter runs
 * FocusControlAction. The constructor registers the listeners and the key binding; detach removes
 * both listeners.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles selection, double clicks and the Enter key in the problem table.
 */
class TableSelectionHandler extends MouseAdapter implements ListSelectionListener {
  JTable table;
  final TaxCheckerPanel owner;

  public TableSelectionHandler(TaxCheckerPanel owner, JTable table) {
    this.owner = owner;
    this.table = table;
    this.table.addMouseListener(this);
    this.table.getSelectionModel().addListSelectionListener(this);
 
    InputMap im = this.table.getInputMap(JComponent.WHEN_FOCUSED);
    // Enter while the table has focus maps to this action name, so the key reaches
    // FocusControlAction through the action map entry below.
    im.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "moveFocusToControl");

    ActionMap am = this.table.getActionMap();
    am.put("moveFocusToControl", new FocusControlAction(this, owner));
  }

  public void detach() {
    table.removeMouseListener(this);
    table.getSelectionModel().removeListSelectionListener(this);
    table = null;
  }

  public void valueChanged(ListSelectionEvent e) {
    // Skips the intermediate events of a drag or multi-step change, so the message is shown once
    // per settled selection.
    if (!e.getValueIsAdjusting()) {
      owner.showMessage(owner.resultAt(table.getSelectedRow()));
    }
  }

  /**
   * Double click on a table row navigates to that problem.
   */
  @Override
  public void mouseClicked(MouseEvent event) {
    boolean doubleClicked = (event.getClickCount() == 2);
    // rowAtPoint gives -1 outside any row, which resultAt turns into null, so navigateTo then
    // clears the selection and resets the navigator.
    int row = table.rowAtPoint(event.getPoint());

    if (doubleClicked) {
      owner.navigateTo(owner.resultAt(row), false);
    }
  }
}
