/*
 * Lets the user add one security to a portfolio in one of two modes chosen by inputModeToggle. In
 * Kursliste mode the user searches titels, picks a valor and edits it on the Erfassung tab through
 * kurslisteEditor; in manual mode a category checkbox loads freeEditor, uebrigeEditor or
 * edelmetallEditor. If the Kursliste cannot be loaded, the constructor returns before any editor
 * exists and showDialog cancels instead of showing. Every button and both combos report to
 * actionPerformed, where accepting validates, copies the active editor into the portfolio model,
 * and then either closes or moves the holder on to the next portfolio. applyResult goes the other
 * way, picking mode and panel from the stored security's type.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.ApplicationInfo;
import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.Timing;
import com.beltavia.app.tool.ToolContext;
import com.beltavia.app.tool.UtcInstanceContext;
import com.beltavia.tm.model.CH.KLUtil;
import com.beltavia.tm.model.CH.ListEntry;
import com.beltavia.tm.model.CH.TitelEntry;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry;
import com.beltavia.tm.model.CH.ValorEntry2;
import com.beltavia.utc.calc.core.ITaxRegistry;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Dialog for entering a security, either by searching the Kursliste or manually without it.
 */
public class SecurityEntryDialog extends KurslisteDialog
         implements ActionListener
{
   private static final Logger  logger = Logger.getLogger(SecurityEntryDialog.class.getName());
   /**
    * One shared DLU7 border, applied to each tab page as well as to kategorienPanel and
    * zuAbgaengePanel.
    */
   private static final Border  border = Borders.DLU7_BORDER;
   //
   private List                         titelList;
   /**
    * Backing lists of the titel and valor tables (titelList above plays the same role). Selected
    * row indices point into them, and each is null when its table is empty, so the selection
    * getters check bounds against the list.
    */
   private List                         valorList;
   /**
    * Package-visible so SearchRunner can switch its event suppression off during a search and
    * restore it afterwards.
    */
   TitelTable                           titelTable;
   ValorTable                           valorTable;
   private HeaderPanel                  headerPanel;
   private FooterPanel                  footerPanel;
   private CardPanel                    cardPanel;
   private TabbedPane                   wertpapierTabs;
   private TabbedPane                   kurslisteTabs;
   private SecurityDetailPanel          erfassungPanel;
   private KurslisteEditor              kurslisteEditor;
   private CardPanel                    kategorienPanel;
   private SecurityDetailPanel          defaultPanel;
   private SecurityDetailPanel2         uebrigePanel;
   private SecurityPositionPanel        edelmetallPanel;
   private BalanceCorrectionPanel       zuAbgaengePanel;
   /**
    * Manual editor for equities and bonds; both defaultPanel and zuAbgaengePanel show it, and the
    * equity and bond category actions load their details into it.
    */
   KurslisteEditor                      freeEditor;
   /**
    * Manual editors for the other-securities and precious-metal categories, loaded by
    * OtherCategoryAction and PreciousMetalAction respectively.
    */
   TaxAccountForm                       uebrigeEditor;
   CoinValuation                        edelmetallEditor;
   private ToolButton                   kurslisteToggleButton;
   /**
    * True in Kursliste mode and false in manual mode; most methods branch on it to choose
    * kurslisteTabs and kurslisteEditor or wertpapierTabs and freeEditor.
    */
   private BooleanCell                  inputModeToggle;
   private ToolButton                   searchButton;
   ToolButton                           acceptButton;
   private ToolButton                   acceptPlusButton;
   private ToolButton                   cancelButton;
   private ToolButton                   cancelPlusButton;
   ToolButton                           continueButton;
   private JComponent                   editButtonBar;
   private JComponent                   viewButtonBar;
   /**
    * Holds viewButtonBar and editButtonBar; updateButtons decides which one is visible from the
    * selected tab page.
    */
   private CardPanel                    buttonCards;
   SearchField                          searchField;
   private JComboBox                    gruppenCombo;
   private JComboBox                    artenCombo;
   private JCheckBox                    onlineCheckBox;
   /**
    * Wrapper around the filter bar and both tables; it stays hidden until a search leaves a valor
    * selected.
    */
   JComponent                           resultPanel;
   /**
    * Reporting period from the document's start date to its end date, handed to every panel and
    * editor.
    */
   private DateRange                    zeitraum;
   /**
    * Holder of the portfolio being edited; accepting resets it, and the plus variant asks it for
    * the next portfolio.
    */
   private PortfolioHolder              wizard;


   /**
    * The components are built first, because the editors read their cell tables from panels that
    * initComponents creates. The order below matters: editors, then their panels, then listeners
    * on editor cells.
    */
   public SecurityEntryDialog(InstanceContext context, PortfolioHolder holder, ReportContext reportContext)
   {
      super(context, holder.getPortfolio(), reportContext);
      setTitle(ApplicationInfo.getInstance().getTitle());
      wizard = holder;

      DocumentContext mm = context.getMainModule().getDocument();
      zeitraum = new DateRange(mm.getStartDate(), mm.getEndDate());

      initComponents();

      if (!isLoaded())
      {
         return;
      }

      // The cast requires a UtcInstanceContext; every editor gets the same tax registry, Kursliste
      // and period.
      ITaxRegistry taxRegistry = ((UtcInstanceContext) context).getUtcContext().getTaxRegistry();

      CellTable mainModel = erfassungPanel.getStockBinder().getTableHost().getCellTable();
      CellTable detailModel = erfassungPanel.getNwBinder().getTableHost().getCellTable();
      CellTable corrModel = zuAbgaengePanel.getDetailTable().getTableHost().getCellTable();

      // kurslisteEditor edits the Erfassung tab, using erfassungPanel's stock and detail tables,
      // and its balances come from zuAbgaengePanel's detail table.
      kurslisteEditor = new KurslisteEditor(taxRegistry, mainModel, detailModel, getKursliste(), zeitraum);
      kurslisteEditor.setActive(true);
      kurslisteEditor.setBalances(new PositionBalances(corrModel, zeitraum));
      erfassungPanel.setPosition(kurslisteEditor);

      CellTable model1 = defaultPanel.getStockBinder().getTableHost().getCellTable();
      CellTable model2 = defaultPanel.getNwBinder().getTableHost().getCellTable();
      // freeEditor drives the manual DefaultName card and, through zuAbgaengePanel, the Zu- und
      // Abgänge page.
      freeEditor = new KurslisteEditor(taxRegistry, model1, model2, getKursliste(), zeitraum);
      freeEditor.setActive(true);
      defaultPanel.setPosition(freeEditor);
      CellTable model3 = zuAbgaengePanel.getDetailTable().getTableHost().getCellTable();
      freeEditor.setBalances(new PositionBalances(model3, zeitraum));
      zuAbgaengePanel.setPosition(freeEditor);

      uebrigeEditor = new TaxAccountForm(taxRegistry, getKursliste(), zeitraum);
      uebrigePanel.setSecurity(uebrigeEditor);

      edelmetallEditor = new CoinValuation(taxRegistry, getKursliste(), zeitraum);
      edelmetallPanel.populate(edelmetallEditor);

      // Registered last because the listeners attach to cells of freeEditor and uebrigeEditor,
      // which exist only from here on.
      registerEditorListeners();
   }


   /**
    * updateButtons reads exactly these two cells to pick the DA suffix, so a change in either one
    * must refresh the title and the button labels.
    */
   private void registerEditorListeners()
   {
      PropertyRefreshListener listener = new PropertyRefreshListener(this);
      freeEditor.getForeignFlag().addValueListener(listener);
      uebrigeEditor.getCurrencyChoice().addValueListener(listener);
   }


   /**
    * Shows the dialog only if the Kursliste could be loaded, otherwise closes it.
    */
   @Override
   public void showDialog()
   {
      if (isLoaded())
      {
         // Added on each successful show so that the search field gets focus once the window has
         // opened.
         addWindowListener(new SearchWindowListener(this));
         super.showDialog();
      }
      else
      {
         super.cancelDialog();
      }
   }


   /**
    * If loadKursliste fails, the method returns at once and every component field stays null; the
    * constructor checks isLoaded before going further.
    */
   private void initComponents()
   {
      if (!loadKursliste())
      {
         return;
      }

      // Komponenten erzeugen

      headerPanel = new HeaderPanel();
      cardPanel = new CardPanel(this);

      wertpapierTabs = new TabbedPane();
      wertpapierTabs.setStyled(true);
      wertpapierTabs.setTabGap(0);
      // Tab changes in either pane call updateButtons, which switches the visible button bar and
      // recomputes the DA suffix.
      wertpapierTabs.addTabChangeListener(new StateRefreshListener(this));

      kurslisteTabs = new TabbedPane();
      kurslisteTabs.setStyled(true);
      kurslisteTabs.setTabGap(0);
      kurslisteTabs.addTabChangeListener(new TabRefreshListener(this));

      searchField = new SearchField(40, "Valoren-Nummern oder ISIN oder Titel");
      // Pressing Enter in the text field starts a search, just like the magnifier button does.
      searchField.getTextField().addActionListener(new SearchAction(this));

      // The dialog starts in Kursliste mode; ModeChangeListener reacts to every later change of
      // this cell.
      inputModeToggle = new BooleanCell("InputModeWithKursliste", true);
      inputModeToggle.addValueListener(new ModeChangeListener(this));

      kurslisteToggleButton = new ToolButton();
      kurslisteToggleButton.setText("Erfassung ohne Kursliste");
      kurslisteToggleButton.addActionListener(this);

      searchButton = new SearchToggleButton(this);
      searchButton.setIconKey(IconKey.MAGNIFIER_GLASS);
      searchButton.setToolTipText("Suche in Kursliste");
      searchButton.addActionListener(this);
      addToolButton(searchButton);

      gruppenCombo = new JComboBox<Object>(buildGruppenItems());
      gruppenCombo.setUI(new ValorComboUI());
      gruppenCombo.setRenderer(new CheckBoxRenderer(this));
      gruppenCombo.addActionListener(this);

      artenCombo = new JComboBox<Object>();
      artenCombo.setUI(new ValorComboUI());
      artenCombo.setRenderer(new CheckBoxRenderer(this));
      artenCombo.addActionListener(this);
      // Stays disabled until onGruppenSelected loads a group with more than one item.
      artenCombo.setEnabled(false);

      onlineCheckBox = new JCheckBox(translate("cbOnline"));
      onlineCheckBox.setEnabled(false);
      onlineCheckBox.setOpaque(false);

      titelTable = TableBuilders.createTitelTable(this);
      valorTable = TableBuilders.createValorTable(this);
      // The valor selection drives the continue button. This listener is registered before the
      // buttons exist, which ValorSelectionListener tolerates.
      valorTable.getSelectionModel().addListSelectionListener(new ValorSelectionListener(this));

      erfassungPanel = new SecurityDetailPanel((ToolContext) getContext(), zeitraum);

      kategorienPanel = new CardPanel(this);
      kategorienPanel.setBackground(Color.WHITE);
      defaultPanel = new SecurityDetailPanel((ToolContext) getContext(), zeitraum);
      zuAbgaengePanel = new BalanceCorrectionPanel((ToolContext) getContext(), zeitraum);
      uebrigePanel = new SecurityDetailPanel2(zeitraum);
      edelmetallPanel = new SecurityPositionPanel(zeitraum);

      // continueButton is created just before acceptButton, so ValorSelectionListener, which tests
      // acceptButton for null, never reaches a null continueButton.
      continueButton = new ToolButton();
      acceptButton = new ToolButton();
      acceptButton.setButtonStyle(ButtonStyle.PRIMARY);
      acceptButton.setText(translate("btnAccept"));
      acceptButton.addActionListener(this);

      acceptPlusButton = new ToolButton();
      acceptPlusButton.setText(translate("btnAccept") + "++");
      acceptPlusButton.addActionListener(this);

      continueButton.setButtonStyle(ButtonStyle.PRIMARY);
      continueButton.setText(translate("btnContinue"));
      continueButton.addActionListener(this);
      // ValorSelectionListener enables it once a valor row is selected, and clearResults disables
      // it again.
      continueButton.setEnabled(false);

      cancelButton = new ToolButton();
      cancelButton.setText(translate("btnCancel"));
      cancelButton.addActionListener(this);

      cancelPlusButton = new ToolButton();
      cancelPlusButton.setText(translate("btnCancel"));
      cancelPlusButton.addActionListener(this);

      // Komponenten formatieren

      ButtonBarBuilder startBuilder = new ButtonBarBuilder();
      // View bar for the selection page: mode toggle on the left, then glue, then cancel and
      // continue on the right.
      startBuilder.addFixed(kurslisteToggleButton);
      startBuilder.addGlue();
      startBuilder.addGridded(cancelButton);
      startBuilder.addUnrelatedGap();
      startBuilder.addGridded(continueButton);
      viewButtonBar = startBuilder.getPanel();
      viewButtonBar.setOpaque(false);

      // Edit bar for the later pages: cancel, accept-plus for entering another security right
      // away, and accept.
      ButtonBarBuilder editBuilder = new ButtonBarBuilder();
      editBuilder.addGlue();
      editBuilder.addFixed(cancelPlusButton);
      editBuilder.addUnrelatedGap();
      editBuilder.addGridded(acceptPlusButton);
      editBuilder.addRelatedGap();
      editBuilder.addGridded(acceptButton);
      editButtonBar = editBuilder.getPanel();
      editButtonBar.setOpaque(false);

      buttonCards = new CardPanel(this);
      // Both bars live in buttonCards; updateButtons switches between them by setting each bar's
      // visibility.
      buttonCards.add(viewButtonBar, "CARD_ButtonBarStart");
      buttonCards.add(editButtonBar, "CARD_ButtonBarEdit");

      // Must come after the tables are created, because the result panel wraps titelTable and
      // valorTable.
      resultPanel = createResultContainer();
      resultPanel.setVisible(false);
   }


   /**
    * Appends a DA suffix to the header title and to both accept labels when an input page is
    * showing, both manual editors exist and the flag of the visible manual category is set.
    * DefaultName uses the foreign flag, UebrigeName the currency choice, and any other category
    * none. Natural persons get ' (DA-1 / R-US)', everyone else ' (DA-2 / R-US)'. Example: a
    * natural person on the DefaultName card with the foreign flag set sees the accept label
    * followed by ' (DA-1 / R-US)', and the plus button shows that same text with '++'.
    */
   final void updateButtons()
   {
      String suffix = "";

      // The editors are null until the constructor creates them, so earlier calls keep an empty
      // suffix.
      if (!isInputEmpty() && freeEditor != null && uebrigeEditor != null)
      {
         boolean flag;
         switch (getCategory())
         {
            case DefaultName:
               flag = freeEditor.getForeignFlag().getValue();
               break;
            case UebrigeName:
               flag = uebrigeEditor.getCurrencyChoice().getValue();
               break;
            default:
               flag = false;
         }

         if (flag)
         {
            suffix = AppContext.getInstance().isNaturalPerson() ? " (DA-1 / R-US)" : " (DA-2 / R-US)";
         }
      }

      headerPanel.setTitle(buildTitle() + suffix);

      acceptButton.setText(translate("btnAccept") + suffix);
      acceptPlusButton.setText(translate("btnAccept") + suffix + "++");
      // Page 0 of the active tab pane shows the view bar; any later page shows the edit bar.
      viewButtonBar.setVisible(isSelectionVisible());
      editButtonBar.setVisible(isResultVisible());
   }


   private boolean isSelectionVisible()
   {
      if (inputModeToggle.getValue())
      {
         return kurslisteTabs.getSelectedPage() == 0;
      }
      else
      {
         return wertpapierTabs.getSelectedPage() == 0;
      }
   }


   private boolean isResultVisible()
   {
      if (inputModeToggle.getValue())
      {
         return kurslisteTabs.getSelectedPage() > 0;
      }
      else
      {
         return wertpapierTabs.getSelectedPage() > 0;
      }
   }


   /**
    * Kursliste mode keeps the superclass title; manual mode shows a fixed caption instead.
    */
   @Override
   protected String buildTitle()
   {
      return inputModeToggle.getValue()
         ? super.buildTitle()
         : "Erfassung ohne Kursliste";
   }


   /**
    * Releases the Kursliste and clears the manual panels before the superclass saves and closes.
    */
   @Override
   public void saveAndClose()
   {
      releaseKursliste();
      defaultPanel.release();
      zuAbgaengePanel.clearTable();
      super.saveAndClose();
   }


   /**
    * Every opening starts in Kursliste mode; applyResult then switches to manual mode if the
    * stored security was entered without the Kursliste.
    */
   @Override
   protected void onOpen()
   {
      super.onOpen();
      inputModeToggle.setValue(true);

      // Pins defaultPanel's preferred size to the size computed now, so content loaded later does
      // not change it.
      Dimension size = new Dimension(defaultPanel.getPreferredSize());
      defaultPanel.setPreferredSize(size);

      applyResult();
   }


   /**
    * No border around the content.
    */
   @Override
   protected final Border getBorder()
   {
      return null;
   }


   /**
    * Header at the top, the mode cards in the centre and the button cards at the bottom, on an
    * opaque white background.
    */
   @Override
   protected JComponent getContentPanel()
   {
      JPanel panel = new JPanel(new BorderLayout());
      panel.add(headerPanel, BorderLayout.NORTH);
      panel.add(createCardPanel(), BorderLayout.CENTER);
      panel.add(createButtonPanel(), BorderLayout.SOUTH);
      panel.setOpaque(true);
      panel.setBackground(Color.WHITE);
      return panel;
   }


   /**
    * Fills both tab panes, then adds them as cards under the names that onModeChanged shows.
    */
   private Component createCardPanel()
   {
      createSelectionTabs();
      createWertpapierTabs();
      CellConstraints cc = new CellConstraints();
      cardPanel.add(kurslisteTabs, "CARD_TabbedPaneWithKursliste");
      cardPanel.add(wertpapierTabs, "CARD_TabbedPaneWithoutKursliste");
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "F:P:G"));
      builder.add(cardPanel, cc.xy(1, 1));
      builder.setOpaque(false);
      return builder.getPanel();
   }


   private JComponent createSelectionTabs()
   {
      // Page indices are fixed: 0 Auswahl, 1 Erfassung, 2 Kommentar. Pages 1 and 2 start disabled,
      // and showSelectionTabs later enables the Erfassung page.
      kurslisteTabs.addPage("Auswahl", createAuswahlPanel());
      kurslisteTabs.addPage("Erfassung", createErfassungPanel());
      kurslisteTabs.addPage("Kommentar", createKommentarPanel());
      kurslisteTabs.setPageEnabled(1, false);
      kurslisteTabs.setPageEnabled(2, false);
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "F:P:G"));
      builder.add(kurslisteTabs, new CellConstraints(1, 1));
      builder.getPanel().setOpaque(false);
      return builder.getPanel();
   }


   private JComponent createWertpapierTabs()
   {
      // Page 0 lists the security types; page 1 holds the category cards and page 2 Zu- und
      // Abgänge, and both stay disabled until showCategory enables them.
      wertpapierTabs.addPage("Auswahl", createSecurityTypePanel());
      kategorienPanel.setBorder(border);
      configureFocusKeys(kategorienPanel);
      // Cards are keyed by category code, the same key showCategory uses to display one of them.
      kategorienPanel.add(defaultPanel, SecurityCategory.DefaultName.getCode());
      kategorienPanel.add(uebrigePanel, SecurityCategory.UebrigeName.getCode());
      kategorienPanel.add(edelmetallPanel, SecurityCategory.EdelmetalleName.getCode());
      wertpapierTabs.addPage("Wertpapier", kategorienPanel);
      wertpapierTabs.setPageEnabled(1, false);
      zuAbgaengePanel.setBorder(border);
      configureFocusKeys(zuAbgaengePanel);
      wertpapierTabs.addPage("Zu- und Abgänge", zuAbgaengePanel);
      wertpapierTabs.setPageEnabled(2, false);
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "F:P:G"));
      builder.add(wertpapierTabs, new CellConstraints(1, 1));
      builder.getPanel().setOpaque(false);
      return builder.getPanel();
   }


   private JComponent createAuswahlPanel()
   {
      // Search bar in row 3 and result panel in row 5, with an 8dlu gap between them; row 1 stays
      // empty as spacing.
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "P, 12dlu, P, 8dlu, P"));
      CellConstraints cc = new CellConstraints();
      builder.add(createSearchBar(), cc.xy(1, 3));
      builder.add(resultPanel, cc.xy(1, 5));
      builder.setOpaque(false);
      builder.setBorder(border);
      return builder.getPanel();
   }


   private JComponent createErfassungPanel()
   {
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "P, 12dlu, P, 8dlu, P"));
      CellConstraints cc = new CellConstraints();
      builder.add(erfassungPanel, cc.xy(1, 3));
      configureFocusKeys(erfassungPanel);
      builder.setOpaque(false);
      builder.setBorder(border);
      return builder.getPanel();
   }


   private JComponent createKommentarPanel()
   {
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "P, 12dlu, P, 8dlu, P"));
      CellConstraints cc = new CellConstraints();
      builder.addLabel("Panel'Kommentar'.", cc.xy(1, 3));
      builder.setOpaque(false);
      builder.setBorder(border);
      return builder.getPanel();
   }


   private JComponent createSearchBar()
   {
      // The growing 1px columns at both ends centre the label, field and button; the field column
      // grows from 200dlu.
      PanelBuilder builder = new PanelBuilder(new FormLayout("1px:G, P, 4dlu, 200dlu:G, 4dlu, P, 1px:G", "P"));
      CellConstraints cc = new CellConstraints();
      JLabel label = new JLabel("Suchbegriff");
      Styles.apply(label);
      Styles.apply(searchField.getTextField());
      builder.add(label, cc.xy(2, 1));
      builder.add(searchField, cc.xy(4, 1));
      builder.add(searchButton, cc.xy(6, 1));
      builder.setOpaque(false);
      return builder.getPanel();
   }


   private JComponent createResultContainer()
   {
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "F:P:G"));
      CellConstraints cc = new CellConstraints();
      builder.add(createResultPanel(), cc.xy(1, 1));
      builder.setOpaque(false);
      return builder.getPanel();
   }


   private JComponent createResultPanel()
   {
      // Filter bar, titel table and valor table go in rows 1, 3 and 5; only the last row grows.
      FormLayout layout = new FormLayout("F:P:G", "P, 4dlu, P, 4dlu, P:G");
      PanelBuilder builder = new PanelBuilder(layout);
      CellConstraints cc = new CellConstraints();
      builder.add(createFilterBar(), cc.xy(1, 1));

      // both tables show seven rows
      builder.add(ScrollWrap.wrap(titelTable, titelTable.getRowHeight() * 7), cc.xy(1, 3));
      builder.add(ScrollWrap.wrap(valorTable, valorTable.getRowHeight() * 7), cc.xy(1, 5));

      JComponent panel = builder.getPanel();
      panel.setOpaque(false);
      return panel;
   }


   private JComponent createFilterBar()
   {
      // Label, then the group combo from 150dlu and the art combo from 100dlu; both combo columns
      // grow.
      PanelBuilder builder = new PanelBuilder(new FormLayout("P, 4dlu, 150dlu:G, 2dlu, 100dlu:G", "P"));
      CellConstraints cc = new CellConstraints();
      builder.addLabel("Ergebnisse filtern nach:", cc.xy(1, 1));
      builder.add(gruppenCombo, cc.xy(3, 1));
      builder.add(artenCombo, cc.xy(5, 1));
      builder.setOpaque(false);
      return builder.getPanel();
   }


   /**
    * Selection of the security type for entries without Kursliste.
    */
   private JComponent createSecurityTypePanel()
   {
      // Info text goes in row 3, and the three checkbox groups go in rows 5, 7 and 9 of the right
      // column, each titled in the left column.
      FormLayout layout = new FormLayout("pref, 4dlu, fill:pref:grow",
            "pref, 8dlu, pref, 12dlu, pref, 12dlu, pref, 12dlu, pref");
      PanelBuilder builder = new PanelBuilder(layout);
      CellConstraints cc = new CellConstraints();
      String text = "Für die Wertschriftenerfassung ohne Kursliste klicken Sie auf eine " +
            "der folgenden Wertschriftenarten.";
      AppIcon icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_INFO,
            new Dimension(24, 24));
      JLabel info = new JLabel(text, icon, SwingConstants.LEFT);
      info.setIconTextGap(6);
      Styles.applyInfo(info);
      builder.add(info, cc.xyw(1, 3, 3));

      ValueLabel prototypeLabel = new ValueLabel("prefSizeLabel");
      prototypeLabel.setChoices(new String[] { translate("lblCriteria"), translate("lblFilter") });
      builder.add(prototypeLabel, cc.xy(1, 5));

      // First group: Equities
      builder.addLabel("Beteiligungswertschriften", cc.xy(1, 5, "left, top"));
      List<CheckBoxItem> equityItems = new ArrayList<CheckBoxItem>();
      // Names and codes arrive as parallel arrays, so entry i of one belongs to entry i of the
      // other; the list depends on whether the report is foreign.
      NameCodeTable codes = TableFactory.loadStockList(reportContextOwner().isForeign());

      for (int i = 0; i < codes.getNames().length; i++)
      {
         String code = codes.getCodes()[i];
         equityItems.add(new CheckBoxItem(new EquityCategoryAction(this, codes.getNames()[i], code)));
      }

      // Sorted after creation, so the grid follows the label text rather than the table order.
      sortByText(equityItems);
      builder.add(createCheckBoxGrid(equityItems), cc.xy(3, 5));

      // Second group: Bonds
      builder.addLabel("Verzinsliche Wertschriften", cc.xy(1, 7, "left, top"));
      List<CheckBoxItem> bondItems = new ArrayList<CheckBoxItem>();
      codes = TableFactory.loadBondList(reportContextOwner().isForeign());

      for (int i = 0; i < codes.getNames().length; i++)
      {
         String code = codes.getCodes()[i];
         bondItems.add(new CheckBoxItem(new BondCategoryAction(this, codes.getNames()[i], code)));
      }

      sortByText(bondItems);
      builder.add(createCheckBoxGrid(bondItems), cc.xy(3, 7));

      // Third group: Other securities
      builder.addLabel("Übrige Wertschriften", cc.xy(1, 9, "left, top"));
      List<CheckBoxItem> otherItems = new ArrayList<CheckBoxItem>();
      codes = TableFactory.loadOtherList(reportContextOwner().isForeign());

      for (int i = 0; i < codes.getNames().length; i++)
      {
         String code = codes.getCodes()[i];
         otherItems.add(new CheckBoxItem(new OtherCategoryAction(this, codes.getNames()[i], code)));
      }

      // The precious-metal entry is offered only for non-foreign reports.
      if (!reportContextOwner().isForeign())
      {
         otherItems.add(new CheckBoxItem(new PreciousMetalAction(this, "Goldmünzen/Edelmetalle")));
      }

      sortByText(otherItems);
      builder.add(createCheckBoxGrid(otherItems), cc.xy(3, 9));

      builder.setOpaque(false);
      builder.setBorder(border);
      return builder.getPanel();
   }


   private JPanel createCheckBoxGrid(List<CheckBoxItem> items)
   {
      // Zero rows with two columns lets GridLayout add rows as needed: five items fill three rows,
      // the last one holding a single box.
      JPanel panel = new JPanel(new GridLayout(0, 2));
      panel.setOpaque(false);

      for (CheckBoxItem item : items)
      {
         panel.add(item);
      }

      return panel;
   }


   private void sortByText(List<CheckBoxItem> items)
   {
      Collections.sort(items, new TextComparator(this));
   }


   /**
    * Resets only the active mode. It returns that mode's tab pane to page 0, disables pages 1 and
    * 2 and loads empty details into that mode's editors. It then empties the titel table, hides
    * the result panel and disables continue.
    */
   private void clearResults()
   {
      if (inputModeToggle.getValue())
      {
         kurslisteTabs.selectPage(0);
         kurslisteTabs.setPageEnabled(1, false);
         kurslisteTabs.setPageEnabled(2, false);
         kurslisteEditor.loadDetail(new EquityDetail());
      }
      else
      {
         wertpapierTabs.selectPage(0);
         wertpapierTabs.setPageEnabled(1, false);
         wertpapierTabs.setPageEnabled(2, false);
         freeEditor.loadDetail(new EquityDetail());
         uebrigeEditor.loadFrom(new DetailRecord());
      }

      clearTitelList();
      continueButton.setEnabled(false);

   }


   /**
    * Enables the Erfassung tab of the Kursliste search.
    *
    * @param  focus  If true the tab is selected and its default component gets the focus
    */
   private void showSelectionTabs(boolean focus)
   {
      kurslisteTabs.setPageEnabled(1, true);

      if (focus && kurslisteTabs.getSelectedPage() != 1)
      {
         kurslisteTabs.selectPage(1);
         // The default component comes from erfassungPanel's focus policy; if the policy or the
         // component is missing, focus stays where it is.
         FocusTraversalPolicy policy = erfassungPanel.getFocusTraversalPolicy();

         if (policy != null)
         {
            Component component = policy.getDefaultComponent(erfassungPanel);

            if (component != null)
            {
               component.requestFocusInWindow();
            }
         }
      }
   }


   /**
    * Enables the category page, shows the category's card and enables Zu- und Abgänge only for
    * DefaultName. With focus set, it selects page 1 unless that page is already showing, and only
    * for DefaultName does it also move focus into defaultPanel. Example: switching from
    * UebrigeName to DefaultName while page 1 is showing changes the card but neither the page nor
    * the focus.
    */
   void showCategory(SecurityCategory category, boolean focus)
   {
      wertpapierTabs.setPageEnabled(1, true);
      wertpapierTabs.setPageEnabled(2, SecurityCategory.DefaultName.equals(category));
      kategorienPanel.showCard(category.getCode());

      if (focus && wertpapierTabs.getSelectedPage() != 1)
      {
         wertpapierTabs.selectPage(1);

         if (SecurityCategory.DefaultName.equals(category))
         {
            FocusTraversalPolicy policy = defaultPanel.getFocusTraversalPolicy();

            if (policy != null)
            {
               Component component = policy.getDefaultComponent(defaultPanel);

               if (component != null)
               {
                  component.requestFocusInWindow();
               }
            }
         }
      }
   }


   /**
    * The builder lays buttonCards into footerPanel's content panel, so returning footerPanel
    * carries the buttons with it.
    */
   private JComponent createButtonPanel()
   {
      footerPanel = new FooterPanel();
      PanelBuilder builder = new PanelBuilder(new FormLayout("F:P:G", "P"), footerPanel.getContentPanel());
      builder.add(buttonCards, new CellConstraints(1, 1));
      return footerPanel;
   }


   /**
    * Deferred with invokeLater so the search runs after the current event has been handled.
    */
   final void startSearch()
   {
      SwingUtilities.invokeLater(new SearchRunner(this));
   }


   /**
    * With no ListEntry selected, or with the id-0 '(alle anzeigen)' entry, both combos are reset;
    * any other group loads its arts. The art combo is enabled only with more than one item. A
    * group with three arts gets four items, including '(alle anzeigen)', and is enabled; a group
    * with one art gets just that art and stays disabled. The titel list is refreshed in every
    * case.
    */
   private void onGruppenSelected()
   {
      ListEntry group = null;

      if (gruppenCombo.getSelectedItem() instanceof ListEntry)
      {
         group = (ListEntry) gruppenCombo.getSelectedItem();
      }

      if (group == null || group.getId() == 0)
      {
         // resetValorCombo detaches the listeners first, so selecting index 0 there does not
         // re-enter this method.
         resetValorCombo();
      }
      else
      {
         Object[] items = buildArtenItems(group.getId());

         if (items != null)
         {
            artenCombo.setModel(new DefaultComboBoxModel<Object>(items));
            artenCombo.setEnabled(items.length > 1);
         }
         else
         {
            // The group has no arts, so the combo is emptied and disabled, and buildSearchParams
            // then sends art id 0.
            artenCombo.removeAllItems();
            artenCombo.setEnabled(false);
         }
      }

      refreshTitelList();
   }


   private void onArtenSelected()
   {
      refreshTitelList();
   }


   private void addSelectedSecurity()
   {
      // Both a titel and a valor must be selected; otherwise continue does nothing.
      if (getSelectedTitel() != null && getSelectedValor() != null)
      {
         addSecurity(getSelectedTitel(), getSelectedValor());
      }
   }


   /**
    * Returns false to keep the user in the dialog. The checks apply only in Kursliste mode or on
    * the manual DefaultName card, and every other category passes. In order, it checks whether the
    * active editor's withheld amounts fit what the report context allows, then the ending balance,
    * and finally it asks whether foreign income should be declared gross.
    */
   private boolean validateInput()
   {
      if (inputModeToggle.getValue() || SecurityCategory.DefaultName.equals(getCategory()))
      {
         // isNurOhne is true when the active editor has no withheld amount; the report context
         // must allow that case here, and the opposite case is checked next.
         if (isNurOhne() && !reportContextOwner().allowsOhne())
         {
            Dialogs.warn(translate("NurOhne"));
            return false;
         }

         if (!isNurOhne() && !reportContextOwner().allowsMit())
         {
            Dialogs.warn(translate("NurMit"));
            return false;
         }

         // Check ending stock versus calculation
         if (!isBalanced())
         {
            // Yes corrects the active editor's ending stock and continues, No keeps the entry as
            // it is, and Cancel jumps to the page where the stock is edited and aborts.
            switch (Dialogs.confirm(this,
               "Der erfasste Endbestand stimmt nicht mit dem berechneten " +
               "Endbestand überein." + System.getProperty("line.separator") +
               "Den Endbestand automatisch korrigieren oder zurück zur Eingabe?",
               JOptionPane.YES_NO_CANCEL_OPTION))
            {
               case JOptionPane.YES_OPTION:

                  // Correct ending stock by kind of dialog
                  if (inputModeToggle.getValue())
                  {
                     kurslisteEditor.syncBalances();
                  }
                  else
                  {
                     freeEditor.syncBalances();
                  }

                  break;
               case JOptionPane.NO_OPTION:
                  break;
               case JOptionPane.CANCEL_OPTION:
                  // Jump back to a panel to correct the ending stock
                  if (inputModeToggle.getValue())
                  {
                     // erfassungPanel's parent is the panel built in createErfassungPanel, which
                     // is the Erfassung page itself.
                     kurslisteTabs.showPage(erfassungPanel.getParent());
                  }
                  else
                  {
                     wertpapierTabs.showPage(zuAbgaengePanel);
                  }

                  return false;
            }
         }

         // Ask for gross or net declaration, but only if the reporting scope is not foreign
         if (!reportContextOwner().isForeign() && !getActiveDAFlag().getValue())
         {
            Double steuer = getActiveSteuer();

            if (steuer != null && steuer > 0.0)
            {
               StringBuffer message = new StringBuffer();
               message.append("<html>");
               message.append("Für diesen Staat gibt es ein Doppelbesteuerungsabkommen mit der Schweiz. " +
                              "Möchten Sie die Erträge dieser Wertschrift als<br>");
               message.append("Bruttobetrag im DA-1/R-US oder als Nettobetrag im Wertschriftenverzeichnis deklarieren?<br><br>");
               message.append("<b>Bruttobetrag:</b><br>");
               message.append("Die mit einer Quellensteuer belasteten ausländischen Erträge, deren nicht rückforderbare ausländische " +
                              "Steuern insgesamt<br>den Betrag von CHF 50.- übersteigen und für die Sie die pauschale Steueranrechnung " +
                              "beantragen, sind mit dem Brutto-<br>betrag (also ohne Abzug der im Quellenstaat erhobenen Steuer) im " +
                              "<b>DA-1 / R-US</b> aufzuführen.<br><br>");
               message.append("<b>Nettobetrag:</b><br>");
               message.append("Die mit einer Quellensteuer belasteten ausländischen Erträge und für die Sie keine pauschale Steueranrechnung " +
                              "beantragen,<br>sind  mit dem Nettobetrag (also nach Abzug der im Quellenstaat erhobenen Steuer) im <b>Wertschriftenverzeichnis</b><br>");
               message.append("aufzuführen.");
               message.append("</html>");

               String[] options = new String[] { "Bruttobetrag DA-1/R-US", "Nettobetrag WV" };

               // Net is the default option. Choosing gross sets the DA flag, sets the return flag
               // when the country is US in any letter case, and returns false, so nothing is saved
               // yet. On the next accept the DA flag is already set, and this question is skipped.
               switch (Dialogs.choose(this, message.toString(), JOptionPane.YES_NO_OPTION,
                     options, options[1]))
               {
                  case 0:
                     getActiveDAFlag().setValue(true);
                     getActiveReturnFlag().setValue("US".equalsIgnoreCase((inputModeToggle.getValue() ? kurslisteEditor : freeEditor).getCountryChoice().getValue()));
                     return false;
                  default:
                     break;
               }
            }
         }
      }

      return true;
   }


   /**
    * Having no withheld amount in the active editor counts as the 'nur ohne' case.
    */
   private boolean isNurOhne()
   {
      if (inputModeToggle.getValue())
      {
         return !kurslisteEditor.hasAnyWithheld();
      }
      else
      {
         return !freeEditor.hasAnyWithheld();
      }
   }


   private boolean isBalanced()
   {
      if (inputModeToggle.getValue())
      {
         return kurslisteEditor.isBalanced();
      }
      else
      {
         return freeEditor.isBalanced();
      }
   }


   /**
    * The DA flag is the active editor's foreign flag, and the return flag is its tax flag;
    * validateInput relies on this mapping.
    */
   private BooleanCell getActiveDAFlag()
   {
      return inputModeToggle.getValue()
         ? kurslisteEditor.getForeignFlag()
         : freeEditor.getForeignFlag();
   }


   /**
    * Parsed rate of the active editor; validateInput treats null like zero and skips the question.
    */
   private Double getActiveSteuer()
   {
      return inputModeToggle.getValue()
         ? kurslisteEditor.parseRate()
         : freeEditor.parseRate();
   }


   private BooleanCell getActiveReturnFlag()
   {
      return inputModeToggle.getValue()
         ? kurslisteEditor.getTaxFlag()
         : freeEditor.getTaxFlag();
   }


   /**
    * Flipping the cell fires ModeChangeListener, which performs the visible switch.
    */
   private void toggleKursliste()
   {
      inputModeToggle.setValue(!inputModeToggle.getValue());
   }


   /**
    * Runs through ModeChangeListener on every toggle change. The toggle button names the other
    * mode, and the card names match those added in createCardPanel.
    */
   final void onModeChanged()
   {
      if (inputModeToggle.getValue())
      {
         kurslisteToggleButton.setText("Erfassung ohne Kursliste");
         cardPanel.showCard("CARD_TabbedPaneWithKursliste");
      }
      else
      {
         kurslisteToggleButton.setText("Suche in Kursliste");
         cardPanel.showCard("CARD_TabbedPaneWithoutKursliste");
      }

      updateButtons();
   }


   // Implementation of java.awt.event.ActionListener interface ------------------------

   public void actionPerformed(ActionEvent e)
   {
      // Dispatches on the event source. Accept and accept-plus both validate, copy the active
      // editor into the model and reset the holder. Accept then saves and closes. Accept-plus asks
      // the holder for the next portfolio when it is not modified, sets the holder's portfolio as
      // the model, and reloads the dialog through applyResult.
      if (e.getSource().equals(searchButton))
      {
         startSearch();
      }
      else
      {
         if (e.getSource().equals(gruppenCombo))
         {
            onGruppenSelected();
         }
         else
         {
            if (e.getSource().equals(artenCombo))
            {
               onArtenSelected();
            }
            else
            {
               if (e.getSource().equals(cancelButton) || e.getSource().equals(cancelPlusButton))
               {
                  cancelDialog();
               }
               else
               {
                  if (e.getSource().equals(continueButton))
                  {
                     addSelectedSecurity();
                  }
                  else
                  {
                     if (e.getSource().equals(acceptButton)
                           || e.getSource().equals(acceptPlusButton))
                     {
                        if (validateInput())
                        {
                           // Validation may sync balances or set flags, so the editor is read only
                           // after it has passed.
                           saveCurrent();
                           wizard.reset();

                           if (e.getSource().equals(acceptButton))
                           {
                              saveAndClose();
                           }
                           else
                           {
                              if (!wizard.isModified())
                              {
                                 wizard.createNext();
                              }

                              wizard.isSaved();

                              setModel(wizard.getPortfolio());
                              applyResult();
                           }
                        }
                     }
                     else
                     {
                        if (e.getSource().equals(kurslisteToggleButton))
                        {
                           toggleKursliste();
                        }
                     }
                  }
               }
            }
         }
      }
   }


   // Save wizzard content ----------------------------------------------------------------

   private void saveCurrent()
   {
      // Kursliste mode saves from kurslisteEditor; manual mode saves according to the visible
      // category.
      Portfolio portfolio = getModel();

      if (inputModeToggle.getValue())
      {
         saveKursliste(portfolio);
      }
      else
      {
         saveWertpapier(portfolio);
      }
   }


   /**
    * Copies the Erfassung entry into the portfolio: a null name or note becomes an empty string, a
    * null valor number becomes 0, and the sub number is always 0. Position 0, when there is one,
    * receives the amount, the period bounds, the end quantity and the income.
    */
   private void saveKursliste(Portfolio portfolio)
   {
      EquityDetail security = new EquityDetail();
      kurslisteEditor.saveDetail(security);
      portfolio.setDescription(security.getName() == null ? "" : security.getName());
      portfolio.setMainNumber(security.getValorNumber() == null ? 0 : security.getValorNumber());
      portfolio.setSubNumber(0);
      portfolio.setNote(security.getNote() == null ? "" : security.getNote());
      portfolio.setWithTax(!kurslisteEditor.hasAnyWithheld());
      portfolio.setSecurity(security);

      if (portfolio.getPositionCount() > 0)
      {
         PositionSummary position = portfolio.getPosition(0);
         position.setAmount(kurslisteEditor.getTaxableAmount().isEmpty()
            ? null : kurslisteEditor.getTaxableAmount().getDoubleValue());
         List rows = kurslisteEditor.getBalances().getTransactions(true, true);

         // A start date is set only when there is no opening quantity; a position bought during
         // the period takes the date of its first transaction.
         if (kurslisteEditor.getBalances().getOpeningQuantity().isEmpty() && rows.size() != 0)
         {
            position.setFrom(((TimedValue) rows.get(0)).getDate());
         }
         else
         {
            position.setFrom((Object) null);
         }

         // An end date is set only when the taxable amount is zero, and it takes the date of the
         // last transaction, as for a position sold out during the period.
         if (kurslisteEditor.getTaxableAmount().getDoubleValue() == 0.0 && rows.size() != 0)
         {
            position.setTo(((TimedValue) rows.get(rows.size() - 1)).getDate());
         }
         else
         {
            position.setTo((Object) null);
         }

         position.setEndAmount(kurslisteEditor.getBalances().getEndQuantity().isEmpty()
            ? null : kurslisteEditor.getBalances().getEndQuantity().getDoubleValue());
         Double tax = kurslisteEditor.sumAmounts(true);
         Double otherTax = kurslisteEditor.sumAmounts(false);
         // Income prefers the sum for true and falls back to the sum for false when the first one
         // is null.
         position.setIncome(tax != null ? tax : otherTax);
         // Because && binds tighter than ||, withTax is true when the first sum exists or when no
         // amount is withheld.
         portfolio.setWithTax(tax != null || tax == null
               && !kurslisteEditor.hasAnyWithheld());
      }
   }


   /**
    * In manual mode, UebrigeName entries store a DetailRecord with the bank field as description,
    * zero numbers and withTax false. Other categories store an EquityDetail saved from freeEditor
    * for DefaultName, or from edelmetallEditor otherwise, and fill position 0 from freeEditor the
    * same way saveKursliste does.
    */
   private void saveWertpapier(Portfolio portfolio)
   {
      if (SecurityCategory.UebrigeName.equals(getCategory()))
      {
         DetailRecord record = new DetailRecord();
         uebrigeEditor.fillRecord(record);
         portfolio.setDescription(uebrigeEditor.getBankField().getText());
         portfolio.setMainNumber(0);
         portfolio.setSubNumber(0);
         portfolio.setNote(record.getNote() == null ? "" : record.getNote());
         portfolio.setWithTax(false);
         portfolio.setSecurity(record);
      }
      else
      {
         EquityDetail security = new EquityDetail();

         if (SecurityCategory.DefaultName.equals(getCategory()))
         {
            freeEditor.saveDetail(security);
         }
         else
         {
            edelmetallEditor.save(security);
         }

         boolean preciousMetal = SecurityCategory.EdelmetalleName.equals(getCategory());
         portfolio.setDescription(security.getName() == null ? "" : security.getName());
         portfolio.setMainNumber(security.getValorNumber() == null ? 0 : security.getValorNumber());
         portfolio.setSubNumber(0);
         portfolio.setNote(security.getNote() == null ? "" : security.getNote());
         // Precious metals start with withTax false, and other entries with whether freeEditor
         // holds no withheld amount; when a position exists, the value is recomputed below.
         portfolio.setWithTax(preciousMetal ? false
               : !freeEditor.hasAnyWithheld());
         portfolio.setSecurity(security);

         if (portfolio.getPositionCount() > 0)
         {
            PositionSummary position = portfolio.getPosition(0);
            position.setAmount(freeEditor.getTaxableAmount().isEmpty()
               ? null : freeEditor.getTaxableAmount().getDoubleValue());
            List rows = freeEditor.getBalances().getTransactions(true, true);

            if (freeEditor.getBalances().getOpeningQuantity().isEmpty() && rows.size() != 0)
            {
               position.setFrom(((TimedValue) rows.get(0)).getDate());
            }
            else
            {
               position.setFrom((Object) null);
            }

            if (freeEditor.getTaxableAmount().getDoubleValue() == 0.0 && rows.size() != 0)
            {
               position.setTo(((TimedValue) rows
                  .get(rows.size() - 1)).getDate());
            }
            else
            {
               position.setTo((Object) null);
            }

            position.setEndAmount(freeEditor.getBalances().getEndQuantity().isEmpty()
               ? null : freeEditor.getBalances().getEndQuantity().getDoubleValue());
            Double tax = freeEditor.sumAmounts(true);
            Double otherTax = freeEditor.sumAmounts(false);
            position.setIncome(tax != null ? tax : otherTax);
            portfolio.setWithTax(tax != null || tax == null
                  && !freeEditor.hasAnyWithheld());
         }
      }
   }


   // ------------------------------------------------------------------------------
   // Kursliste values UI model ------------------------------------------------------

   private void addSecurity(TitelEntry securityEntry,
                            ValorEntry securityPrice)
   {
      // Builds an EquityDetail from the selected titel and valor, loads it into kurslisteEditor,
      // and opens the Erfassung tab with focus.
      if (securityPrice.getType() == 4)
      {
         Dialogs.error(this, "Not yet implemented. Please try it later.");
      }
      else
      {
         EquityDetail security = new EquityDetail();
         security.setValorNumber(Integer.valueOf(securityPrice.getValornummer()));

         if (securityPrice instanceof ValorEntry2)
         {
            security.setIsin(((ValorEntry2) securityPrice).getISIN());
         }

         security.setName(securityEntry.getBezeichnung(),
            securityEntry.getOrt());

         security.setCategoryCode(securityPrice.getKategorie() == null
            ? null : securityPrice.getKategorie().trim());
         String wplNS = "";

         // The valor type chooses the code: 0 gives Z5, 1 B1, 2 B2, 3 Z6 and 5 none; any other
         // type keeps the empty string.
         switch (securityPrice.getType())
         {
            case 0:
               wplNS = "Z5";

               break;

            case 1:
               wplNS = "B1";

               break;

            case 2:
               wplNS = "B2";

               break;

            case 3:
               wplNS = "Z6";

               break;

            case 5:
               wplNS = null;
               break;
         }

         security.setCode(wplNS);

         // The country is only known for ValorEntry2
         security.setCountry(securityPrice instanceof ValorEntry2
            ? ((ValorEntry2) securityPrice).getCountry()
            : null);

         // Zinssatz und Emissionsjahr nur bei verzinslichen Wertpapieren
         security.setPercent(security.isInterestBearing()
            ? Double.valueOf(securityPrice.getZins())
            : null);

         // Emission year Y becomes 1 January of Y. The time of day stays that of the calendar's
         // creation, since only year, month and day are set. Year 0 means no emission date.
         Date emissionDate = null;

         if (security.isInterestBearing() && securityPrice.getEmissionsjahr() != 0)
         {
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.YEAR, securityPrice.getEmissionsjahr());
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            emissionDate = calendar.getTime();
         }

         security.setStartDate(emissionDate);

         security.setEndDate(security.isInterestBearing()
            ? securityPrice.getRueckzahlungsdatum() : null);
         // Type 5 always uses CHF; other types use the valor's currency code.
         security.setCurrency(securityPrice.getType() == 5 ? "CHF"
                                              : securityPrice.getWaehrungscode());
         // Default rate 1.0, replaced below when RateLookup finds a rate.
         security.setRate(1.0d);

         // Falls der Eintrag einer bereits erfassten Position entspricht Nominal vom Portfolio
         if (freeEditor.getCount() != null
             && Integer.valueOf(securityPrice.getValornummer()).equals(freeEditor.getCount().getValue()))
         {
            // Reached when freeEditor's count value equals this valor number; the quantity then
            // comes from freeEditor's taxable amount, or is null when that amount is empty.
            security.setQuantity(freeEditor.getTaxableAmount().isEmpty()
               ? null : freeEditor.getTaxableAmount().getDoubleValue());
         }

         security.setWithheldAmount(Double.valueOf(securityPrice.getSteuerwert()));
         // A nominal value of zero is stored as null.
         security.setParValue(securityPrice.getNominalwert() != 0.0d
            ? Double.valueOf(securityPrice.getNominalwert())
            : null);

         // Dividend securities load dividend details and all others load interest details, both
         // keyed by valor and sequence number.
         security.getTaxEntries().addAll(security.isDividend()
            ? DetailLoader.loadDividendDetails(getKursliste(),
                  securityPrice.getValornummer(), securityPrice.getSequenznummer())
            : DetailLoader.loadInterestDetails(getKursliste(), securityPrice.getValornummer(),
                  securityPrice.getSequenznummer()));
         // Scope defaults to ALL. Legal persons are tested before natural persons, so a context
         // that reports both gets JP.
         TaxScope scope = TaxScope.ALL;

         if (AppContext.getInstance().isLegalPerson())
         {
            scope = TaxScope.JP;
         }
         else if (AppContext.getInstance().isNaturalPerson())
         {
            scope = TaxScope.NP;
         }

         // The rate kind follows the dividend flag; if no rate matches, the 1.0 default stays.
         TaxRate rate = RateLookup.find(security.getCountry(),
               security.isDividend()
                  ? RateKind.TaxRateForDividends
                  : RateKind.TaxRateForInterests,
               null, scope);

         if (rate != null)
         {
            security.setRate(Double.valueOf(rate.getRate()));
         }

         // The US flag is set only for foreign reports on a US security, ignoring letter case.
         if (reportContextOwner().isForeign() && "US".equalsIgnoreCase(security.getCountry()))
         {
            security.setUsFlag(true);
         }

         security.setActive(true);
         security.setForeign(reportContextOwner().isForeign());
         security.setKursTimestamp(this.getKursliste().getKLTimeStamp());
         kurslisteEditor.loadDetail(security);

         // Default to display result panel
         showSelectionTabs(true);
      }
   }


   // ===============================================================================

   /**
    * Transfers the data from the backing to the UI.
    */
   public void applyResult()
   {
      // Chooses the mode from the stored security. An EquityDetail decides by its
      // without-Kursliste flag, a null security stays in Kursliste mode, and any other type goes
      // to manual mode. Manual entries go to the matching editor and card. Kursliste entries with
      // a security load into kurslisteEditor; without one, the dialog searches by the portfolio's
      // number or description and takes over the first valor found.
      Portfolio portfolio = getModel();

      if (portfolio != null)
      {
         Timing.start();
         boolean withoutKursliste = true;

         if (portfolio.getSecurity() instanceof EquityDetail)
         {
            withoutKursliste = ((EquityDetail) portfolio.getSecurity()).isWithoutKursliste();
         }

         // A null security overrides the default, so a portfolio without a security stays in
         // Kursliste mode.
         if (portfolio.getSecurity() == null)
         {
            withoutKursliste = false;
         }

         // Only manual mode is set here; Kursliste mode relies on the toggle already being true,
         // as onOpen sets it.
         if (withoutKursliste)
         {
            inputModeToggle.setValue(false);
         }

         if (withoutKursliste)
         {
            if (portfolio.getSecurity() instanceof DetailRecord)
            {
               DetailRecord record = (DetailRecord) portfolio.getSecurity();
               uebrigeEditor.loadFrom(record);
               showCategory(SecurityCategory.UebrigeName, true);
            }
            else if (portfolio.getSecurity() instanceof EquityDetail)
            {
               EquityDetail security = (EquityDetail) portfolio.getSecurity();
               // DetailLoader.complete fills the stored security with Kursliste data before the
               // editor sees it.
               DetailLoader.complete(getKursliste(), security);

               if (security.isPreciousMetal())
               {
                  edelmetallEditor.load(security);
                  showCategory(SecurityCategory.EdelmetalleName, true);
               }
               else
               {
                  freeEditor.loadDetail(security);
                  showCategory(SecurityCategory.DefaultName, true);
               }
            }
            else
            {
               // 1. Fill the search field and refresh the titel and valor combo
               titelTable.setSuppressEvents(false);
               // Reached for a stored security that is neither a DetailRecord nor an EquityDetail;
               // it repeats the search that Kursliste mode runs below.
               valorTable.setSuppressEvents(false);
               // An empty valor text falls back to the description. formatNumber must not return
               // null here.
               String searchText = portfolio.formatNumber();

               if (searchText.length() == 0)
               {
                  searchText = portfolio.getDescription();
               }

               searchField.setText(searchText);
               refreshTitelList();
               // Suppression is switched back on once the tables are filled and their first rows
               // selected.
               titelTable.setSuppressEvents(true);
               valorTable.setSuppressEvents(true);

               if (getSelectedTitel() != null && getSelectedValor() != null)
               {
                  addSecurity(getSelectedTitel(), getSelectedValor());

                  if (portfolio.getPositionCount() > 0)
                  {
                     // The amount stored in position 0 overrides whatever addSecurity loaded.
                     kurslisteEditor.getTaxableAmount().setValue((Object) portfolio.getPosition(0).getAmount());
                  }
               }
               else
               {
                  // Nothing matched, so the active mode returns to its start page with empty
                  // editors.
                  clearResults();
               }
            }
         }
         else if (portfolio.getSecurity() instanceof EquityDetail)
         {
            EquityDetail security = (EquityDetail) portfolio.getSecurity();
            DetailLoader.complete(getKursliste(), security);
            kurslisteEditor.loadDetail(security);
            // Default to display result panel
            showSelectionTabs(true);
         }
         else
         {
            // 1. Fill the search field and refresh the titel and valor combo
            titelTable.setSuppressEvents(false);
            valorTable.setSuppressEvents(false);
            // An empty number means the description is searched instead; for example, a portfolio
            // without a number but with description 'ABC' searches for 'ABC'.
            String searchText = portfolio.formatNumber();

            if (searchText.length() == 0)
            {
               searchText = portfolio.getDescription();
            }

            searchField.setText(searchText);
            refreshTitelList();
            titelTable.setSuppressEvents(true);
            valorTable.setSuppressEvents(true);

            if (getSelectedTitel() != null && getSelectedValor() != null)
            {
               addSecurity(getSelectedTitel(), getSelectedValor());

               if (portfolio.getPositionCount() > 0)
               {
                  kurslisteEditor.getTaxableAmount().setValue((Object) portfolio.getPosition(0).getAmount());
               }
            }
            else
            {
               clearResults();
            }
         }

         Timing.stop();
      }
   }


   // View methods, handles graphicical components -------------------------------------

   private void clearTitelList()
   {
      titelList = null;
      titelTable.setEntries(titelList);
      resultPanel.setVisible(false);
   }


   // Resets the combo with filter options on the left
   private void resetValorCombo()
   {
      // Disable event handling
      gruppenCombo.removeActionListener(this);
      artenCombo.removeActionListener(this);

      // Without detaching first, setSelectedIndex would fire actionPerformed, run
      // onGruppenSelected again and refresh the list. The finally block re-attaches the listeners
      // even if a call throws.
      try
      {
         // Switch to default view on left side
         gruppenCombo.setSelectedIndex(0);
         artenCombo.removeAllItems();
         artenCombo.setEnabled(false);
      }
      finally
      {
         // Restore event handling
         artenCombo.addActionListener(this);
         gruppenCombo.addActionListener(this);
      }
   }


   /**
    * Collects the search text and the selected filters. Runs of '*' in the search text
    * become the wildcard '%'.
    */
   final SearchParams buildSearchParams()
   {
      String text = searchField.getText();

      if (text != null)
      {
         // Runs of stars collapse into one wildcard: 'ab**c*' becomes 'ab%c%'. A null text stays
         // null.
         text = text.replaceAll("\\*+", "%");
      }

      // An id stays 0 when its combo holds no ListEntry, which is the same value the '(alle
      // anzeigen)' entry carries.
      int groupId = 0;
      int artId = 0;

      if (gruppenCombo.getSelectedItem() instanceof ListEntry)
      {
         groupId = ((ListEntry) gruppenCombo.getSelectedItem()).getId();
      }

      if (artenCombo.getSelectedItem() instanceof ListEntry)
      {
         artId = ((ListEntry) artenCombo.getSelectedItem()).getId();
      }

      return new SearchParams(this, text, groupId, artId);
   }


   /**
    * Reloads the titel table from the Kursliste and selects its first row.
    */
   final void refreshTitelList()
   {
      SearchParams params = buildSearchParams();

      // An empty search clears the titel table without querying the Kursliste.
      if (params.isEmpty())
      {
         titelList = null;
         titelTable.setEntries(titelList);

         return;
      }

      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // A valor or ISIN number ignores the filters: both combos are reset silently, and the
      // parameters drop their filter before the query.
      if (KLUtil.isValorOrIsinNumber(params.getSearchText()))
      {
         resetValorCombo();
         params.clearFilter();
      }

      titelList = getKursliste().getTitelList(
            params.getSearchText(), params.getGroupId(), params.getArtId(), getGroupFilter());

      titelTable.setEntries(titelList);

      // The first titel is selected, and getSelectedTitel and refresh read that selection.
      if (titelTable.getRowCount() > 0)
      {
         titelTable.setRowSelectionInterval(0, 0);
      }

      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }


   /**
    * R_US is tested first so that it always gets NurUS; other foreign reports get only foreign
    * groups, and every other report gets all groups.
    */
   private TitelGruppenFilter getGroupFilter()
   {
      if (reportContextOwner() == ReportContext.R_US)
      {
         return TitelGruppenFilter.NurUS;
      }
      else if (reportContextOwner().isForeign())
      {
         return TitelGruppenFilter.NurAuslaendisische;
      }
      else
      {
         return TitelGruppenFilter.Alle;
      }
   }


   /**
    * Reloads the valor table for the selected titel.
    */
   @Override
   public void refresh()
   {
      // The parameters are rebuilt from the current fields, so the filters apply as they stand
      // now.
      SearchParams sp = buildSearchParams();

      int row = titelTable.getSelectedRow();

      // With no valid titel selection, the valor table is emptied.
      if (row < 0 || titelList == null || row >= titelList.size())
      {
         valorList = null;
         valorTable.setEntries(valorList);
      }
      else
      {
         if (KLUtil.isValorOrIsinNumber(sp.getSearchText()))
         {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // A number search loads the single matching valor directly, whatever titel row is
            // selected.
            valorList = getKursliste().getOneValor(sp.getSearchText());
            valorTable.setEntries(valorList);

            if (valorTable.getRowCount() > 0)
            {
               // Selecting the first valor triggers ValorSelectionListener, which enables
               // continue.
               valorTable.setRowSelectionInterval(0, 0);
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         }
         else
         {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            TitelEntry titel = (TitelEntry) titelList.get(row);
            valorList = getKursliste().getValoren(titel.getId(),
                  sp.getGroupId(), sp.getArtId(), getGroupFilter());

            valorTable.setEntries(valorList);

            if (valorTable.getRowCount() > 0)
            {
               valorTable.setRowSelectionInterval(0, 0);
            }

            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         }
      }
   }


   private TitelEntry getSelectedTitel()
   {
      int row = titelTable.getSelectedRow();

      if (row >= 0 && titelList != null && row < titelList.size())
      {
         return (TitelEntry) titelList.get(row);
      }
      else
      {
         return null;
      }
   }


   final ValorEntry getSelectedValor()
   {
      int row = valorTable.getSelectedRow();

      if (row >= 0 && valorList != null && row < valorList.size())
      {
         return (ValorEntry) valorList.get(row);
      }
      else
      {
         return null;
      }
   }


   /**
    * True only on page 0 of the active tab pane; a tab pane that does not exist yet counts as not
    * empty.
    */
   private boolean isInputEmpty()
   {
      if (inputModeToggle.getValue())
      {
         return kurslisteTabs != null && kurslisteTabs.getSelectedPage() == 0;
      }
      else
      {
         return wertpapierTabs != null && wertpapierTabs.getSelectedPage() == 0;
      }
   }


   /**
    * Returns the category of the first visible child of kategorienPanel, or null when none of the
    * three panels is visible.
    */
   public SecurityCategory getCategory()
   {
      for (Component component : kategorienPanel.getComponents())
      {
         if (component.isVisible())
         {
            if (component == defaultPanel)
            {
               return SecurityCategory.DefaultName;
            }
            else if (component == uebrigePanel)
            {
               return SecurityCategory.UebrigeName;
            }
            else if (component == edelmetallPanel)
            {
               return SecurityCategory.EdelmetalleName;
            }
         }
      }

      return null;
   }


   /**
    * Creates a special item in front of the list.
    *
    * @return  The combo model items
    */
   private Object[] buildGruppenItems()
   {
      List tClassList = getKursliste().getTitleGruppen(getGroupFilter());
      // One extra slot holds the '(alle anzeigen)' entry with id 0; five groups give six items,
      // with the groups at indices 1 to 5.
      Object[] items = new Object[tClassList.size() + 1];
      items[0] = new ListEntry(0, "(alle anzeigen)");

      for (int i = 0; i < tClassList.size(); i++)
      {
         items[i + 1] = tClassList.get(i);
      }

      return items;
   }


   /**
    * Items for the Arten combo of a group; a leading "all" item is added when there is
    * more than one.
    *
    * @param  transactionGroupID  The id of the group
    * @return                     The combo model items, or null if the group has none
    */
   private Object[] buildArtenItems(int transactionGroupID)
   {
      List tClassList = getKursliste().getTitleArten(transactionGroupID);

      // A group without arts yields null, which onGruppenSelected turns into an empty, disabled
      // combo.
      if (tClassList.size() == 0)
      {
         return null;
      }
      else
      {
         List items = new ArrayList();

         // Two arts give three items, starting with '(alle anzeigen)'; a single art is returned on
         // its own.
         if (tClassList.size() > 1)
         {
            items.add(new ListEntry(0, "(alle anzeigen)"));
         }

         items.addAll(tClassList);
         return items.toArray();
      }
   }
}
