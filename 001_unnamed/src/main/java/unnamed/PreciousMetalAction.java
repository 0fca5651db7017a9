/*
 * Backs the gold coins and precious metals checkbox, which is offered only for non-foreign
 * reports. On a click it seeds an EquityDetail with the GemuenztesGold valuation code, CHF, active
 * but not taxable, loads it into edelmetallEditor and shows the EdelmetalleName card.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class PreciousMetalAction extends AbstractAction
{
   final SecurityEntryDialog  owner;

   PreciousMetalAction(SecurityEntryDialog owner, String text)
   {
      super(text);
      this.owner = owner;
   }


   @Override
   public void actionPerformed(ActionEvent e)
   {
      EquityDetail d = new EquityDetail();
      d.setCode(ValuationType.GemuenztesGold.getCode());
      d.setCurrency("CHF");
      d.setActive(true);
      d.setTaxable(false);
      d.setForeign(owner.reportContextOwner().isForeign());
      owner.edelmetallEditor.load(d);
      owner.showCategory(SecurityCategory.EdelmetalleName, true);
   }
}
