package unnamed;

import com.jgoodies.swing.util.UIFactory;
import com.beltavia.app.tool.ContextOwner;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.NameUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Displays one step of the declaration assistant. */
public final class AssistantPanel implements ContextOwner, ChangeListener {

  private static final Logger logger = Logger.getLogger(AssistantPanel.class.getName());

  /** The icon for steps. */
  private static ImageIcon stepIcon = IconLoader.getIcon("ast_step_icon.icon");
  /** Scrollable context for the page. */
  private JScrollPane scrollPane;
  /** <code>AssistantHeader</code>. */
  StepHeader header;
  /** <code>AssistantPage</code>. */
  PageCanvas page;
  /** The actual document in the assistant. */
  FormDocument currentDocument = null;
  /** The actual step in the assistant. */
  PageLayout currentStep = null;
  /** Set to <code>true</code> if build completed. */
  boolean ready = false;
  /** Listener to the assistant property change. */
  private AssistantPropertyListener propertyListener = new AssistantPropertyListener(this);
  /** The container for the panel. */
  private JPanel container;
  /** The model of this panel. */
  private InstanceContext instanceContext;

  /** Creates new assistant panel in the specified <code>container</code>. */
  public AssistantPanel(InstanceContext _instanceContext, JPanel _container) {
    instanceContext = _instanceContext;
    container = _container;
    // Builds the header, page and scroll pane at once, so ready is true before any listener can
    // reach the panel.
    buildComponents();
  }

  /** Returns the instance context. */
  public InstanceContext getContext() {
    return instanceContext;
  }

  final MainModule getMainModule3() {
    return this.getContext().getMainModule();
  }

