package unnamed;

/**
 * The column of a form table that names each row and, below the rows, the total.
 */
public class WFSummaryElement extends Element2 {

    public WFSummaryElement(PageBase form) {
        super(form);
    }
}
