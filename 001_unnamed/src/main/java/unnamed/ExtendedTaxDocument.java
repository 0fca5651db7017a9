package unnamed;

/**
 * The program's document of declarations, which with an import also takes over the properties
 * that the archive shares among its declarations (but not the archive's password).
 */
public class ExtendedTaxDocument extends TaxDocument {

    public void importAdditionalData(DataArchive archive, String identifier, String variantKey) {
        DeclarationProperties shared = archive.getSharedData();
        if (shared != null) {
            for (String name : shared.getNames()) {
                if (!DataArchive.PASSWORD.equals(name)) {
                    getSharedData().put(name, shared.get(name));
                }
            }
        }
    }
}
