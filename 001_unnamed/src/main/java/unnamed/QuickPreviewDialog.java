/*
 * Builds the pages of a print plan for the owner's context once, shows them in a scrolled preview
 * and lets the user step through them with previous and next buttons placed below it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A look at the pages of the print plan before the print settings: turn the pages, then go on or
 * cancel the print.
 */
public class QuickPreviewDialog extends PrintDialog {

    private final PreviewPanel previewPanel;

    public QuickPreviewDialog(MainFrame owner) {
        super(owner, true, "QuickPreview");
        // The job is made when the dialog is constructed, so the buttons only move among these
        // pages and never rebuild them.
        previewPanel = new PreviewPanel(new PrintPlan(owner.getContext()).createJob(false));
        previewPanel.zoom(-0.4);
    }

    @Override
    protected JComponent buildOptions() {
        JButton previous = new JButton(text("previous"));
        previous.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Steps one page back; the matching next button passes 1 to step forward.
                previewPanel.movePage(-1);
            }
        });
        JButton next = new JButton(text("next"));
        next.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                previewPanel.movePage(1);
            }
        });
        JScrollPane scrollPane = new JScrollPane(previewPanel);
        // Fixes the scroll viewport's preferred size, so a larger page scrolls inside it.
        scrollPane.setPreferredSize(new Dimension(420, 520));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(scrollPane, BorderLayout.CENTER);
        panel.add(row(previous, next), BorderLayout.SOUTH);
        return panel;
    }
}
