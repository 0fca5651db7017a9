/*
 * Keeps one item per row of the given cell tables, keyed by row name, and keeps that map in step
 * with row inserts, appends and removals through a listener registered on each table. refresh()
 * fills the map from the rows present at that time, and reset() must run before select(), which
 * hands out rows in order per table and creates a new row once the next index has none. getItems
 * returns the stored items sorted by order, or table by table when there are several tables.
 * Subclasses decide how a row becomes an item and which table a target belongs to.
 */
package unnamed;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base model keeping one item per row of the given cell tables.
 */
public abstract class AbstractEntryModel<B>
	implements ItemSource<B, Item<B>>, ListenerHost<B,Item<B>>, SelectionModel<B>
{
	
	/**
	 * Set through setListener; while it is null, onItemAdded stores nothing and onItemRemoved
	 * keeps the entry, so only rows mapped by refresh() are present.
	 */
	protected ItemListener2<B, Item<B>> listener;
	
	private CellTable[] groups;
	/**
	 * Keyed by row name across all tables: a later row with the same name, in any table, replaces
	 * the earlier item.
	 */
	private final Map<String, Item<B>> itemsByName=new HashMap<String, Item<B>>();
	
	/**
	 * Next row index per table name, read by select(); it is null until reset() runs and again
	 * after clear(), so select() needs a preceding reset().
	 */
	protected Map<String, Integer> counts;
	
	/**
	 * Collects each row listener that register hands to a table.
	 */
	private final List<PropertyChangeListener> propertyListeners=new ArrayList<PropertyChangeListener>();
	
	public AbstractEntryModel( CellTable... groups) {
		this.groups=groups;
	}
	
	/**
	 * Each call adds another listener to every table and re-creates items for their current rows,
	 * replacing entries of the same name.
	 */
	public void refresh() {
		for(int g=0; g<groups.length; g++) {
			register(groups[g]);
		}
	}
	
    protected void register( CellTable group) {

        // listen to changes in this group
        RowUpdateListener l=new RowUpdateListener() {
            @Override
            protected void rowInserted( int idx) {
            	onItemAdded( group, idx);
            }
            @Override
            protected void rowAdded( int idx) {
            	onItemAdded( group, idx);
            }
            @Override
            protected void rowRemoved( int idx, String name) {
            	onItemRemoved( group, name);
            }
            @Override
            protected void rowMoved( int idx, int col) {
            }
        };
        group.addRowListener( l);
        
        propertyListeners.add( l);

        // register items
        for(int i=0; i<group.getRowCount(); i++) {
        	TableRow entry=group.getRow( i);
        	itemsByName.put( entry.getName(), createItem( entry, group));
        }
    }
    
    protected void onItemAdded( CellTable group, int row) {

        if(listener!=null) {
        	TableRow entry=group.getRow( row);
        	Item<B> i=createItem( entry, group);
            itemsByName.put( entry.getName(), i);
            listener.onAdded( i);
        }
    }
    
    /**
     * The item is looked up by the name of the removed row. The listener is told only if an item
     * was stored under that name.
     */
    protected void onItemRemoved( CellTable group, String name) {
        if(listener!=null) {
        	Item<B> i=itemsByName.remove( name);
            if(i!=null) {
                listener.onRemoved( i);
                i=null;
            }
        }
    }
    
	protected CellTable[] getGroups() {
		return groups;
	}

	protected abstract Item<B> createItem( TableRow entry, CellTable group);
	
	protected abstract boolean matches( B target, CellTable group);
	
	/**
	 * Hook for subclasses that need the target to build the item; by default the target is
	 * ignored.
	 */
	protected Item<B> createItemFor( B target, TableRow entry, CellTable group) {
		return createItem( entry, group);
	}
	
    /**
     * Only the first matching table is used, and null comes back when none matches. Example:
     * counts holds 2 for table "A", so row 2 of "A" is read, the count becomes 3 and an item for
     * that row is returned.
     */
    public Item<B> select( B target) {
        for(int cg=0; cg<groups.length; cg++)
            if(matches( target, groups[cg])) {
            	CellTable group=groups[cg];
                Integer count=counts.get( group.getName());
                TableRow entry=group.getRow( count.intValue());
                // An index past the last row yields null, so a new row is created in its place.
                if(entry==null) {
                    entry=group.createRow();
                }
                counts.put( group.getName(), new Integer( count.intValue()+1));
                return createItemFor( target, entry, groups[cg]);
            }
        return null;
    }
	
	
    /**
     * With one table, every stored item is sorted by order. With several, each table's rows are
     * walked in turn, only names with a stored item are kept, and each table's list is sorted on
     * its own before being appended, so table order comes before order values.
     */
    public List<Item<B>> getItems() {
    	List<Item<B>> result=new ArrayList<Item<B>>();
    	
    	// no grouping
        if(groups.length==1) {
            result.addAll( itemsByName.values());
            Collections.sort( result, new OrderComparator<B>());
        }
        // group by groups
        else {
            for(int cg=0; cg<groups.length; cg++) {
            	CellTable group=groups[cg];
                List<Item<B>> groupEntries=new ArrayList<Item<B>>();
                for(int po=0; po<group.getRowCount(); po++) {
                	TableRow entry=group.getRow( po);
                	Item<B> node=itemsByName.get( entry.getName());
                    if(node!=null) {
                        groupEntries.add( node);
                    }
                }
                Collections.sort( groupEntries, new OrderComparator<B>());
                result.addAll( groupEntries);
            }
        }
        
        return result;
	}

    @Override
	public void setListener(ItemListener2<B, Item<B>> listener) {
		this.listener=listener;
	}

    @Override
	public void reset() {
		// Starts every table's count at zero, so the next select() for any table begins with row
		// 0.
		counts=new HashMap<String, Integer>();
        for(int i=0; i<groups.length; i++) {
            counts.put( groups[i].getName(), new Integer( 0));
        }
	}

    @Override
	public void clear() {
		// Drops the counts entirely; select() needs another reset() before it can run.
		this.counts.clear();
		this.counts=null;
	}


}
