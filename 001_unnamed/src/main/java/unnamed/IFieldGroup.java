package unnamed;

/**
 * Fields taken together, reached by a zero-based index.
 */
public interface IFieldGroup {

    BindableModel getField(int index);

    BindableModel[] getFields();
}
