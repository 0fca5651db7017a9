package unnamed;

/**
 * Makes the result tables of the Kursliste search.
 */
final class TableBuilders {

    private TableBuilders() {
    }

    static TitelTable createTitelTable(SecurityEntryDialog owner) {
        return new TitelTable(owner);
    }

    static ValorTable createValorTable(SecurityEntryDialog owner) {
        return new ValorTable();
    }
}
