/*
 * Calls updateButtons whenever a watched editor cell changes, so the DA suffix follows
 * freeEditor's foreign flag and uebrigeEditor's currency choice.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyRefreshListener implements PropertyChangeListener
{
   final SecurityEntryDialog  owner;

   PropertyRefreshListener(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void propertyChange(PropertyChangeEvent evt)
   {
      owner.updateButtons();
   }
}
