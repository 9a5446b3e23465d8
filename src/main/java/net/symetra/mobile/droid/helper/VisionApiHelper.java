package net.symetra.mobile.droid.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import net.symetra.mobile.droid.App;

/*
 Decodes JPEG camera data into a bitmap, rotated according to the EXIF orientation found in the data.
 */
public class VisionApiHelper {
    private static final String TAG = "VisionApiHelper";

    /**
     * getOrientation returns only 0, 90, 180 or 270, so 0 falls through with the bitmap unrotated.
     */
    public static Bitmap onPictureTakenGetBitmap(byte[] data) {
        int angle = getOrientation(data);

        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
        switch (angle) {
            case 90:
                b = rotateImage(b, 90);
                break;
            case 180:
                b = rotateImage(b, 180);
                break;
            case 270:
                b = rotateImage(b, 270);
                break;
        }

        return b;
    }


    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }

        int offset = 0;
        int length = 0;

        // ISO/IEC 10918-1:1993(E)
        while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
            // The 0xFF prefix has already been consumed, so offset points at the marker byte.
            int marker = jpeg[offset] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                // offset is not advanced, so this 0xFF is read as the prefix on the next pass.
                continue;
            }
            offset++;

            // Check if the marker is SOI(Start Of Image).
            if (marker == 0xD8 || marker == 0x01) {
                // These markers have no length field, so nothing further is skipped.
                continue;
            }
            // Check if the marker is EOI(End Of Image) or SOS(Start Of Scan).
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false);
            if (length < 2 || offset + length > jpeg.length) {
                App.Log.e(TAG, "getOrientation error Invalid length: Length: " + length + " Offset: " + offset + " JPEG.Length: " + jpeg.length);
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                    pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                    pack(jpeg, offset + 6, 2, false) == 0) {
                // Skips the two length bytes and the six header bytes checked above; length is
                // then the size of the TIFF data that follows.
                offset += 8;
                length -= 8;
                break;
            }

            // Skip other markers.
            offset += length;
            length = 0;
        }

        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            int tag = pack(jpeg, offset, 4, false);
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                App.Log.e(TAG, "getOrientation error - Invalid byte order, TAG: " + tag + " Length: " + length + "Offset: " + offset);
                return 0;
            }
            boolean littleEndian = (tag == 0x49492A00);

            // Get the offset and check if it is reasonable.
            int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
            // The stored IFD offset is relative to the TIFF header, and +2 steps over the entry
            // count, which is read back at offset - 2. An offset below 8 would point inside the
            // 8-byte header, hence count < 10.
            if (count < 10 || count > length) {
                App.Log.e(TAG, "getOrientation error - Invalid offset, Offset: " + offset + " littleEndian: " + littleEndian + " Count: " + count + " Length: " + length);
                return 0;
            }
            offset += count;
            length -= count;

            // Get the count and go through all the elements.
            count = pack(jpeg, offset - 2, 2, littleEndian);
            // Each IFD entry is 12 bytes: tag(2), type(2), count(4), value(4). The orientation
            // value sits at byte 8 of the entry.
            while (count-- > 0 && length >= 12) {
                // Get the Orientation tag.
                tag = pack(jpeg, offset, 2, littleEndian);
                if (tag == 0x0112) {
                    // We do not really care about type and count, do we?
                    int orientation = pack(jpeg, offset + 8, 2, littleEndian);
                    // Mirrored orientations and any other value fall through to 0.
                    switch (orientation) {
                        case 1:
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                    }
                    App.Log.i(TAG, "Unsupported orientation");
                    return 0;
                }
                offset += 12;
                length -= 12;
            }
        }

        App.Log.i(TAG, "Orientation not found");
        return 0;
    }

    private static Bitmap rotateImage(Bitmap bitmap, float angle) {
        Matrix m = new Matrix();
        m.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Combines length bytes into an int; bytes 0x12 0x34 give 0x1234 big-endian and 0x3412
     * little-endian. Four bytes with the high bit set come out negative.
     */
    private static int pack(byte[] bytes, int offset, int length, boolean littleEndian) {
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }

        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }
}
