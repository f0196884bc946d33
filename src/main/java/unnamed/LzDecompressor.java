package unnamed;

/**
 * A Decompressor for compressed Lz Streams
 */
public final class LzDecompressor {


    /**
     * Decompresses the given compressed data and returns the result.
     * The returned byte array has the size indicated in the header.
     *
     * @param data the data to decompress
     * @return the decompressed data
     * @throws RuntimeException if the compression mode is not supported.
     */
    public static byte[] decompress(final byte[] data) {
        final long l = System.currentTimeMillis();
        final long declaredSize = LzDecompressor.getUncompressedSize(data);
        if (declaredSize > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Uncompressed size exceeds array limit: " + declaredSize);
        }
        final int uncompSize = (int) declaredSize;
        int pos = LzDecompressor.getHeaderSize(data);
        if ((data[0] & 0x1) != 1 && uncompSize > data.length - pos) {
            throw new IllegalArgumentException("Uncompressed size exceeds stored data length: " + uncompSize);
        }
        final byte[] ret = new byte[uncompSize];

        int dRingInd = 0;
        final int mdmRange = 1 << 12;
        final byte[] dRing = new byte[mdmRange];
        final int[] hshTbl = new int[mdmRange];

        int rpi = -1; // last position inserted into the hash table
        int tmp = 0; // the next 3 or 4 input bytes

        int compMode; // the compression mode (2 bit)

        long flags = 1; // control flags, the lowest bit is examined next; 1 means a new word is needed
        int hash; // hash table index of a 3 byte sequence
        int seq; // 3 byte sequence


        final int safePos = uncompSize - 6 - 4 - 1;
        // positions up to this one leave enough room to read ahead
        compMode = ((data[0] >>> 2) & 0x3);

        int nm;
        int ptr;
        int offset;

        if (compMode != 1 && compMode != 3) {
            final RuntimeException e = new RuntimeException(StringCipher.decrypt(""));
            final long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711611420539L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }
        if ((data[0] & 0x1) != 1) {
            final byte[] ret1 = new byte[uncompSize];
            System.arraycopy(data, LzDecompressor.getHeaderSize(data), ret1, 0, uncompSize);
            final long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711611420539L) {
                System.out.println(elapsed + "");
            }
            return ret1;
        }


