/*
 * Observable zoom state for the page view: a zoom factor stepped by 0.25 between 0.25 and 3.0 or
 * set directly as a percent, a view mode kept within 0 to 3, and an auto-fit flag the view acts
 * on. Zoom changes and fitZoom fire a change event; setAutoFit does not, and neither does setMode
 * when the mode is already current.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Holds the zoom level and screen size mode.
 */
public class ZoomController extends ObservableModel
{
    private static final Logger logger = Logger.getLogger( ZoomController.class.getName());

    /** change in zoom for + or - button */
    final double STEP = 0.25;

    // ------------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------------
    protected double zoom = 1.0; // Anfangszoom=100%

    /**
     * Kept within 0 to 3 by setMode.
     */
    protected byte mode = 0;

    protected boolean autoFit = false;

    public ZoomController()
    {
    }

    public void setZoomPercent( int percent)
    {
        // No clamping here: 500 gives 5.0, beyond the 3.0 limit zoomIn applies.
        this.zoom = percent / 100.0;
        super.fireChanged();
    }

    public void zoomIn()
    {
        this.zoom = this.zoom + STEP;
        // Example: from 3.0 a step gives 3.25, which is cut back to 3.0.
        if (this.zoom > 3.0)
        {
            this.zoom = 3;
        }
        super.fireChanged();
    }

    public void zoomOut()
    {
        this.zoom = this.zoom - STEP;
        // Example: from 0.25 a step gives 0.0, which is raised back to 0.25.
        if (this.zoom < 0.25)
        {
            this.zoom = 0.25;
        }
        super.fireChanged();
    }

    /**
     * Back to 100%.
     */
    public void resetZoom()
    {
        setZoomPercent(100);
    }

    /**
     * Asks the view to fit the whole page once; the view sets the zoom and clears the auto-fit flag.
     */
    public void fitZoom()
    {
        this.autoFit = true;
        super.fireChanged();
    }

    public double getZoom()
    {
        return zoom;
    }

    public int getZoomPercent()
    {
        // Rounded, so 1.25 gives 125 and a factor set by setZoomPercent converts back to the same
        // percent.
        return (int)Math.round( this.zoom * 100.0);
    }

    public byte getMode()
    {
        return mode;
    }

    public void setMode( byte targetMode)
    {
        // An unchanged mode returns early without firing an event.
        if(this.mode==targetMode) {
            return;
        }
        
        switch (targetMode)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            {
                this.mode = targetMode;
                super.fireChanged();
                break;
            }
            // Any other value falls back to mode 0 and fires, even when 0 was already set; for
            // example, 7 while in mode 0 passes the early return and still fires.
            default:
            {
                this.mode = 0;
                super.fireChanged();
                break;
            }
        }
    }

    public void setAutoFit( boolean autoFit)
    {
        // Sets the flag without firing a change event, unlike fitZoom.
        this.autoFit = autoFit;
    }

    public boolean isAutoFit()
    {
        return this.autoFit;
    }
}
