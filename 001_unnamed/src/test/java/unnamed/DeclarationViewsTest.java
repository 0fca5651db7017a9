/*
 * Runs the application window end to end on a declaration built here. Each test gets a new
 * AppInstance whose shown document has two modules that create any bound field on request. The
 * tests then check form loading, page navigation and its history, the side-bar tree, the views
 * that take the document area, and zoom. The instance field is the only state the tests share;
 * open fills it before each test and close shuts its frame after. Swing work goes through
 * SwingTests.onEdt or invokeAndWait so it runs on the event thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The views of a declaration shown with the forms of NE, on a document whose modules hold any field asked for. */
class DeclarationViewsTest {

    /** A declaration of the modules the forms name; each module makes the fields asked for. */
    static class Declaration extends DocumentContext {
        /**
         * Hands the kind byte and the application context to the superclass, then fixes the form
         * type to type_NP before any module is created.
         */
        Declaration(InstanceContext context) {
            super((byte) 13, context);
            setFormType(FormType.type_NP);
        }

        /**
         * Ignores the form type and always answers codes 1 and 2. createModule below names code 1
         * PD and every other code GH.
         */
        @Override
        protected byte[] getModuleTypes(FormType type) {
            return new byte[] {1, 2};
        }

        /**
         * Each call builds a fresh anonymous module. findBinding never returns null, and it gives
         * back the same model for the same id, so a value committed through one lookup is read
         * back by the next.
         */
        @Override
        protected Module createModule(byte code) {
            return new Module(this, code) {
                // Owned by one module instance, so PD and GH keep separate fields even under equal
                // ids.
                private final Map<String, EditableCell2> fields = new HashMap<String, EditableCell2>();

                @Override
                public String getName() {
                    return getCode() == 1 ? "PD" : "GH";
                }

                @Override
                public ChangeBinding findBinding(String id) {
                    // computeIfAbsent creates a BindableModel on the first lookup of an id and
                    // returns that model on every later lookup.
                    return fields.computeIfAbsent(id, key -> new BindableModel(key));
                }
            };
        }
    }

    /**
     * Assigned in open on the event thread and read by every test; each test sees the instance
     * opened just before it.
     */
    private AppInstance instance;

    @BeforeEach
    void open() throws Exception {
        // The order matters: the frame is made visible, the declaration's modules are created
        // before loadDocument, and only then is the document shown. assertTrue fails the setup at
        // once if loadDocument refuses the declaration.
        instance = SwingTests.onEdt(() -> {
            AppInstance app = new AppInstance(null);
            app.getMainFrame().setVisible(true);
            Declaration declaration = new Declaration(app);
            declaration.createModules();
            MainModule module = app.getMainModule();
            assertTrue(module.loadDocument(declaration));
            module.showDocument();
            return app;
        });
    }

    @AfterEach
    void close() throws Exception {
        // Closes the frame on the event thread after each test, so the next test works only with
        // the window its own open made.
        SwingTests.onEdt(() -> {
            instance.getMainFrame().closeWindow();
            return null;
        });
    }

    @Test
    void theFormsOfNeLoadWithTheirPagesAndColours() throws Exception {
        // Index 0 of the loaded list is the personal-data document. Index 1 supplies the pages
        // checked below, and its fourth page is not visible.
        List<Document2> documents = Document2.loadForms("NE");
        assertEquals("Personalien", documents.get(0).getName());
        PageLayout first = documents.get(1).getPage(0);
        assertEquals("D\u00e9claration d'imp\u00f4t - page 1", first.getTitle());
        assertEquals(new Color(0x003399), first.getBackgroundColor());
        assertTrue(first.getElement(0) instanceof Element2 && first.getElementCount() > 20);
        assertFalse(documents.get(1).getPage(3).isVisible());
        // A PageLayout built straight from a document, with no page data, still answers a non-null
        // background colour.
        assertNotNull(new PageLayout(documents.get(0)).getBackgroundColor());
        // the standard forms leave out the page that is not visible
        assertEquals(20, instance.getMainModule().getForm().getPageCount());
    }

