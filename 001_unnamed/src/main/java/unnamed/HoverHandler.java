/*
 * Tracks the pointer over an ErrorTable. Moving onto a row starts editing that row's cell so its
 * live editor and button appear, while moving off the rows or clicking cancels the edit. When
 * hover is enabled it also records the hover row and repaints the old and new rows.
 */
package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

final class HoverHandler extends MouseInputAdapter{
	/**
	 * Row last hovered, or -1; used to repaint the row the pointer leaves.
	 */
	private int lastRow = -1;
	final ErrorTable table;
	
	HoverHandler(ErrorTable table){
		super();
		
        this.table = table;
	}

	@Override
	public void mouseMoved(MouseEvent event){
		int rowIndex = table.rowAtPoint(event.getPoint());

        if (rowIndex != -1){
            // A new edit starts only on a different row, so moving within a row keeps the same
            // editor.
            if (table.getEditingRow() != rowIndex){
                table.editCellAt(rowIndex, 0);
            }
        }	else		{
            if (table.getCellEditor() != null){
                table.getCellEditor().cancelCellEditing();
            }
        }

        if (AppContext.getInstance().isHoverEnabled()){
            if (lastRow != rowIndex && lastRow != -1){
                table.repaintRow(lastRow);
            }
            	
            if (rowIndex != -1){
            	table.setHoverRow(rowIndex);
            	
                if (lastRow != -1){
                    table.repaintRow(lastRow);
                }
                
                table.repaintRow(rowIndex);
                lastRow = rowIndex;
            }	else		{
                table.setHoverRow(-1);
                
                if (lastRow != -1){
                	table.repaintRow(lastRow);
                }
            }
        }
	}
	
	@Override
	public void mouseExited(MouseEvent event){
		if (AppContext.getInstance().isHoverEnabled()){
			if (lastRow != -1){
				table.repaintRow(lastRow);
            }
			
			table.setHoverRow(-1);
			
			if (lastRow != -1){
				table.repaintRow(lastRow);
            }
		}
	}
    
    @Override
    public void mouseClicked(MouseEvent event){
        if (table.getCellEditor() != null){
            table.getCellEditor().cancelCellEditing();
        }
    }
}
