/*
 * Parses an HEVC decoder configuration record into one Annex-B style buffer, in which each NAL
 * unit is preceded by StartCodes.NAL_START_CODE. The first pass walks every array and unit only to
 * total the bytes needed. The second pass rewinds to the same spot and copies the start code and
 * then each unit. The result also carries the NAL length-field size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // These 21 bytes are skipped unread; the length-size byte comes next.
            data.skipBytes(21);
            // Only the low two bits count. A byte ending in binary 11 gives 3, so
            // nalUnitLengthSize becomes 1 + 3 = 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int position = data.position;
            // first pass: measure the total size of all NAL units
            int totalLength = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // One byte ahead of each array's unit count is skipped in both passes, so the two
                // walks stay aligned.
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Example: two units of 10 and 20 bytes add up to 2 * NAL_START_CODE.length +
                    // 30.
                    totalLength += StartCodes.NAL_START_CODE.length + nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // Rewinding to just after the array count lets the second pass re-read the same
            // headers that were measured.
            data.setPosition(position);
            // second pass: copy each NAL unit behind a start code
            byte[] buffer = new byte[totalLength];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(StartCodes.NAL_START_CODE, 0, buffer, bufferPosition, StartCodes.NAL_START_CODE.length);
                    bufferPosition += StartCodes.NAL_START_CODE.length;
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // All units are joined into a single buffer, so the list holds at most one element.
            // When no units are found, the list is null rather than empty.
            return new HevcConfig(totalLength == 0 ? null : Collections.singletonList(buffer), 1 + lengthSizeMinusOne);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Any length that runs past the data surfaces as an out-of-bounds read and is reported
            // as a ParserException.
            throw new ParserException("Error parsing HEVC config", e);
        }
    }

    public HevcConfig(List<byte[]> nalUnits, int nalUnitLengthSize) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
    }
}
