/*
 * Keeps a ModuleValue and calls calculate from the constructor, before any subclass field
 * initializers have run.
 */
package unnamed;

public abstract class DerivedValue {

    final ModuleValue value;

    public DerivedValue(ModuleValue value) {
        this.value = value;
        calculate();
    }

    // called once on construction
    public abstract void calculate();
}
