/*
 * Reruns the given panel's tax-field visibility update on every property change it is registered
 * for.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PanelRefreshListener implements PropertyChangeListener {

  final SecurityDetailPanel2 panel;

  PanelRefreshListener(SecurityDetailPanel2 panel) {
    this.panel = panel;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    panel.updateTaxFieldsVisibility();
  }
}
