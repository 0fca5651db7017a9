/*
 * When clicked, this checkbox action for an other-securities code builds a DetailRecord with that
 * code as account type, country CH, the report's foreign flag and the active flag. It loads the
 * record into uebrigeEditor and shows the UebrigeName card.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OtherCategoryAction extends AbstractAction
{
   final String               code;
   final SecurityEntryDialog  owner;

   OtherCategoryAction(SecurityEntryDialog owner, String text, String code)
   {
      super(text);
      this.owner = owner;
      this.code = code;
   }


   @Override
   public void actionPerformed(ActionEvent e)
   {
      DetailRecord d = new DetailRecord();
      d.setAccountType(code);
      d.setCountry("CH");
      d.setComment("CHF");
      d.setForeign(owner.reportContextOwner().isForeign());
      d.setActive(true);
      owner.uebrigeEditor.loadFrom(d);
      owner.showCategory(SecurityCategory.UebrigeName, true);
   }
}
