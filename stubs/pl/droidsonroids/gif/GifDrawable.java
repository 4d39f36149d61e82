/*
 * Stand-in for android-gif-drawable's GifDrawable (its decoder is a native library that can't run
 * here). It reads a GIF's structure for real: the loop count of its NETSCAPE2.0 block (1 when the
 * block is absent, 0 for endless) and the number of frames. Frames are not decoded one by one:
 * seekToFrameAndGet gives the image as the platform decodes it.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class GifDrawable {
    private final byte[] bytes;
    private int loopCount = 1;
    private int frames;

    public GifDrawable(byte[] bytes) throws IOException {
        this.bytes = bytes;
        if (bytes.length < 13 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') throw new IOException("not a GIF");
        int i = 13 + colorTable(bytes[10]);
        while (i < bytes.length && bytes[i] != 0x3B) {
            if (bytes[i] == 0x21) {
                if ((bytes[i + 1] & 0xFF) == 0xFF && new String(bytes, i + 3, 11).equals("NETSCAPE2.0")) {
                    loopCount = (bytes[i + 16] & 0xFF) | (bytes[i + 17] & 0xFF) << 8;
                }
                i = skipSubBlocks(i + 2);
            } else if (bytes[i] == 0x2C) {
                frames++;
                i = skipSubBlocks(i + 10 + colorTable(bytes[i + 9]) + 1);
            } else {
                throw new IOException("bad GIF block at " + i);
            }
        }
    }

    private static int colorTable(byte packed) {
        return (packed & 0x80) == 0 ? 0 : 3 << ((packed & 7) + 1);
    }

    private int skipSubBlocks(int i) {
        while (i < bytes.length && bytes[i] != 0) i += (bytes[i] & 0xFF) + 1;
        return i + 1;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int getNumberOfFrames() {
        return frames;
    }

    public Bitmap seekToFrameAndGet(int frameIndex) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
