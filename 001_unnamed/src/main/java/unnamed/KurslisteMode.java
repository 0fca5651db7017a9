package unnamed;

/**
 * The Kursliste state that a document view reports.
 */
public enum KurslisteMode {
    NO_KURSLISTE
}
