/*
 * Copies the collection model's id and url, looked up by their names' hashes, into a new
 * SaverMetadata, together with the caller's fallback flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads a saver's default collection model into SaverMetadata.
 */
public class SaverMetadataParser {
    public SaverMetadata parse(GSTModelShape1S0000000 collection, boolean fallbackFlag) {
        return new SaverMetadata(GSTModelShape1S0000000.A3O(collection, "id".hashCode()),
                GSTModelShape1S0000000.A3O(collection, "url".hashCode()), fallbackFlag);
    }
}
