/*
 * Creates files through the owner's file manager with the same fixed third argument on every call.
 */
package app.livingroom;

import java.io.File;

public final class FileFactory implements FileProvider {
    public final UploadController owner;

    public FileFactory(UploadController owner) {
        this.owner = owner;
    }

    @Override
    public final File createFile(String str, String str2) {
        // Both strings pass through unchanged, together with the constant 3.
        return this.owner.fileManager.createFile(str, str2, 3);
    }
}
