/*
 * A cell editor that reuses ProblemCellRenderer's panel, so a row under edit looks like a rendered
 * row but its button works. getTableCellEditorComponent records the row, and the button's action
 * passes that row to the owning TaxCheckerPanel's showEntry. Stopping or cancelling clears the row
 * and notifies listeners. release drops the owner, after which button clicks do nothing.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.EventObject;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

public class ProblemCellEditor extends ProblemCellRenderer implements TableCellEditor{   
	private static final Logger logger = Logger.getLogger(ProblemCellEditor.class.getName());
	
	private EventListenerList listenerList = new EventListenerList();
	private ChangeEvent changeEvent;
	
	private TaxCheckerPanel owner;
	/**
	 * Row shown by the current editor component, or -1 when no edit is active.
	 */
	private int editingRow = -1;
	
	public ProblemCellEditor(TaxCheckerPanel owner){
		this.owner = owner;
	}
	
	public void release(){
		this.owner = null;
	}
	
	@Override
	public Object getCellEditorValue(){
		// Nothing is edited, so no value is handed back to the model.
		return null;
	}

	@Override
	public boolean isCellEditable(EventObject event){
		return true;
	}

	@Override
	public boolean shouldSelectCell(EventObject event){
		return true;
	}
	
	@Override
	public boolean stopCellEditing(){
		editingRow = -1;

        fireEditingStopped();
        
        return true;
	}
	
	@Override
	public void cancelCellEditing(){
		editingRow = -1;
		
        fireEditingCanceled();
	}
	
	@Override
	public void addCellEditorListener(CellEditorListener listener){
		listenerList.add(CellEditorListener.class, listener);
	}
	
	@Override
	public void removeCellEditorListener(CellEditorListener l){
		listenerList.remove(CellEditorListener.class, l);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
		this.editingRow = row;
		
		// hasFocus is passed as true, so in compact mode a selected editing row takes the table's
		// selection background.
		super.getTableCellRendererComponent(table, value, isSelected, true, row, column);
		
		return this;
	}
	
    private void fireEditingCanceled() {
        Object[] listeners = listenerList.getListenerList();
        
        // The listener list holds class and listener in pairs and is walked from the end two at a
        // time; one ChangeEvent is created lazily and reused for every notification.
        for (int i = listeners.length - 2; i >= 0; i-=2) {
            if (listeners[i] == CellEditorListener.class) {
                if (changeEvent == null){
                    changeEvent = new ChangeEvent(this);
                }
                
                ((CellEditorListener)listeners[i+1]).editingCanceled(changeEvent);
            }
        }
    }

    private void fireEditingStopped() {
        Object[] listeners = listenerList.getListenerList();
        
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==CellEditorListener.class) {
                if (changeEvent == null){
                    changeEvent = new ChangeEvent(this);
                }
                
                ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
            }
        }
    }
    
    @Override
    protected void onAction(ActionEvent event){
    	if (owner != null){
    		owner.showEntry(editingRow, true);
    	}
    }
}
