/*
 * Lists validation problems in a filterable table inside a panel that starts hidden, and keeps the
 * status icon and the error and warning counts in step with a ValidationResults object. setResults
 * attaches the results, feeds the table model and registers the panel as change listener; each
 * change refreshes labels and table and then hides or reopens the details. AppConfig chooses
 * between the compact and bordered layouts, and between toggle buttons and check box links; these
 * settings are read again at each call site. resultAt maps table rows to entries through the
 * current filter for navigation and messages.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.uif.component.UIFButton;
import com.beltavia.app.tool.InstanceComponent;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel that lists the tax checker's validation problems and lets the user
 * navigate to them. The panel is shown when the user selects the error or
 * warning indicator.
 */
public class TaxCheckerPanel implements InstanceComponent, ActionListener, ChangeListener {

  private static final Logger logger = Logger.getLogger(TaxCheckerPanel.class.getName());

  private static final ImageIcon okIcon = IconLoader.getIcon("TaxChecker_OK.icon");
  private static final ImageIcon okMenuIcon = IconLoader.getIcon("TaxChecker_OK_menu.icon");
  private static final ImageIcon errorIcon = IconLoader.getIcon("TaxChecker_ERR.icon");
  private static final ImageIcon errorMenuIcon = IconLoader.getIcon("TaxChecker_ERR_menu.icon");
  private static final ImageIcon warningIcon = IconLoader.getIcon("TaxChecker_WARN.icon");
  private static final ImageIcon warningMenuIcon = IconLoader.getIcon("TaxChecker_WARN_menu.icon");
  private static final ImageIcon closeIcon = IconLoader.getIcon("CloseTaxChecker.icon");

  JComponent rootPanel;
  private UIFButton closeButton;

  private Element2 validator = null;
  private ValidationResults results = null;
  /**
   * Set at once by show and hide, while the root panel's real visibility changes later on the
   * event thread.
   */
  private boolean showing = false;

  ErrorTable table;
  ProblemTableModel tableModel;
  private JComponent summaryPanel;
  private CheckBoxItem errorsLink;
  private CheckBoxItem warningsLink;
  private Action statusAction;
  private TableSelectionHandler tableHandler;
  /**
   * References of the problem last navigated to, or null after navigating to nothing.
   */
  private List selection = null;
  private InstanceContext context;
  /**
   * Either the toggle listeners or this panel itself, depending on the toggle-button setting;
   * dispose uses them to unregister.
   */
  private ActionListener errorsListener, warningsListener;
  /**
   * Created only when toggle buttons are configured, otherwise null.
   */
  ActionToggleButton errorsToggle;
  ActionToggleButton warningsToggle;
  private ValidationTask validationTask = null;
  private ValidationThread validationThread;

  public TaxCheckerPanel(InstanceContext context) {
    this.context = context;


    // Must run before either panel builder, since both place the table created here.
    initComponents();


    if (AppConfig.getInstance().isCompactLayout()) {
      rootPanel = buildButtonPanel();
    } else {
      rootPanel = buildLegacyPanel();
    }

    rootPanel.setVisible(false);
  }

  public InstanceContext getContext() {
    return context;
  }

  public JComponent getComponent() {
    return rootPanel;
  }

  /**
   * With toggle buttons, it selects errors when any exist, else warnings, and does nothing when
   * neither exists; this path requires setResults to have run. Without toggle buttons, it shows
   * the panel with the filter the table already has.
   */
  public void toggleDisplay() {
    if (AppConfig.getInstance().useToggleButtons()) {
      if (results.hasErrors()) {
        errorsToggle.setSelected(true);
        showErrors();
      } else if (results.hasWarnings()) {
        warningsToggle.setSelected(true);
        showWarnings();
      }
    } else {
      refreshAttachments();
      setPanelVisible(true);
      showing = true;
    }
  }

  public void showErrors() {
    refreshAttachments();
    table.setFilter(ProblemFilter.SHOW_ERRORS);
    setPanelVisible(true);
    showing = true;
  }

  public void showWarnings() {
    refreshAttachments();
    table.setFilter(ProblemFilter.SHOW_WARNINGS);
    setPanelVisible(true);
    showing = true;

    // Queues a table repaint on the event thread after the switch to the warning filter.
    SwingUtilities.invokeLater(new RepaintTask(this));
  }

  private void refreshAttachments() {
    if (AppConfig.getInstance().isAttachmentsEnabled() && getContext().getAttachmentsManager().needsRefresh()) {
      getContext().getAttachmentsManager().refresh();
    }
  }

  public void hideDetails() {
    showing = false;
    setPanelVisible(false);
    getContext().getNavigator().reset();
    table.clearSelection();
  }

