package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps labels naming the taxpayer and, with a partner, the partner too: "Peter und Helen". With
 * repeatEqual false, a partner's text equal to the taxpayer's is named once ("Muster").
 */
public class LabelLink implements PropertyChangeListener {

    private final BooleanCell hasPartner;
    private final TaxDataLabels labels;
    private final boolean repeatEqual;
    private final List<BindableModel> targets = new ArrayList<BindableModel>();
    private BindableModel first;
    private BindableModel second;

    public LabelLink(BooleanCell hasPartner, TaxDataLabels labels) {
        this(hasPartner, labels, true);
    }

    public LabelLink(BooleanCell hasPartner, TaxDataLabels labels, boolean repeatEqual) {
        this.hasPartner = hasPartner;
        this.labels = labels;
        this.repeatEqual = repeatEqual;
        hasPartner.addListener(this);
    }

    /** The taxpayer's and the partner's field to name. */
    public void link(BindableModel taxpayer, BindableModel partner) {
        first = taxpayer;
        second = partner;
        taxpayer.addListener(this);
        partner.addListener(this);
        update();
    }

    /** A label to keep. */
    public void link(BindableModel label) {
        targets.add(label);
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    private void update() {
        if (first == null) {
            return;
        }
        String text = first.getText().trim();
        String other = second.getText().trim();
        if (hasPartner.getBooleanValue() && other.length() > 0 && (repeatEqual || !other.equals(text))) {
            text = text.length() == 0 ? other : text + " " + labels.getAddressAndLabel() + " " + other;
        }
        for (BindableModel target : targets) {
            target.setValue(text.length() == 0 ? null : text);
        }
    }
}
