package app.livingroom;

import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The key and tables of the payload cipher (StreamCipher): an RC4-like stream over the 95
 * printable characters. The key is four salt bytes, which the payload carries in clear in front of
 * the data and keyInt steps for each payload, followed by the decryption key the server gave.
 * SEED is the identity permutation of the 95 state cells, TABLE reduces a sum of cells and key
 * bytes to a cell, LOOKUP adds the keystream to a printable character within the printable range.
 */
public final class CipherTable {
    private static final int SIZE = 95;
    public static final char[] SEED = new char[SIZE];
    public static final char[] TABLE = new char[4 * SIZE];
    public static final byte[] LOOKUP = new byte[32 + 2 * SIZE];

    static {
        for (int i = 0; i < SEED.length; i++) {
            SEED[i] = (char) i;
        }
        for (int i = 0; i < TABLE.length; i++) {
            TABLE[i] = (char) (i % SIZE);
        }
        for (int i = 32; i < LOOKUP.length; i++) {
            LOOKUP[i] = (byte) (32 + (i - 32) % SIZE);
        }
    }

    public final byte[] keyBytes;
    public final int keyLength;
    public int keyInt;

    public CipherTable(String decryptionKey) {
        byte[] key = decryptionKey.getBytes(StandardCharsets.UTF_8);
        this.keyBytes = new byte[key.length + 4];
        System.arraycopy(key, 0, this.keyBytes, 4, key.length);
        this.keyLength = this.keyBytes.length;
        this.keyInt = new Random().nextInt(1048576);
    }
}
