/*
 * Starts the dialog's Kursliste search when Enter is pressed in the search text field; startSearch
 * defers the work to the event queue.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SearchAction extends AbstractAction
{
   final SecurityEntryDialog  owner;

   SearchAction(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void actionPerformed(ActionEvent e)
   {
      owner.startSearch();
   }

}
