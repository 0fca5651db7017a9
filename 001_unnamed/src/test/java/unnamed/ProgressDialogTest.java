/*
 * Checks that a progress dialog runs its doWork away from the event dispatch thread and disposes
 * itself once the work ends. This holds whether the work ends while the dialog is showing or
 * before it is shown.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class ProgressDialogTest {

    private final JFrame owner = new JFrame();

    @Test
    void runsTheWorkOffTheEventThreadAndClosesWhenItEnds() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Starts as true, so the final assertFalse also fails if doWork never runs and never
        // overwrites it.
        AtomicBoolean onEventThread = new AtomicBoolean(true);
        ProgressDialog dialog = SwingTests.onEdt(() -> new ProgressDialog(owner, null) {
            @Override
            protected void doWork() {
                onEventThread.set(javax.swing.SwingUtilities.isEventDispatchThread());
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        // Queued instead of run through onEdt, so the test thread keeps running and can poll until
        // the dialog shows.
        javax.swing.SwingUtilities.invokeLater(dialog::showDialog);
        while (!dialog.isShowing()) {
            Thread.sleep(20);
        }
        SwingTests.onEdt(() -> {
            assertEquals("Bitte warten ...", SwingTests.find(dialog.getContentPanel(), StatusLabel.class).get(0).getText());
            return null;
        });
        // Lets doWork return. The dialog must then close by itself, which the loop below waits up
        // to 10 seconds for.
        release.countDown();
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            while (dialog.isDisplayable()) {
                Thread.sleep(20);
            }
        });
        assertFalse(onEventThread.get());
    }

    @Test
    void workThatEndsBeforeTheDialogShowsStillClosesIt() throws Exception {
        ProgressDialog dialog = new ProgressDialog(owner, null) {
            @Override
            protected void doWork() {
            }
        };
        // Gives the empty doWork, which is already under way once the dialog is constructed, 200
        // ms to end before showDialog is called.
        Thread.sleep(200);
        // The preemptive timeout ends the test if showDialog never returns because the finished
        // work failed to close the dialog.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> SwingTests.onEdt(() -> {
            dialog.showDialog();
            return null;
        }));
        assertFalse(dialog.isDisplayable());
    }
}
