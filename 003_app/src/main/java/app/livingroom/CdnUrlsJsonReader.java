/*
 * Loads the whole file into memory and takes the parent directory's name as the build number. It
 * then turns each top-level JSON key into a DodResourceState, stored under that same key. A JSON
 * error is rethrown as an IOException, so callers handle one failure type.
 */
package app.livingroom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a build directory's dod_cached_cdn_urls.json, as ResourceStore.saveMetadata writes it,
 * into resource states keyed by flavor + "__DELIM__" + name. The directory's name is the OTA build
 * number of every state read.
 */
public final class CdnUrlsJsonReader {
    public final Map<String, DodResourceState> states = new HashMap<>();

    public CdnUrlsJsonReader(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream stream = new FileInputStream(file)) {
            int read = 0;
            // read() may return fewer bytes than asked for, so the loop keeps reading until the
            // buffer is full or the stream ends.
            while (read < bytes.length) {
                int count = stream.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
        }
        int otaBuildNumber;
        try {
            otaBuildNumber = Integer.parseInt(file.getParentFile().getName());
        } catch (NumberFormatException e) {
            // A directory name that is not a number, such as "latest", gives every state build
            // number 0.
            otaBuildNumber = 0;
        }
        try {
            JSONObject urls = new JSONObject(new String(bytes));
            Iterator<String> keys = urls.keys();
            while (keys.hasNext()) {
                String compositeKey = keys.next();
                JSONObject object = urls.getJSONObject(compositeKey);
                // indexOf finds the first delimiter: "hi__DELIM__logo" gives flavor "hi" and name
                // "logo", while a key with no delimiter gets a null flavor and the whole key as
                // its name.
                int delimiter = compositeKey.indexOf("__DELIM__");
                DodMetadata metadata = new DodMetadata();
                metadata.flavor = delimiter < 0 ? null : compositeKey.substring(0, delimiter);
                metadata.name = delimiter < 0 ? compositeKey : compositeKey.substring(delimiter + "__DELIM__".length());
                metadata.otaBuildNumber = otaBuildNumber;
                // With a null fallback, absent string fields stay null; optInt gives 0 for a
                // missing file size.
                metadata.downloadUrl = object.optString("download_url", null);
                metadata.fileChecksum = object.optString("file_checksum", null);
                metadata.fileSize = object.optInt("file_size");
                metadata.compressionFormat = object.optString("compression_format", null);
                this.states.put(compositeKey, new DodResourceState(metadata));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
