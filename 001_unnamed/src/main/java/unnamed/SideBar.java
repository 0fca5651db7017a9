/*
 * A fixed-width vertical mode bar whose grouped buttons decide what a SideBarHost shows in its
 * title panels and content areas. A click sets the main module's mode, then updateSelection fills
 * the host's areas for the selected button, then the host is expanded or, on a repeated click of
 * the same button, collapsed. Five main-module properties also reach the bar: each resets which
 * button rows are visible, and some select a button or change the mode themselves. The constructor
 * needs host and context before it builds anything, and dispose removes the listeners it
 * registered.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.uif.component.UIFToolBar;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class SideBar extends JPanel implements Styleable, ActionListener, PropertyChangeListener {

	// ------------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------------
	private static final Logger		logger					= Logger.getLogger(SideBar.class.getName());

	/** Fixed sidebar width, wider on Mac */
	public static int preferredWidth = com.jgoodies.util.Utilities.IS_OS_MAC ? 58 : 56;
	
	/**
	 * Supplies the main module and action manager; dispose sets it to null.
	 */
	private InstanceContext			context;
	/**
	 * Owns the title panels and content areas that every mode switch rewrites; dispose also sets
	 * it to null.
	 */
	private SideBarHost 					host;
	private SideBarButton				formsButton;
	private SideBarButton				assistantButton;
	private SideBarButton				calculatorButton;
	private SideBarButton				reportsButton;
	private SideBarButton				attachmentsButton;
	private SideBarButton				commentsButton;
	/**
	 * Wrappers are kept so propertyChange can hide or show whole button rows; the forms wrapper is
	 * not kept, so that row stays visible.
	 */
	private JPanel											assistantPanel;
	private JPanel											calculatorPanel;
	private JPanel											reportsPanel;
	private JPanel											attachmentsPanel;
	private JPanel											commentsPanel;
	/**
	 * Source of the latest click, or the button a property event selected; a click from the same
	 * source collapses an expanded host.
	 */
	private Object	lastSource;
	/** Configuration button shown in the primary title tool bar */
	private ToolBarButton 	configureButton;

	// ------------------------------------------------------------------------
	// Constructors and setup
	// ------------------------------------------------------------------------

	public SideBar(InstanceContext context, SideBarHost sideBarHost) {
		// Both must be set first: createConfigureButton reads the action manager from context, and
		// buildToolBar installs its tool bar in the host's primary title panel.
		this.host = sideBarHost;
		this.context = context;
        // The button must exist before buildToolBar adds it.
        configureButton = createConfigureButton();
		buildToolBar();
		applyTheme();

		// Buttons are created before layoutButtons wraps them; nothing is selected here, so the
		// first click or assistent/document event picks the content.
		createButtons();
		layoutButtons();

		// listen for client mode switching for setting up
		MainModule appModule = this.context.getMainModule();
		// Each of these five names reaches propertyChange, and dispose must remove exactly the
		// same names.
		appModule.addPropertyChangeListener("new_tax_declaration", this);
		appModule.addPropertyChangeListener("open_tax_declaration", this);
		appModule.addPropertyChangeListener("welcome_page", this);
		appModule.addPropertyChangeListener("assistent", this);
		appModule.addPropertyChangeListener("document", this);
	}

	public void dispose() {
		// Undoes the constructor's five registrations before dropping host and context; the
		// handlers dereference both, so no click or event may arrive afterwards.
		MainModule appModule = context.getMainModule();
		appModule.removePropertyChangeListener("new_tax_declaration", this);
		appModule.removePropertyChangeListener("open_tax_declaration", this);
		appModule.removePropertyChangeListener("welcome_page", this);
		appModule.removePropertyChangeListener("assistent", this);
		appModule.removePropertyChangeListener("document", this);
		host = null;
		context = null;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Fills the whole bounds with the background set by applyTheme on a copy of the Graphics,
		// without calling super; disposing the copy leaves the caller's Graphics unchanged.
		Graphics base = g.create();
		base.setColor(getBackground());
		base.fillRect(0, 0, getWidth(), getHeight());
		base.dispose();
	}

	/**
	 * Left empty so no border is drawn around the bar.
	 */
	@Override
	protected void paintBorder(Graphics g) {
	}

	public void applyTheme() {
		// Only stores the color; paintComponent reads it back through getBackground on the next
		// repaint.
		setBackground(ThemeManager.getTheme().getColor(ThemeKey.SIDEBAR, ThemeProperty.BACKGROUND));
	}

	// ------------------------------------------------------------------------
	// Creating and building tool bars
	// ------------------------------------------------------------------------

	private void createButtons() {
		// The group keeps at most one of the six buttons selected, which the if-chain in
		// updateSelection relies on.
		ButtonGroup buttonGroup = new ButtonGroup();

		formsButton = new SideBarButton();
		formsButton.setIconKey(IconKey.MODE_FORMS);
		// The same key supplies the forms title in showForms, so tool tip and title match.
		formsButton.setToolTipText(getSideBarText("PrimaryTitle.Forms"));
		formsButton.addActionListener(this);
		buttonGroup.add(formsButton);

		assistantButton = new SideBarButton();
		assistantButton.setIconKey(IconKey.MODE_ASSISTANT);
		assistantButton.setToolTipText(getSideBarText("PrimaryTitle.Assistent"));
		assistantButton.addActionListener(this);
		buttonGroup.add(assistantButton);

		calculatorButton = new SideBarButton();
		calculatorButton.setIconKey(IconKey.MODE_CALCULATOR);
		calculatorButton.setToolTipText(getSideBarText("PrimaryTitle.Calculator"));
		calculatorButton.addActionListener(this);
		buttonGroup.add(calculatorButton);

		reportsButton = new SideBarButton();
		reportsButton.setIconKey(IconKey.MODE_REPORTS);
		// Reports, attachments and comments use literal text here and as their titles in
		// updateSelection.
		reportsButton.setToolTipText("Reports");
		reportsButton.addActionListener(this);
		buttonGroup.add(reportsButton);

		attachmentsButton = new SideBarButton();
		attachmentsButton.setIconKey(IconKey.MODE_ATTACHMENTS);
		attachmentsButton.setToolTipText("Attachments");
		attachmentsButton.addActionListener(this);
		buttonGroup.add(attachmentsButton);

		commentsButton = new SideBarButton();
		commentsButton.setIconKey(IconKey.MODE_COMMENTS);
		commentsButton.setToolTipText("Comments");
		commentsButton.addActionListener(this);
		buttonGroup.add(commentsButton);
	}

	private void layoutButtons() {
		// Attachments is not indented, so it gets no 8px space above it and sits directly under
		// reports.
		assistantPanel = wrapButton(assistantButton, true);
		calculatorPanel = wrapButton(calculatorButton, true);
		reportsPanel = wrapButton(reportsButton, true);
		attachmentsPanel = wrapButton(attachmentsButton, false);
		commentsPanel = wrapButton(commentsButton, true);

		// One full-width column and seven rows: three mode rows, a 24px gap in row 4, then three
		// more; passing this lays the rows out on the bar itself.
		PanelBuilder builder = new PanelBuilder(new FormLayout("F:1px:G", "F:P, F:P, F:P, 24px, F:P, F:P, F:P"), this);
		CellConstraints cc = new CellConstraints();
		// This wrapper is not stored, so propertyChange never hides the forms row.
		builder.add(wrapButton(formsButton, false), cc.xy(1, 1));
		builder.add(assistantPanel, cc.xy(1, 2));
		builder.add(calculatorPanel, cc.xy(1, 3));
		// row 4 is a gap
		builder.add(reportsPanel, cc.xy(1, 5));
		builder.add(attachmentsPanel, cc.xy(1, 6));
		builder.add(commentsPanel, cc.xy(1, 7));
	}

	/**
	 * Wraps a button in a full-width panel; indented uses rows "8px, F:P" with the button in row
	 * 2, giving 8px of space above it, otherwise one row with the button in row 1.
	 */
	private JPanel wrapButton(JComponent parent, boolean indented) {
		String padding;
		int row;
		if (indented) {
			padding = "8px, F:P";
			row = 2;
		}
		else {
			padding = "F:P";
			row = 1;
		}
		PanelBuilder builder = new PanelBuilder(new FormLayout("F:1px:G", padding));
		builder.add(parent, new CellConstraints().xy(1, row));
		// Non-opaque so the bar's painted background shows through.
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	// ------------------------------------------------------------------------
	// Switching/Selecting Sidebar modes
	// ------------------------------------------------------------------------

	private PrimarySideBarTitlePanel getPrimarySideBar() {
		// Each mode switch reads the panels from the host afresh.
		return host.getPrimaryTitlePanel();
	}

	/**
	 * Returns the host's primary content area; showForms and showAssistant put their trees there.
	 */
	private PrimarySideBarContent getSecondarySideBar() {
		return host.getPrimaryContent();
	}

	/**
	 * Checks the buttons in a fixed order and fills the host for the selected one; with none
	 * selected it does nothing. The last three only retitle the primary area and hide the
	 * secondary one, leaving the primary content as the previous mode left it.
	 */
	private void updateSelection() {
		if (formsButton.isSelected()) {
			showForms();
		}
		else if (assistantButton.isSelected()) {
			showAssistant();
		}
		else if (calculatorButton.isSelected()) {
			showInstructionsPanel();
		}
		else if (reportsButton.isSelected()) {
			getPrimarySideBar().setTitle("Reports");
			host.hideSecondary();
		}
		else if (attachmentsButton.isSelected()) {
			getPrimarySideBar().setTitle("Attachments");
			host.hideSecondary();
		}
		else if (commentsButton.isSelected()) {
			getPrimarySideBar().setTitle("Comments");
			host.hideSecondary();
		}
	}

	private void showAssistant() {
		getPrimarySideBar().setTitle(getSideBarText("PrimaryTitle.Assistent"));
		getPrimarySideBar().setToolBar((JToolBar) null);
		getSecondarySideBar().showAssistantTree();
		showDossierTree();
	}

	private void showForms() {
		getPrimarySideBar().setTitle(getSideBarText("PrimaryTitle.Forms"));
		getPrimarySideBar().setToolBar((JToolBar) null);
		getSecondarySideBar().showFormsTree();
		showDossierTree();
	}

	/**
	 * Fills the secondary area with instructions only when the host has some; otherwise nothing
	 * changes and the secondary area keeps whatever the previous mode left.
	 */
	private void showDossierTree() {
		if (host.getInstructions() != null) {
			host.getSecondaryTitlePanel().setTitle(getSideBarText("SecondaryTitle.Instructions"));
			host.getSecondaryContent().showInstructions();
			host.getSecondaryTitlePanel().setTitle(host.getInstructions().getTitle());
			host.showSecondary();
		}
	}
	
	/**
	 * Runs for the calculator button and does nothing unless the main module has a tax calc
	 * component. An empty dossier gets default content before its title and tool bar are read; the
	 * dossier goes to the primary area and the pool tree to the secondary area, which is then
	 * shown.
	 */
	private void showInstructionsPanel() {
		if (context.getMainModule().hasTaxCalcComponent()) {
			final ITaxCalcComponent calc = context.getMainModule().getTaxCalcComponent();
			if (calc.isDossierEmpty()) {
				calc.initDefaultDossier();
			}
			host.getPrimaryTitlePanel().setTitle(calc.getDossierTreeTitle());
			host.getPrimaryTitlePanel().setToolBar(calc.getDossierTreeToolBar());
			host.getPrimaryContent().showTaxCalcDossier();
			host.getSecondaryTitlePanel().setTitle(calc.getPoolTreeTitle());
			host.getSecondaryTitlePanel().setToolBar(calc.getPoolTreeToolBar());
			host.getSecondaryContent().showPoolTree();
			host.showSecondary();
		}
	}

	// ------------------------------------------------------------------------
	// Event handling
	// ------------------------------------------------------------------------

	/**
	 * Selects one of the three main client modes
	 */
	public void actionPerformed(ActionEvent e) {
		// Forms, assistant and calculator set modes 2, 1 and 6; the other three set no mode and
		// act only through updateSelection.
		if (e.getSource() == formsButton) {
			context.getMainModule().setMode((byte) 2);
		}
		else if (e.getSource() == assistantButton) {
			context.getMainModule().setMode((byte) 1);
		}
		else if (e.getSource() == calculatorButton) {
			context.getMainModule().setMode((byte) 6);
		}
		else if (e.getSource() == reportsButton) {
		}
		else if (e.getSource() == attachmentsButton) {
		}
		else if (e.getSource() == commentsButton) {
		}
		
		// Shows the selected button's content, then a collapsed host is expanded, and an expanded
		// host collapses only when the same source fires twice in a row. E.g. forms then forms
		// collapses; forms then assistant just switches; a third forms click expands again.
		updateSelection();
		if (!host.isExpanded()) {
			host.expand();
		}
		else if (e.getSource() == lastSource && host.isExpanded()) {
			host.collapse();
		}
		// Stored after the check, so the comparison above sees the previous click.
		lastSource = e.getSource();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Every event first resets row visibility: assistant follows module availability,
		// calculator needs both config flags, and the last three are always hidden.
		assistantPanel.setVisible(context.getMainModule().isAssistantAvailable());
		calculatorPanel.setVisible(AppConfig.getInstance().isCalculatorEnabled() && AppConfig.getInstance().isCalculatorVisible());
		reportsPanel.setVisible(false);
		attachmentsPanel.setVisible(false);
		commentsPanel.setVisible(false);
		
		// Names are compared ignoring case; new_tax_declaration and welcome_page stop after the
		// visibility reset.
		if (evt.getPropertyName().equalsIgnoreCase("open_tax_declaration")) {
			// switch to document mode
			context.getMainModule().changeMode((byte) 2, false);
		}
		else if (evt.getPropertyName().equalsIgnoreCase("assistent")) {
			// only update the previous mode when we have really switched
			if (!assistantButton.isSelected()) {
				// Selection is followed by an explicit updateSelection, and lastSource is set so
				// the next click on this button counts as a repeat.
				assistantButton.setSelected(true);
				lastSource = assistantButton;
				updateSelection();
			}
			else {
				// simply force refresh
				host.invalidate();
				host.repaint();
			}
		}
		else if (evt.getPropertyName().equalsIgnoreCase("document")) {
			// only update the previous mode when we have really switched
			if (!formsButton.isSelected()) {
				// Same handling as the assistant case, for the forms button.
				formsButton.setSelected(true);
				lastSource = formsButton;
				updateSelection();
			}
			else {
				// simply force refresh
				host.invalidate();
				host.repaint();
			}
		}
	}
	
	/**
	 * Builds the bundle key; e.g. "PrimaryTitle.Forms" becomes "SideBar.PrimaryTitle.Forms.text"
	 * in the Framework bundle.
	 */
	private static String getSideBarText(String key) {
		return ResourceBundles.getText("Framework", "SideBar." + key + ".text");
	}

	// ------------------------------------------------------------------------
	// Other
	// ------------------------------------------------------------------------

	/**
	 * The width is always the fixed sidebar width.
	 */
	@Override
	public Dimension getPreferredSize() {
		// Only the width is forced; e.g. a layout height of 300 gives 56x300, or 58x300 on Mac.
		Dimension size = super.getPreferredSize();
		return new Dimension(preferredWidth, size.height);
	}

	/**
	 * Maximum and minimum use the same width, so layouts can neither stretch nor shrink the bar
	 * horizontally.
	 */
	@Override
	public Dimension getMaximumSize() {
		Dimension size = super.getMaximumSize();
		return new Dimension(preferredWidth, size.height);
	}

	@Override
	public Dimension getMinimumSize() {
		Dimension size = super.getMinimumSize();
		return new Dimension(preferredWidth, size.height);
	}
	
	/**
	 * Creates the button to show configuration dialog of declaration
	 * 
	 * @return the created button
	 */
	private ToolBarButton createConfigureButton() {
		// Requires context to be set; the button runs the "configureDeclaration" action, and its
		// visibility is read from config only once, here.
		ToolBarButton button = new ToolBarButton(context.getActionManager().getAction("configureDeclaration"));
		button.setIconKey(IconKey.CONFIGURE);
		button.setVisible(AppConfig.getInstance().isConfigureVisible());
		return button;
	}

	/**
	 * Builds the tool bar
	 */
	private void buildToolBar() {
		// Non-opaque so the title background shows through.
		UIFToolBar toolBar = new UIFToolBar("Config");
		toolBar.setOpaque(false);

		toolBar.add(configureButton);

		// setToolBar restyles the bar and clears its buttons' margins and borders when installing
		// it.
		getPrimarySideBar().setToolBar(toolBar);
	}
}
