/*
 * Reruns the given panel's income-row visibility update on every property change it is registered
 * for.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PanelRecalcListener implements PropertyChangeListener {

  final SecurityDetailPanel2 panel;

  PanelRecalcListener(SecurityDetailPanel2 panel) {
    this.panel = panel;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    panel.updateIncomeVisibility();
  }
}
