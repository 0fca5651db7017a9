/*
 * When clicked, this checkbox action fills a new EquityDetail with its equity-list code, country
 * CH, currency CHF, active and taxable flags and the report's foreign flag. It then loads the
 * detail into freeEditor and shows the DefaultName category card.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EquityCategoryAction extends AbstractAction
{
   final String               code;
   final SecurityEntryDialog  owner;

   EquityCategoryAction(SecurityEntryDialog owner, String text, String code)
   {
      super(text);
      this.owner = owner;
      this.code = code;
   }


   @Override
   public void actionPerformed(ActionEvent e)
   {
      EquityDetail d = new EquityDetail();
      d.setCode(code);
      d.setCountry("CH");
      d.setCurrency("CHF");
      d.setActive(true);
      d.setTaxable(true);
      d.setForeign(owner.reportContextOwner().isForeign());
      owner.freeEditor.loadDetail(d);
      owner.showCategory(SecurityCategory.DefaultName, true);
   }
}
