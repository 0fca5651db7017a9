package unnamed;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;

/**
 * The options of the report of a declaration, as the declaration allows them: the primary option
 * reports the values of the forms, the secondary one adds the fields left empty. The style
 * chooses whether the rows of the tables are reported.
 */
public class ReportConfig {

    private final ButtonModel primaryOption = new JToggleButton.ToggleButtonModel();
    private final ButtonModel secondaryOption = new JToggleButton.ToggleButtonModel();
    private ReportStyle style = ReportStyle.Standard;

    public ReportConfig() {
        primaryOption.setSelected(true);
    }

    public ButtonModel getPrimaryOption() {
        return primaryOption;
    }

    public ButtonModel getSecondaryOption() {
        return secondaryOption;
    }

    public ReportStyle getStyle() {
        return style;
    }

    public void setStyle(ReportStyle style) {
        this.style = style;
    }
}
