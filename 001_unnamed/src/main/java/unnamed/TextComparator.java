/*
 * Orders checkbox items by label text with the case-sensitive String.compareTo for the dialog's
 * sortByText, and the raw compare casts both arguments to CheckBoxItem.
 */
package unnamed;

import java.util.Comparator;

class TextComparator implements Comparator
{
   final SecurityEntryDialog  owner;

   TextComparator(SecurityEntryDialog owner)
   {
      this.owner = owner;
   }


   public int compareText(CheckBoxItem box1, CheckBoxItem box2)
   {
      return box1.getText().compareTo(box2.getText());
   }


   public int compare(Object box1, Object box2)
   {
      return compareText((CheckBoxItem) box1, (CheckBoxItem) box2);
   }
}
