/*
 * Holds the mutable fields for one media item of a post, which BizMediaPostParams is built from.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class MediaPostParamsBuilder {
    public String localPath = "";
    public MediaType mediaType;
    public Set requiredFields = new HashSet();
}
