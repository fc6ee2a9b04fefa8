package imageheader;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import arraypool.BytePool;

/** Reads image headers: the format (PNG, JPEG, GIF, WebP), a JPEG's EXIF orientation and MPF segment. */
public class HeaderParser {

    /**
     * Reads at most the first 30 bytes and consumes them from the stream. A shorter stream gives a
     * shorter array, and at() reads any byte past its end as 0.
     */
    public ImageHeaderParser$ImageType getType(InputStream in) throws IOException {
        byte[] h = in.readNBytes(30);
        // ISO-8859-1 maps each byte to the char of the same value, so byte signatures can be
        // matched as strings.
        String s = new String(h, StandardCharsets.ISO_8859_1);
        if (s.startsWith("\u00ff\u00d8")) {
            return ImageHeaderParser$ImageType.JPEG;
        }
        if (s.startsWith("\u0089PNG\r\n\u001a\n")) {
            // IHDR colour type: 3 (palette, may carry tRNS), 4 and 6 can hold alpha
            return at(h, 25) >= 3 ? ImageHeaderParser$ImageType.PNG_A : ImageHeaderParser$ImageType.PNG;
        }
        if (s.startsWith("GIF8")) {
            return ImageHeaderParser$ImageType.GIF;
        }
        if (s.startsWith("RIFF") && s.startsWith("WEBP", 8)) {
            // The chunk name sits at bytes 12-16. A header too short to hold it gives "", which
            // falls through to plain WEBP.
            String chunk = s.length() >= 16 ? s.substring(12, 16) : "";
            if (chunk.equals("VP8X")) {
                // The animation bit is tested first, so an animated image with alpha is reported
                // as ANIMATED_WEBP.
                int flags = at(h, 20);
                return (flags & 0x02) != 0 ? ImageHeaderParser$ImageType.ANIMATED_WEBP
                        : (flags & 0x10) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
            }
            if (chunk.equals("VP8L")) {
                // bit 28 of the size word after the 0x2f signature is alpha_is_used
                return (at(h, 24) & 0x10) != 0 ? ImageHeaderParser$ImageType.WEBP_A : ImageHeaderParser$ImageType.WEBP;
            }
            return ImageHeaderParser$ImageType.WEBP;
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /** The EXIF orientation (1-8) of a JPEG, else -1. */
    public int getOrientation(InputStream in, BytePool pool) throws IOException {
        ByteBuffer b = segment(in, 0xE1, "Exif\0\0", pool);
        if (b == null) {
            return -1;
        }
        try {
            // The TIFF header starts right after the 6-byte "Exif\0\0" prefix, and IFD offsets
            // count from there.
            int tiff = 6;
            // "II" (0x4949) marks little-endian; anything else is read as big-endian.
            b.order(b.getShort(tiff) == 0x4949 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            int ifd = tiff + b.getInt(tiff + 4);
            int entries = b.getShort(ifd) & 0xffff;
            for (int i = 0; i < entries; i++) {
                // Each entry is 12 bytes after the 2-byte count, so entry 3 starts at ifd + 2 + 36
                // and its value at + 8.
                int entry = ifd + 2 + 12 * i;
                if ((b.getShort(entry) & 0xffff) == 0x0112) {
                    int value = b.getShort(entry + 8) & 0xffff;
                    return value >= 1 && value <= 8 ? value : -1;
                }
            }
            return -1;
        } catch (IndexOutOfBoundsException e) {
            return -1;
        } finally {
            // Runs on every return path, so the pooled array always goes back.
            pool.put(b.array());
        }
    }

    /** Whether a JPEG has a multi-picture (APP2 "MPF") segment. */
    public boolean hasJpegMpf(InputStream in, BytePool pool) throws IOException {
        ByteBuffer b = segment(in, 0xE2, "MPF\0", pool);
        if (b == null) {
            return false;
        }
        // Only presence matters, so the payload is returned to the pool at once.
        pool.put(b.array());
        return true;
    }

    private static int at(byte[] h, int i) {
        return i < h.length ? h[i] & 0xff : 0;
    }

    /**
     * Walks a JPEG's segments up to the image data and returns the payload, in a pooled array, of
     * the first one with that marker whose payload starts with prefix; null if none or not a JPEG.
     */
    private static ByteBuffer segment(InputStream in, int marker, String prefix, BytePool pool) throws IOException {
        DataInputStream data = new DataInputStream(in);
        try {
            if (data.readUnsignedShort() != 0xFFD8) {
                return null;
            }
            while (true) {
                if (data.readUnsignedByte() != 0xFF) {
                    return null;
                }
                int type = data.readUnsignedByte();
                // Fill bytes of 0xFF before a marker type are skipped.
                while (type == 0xFF) {
                    type = data.readUnsignedByte();
                }
                // Start of scan or end of image: no metadata segment can follow.
                if (type == 0xDA || type == 0xD9) {
                    return null;
                }
                // The stored length counts its own two bytes. A value below 2 is treated as
                // corrupt.
                int length = data.readUnsignedShort() - 2;
                if (length < 0) {
                    return null;
                }
                if (type != marker) {
                    data.skipNBytes(length);
                    continue;
                }
                // The pooled array may be longer than length; the wrap below limits reads to
                // length.
                byte[] buf = pool.get(length);
                data.readFully(buf, 0, length);
                if (length >= prefix.length() && new String(buf, 0, prefix.length(), StandardCharsets.ISO_8859_1).equals(prefix)) {
                    return ByteBuffer.wrap(buf, 0, length);
                }
                // A segment with the right marker but the wrong prefix is released, and the walk
                // continues.
                pool.put(buf);
            }
        } catch (EOFException e) {
            // The stream ending before a match counts as not found.
            return null;
        }
    }
}
