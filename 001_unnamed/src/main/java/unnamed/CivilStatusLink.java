/*
 * Keeps check boxes and a civil status field in step in both directions. The constructor listens
 * to the field and to every box, then shows the current status at once.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Ties check boxes to a civil status: box i is checked while the status is one of ids[i], and
 * checking it sets the status to ids[i][0].
 */
public class CivilStatusLink implements PropertyChangeListener {

    private final BindableModel civilStatus;
    private final BooleanCell[] boxes;
    private final int[][] ids;
    private boolean updating;

    public CivilStatusLink(BindableModel civilStatus, BooleanCell[] boxes, int[][] ids) {
        this.civilStatus = civilStatus;
        this.boxes = boxes;
        this.ids = ids;
        civilStatus.addListener(this);
        for (BooleanCell box : boxes) {
            box.addListener(this);
        }
        showStatus();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Setting the status or a box fires this listener again; the flag stops that recursion.
        if (updating) {
            return;
        }
        updating = true;
        try {
            for (int i = 0; i < boxes.length; i++) {
                // Only a box that became checked writes the status; an unchecked box stays
                // unchecked only if the status no longer matches its ids, e.g. ids[i] {2, 3} with
                // status "3" checks it again.
                if (evt.getSource() == boxes[i] && boxes[i].getBooleanValue()) {
                    civilStatus.setIntValue(ids[i][0]);
                }
            }
            showStatus();
        } finally {
            updating = false;
        }
    }

    private void showStatus() {
        String status = civilStatus.getText().trim();
        for (int i = 0; i < boxes.length; i++) {
            boolean match = false;
            for (int id : ids[i]) {
                match |= status.equals(Integer.toString(id));
            }
            boxes[i].setBooleanValue(match);
        }
    }
}
