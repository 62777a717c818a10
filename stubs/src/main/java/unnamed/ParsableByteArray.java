/*
 * Stand-in for ExoPlayer's ParsableByteArray: a byte array read big-endian from a moving
 * position, as the codec-config parsers use it.
 */
package unnamed;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
