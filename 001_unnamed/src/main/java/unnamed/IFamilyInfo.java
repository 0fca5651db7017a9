package unnamed;

/**
 * The family facts of a document that the formulas use.
 */
public interface IFamilyInfo {

    BooleanCell getMarriedStatus();

    BooleanCell getSenior();

    SozialabzugData getSozialabzug();

    void dispose();
}
