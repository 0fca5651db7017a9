/*
 * Moves keyboard focus to the dialog's search field; SearchWindowListener queues it once the
 * window has opened.
 */
package unnamed;

class SearchFocusRunnable implements Runnable
{
   final SearchWindowListener  owner;

   SearchFocusRunnable(SearchWindowListener owner)
   {
      this.owner = owner;
   }


   @Override
   public void run()
   {
      owner.owner.searchField.requestFocusInWindow();
   }
}
