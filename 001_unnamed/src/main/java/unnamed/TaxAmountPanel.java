package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.StringUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A Styled Panel used to show the tax amount value
 * 
 */
@SuppressWarnings("serial")
public class TaxAmountPanel extends JPanel implements Styleable, ActionListener, PropertyChangeListener {

	private static final Logger										log						= Logger
																								.getLogger(TaxAmountPanel.class
																										.getName());

	// -------------------------------------------------------------------------
	// Internal variables
	// -------------------------------------------------------------------------
	// instance-level declarations
	InstanceContext														context;
	private ArrowLabel														arrowLabel;
	private ShadowLabel													dueLabel;
	private ShadowLabel													amountLabel;
	private ShadowLabel													deltaLabel;

	// colors
	private Color																backgroundColor;
	private Color																titleColor;
	private Color																textColor;
	private Color																shadowColor;
	private Color																goodColor;
	private Color																badColor;

	// delta stuff
	private NumberFormat														amountFormat;
	private NumberFormat														signedFormat;
	private double															currentValue			= 0;
	private double															previousValue			= 0;
	private DoubleCell													modelField;
	private String															dueText;
	private String															refundText;
	private java.util.Timer													timer;
	private UpdateTask														updateTask				= null;
	private boolean															refunding				= false;
	private DeltaState														deltaState;
	
