/*
 * Keeps the dialog's continue button enabled exactly while a row of the valor table is selected.
 */
package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ValorSelectionListener implements ListSelectionListener
{
   final SecurityEntryDialog  owner;

   ValorSelectionListener(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   // Precondition: Buttons must be instantiated
   @Override
   public void valueChanged(ListSelectionEvent e)
   {
      // initComponents creates continueButton just before acceptButton, so a non-null acceptButton
      // guarantees continueButton exists; selection events before that are ignored.
      if (owner.acceptButton != null)
      {
         owner.continueButton.setEnabled(
               owner.valorTable.getSelectedRow() != -1);
      }
   }
}
