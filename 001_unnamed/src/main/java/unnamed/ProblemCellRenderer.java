/*
 * One reusable panel draws a validation entry as a severity icon with the localized warning or
 * error word and the message, plus a CheckBoxItem button on the right.
 * getTableCellRendererComponent fills it on each call. Compact mode uses loaded image icons and
 * sets background and text colours from selection and focus. The other mode uses themed vector
 * icons and leaves the panel non-opaque so the table's own painted bands show through. The
 * button's action calls onAction, which does nothing here and is overridden by the editor
 * subclass.
 */
package unnamed;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ProblemCellRenderer extends JPanel implements Styleable, TableCellRenderer{
	private static final Logger logger = Logger.getLogger(ProblemCellRenderer.class.getName());
	
	private static ImageIcon warningImage = IconLoader.loadIcon("CaseStatus_WARN.icon");
	private static ImageIcon errorImage = IconLoader.loadIcon("CaseStatus_ERR.icon");
	
	private static String warningText = ResourceBundles.getString("Framework", "TaxChecker.Word_Warning.text");
	private static String errorText = ResourceBundles.getString("Framework", "TaxChecker.Word_Error.text");
	
	/**
	 * Background for selected rows in compact mode when the cell lacks focus.
	 */
	private static Color selectedBackground = Color.LIGHT_GRAY;
	
	/**
	 * Themed vector icons, built only in updateColors.
	 */
	private Icon errorIconColored;
    private Icon errorIconWhite;
    private Icon warningIconColored;
    private Icon warningIconWhite;
    
    private JLabel iconLabel;
    private CheckBoxItem actionButton;
    
    /**
     * Button colours captured right after the button is built, and restored on rows that are not
     * selected.
     */
    private final Color normalForeground;
    private final Color normalBackground;
	
	public ProblemCellRenderer(){
		super();
		
		setOpaque(true);
		
		iconLabel = new JLabel();
		
		String correctText = ResourceBundles.getString("Framework", "TaxChecker.Word_Correct.text");
		
		// The themed icons are only built here when hover is enabled; renderPlain draws with
		// whatever these fields hold.
		if (AppContext.getInstance().isHoverEnabled()){
			updateColors();
		}
		
		actionButton = new CheckBoxItem(new AbstractAction(correctText){
			public void actionPerformed(ActionEvent event){
				onAction(event);
			}
		});
		
		normalForeground = actionButton.getNormalForeground();		
		normalBackground = actionButton.getNormalBackground();
        
        layoutComponents();
	}
	
	public void layoutComponents(){
        // Columns are an 8px gap, a label column growing from 1px, an 8px gap, the button at
        // preferred width, and an 8px gap; the single row fills the height.
        FormLayout layout = new FormLayout("8px, 1px:grow, 8px, pref, 8px", "fill:pref:grow");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);
        CellConstraints cs = new CellConstraints();
        
        builder.add(iconLabel, cs.xy(2, 1));
        builder.add(actionButton, cs.xy(4, 1));
        
        // Non-compact mode paints no background of its own, so the table's hover and selection
        // bands show behind the cell.
        if (AppContext.getInstance().isCompactMode()){
        	setOpaque(true);    		
    	}	else	{
    		setOpaque(false);
    	}	
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		        
        if (AppContext.getInstance().isCompactMode()){
        	renderProblem(table, value, isSelected, hasFocus, row, column);    		
    	}	else	{
    		renderPlain(table, value, isSelected, hasFocus, row, column);
    	}
        
        // The same panel is returned for every cell, so each call must set everything that differs
        // per row; values that are not a ValidationEntry leave it as the previous call set it.
        return this;
	}
	
	private void renderProblem(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		if (value instanceof ValidationEntry){
            ValidationEntry problem = (ValidationEntry)value;
            
            iconLabel.setIcon((problem.getSeverity() == Severity.WARNING) ? warningImage : errorImage);
            iconLabel.setIconTextGap(10);
            
            // The text is the severity word, a colon and two spaces, then the entry's message.
            String problemText = ((problem.getSeverity() == Severity.WARNING) ? warningText : errorText);
            problemText += ":  " + problem.getMessage();
            
            iconLabel.setText(problemText);
            
            // Selected and focused takes the table's selection colour, selected without focus
            // takes light gray, and unselected takes the table background.
            if (isSelected) {
                if (hasFocus) {
                    setBackground(table.getSelectionBackground());
                }	else	{
                    setBackground(selectedBackground);
                }
            }	else	{
                setBackground(table.getBackground());
            }
            
            iconLabel.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
            
            actionButton.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
            
            actionButton.setTextColor(isSelected ? table.getSelectionForeground() : normalForeground);
            // A selected row's button background takes the table's selection background colour.
            actionButton.setBackgroundColor(isSelected ? table.getSelectionBackground() : normalBackground);
		}
	}
	
	private void renderPlain(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		if (value instanceof ValidationEntry){
            ValidationEntry problem = (ValidationEntry)value;
            
            // Colours here ignore selection; ErrorTable's own painting marks selected and hovered
            // rows.
            iconLabel.setIcon((problem.getSeverity() == Severity.WARNING) ? warningIconColored : errorIconColored);
            iconLabel.setIconTextGap(10);
            
            String problemText = ((problem.getSeverity() == Severity.WARNING) ? warningText : errorText);
            problemText += ":  " + problem.getMessage();
            
            iconLabel.setText(problemText);            
            iconLabel.setForeground(table.getForeground());
            
            actionButton.setForeground(table.getForeground());
            actionButton.setTextColor(normalForeground);
            actionButton.setBackgroundColor(normalBackground);
		}
	}
	
	protected void onAction(ActionEvent event){}
	
	@Override
	public void updateColors(){
		// Each icon is fetched and tinted separately: the coloured variants take the theme's error
		// and warning icon colours, and the others are white.
		errorIconColored = IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_TABLE_ERROR);
		Color hoverColorError = ThemeManager.getInstance().getColor(ThemeKey.TAX_CHECKER_ICON_HAS_ERRORS, ThemeProperty.BUTTON_DEFAULT);    		
		((AbstractVectorIcon)errorIconColored).setColor(hoverColorError);
		
		errorIconWhite = IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_TABLE_ERROR);
		((AbstractVectorIcon)errorIconWhite).setColor(Color.WHITE);
		
		warningIconColored = IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_TABLE_WARNING);
		Color hoverColorWarning = ThemeManager.getInstance().getColor(ThemeKey.TAX_CHECKER_ICON_HAS_WARNINGS, ThemeProperty.BUTTON_DEFAULT);
		((AbstractVectorIcon)warningIconColored).setColor(hoverColorWarning);
		
		warningIconWhite = IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_TABLE_WARNING);
		((AbstractVectorIcon)warningIconWhite).setColor(Color.WHITE);
	}
}
