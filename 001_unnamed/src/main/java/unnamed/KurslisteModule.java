package unnamed;

/**
 * A document with securities valued from the Kursliste.
 */
public interface KurslisteModule {

    KurslisteManager getManager();
}
