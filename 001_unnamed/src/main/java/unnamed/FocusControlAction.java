/*
 * Bound to Enter in the problem table. It navigates to the problem in the selected row, passing
 * true so the navigator is transient, unlike a double click.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class FocusControlAction extends AbstractAction {

  final TaxCheckerPanel owner;
  final TableSelectionHandler handler;

  FocusControlAction(TableSelectionHandler handler, TaxCheckerPanel owner) {
    this.handler = handler;
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    handler.owner.navigateTo(handler.owner.resultAt(handler.table.getSelectedRow()), true);
  }
}
