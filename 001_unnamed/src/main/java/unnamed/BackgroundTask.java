package unnamed;

import javax.swing.JFrame;

/**
 * Runs execute on a thread of its own while the wait dialog shows over the window; start returns
 * once the work is done.
 */
public abstract class BackgroundTask extends ProgressDialog {

    public BackgroundTask(JFrame frame) {
        super(frame, null);
    }

    protected abstract void execute();

    @Override
    protected void doWork() {
        execute();
    }

    public void start() {
        showDialog();
    }
}
