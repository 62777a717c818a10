/*
 * Stand-in for ExoPlayer's pooled MediaCodec queueing message; CodecReleaser only creates and
 * pools it.
 */
package unnamed;

public final class CodecJob {
}
