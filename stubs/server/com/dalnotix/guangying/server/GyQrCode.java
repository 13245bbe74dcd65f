// Replacement of the app's server for this machine: a small QR code encoder (byte mode, error
// correction level L, versions 1-5, mask 0) that draws the code as a PNG with java.awt + ImageIO.
package com.dalnotix.guangying.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** QR codes for the account/code image (and generated seed pictures). */
final class GyQrCode {
    /** Codewords per version at level L (one block each for versions 1-5). */
    private static final int[] TOTAL = {0, 26, 44, 70, 100, 134};
    private static final int[] EC = {0, 7, 10, 15, 20, 26};

    private GyQrCode() {
    }

    /** The QR code of text as a PNG, scale pixels a module, with a 4-module quiet zone. */
    static byte[] png(String text, int scale) {
        boolean[][] m = encode(text.getBytes(StandardCharsets.UTF_8));
        int n = m.length + 8;
        BufferedImage img = new BufferedImage(n * scale, n * scale, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < n * scale; y++) {
            for (int x = 0; x < n * scale; x++) {
                int my = y / scale - 4;
                int mx = x / scale - 4;
                boolean dark = my >= 0 && mx >= 0 && my < m.length && mx < m.length && m[my][mx];
                img.setRGB(x, y, dark ? 0xff000000 : 0xffffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The module matrix [y][x] (true = dark). */
    static boolean[][] encode(byte[] data) {
        int version = 1;
        while (version <= 5 && 12 + data.length * 8 > (TOTAL[version] - EC[version]) * 8) {
            version++;
        }
        if (version > 5) {
            throw new IllegalArgumentException("text too long for the QR code");
        }
        int dataLen = TOTAL[version] - EC[version];
        // Bit stream: byte mode, 8-bit count, the bytes, terminator, padding.
        byte[] cw = new byte[TOTAL[version]];
        int[] bit = {0};
        append(cw, bit, 0x4, 4);
        append(cw, bit, data.length, 8);
        for (byte b : data) {
            append(cw, bit, b & 0xff, 8);
        }
        append(cw, bit, 0, Math.min(4, dataLen * 8 - bit[0]));
        bit[0] = (bit[0] + 7) / 8 * 8;
        for (int pad = 0xEC; bit[0] < dataLen * 8; pad ^= 0xEC ^ 0x11) {
            append(cw, bit, pad, 8);
        }
        byte[] ec = remainder(cw, dataLen, EC[version]);
        System.arraycopy(ec, 0, cw, dataLen, ec.length);

        int size = 17 + 4 * version;
        boolean[][] m = new boolean[size][size];
        boolean[][] fn = new boolean[size][size];
        for (int i = 0; i < size; i++) {
            set(m, fn, 6, i, i % 2 == 0);
            set(m, fn, i, 6, i % 2 == 0);
        }
        finder(m, fn, 3, 3);
        finder(m, fn, size - 4, 3);
        finder(m, fn, 3, size - 4);
        if (version > 1) {
            int c = 4 * version + 10;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(m, fn, c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }
        format(m, fn, size);
        // Data in two-column zigzags from the bottom right, skipping the vertical timing column.
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!fn[y][x] && i < cw.length * 8) {
                        m[y][x] = ((cw[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                        i++;
                    }
                }
            }
        }
        // Mask 0: invert where (x + y) is even.
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!fn[y][x] && (x + y) % 2 == 0) {
                    m[y][x] = !m[y][x];
                }
            }
        }
        return m;
    }

    private static void append(byte[] out, int[] bit, int value, int len) {
        for (int k = len - 1; k >= 0; k--, bit[0]++) {
            if (((value >>> k) & 1) != 0) {
                out[bit[0] >>> 3] |= (byte) (0x80 >>> (bit[0] & 7));
            }
        }
    }

    private static void set(boolean[][] m, boolean[][] fn, int x, int y, boolean dark) {
        if (x >= 0 && y >= 0 && x < m.length && y < m.length) {
            m[y][x] = dark;
            fn[y][x] = true;
        }
    }

    /** A finder pattern centred at (cx, cy) with its light separator. */
    private static void finder(boolean[][] m, boolean[][] fn, int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy));
                set(m, fn, cx + dx, cy + dy, d != 2 && d != 4);
            }
        }
    }

    /** Format information for level L and mask 0, both copies, plus the dark module. */
    private static void format(boolean[][] m, boolean[][] fn, int size) {
        int data = (1 << 3) | 0;
        int rem = data;
        for (int k = 0; k < 10; k++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = ((data << 10) | rem) ^ 0x5412;
        for (int k = 0; k <= 5; k++) {
            set(m, fn, 8, k, bit(bits, k));
        }
        set(m, fn, 8, 7, bit(bits, 6));
        set(m, fn, 8, 8, bit(bits, 7));
        set(m, fn, 7, 8, bit(bits, 8));
        for (int k = 9; k < 15; k++) {
            set(m, fn, 14 - k, 8, bit(bits, k));
        }
        for (int k = 0; k < 8; k++) {
            set(m, fn, size - 1 - k, 8, bit(bits, k));
        }
        for (int k = 8; k < 15; k++) {
            set(m, fn, 8, size - 15 + k, bit(bits, k));
        }
        set(m, fn, 8, size - 8, true);
    }

    private static boolean bit(int v, int k) {
        return ((v >>> k) & 1) != 0;
    }

    /** Reed-Solomon error correction codewords of the first len bytes. */
    private static byte[] remainder(byte[] data, int len, int degree) {
        int[] div = new int[degree];
        div[degree - 1] = 1;
        int root = 1;
        for (int k = 0; k < degree; k++) {
            for (int j = 0; j < degree; j++) {
                div[j] = mul(div[j], root);
                if (j + 1 < degree) {
                    div[j] ^= div[j + 1];
                }
            }
            root = mul(root, 2);
        }
        int[] res = new int[degree];
        for (int k = 0; k < len; k++) {
            int factor = (data[k] & 0xff) ^ res[0];
            System.arraycopy(res, 1, res, 0, degree - 1);
            res[degree - 1] = 0;
            for (int j = 0; j < degree; j++) {
                res[j] ^= mul(div[j], factor);
            }
        }
        byte[] out = new byte[degree];
        for (int k = 0; k < degree; k++) {
            out[k] = (byte) res[k];
        }
        return out;
    }

    /** Multiplication in GF(256) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    private static int mul(int x, int y) {
        int z = 0;
        for (int k = 7; k >= 0; k--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> k) & 1) * x;
        }
        return z;
    }
}
