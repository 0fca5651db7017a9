/*
 * A one-column Swing table of validation problems: ProblemCellRenderer draws each row, and the row
 * under the pointer is swapped for a live ProblemCellEditor so its button can be clicked.
 * HoverHandler records the hovered row through setHoverRow and asks for row repaints. In
 * non-compact mode paintComponent draws the selection and hover bands and borders from cached
 * theme colours, then lets the table paint its cells transparently over them. configureColumns
 * must run before the table is shown; createPanelWithButton and createScrollComponent both call it
 * before wrapping the table in a scroll pane. Gaining focus activates the Navigator, and dispose
 * detaches the mouse handler and the editor.
 */
package unnamed;

import com.jgoodies.swing.util.UIFactory;
import com.jgoodies.uif.component.UIFToolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;

public class ErrorTable extends JTable implements Styleable, FocusListener{
	private static final Logger logger = Logger.getLogger(ErrorTable.class.getName());
    
    /**
     * Navigator that focusGained activates; dispose sets it to null.
     */
    private Navigator controller;
    private HoverHandler mouseHandler;
    private ProblemCellEditor cellEditor;
    
    /**
     * Row under the mouse as set by HoverHandler, or -1 for none; paintComponent reads it.
     */
    private int hoverRow = -1;
    /**
     * Selection as of the last valueChanged call, kept so the next call can repaint the row that
     * is losing its highlight.
     */
    private int selectedRow = -1;
    
    private Color hoverBackground;
    private Color hoverBorder;
    private Color selectionBackground;
    private Color selectionBorder;
    
    
    public ErrorTable(ProblemTableModel model, Navigator controller, TaxCheckerPanel panel){
    	super(model);
    	// Colours are loaded first so the background and the highlight colours are in place before
    	// the first paint.
    	updateColors();
    	this.controller = controller;
    	
    	// Compact mode uses a fixed 20-pixel row with horizontal grid lines; otherwise those lines
    	// are off and rows are told apart by the painted bands.
    	if (AppContext.getInstance().isCompactMode())	{
    		setRowHeight(20);
    		setShowHorizontalLines(true);
    	}	else		{
    		// Row height scales with UiScale.fontSize and never drops below 22, e.g. font size 16 gives
    		// (int)(16 * 1.7) = 27, while size 10 gives 17 and falls back to 22.
    		setRowHeight(Math.max(22, (int)(UiScale.fontSize * 1.7)));
    		setShowHorizontalLines(false);
    	}
    	
    	addFocusListener(this);
    	
    	mouseHandler = new HoverHandler(this);
        addMouseListener(mouseHandler);
        addMouseMotionListener(mouseHandler);
    	
        // One editor instance serves the whole column; configureColumns installs it, so it must
        // exist before that call.
        this.cellEditor = new ProblemCellEditor(panel);
    }
	
	@Override
	public void valueChanged(ListSelectionEvent e){
		// The old row is repainted before the selection changes, using its grown bounds, so the
		// band and border lines painted for it are cleared.
		if (selectedRow != -1){
			repaintRow(selectedRow);
		}
		
		super.valueChanged(e);
		
		selectedRow = getSelectedRow();
	}
	
	public void dispose(){
		this.controller = null;
		
        if (mouseHandler != null){
            this.removeMouseListener(mouseHandler);
            this.removeMouseMotionListener(mouseHandler);
            mouseHandler = null;
        }
        
        if (cellEditor != null){
        	cellEditor.release();
        	cellEditor = null;
        }
	}
	
    public void configureColumns(){
        // Ends an edit started by hovering when the table loses focus.
        this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        this.setColumnSelectionAllowed(false);
        this.setRowSelectionAllowed(true);
        
        if (AppContext.getInstance().isCompactMode()){
        	HeaderRenderer header = new HeaderRenderer();
        	getColumnModel().getColumn(0).setHeaderRenderer(header);
        }
        
        this.getColumnModel().getColumn(0).setCellRenderer(new ProblemCellRenderer());
        this.getColumnModel().getColumn(0).setCellEditor(cellEditor);
    }
    