  /**
   * A new thread posts the change to the Swing event thread, so this returns before the panel is
   * actually shown or hidden.
   */
  private void setPanelVisible(boolean visible) {
    new VisibilityThread(this, visible).start();
  }

  public boolean isShowing() {
    return showing;
  }

  private void initComponents() {
    // updateStatusIcon checks this for null before use.
    statusAction = getContext().getActionManager().getAction("taxCheckerStatus");
    tableModel = new ProblemTableModel();
    table = new ErrorTable(tableModel, getContext().getNavigator(), this);

    tableHandler = new TableSelectionHandler(this, table);

    // close button
    closeButton = new UIFButton(closeIcon);
    closeButton.setToolTipText(localize("ButtonCloseTooltip"));
    closeButton.addActionListener(this);
    closeButton.setOpaque(false);
    sizeButton(closeButton);

    // The links must exist before buildSummary, which places either them or the toggle buttons
    // created alongside them.
    errorsLink = createErrorsLink();
    warningsLink = createWarningsLink();
    summaryPanel = buildSummary();
  }


  /**
   * Setting the minimum, preferred and maximum sizes all to 14 by 14 pixels keeps the layout from
   * stretching the close button.
   */
  private void sizeButton(JComponent component) {
    Dimension dimension = new Dimension(14, 14);
    component.setMinimumSize(dimension);
    component.setPreferredSize(dimension);
    component.setMaximumSize(dimension);
  }

  /**
   * Looks up TaxChecker.<name>.text in the Framework bundle; for example, ErrorDescription reads
   * TaxChecker.ErrorDescription.text.
   */
  static String localize(String s) {
    return ResourceBundles.getString("Framework", "TaxChecker." + s + ".text");
  }

  /**
   * One growing column; the rows are a 2dlu gap, then the table's scroll component filling the
   * remaining height.
   */
  private JComponent buildLegacyPanel() {
    FormLayout layout = new FormLayout("fill:1dlu:grow", "2dlu, fill:pref:grow");
    BorderPanel borderPanel = new BorderPanel(layout);
    PanelBuilder builder = new PanelBuilder(layout, borderPanel);
    CellConstraints constraints = new CellConstraints();
    builder.add(table.createScrollComponent(), constraints.xy(1, 2));
    return builder.getPanel();
  }

  private JComponent buildButtonPanel() {
    FormLayout layout = new FormLayout("fill:1dlu:grow", "fill:pref:grow");
    PanelBuilder builder = new PanelBuilder(layout);
    CellConstraints constraints = new CellConstraints();
    builder.add(table.createPanelWithButton(closeButton), constraints.xy(1, 1));
    
    builder.getPanel().setOpaque(false);
    builder.getPanel().setBorder(null);

    return builder.getPanel();
  }

  /**
   * The close button always hides the details. Any other source, such as a link that registered
   * this panel, toggles between shown and hidden, but only in the compact layout.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource().equals(closeButton)) {
      hideDetails();
    } else {
      if (AppConfig.getInstance().isCompactLayout()) {
        if (!isShowing()) {
          toggleDisplay();
        } else {
          hideDetails();
        }
      }
    }
  }

  /**
   * Attaches and activates the new results, fills the model, and in toggle-button mode replaces
   * the background validation task and thread before registering for change events. Labels and
   * status icon are updated at once, so they reflect the counts before any change arrives.
   */
  public void setResults(ValidationResults results) {
    results.attach(this);
    this.results = results;
    tableModel.setProblems(results);
    this.results.setActive(true);

    if (AppConfig.getInstance().useToggleButtons()) {
      // Stops and disposes of any previous task and thread before their fields are overwritten.
      stopTasks();
      validationTask = new ValidationTask();
      validationThread = new ValidationThread(this, validationTask);
      validationThread.start();
    }

    this.results.addChangeListener(this);
    updateStatusIcon();
    updateLabels();
  }

  /**
   * Called when the validation results change. Updates the labels and the
   * table; hides the details when no problems remain, otherwise shows them in
   * the compact layout.
   */
  public void stateChanged(ChangeEvent event) {
    stopValidation();

    updateLabels();
    refreshTable();

    // With no problems left, the navigator is refreshed; if the details were showing, they are
    // hidden, and in toggle-button mode the status bar selection is reset so no toggle stays
    // selected for an empty list.
    if (results.totalCount() == 0) {
      getContext().getNavigator().refresh();

      if (isShowing()) {
        if (AppConfig.getInstance().useToggleButtons()) {
          getContext().getStatusBarPanel().resetSelection();
        }
        hideDetails();
      }
    } else if (AppConfig.getInstance().isCompactLayout()) {
      // In the compact layout, any remaining problem reopens the details through toggleDisplay.
      toggleDisplay();
    }
  }

