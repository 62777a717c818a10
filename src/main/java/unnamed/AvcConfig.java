/*
 * Parses an AVC (H.264) decoder configuration record. It reads the size of the NAL length field,
 * then copies each sequence and picture parameter set into a start-code-prefixed array through
 * readNalUnit. It then decodes the first SPS far enough to reach the pixel aspect ratio in its
 * VUI. The result is an AvcConfig whose final fields hold the units (SPS first, then PPS), the
 * length size and the ratio.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the record's version, profile, compatibility and level bytes.
            data.skipBytes(4);
            // The low two bits hold the length size minus one, so the result is 1, 2, 3 or 4. A
            // value of 3 throws IllegalStateException, which the catch below does not convert.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits give the SPS count; the PPS count below uses the whole byte.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int j = 0; j < numSequenceParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }

            // Stays 1 when there is no SPS, no VUI, no aspect ratio info, or a table index out of
            // range.
            float pixelWidthHeightRatio = 1;
            if (numSequenceParameterSets > 0) {
                byte[] sps = initializationData.get(0);
                // Each stored unit starts with the 4-byte start code, whatever the length field size.
                ParsableBitArray spsDataBitArray = new ParsableBitArray(sps,
                        StartCodes.NAL_START_CODE.length,
                        sps.length);
                // Skips the one-byte NAL unit header.
                spsDataBitArray.skipBits(8);
                int profileIdc = spsDataBitArray.readBits(8);
                spsDataBitArray.skipBits(16); // constraint flags, level_idc
                spsDataBitArray.readUnsignedExpGolombCodedInt(); // seq_parameter_set_id

                int chromaFormatIdc = 1;
                // Only these profiles carry chroma_format_idc and the fields that follow it. Other
                // profiles keep the inferred value 1 (4:2:0).
                if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                        || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                        || profileIdc == 128 || profileIdc == 138) {
                    chromaFormatIdc = spsDataBitArray.readUnsignedExpGolombCodedInt();
                    if (chromaFormatIdc == 3) {
                        spsDataBitArray.readBit(); // separate_colour_plane_flag
                    }
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // bit_depth_luma_minus8
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // bit_depth_chroma_minus8
                    spsDataBitArray.skipBits(1); // qpprime_y_zero_transform_bypass_flag
                    boolean seqScalingMatrixPresentFlag = spsDataBitArray.readBit();
                    if (seqScalingMatrixPresentFlag) {
                        // With 4:4:4 (value 3) there are four more 8x8 lists, 12 in all.
                        int limit = (chromaFormatIdc != 3) ? 8 : 12;
                        for (int i = 0; i < limit; i++) {
                            boolean seqScalingListPresentFlag = spsDataBitArray.readBit();
                            if (seqScalingListPresentFlag) {
                                // Skip the scaling list.
                                int size = i < 6 ? 16 : 64;
                                int nextScale = 8;
                                int lastScale = 8;
                                for (int k = 0; k < size; k++) {
                                    if (nextScale != 0) {
                                        // Each entry is a signed delta from the last scale,
                                        // wrapped into 0-255. For example, last 8 and delta -8
                                        // give 0; after that no more deltas are read and the
                                        // remaining entries repeat the last scale.
                                        nextScale = (spsDataBitArray.readSignedExpGolombCodedInt() + lastScale + 256) % 256;
                                    }
                                    if (nextScale != 0) {
                                        lastScale = nextScale;
                                    }
                                }
                            }
                        }
                    }
                }

                spsDataBitArray.readUnsignedExpGolombCodedInt(); // log2_max_frame_num_minus4
                int picOrderCntType = spsDataBitArray.readUnsignedExpGolombCodedInt();
                // Type 2 has no extra fields here.
                if (picOrderCntType == 0) {
                    spsDataBitArray.readUnsignedExpGolombCodedInt();
                    // log2_max_pic_order_cnt_lsb_minus4
                } else if (picOrderCntType == 1) {
                    spsDataBitArray.readBit(); // delta_pic_order_always_zero_flag
                    spsDataBitArray.readSignedExpGolombCodedInt(); // offset_for_non_ref_pic
                    spsDataBitArray.readSignedExpGolombCodedInt(); // offset_for_top_to_bottom_field
                    long numRefFramesInPicOrderCntCycle = spsDataBitArray.readUnsignedExpGolombCodedInt();
                    // One offset is consumed per reference frame in the cycle, which keeps the bit
                    // position correct for the fields that follow.
                    for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                        spsDataBitArray.readUnsignedExpGolombCodedInt(); // offset_for_ref_frame[i]
                    }
                }
                spsDataBitArray.readUnsignedExpGolombCodedInt(); // max_num_ref_frames
                spsDataBitArray.skipBits(1); // gaps_in_frame_num_value_allowed_flag

                // Width, height and cropping are read only to reach the VUI flag; none of them is
                // kept.
                spsDataBitArray.readUnsignedExpGolombCodedInt(); // pic_width_in_mbs_minus1
                spsDataBitArray.readUnsignedExpGolombCodedInt(); // pic_height_in_map_units_minus1
                boolean frameMbsOnlyFlag = spsDataBitArray.readBit();
                if (!frameMbsOnlyFlag) {
                    spsDataBitArray.skipBits(1); // mb_adaptive_frame_field_flag
                }
                spsDataBitArray.skipBits(1); // direct_8x8_inference_flag
                boolean frameCroppingFlag = spsDataBitArray.readBit();
                if (frameCroppingFlag) {
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // frame_crop_left_offset
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // frame_crop_right_offset
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // frame_crop_top_offset
                    spsDataBitArray.readUnsignedExpGolombCodedInt(); // frame_crop_bottom_offset
                }

                boolean vuiParametersPresentFlag = spsDataBitArray.readBit();
                if (vuiParametersPresentFlag) {
                    boolean aspectRatioInfoPresentFlag = spsDataBitArray.readBit();
                    if (aspectRatioInfoPresentFlag) {
                        int aspectRatioIdc = spsDataBitArray.readBits(8);
                        // 255 marks an explicit sample aspect ratio. For example, sarWidth 4 and
                        // sarHeight 3 give about 1.333; a zero in either keeps the default 1.
                        if (aspectRatioIdc == 255) {
                            int sarWidth = spsDataBitArray.readBits(16);
                            int sarHeight = spsDataBitArray.readBits(16);
                            if (sarWidth != 0 && sarHeight != 0) {
                                pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                            }
                        } else if (aspectRatioIdc < AspectRatios.PIXEL_WIDTH_HEIGHT_RATIOS.length) {
                            pixelWidthHeightRatio = AspectRatios.PIXEL_WIDTH_HEIGHT_RATIOS[aspectRatioIdc];
                        } else {
                            Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
                        }
                    }
                }
            }
            // Parsing stops after the aspect ratio; the rest of the VUI is not read.
            return new AvcConfig(initializationData, nalUnitLengthFieldLength,
                    pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            // An ArrayIndexOutOfBoundsException raised while reading is rethrown as
            // ParserException.
            throw new ParserException("Error parsing AVC config", e);
        }
    }

    /**
     * Reads a 16-bit length, moves the position past the unit, and copies the bytes straight from
     * the backing array starting at the old position. Example: a length of 10 yields an array of
     * 10 plus the start code length.
     */
    public static byte[] readNalUnit(ParsableByteArray data) {
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] source = data.data;
        // Prefix the unit with the 4-byte start code.
        byte[] nalUnit = new byte[length + StartCodes.NAL_START_CODE.length];
        System.arraycopy(StartCodes.NAL_START_CODE, 0, nalUnit, 0, StartCodes.NAL_START_CODE.length);
        System.arraycopy(source, offset, nalUnit, StartCodes.NAL_START_CODE.length, length);
        return nalUnit;
    }

    public final List<byte[]> nalUnits;

    /**
     * Size in bytes of each NAL length field: 1, 2 or 4.
     */
    public final int nalUnitLengthSize;

    /**
     * Pixel width divided by height; 1 when unknown.
     */
    public final float pixelAspectRatio;

    public AvcConfig(List<byte[]> nalUnits, int nalUnitLengthSize, float pixelAspectRatio) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
    }

}
