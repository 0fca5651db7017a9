/*
 * Focuses the search field after the dialog window opens; the focus request goes through
 * invokeLater so it runs after the opening event has been handled.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

class SearchWindowListener extends WindowAdapter
{
   final SecurityEntryDialog  owner;

   SearchWindowListener(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void windowOpened(WindowEvent e)
   {
      SwingUtilities.invokeLater(new SearchFocusRunnable(this));
   }

}
