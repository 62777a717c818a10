/*
 * Stand-in for ExoPlayer's AudioAttributes: gives the platform attributes.
 */
package unnamed;

import android.media.AudioAttributes;

public interface AudioAttributesSource {
    AudioAttributes getAudioAttributes();
}
