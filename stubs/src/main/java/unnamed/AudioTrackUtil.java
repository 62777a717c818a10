/*
 * Stand-in for ExoPlayer's Util.getAudioFormat: a platform AudioFormat from rate, channel mask
 * and encoding.
 */
package unnamed;

import android.media.AudioFormat;

public final class AudioTrackUtil {
    public static AudioFormat buildAudioFormat(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask)
                .setEncoding(encoding).build();
    }
}
