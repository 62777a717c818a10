/*
 * Callback set for audio output events: write and decode errors, resets, position tracking,
 * session updates and underrun counts.
 */
package unnamed;

public interface AudioRendererListener {
    void onWriteError(String message, Exception e);
    void onReset();
    void onPositionTrackingState(boolean tracking, long position);
    void onSessionUpdate(int sessionId, int outputSampleRate);
    void onBufferUnderrun(int count);
    void onDecodeError(String message, Exception e);
}