    public JComponent createPanelWithButton(AbstractButton button){
        final int rowCnt = 6;
        // Height for six visible rows: with row height 27 and row margin 1 this is 6 * 27 + 5 * 1
        // = 167; only the height of this size carries meaning.
        Dimension size = new Dimension(1, rowCnt * getRowHeight() + (rowCnt - 1) * getRowMargin());
        
        configureColumns();
        setPreferredScrollableViewportSize(size);        

        JScrollPane jsp = UIFactory.createStrippedScrollPane(this);
        
        Color backColor = UIManager.getColor("window");
        
        jsp.getViewport().setOpaque(false);
        jsp.getViewport().setBackground(backColor);
        jsp.setOpaque(false);
        
        UIFToolBar topToolBar = new UIFToolBar("tc");
        
        topToolBar.setFloatable(false);
        topToolBar.setBorderPainted(false);
        topToolBar.add(button);
        
        // The button goes in the corner beside the column header, above the vertical scrollbar;
        // the scrollbar policy below keeps that scrollbar shown, so the corner keeps its width.
        jsp.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, topToolBar);        
        jsp.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, new JPanel());
        
        jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // The holder re-reads the window background each time its UI is updated, so it follows
        // look-and-feel changes.
        JPanel occupationHolder = new JPanel(new GridLayout(0, 1)) {
        	@Override
        	public void updateUI(){
        		super.updateUI();
                setBackground(UIManager.getColor("window"));
        	}
        };
        occupationHolder.setPreferredSize(size);
        occupationHolder.setBorder(BorderFactory.createEmptyBorder());
        occupationHolder.add(jsp);
        
        return UIFactory.createStrippedScrollPane(occupationHolder);
    }
    
    public JComponent createScrollComponent(){
    	final int rowCnt = 6;
    	Dimension size = new Dimension(1, rowCnt * getRowHeight() + (rowCnt - 1) * getRowMargin());    	
    	
    	configureColumns();
    	
    	// This variant has no header row; it is removed before the scroll pane is built.
    	setTableHeader(null);
    	setPreferredScrollableViewportSize(size);
    	
    	JComponent scrollPanel = UIFactory.createStrippedScrollPane(this);    	
    	scrollPanel.setBorder(BorderFactory.createEmptyBorder());
    	
    	return scrollPanel;
    }
	
	@Override
	public void focusGained(FocusEvent event){		
		if (!controller.isActive()){
			controller.activate();
		}
	}

	@Override
	public void focusLost(FocusEvent event){}
	
	/**
	 * getCellRect with column -1 supplies only a usable y and height; x and width are replaced so
	 * the rectangle spans the table's inner width between its insets.
	 */
	public Rectangle getRowBounds(int rowIdx){
        Rectangle rowBounds = this.getCellRect(rowIdx, -1, true);
        Insets insets = this.getInsets();
        rowBounds.x = insets.left;
        rowBounds.width = (this.getWidth() - insets.left - insets.right);
        
		return rowBounds;
	}
	
    void repaintRow(int rowIdx){
        Rectangle rowBounds = getRowBounds(rowIdx);
        
        if (rowBounds != null) {
            // Growing by 4 pixels on each side repaints the top and bottom border lines and a
            // little of the neighbouring rows; a row at y 44 with height 22 becomes y 40 with
            // height 30.
            rowBounds.grow(4, 4);
            repaint(rowBounds);
        }
    }
    
    void setHoverRow(int rowIdx){
        this.hoverRow = rowIdx;
    }
    
    public void setFilter(ProblemFilter filter){
    	// Editing is cancelled first because the filter change refires the data, and row indices
    	// then refer to a different list.
    	if (getCellEditor() != null){
            getCellEditor().cancelCellEditing();
        }
        ((ProblemTableModel)getModel()).setFilter(filter);
    }
    
    public ProblemFilter getFilter(){
    	return ((ProblemTableModel)getModel()).getFilter();
    }
    
    @Override
    protected void paintComponent(Graphics g){
    	if (AppContext.getInstance().isCompactMode()){
    		super.paintComponent(g);    		
    	}	else		{
    		// Paint the selection and hover backgrounds ourselves, then let the table draw its cells transparently on top
    		Graphics context = g.create();
    		context.setColor(getBackground());
    		context.fillRect(0, 0, getWidth(), getHeight());
    		
    		int selectedRowIdx = getSelectedRow();
    		
    		if (selectedRowIdx != -1) {
    			Rectangle rowBounds = getRowBounds(selectedRowIdx);
    			
    			if (rowBounds != null){
    				context.setColor(selectionBackground);
    				context.fillRect(0, rowBounds.y, getWidth(), rowBounds.height);
    				
    				context.setColor(selectionBorder);
    				context.drawLine(0, rowBounds.y, getWidth(), rowBounds.y);
    				context.drawLine(0, rowBounds.y + rowBounds.height - 1, getWidth(), rowBounds.y + rowBounds.height - 1);
    			}
    		}

    		// Hover is skipped on the selected row so the selection band stays visible.
    		if (hoverRow != -1 && hoverRow != selectedRowIdx) {
    			Rectangle rowBounds = getRowBounds(hoverRow);
    			
    			if (rowBounds != null) {
    				context.setColor(hoverBackground);
    				context.fillRect(0, rowBounds.y, getWidth(), rowBounds.height);
    				
    	              context.setColor(hoverBorder);
    	              context.drawLine(0, rowBounds.y, getWidth(), rowBounds.y);
    	              context.drawLine(0, rowBounds.y + rowBounds.height - 1, getWidth(), rowBounds.y + rowBounds.height - 1);
    			}
    		}
    		
    		context.dispose();
    		
    		// With the table non-opaque, the UI delegate does not fill the background, so the
    		// bands painted above survive; opacity is restored right after.
    		setOpaque(false);
    		
    		super.paintComponent(g);
    		
    		setOpaque(true);	
    	}
    }
    
	@Override
	public void updateColors(){
		// These colours are cached in fields that paintComponent reads, so after a theme change
		// this must run again before a repaint shows the new colours.
		setBackground(ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.BACKGROUND));
		
		hoverBackground = ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.HOOVER);
		hoverBorder = ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.HOOVER_BORDER);
		selectionBackground = ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.SELECTION);
		selectionBorder = ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.SELECTION_BORDER);
	}
}
