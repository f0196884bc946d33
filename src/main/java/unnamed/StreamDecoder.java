package unnamed;

import Decoder.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class StreamDecoder {

    public abstract int getBlockSize();

    public abstract int getRunLength();

    public abstract void writeBlock(PushbackInputStream stream, OutputStream output, int numberOfBlocks)
            throws IOException;




    public int readNextBlockSize(PushbackInputStream input, OutputStream output)
            throws IOException {
        return getBlockSize();
    }

    public void onStreamExhausted(PushbackInputStream input, OutputStream output)
            throws IOException {

    }

    public void onBlockWritten(PushbackInputStream input, OutputStream output)
            throws IOException {

    }

    public void onStreamStart(PushbackInputStream input, OutputStream output)
            throws IOException {

    }

    public void decode(InputStream input, OutputStream output)
            throws IOException {

        PushbackInputStream pb = new PushbackInputStream(input);
        onStreamStart(pb, output);

        while (true) {
            try {
                int numberOfBlocks = 0;
                int blockSize = readNextBlockSize(pb, output);

                while (numberOfBlocks + getRunLength() < blockSize) {
                    writeBlock(pb, output, getRunLength());
                    numberOfBlocks += getRunLength();
                }

                if (numberOfBlocks + getRunLength() == blockSize) {
                    writeBlock(pb, output, getRunLength());
                    numberOfBlocks += getRunLength();
                } else {
                    writeBlock(pb, output, blockSize - numberOfBlocks);
                }

                onBlockWritten(pb, output);
            } catch (CEStreamExhausted e) {
                break;
            }
        }
        onStreamExhausted(pb, output);
    }

    public int readBytes(InputStream input, byte[] b, int offset, int length)
            throws IOException {

        for (int count = 0; count < length; count++) {
            int i = input.read();
            if (i == -1) {
                return count == 0 ? -1 : count;
            }
            b[count + offset] = (byte) i;
        }

        return length;
    }

    public byte[] decodeString(String s) throws IOException {

        byte[] buffer = new byte[s.length()];
        s.getBytes(0, s.length(), buffer, 0);

        InputStream input = new ByteArrayInputStream(buffer);
        OutputStream output = new ByteArrayOutputStream();

        decode(input, output);
        return ((ByteArrayOutputStream) output).toByteArray();
    }

}
