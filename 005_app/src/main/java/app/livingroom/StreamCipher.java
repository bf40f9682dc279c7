package app.livingroom;

import java.util.Arrays;

public final class StreamCipher {
    private char[] state;
    private char index;
    private char prev;

    public StreamCipher(CipherTable cipherTable) {
        this.state = Arrays.copyOf(CipherTable.SEED, CipherTable.SEED.length);
        this.index = 0x5F;
        this.prev = 0x5F;
        char swapped;
        // key schedule: walk the state downwards, five swaps per pass
        do {
            swapped = this.state[--this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped + cipherTable.keyBytes[this.index % cipherTable.keyLength]];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
            swapped = this.state[--this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped + cipherTable.keyBytes[this.index % cipherTable.keyLength]];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
            swapped = this.state[--this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped + cipherTable.keyBytes[this.index % cipherTable.keyLength]];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
            swapped = this.state[--this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped + cipherTable.keyBytes[this.index % cipherTable.keyLength]];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
            swapped = this.state[--this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped + cipherTable.keyBytes[this.index % cipherTable.keyLength]];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
        } while (this.index > '\u0000');
        this.prev = '\u0000';
    }

    public final byte encode(byte by) {
        try {
            this.index = CipherTable.TABLE[this.index + 1];
            char swapped = this.state[this.index];
            this.prev = CipherTable.TABLE[this.prev + swapped];
            this.state[this.index] = this.state[this.prev];
            this.state[this.prev] = swapped;
            return CipherTable.LOOKUP[(char) (this.state[CipherTable.TABLE[this.state[this.index] + swapped]] + by)];
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            return by;
        }
    }
}
