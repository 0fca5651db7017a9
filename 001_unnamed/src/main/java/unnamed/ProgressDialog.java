/*
 * Shows an undecorated wait dialog while a subclass's doWork runs. The dialog holds a status line,
 * an indeterminate busy bar and an optional progress bar passed in by the caller. The constructor
 * builds the panels, configures the dialog and then starts a Worker. The Worker's construct calls
 * beforeWork and doWork, and its finished closes the dialog. Subclasses implement doWork and can
 * update the passed bar through getProgressBar.
 */
package unnamed;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.swing.util.Worker;

import com.beltavia.app.tool.AppTool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public abstract class ProgressDialog
    extends BaseDialog
{

    private static final Logger logger = Logger.getLogger(ProgressDialog.class.getName());
    private JProgressBar progressBar;
    private JPanel contentPanel;
    private JPanel innerPanel;
    private StatusLabel statusLabel;
    private JProgressBar busyBar;
    private JPanel progressPanel;

    public ProgressDialog(JFrame frame, JProgressBar progressBar)
    {
        super(frame);
        initProgress(progressBar);
    }

    public ProgressDialog(JDialog dialogOwner, JProgressBar progressBar)
    {
        super(dialogOwner);
        initProgress(progressBar);
    }

    /**
     * buildComponents must create statusLabel, busyBar and progressPanel before they are
     * configured, and startWorker runs last. Because this runs inside the constructor, doWork may
     * start before a subclass constructor body has run. It must not rely on fields that body sets.
     */
    private void initProgress(JProgressBar progressBar)
    {
        this.progressBar = progressBar;
        AppTool.prepare();
        buildComponents();
        setUndecorated(true);
        // With no title bar and close disabled, the dialog is meant to end through the worker's
        // finished callback.
        setCloseEnabled(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        statusLabel.setText(getWaitText("PleaseWait"));
        busyBar.setIndeterminate(true);
        // With a null progressBar the progress row is hidden, leaving only the status text and
        // busy bar.
        if (this.progressBar != null)
        {
            progressPanel.add(this.progressBar, "Center");
        }
        else
        {
            progressPanel.setVisible(false);
        }
        startWorker();
    }

    public JProgressBar getProgressBar()
    {
        return progressBar;
    }

    @Override
    protected Border getBorder()
    {
        return null;
    }

    @Override
    public JComponent getContentPanel()
    {
        return contentPanel;
    }

    /**
     * Reads "dlgDoAndWait." + key + ".text" from the Framework bundle; initProgress passes
     * PleaseWait.
     */
    protected static String getWaitText(String key)
    {
        return ResourceBundles.getText("Framework", "dlgDoAndWait." + key + ".text");
    }

    private void startWorker()
    {
        // construct runs beforeWork and then doWork and returns null. finished closes the dialog
        // once construct returns.
        Worker worker = new Worker()
        {

            @Override
            public Object construct()
            {
                beforeWork();
                doWork();
                return null;
            }

            @Override
            public void finished()
            {
                closeDialog();
            }
        };
        worker.start(1);
    }

    /**
     * Work performed while the dialog is shown; called once, right after beforeWork.
     */
    protected abstract void doWork();

    private void buildComponents()
    {

        contentPanel = new JPanel();
        innerPanel = new JPanel();
        statusLabel = new StatusLabel();
        busyBar = new JProgressBar();
        progressPanel = new JPanel();


        CellConstraints cc = new CellConstraints();

        //======== contentPanel ========
        {
            // The content is at least 250px wide.
            contentPanel.setLayout(new FormLayout(
                    "[250px,default]:grow",
                    "fill:default:grow"));

            //======== innerPanel ========
            {

                innerPanel.setBorder(new CompoundBorder(LineBorder.createBlackLineBorder(), Borders.DLU7_BORDER));
                innerPanel.setBackground(Color.white);
                // Growing rows above and below centre the status label (row 3), busy bar (row 5)
                // and progress panel (row 7), separated by line gaps.
                innerPanel.setLayout(new FormLayout(
                        "default:grow",
                        "default:grow, $lgap, fill:default, "
                        + "$lgap, default, $lgap, fill:default, "
                        + "$lgap, default:grow"));

                //---- statusLabel ----
                statusLabel.setText("[statusLabel]");
                statusLabel.setHorizontalAlignment(SwingConstants.CENTER);
                innerPanel.add(statusLabel, cc.xy(1, 3));

                //---- busyBar ----
                innerPanel.add(busyBar, cc.xy(1, 5));

                //======== progressPanel ========
                {
                    progressPanel.setOpaque(false);
                    progressPanel.setLayout(new BorderLayout());
                }
                innerPanel.add(progressPanel, cc.xy(1, 7));
            }
            contentPanel.add(innerPanel, cc.xy(1, 1));
        }
    }
}
