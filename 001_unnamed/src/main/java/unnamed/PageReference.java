package unnamed;

import java.util.Locale;

/**
 * This class holds the information about a page of a tax decalaration document
 * including the document itself holding the page. For documents with just one
 * instance the index will be zero, for document lists it referes to the index
 * of the page in the document list.
 */
public class PageReference
{
    private FormRow document;
    private String label;
    private String title;
    private String control;
    private int dynamicIndex;
    private int index;
    private String pageName;

    /**
     * @param document
     * @param index
     */
    public PageReference( FormRow document, int index)
    {
        // Empty label, title and control. A dynamicIndex of -1 marks a page without a dynamic
        // index.
        this( document, "", index, "", "", -1);
    }

    public PageReference( FormRow document, String label, int index, String title, String control, int dynamicIndex)
    {
        this.document = document;
        this.label = label;
        this.index = index;
        this.title = title;
        this.control = control;
        this.dynamicIndex = dynamicIndex;
    }

    /**
     * Releases the document once. Later calls find it null. After release, describe, equals and
     * hashCode must not be called, as they read the document.
     */
    protected void release()
    {
        if (document != null)
        {
            document.release();
        }
        document = null;
    }

    /**
     * @return Returns the document.
     */
    public FormRow getDocument()
    {
        return document;
    }

    public String getLabel()
    {
        return label;
    }

    public int getIndex()
    {
        return index;
    }

    public String getControl()
    {
        return control;
    }

    public int getDynamicIndex()
    {
        return dynamicIndex;
    }

    public String getPageName()
    {
        return pageName;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return describe( false);
    }

    /**
     * The instance title is added only for documents with more than one instance. For example, the
     * page at index 1 of a list shows the document title, a space, then the title of instance 1.
     */
    public String describe( boolean verbose)
    {
        StringBuffer sb = new StringBuffer();
        sb.append( document.getTitle());
        if (document.getInstanceCount() > 1)
        {
            sb.append( " ");
            sb.append( document.getInstanceTitle( index));
        }
        if (verbose)
        {
            sb.append( " ctrl: ");
            sb.append( control);
            sb.append( " dyn_idx: ");
            sb.append( dynamicIndex);
            sb.append( " pageName: ");
            sb.append( pageName);
        }
        return sb.toString();
    }

    /**
     * Equal when document, label and control (ignoring case), dynamicIndex and index match. Title
     * and pageName are not compared.
     */
    public boolean equals( Object obj)
    {
        if( this == obj)
        {
            return true;
        }

        if( ! ( obj instanceof PageReference))
        {
            return false;
        }

        final PageReference other = (PageReference) obj;

        if( ! getDocument().equals( other.getDocument()))
        {
            return false;
        }

        if( getLabel().compareToIgnoreCase( other.getLabel()) != 0)
        {
            return false;
        }

        if( getControl().compareToIgnoreCase( other.getControl()) != 0)
        {
            return false;
        }

        if( getDynamicIndex() != other.getDynamicIndex())
        {
            return false;
        }

        if( getIndex() != other.getIndex())
        {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        // Title and pageName are left out here too, as in equals; label and control ignore case.
        String rep = getDocument().getId() +
                     getLabel().toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT) +
                     getControl().toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT) +
                     getDynamicIndex() +
                     getIndex();
        return rep.hashCode();
    }

}
