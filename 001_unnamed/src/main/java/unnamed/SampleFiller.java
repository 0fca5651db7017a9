package unnamed;

/**
 * Fills fields with sample values for a test declaration: a field gets "Test" and the name of its
 * id without the person's suffix, e.g. "PD.Beruf_ST" gets "Test Beruf".
 */
public class SampleFiller {

    public void fill(BindableModel field) {
        String id = field.getId() == null ? "" : field.getId();
        String name = id.substring(id.indexOf('.') + 1).replaceAll("_(ST|EG)$", "");
        field.setValue("Test " + name.replace('_', ' '));
    }
}
