package app.livingroom;

/**
 * A model file to fetch: the name it is stored under, its URL and the checksum it must match.
 */
public final class ModelDownloadRequest {
    public final String fileName;
    public final String url;
    public final String checksum;

    public ModelDownloadRequest(String fileName, String url, String checksum) {
        this.fileName = fileName;
        this.url = url;
        this.checksum = checksum;
    }
}
