package unnamed;

/**
 * The tax checker's background check: once a round the results are validated again on the event
 * thread, so that they follow the values as they change. cancel() skips the round that is due,
 * since the results have just changed; stop() ends the rounds.
 */
public class ValidationTask implements Runnable {

    static final long ROUND = 1000;

    /** Set by the thread that runs the rounds. */
    ValidationResults results;
    private boolean cancelled;
    private boolean stopped;

    public ValidationTask() {
    }

    /** Waits for the next round; false once the task is stopped. */
    synchronized boolean awaitRound() throws InterruptedException {
        if (!stopped) {
            wait(ROUND);
        }
        return !stopped;
    }

    public void run() {
        ValidationResults current;
        synchronized (this) {
            current = (cancelled || stopped) ? null : results;
            cancelled = false;
        }
        if (current != null) {
            current.validate();
        }
    }

    public synchronized void cancel() {
        cancelled = true;
    }

    public synchronized void stop() {
        stopped = true;
        notifyAll();
    }

    public synchronized void dispose() {
        results = null;
    }
}
