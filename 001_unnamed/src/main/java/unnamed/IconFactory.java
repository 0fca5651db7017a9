package unnamed;

import java.awt.Dimension;

/**
 * Makes the icon of a key, a new one on each call so that its size and colour can be set.
 * The message types and the marks of the forms tree take the look and feel's option-pane icons;
 * keys without a drawing get a blank placeholder.
 */
public final class IconFactory {

    private static final IconFactory instance = new IconFactory();

    private IconFactory() {
    }

    public static IconFactory getInstance() {
        return instance;
    }

    /** The icon of the key in the size. */
    public AppIcon getIcon(IconKey key, Dimension size) {
        AppIcon icon = getIcon(key);
        icon.setIconSize(size);
        return icon;
    }

    /** The icon of the key, 16 by 16 pixels. */
    public AppIcon getIcon(IconKey key) {
        AppIcon icon;
        switch (key) {
            case MODE_FORMS:
                icon = new CopyIcon();
                break;
            case MODE_ASSISTANT:
                icon = new DocumentIcon();
                break;
            case MODE_CALCULATOR:
                icon = new SquareDotsIcon(false);
                break;
            case MODE_ATTACHMENTS:
                icon = new UploadFolderIcon();
                break;
            case MESSAGE_TYPE_ERROR:
            case TREE_NODE_MARK_ERROR:
                icon = new OptionPaneIcon("OptionPane.errorIcon");
                break;
            case MESSAGE_TYPE_WARNING:
            case TREE_NODE_MARK_WARNING:
                icon = new OptionPaneIcon("OptionPane.warningIcon");
                break;
            case MESSAGE_TYPE_INFO:
                icon = new OptionPaneIcon("OptionPane.informationIcon");
                break;
            case MESSAGE_TYPE_QUESTION:
                icon = new OptionPaneIcon("OptionPane.questionIcon");
                break;
            default:
                icon = new BlankIcon();
        }
        icon.setIconSize(new Dimension(16, 16));
        return icon;
    }
}
