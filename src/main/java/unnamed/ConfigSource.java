/*
 * Read-only contract for one configurable entry: its identifying values, an Android Bundle of
 * extras, a player state and visibility flags.
 */
package unnamed;

import android.os.Bundle;

public interface ConfigSource {
    String getLabel();

    PlayerEvent getType();

    int[] getIds();

    Bundle getExtras();

    int getMode();

    PlayerState getState();

    boolean isEnabled();

    boolean isVisible();

    String getKey();
}