  /**
   * In toggle-button mode this requires setResults to have created validationTask.
   */
  private void stopValidation() {
    if (AppConfig.getInstance().useToggleButtons()) {
      validationTask.cancel();
    }
  }

  /**
   * Refreshes every form row, then marks the cells referenced by errors and then by warnings, so a
   * cell referenced by both gets WARNING set last. Failures are logged, not thrown.
   */
  public void revalidateForms() {
    try {
      for (FormRow formRow : getContext().getFormListHolder().getFormList().getRows()) {
        formRow.refreshContent();
      }

      markRows(getResults().errorsList(), Severity.ERROR);
      markRows(getResults().warningsList(), Severity.WARNING);
    } catch (Exception error) {
      logger.log(Level.WARNING, "TaxChecker.revalidateForms. Error: " + error, error);
    }
  }

  /**
   * Does nothing until results are set. Toggle mode sets counted text and icons on the toggles;
   * otherwise the links read the localized word and count, for example the word for errors then 3,
   * and the summary hides while the total is 0.
   */
  private void updateLabels() {
    if (results != null) {
      if (AppConfig.getInstance().useToggleButtons()) {
        errorsToggle.setText(errorText(results.errorCount()));
        warningsToggle.setText(warningText(results.warningCount()));
        errorsToggle.setIcon(errorsIcon(results.errorCount()));
        warningsToggle.setIcon(warningsIcon(results.warningCount()));
      } else {
        errorsLink.setText(localize("Word_Errors") + " " + results.errorCount());
        warningsLink.setText(localize("Word_Warnings") + " " + results.warningCount());
        summaryPanel.setVisible(results.totalCount() > 0);
      }
    }
  }

  /**
   * An active navigator is reset before the model fires a full data change, and the view scrolls
   * to the top only while the details are showing.
   */
  private void refreshTable() {
    if (getContext().getNavigator().isActive()) {
      getContext().getNavigator().reset();
    }

    tableModel.fireTableDataChanged();

    if (isShowing()) {
      scrollToFirstRow();
    }
  }

  /**
   * Scrolls the table to the first row.
   */
  void scrollToFirstRow() {
    try {
      if (tableModel.getRowCount() > 0) {
        TableScroller.scrollToRow(table, 0);
      }
    } catch (Exception error) {
      logger.log(Level.WARNING, "TaxChecker.scrollToFirstRow. Error: " + error);
    }
  }

  /**
   * If there has been a change to the validation results update the image for
   * the StatusIcon. This will be either the ok status, an error or a warning.
   */
  public void updateStatusIcon() {
    // Errors take priority over warnings, and null results or no problems give the OK icons. The
    // small icon and the menu icon are always set as a pair.
    if (statusAction != null) {
      if (results != null && results.hasErrors()) {
        statusAction.putValue(Action.SMALL_ICON, errorIcon);
        statusAction.putValue("smallMenuIcon", errorMenuIcon);
      } else if (results != null && results.hasWarnings()) {
        statusAction.putValue(Action.SMALL_ICON, warningIcon);
        statusAction.putValue("smallMenuIcon", warningMenuIcon);
      } else {
        statusAction.putValue(Action.SMALL_ICON, okIcon);
        statusAction.putValue("smallMenuIcon", okMenuIcon);
      }
    }
  }

  public ValidationResults getResults() {
    return results;
  }

  /**
   * index is a row of the filtered table, not of the full results list, because resultAt reads it
   * through the current filter.
   */
  public void showEntry(int index, boolean navigate) {
    navigateTo(resultAt(index), navigate);
  }

  /**
   * A null entry clears the selection and resets the navigator. Otherwise the message is shown,
   * and if the entry has a cell, the navigator scrolls to its bound field.
   */
  void navigateTo(ValidationEntry result, boolean navigate) {
    if (result != null) {
      showMessage(result);

      EditableCell2 errorCell = result.getCell();

      if (errorCell != null) {
        Navigator navigator = getContext().getNavigator();
        int row = -1;
        int column = -1;

        if (result.getLine() > 0) {
          row = result.getLine() - 1;
        }
        if (result.getColumn() >= 0) {
          column = result.getColumn();
        }

        setSelection(result.getReferences());
        navigator.begin();
        navigator.setTransient(navigate);

        navigator.scrollTo(getNamespaceKey(navigator.boundField(errorCell)), row, column);
        table.requestFocusInWindow();
      }
    } else {
      setSelection((List) null);
      getContext().getNavigator().reset();
    }
  }

