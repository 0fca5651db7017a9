/*
 * Refreshes the dialog's button bars, accept labels and title whenever the selected page of the
 * manual-entry tab pane changes.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class StateRefreshListener implements ChangeListener
{
   final SecurityEntryDialog  owner;

   StateRefreshListener(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void stateChanged(ChangeEvent e)
   {
      owner.updateButtons();
   }
}
