/*
 * Stand-in for ExoPlayer's Util: the SDK level, clamping, and a platform AudioFormat from rate,
 * channel mask and encoding.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static AudioFormat getAudioFormat(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
                .setEncoding(encoding).build();
    }
}
