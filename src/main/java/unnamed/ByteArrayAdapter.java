package unnamed;

public final class ByteArrayAdapter implements ArrayPoolAdapter<byte[]> {

    @Override
    public int sizeOf(byte[] data) {
        return data.length;
    }

    @Override

    public byte[] newArray(int length) {
        return new byte[length];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public int getBytesPerElement() {
        return 1;
    }
}
