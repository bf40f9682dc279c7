package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * What of a URI is kept when it is logged: the path, the raw encoded form, all query parameters,
 * or only the values whose name and value match a pair of patterns.
 */
public final class ParamSet {
    public boolean keepPath;
    public boolean useEncodedUris;
    public boolean keepAllQueryParams;
    public boolean useFieldMatchers;
    public final List<List<Pattern>> fieldMatchers = new ArrayList<>();

    public ParamSet(boolean keepAllQueryParams, boolean useFieldMatchers, boolean keepPath, boolean useEncodedUris, List<List<Pattern>> fieldMatchers) {
        this.keepAllQueryParams = keepAllQueryParams;
        this.useFieldMatchers = useFieldMatchers;
        this.keepPath = keepPath;
        this.useEncodedUris = useEncodedUris;
        this.fieldMatchers.addAll(fieldMatchers);
    }
}
