/*
 * Abstract base giving subclasses one public, mutable ModelConfig field, unset until assigned.
 */
package unnamed;

public abstract class ModelHolder {

    public ModelConfig model;

}
