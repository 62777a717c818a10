/*
 * Stand-in for ExoPlayer's NalUnitUtil aspect ratio table: the H.264 sample aspect ratios (spec
 * table E-1) by aspect_ratio_idc, 0 being unspecified.
 */
package unnamed;

public final class AspectRatios {
    public static final float[] PIXEL_WIDTH_HEIGHT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11,
            40f / 33, 24f / 11, 20f / 11, 32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99,
            4f / 3, 3f / 2, 2f};
}