  /**
   * The title is the localized description plus " - " and a severity word for errors and warnings
   * only; other severities keep the bare title. Details follow on a new line when configured.
   */
  void showMessage(ValidationEntry result) {
    if (result != null) {
      String title = localize("ErrorDescription");

      if (result.getSeverity() == Severity.ERROR) {
        title += " - " + localize("Word_Error");
      } else if (result.getSeverity() == Severity.WARNING) {
        title += " - " + localize("Word_Warning");
      }

      String message = result.getMessage();

      if (AppConfig.getInstance().showDetails()) {
        message += "\n";
        message += result.getDetails();
      }

      getContext().getMainModule().showInfo(title, message);
    }
  }

  /**
   * Returns the cell's path, logging a warning if it has no namespace.
   */
  public static String getNamespaceKey(EditableCell2 cell) {
    // The id is returned even when it fails the namespace check; the new Exception only gives the
    // log entry a stack trace.
    String key = cell.getId();
    
    if (!Element2.isValidNamespace(key)) {
      logger.log(Level.WARNING, "Value does not have a namespace: " + cell.getId(), new Exception());
    }
    
    return key;
  }

  /**
   * The compact layout starts with a growing column that pushes both items right; the other starts
   * with a 4dlu gap. Columns 2 and 4 hold the error and warning items.
   */
  private JComponent buildSummary() {
    FormLayout layout;
    if (AppConfig.getInstance().isCompactLayout()) {
      layout = new FormLayout("1dlu:grow, pref, 4dlu, pref, 4dlu", "fill:pref");
    } else {
      layout = new FormLayout("4dlu, pref, 4dlu, pref, 4dlu", "fill:pref");
    }
    PanelBuilder builder = new PanelBuilder(layout);
    CellConstraints constraints = new CellConstraints();
    builder.getPanel().setOpaque(false);

    if (AppConfig.getInstance().useToggleButtons()) {   
      builder.add(errorsToggle, constraints.xy(2, 1));
      builder.add(warningsToggle, constraints.xy(4, 1));
    } else {
      builder.add(errorsLink, constraints.xy(2, 1));
      builder.add(warningsLink, constraints.xy(4, 1));
      builder.getPanel().setBorder(new InsetBorder(2));
    }

    return builder.getPanel();
  }

  public Component getSummaryComponent() {
    return summaryPanel;
  }

  /**
   * Maps a view row to an entry through the table's filter; for example, row 0 under SHOW_ERRORS
   * is the first error. Returns null for -1, for missing results or for any other filter.
   */
  ValidationEntry resultAt(int index) {
    if (results != null && index != -1) {
      if (table.getFilter() == ProblemFilter.SHOW_ALL) {
        return results.entryAt(index);
      } else if (table.getFilter() == ProblemFilter.SHOW_ERRORS) {
        return results.errorAt(index);
      } else if (table.getFilter() == ProblemFilter.SHOW_WARNINGS) {
        return results.warningAt(index);
      }
    }
    return null;
  }

  public List getSelection() {
    return selection;
  }

  void setSelection(List selection) {
    this.selection = selection;
  }

  /**
   * The task is stopped and disposed of before the thread is finished; anything thrown while
   * finishing the thread is swallowed.
   */
  private void stopTasks() {
    if (validationTask != null) {
      validationTask.stop();
      validationTask.dispose();
      validationTask = null;
    }
    if (validationThread != null) {
      try {
        validationThread.finish();
        validationThread = null;
      } catch (Throwable error) {
      }
    }
  }

  /**
   * Dispose of the TaxCheckerPanel.
   *
   */
  public void dispose() {
    statusAction = null;
    stopTasks();

    if (rootPanel != null) {
      rootPanel.removeAll();
      rootPanel = null;
    }
    
    if (table != null) {
      table.dispose();
      tableModel = null;      
      table = null;
    }
    
    if (tableHandler != null) {
      tableHandler.detach();
      tableHandler = null;
    }
    
    if (closeButton != null) {
      closeButton.removeActionListener(this);
      closeButton = null;
    }
    
    if (errorsLink != null) {
      errorsLink.removeActionListener(errorsListener);
      errorsLink = null;
    }
    
    if (warningsLink != null) {
      warningsLink.removeActionListener(warningsListener);
      warningsLink = null;
    }
    
    if (errorsToggle != null) {
      errorsToggle.removeActionListener(errorsListener);
      errorsToggle = null;
      errorsListener = null;      
    }

    if (warningsToggle != null) {
      warningsToggle.removeActionListener(warningsListener);
      warningsToggle = null;
      warningsListener = null;
    }

    errorsListener = null;
    warningsListener = null;
    summaryPanel = null;
    selection = null;
    context = null;
  }
  
