/*
 * Writes a fixed string into a builder's properties through PropertyUtils. When needsCopy is set,
 * it first calls ensureCopy and clears the flag, so later applies skip the copy.
 */
package unnamed;

public final class PropertySetterAction implements PropertyAction {

    public final String value;

    public PropertySetterAction(String value) {
        this.value = value;
    }

    @Override
    public final void apply(PropertyBuilder builder) {
        String setterValue = this.value;
        // Copy the builder's state before modifying it.
        if (builder.needsCopy) {
            builder.ensureCopy();
            builder.needsCopy = false;
        }
        PropertyUtils.setValue(builder.properties, setterValue);
    }


}
