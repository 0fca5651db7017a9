/*
 * A one-column table model over a ValidationResults set, whose rows are all entries, only errors
 * or only warnings, as the filter chooses. Row counts and values come from the matching count and
 * list of the results; with no results set there are no rows and values are null. setFilter fires
 * a full data change, while setProblems only stores the reference.
 */
package unnamed;

import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

public class ProblemTableModel extends AbstractTableModel{
	private static final Logger logger = Logger.getLogger(ProblemTableModel.class.getName());
    
    private ProblemFilter filter;
    private ValidationResults problems = null;
    
    public ProblemTableModel(){
        super();
        
        filter = ProblemFilter.SHOW_ALL;
    }
    
    ValidationResults getProblems(){
        return problems;
    }
    
    void setProblems(ValidationResults problems){
        this.problems = problems;
    }
    
    @Override
    public int getColumnCount(){
        return 1;
    }
    
    @Override
    public boolean isCellEditable(int rowIdx, int colIdx){
        // Every cell is editable so ErrorTable's hover handler can start an edit on any row.
        return true;
    }
    
    @Override
    public String getColumnName(int colIdx){
        if (colIdx == 0){
            return TaxCheckerPanel.localize("ColDescription");    
        }
        
        return "";
    }
    
    @Override
    public int getRowCount(){
        // Counts follow the same filter as getValueAt, so row indices match the list it reads.
        if (getProblems() != null){
            switch (filter){
            case SHOW_ERRORS:
                return getProblems().errorCount();
            case SHOW_WARNINGS:
                return getProblems().warningCount();
            case SHOW_ALL:
                return getProblems().totalCount();
            }
        }
        
        return 0;
    }
    
    @Override
    public Object getValueAt(int rowIdx, int colIdx){
        if (getProblems() != null){
            ValidationEntry entry = null;
            
            switch (filter){
            case SHOW_ERRORS:
                entry = getProblems().errorsList().get(rowIdx);
                break;
            case SHOW_WARNINGS:
                entry = getProblems().warningsList().get(rowIdx);
                break;
            case SHOW_ALL:
                entry = getProblems().entryAt(rowIdx);
                break;
            }
            
            return entry;
        }
        
        return null;
    }
    
    public ProblemFilter getFilter(){
        return filter;
    }

    public void setFilter(ProblemFilter filter){
        this.filter = filter;
        fireTableDataChanged();
    }
}
