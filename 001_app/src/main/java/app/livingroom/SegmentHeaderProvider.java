package app.livingroom;

import java.util.Map;
import org.json.JSONException;

/**
 * Gives the extra HTTP headers one segment's transfer is sent with, from the session's start
 * response (and the segment's earlier result, if any).
 */
public interface SegmentHeaderProvider {
    Map headersFor(StartResponse startResponse, UploadSegment segment, SegmentResult previousResult) throws JSONException;
}
