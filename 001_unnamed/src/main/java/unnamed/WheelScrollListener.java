package unnamed;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Scrolls a table's rows by the wheel, one data row per notch.
 */
class WheelScrollListener implements MouseWheelListener {

    final QFTable owner;

    WheelScrollListener(QFTable owner) {
        this.owner = owner;
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
        owner.scrollModel.setValue(owner.getScrollValue() + e.getWheelRotation());
        e.consume();
    }
}
