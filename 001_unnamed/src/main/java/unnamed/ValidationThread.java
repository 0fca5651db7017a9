package unnamed;

import javax.swing.SwingUtilities;

/**
 * Runs the rounds of the tax checker's validation task, each on the event thread, until the task
 * is stopped.
 */
public class ValidationThread extends Thread {

    private final ValidationTask task;

    public ValidationThread(TaxCheckerPanel owner, ValidationTask task) {
        super("TaxChecker validation");
        setDaemon(true);
        this.task = task;
        task.results = owner.getResults();
    }

    @Override
    public void run() {
        try {
            while (task.awaitRound()) {
                SwingUtilities.invokeLater(task);
            }
        } catch (InterruptedException e) {
            // finish() ends the thread.
        }
    }

    /** Ends the rounds and waits for the thread. */
    public void finish() throws InterruptedException {
        interrupt();
        join();
    }
}