	/**
	 * Creates the panel
	 */
	public TaxAmountPanel(InstanceContext context, boolean withBackgroundGradient) {
		// remember the context
		this.context = context;

		// coloring
		deltaState = DeltaState.SAME;
		// deltaState has to be set before applyColors runs below, since its switch would fail on a
		// null state.
		loadColors();

		// for delta computation
		timer = new java.util.Timer();

		// UI
		dueText = stripTrailingColon(ResourceBundles.getOptionalText("Framework", "TaxAmountField.TaxDue.text"));
		refundText = stripTrailingColon(ResourceBundles.getOptionalText("Framework", "TaxAmountField.TaxRefund.text"));
		String toolTip = ResourceBundles.getOptionalText("Framework", "TaxAmountField.ToolTip.text");

		dueLabel = new ShadowLabel();
		dueLabel.setShadowEnabled(false);
		UiScale.applyTitleFont(dueLabel);
		amountLabel = new ShadowLabel();
		amountLabel.setShadowEnabled(false);
		UiScale.applyValueFont(amountLabel);
		deltaLabel = new ShadowLabel();
		deltaLabel.setShadowEnabled(false);
		// The delta text is one point smaller than the scaled title font, e.g. a 13 pt title gives
		// 12 pt, so this must come after applyTitleFont.
		float fontSize = dueLabel.getFont().getSize() - 1;
		deltaLabel.setFont(deltaLabel.getFont().deriveFont(fontSize));
		deltaLabel.setVerticalAlignment(SwingConstants.CENTER);
		arrowLabel = new ArrowLabel();

		// background
		if (withBackgroundGradient) {
			// Shadows are enabled only together with the gradient background; plain panels keep
			// them off.
			setUI(new GradientPanelUI());

			dueLabel.setShadowEnabled(true);
			amountLabel.setShadowEnabled(true);
			deltaLabel.setShadowEnabled(true);
		}

		// apply colors (need to be done AFTER loading them)
		applyColors();

		// tool tip
		if (StringUtil.hasText(toolTip)) {
			dueLabel.setToolTipText(toolTip);
			amountLabel.setToolTipText(toolTip);
			deltaLabel.setToolTipText(toolTip);
			arrowLabel.setToolTipText(toolTip);
		}

		// call overview tab on mouse click
		if (AppConfig.getInstance().isTaxAmountClickable()) {
			// Clicking the amount opens the overview only when the configuration allows it;
			// otherwise the label gets no hand cursor and no listener.
			amountLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			amountLabel.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// show overview tab
					context.getNavigator().showOverview();
				}

			});
		}

		// amount formats
		amountFormat = NumberFormat.getInstance();
		// Amounts always show two decimals with grouping in the default locale, e.g. 1234.5 gives
		// "1,234.50" in English.
		amountFormat.setMaximumFractionDigits(2);
		amountFormat.setMinimumFractionDigits(2);
		amountFormat.setGroupingUsed(true);

		// This format gives whole numbers with an explicit sign, e.g. 12.4 gives "+12", -7 gives
		// "-7" and 0 gives "+0".
		signedFormat = new DecimalFormat("+#,##0;-#,##0");

		// The panel listens for both value changes and connections; propertyChange tells them
		// apart by the property name.
		modelField = this.context.getMainModule().getTaxAmountField();
		modelField.addValueListener(this);
		modelField.addConnectionListener(this);
	}

	/**
	 * Build and layout the panel.
	 * 
	 */
	public void buildPanel() {

		// Panel layout
		String colSpecs = "4dlu, P, 4dlu";
		// A single growing row is filled by the value panel, which centers its own content
		// vertically.
		String rowSpecs = "F:1dlu:G";
		FormLayout layout = new FormLayout(colSpecs, rowSpecs);
		PanelBuilder builder = new PanelBuilder(layout, this);

		// value panel on the remaining space
		JComponent valuePanel = createValuePanel();
		builder.add(valuePanel, new CellConstraints("2, 1, F, C"));

		builder.getPanel().setOpaque(false);

		// These are placeholder texts until the first property change sets the real amount.
		amountLabel.setText("0.0");
		deltaLabel.setText("0.0");

		builder.getPanel().setOpaque(true);
		// The panel uses the toolbar background loaded from the theme.
		builder.getPanel().setBackground(backgroundColor);
	}

	/**
	 * Creates the panel showing the tax amount value and delta
	 * 
	 * @return the panel
	 */
	private JComponent createValuePanel() {
		// The growing 1px rows above and below keep the title and amount rows centered vertically.
		FormLayout layout = new FormLayout("P", "1px:G, P, P, 1px:G");
		PanelBuilder builder = new PanelBuilder(layout);
		CellConstraints cc = new CellConstraints();

		builder.add(dueLabel, cc.xy(1, 2));
		builder.add(createArrowAndDeltaPanel(), cc.xy(1, 3));

		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	/**
	 * Creates the panel that contains the amount and the delta
	 * 
	 * @return the panel
	 */
	private JComponent createArrowAndDeltaPanel() {
		FormLayout layout = new FormLayout("P, 6px, P", "P");
		PanelBuilder builder = new PanelBuilder(layout);

		// This leaves 2px below the amount, so it sits slightly higher than the delta row.
		JComponent comp = createPaddedPanel(amountLabel, 2);
		builder.add(comp, new CellConstraints("1, 1"));
		builder.add(createDeltaPanel(), new CellConstraints("3, 1"));

		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	/**
	 * Creates the delta panel
	 * 
	 * @return the delta panel
	 */
	private JComponent createDeltaPanel() {
		FormLayout layout = new FormLayout("P, P", "P");
		PanelBuilder builder = new PanelBuilder(layout);
		builder.add(arrowLabel, new CellConstraints("1, 1, C, F"));
		builder.add(deltaLabel, new CellConstraints("2, 1, F, C"));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	/**
	 * Create a special panel with the component and a padding below it
	 * 
	 * @param comp
	 *            the component
	 * @param pad
	 *            the padding
	 * @return the panel
	 */
	private JComponent createPaddedPanel(JLabel comp, int pad) {
		// For example, pad 2 gives the row spec "P, 2px".
		String padString = String.valueOf(pad) + "px";
		String colSpecs = "P";
		String rowSpecs = "P, " + padString;
		FormLayout layout = new FormLayout(colSpecs, rowSpecs);
		PanelBuilder builder = new PanelBuilder(layout);
		builder.add(comp, new CellConstraints(1, 1));
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	/**
	 * Keeps the panel from growing beyond its preferred size
	 * 
	 * @return the maximum size
	 */
	@Override
	public Dimension getMaximumSize() {
		// Maximum equals preferred, so stretching layouts never enlarge the panel.
		return getPreferredSize();
	}

	// -------------------------------------------------------------------------
	// PropertyChanges
	// -------------------------------------------------------------------------
	public void propertyChange(PropertyChangeEvent event) {
		// An unavailable field hides the panel and leaves the stored values untouched.
		if (!modelField.isAvailable()) {
			setVisible(false);
			return;
		}

		setVisible(true);

		// compose value text
		DocumentContext contextInfo = context.getMainModule().getDocumentContext();
		String currency = "";
		if (contextInfo != null)
			currency += contextInfo.getCurrency();

		// determine whether we go into refund
		boolean oldRefund = refunding;
		currentValue = FormUtils.getDoubleValue(modelField);
		// Zero counts as due; only negative values are shown as a refund.
		if (currentValue >= 0) {
			dueLabel.setText(dueText + ' ' + currency);
			refunding = false;
		}
		else {
			dueLabel.setText(refundText + ' ' + currency);
			refunding = true;
		}

		// show the absolute value
		currentValue = Math.abs(currentValue);

		// do not show delta (animation) when switching between refund and due
		if (oldRefund != refunding) 
			previousValue = currentValue;
		
		// set the value text
		String format;
		// Below 100000 the amount shows two decimals. From 100000 on it is rounded to a whole
		// number and, being absolute, carries a plus sign, e.g. 250000.4 gives "+250,000".
		if (currentValue < 100000)
			format = amountFormat.format(currentValue);
		else {
			format = signedFormat.format(currentValue);
		}

		// and the value label
		amountLabel.setText(format);

		// A connected value sets the baseline without showing a delta; any other event schedules a
		// delayed delta update.
		if ("value_connected".equalsIgnoreCase(event.getPropertyName())) {
			// value was connected directly, so no delta is shown
			previousValue = currentValue;
		}
		else {
			// Changed values caused by calculation
			if (updateTask == null) {
				// Only one task is pending at a time. Further changes within the delay only move
				// currentValue, so the delta covers the net change, e.g. 100 to 120 to 150 shows
				// +50.
				updateTask = new UpdateTask(this);
				scheduleUpdate(updateTask);
			}
		}
	}

	// -------------------------------------------------------------------------
	// delta-related stuff
	// -------------------------------------------------------------------------
	private void scheduleUpdate(TimerTask updateTask) {
		// cancel previous timer
		if (timer != null) {
			// Cancelling the timer also discards its pending task, and a cancelled Timer cannot be
			// reused, hence the new one.
			timer.cancel();
			timer = null;
		}

		// schedule the task with a short delay
		timer = new java.util.Timer();
		// The half-second delay groups a burst of changes into one delta.
		timer.schedule(updateTask, 500);
	}

	/**
	 * Called from UpdateTask. Values are magnitudes, so a shrinking due amount is good while a
	 * shrinking refund is bad.
	 */
	void updateDelta() {
		// swap value's visibility according to delta
		if (currentValue < previousValue) {
			// update value less than the previous one
			arrowLabel.setVisible(true);
			arrowLabel.setIcon(IconFactory.getInstance().getIcon(IconKey.TAX_AMOUNT_ARROW_DOWN));
			deltaLabel.setVisible(true);
			if (refunding)
				deltaState = DeltaState.BAD;
			else
				deltaState = DeltaState.GOOD;
		}
		else if (currentValue > previousValue) {
			// update value has increased
			arrowLabel.setVisible(true);
			arrowLabel.setIcon(IconFactory.getInstance().getIcon(IconKey.TAX_AMOUNT_ARROW_UP));
			deltaLabel.setVisible(true);
			if (refunding)
				deltaState = DeltaState.GOOD;
			else
				deltaState = DeltaState.BAD;
		}
		else {
			// Equal values hide the arrow and the delta.
			deltaState = DeltaState.SAME;
			// nothing changed, hide the values
			arrowLabel.setIcon(null);
			arrowLabel.setVisible(false);
			deltaLabel.setVisible(false);
		}

		// Colors are reapplied after the new deltaState is set, so the arrow and delta use its
		// color. Going from 1200 to 1150 then shows the delta text "-50".
		applyColors();

		// draw the delta value according to past operation
		deltaLabel.setText(signedFormat.format(currentValue - previousValue));

		// update the previous value for future
		previousValue = currentValue;

		// release the task
		updateTask.cancel();
		// Clearing the reference lets the next value change schedule a new task.
		updateTask = null;
	}

	private void applyGoodStyle() {
		arrowLabel.setColor(goodColor);
		deltaLabel.setColors(goodColor, shadowColor);
	}

	private void applyBadStyle() {
		arrowLabel.setColor(badColor);
		deltaLabel.setColors(badColor, shadowColor);
	}

	/**
	 * Only the text color changes; the shadow color stays as applyColors set it.
	 */
	private void applySameStyle() {
		arrowLabel.setColor(textColor);
		deltaLabel.setTextColor(textColor);
	}

	// -------------------------------------------------------------------------
	// ActionListener
	// -------------------------------------------------------------------------
	/**
	 * Show the overview when clicked on value
	 * 
	 */
	public void actionPerformed(ActionEvent e) {
		// show overview tab
		context.getNavigator().showOverview();
	}

	/**
	 * Stop the timer, detach from the tax amount and release the context
	 */
	public void dispose() {
		// Cancelling stops the timer thread and any pending delta update.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		modelField.removeValueListener(this);
		modelField.removeConnectionListener(this);

		context = null;
	}

	/**
	 * Strip the trailing colon from the given string (if it exists).
	 * 
	 * @param s
	 *            the string
	 * @return the stripped string
	 */
	private String stripTrailingColon(String s) {
		// The text is trimmed only when a colon ends it, then the last character is dropped, e.g.
		// " Tax due:" gives "Tax due".
		if (StringUtil.endsWith(s, ':')) {
			s = s.trim();
			return s.substring(0, s.length() - 1);
		}
		return s;
	}

	// -------------------------------------------------------------------------
	// Themability
	// -------------------------------------------------------------------------

	/**
	 * Load theme colors.
	 */
	private void loadColors() {
		// The background follows the toolbar theme; the other colors follow the tax amount field
		// theme.
		backgroundColor = ThemeManager.getTheme().getColor(ThemeKey.TOOLBAR, ThemeProperty.BACKGROUND);
		titleColor = ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.TITLE);
		textColor = ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.TEXT);
		shadowColor = ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.TEXT_SHADOW);
		goodColor = ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.DELTA_GOOD);
		badColor = ThemeManager.getTheme().getColor(ThemeKey.TAX_AMOUNT_FIELD, ThemeProperty.DELTA_BAD);
	}

	/**
	 * Apply current theme colors.
	 */
	private void applyColors() {
		setBackground(backgroundColor);
		dueLabel.setColors(titleColor, shadowColor);
		amountLabel.setColors(textColor, shadowColor);
		deltaLabel.setColors(textColor, shadowColor);

		// The delta state then overrides the delta label and arrow colors.
		switch (deltaState) {
			case BAD:
				applyBadStyle();
				break;
			case GOOD:
				applyGoodStyle();
				break;
			case SAME:
				applySameStyle();
				break;
		}
	}

	/**
	 * Refresh theme.
	 */
	public void applyTheme() {
		loadColors();
		applyColors();
		// The layout refresh is deferred to the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				invalidate();
				repaint();
			}
		});
	}
}
