/*
 * Wizard step that sends the filing. It shows three status rows (connection test, ID check and
 * transfer) and, below them, an area holding either a receipt or an error description. Pressing
 * next with no result queues a TransferWorker, which runs the two tests and the send off the event
 * thread and posts each status change back through small Runnable helpers; these call this panel's
 * package-level methods and static bridges. The worker writes currentTransfer, failed and
 * finished, and onNext, onShow, onBack and updateReceiptView read them to pick the content and the
 * button texts. After a clean transfer, next opens the receipt until the receipt handler reports
 * it printed; after that, or after a failed transfer, next moves on.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.eventbus.Subscribe;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLEditorKit;

public class StepTransferPanel extends EFilingStep implements TransferStatus {

	static final Logger				LOG						= Logger
																	.getLogger(StepTransferPanel.class
																			.getName());

	// STATIC --------------------------------------------------------------

	private static final ImageIcon	sideBarIcon				= IconLoader
																	.loadIcon("eFiling.SideBar.StepTransfer.icon");

	/**
	 * The question icon marks an untested row, the spinner marks a running step, and the ok and
	 * error icons mark a result.
	 */
	private static final ImageIcon	okIcon					= IconLoader
																	.loadIcon("eFiling.StatusOK.icon");

	private static final ImageIcon	errorIcon				= IconLoader
																	.loadIcon("eFiling.StatusErrors.icon");

	private static final ImageIcon	questionIcon			= IconLoader
																	.loadIcon("eFiling.StatusQuestion.icon");

	private static final ImageIcon	spinnerIcon				= IconLoader
																	.loadIcon("eFiling.Spinner.icon");

	/**
	 * The pattern comes from the resource bundle, and buildReceiptText uses it to format the
	 * transfer timestamp.
	 */
	private static SimpleDateFormat	receiptFormat			= new SimpleDateFormat(
																	getText("ReceiptFormat"));


	/**
	 * Null before a transfer has run, or after an errored one is dropped. TransferWorker and
	 * refreshReceipt write it, and it decides which view the step shows and what next does.
	 */
	TransferResult					currentTransfer			= null;


	// FIELDS --------------------------------------------------------------

	// components in the top panel

	private JLabel			connectionIconLabel;

	private JTextPane		connectionText;

	private JLabel			checkIdIconLabel;

	private JTextPane		checkIdText;

	private JLabel			transferIconLabel;

	private JTextPane		transferText;

	/**
	 * Package-visible so TransferWorker can hand it to the TransferMonitor it creates; it starts
	 * hidden and is hidden again when a result is shown.
	 */
	JProgressBar		progressBar;

	// dynamic components in the middle panel

	private JPanel			contentPanel;

	/**
	 * The receipt and error panels are built once, and updateReceiptView swaps them into
	 * contentPanel.
	 */
	private JPanel			receiptPanel;

	private JScrollPane		receiptScroll;

	private JTextPane		receiptPane;

	private JButton			receiptButton;

	// components for transfer errors

	private JPanel			errorPanel;

	private JScrollPane		errorScroll;

	private JTextPane		errorPane;

	/**
	 * TransferWorker.finished sets it to true when the last run did not fail, and updateButtons
	 * then shows the receipt view instead of the start label.
	 */
	boolean		finished;

	/**
	 * TransferWorker sets it when creating the sender, a test or the start of the send fails;
	 * onBack clears it, and when it was set also clears finished so the step can run again.
	 */
	boolean		failed;

	// CONSTRUCTOR ---------------------------------------------------------

	/**
	 * Creates a new StepTransferPanel.
	 */
	public StepTransferPanel(final EFilingDialog dlg,
			final DocumentContext context) {
		super(dlg, StepType.TRANSFER, context);
		initComponents();
	}

	/**
	 * Creates components.
	 */
	private void initComponents() {
		initConnectionWidgets();
		initCheckIdWidgets();
		initTransferWidgets();
		initPanels();
	}

	@Override
	public void updateButtons() {
		// After a transfer, updateReceiptView sets the next-button text itself, so only an
		// unfinished step gets the start label.
		if( finished ) {
			updateReceiptView();
		} else {
			setNextButtonText(getText("ButtonStart"));
		}
		setBackButtonText(getText("ButtonBack"));
	}

	private void initConnectionWidgets() {
		connectionIconLabel = new JLabel(questionIcon);
		connectionText = createNotTestedText(getText("ConnectionNotTested"));

	}

	private void initCheckIdWidgets() {
		checkIdIconLabel = new JLabel(questionIcon);
		checkIdText = createNotTestedText(getText("CheckIdNotTested"));
	}

	private void initTransferWidgets() {
		transferIconLabel = new JLabel(questionIcon);
		transferText = createNotTestedText(getText("TransferNotDone"));
		// The string is painted so progress shows as text on the bar.
		progressBar = new JProgressBar();
		progressBar.setStringPainted(true);
		progressBar.setVisible(false);
	}

	private void initPanels() {

		// Holds at most one child, the receipt or the error panel, swapped in by
		// updateReceiptView.
		contentPanel = new JPanel(new BorderLayout());
		contentPanel.setOpaque(false);

		initReceiptPanel();
		initErrorPanel();
	}

	private void initReceiptPanel() {
		receiptPane = new JTextPane();
		receiptPane.setEditable(false);
		// The HTML editor kit lets receipt text and error messages with markup render formatted.
		receiptPane.setEditorKit(new HTMLEditorKit());
		receiptScroll = new JScrollPane(receiptPane);
		receiptScroll.setOpaque(false);
		// The transparent viewport lets the non-opaque panels' background show through behind the
		// text.
		receiptScroll.getViewport().setOpaque(false);

		receiptButton = new JButton(getText("ReceiptOpen"));
		receiptButton.setOpaque(false);
		receiptButton.addActionListener(new ReceiptOpenListener(this));

		receiptPanel = createReceiptPanel();
	}

	private void initErrorPanel() {

		errorPane = new JTextPane();
		errorPane.setEditable(false);
		errorPane.setEditorKit(new HTMLEditorKit());
		errorScroll = new JScrollPane(errorPane);
		errorScroll.setOpaque(false);
		errorScroll.getViewport().setOpaque(false);

		errorPanel = createErrorPanel();
	}

	@Override
	public void onNext() {

		// On the first press there is no result yet, so the transfer is queued to start after this
		// button event finishes.
		if( currentTransfer == null ) {
			SwingUtilities.invokeLater(new StartTransferRunnable(this));
		} else {

			// For a clean transfer whose receipt is not printed yet, the panel listens for the
			// printed event and then opens the receipt. Errors, or a printed receipt, move on to
			// the next step.
			if( currentTransfer != null && !currentTransfer.hasErrors()
					&& !getModel().getReceiptHandler().isReceiptPrinted() ) {

				// This registration is undone in processReceiptPrintedEvent, or in cleanup if no
				// event arrives.
				getSession().getContext().getApplicationEventBus().get(
						ReceiptHandler.class).register(this);

				refreshReceipt();

			} else {
				super.onNext();
			}
		}
	}

	/**
	 * Receives ReceiptPrintedEvent while onNext's registration is active, and unregisters first so
	 * one registration handles one event. If the handler reports the receipt printed, next becomes
	 * a finish button and the reopen button appears; otherwise next keeps offering to open the
	 * receipt.
	 */
	@Subscribe
	public void processReceiptPrintedEvent(ReceiptPrintedEvent event) {

		getSession().getContext().getApplicationEventBus().get(
				ReceiptHandler.class).remove(this);

		if( getModel().getReceiptHandler().isReceiptPrinted() ) {
			getNextButton().setText(getText("ButtonFinish"));
			receiptButton.setVisible(true);
		} else {
			getNextButton().setText(getText("ReceiptOpen"));
			receiptButton.setVisible(false);
		}
		// Revalidating and packing resize the dialog to the changed button visibility.
		contentPanel.revalidate();
		getDialog().pack();
	}

	@Override
	public void onBack() {

		// A failed run must not leave finished set, so going back allows a fresh start. An errored
		// result is dropped so that onShow resets the status rows.
		if( failed ) {
			finished = false;
		}

		failed = false;

		if( currentTransfer != null && currentTransfer.hasErrors() ) {
			setCurrentTransfer(null);
		}

		super.onBack();
	}

	/**
	 * Creates the main panel.
	 */
	@Override
	protected JPanel createPanel() {

		// The single column grows with the dialog. Rows 1, 3, 5 and 7 hold the connection,
		// check-ID, transfer and content parts, separated by 15dlu gaps, and the 12dlu row below
		// them grows to take extra height.
		FormLayout layout = new FormLayout("pref:grow",
				"pref, 15dlu, pref, 15dlu, pref, 15dlu, fill:pref, 12dlu:grow, pref");

		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();
		builder.setBorder(Borders.DIALOG_BORDER);

		builder.add(createConnectionPanel(), cc.xy(1, 1));
		builder.add(createCheckIdPanel(), cc.xy(1, 3));
		builder.add(createTransferPanel(), cc.xy(1, 5));
		builder.add(contentPanel, cc.xy(1, 7));

		builder.getPanel().setOpaque(false);

		return builder.getPanel();
	}

	private JPanel createConnectionPanel() {
		// The columns are a 4dlu indent, growing text, a 10dlu gap and a right-aligned status
		// icon; the separator title spans all four. The check-ID and transfer rows reuse this
		// shape.
		FormLayout layout = new FormLayout("4dlu, 1dlu:grow, 10dlu, right:pref",
				"pref, 4dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.addSeparator(getText("TitleConnection"), cc.xyw(1, 1, 4));
		builder.add(connectionText, cc.xy(2, 3));
		builder.add(connectionIconLabel, cc.xy(4, 3));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	private JPanel createCheckIdPanel() {
		FormLayout layout = new FormLayout("4dlu, 1dlu:grow, 10dlu, right:pref",
				"pref, 4dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.addSeparator(getText("TitleCheckId"), cc.xyw(1, 1, 4));
		builder.add(checkIdText, cc.xy(2, 3));
		builder.add(checkIdIconLabel, cc.xy(4, 3));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	private JPanel createTransferPanel() {
		// A third row holds the progress bar in the text column, under the status text.
		FormLayout layout = new FormLayout(
				"4dlu, 1dlu:grow, 10dlu, right:pref", "pref, 4dlu, pref, 4dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.addSeparator(getText("TitleTransfer"), cc.xyw(1, 1, 4));
		builder.add(transferText, cc.xy(2, 3));
		builder.add(transferIconLabel, cc.xy(4, 3));
		builder.add(progressBar, cc.xy(2, 5));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	private JPanel createReceiptPanel() {
		FormLayout layout = new FormLayout(
				"4dlu, 1dlu:grow, 10dlu, right:default", "pref, 4dlu, fill:pref, 2dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.addSeparator(getText("TitleReceipt"), cc.xyw(1, 1, 4));
		// The receipt view spans columns 2 to 4 so it reaches under the icon column, with the open
		// button right-aligned below it.
		builder.add(receiptScroll, cc.xyw(2, 3, 3));
		builder.add(receiptButton, cc.xy(4, 5));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	private JPanel createErrorPanel() {
		FormLayout layout = new FormLayout(
				"4dlu, 1dlu:grow, 10dlu, right:default", "pref, 4dlu, fill:pref:grow");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.addSeparator(getText("TitleErrorDescr"), cc.xyw(1, 1, 4));
		// The error view spans all four columns, and its row grows to use the height set in
		// updateReceiptView.
		builder.add(errorScroll, cc.xyw(1, 3, 4));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	@Override
	public String getStepId() {
		return "CMD_STEP_TRANSFER";
	}

	@Override
	public ImageIcon getIcon() {
		return sideBarIcon;
	}

	@Override
	public String getTitle() {
		return getText("MainTitle");
	}

	/**
	 * Builds the key from the "Framework" bundle; for example, "ButtonStart" looks up
	 * eFiling.StepTransfer.ButtonStart.text.
	 */
	static String getText(final String text) {

		return ResourceBundles.getString("Framework", "eFiling.StepTransfer."
				+ text + ".text");
	}

	/**
	 * ShowConnectionResultRunnable calls this on the event thread. Success restores the default
	 * color and font and offers start again. Failure puts the sender's error text after a blank
	 * line below the message, shows it in bold red, and turns next into a finish button.
	 */
	final void showConnectionResult(final boolean result, final String info) {

		if( result ) {
			connectionText.setText(getText("ConnectionNoErrors"));
			connectionIconLabel.setIcon(okIcon);
			connectionText.setForeground(UIManager
					.getColor("TextArea.foreground"));
			connectionText
					.setFont(UIManager.getFont("TextArea.font"));
			getNextButton().setText(getText("ButtonStart"));
		} else {

			String text = getText("ConnectionHasErrors");
			text += "\n\n" + info;

			connectionText.setText(text);
			connectionIconLabel.setIcon(errorIcon);
			connectionText.setForeground(Color.RED);
			connectionText.setFont(connectionText.getFont()
					.deriveFont(Font.BOLD));
			getNextButton().setText(getText("ButtonFinish"));
		}
	}

	/**
	 * Reached through applyCheckIdResult. It follows the same pattern as the connection row:
	 * default look and start on success, bold red text and finish on failure.
	 */
	private void showCheckIdResult(final boolean result) {

		if( result ) {
			checkIdText.setText(getText("CheckIdNoErrors"));
			checkIdIconLabel.setIcon(okIcon);
			checkIdText
					.setForeground(UIManager.getColor("TextArea.foreground"));
			checkIdText.setFont(UIManager.getFont("TextArea.font"));
			getNextButton().setText(getText("ButtonStart"));
		} else {
			checkIdText.setText(getText("CheckIdHasErrors"));
			checkIdIconLabel.setIcon(errorIcon);
			checkIdText.setForeground(Color.RED);
			checkIdText.setFont(connectionText.getFont()
					.deriveFont(Font.BOLD));
			getNextButton().setText(getText("ButtonFinish"));
		}
	}

	/**
	 * Hides the progress bar and re-enables next, which showTransferRunning disabled. Success
	 * offers printing and failure offers feedback.
	 */
	private void showTransferResult(final boolean result) {

		progressBar.setVisible(false);

		if( result ) {
			transferText.setText(getText("TransferComplete"));
			transferIconLabel.setIcon(okIcon);
			transferText.setForeground(UIManager
					.getColor("TextArea.foreground"));
			transferText.setFont(UIManager.getFont("TextArea.font"));
			getNextButton().setText(getText("ButtonPrint"));
		} else {
			transferText.setText(getText("TransferFailed"));
			transferIconLabel.setIcon(errorIcon);
			transferText.setForeground(Color.RED);
			transferText.setFont(connectionText.getFont()
					.deriveFont(Font.BOLD));
			getNextButton().setText(getText("ButtonFeedback"));
		}

		getNextButton().setEnabled(true);
	}

	/**
	 * The reset methods return a row to its not-tested text and question icon, with the default
	 * color and font, undoing an earlier bold red failure.
	 */
	private void resetConnectionStatus() {
		connectionText.setForeground(UIManager
				.getColor("TextArea.foreground"));
		connectionText.setFont(UIManager.getFont("TextArea.font"));
		connectionText.setText(getText("ConnectionNotTested"));
		connectionIconLabel.setIcon(questionIcon);
		getPanel().revalidate();
	}

	private void resetCheckIdStatus() {
		checkIdText
				.setForeground(UIManager.getColor("TextArea.foreground"));
		checkIdText.setFont(UIManager.getFont("TextArea.font"));
		checkIdText.setText(getText("CheckIdNotTested"));
		checkIdIconLabel.setIcon(questionIcon);
		getPanel().revalidate();
	}

	/**
	 * Shows the spinner while the connection test runs; it is reached through
	 * ShowConnectionTestingRunnable.
	 */
	final void showConnectionTesting() {
		connectionText.setForeground(UIManager
				.getColor("TextArea.foreground"));
		connectionText.setFont(UIManager.getFont("TextArea.font"));
		connectionText.setText(getText("ConnectionTest"));
		connectionIconLabel.setIcon(spinnerIcon);
		getPanel().revalidate();
	}

	final void showCheckIdTesting() {
		checkIdText
				.setForeground(UIManager.getColor("TextArea.foreground"));
		checkIdText.setFont(UIManager.getFont("TextArea.font"));
		checkIdText.setText(getText("CheckIdTest"));
		checkIdIconLabel.setIcon(spinnerIcon);
		getPanel().revalidate();
	}

	private void resetTransferStatus() {
		transferText
				.setForeground(UIManager.getColor("TextArea.foreground"));
		transferText.setFont(UIManager.getFont("TextArea.font"));
		transferText.setText(getText("TransferNotDone"));
		transferIconLabel.setIcon(questionIcon);
		// Undoes the disabling done by showTransferRunning.
		getNextButton().setEnabled(true);
		getPanel().revalidate();
	}

	final void showTransferRunning() {
		transferText
				.setForeground(UIManager.getColor("TextArea.foreground"));
		transferText.setFont(UIManager.getFont("TextArea.font"));
		transferText.setText(getText("TransferRun"));
		transferIconLabel.setIcon(spinnerIcon);
		// Disabled so next cannot start another transfer while this one runs.
		getNextButton().setEnabled(false);
		getPanel().revalidate();
	}

	@Override
	public void onShow() {

		// && binds tighter than ||, so this resets when there is no result or the result has
		// errors. A clean result keeps its view when the step is shown again.
		if( currentTransfer == null || currentTransfer != null
				&& currentTransfer.hasErrors() ) {

			currentTransfer = null;
			getNextButton().setText(getText("ButtonStart"));
			resetConnectionStatus();
			resetCheckIdStatus();
			resetTransferStatus();
		}

		// Lets Enter trigger next in this step.
		getDialog().setDefaultButton(getNextButton());
	}

	public TransferResult getCurrentTransfer() {
		return currentTransfer;
	}

	/**
	 * Runs on the worker's thread: it queues the spinner, blocks on the sender's test, then queues
	 * the result. Both updates go through invokeLater, so the event thread shows them in that
	 * order.
	 */
	private boolean testConnection(final DataSender sender) {

		SwingUtilities.invokeLater(new ShowConnectionTestingRunnable(this));

		boolean result = sender.testConnection();

		SwingUtilities.invokeLater(new ShowConnectionResultRunnable(this, result,
				sender));

		return result;
	}

	private boolean testCheckId(final DataSender sender) {

		SwingUtilities.invokeLater(new ShowCheckIdTestingRunnable(this));

		boolean result = sender.checkId();

		SwingUtilities.invokeLater(new ShowCheckIdResultRunnable(this, result));

		return result;
	}

	public void startTransfer() {
		// Creates a new worker for each run; the worker itself clears currentTransfer and failed
		// before it works.
		new TransferWorker(this).start(1);
	}

	/**
	 * Needs a non-null currentTransfer. Its timestamp is formatted with receiptFormat and passed
	 * as the single argument of the ReceiptTimestamp message.
	 */
	private String buildReceiptText() {

		String timestamp = receiptFormat.format(currentTransfer.getTimestamp());
		return MessageFormat.format(getText("ReceiptTimestamp"), timestamp);
	}

	public void setCurrentTransfer(TransferResult currentTransfer) {
		this.currentTransfer = currentTransfer;
	}

	/**
	 * Called from the receipt button and from onNext. It opens the receipt through the model and
	 * replaces currentTransfer with the handler's result, and does nothing when there is no
	 * receipt handler.
	 */
	final void refreshReceipt() {

		final ReceiptHandler ev = getModel().getReceiptHandler();

		if( ev != null ) {
			getModel().openReceipt();
			setCurrentTransfer(ev.getTransferResult());
		}
	}

	final void updateReceiptView() {

		// Removing index 0 keeps contentPanel at one child, since each call adds at most one
		// panel.
		if( contentPanel.getComponentCount() > 0 ) {
			contentPanel.remove(0);
		}

		// With no result the area stays empty, and only the default button and the layout are
		// refreshed.
		if( currentTransfer != null ) {

			if( !currentTransfer.hasErrors() ) {

				receiptPane.setText(buildReceiptText());
				contentPanel.add(receiptPanel, BorderLayout.CENTER);

				if( getModel().getReceiptHandler().isReceiptPrinted() ) {
					getNextButton().setText(getText("ButtonFinish"));
					receiptButton.setVisible(true);
				} else {
					getNextButton().setText(getText("ReceiptOpen"));
					receiptButton.setVisible(false);
				}

			} else {

				// Sizes the error view from the parent's preferred width at a 5:4 ratio; for
				// example, width 500 gives 500 by 400, and the int cast truncates, so 333 gives a
				// height of 266.
				int parentWidth = contentPanel.getParent()
						.getPreferredSize().width;

				errorScroll.setPreferredSize(new Dimension(parentWidth,
						(int) (parentWidth * 0.8)));

				String str = currentTransfer.getErrorMessage();

				// Plain text is wrapped to show red; for example, "Timeout" becomes <html><font
				// color='red'>Timeout</font></html>.
				if( !StringUtil.startsWith(str, "<html>") ) {

					str = "<html><font color='red'>" + str + "</font></html>";
				}

				errorPane.setText(str);

				contentPanel.add(errorPanel, BorderLayout.CENTER);
				getNextButton().setText(getText("ButtonFinish"));
			}
		}

		getDialog().setDefaultButton(getNextButton());

		contentPanel.revalidate();
	}

	public boolean isDone() {
		return finished;
	}

	public boolean isFailed() {
		return failed;
	}

	/**
	 * With no receipt handler the receipt counts as printed. An exception from the model is logged
	 * and counts as not printed.
	 */
	public boolean hasReceiptPrinted() {

		try {

			if( getModel().getReceiptHandler() != null ) {
				return getModel().getReceiptHandler().isReceiptPrinted();
			} else {
				return true;
			}
		} catch( Exception ex ) {
			LOG.log(Level.WARNING, "unexpected", ex);
		}
		return false;
	}

	@Override
	public void cleanup() {
		// Removes any event-bus registration made in onNext. A failure is logged so that
		// super.cleanup still runs.
		if( getSession() != null ) {
			try {
				getSession().getContext().getApplicationEventBus().get(
						ReceiptHandler.class).remove(this);
			} catch( Exception ex ) {
				LOG.log(Level.WARNING, "unexpected", ex);
			}
		}
		super.cleanup();
	}

	// package access to the private steps for the helper classes

	static void applyCheckIdResult(final StepTransferPanel panel, final boolean result) {
		panel.showCheckIdResult(result);
	}

	/**
	 * TransferWorker calls these from its construct step, so the blocking tests run off the event
	 * thread.
	 */
	static boolean runConnectionTest(final StepTransferPanel panel, final DataSender sender) {
		return panel.testConnection(sender);
	}

	static boolean runCheckIdTest(final StepTransferPanel panel, final DataSender sender) {
		return panel.testCheckId(sender);
	}

	static void applyTransferResult(final StepTransferPanel panel, final boolean result) {
		panel.showTransferResult(result);
	}
}