  /** Creates the scrollable assistant view. */
  private void buildComponents() {
    header = new StepHeader();
    page = new PageCanvas();
    // The new look pads the header with an 8-pixel inset; otherwise a one-pixel bottom line in the
    // theme's frame border colour separates the header from the page.
    if (AppConfig.getInstance().isNewLook()) {
      InsetBorder bR = new InsetBorder(8);
      header.setBorder(bR);
    } else {
      Color borderColor =
          ThemeManager.getInstance().getColor(ThemeKey.FRAME_BORDER, ThemeProperty.BORDER);
      header.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, borderColor));
    }
    // Resizing or moving the page re-runs the zoom calculation, so the fit modes follow the
    // available space.
    page.addComponentListener(new ResizeListener(this));
    scrollPane = UIFactory.createStrippedScrollPane(page);
    // A 1x1 minimum lets the enclosing layout shrink the scroll pane below the page's preferred
    // size.
    scrollPane.setMinimumSize(new Dimension(1, 1));
    // Listeners check this flag and ignore events until the components exist.
    ready = true;
  }

  /** Releases used resourcen. */
  public void dispose() {
    // Must run first: unregister needs the context and clears the page, so both must still be set.
    unregister();
    if (header != null) {
      header.clear();
      header = null;
    }
    if (page != null) {
      page.release();
      page = null;
    }
    if (scrollPane != null) {
      scrollPane = null;
    }
    currentDocument = null;
    currentStep = null;
    container = null;
    instanceContext = null;
  }

  /**
   * Registers the local listener when the panel becomes active, i.e. is shown.
   */
  public void register() {
    // Zoom changes and changes of the "assistent" property reach this panel only between register
    // and unregister.
    this.getZoom2().addChangeListener(this);
    this.getMainModule3()
        .addPropertyChangeListener("assistent", this.propertyListener);
  }

  /** Unregister local listener when the panel becomes inactive. */
  public void unregister() {
    this.getZoom2().removeChangeListener(this);
    this.getMainModule3()
        .removePropertyChangeListener("assistent", this.propertyListener);
    // Leaving also discards the page view; it is rebuilt only when the next step is set.
    page.clearPage();
  }

  /** Returns the <code>AssistantHeader</code>. */
  public Component getHeader() {
    return header;
  }

  /**
   * Returns the scrollable <code>AssistantPage</code> area of the <code>
   * AssistantPanel</code>.
   */
  public Component getBody() {
    return scrollPane;
  }

  private ZoomController getZoom2() {
    return this.getContext()
        .getZoom();
  }

  /**
   * Page size in points times the zoom factor, converted to pixels; e.g. a 595-point-wide page at
   * zoom 1.0 and 96 dpi gives 793 pixels.
   */
  private Dimension computeSize() {
    double width = page.getPageWidth() * this.getZoom2()
        .getZoom();
    double height = page.getPageHeight() * this.getZoom2()
        .getZoom();
    return new Dimension(PageCanvas.toPixels(width),
        PageCanvas.toPixels(height));
  }

  /**
   * Set the actual visual zoom factor for the assistent. The page is sized here at once: a fit zoom
   * set while a new step is shown is announced before the panel listens again.
   */
  protected void updateZoom() {
    switch (this.getZoom2().getMode()) {
      case 2:
        int fitwZoom = fitPageZoom();
        if (fitwZoom != this.getZoom2().getZoomPercent()) {
          this.getZoom2().setZoomPercent(fitwZoom);
        }
        refresh();
        break;
      case 3:
        int fitpZoom = fitWidthZoom();
        if (fitpZoom != this.getZoom2().getZoomPercent()) {
          this.getZoom2().setZoomPercent(fitpZoom);
        }
        refresh();
        break;
      default:
        refresh();
        break;
    }
  }

  /** Refresh this panel. */
  protected void refresh() {
    // handle header
    header.repaint();
    header.revalidate();
    // handle page and its style
    page.setZoomedSize(computeSize());
    page.repaint();
    page.revalidate();
  }

  /** Receives and handles state change. */
  void handleStateChange(ChangeEvent ev) {
    // Events can arrive before the build or after dispose; without page and header there is
    // nothing to resize.
    if (!ready || page == null || header == null) {
      return;
    }
    // Only zoom changes are handled; other event sources are ignored.
    if (ev.getSource() instanceof ZoomController) {
      updateZoom();
    }
  }

  /**
   * Calculates the zoom percentage at which both the width and the height of the page fit into the
   * available space.
   */
  private int fitWidthZoom() {
    // The page must sit two levels deep, e.g. inside the scroll pane's viewport, or this fails. An
    // 800x600 area and a 1000x1200-pixel page give min(80, 50) = 50.
    Dimension size = page.getParent()
        .getParent()
        .getSize();
    int pageWidth =
        computePercent(size.getWidth(), PageCanvas.toPixels(page.getPageWidth()));
    int pageHeight =
        computePercent(size.getHeight(), PageCanvas.toPixels(page.getPageHeight()));
    return Math.min(pageWidth, pageHeight);
  }

  /**
   * Calculates the zoom percentage at which the page width fits into the available space, leaving room
   * for a vertical scroll bar if the page is higher than the view.
   */
  private int fitPageZoom() {
    Dimension viewSize = page.getParent()
        .getParent()
        .getSize();
    double viewWidth = viewSize.getWidth();
    // A page at least as high as the view will get a vertical scroll bar, so its width is taken
    // off the usable width.
    boolean isVertical =
        PageCanvas.toPixels(page.getPageHeight()) >= viewSize.getHeight();
    if (isVertical) {
      final double ScrollBarWidth =
          ((Number) UIManager.getDefaults()
              .get("ScrollBar.width")).doubleValue();
      viewWidth -= ScrollBarWidth;
    }
    return computePercent(viewWidth, PageCanvas.toPixels(page.getPageWidth()));
  }

  /** Compute with <code>size</code> the percent value of <code>size2</code>. */
  private int computePercent(double size, double size2) {
    // Zero or negative sizes, e.g. before the view is laid out, give 100 percent instead of
    // dividing by zero.
    if (size <= 0.0 || size2 <= 0.0) {
      return 100;
    }
    // Truncates, so the page never exceeds the space: 799 of 800 pixels gives 99, 600 of 800 gives
    // 75.
    return (int) ((size / size2) * 100.0);
  }

  /** Sets a new step in the assistant panel. */
  protected void setStep() {
    // Header and page take the new step first; the zoom calculation after them needs the new page
    // size.
    header.setStep(currentStep);
    page.setStep(this.getContext(), currentStep);
    updateTitle();
    updateZoom();
  }

  /** Updates the title of the step container. */
  public void updateTitle() {
    // Only tab containers show a title and icon; other containers are left untouched.
    if (container instanceof TabContainer) {
      ImageIcon icon = null;
      String tabTitle = "";
      if (currentStep != null) {
        icon = Document2.stepIconOf(currentStep.getEffectiveSubtitle());
        // Assumes currentDocument is set whenever currentStep is.
        tabTitle = currentDocument.getTitle();
        Document2 doc = (Document2) currentStep.getDocument();
        // For repeating documents the sub document's name, if there is one, replaces the document
        // title.
        if (doc.isRepeating()) {
          FormDocument subDoc = currentDocument.getSubDocument();
          if (subDoc != null) {
            tabTitle = subDoc.getName();
          }
        }
        String printPage = getMainModule3().getDocumentContext()
            .getDocumentName();
        // Gives e.g. "Title - Name"; a null or empty name adds nothing.
        if (printPage != null && printPage.length() > 0) {
          tabTitle = tabTitle + " - " + printPage;
        }
      }
      // A missing icon, or one whose image did not load (height -1), falls back to the default
      // step icon.
      if (icon == null || icon.getIconHeight() == -1 || icon.getIconWidth() == -1) {
        icon = stepIcon;
      }
      ((TabContainer) container).setTabIcon(icon);
      ((TabContainer) container).setTabTitle(tabTitle);
    }
  }

  /** Synchronises the step views of a <code>document</code> with the row bindings of the document. */
  protected void syncStepViews(FormDocument document) {
    // Link row offsets below 1 are not row bound. For a document at row r the offset is shifted by
    // r, e.g. offset 2 at row 3 reads binding 5.
    Iterator ait = document.getStep()
        .getStyle()
        .controls();
    while (ait.hasNext()) {
      Object obj = ait.next();
      if (obj instanceof StepValueView) {
        StepValueView sav = (StepValueView) obj;
        Link lnk = (Link) sav.getLink();

        int row = lnk.getRowOffset();
        if (row >= 1) {

          if (document.getRow() != -1) {
            row = row + document.getRow();
          }

          ChangeBinding cb = document.getRowBinding(row);
          if (cb != null) {
            // Without a document row, a view with no binding adopts the row binding itself;
            // otherwise only the value is copied into the view's own binding.
            if (document.getRow() == -1 && sav.getBinding() == null) {
              sav.setBinding(cb);
              cb.refresh();
            } else {
              ChangeBinding cb2 = sav.getBinding();
              if (cb2 != null) {
                cb2.setValue(cb.getValue());
                cb2.refresh();
              }
            }
          }
        }
      }
    }
  }

  /** Receives and handles state change. */
  public void stateChanged(final ChangeEvent ev) {
    // Handling is deferred to the event dispatch thread, whatever thread fired the change.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        handleStateChange(ev);
      }
    });
  }

  /**
   * Checks if the shown fields of the current step contain their values and marks the document
   * accordingly. Returns <code>false</code> if a shown field still needs input.
   */
  public boolean canLeave() {
    // Only completeFilled is returned; mandatoryFilled only decides how the document is marked.
    boolean completeFilled = true;
    boolean mandatoryFilled = true;
    if (currentDocument != null && currentStep != null) {
      Object component = null;
      Iterator pgc;
      PageLayout style = currentStep;

      pgc = style.getStyle()
          .controls();
      while (pgc.hasNext()) {
        component = pgc.next();
        if (!(component instanceof CellControl)) {
          continue;
        }

        CellControl edit = (CellControl) component;

        // A shown table with missing values ends the scan at once.
        if (edit instanceof ControlTable && ((ControlTable) edit).hasMissingValues()
            && ((JComponent) edit).isShowing()) {
          completeFilled = false;
          break;
        }

        // Invisible controls never count as missing.
        if (!((Component) edit).isVisible()) {
          continue;
        }

        // An unfilled control records a missing mandatory value, but the scan goes on.
        if (!edit.isFilled()) {
          mandatoryFilled = false;
          continue;
        }

        // Row controls skip the remaining checks.
        if (edit.getRowIndex() != -1) {
          continue;
        }

        // A synthetic focus-lost lets the focused control run its focus-lost handling before the
        // remaining check.
        if (((Component) edit).isFocusOwner() && (edit instanceof FocusListener)) {
          FocusListener listener = (FocusListener) edit;
          listener.focusLost(new FocusEvent((Component) edit, 0));
        }
        if (!edit.isReadOnly() && edit.isEditable() && !edit.isFilled() &&
            ((JComponent) edit).isShowing()) {
          completeFilled = false;
          break;
        }
      }
    }

    // Locked documents are never marked or stored. Incomplete wins over mandatory-missing, and
    // either state stores the document and updates the print state.
    if (currentDocument != null && !currentDocument.isLocked()) {
      if (!completeFilled) {
        currentDocument.markIncomplete();
      } else {
        if (!mandatoryFilled) {
          currentDocument.markMandatoryMissing();
        }
      }

      if (!completeFilled || !mandatoryFilled) {
        getMainModule3().storeDocument(currentDocument);
        getMainModule3().updatePrintState();
      }
    }

    return completeFilled;
  }

  /**
   * Updates the layout fields with the values of either the actual document or a previous one.
   *
   * @param pc     parent context for the cell module.
   */
  static void updateFields(DocumentContext pc, FormDocument document) {
    int oldDoc = document.getDocumentIndex();
    Iterator pgc;
    CellControl edit;
    Object component;
    PageLayout style = document.getStep();
    FieldGroup fElements = document.getFieldGroup();

    pgc = style.getStyle()
        .allControls();
    while (pgc.hasNext()) {
      component = pgc.next();
      if (!(component instanceof CellControl)) {
        continue;
      }

      edit = (CellControl) component;

      int row = document.getRow();

      if (row != -1) {
        // get a binding to the field group
        if (!fillField(fElements, pc, edit, row)) {
          // refDoc combines the document index with the row.
          int refDoc = DocumentIndex.resolve(oldDoc, document.getRow());
          ChangeBinding obd = pc.findBinding(edit.getCtrlName(), refDoc);
          if (obd != null) {
            edit.setFilter(pc);
            edit.attachValue(obd);
          } else {
            String fname = Element2.nameOf(edit.getCtrlName());
            if (NameUtil.isModuleName(fname)) {
              // With a row, the module name comes from the field group, not from the control.
              fname = Element2.nameOf(fElements.getFieldName());
              Module mm = null;
              // -1 means no specific document, so the module is looked up by name alone.
              if (refDoc != -1) {
                mm = pc.getModule(fname, refDoc);
              } else {
                mm = pc.getModule(fname);
              }
              if (mm != null) {
                mm.bindCell(edit, refDoc);
              }
            }
          }
          /* table handling */
          TableBinding.bind(pc, edit, refDoc, false);
        }
      } else {
        // get a binding
        ChangeBinding obd = pc.findBinding(edit.getCtrlName(), oldDoc);

        if (obd != null) {
          edit.setFilter(pc);
          edit.attachValue(obd);
        } else {
          String fname = Element2.nameOf(edit.getCtrlName());
          if (NameUtil.isModuleName(fname)) {
            Module mm = null;
            if (oldDoc != -1) {
              mm = pc.getModule(fname, oldDoc);
            } else {
              mm = pc.getModule(fname);
            }
            if (mm != null) {
              mm.bindCell(edit, oldDoc);
            }
          }
        }
        TableBinding.bind(pc, edit, oldDoc, false);
      }
    }
  }

  /**
   * Binds the control to the field group value of the given row.
   *
   * @param helper  The field group.
   * @param ctx     The document context.
   * @param cc      The cell control.
   * @param row     The row of the field
   * @return       <code>true</code> if the control was found in the field group
   */
  private static boolean fillField(FieldGroup helper,
                                   DocumentContext ctx,
                                   CellControl cc,
                                   int row) {
    // The name index is mapped to a column; -1 leaves the control to the caller's fallback.
    int index = helper.indexOfName(cc.getCtrlName());
    index = helper.columnOf(index);
    if (index != -1) {
      cc.setFilter(ctx);
      cc.attachValue(helper.getBinding(row, index));
      return true;
    }
    return false;
  }

  /** Passes the enabled state to the page. */
  public void setPageEnabled(boolean enabled) {
    page.setPageEnabled(enabled);
  }

  /** Refreshes the content of the step page. */
  public void reset() {
    page.refreshPage();
  }
}
