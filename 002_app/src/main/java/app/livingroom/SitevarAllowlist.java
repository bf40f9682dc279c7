/*
 * Holds the sitevar reader, an error reporter and a map from sitevar id to a parsed host set,
 * which AllowedUriChecker fills and reads directly. addHostEntry adds one JSON value to a set when
 * that value is a string.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SitevarAllowlist {
    public Map cache = new HashMap();
    public GatekeeperStore sitevarReader;
    public ErrorReporter logger;

    public SitevarAllowlist(GatekeeperStore gatekeeperStore, ErrorReporter errorReporter3) {
        this.sitevarReader = gatekeeperStore;
        this.logger = errorReporter3;
    }

    public static void addHostEntry(SitevarAllowlist sitevarAllowlist, Object obj, Set set) {
        if (obj instanceof String) {
            set.add((String) obj);
        } else {
            // A non-string entry, such as the number 5 inside the array, is reported and skipped,
            // and the remaining entries are still added.
            sitevarAllowlist.logger.reportMessage(StringFormatter.concat("UriSitevarManager", ".json_error_parsing_sitevar"), StringFormatter.concat(obj.toString(), " is not of type string"));
        }
    }
}
