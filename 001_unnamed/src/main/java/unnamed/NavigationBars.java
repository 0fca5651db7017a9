/*
 * Builds two Swing button bars that drive the context's navigator and keep a page label current.
 * Each bar is made from a command array in which a null entry marks where the page label goes.
 * Every other entry becomes a button whose NavigationAction gets its text from the "Framework"
 * resources. The object listens to the context's page numbers and rewrites both labels on each
 * change, so dispose must be called to drop that listener.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The navigation bars of a document view: the main bar turns the pages (first, previous, next,
 * last), goes back, forward and home and tells the page number; the alternative bar only turns
 * to the previous and the next page. Both draw a double line on top.
 */
public class NavigationBars implements ChangeListener {

    /**
     * The null puts the page label between the previous and next buttons, after the first-page
     * button.
     */
    private static final String[] MAIN = {"navigateFirstPage", "navigatePrevPage", null, "navigateNextPage",
        "navigateLastPage", "navigateBack", "navigateForward", "navigateHome"};
    private static final String[] ALTERNATIVE = {"navigatePrevPage", null, "navigateNextPage"};

    private final InstanceContext context;
    private final JLabel mainPage = new JLabel();
    private final JLabel alternativePage = new JLabel();
    private final JPanel mainBar;
    private final JPanel alternativeBar;

    public NavigationBars(InstanceContext context) {
        this.context = context;
        mainBar = createBar(MAIN, mainPage);
        alternativeBar = createBar(ALTERNATIVE, alternativePage);
        // Registers first, then fills both labels at once; stateChanged ignores its event, so
        // passing null is fine.
        context.getPageNumbers().addChangeListener(this);
        stateChanged(null);
    }

    private JPanel createBar(String[] commands, JLabel pageLabel) {
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.CENTER, 6, 4)) {
            private final DoubleLinePainter painter = new DoubleLinePainter();

            @Override
            protected void paintComponent(Graphics g) {
                // The background is filled first so the double line painted next stays visible on
                // top.
                super.paintComponent(g);
                painter.paint(g, getWidth());
            }
        };
        for (String command : commands) {
            if (command == null) {
                bar.add(pageLabel);
            } else {
                // Every button of both bars acts on the same navigator taken from the context.
                NavigationAction action = new NavigationAction(context.getNavigator(), command);
                action.putValue(NavigationAction.NAME, ResourceBundles.getText("Framework", "Navigation." + command + ".text"));
                bar.add(new JButton(action));
            }
        }
        return bar;
    }

    public JPanel getMainBar() {
        return mainBar;
    }

    public JPanel getAlternativeBar() {
        return alternativeBar;
    }

    /** Tells the page shown: "Seite 3 von 28". */
    public void stateChanged(ChangeEvent e) {
        PageNavigator numbers = context.getPageNumbers();
        // With no pages the label is empty; otherwise the current page index counts from 0, so
        // index 2 of 28 pages gives "3" and "28".
        String text = numbers.getPageCount() == 0 ? "" : ResourceBundles.getText("Framework", "Navigation.page.text")
                .replace("{0}", String.valueOf(numbers.getCurrentPage() + 1))
                .replace("{1}", String.valueOf(numbers.getPageCount()));
        mainPage.setText(text);
        alternativePage.setText(text);
    }

    public void dispose() {
        // Without this the page numbers keep a reference to these bars and keep updating their
        // labels.
        context.getPageNumbers().removeChangeListener(this);
    }
}