  /**
   * Always builds the check box link, whose action also backs the toggle button in toggle mode.
   * The compact layout seeds the text as the localized word plus 00; the other layout uses the
   * no-errors text.
   */
  private CheckBoxItem createErrorsLink() {
    String text = AppConfig.getInstance().isCompactLayout() ? localize("Word_Errors") + "00" : errorText(0);
    ImageIcon icon = AppConfig.getInstance().isCompactLayout() ? errorMenuIcon : errorMenuIcon;
    CheckBoxItem link = new CheckBoxItem(text);
    link.setIcon(icon);

    // In toggle mode ErrorsToggleListener handles presses; otherwise the link sends them to this
    // panel's actionPerformed.
    if (AppConfig.getInstance().useToggleButtons()) {
      errorsToggle = new ActionToggleButton(link.getAction());
      errorsListener = new ErrorsToggleListener(this);
      errorsToggle.addActionListener(errorsListener);
    } else {
      errorsListener = this;
      link.addActionListener(errorsListener);
    }

    return link;
  }

  private CheckBoxItem createWarningsLink() {
    String text = AppConfig.getInstance().isCompactLayout() ? localize("Word_Warnings") + "00" : warningText(0);
    ImageIcon icon = AppConfig.getInstance().isCompactLayout() ? warningMenuIcon : warningMenuIcon;
    CheckBoxItem link = new CheckBoxItem(text);
    link.setIcon(icon);

    if (AppConfig.getInstance().useToggleButtons()) {
      warningsToggle = new ActionToggleButton(link.getAction());
      warningsListener = new WarningsToggleListener(this);
      warningsToggle.addActionListener(warningsListener);
    } else {
      warningsListener = this;
      link.addActionListener(warningsListener);
    }
    
    return link;
  }

  /**
   * Picks one of three localized forms: 0 gives the no-errors text, 1 the single form, and 4 gives
   * "4" followed by the many-errors word.
   */
  private String errorText(int count) {
    if (count == 0) {
      return localize("Link_No_Errors");
    } else if (count == 1) {
      return localize("Link_One_Error");
    } else {
      return String.valueOf(count) + " " + localize("Link_Many_Errors");
    }
  }

  private String warningText(int count) {
    if (count == 0) {
      return localize("Link_No_Warnings");
    } else if (count == 1) {
      return localize("Link_1_Warning");
    } else {
      return String.valueOf(count) + " " + localize("Link_Many_Warnings");
    }
  }

  /**
   * A positive count colours the errors icon from the theme; the cast requires the factory icon to
   * be an AbstractVectorIcon.
   */
  private Icon errorsIcon(int count) {
    if (count > 0) {
      Color color = ThemeManager.getInstance().getColor(ThemeKey.TAX_CHECKER_ICON_HAS_ERRORS, ThemeProperty.BUTTON_DEFAULT);
      AppIcon icon = IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_HAS_ERRORS);
      ((AbstractVectorIcon) icon).setColor(color);
      return icon;
    } else {
      return IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_OK);
    }
  }

  private Icon warningsIcon(int count) {
    if (count > 0) {
      return IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_HAS_WARNINGS);
    } else {
      return IconFactory.getInstance().getIcon(IconKey.TAX_CHECKER_OK);
    }
  }

  /**
   * For each problem, it converts the line to a 0-based row as navigateTo does. Then, for each
   * referenced cell, it finds the form row holding the bound field and sets the severity on that
   * row's cell.
   */
  private void markRows(List<ValidationEntry> problems, Severity severity) {
    Navigator navigator = getContext().getNavigator();
    MainModule mainModule = getContext().getMainModule();

    for (ValidationEntry problem : problems) {
      int row = -1;
      int column = -1;

      if (problem.getLine() > 0) {
        row = problem.getLine() - 1;
      }

      if (problem.getColumn() >= 0) {
        column = problem.getColumn();
      }
      List<EditableCell2> references = problem.getReferences();

      if (references != null) {
        for (EditableCell2 reference : references) {
          EditableCell2 cell = navigator.boundField(reference);
          FormRow formRow = navigator.findRow(cell.getId(), row, column);
          if (formRow != null) {
            // The field id's position in the form's field list picks the cell; an id missing from
            // the list falls back to cell 0.
            int index = mainModule.getForm(formRow.getFormId(), formRow.getFormIndex()).getFields().indexOf(cell.getId());

            if (index == -1) {
              index = 0;
            }
            formRow.cell(index).setSeverity(severity);
          }
        }
      }
    }
  }
}
