/*
 * Adapts the tax calculation component's editor to the document view contract. Most calls go
 * straight to the editor, which is fetched from the main module at construction. Activation opens
 * an edit on the document context before the editor activates. Deactivation closes that edit after
 * the editor deactivates, so the edit spans the editor's active period.
 */
package unnamed;

import com.beltavia.app.tool.MainModule;
import com.beltavia.dm.model.taxcalc.ITaxCalcCompEditor;

import java.awt.Component;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class TaxCalcEditorView implements DocumentView {

  private static final Logger logger = Logger.getLogger(TaxCalcEditorView.class.getName());

  private MainModule mainModule;

  private ITaxCalcCompEditor editor;

  public TaxCalcEditorView(MainModule _mainModule) {
    mainModule = _mainModule;
    editor =
        mainModule.getTaxCalcComponent().getEditor();
  }

  public Icon getIcon() {
    return editor.getIcon();
  }

  public String getTitle() {
    return editor.getTitle();
  }

  public JToolBar getToolBar() {
    return editor.getToolBar();
  }

  public void activate() {
    mainModule.getDocumentContext()
        .beginEdit();
    editor.activate();
  }

  public void deactivate() {
    editor.deactivate();
    mainModule.getDocumentContext()
        .endEdit();
  }

  public boolean canClose() {
    return editor.canClose();
  }

  public JPanel getNavigationBar() {
    return editor.getNavigationBar();
  }

  public Component getContent() {
    return editor.getContent();
  }

  public Component getHeader() {
    return editor.getHeader();
  }

  public void storeFocus() {
    editor.storeFocus();
  }

  public void restoreFocus() {
    editor.restoreFocus();
  }

  public void setKursState(ReportContext mode) {
    // No handler.
  }

  public void setFocusTracking(boolean enabled) {
    editor.enableFocusTracking(enabled);
  }

  /**
   * After release both fields are null, so any later call other than finish or setKursState throws
   * a NullPointerException.
   */
  public void release() {
    mainModule = null;
    editor = null;
  }

  public void finish() {
  }
}
