package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Header with a horizontal gradient, the step's icon on the left, and title and description text
 * on the right.
 */
class StepHeader extends GradientPanel {

  /** Text color for header labels. */
  private static Color titleColor = new Color(0, 51, 153);
  /** Icon for assistant header. */
  private static ImageIcon headerIcon = IconLoader.getIcon("ast_step_hdr.icon");
  /** Background color to start the gradient. */
  private static Color gradientStart = new Color(230, 240, 251);
  /** Background color to end the gradient. */
  private static Color gradientEnd = new Color(255, 255, 255);
  /** The actual step. */
  private PageLayout step;
  /** Icon Label in front of the step text informations. */
  private JLabel iconLabel;
  /** The title text. */
  private AntialiasedLabel titleLabel;
  /** The description text. */
  private AntialiasedLabel descriptionLabel;

  /** Creates new assistant header. */
  public StepHeader() {
    super(GradientType.GRADIENT_HORIZONTAL, gradientStart, gradientEnd);
    buildLabels();
  }

  /** Clears this header. */
  public void clear() {
    // After clear the labels are null, so refresh and setStep can no longer be used.
    step = null;
    iconLabel = null;
    titleLabel = null;
    descriptionLabel = null;
  }

  /** Creates and configures the labels of the header. */
  private void buildLabels() {
    // icon label
    iconLabel = new JLabel(headerIcon);
    iconLabel.setText("");
    iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
    iconLabel.setVerticalAlignment(SwingConstants.CENTER);
    iconLabel.setOpaque(false);
    // title label
    titleLabel = new AntialiasedLabel(this, "... Step Title text ...");
    titleLabel.setIcon(null);
    titleLabel.setHorizontalAlignment(SwingConstants.LEADING);
    titleLabel.setFont(titleLabel.getFont()
        .deriveFont(Font.BOLD, 20));
    titleLabel.setForeground(titleColor);
    // description label
    descriptionLabel
        = new AntialiasedLabel(this, "... Step Description text ...");
    descriptionLabel.setIcon(null);
    descriptionLabel.setHorizontalAlignment(SwingConstants.LEADING);
    descriptionLabel.setFont(descriptionLabel.getFont()
        .deriveFont(Font.BOLD, 12));
    descriptionLabel.setForeground(titleColor);
    // the labels organized on the panel
    buildLayout();
  }

  /** Builds and sets the layout to this <code>AssistantHeader</code>. */
  private void buildLayout() {
    // Columns: 8dlu margin, an icon cell at least 60dlu wide, a 14dlu gap and a growing text
    // column; rows put 8dlu above and below the content.
    FormLayout layout =
        new FormLayout("8dlu, center:max(60dlu;pref), 14dlu, left:pref:grow",
            "8dlu, fill:pref, 8dlu");
    CellConstraints cc = new CellConstraints();
    setLayout(layout);
    // Icon
    add(iconLabel, cc.xy(2, 2));
    // text panel
    add(buildTextPanel(), cc.xy(4, 2));
  }

  /** Builds the text panel containing the title of the step. */
  private JPanel buildTextPanel() {
    FormLayout layout = new FormLayout("left:pref:grow",
        "fill:pref, 6dlu, fill:pref");
    PanelBuilder builder = new PanelBuilder(layout);
    CellConstraints cc = new CellConstraints();
    builder.add(titleLabel, cc.xy(1, 1));
    builder.add(descriptionLabel, cc.xy(1, 3));
    // Transparent, so the gradient shows behind the text.
    builder.getPanel()
        .setOpaque(false);
    return builder.getPanel();
  }

  /** Sets the step to show. */
  public void setStep(PageLayout st) {
    step = st;
    refresh();
  }

  /** Refreshes the displayed icon and texts of the step. */
  public void refresh() {
    if (step != null) {
      ImageIcon icon =
          Document2.headerIconOf(step.getEffectiveCaption());
      // An image that did not load reports height -1 and falls back to the default header icon.
      if (icon == null || icon.getIconHeight() == -1 || icon.getIconWidth() == -1) {
        icon = headerIcon;
      }
      iconLabel.setIcon(icon);
      // The title label shows the footer and the description label shows the title; both use the
      // step's background colour as text colour.
      titleLabel.setText(step.getEffectiveFooter());
      descriptionLabel.setText(step.getEffectiveTitle());
      titleLabel.setForeground(step.getBackgroundColor());
      descriptionLabel.setForeground(step.getBackgroundColor());
    } else {
      // Without a step the header is blanked.
      iconLabel.setIcon(null);
      titleLabel.setText("");
      descriptionLabel.setText("");
    }
    validate();
    revalidate();
  }

}
