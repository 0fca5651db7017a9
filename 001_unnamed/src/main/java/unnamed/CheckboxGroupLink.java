/*
 * Works out the group box as TRUE when any member is checked and FALSE otherwise; members false
 * and true give TRUE.
 */
package unnamed;

/**
 * Keeps a check box checked while one of its members is.
 */
public class CheckboxGroupLink extends ComputedValue {

    private final BooleanCell[] members;

    public CheckboxGroupLink(BooleanCell[] members, BooleanCell group) {
        super(group, members);
        this.members = members;
        update();
    }

    Object compute() {
        if (members == null) {
            return null;
        }
        // The loop stops at the first checked member; an empty array gives FALSE.
        for (BooleanCell member : members) {
            if (member.getBooleanValue()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
