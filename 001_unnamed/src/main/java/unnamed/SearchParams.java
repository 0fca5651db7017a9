package unnamed;

import com.beltavia.app.tool.StringUtil;

/**
 * One search of the Kursliste: the text (valor number, ISIN or part of a name, with % as
 * wildcard) and the title group and type it is restricted to, 0 for none.
 */
class SearchParams {

    final SecurityEntryDialog owner;
    private final String searchText;
    private int groupId;
    private int artId;

    SearchParams(SecurityEntryDialog owner, String searchText, int groupId, int artId) {
        this.owner = owner;
        this.searchText = searchText;
        this.groupId = groupId;
        this.artId = artId;
    }

    boolean isEmpty() {
        return StringUtil.isBlank(searchText);
    }

    String getSearchText() {
        return searchText;
    }

    int getGroupId() {
        return groupId;
    }

    int getArtId() {
        return artId;
    }

    /** Searches all groups and types. */
    void clearFilter() {
        groupId = 0;
        artId = 0;
    }
}
