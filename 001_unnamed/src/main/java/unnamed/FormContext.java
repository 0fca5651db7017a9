package unnamed;

/**
 * The form a formula function is evaluated for, as far as the canton constants need it.
 */
public interface FormContext {

    /**
     * Code of the form's module, "CH" or a canton such as "ZH".
     */
    String getTypeName();
}
