/*
 * Base for dialogs that work on a Portfolio and an ICHKursliste. The constructor records the
 * portfolio as the current one in AppContext and may set the title. Subclasses then call
 * loadKursliste to create and validate the list, use getKursliste while isLoaded is true, and call
 * releaseKursliste to dispose of it. Texts come from the Framework resource bundle through
 * translate.
 */
package unnamed;

import com.beltavia.app.tool.ContextHolder;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.beltavia.tm.model.CH.ICHKursliste;

import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.KeyStroke;

public abstract class KurslisteDialog extends BaseDialog implements ContextHolder {

    private static final Logger logger = Logger.getLogger(KurslisteDialog.class.getName());
    private ICHKursliste kursliste;
    private boolean loaded = false;
    private ReportContext owner;
    private Portfolio model;
    private InstanceContext context;

    /**
     * Besides storing its arguments, this makes model the application's current portfolio through
     * AppContext, a global change that outlasts the dialog. The dialog starts hidden.
     */
    public KurslisteDialog(InstanceContext context, Portfolio model, ReportContext __owner) {
        super(context.getMainFrame());
        this.context = context;
        this.model = model;
        this.owner = __owner;
        AppContext.setCurrentPortfolio(model);
        setVisible(false);

        if (AppContext.getInstance().isTitleEnabled()) {
            this.setTitle(buildTitle());
        }
    }

    /**
     * The translated MainTitle and the configured version are joined by one space; a title text T
     * with version 7 gives "T 7".
     */
    protected String buildTitle() {
        return translate("MainTitle") + " " + String.valueOf(AppContext.getInstance().getKurslisteVersion());
    }

    public InstanceContext getContext() {
        return this.context;
    }

    public Portfolio getModel() {
        return model;
    }

    public void setModel(Portfolio model) {
        this.model = model;
    }

    /**
     * Wraps the key in a fixed prefix and suffix: translate("MainTitle") looks up
     * "dlgKursliste.MainTitle.text" in the Framework bundle.
     */
    protected final String translate(String key) {
        return ResourceBundles.getString("Framework", "dlgKursliste." + key + ".text");
    }

    protected MainModule getMainModule2() {
        return this.getContext().getMainModule();
    }

    /**
     * Returns false when the factory yields null or when the list reports itself invalid for the
     * main frame, and loaded becomes true only on success. An invalid list still stays in
     * kursliste, so releaseKursliste disposes of it too.
     */
    protected boolean loadKursliste() {
        this.kursliste = KurslisteFactory.create(getMainModule2(), AppContext.getInstance().getKurslisteLocation(),
                AppContext.getInstance().getKurslisteVersion());
        if (this.kursliste == null || !this.kursliste.isValid(this.getContext().getMainFrame())) {
            return false;
        }
        this.loaded = true;

        return true;
    }

    /**
     * Does nothing when no list is held, so calling it twice is harmless. Otherwise it disposes of
     * the list, clears the reference and resets loaded.
     */
    protected void releaseKursliste() {
        if (this.kursliste != null) {
            this.kursliste.dispose();
            this.kursliste = null;
            this.loaded = false;
        }
    }

    protected ICHKursliste getKursliste() {
        return this.kursliste;
    }

    protected ReportContext reportContextOwner() {
        return owner;
    }

    protected boolean isLoaded() {
        return this.loaded;
    }

    public abstract void refresh();

    // Forward traversal also on ENTER; the sets are seeded from the container's traversal keys
    @SuppressWarnings(value = "unchecked")
    protected void configureFocusKeys(Container container) {
        Set defaultForwardKeys = container.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);
        Set customForwardKeys = new HashSet(defaultForwardKeys);
        customForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        customForwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        container.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, customForwardKeys);

        // Backward traversal only gains shift-TAB; ENTER moves focus forward only.
        Set defaultBackwardKeys = container.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
        Set customBackwardKeys = new HashSet(defaultBackwardKeys);
        customBackwardKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK));
        container.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, customBackwardKeys);
    }
}
