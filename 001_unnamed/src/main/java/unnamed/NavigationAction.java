/*
 * Swing action that first commits pending edits in the navigator's view, then maps its command
 * string to a single navigator call: back, forward, home (two command names lead there), previous,
 * next, first or last page. An unknown command still commits the edits but does not navigate.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This class handles standard navigation operations like Back, Forward, Home,
 * NextPage, etc....
 */
@SuppressWarnings("serial")
class NavigationAction extends AbstractAction
{
    /**
     * Fixed at construction and matched case-sensitively against the known names on each action.
     */
    private final String command;
    /**
     * Gives access to the view, the page context and the navigation calls.
     */
    final Navigator owner;

    /**
     * constructor
     * 
     * @param navigator
     * @param command
     */
    NavigationAction( Navigator navigator, String command)
    {
        super();
        this.owner = navigator;
        this.command = command;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed( ActionEvent e)
    {
        // Runs before any page change, so pending input is stored in the page being left before
        // the navigator moves away from it.
        owner.getView().commitPendingEdits();

        if (this.command.equals( "navigateBack"))
        {
            owner.back();
        }
        else if (this.command.equals( "navigateForward"))
        {
            owner.forward();
        }
        else if (this.command.equals( "navigateHome") || this.command.equals( "navigateZurSTE"))
        {
            owner.home();
        }
        else if (this.command.equals( "navigatePrevPage"))
        {
            owner.previousPage();
        }
        else if (this.command.equals( "navigateNextPage"))
        {
            owner.nextPage();
        }
        else if (this.command.equals( "navigateFirstPage"))
        {
            // first page
            owner.showPage( 0);
        }
        else if (this.command.equals( "navigateLastPage"))
        {
            // last page
            owner.showPage( owner.getContext().getPageNumbers().getPageCount() - 1);
        }
    }

}
