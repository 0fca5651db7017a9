package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** Runs code on the event thread and finds components of a window. */
final class SwingTests {

    private SwingTests() {
    }

    static <T> T onEdt(Callable<T> code) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(code.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Waits for a showing window of the kind other than the one given; gives it. */
    static <W extends Window> W await(Class<W> kind, Window other) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Window window : Window.getWindows()) {
                if (kind.isInstance(window) && window.isShowing() && window != other) {
                    return kind.cast(window);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Presses the window's button of that text, later on the event thread (it may open a modal dialog). */
    static void click(Window window, String text) {
        SwingUtilities.invokeLater(() -> {
            for (AbstractButton button : find(window, AbstractButton.class)) {
                if (text.equals(button.getText())) {
                    button.doClick();
                    return;
                }
            }
            throw new AssertionError("no button " + text);
        });
    }

    /** The texts that the window shows in labels and text areas, one after the other. */
    static String textOf(Window window) throws Exception {
        return onEdt(() -> {
            StringBuilder text = new StringBuilder();
            for (JLabel label : find(window, JLabel.class)) {
                text.append(label.getText()).append('\n');
            }
            for (JTextArea area : find(window, JTextArea.class)) {
                text.append(area.getText()).append('\n');
            }
            return text.toString();
        });
    }

    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }
}
