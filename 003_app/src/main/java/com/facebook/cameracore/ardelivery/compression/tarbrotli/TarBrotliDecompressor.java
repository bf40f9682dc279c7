/*
 * Streams a .tar.br archive through brotli decompression and walks it in 512-byte blocks. Each
 * header block gives an entry's name, octal size and type, and the entry's data follows, padded up
 * to a whole block. Regular files are copied out and directories are created, while any other
 * entry type has its data read and discarded. The walk returns true at the first all-zero block or
 * at the end of the stream, and false on an I/O or parse error or on an entry whose canonical path
 * leaves the output directory.
 */
package com.facebook.cameracore.ardelivery.compression.tarbrotli;

import org.brotli.dec.BrotliInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Unpacks a brotli-compressed tar archive (.tar.br) into a directory: regular files and
 * directories of the ustar format. Entries that would land outside the directory are refused.
 */
public class TarBrotliDecompressor {
    /**
     * Both tar headers and the padding of entry data come in units of this size.
     */
    private static final int BLOCK = 512;

    public boolean decompress(String archivePath, String outputPath) {
        File outputDir = new File(outputPath);
        try (InputStream in = new BrotliInputStream(new BufferedInputStream(new FileInputStream(archivePath)))) {
            // The trailing separator makes the containment test below match whole path components,
            // so "/data/out2/x/" does not pass as lying under "/data/out/".
            String root = outputDir.getCanonicalPath() + File.separator;
            byte[] header = new byte[BLOCK];
            while (readFully(in, header)) {
                // An all-zero block ends the archive, and nothing after it is read.
                if (isZeroBlock(header)) {
                    return true;
                }
                // In ustar the name takes 100 bytes at offset 0 and the prefix 155 bytes at offset
                // 345. When the prefix is non-empty the two are joined with "/".
                String name = field(header, 0, 100);
                String prefix = field(header, 345, 155);
                if (!prefix.isEmpty()) {
                    name = prefix + "/" + name;
                }
                String sizeField = field(header, 124, 12).trim();
                // The size is octal ASCII, so "00000001750" parses to 1000. An empty field counts
                // as 0, and a malformed one throws NumberFormatException, which the catch turns
                // into false.
                long size = sizeField.isEmpty() ? 0 : Long.parseLong(sizeField, 8);
                char type = (char) header[156];
                File target = new File(outputDir, name);
                // Canonical paths resolve ".." and symlinks, so a name such as "../x" lands
                // outside root and stops the whole unpack with false. A name that resolves to the
                // root itself passes, because its path plus the separator equals root.
                if (!(target.getCanonicalPath() + File.separator).startsWith(root)) {
                    return false;
                }
                if (type == '5') {
                    target.mkdirs();
                } else if (type == '0' || type == '\0') {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        copy(in, out, size);
                    }
                    // Only the padding is left after the data. The continue keeps the bottom of
                    // the loop from skipping the size a second time.
                    skip(in, padding(size));
                    continue;
                }
                // For directories and every other type, the data and its padding are discarded.
                // With a size of 0 this skips nothing.
                skip(in, size + padding(size));
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static long padding(long size) {
        // A size of 1000 gives (512 - 488) % 512 = 24, so the data ends at 1024. A multiple of
        // 512, including 0, gives 0.
        return (BLOCK - size % BLOCK) % BLOCK;
    }

    private static boolean isZeroBlock(byte[] block) {
        for (byte b : block) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    private static String field(byte[] header, int offset, int length) {
        int end = offset;
        // The scan stops at the first NUL or at the end of the field, since a field that is full
        // has no NUL.
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        return new String(header, offset, end - offset, StandardCharsets.UTF_8);
    }

    /**
     * Loops because read may return fewer bytes than asked. Returns false when the stream ends
     * before the block is full, whether at its start or partway through.
     */
    private static boolean readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out, long size) throws IOException {
        byte[] buffer = new byte[8192];
        long left = size;
        while (left > 0) {
            // The min keeps the int cast within the buffer length, so the read never goes past the
            // entry into its padding or the next header.
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n < 0) {
                throw new IOException("Truncated tar entry");
            }
            out.write(buffer, 0, n);
            left -= n;
        }
    }

    /**
     * Discards by reading, so count is measured in bytes actually taken from the decompressed
     * stream.
     */
    private static void skip(InputStream in, long count) throws IOException {
        byte[] buffer = new byte[BLOCK];
        long left = count;
        while (left > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n < 0) {
                throw new IOException("Truncated tar archive");
            }
            left -= n;
        }
    }
}
