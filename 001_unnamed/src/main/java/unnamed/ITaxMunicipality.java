/*
 * Municipality fields whose bindings are built when init calls createBindings.
 */
package unnamed;

public interface ITaxMunicipality extends MunicipalityBase {

    void createBindings();

    default void init() {
        createBindings();
    }
}
