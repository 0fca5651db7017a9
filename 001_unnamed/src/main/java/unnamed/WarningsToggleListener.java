/*
 * Mirrors the errors toggle for warnings. A press while warnings are showing deselects the toggle
 * and hides the details; any other press selects it and shows warnings.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WarningsToggleListener implements ActionListener {

  final TaxCheckerPanel owner;

  WarningsToggleListener(TaxCheckerPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    if (owner.isShowing() && owner.tableModel.getFilter() == ProblemFilter.SHOW_WARNINGS) {
      owner.warningsToggle.setSelected(false);
      owner.hideDetails();
    } else {
      owner.warningsToggle.setSelected(true);
      owner.showWarnings();
    }
  }
}
