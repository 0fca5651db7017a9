package unnamed;

/**
 * The template of a dynamic print: its name and the position, in the form list, of the form whose
 * pages frame the dynamic rows (as text, since it comes from the form definitions).
 */
public class PrintTemplate {

    private final String name;
    private final String formPos;

    public PrintTemplate(String name, String formPos) {
        this.name = name;
        this.formPos = formPos;
    }

    public String getName() {
        return name;
    }

    public String getFormPos() {
        return formPos;
    }
}
