package net.symetra.mobile.droid.lib.types;

import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.symetra.mobile.droid.App;

/**
 * Utility class for encoding and decoding Base64 data.
 */
public class Base64Util {
    private static final String LOG = "Base64Util";

    /**
     * Encodes specified byte buffer to a Base64 byte buffer.
     *
     * @param b buffer to encode.
     * @return Base64 byte buffer.
     * @throws Exception exception on encoding.
     */
    public static byte[] encode(byte b[]) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // Base64.DEFAULT inserts line breaks into long output.
        OutputStream out = new Base64OutputStream(bout, Base64.DEFAULT);
        out.write(b);
        // Closing the stream flushes the final partial group and its padding. Reading bout before
        // this would lose the trailing characters.
        out.close();
        return bout.toByteArray();
    }

    /**
     * Decodes specified Base64 byte buffer to a byte buffer.
     *
     * @param b Base64 buffer.
     * @return byte buffer.
     * @throws Exception exception on decoding.
     */
    public static byte[] decode(byte b[]) throws Exception {
        ByteArrayInputStream bin = new ByteArrayInputStream(b);
        InputStream in = new Base64InputStream(bin, Base64.DEFAULT);
        // Decoded output is never longer than its Base64 input, so b.length bytes is enough room.
        byte[] tmp = new byte[b.length];
        int n = 0;
        int r;
        while (n < tmp.length && (r = in.read(tmp, n, tmp.length - n)) > 0) {
            n += r;
        }

        byte[] res = new byte[n];
        System.arraycopy(tmp, 0, res, 0, n);
        return res;
    }

    /**
     * Fills the first five bytes of the specified key with derived values.
     *
     * @param key key buffer to fill
     * @return the same key buffer.
     */
    public static byte[] GetKEY(byte[] key) {
        // Writes i*j for (i, j) = (1, 3) through (5, 7), giving 3, 8, 15, 24, 35. All of these fit
        // in a byte. The key must hold at least five bytes, or the write throws.
        int i = 1;
        int j = 3;
        for (int k = 0; k < 5; k++) {
            try {
                key[k] = Byte.valueOf(String.valueOf(i * j));
            } catch (Exception _ex) {
                App.Log.d(LOG, "", _ex);
                break;
            }
            i++;
            j++;
        }
        return key;
    }


}
