package unnamed;

/**
 * The number of children of a declaration, for the tax calculator.
 */
public class ChildDataProvider {

    private DeclarationContext context;

    public ChildDataProvider(DeclarationContext context) {
        this.context = context;
    }

    /** 0 once disposed or without a declaration. */
    public int getChildCount() {
        if (context == null || context.getDeclaration() == null) {
            return 0;
        }
        return context.getDeclaration().getContent().getMainForm().getChildParentRelations().size();
    }

    public void dispose() {
        context = null;
    }
}
