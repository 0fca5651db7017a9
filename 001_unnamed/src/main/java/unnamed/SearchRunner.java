/*
 * Runs one Kursliste search: it refreshes the titel table from the search field and the filters.
 * It shows the result panel if a valor ends up selected; otherwise it hides the panel, reports an
 * error and puts focus back in the search field.
 */
package unnamed;

import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.StringUtil;

class SearchRunner implements Runnable
{
   final SecurityEntryDialog  owner;

   SearchRunner(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void run()
   {
      // The table's suppress flag is saved and forced off for the search; the finally block
      // restores the saved value even if the search throws.
      boolean suppressed = owner.titelTable.isSuppressEvents();

      try
      {
         owner.titelTable.setSuppressEvents(false);

         SearchParams params = owner.buildSearchParams();

         // An empty search with a selected group lists every titel of the group
         if (StringUtil.isBlank(params.getSearchText()) && params.getGroupId() != 0)
         {
            // buildSearchParams turns this '*' into the wildcard '%' when refreshTitelList
            // rebuilds the parameters; params above still hold the blank text.
            owner.searchField.setText("*");
         }

         owner.refreshTitelList();

         if (owner.getSelectedValor() == null)
         {
            owner.resultPanel.setVisible(false);
            String text = owner.searchField.getText();
            // A blank field means nothing was entered; otherwise the search matched no valor.
            Dialogs.error(owner, StringUtil.isBlank(text)
                  ? "Kein Suchbegriff eingegeben!"
                  : "Keine Wertschrift gefunden!");
            owner.searchField.requestFocusInWindow();
         }
         else
         {
            owner.resultPanel.setVisible(true);
         }
      }
      finally
      {
         owner.titelTable.setSuppressEvents(suppressed);
      }
   }
}
