/*
 * When triggered, takes the table that the main module's document returns for the selected id. It
 * then opens the Kursliste row editor for that table's current row through the UI factory held by
 * the context.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

public class ShowKurslisteAction extends ActionBase {

	private static final Logger logger = Logger.getLogger(ShowKurslisteAction.class.getName());

	/**
	 * @param context
	 */
	public ShowKurslisteAction(InstanceContext context) {
		super(context);
	}

	/**
	 * @param e
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		MainModule mainModule = getContext().getMainModule();
		CellTable table = (CellTable)mainModule.getDocument().getTable(mainModule.getSelectedId(), -1);
		getContext().getKurslisteUIFactory().open(getContext(), table, table.getCurrentRow());
	}
}
