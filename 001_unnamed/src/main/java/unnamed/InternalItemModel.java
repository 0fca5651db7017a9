package unnamed;

/**
 * The model a new declaration is made of: its form (FormType).
 */
public interface InternalItemModel {
}
