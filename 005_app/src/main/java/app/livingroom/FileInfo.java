/*
 * Snapshots a file's attribute bits, length and modification time so that two snapshots can be
 * compared and written as JSON under a path key.
 */
package app.livingroom;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileInfo implements SignalValue 
{
    private final int flags;
    private final long length;
    private final long lastModified;
    private final File file;

    public FileInfo(File file) 
    {
        this.file = file;
        this.lastModified = file != null ? file.lastModified() : 0;
        this.length = file != null ? file.length() : 0;
        // Bits: 1 regular file, 2 directory, 4 absolute path, 8 hidden; an absolute, visible
        // regular file gives 1|4 = 5. A null or missing file gives 0.
        int flags = 0;
        if (file != null && file.exists()) {
            if (file.isFile()) {
                flags = 0 | 1;
            }
            if (file.isDirectory()) {
                flags |= 2;
            }
            if (file.isAbsolute()) {
                flags |= 4;
            }
            if (file.isHidden()) {
                flags |= 8;
            }
        }
        this.flags = flags;
    }

    @Override 
    public final boolean matches(Object other) 
    {
        FileInfo fi = (FileInfo) other;
        // A null file never matches, not even another snapshot whose file is also null.
        if (this.file == null || fi.file == null) {
            return false;
        }
        if (this.file.getAbsolutePath().equals(fi.file.getAbsolutePath()) && this.flags == fi.flags && this.length == fi.length && this.lastModified == fi.lastModified) {
            return true;
        }
        return false;
    }

    @Override 
    public final int estimateSize() {
        // With these ASCII key names this is 3+3+3+4+16 = 29, a fixed figure that doesn't depend
        // on the file.
        return (("att".getBytes().length + "len".getBytes().length) + "lmt".getBytes().length) + 4 + 16;
    }

    @Override 
    public final JSONObject toJson(Object key, JSONObject jsonObject) throws JSONException
    {
        // The key must be a String path; it becomes the field name holding the "att", "len" and
        // "lmt" values.
        String filePath = (String) key;
        JSONObject sigObj = new JSONObject();
        sigObj.put("att", this.flags);
        sigObj.put("len", this.length);
        sigObj.put("lmt", this.lastModified);
        jsonObject.put(filePath, sigObj);
        return jsonObject;
    }
}
