package unnamed;

/**
 * The figures a kind of document works with, e.g. the canton, year and period of its tax factors.
 */
public interface DocumentTypeInfo {
}
