package app.livingroom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded language pack to its file, keeping it only when the download's MD5 equals
 * the checksum the server gave; a pack that does not match is deleted.
 */
public final class LanguagePackDownloadCallback implements StreamProcessor {
    public final LanguageLoader owner;
    public final String checksum;
    public final File dest;

    public LanguagePackDownloadCallback(LanguageLoader owner, String checksum, File dest) {
        this.owner = owner;
        this.checksum = checksum;
        this.dest = dest;
    }

    @Override
    public final Object processStream(InputStream stream, long length, Integer encoding) {
        try {
            try (OutputStream out = new FileOutputStream(this.dest)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            String md5 = HashUtil.hash(FileNameSanitizer.readBytes(this.dest), "MD5");
            if (this.checksum != null && !this.checksum.equals(md5)) {
                this.dest.delete();
                throw new LanguagePackFetchException("Language pack checksum mismatch: " + this.dest.getName());
            }
            return this.dest;
        } catch (IOException e) {
            this.dest.delete();
            throw new RuntimeException(e);
        }
    }
}
