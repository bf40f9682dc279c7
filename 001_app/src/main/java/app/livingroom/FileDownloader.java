package app.livingroom;

import java.io.IOException;

/** Downloads a request's body and hands it to the request's stream processor. */
public interface FileDownloader {
    /** What the request's stream processor made of the body. */
    Object download(DownloadRequest request) throws IOException;
}
