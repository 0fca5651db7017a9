/*
 * Shows one position's quantity reconciliation as a form: opening quantity, recorded additions and
 * removals, the recorded and the statement end quantity, and their difference, above a detail
 * table and a print option. setPosition binds each field to the position's balance cells and
 * subscribes to the position's difference cell and kind choice, and a change in either reruns the
 * correction-state update. When the difference is non-zero, the difference is drawn in red and the
 * correction button is enabled; pressing the button asks the position to sync its balances.
 * setPosition must come before any state update, because the update reads the current position.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.uif.component.UIFButton;
import com.beltavia.app.tool.ToolContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import javax.swing.JPanel;
import javax.swing.LayoutFocusTraversalPolicy;

public class BalanceCorrectionPanel extends JPanel implements ActionListener, PropertyChangeListener {

  private NumberField valorNrField;
  private BoundCodeField gesellschaftTitelField;
  private BoundCodeField wsArtField;

  NumberField anfangsbestandField;
  private NumberField zuAbgaengeField, endBestandErfField, endBestandAuszugField, differenzField;
  private UIFButton korrigierenButton;
  private PositionTable positionTable;
  private ModelCheckBox printNoDetailsBox;
  /**
   * Position currently bound; null until the first setPosition call, which is why both listener
   * helpers check it.
   */
  private KurslisteEditor position;
  private DateRange account;
  /**
   * Foreground the difference field had when created, restored when the difference returns to zero
   * after being shown in red.
   */
  private Color defaultColor;

  public BalanceCorrectionPanel(ToolContext model, DateRange account) {
    this.account = account;
    initComponents(model);
    layoutComponents();
    setBackground(Color.WHITE);
    setOpaque(true);
    // Focus first lands on the opening quantity field when the policy accepts it, for example when
    // it is showing, enabled and focusable; otherwise the normal layout order decides.
    setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {

      @Override
      public Component getDefaultComponent(Container aContainer) {
        if (accept(anfangsbestandField))
          return anfangsbestandField;
        return super.getDefaultComponent(aContainer);
      }
    });
    // Lets this panel supply the policy above to its descendants without being a focus cycle root
    // itself.
    setFocusTraversalPolicyProvider(true);
  }

  public void clearTable() {
    positionTable.clear();
  }

  public void setPosition(KurslisteEditor position) {
    // Runs before the field is reassigned below, so it unsubscribes from the previously bound
    // position, not the new one.
    removeListeners();
    PositionBalances b = position.getBalances();
    valorNrField.bind(b.getCountCell());
    gesellschaftTitelField.bind(b.getOwnerCell());
    wsArtField.bind(position.getKindChoice());
    anfangsbestandField.bind(b.getOpeningQuantity());
    zuAbgaengeField.bind(b.getZuAbgaengeField());
    endBestandErfField.bind(b.getEndQuantity());
    endBestandAuszugField.bind(b.getQuantityCell());
    differenzField.bind(b.getDifference());
    printNoDetailsBox.bindModel(b.getPrintNoDetailsField());
    // Assigned only after binding; updateCorrectionState and addListeners both read this field, so
    // it must be set before they run.
    this.position = position;
    updateCorrectionState();
    addListeners();
  }

  private void initComponents(ToolContext model) {
    valorNrField = new NumberField("valorNrZuAb", (byte) 4);
    gesellschaftTitelField = new BoundCodeField("GesellschaftTitelZuAb");
    wsArtField = new BoundCodeField("WsArtZuAb");
    anfangsbestandField = new NumberField("Anfangsbestand", (byte) 1);
    zuAbgaengeField = new NumberField("ZuAbgaenge", (byte) 1);
    endBestandErfField = new NumberField("EndBestandErf", (byte) 1);
    endBestandAuszugField = new NumberField("EndBestandAuszug", (byte) 1);
    differenzField = new NumberField("Differenz", (byte) 1);
    // Captured before any state update can colour the field red, so it holds the look-and-feel
    // colour.
    defaultColor = differenzField.getForeground();
    korrigierenButton = new UIFButton("Korrigieren");
    // Stays disabled until a bound position shows a non-zero difference.
    korrigierenButton.setEnabled(false);
    korrigierenButton.addActionListener(this);
    positionTable = new PositionTable(TableFactory.buildDepositTable(model));
    printNoDetailsBox = new ModelCheckBox(Messages.getString("cbPrintNoDetails"));
  }

  private void addListeners() {
    if (position != null) {
      position.getBalances().getDifference().addListener(this);
      position.getKindChoice().addListener(this);
    }
  }

  private void removeListeners() {
    if (position != null) {
      position.getBalances().getDifference().removeListener(this);
      position.getKindChoice().removeListener(this);
    }
  }

  private void layoutComponents() {
    // Seven columns: labels in 1, value fields in 3 and 5 with at least 60dlu each, and a growing
    // column 7 that gives separators and the table the remaining width; row 21 grows to hold the
    // table.
    FormLayout layout = new FormLayout("fill:pref, " // 1
        + "4dlu, fill:[60dlu,pref], " // 2, 3
        + "4dlu, fill:[60dlu,pref], " // 4, 5
        + "4dlu, fill:pref:grow", // 6, 7
        "pref, " // 1
            + "2dlu, fill:pref, " // 2, 3
            + "2dlu, fill:pref, " // 4, 5
            + "2dlu, fill:pref, " // 6, 7
            + "4dlu, fill:pref, " // 8, 9
            + "2dlu, fill:pref, " // 10, 11
            + "2dlu, fill:pref, " // 12, 13
            + "2dlu, fill:pref, " // 14, 15
            + "2dlu, fill:pref, " // 16, 17
            + "2dlu, fill:pref, " // 18, 19
            + "4dlu, fill:pref:grow, " // 20, 21
            + "2dlu, pref"); // 22, 23
    // The panel itself is the builder's target, so components go straight into this panel and the
    // returned panel is this one.
    PanelBuilder builder = new PanelBuilder(layout, this);
    CellConstraints cc = new CellConstraints();

    builder.addSeparator(Messages.getString("WertpapierAngaben"), cc.xyw(1, 1, 7));
    builder.addLabel(Messages.getString("lblValorenNr"), cc.xy(1, 3));
    builder.add(valorNrField, cc.xyw(3, 3, 3));
    builder.addLabel(Messages.getString("lblGesTitel"), cc.xy(1, 5));
    builder.add(gesellschaftTitelField, cc.xyw(3, 5, 5));
    builder.addLabel(Messages.getString("lblWertschriftenart"), cc.xy(1, 7));
    builder.add(wsArtField, cc.xyw(3, 7, 3));
    builder.addSeparator(Messages.getString("Veraenderungen"), cc.xyw(1, 9, 7));

    DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
    builder.addLabel(MessageFormat.format(Messages.getString("lblAnfangsbestand"), df.format(account.getFrom())), cc.xy(1, 11));
    builder.add(anfangsbestandField, cc.xy(3, 11));

    // The count is read once here, so the label keeps the portfolio's position count from the time
    // the panel was built.
    builder.addLabel(MessageFormat.format(Messages.getString("lblErfZuAbgaenge"), Integer.toString(AppContext.getCurrentPortfolio().getPositionCount())), cc.xy(1, 13));
    builder.add(zuAbgaengeField, cc.xy(3, 13));

    builder.addLabel(MessageFormat.format(Messages.getString("lblEndbestandErf"), df.format(account.getTo())), cc.xy(1, 15));
    builder.add(endBestandErfField, cc.xy(3, 15));
    builder.addLabel(MessageFormat.format(Messages.getString("lblEndbestandAusz"), df.format(account.getTo())), cc.xy(1, 17));
    builder.add(endBestandAuszugField, cc.xy(3, 17));
    builder.add(korrigierenButton, cc.xy(5, 17));
    builder.addLabel(Messages.getString("lblDifferenz"), cc.xy(1, 19));
    builder.add(differenzField, cc.xy(3, 19));
    builder.add(Messages.createScrollPane(positionTable.getView()), cc.xyw(1, 21, 7));
    builder.add(printNoDetailsBox, cc.xy(1, 23));
    builder.getPanel();
  }

  public PositionTable getDetailTable() {
    return positionTable;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource().equals(korrigierenButton)) {
      // Only triggers the sync; button state and colour are refreshed through the listeners on the
      // difference cell and kind choice, not here.
      position.syncBalances();
      return;
    }
  }

  public void propertyChange(PropertyChangeEvent evt) {
    refreshState();
  }

  private void refreshState() {
    // Listeners are detached while updating, so cell changes made during the update are not
    // delivered back to this panel; the finally block reattaches them even if the update throws.
    removeListeners();
    try {
      updateCorrectionState();
    } finally {
      addListeners();
    }
  }

  private void updateCorrectionState() {
    // Exact comparison: any non-zero value, even a rounding residue such as 0.0001, enables
    // correction, while 0.0 and -0.0 both count as balanced. For a difference of 5, the field
    // turns red and the button is enabled.
    boolean isCorrectionRequired = position.getBalances().getDifference().getDoubleValue() != 0.0;
    korrigierenButton.setEnabled(isCorrectionRequired);
    differenzField.setForeground(isCorrectionRequired ? Color.RED : defaultColor);
    // Passes the current kind code, so the detail table follows both difference and kind changes,
    // since both paths end here.
    positionTable.refresh(PositionBalances.DETAIL_KEY, position.getKindChoice().getCode());
  }
}
