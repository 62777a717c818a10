/*
 * Stand-in for ExoPlayer's AudioSink.InitializationException: an AudioTrack that could not be set
 * up.
 */
package unnamed;

public final class AudioSinkInitException extends Exception {
    public AudioSinkInitException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize,
            AudioFormatInfo format, boolean isRecoverable, Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig
                + ", " + bufferSize + ")", cause);
    }
}