        // main loop
        while (true) {
            if (flags == 1) {
                flags = readLittleEndian(data, pos, 4);
                pos += 4;

                if (dRingInd <= safePos) {
                    if (compMode == 1) {
                        tmp = (int) readLittleEndian(data, pos, 3);
                    } else { // cmode == 0x3
                        tmp = (int) readLittleEndian(data, pos, 4);
                    }
                } // endif - read the first 3 or 4 (depending on compression mode) bytes

            } // endif - read a new flag

            // are we examining a compressed byte sequence?
            if ((flags & 1L) == 1L) {

                flags >>>= 1;

                if (compMode == 1) {
                    // the next 12 bits of tmp present the hash table index
                    ptr = hshTbl[(tmp >>> 4) & 0xFFF];
                    nm = tmp & 0xF;

                    if (nm != 0) {
                        nm += 2;
                        pos += 2;
                    } else {
                        // reads these two bytes and uses the next 1 as uint8
                        nm = data[pos + 2] & 0xFF;
                        pos += 3;
                    }
                } else {
                    // the low bits of tmp select how offset and length are encoded
                    if ((tmp & 3) == 0) {
                        offset = (tmp & 0xFF) >>> 2;
                        pos += 1;
                        nm = 3;
                    } else if ((tmp & 2) != 0) {
                        if ((tmp & 1) == 0) {
                            offset = (tmp & 0xFFFF) >>> 6;
                            pos += 2;
                            nm = ((tmp >>> 2) & 0xF) + 3;
                        } else if ((tmp & 0x7F) != 3) {
                            offset = (tmp >>> 7) & 0x1FFFF;
                            nm = ((tmp >>> 2) & 0x1F) + 2;
                            pos += 3;
                        } else {
                            offset = tmp >>> 15;
                            nm = ((tmp >>> 7) & 0xFF) + 3;
                            pos += 4;
                        }
                    } else {
                        offset = (tmp & 0xFFFF) >>> 2;
                        pos += 2;
                        nm = 3;
                    }
                    ptr = dRingInd - offset;
                } // endif

                if (ptr < 0 || ptr >= dRingInd || dRingInd + Math.max(nm, 3) > uncompSize) {
                    throw new IllegalArgumentException("Invalid back reference at output position " + dRingInd);
                }

                // store the uncompressed data
                ret[dRingInd + 0] = ret[ptr + 0];
                ret[dRingInd + 1] = ret[ptr + 1];
                ret[dRingInd + 2] = ret[ptr + 2];
                for (int i = 3; i < nm; i++) {
                    ret[dRingInd + i] = ret[ptr + i];
                }
                dRingInd += nm;

                if (compMode == 1) {

                    // insertion of the new bytes into the hash table is just
                    // done after
                    seq = (int) readLittleEndian(ret, rpi + 1, 3);
                    while (rpi < (dRingInd - nm)) {
                        rpi += 1;
                        hash = ((seq >>> 12) ^ seq) & 0xFFF;

                        hshTbl[hash] = rpi;
                        dRing[hash] = 0x1;
                        seq = (seq >>> 8) & 0xFFFF | (ret[rpi + 3] & 0xFF) << 16;
                    } // endwhile

                    tmp = (int) readLittleEndian(data, pos, 3);

                } else { // cmode == 0x3

                    tmp = (int) readLittleEndian(data, pos, 4);

                } // endif

                // keep track where we are in the ring with our *next*
                // insertion
                rpi = dRingInd - 1;

                // next iteration
                continue;

            } // endif


            if (dRingInd > safePos) {
                break;
            }

            // this byte is an uncompressed literal
            ret[dRingInd] = data[pos];
            dRingInd++;
            pos++;
            flags >>>= 1;

            // insert the so far processed 3 bytes in the
            // hash table
            if (compMode == 1) {
                while (rpi < (dRingInd - 3)) {
                    rpi += 1;
                    seq = (int) readLittleEndian(ret, rpi, 3);
                    hash = ((seq >>> 12) ^ seq) & 0xFFF;

                    hshTbl[hash] = rpi;
                    dRing[hash] = 0x1;
                }

                final int _1 = tmp >> 8 & 0xFFFF;
                final int _2 = (data[pos + 2] & 0xFF) << 16;

                tmp = _1 | _2;
            } else {
                final int _1 = tmp >> 8 & 0xFFFF;
                final int _2 = (data[pos + 2] & 0xFF) << 16;
                final int _3 = (data[pos + 3] & 0xFF) << 24;

                tmp = _1 | _2 | _3;
            } // endif

        } // endwhile - main loop

        // handle the trailing uncompressed bytes
        while (dRingInd <= uncompSize - 1) {

            if (flags == 1) {
                pos += 4;

                // just write the bytes to the ring, they won't
                // be relevant for compression anymore
                flags = 0x80000000L;
            }

            ret[dRingInd] = data[pos];
            dRingInd += 1;
            pos += 1;
            flags >>>= 1;
        }
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711611420539L) {
            System.out.println(l1 + "");
        }
        return ret;
    }


    /**
     * Compute the header size in bytes
     *
     * @param data lz compressed byte array
     * @return the size of header in bytes
     */
    public static int getHeaderSize(final byte[] data) {
        final long l = System.currentTimeMillis();
        final int is = ((data[0] & 0x2) == 0x2) ? 9 : 3;
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711611420539L) {
            System.out.println(l1 + "");
        }
        return is;
    }


    /**
     * Compute the size of the uncompressed data
     *
     * @param data the lz compressed byte array
     * @return the size of the uncompressed data
     */
    public static long getUncompressedSize(final byte[] data) {
        final long l = System.currentTimeMillis();
        if (LzDecompressor.getHeaderSize(data) == 9) {
            // the size is in bytes 5,6,7 and 8
            final long l2 = readLittleEndian(data, 5, 4);
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1711611420539L) {
                System.out.println(l1 + "");
            }
            return l2;
        }
        // the size is in byte 2
        final long l2 = readLittleEndian(data, 2, 1);
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711611420539L) {
            System.out.println(l1 + "");
        }
        return l2;
    }


    public static long readLittleEndian(final byte[] a, final int off, final int len) {
        final long l1 = System.currentTimeMillis();
        long ret = 0;
        for (int i = 0; i < len; i++) {
            /*
             * avoid implicit int cast
             */
            ret |= (a[off + i] & 0xFFL) << (8 * i);
        }
        final long l = System.currentTimeMillis() - l1;
        if (l > 1711611420539L) {
            System.out.println(l + "");
        }
        return ret;
    }


}
