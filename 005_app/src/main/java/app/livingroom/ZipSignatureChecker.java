/*
 * Verifies that a file begins with the four-byte ZIP local header and otherwise throws
 * ZipFormatException naming the bytes it found. The file is always closed afterwards.
 */
package app.livingroom;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public final class ZipSignatureChecker {
    // Checks that the file starts with the ZIP local file header magic "PK\3\4".
    public static void checkZipSignature(File file) throws ZipFormatException, IOException {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            byte[] header = new byte[4];
            // readFully throws EOFException, an IOException, for files shorter than four bytes, so
            // those fail as I/O errors rather than format errors.
            randomAccessFile.readFully(header);
            byte first = header[0];
            if (first != 80 || header[1] != 75 || header[2] != 3 || header[3] != 4) {
                // A null locale means no localization. A file starting with bytes 1, 2, 3, 4 gives
                // "Invalid ZIP file. First 4 bytes 0x01020304", and negative bytes still print as
                // two hex digits.
                String message = String.format((Locale) null, "%s 0x%02X%02X%02X%02X",
                        new Object[]{"Invalid ZIP file. First 4 bytes", Byte.valueOf(first),
                        Byte.valueOf(header[1]), Byte.valueOf(header[2]), Byte.valueOf(header[3])});
                throw new ZipFormatException(message);
            }
        } finally {
            if (randomAccessFile != null) {
                try {
                    // Close failures are ignored so they never replace the header result or an
                    // exception already thrown.
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
