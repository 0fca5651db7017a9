/*
 * Forwards every change of the dialog's input-mode cell to onModeChanged, which swaps the mode
 * card and the toggle button text.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModeChangeListener implements PropertyChangeListener
{
   final SecurityEntryDialog  owner;

   ModeChangeListener(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void propertyChange(PropertyChangeEvent evt)
   {
      owner.onModeChanged();
   }
}
