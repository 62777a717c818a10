/*
 * Stand-in for ExoPlayer's NAL-unit bit reader: reads bits and Exp-Golomb codes from
 * data[offset..limit) after dropping the emulation prevention bytes (the 3 in 0 0 3). Reading
 * past the end throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.Arrays;

public final class ParsableBitArray {
    private final byte[] data;
    private int bitPosition;

    /**
     * Drops the emulation prevention bytes once, into a private copy, unlike ExoPlayer's reader,
     * which keeps the given array and skips those bytes as it reads.
     */
    public ParsableBitArray(byte[] nal, int offset, int limit) {
        byte[] out = new byte[limit - offset];
        int size = 0;
        int zeros = 0;
        for (int i = offset; i < limit; i++) {
            if (zeros >= 2 && nal[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = nal[i] == 0 ? zeros + 1 : 0;
            out[size++] = nal[i];
        }
        data = Arrays.copyOf(out, size);
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        }
        return value;
    }

    public int readUnsignedExpGolombCodedInt() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    public int readSignedExpGolombCodedInt() {
        int code = readUnsignedExpGolombCodedInt();
        return (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
    }
}
