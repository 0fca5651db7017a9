/*
 * Shows stored snapshots in a table inside a dialog and lets the user act on the selected row:
 * remove it through the owner, print its declaration, or delete it after a confirmation. Changes
 * to the row selection drive updateButtonStates, which sets the action buttons' visibility from
 * the owner and enables them only while a row is selected. Each action handler reads the selected
 * row, looks that index up in the owner's snapshot model, and then calls finish on the owner's
 * host with its close code, even when no row was selected. AppConfig's simple mode decides both
 * the border and which panel layout fills the content pane.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder2;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.ApplicationInfo;
import com.beltavia.app.tool.FormEntryFactory;
import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.PrintOptions;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SnapshotDialog extends BaseDialog implements ActionListener, ListSelectionListener
{
	/**
	 * These buttons are created in initComponents and matched by identity in actionPerformed to
	 * route each click.
	 */
	private JButton openReceiptButton;
	private JButton openDeclarationButton;
	private JButton deleteSnapshotButton;
	
	SnapshotTable snapshotTable;
	
	final DialogOwner owner;
	
	public SnapshotDialog(DialogOwner owner, JFrame parent)
	{
		super(parent);
		this.owner = owner;
		// In simple mode the title comes from the dialog's text resources; otherwise the
		// application title is used.
		if (AppConfig.getInstance().isSimpleMode())
			setTitle(DialogOwner.getText("Dialog.Title"));
		else
			setTitle(ApplicationInfo.getInstance().getTitle());
		initComponents();
	}
	
	@Override
	protected Border createBorder()
	{
		// In simple mode the base dialog border is kept; otherwise no border is returned, and
		// buildSimplePanel supplies its own header, body and footer instead.
		if (AppConfig.getInstance().isSimpleMode())
			return super.createBorder();
		else
			return null;
	}
	
	private void initComponents()
	{
		snapshotTable = new SnapshotTable(owner.getAppView());
		// Registering this dialog on the selection model is what makes valueChanged, and so
		// updateButtonStates, run on each selection change.
		snapshotTable.getSelectionModel().addListSelectionListener(this);
		
		openReceiptButton = new JButton(DialogOwner.getText("Dialog.OpenReceipt"));
		openReceiptButton.setOpaque(false);
		openReceiptButton.addActionListener(this);
		openDeclarationButton = new JButton(DialogOwner.getText("Dialog.OpenDeclaration"));
		openDeclarationButton.setOpaque(false);
		openDeclarationButton.addActionListener(this);
		deleteSnapshotButton = new JButton(DialogOwner.getText("Dialog.DeleteSnapshot"));
		deleteSnapshotButton.setOpaque(false);
		deleteSnapshotButton.addActionListener(this);
		// This only sets the starting visibility; updateButtonStates later overrides it with
		// owner.isActionsVisible once the selection changes.
		deleteSnapshotButton.setVisible(AppConfig.getInstance().isDeleteEnabled());
	}
	
    /**
     * Invoked whenever the table row selection changes.
     * Updates the button states.
     */
    public void valueChanged(ListSelectionEvent e)
    {
    	updateButtonStates();
    }
	
	private void updateButtonStates()
	{
		openReceiptButton.setVisible(owner.isActionsVisible());
		openDeclarationButton.setVisible(owner.isActionsVisible());
		deleteSnapshotButton.setVisible(owner.isActionsVisible());
		// getSelectedRow returns -1 when nothing is selected, so all three buttons are disabled
		// until a row is picked.
		boolean enabled = snapshotTable.getSelectedRow() != -1;
		openReceiptButton.setEnabled(enabled);
		openDeclarationButton.setEnabled(enabled);
		deleteSnapshotButton.setEnabled(enabled);
	}

	public void actionPerformed(ActionEvent e)
	{
		// A click on the receipt button runs removeSelectedSnapshot.
		if (e.getSource() == openReceiptButton)
		{
			removeSelectedSnapshot();
		}
		else if (e.getSource() == openDeclarationButton)
		{
			openDeclaration();
		}
		else if (e.getSource() == deleteSnapshotButton)
		{
			deleteSnapshot();
		}
	}
	
	private void openDeclaration()
	{
		// The table's selected row index is passed straight to the snapshot model as the item
		// index.
		int pos = snapshotTable.getSelectedRow();
		if (pos != -1)
		{
			SnapshotItem snapshotItem = owner.getSnapshotModel().getItem(pos);
			if (snapshotItem != null)
			{
				DocumentContext context = snapshotItem.getDocumentContext();
				owner.getAppView().getContext();
				// The snapshot's context is wrapped in a form entry and added to the form list
				// before the context is prepared and the list's current entry is updated.
				FormEntry entry = FormEntryFactory.create(context, 
						owner.getAppView().getContext().getMainModule().getFormDefinitions());
				owner.getAppView().getContext().getFormListHolder().addEntry(entry);
				context.prepare();
				owner.getAppView().getContext().getFormListHolder().getCurrent().update();
				// When the context is not printable, the list's current entry is removed again.
				if (context.isPrintable())
				{
					ReportPrinter reportPrinter = new ReportPrinter(
							owner.getAppView().getContext().getMainModule(), "");
					PrintJob printJob = new PrintJob();
					reportPrinter.appendTo(printJob);
					if (AppConfig.getInstance().isRecordSave())
					{
						// temporarily switch the editor to the snapshot's data state
						DataEditor dataEditor = owner.getDataEditor();
						// The editor's state is saved, switched to the snapshot's data state while
						// the loader joins the print job, then restored, so the editor does not
						// stay on the snapshot's data.
						DataState savedState = dataEditor.getState();
						dataEditor.setState(context.getDataState());
						DataLoader loader = new DataLoader(dataEditor, (byte) 7);
						loader.appendTo(printJob);
						dataEditor.setState(savedState);
					}
                	DocumentPrinter printer = new DocumentPrinter(context, true, true);
                	printer.setOptions(PrintOptions.forDocument(context));
                	printer.print(printJob, this);
				}
				else
					owner.getAppView().getContext().getFormListHolder().removeCurrent();
			}
		}
		owner.getHost().finish(owner.getCloseCode());
	}
	
	private void deleteSnapshot()
	{
		int selRow = snapshotTable.getSelectedRow();
		if (selRow != -1)
		{
			if (confirmDelete())
			{
				// The item is taken out of the model first; its snapshot key is then used to
				// delete the stored snapshot through the main module before the table is redrawn.
				SnapshotItem snapshotItem = owner.getSnapshotModel().removeItemAt(selRow);
				if (snapshotItem != null)
				{
					DocumentContext context = snapshotItem.getDocumentContext();
					owner.getAppView().getContext().getMainModule().deleteSnapshot(context.getSnapshotKey());
					snapshotTable.refresh();
					snapshotTable.resetSelection();
				}
			}
		}
		owner.getHost().finish(owner.getCloseCode());
	}
	
	private boolean confirmDelete()
	{
		// Only a result of 0, the YES_OPTION value for a yes/no dialog, counts as confirmation.
		return Dialogs.confirm(DialogOwner.getText("Dialog.ConfirmDeleteSnapshot"), 
				JOptionPane.YES_NO_OPTION) == 0;
	}
	
	private void removeSelectedSnapshot()
	{
		int selRow = snapshotTable.getSelectedRow();
		if (selRow != -1)
		{
			SnapshotItem si = owner.getSnapshotModel().getItem(selRow);
			if (si != null)
			{
				// The row is marked removed and an ActivationListener is attached to the host
				// window, so the owner refreshes once that window is reactivated after losing
				// focus.
				owner.getSnapshotModel().markRemoved(selRow);
				new ActivationListener(owner, owner.getHost());
				owner.removeSnapshot(si.getDocumentContext());
			}
		}
		owner.getHost().finish(owner.getCloseCode());
	}
	
	@Override
	protected JComponent createContentPane()
	{
		// Simple mode gets the bordered panel with default buttons; the other mode gets the
		// header, body and footer layout.
		if (AppConfig.getInstance().isSimpleMode())
			return buildFullPanel();
		else
			return buildSimplePanel();
	}
	
	private JComponent buildMainPanel(boolean addDialogBorder)
	{
		// One growing column; the rows hold the header separator, a 4dlu gap, the table filling
		// spare height, another gap and the button bar.
		PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", 
				"P, 4dlu, F:P:G, 4dlu, P"));
		CellConstraints cc = new CellConstraints();
		if (addDialogBorder)
			builder.setBorder(Borders.DIALOG_BORDER);
		builder.addSeparator(DialogOwner.getText("Dialog.Header"), cc.xy(1, 1));
		builder.add(snapshotTable.getScrollPane(), cc.xy(1, 3));
		builder.add(createButtonBar(), cc.xy(1, 5));
		builder.getPanel().setOpaque(false);
		// Refreshing the table is queued on the event thread so it runs after this panel has been
		// built and returned.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				snapshotTable.refresh();
			}
		});
		return builder.getPanel();
	}
	
	private JComponent buildFullPanel()
	{
		PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", 
				"F:P:G, 12dlu, P, 1dlu, P"));
		CellConstraints cc = new CellConstraints();
		builder.setBorder(Borders.DIALOG_BORDER);
		// The inner panel gets no border of its own because this builder already applies the
		// dialog border.
		builder.add(buildMainPanel(false), cc.xy(1, 1));
		builder.addSeparator("", cc.xy(1, 3));
		JComponent buttonBar = createDefaultButtons();
		buttonBar.setOpaque(false);
		builder.add(buttonBar, cc.xy(1, 5));
		builder.getPanel().setOpaque(true);
		builder.getPanel().setBackground(Color.WHITE);
		return builder.getPanel();
	}
	
	private JComponent buildSimplePanel()
	{
		HeaderPanel headerPanel = new HeaderPanel(DialogOwner.getText("Dialog.Title"), "");
		PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", 
				"P, 8dlu, F:P:G, 8dlu, P"));
		CellConstraints cc = new CellConstraints();
		builder.add(headerPanel, cc.xy(1, 1));
		builder.add(buildMainPanel(true), cc.xy(1, 3));
		builder.add(createFooter(), cc.xy(1, 5));
		builder.getPanel().setOpaque(true);
		builder.getPanel().setBackground(Color.WHITE);
		return builder.getPanel();
	}
	
	public Component createFooter()
	{
		FooterPanel footerPanel = new FooterPanel();
		// The growing first column pushes the close button in the second column to the right edge.
		PanelBuilder builder = new PanelBuilder(new FormLayout("1dlu:G, P", 
				"P"), footerPanel.getContentPanel());
		CellConstraints cc = new CellConstraints();
		builder.add(createCloseButton(), cc.xy(2, 1));
		return footerPanel;
	}
	
	private JButton createCloseButton()
	{
		ToolButton closeButton = new ToolButton();
		closeButton.setText(getResourceText("button.close.text", "Close"));
		// The close button sends the "close" command to this dialog through a CommandListener.
		closeButton.addActionListener(new CommandListener(this, "close"));
		registerButton(closeButton);
		return closeButton;
	}
	
	private JPanel createButtonBar()
	{
		ButtonBarBuilder2 builder = new ButtonBarBuilder2();
		// Delete sits on the left; glue pushes the two open buttons to the right, separated by a
		// related gap.
		builder.addButton(deleteSnapshotButton);
		builder.addGlue();
		builder.addButton(openDeclarationButton);
		builder.addRelatedGap();
		builder.addButton(openReceiptButton);
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}
}
