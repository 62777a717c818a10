/*
 * Wraps a single Preferences instance in a final field.
 */
package unnamed;

public final class SettingsHolder {
    public final Preferences settings;

    public SettingsHolder(Preferences settings) {
        this.settings = settings;
    }
}
