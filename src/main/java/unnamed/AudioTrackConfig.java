/*
 * Holds one audio output setup (format, rate, channel mask, encoding, frame size and processors),
 * checks it against the platform when built and derives a stream buffer size from it.
 * createAudioTrack then builds a streaming AudioTrack with that buffer size through whichever API
 * the device's SDK level allows. framesToDurationUs converts frame counts using the same sample
 * rate. Every failure to get a usable track comes out as AudioSinkInitException.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import java.util.Objects;

public final class AudioTrackConfig {
    public final AudioFormatInfo format;
    public final int outputMode;
    public final int frameSize;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final AudioProcessor[] audioProcessors;
    public final int bufferSize;

    public AudioTrackConfig(AudioFormatInfo format, int outputMode, int frameSize, int sampleRate, int channelConfig, int encoding, AudioProcessor[] audioProcessors) {
        this.format = format;
        this.outputMode = outputMode;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.audioProcessors = audioProcessors;
        boolean valid = true;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        // ERROR_BAD_VALUE is returned for an unsupported rate, channel or encoding combination.
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
            valid = false;
        }
        Assertions.checkArgument(valid);
        // Widened to long so that rate times 750000 cannot overflow int; e.g. 48000 Hz with
        // frameSize 4 gives a 250 ms floor of 12000 frames (48000 bytes) and a 750 ms ceiling of
        // 36000 frames (144000 bytes), raised to minBufferSize if that is larger.
        long rate = sampleRate;
        // Between 250 ms and 750 ms of audio, scaled from four times the minimum buffer size.
        this.bufferSize = Util.constrainValue(minBufferSize * 4, (int) (250000L * rate / 1000000L) * frameSize,
                Math.max(minBufferSize, (int) (rate * 750000L / 1000000L) * frameSize));
    }

    public final long framesToDurationUs(long frames) {
        // Integer division truncates: 48000 frames at 48000 Hz give 1000000 µs, and 1 frame at
        // 44100 Hz gives 22 µs; sampleRate must be nonzero.
        return (frames * 1000000) / ((long) this.sampleRate);
    }

    /**
     * Constructor exceptions are reported with state 0; a built but uninitialized track is
     * reported with its actual state.
     */
    public final AudioTrack createAudioTrack(boolean tunneling, AudioAttributesSource audioAttributesSource, int sessionId) throws AudioSinkInitException {
        AudioTrack audioTrack;
        try {
            if (Util.SDK_INT >= Build.VERSION_CODES.Q) {
                AudioFormat audioFormat = Util.getAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
                AudioAttributes audioAttributes = audioAttributesSource.getAudioAttributes();
                // Offload is always off.
                audioTrack = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat).setTransferMode(AudioTrack.MODE_STREAM).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(false).build();
            } else if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                audioTrack = new AudioTrack(audioAttributesSource.getAudioAttributes(), Util.getAudioFormat(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
            } else {
                // Before Lollipop the attributes are not used, yet a null source still fails here.
                Objects.requireNonNull(audioAttributesSource);
                if (sessionId == 0) {
                    // A session id of 0 uses the constructor without a session.
                    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM);
                } else {
                    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, AudioTrack.MODE_STREAM, sessionId);
                }
            }
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            // The state passed is 0, the same value as AudioTrack.STATE_UNINITIALIZED, with the
            // cause attached.
            throw new AudioSinkInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.format, false, e);
        }
        int state = audioTrack.getState();
        // Any other state releases the track and reports the state.
        if (state == AudioTrack.STATE_INITIALIZED) {
            return audioTrack;
        }
        // Release errors are swallowed so that the init exception below is what reaches the
        // caller.
        try {
            audioTrack.release();
        } catch (Exception ignored) {
        }
        throw new AudioSinkInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.format, false, null);
    }
}