    /**
     * Equality ignores the case of the page and field names ("Seite" against "SEITE", "Feld"
     * against "feld"). Equal references must also give equal hash codes, so either can find the
     * other in a hash map.
     */
    @Test
    void pageReferencesEqualInAnyCaseHashAlike() {
        FormRow row = new FormRow(new Document2(), "NE.1");
        PageReference a = new PageReference(row, "Seite", 1, "", "Feld", -1);
        PageReference b = new PageReference(row, "SEITE", 1, "", "feld", -1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void formsShowThePagesAndValuesStayBound() throws Exception {
        SwingTests.onEdt(() -> {
            DocumentArea area = instance.getMainFrame().getDocumentArea();
            assertSame(instance.getMainModule().getFormsView(), area.getActiveView());
            // From page 0 the next page is 1. The name edited below is the first link control on
            // that page.
            instance.getNavigator().nextPage();
            assertEquals(1, instance.getPageNumbers().getCurrentPage());
            LinkControl name = firstLink(instance.getMainModule().getCurrentDocument().getStep());
            ((ReadOnlyControl) name.getEditor()).setText("Muster");
            name.commitEdit();
            assertEquals("Muster", instance.getMainModule().getDocument().findBinding("PD.Name_EG", -1).getText());

            // showPage records history, so back returns to 1 and forward returns to 2.
            instance.getNavigator().showPage(2);
            instance.getNavigator().back();
            assertEquals(1, instance.getPageNumbers().getCurrentPage());
            instance.getNavigator().forward();
            assertEquals(2, instance.getPageNumbers().getCurrentPage());
            // A page past the end lands on the last index, 19 of the 20 shown pages.
            instance.getNavigator().showPage(99);
            assertEquals(19, instance.getPageNumbers().getCurrentPage());
            instance.getNavigator().home();
            assertEquals(0, instance.getPageNumbers().getCurrentPage());
            // After going home and coming back to page 1, the link still shows the committed
            // value, so it outlives leaving the page.
            instance.getNavigator().nextPage();
            assertEquals("Muster", ((ReadOnlyControl) firstLink(instance.getMainModule().getCurrentDocument().getStep()).getEditor()).getText());
            return null;
        });
    }

    @Test
    void aBackThatTheViewRefusesKeepsThePlaceInTheHistory() throws Exception {
        SwingTests.onEdt(() -> {
            // Held in a one-element array so the proxy's handler can read a flag the test changes
            // later.
            boolean[] closable = {true};
            // The proxy answers canClose from the flag, getContent with a new panel, equals by
            // identity and hashCode by identity hash. Every other call returns null.
            DocumentView staying = (DocumentView) Proxy.newProxyInstance(DocumentView.class.getClassLoader(),
                    new Class<?>[] {DocumentView.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "canClose": return closable[0];
                            case "getContent": return new JPanel();
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return null;
                        }
                    });
            instance.getNavigator().nextPage();
            instance.getNavigator().showPage(2);
            assertTrue(instance.getMainFrame().getDocumentArea().showView(staying));
            // While the view refuses to close, back stays on page 2. Once the view allows closing,
            // back reaches page 1, so the refused back used up no history step.
            closable[0] = false;
            instance.getNavigator().back();
            assertEquals(2, instance.getPageNumbers().getCurrentPage());
            closable[0] = true;
            instance.getNavigator().back();
            assertEquals(1, instance.getPageNumbers().getCurrentPage());
            return null;
        });
    }

    @Test
    void theSideBarTreeListsThePagesAndFollowsThePageShown() throws Exception {
        SwingTests.onEdt(() -> {
            JTree tree = SwingTests.find(instance.getMainFrame().getContentPane(), JTree.class).get(0);
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            // Seven document nodes hold the 20 visible pages as leaves.
            assertEquals(7, root.getChildCount());
            assertEquals(20, root.getLeafCount());
            // a document shows its first page
            tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(1)).getPath()));
            // Selecting the second document node opens page 3, so the first document holds pages 0
            // to 2.
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
            instance.getNavigator().nextPage();
            // Moving the page through the navigator also moves the tree's selection to that page's
            // leaf.
            assertEquals("D\u00e9claration d'imp\u00f4t - page 2", tree.getSelectionPath().getLastPathComponent().toString());
            FormDocument document = instance.getMainModule().getCurrentDocument();
            // After the current document is marked incomplete and stored, its node renders with an
            // OptionPaneIcon. The renderer is asked for row 1, unselected, expanded, not a leaf,
            // without focus.
            document.markIncomplete();
            instance.getMainModule().storeDocument(document);
            JLabel node = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, root.getChildAt(1), false,
                    true, false, 1, false);
            assertTrue(node.getIcon() instanceof OptionPaneIcon);
            return null;
        });
    }

    @Test
    void pagesChosenInTheTreeAtPageWidthAreDrawnWhole() throws Exception {
        ZoomController zoom = instance.getZoom();
        SwingTests.onEdt(() -> {
            // Zoom mode is set once, before the loop, and stays for all five pages.
            zoom.setMode((byte) 2);
            return null;
        });
        JTree tree = SwingTests.find(instance.getMainFrame().getContentPane(), JTree.class).get(0);
        DefaultMutableTreeNode page = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
        // Walks the first five leaves in tree order.
        for (int i = 0; i < 5; i++, page = page.getNextLeaf()) {
            TreePath path = new TreePath(page.getPath());
            SwingTests.onEdt(() -> {
                tree.setSelectionPath(path);
                return null;
            });
            // An empty invokeAndWait runs whatever the selection queued on the event thread, so
            // the canvas is laid out before it is measured.
            SwingUtilities.invokeAndWait(() -> { });
            SwingTests.onEdt(() -> {
                PageCanvas canvas = SwingTests.find(instance.getMainFrame().getContentPane(), PageCanvas.class).get(0);
                // The path text labels a failure with the page that broke.
                assertTrue(canvas.getPageView().getWidth() > 0, path.toString());
                assertEquals(canvas.getScaledSize(), canvas.getPageView().getSize(), path.toString());
                return null;
            });
        }
    }

    /**
     * Scans the page style's controls in iteration order and returns the first LinkControl.
     * Returns null when there is none, and the callers then fail on their next call.
     */
    private static LinkControl firstLink(PageLayout step) {
        Iterator<Object> controls = step.getStyle().controls();
        while (controls.hasNext()) {
            Object control = controls.next();
            if (control instanceof LinkControl) {
                return (LinkControl) control;
            }
        }
        return null;
    }

    @Test
    void assistantAndCalculatorTakeTheDocumentArea() throws Exception {
        SwingTests.onEdt(() -> {
            // The assistant mode puts a DocumentPanel in the document area. Mode byte 6 puts a
            // TaxCalcEditorView there.
            instance.getMainModule().setMode(MainModule.MODE_ASSISTANT);
            assertTrue(instance.getMainFrame().getDocumentArea().getActiveView() instanceof DocumentPanel);
            instance.getMainModule().setMode((byte) 6);
            assertTrue(instance.getMainFrame().getDocumentArea().getActiveView() instanceof TaxCalcEditorView);
            return null;
        });
    }

    @Test
    void zoomFitsThePageWidthOrTheWholePage() throws Exception {
        SwingTests.onEdt(() -> {
            // A wide, low frame: the percent under mode 3 must come out below the one under mode
            // 2.
            instance.getMainFrame().setSize(new Dimension(1000, 420));
            instance.getMainFrame().validate();
            return null;
        });
        ZoomController zoom = instance.getZoom();
        SwingTests.onEdt(() -> {
            zoom.setMode((byte) 2);
            return null;
        });
        // Each mode change is flushed through the event queue before getZoomPercent is read.
        SwingUtilities.invokeAndWait(() -> { });
        int width = zoom.getZoomPercent();
        SwingTests.onEdt(() -> {
            zoom.setMode((byte) 3);
            return null;
        });
        SwingUtilities.invokeAndWait(() -> { });
        int page = zoom.getZoomPercent();
        assertTrue(width > page, width + " > " + page);
        SwingTests.onEdt(() -> {
            // Mode 0 with resetZoom gives exactly 100.
            zoom.setMode((byte) 0);
            zoom.resetZoom();
            return null;
        });
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(100, zoom.getZoomPercent());
        SwingTests.onEdt(() -> {
            zoom.setMode((byte) 0);
            zoom.fitZoom();
            return null;
        });
        SwingUtilities.invokeAndWait(() -> { });
        // fitZoom under mode 0 gives a percent below the one from mode 2, and not 100.
        assertTrue(zoom.getZoomPercent() < width && zoom.getZoomPercent() != 100);
    }
}
