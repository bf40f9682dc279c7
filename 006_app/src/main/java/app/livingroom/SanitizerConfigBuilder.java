/*
 * Collects options for URI sanitizing and turns them into a ParamSet, refusing combinations that
 * conflict.
 */
package app.livingroom;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class SanitizerConfigBuilder {
    public boolean keepAllQueryParams = false;
    public boolean useFieldMatchers = false;
    /**
     * UriSanitizer reads each inner list as a name pattern at index 0 and a value pattern at index
     * 1.
     */
    public List<List<Pattern>> fieldMatchers = Collections.emptyList();
    public boolean keepPath = false;
    public boolean useEncodedUris = false;

    /**
     * Keeping all query values contradicts per-field rules. Enabling rules with no matchers would
     * replace every value.
     */
    public final ParamSet build() {
        if ( this.useFieldMatchers ) {
            if ( this.keepAllQueryParams ) {
                throw new IllegalStateException("We cannot keep all value and keep value based on config.");
            }
            if ( this.fieldMatchers.isEmpty() ) {
                throw new IllegalStateException("Field matchers cannot be empty when we are keeping value baesd on config.");
            }
        }
        return new ParamSet(this.keepAllQueryParams, this.useFieldMatchers, this.keepPath, this.useEncodedUris, this.fieldMatchers);
    }
}
