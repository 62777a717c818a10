/*
 * Stand-in for ExoPlayer's NalUnitUtil as HevcConfig names it: the same 4-byte NAL start code.
 */
package unnamed;

public final class AspectRatioTable {
    public static final byte[] START_CODE = StartCodes.NAL_START_CODE;
}
