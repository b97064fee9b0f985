/*
 * Implements the RC4 stream cipher: the constructor runs the key schedule over a 256-byte
 * permutation, and each encrypt call runs the keystream generator and XORs it into the output. The
 * permutation and the x and y indices persist between calls, so successive calls continue one
 * keystream, and decrypt is the same operation.
 */
package com.zendatro.util;

@SuppressWarnings("ALL")
public class RC4_i {
    private final byte[] s = new byte[256];
    private int x, y;

    public RC4_i(byte[] keyData) {
        int i,j;
        for (i = 0; i < 256; i++) {
            s[i] = (byte) i;
        }

        for (i = j = 0; i < 256; i++) {
            // The key repeats through i % keyData.length, so an empty key throws
            // ArithmeticException here.
            j = (((j + (s[i] & 0xFF) + (keyData[i % keyData.length] & 0xFF)) & 0xFF));
            byte k = s[i];
            s[i] = s[j];
            s[j] = k;
        }

        System.out.println(s);
    }

    public int encrypt(byte[] in, int inOffset, byte[] out, int outOffset, int length) {
        int i;
        int x;
        int y;
        x = this.x;
        y = this.y;

        byte[] tmpS = this.s;

        byte k;
        for (i = 0; i < length; i++) {
            x = (x + 1) & 0xFF;
            y = ((y + (tmpS[x] & 0xFF)) & 0xFF);
            k = tmpS[x];
            tmpS[x] = tmpS[y];
            tmpS[y] = k;
            // The keystream byte is s[(s[x] + s[y]) & 0xFF], read after the swap above.
            out[outOffset + i] = (byte) (in[inOffset + i] & 0xFF ^ tmpS[((tmpS[x] & 0xFF) + (tmpS[y] & 0xFF)) & 0xFF]);
        }

        this.x = x;
        this.y = y;

        return 0;
    }

    public int decrypt(byte[] in, int inOffset, byte[] out, int outOffset, int length) {
        return encrypt(in, inOffset, out, outOffset, length);
    }

    public byte[] encrypt(byte[] data) {
        byte[] buf = new byte[data.length];
        encrypt(data, 0, buf, 0, data.length);
        return buf;
    }

    public byte[] decrypt(byte[] data) {
        byte[] buf = new byte[data.length];
        decrypt(data, 0, buf, 0, data.length);
        return buf;
    }
}
