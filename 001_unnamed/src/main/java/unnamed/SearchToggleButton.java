/*
 * Tool button with a fixed 16 by 16 size, used as the dialog's magnifier search button.
 */
package unnamed;

import java.awt.Dimension;

class SearchToggleButton extends ToolButton
{
   final SecurityEntryDialog  owner;

   SearchToggleButton(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   @Override
   protected Dimension computeSize()
   {
      return new Dimension(16, 16);
   }
}
