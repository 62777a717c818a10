/*
 * Stand-in for ExoPlayer's NalUnitUtil start code: the 4-byte Annex B prefix put before each NAL
 * unit.
 */
package unnamed;

public final class StartCodes {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
}
