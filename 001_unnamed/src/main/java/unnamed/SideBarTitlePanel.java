package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.util.Utilities;
import com.beltavia.app.tool.StringUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

/**
 * Display a bold title on on the left side and a connected tool bar on the
 * right side. The title typically describes the panel contents.
 * 
 * @see PrimarySideBarTitlePanel
 * @see SecondarySideBarTitlePanel
 * 
 */
public abstract class SideBarTitlePanel extends JPanel implements Styleable {

	// -------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------

	private static final Logger	logger			= Logger
														.getLogger(SideBarTitlePanel.class
																.getName());

	/** the title describing the content area */
	private JLabel				titleLabel;

	/** holds the current tool bar */
	private JPanel				toolBarHolder;

	/**
	 * The constructor calls buildLayout, which calls the overridable getStyle, so subclasses must
	 * answer it without relying on their own fields.
	 */
	public SideBarTitlePanel() {
		super();
		setOpaque(true);
		setBorder(new EmptyBorder(0, 0, 0, 0));
		buildLayout();
		applyTheme();
	}

	protected abstract TitleStyle getStyle();

	// -------------------------------------------------------------------------
	// Building
	// -------------------------------------------------------------------------

	/**
	 * Build the title layout.
	 */
	private void buildLayout() {
		titleLabel = new JLabel();
		UiScale.applyTitleFont(titleLabel);
		JComponent toolBarPanel = createToolBarArea();
		
		// Primary titles are 40px high and secondary titles 32px; the content is vertically
		// centered.
		final String pHeight = isPrimary() ? "40px" : "32px";
		// There are 12px margins at both ends, and the growing gap pushes the tool bar to the
		// right edge.
		PanelBuilder builder = new PanelBuilder(new FormLayout("12px, pref, 1px:G, pref, 12px", "C:" + pHeight), this);
		CellConstraints cc = new CellConstraints();
		builder.add(titleLabel, cc.xy(2, 1));
		builder.add(toolBarPanel, cc.xy(4, 1));
	}

	/**
	 * Creates the tool bar area
	 * 
	 * @return the created tool bar area
	 */
	private JComponent createToolBarArea() {
		toolBarHolder = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		toolBarHolder.setOpaque(false);
		
		// The 2px on top shifts the tool bar down against the title.
		PanelBuilder builder = new PanelBuilder(new FormLayout("P", "2px, P"));
		CellConstraints cc = new CellConstraints();
		builder.add(toolBarHolder, cc.xy(1, 2));
		
		builder.getPanel().setOpaque(false);
		return builder.getPanel();
	}

	/**
	 * Answers whether this is the primary sidebar title. If not, this title is
	 * secondary.
	 * 
	 * @return whether this is the primary sidebar title
	 */
	protected final boolean isPrimary() {
		return getStyle() == TitleStyle.PRIMARY;
	}

	// -------------------------------------------------------------------------
	// API - Properties
	// -------------------------------------------------------------------------

	/**
	 * Returns the tool bar displayed beside the title, if any.
	 * 
	 * @return the optional toolbar
	 */
	public JToolBar getToolBar() {
		return toolBarHolder.getComponentCount() > 1 ? (JToolBar) toolBarHolder
				.getComponent(1) : null;
	}

	/**
	 * Sets the optional connected tool bar. Note: this method changes the tool
	 * bar's opaque property.
	 * 
	 * @param toolBar
	 */
	public void setToolBar(JToolBar toolBar) {
		JToolBar oldBar = getToolBar();
		// Setting the same tool bar does nothing, and null only removes the current one.
		if (oldBar == toolBar) {
			return;
		}
		if (oldBar != null) {
			toolBarHolder.remove(oldBar);
		}
		if (toolBar != null) {
			// On Mac a 2x2 rigid area is appended to the given tool bar on each call.
			if (Utilities.IS_OS_MAC) {
				toolBar.add(Box.createRigidArea(new Dimension(2, 2)));
			}
			// This changes the caller's tool bar: it becomes transparent, gets the themed UI and
			// loses its border.
			toolBar.setOpaque(false);
			toolBar.setUI(new ThemedToolBarUI(ThemeKey.SIDEBAR_TITLE));
			toolBar.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			
			// Only buttons already in the tool bar get zero margins and borders; buttons added
			// later keep theirs.
			for (int i = 0; i < toolBar.getComponentCount(); i++) {
				if (toolBar.getComponent(i) instanceof AbstractButton) {
					((AbstractButton) toolBar.getComponent(i)).setMargin(new Insets(0, 0, 0, 0));
					((AbstractButton) toolBar.getComponent(i)).setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
					((JComponent)toolBar.getComponent(i)).setOpaque(false);
					((JComponent)toolBar.getComponent(i)).revalidate();
				}
			}
			toolBarHolder.add(toolBar, BorderLayout.CENTER);
			toolBar.revalidate();
		}
	}

	/**
	 * Apply the sidebar title theme.
	 */
	public void applyTheme() {
		Theme theme = ThemeManager.getTheme();
		setBackground(theme.getColor(ThemeKey.SIDEBAR_TITLE, ThemeProperty.BACKGROUND));

		Color fg = theme.getColor(ThemeKey.SIDEBAR_TITLE, ThemeProperty.TEXT);
		titleLabel.setForeground(fg);

		Color border = theme.getColor(ThemeKey.SIDEBAR_TITLE, ThemeProperty.BORDER);
		// A 1px bottom line in the theme border color replaces the empty border set in the
		// constructor.
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, border));
	}

	/**
	 * Set the title text; immediately visible in the UI
	 * 
	 * @param title
	 *            the title text to set
	 */
	public final void setTitle(String title) {
		// A blank or null title clears the label; any other title is upper-cased in the default
		// locale.
		if (StringUtil.hasText(title))
			titleLabel.setText(title.toUpperCase());
		else
			titleLabel.setText("");
	}
	
	/**
	 * This removes everything from the holder without revalidating.
	 */
	public void clearToolBar() {
		toolBarHolder.removeAll();
	}
	
}
