/*
 * Toggles the error view from the errors toggle button. A press while errors are showing hides the
 * panel; any other press selects the toggle and shows errors.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ErrorsToggleListener implements ActionListener {

  final TaxCheckerPanel owner;

  ErrorsToggleListener(TaxCheckerPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    if (owner.isShowing() && owner.tableModel.getFilter() == ProblemFilter.SHOW_ERRORS) {
      owner.errorsToggle.setSelected(false);
      owner.hideDetails();
    } else {
      owner.errorsToggle.setSelected(true);
      owner.showErrors();
    }
  }

}
