package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The safe-browsing state of one browser session: the hosts the user chose to open in spite of a
 * warning.
 */
public final class SafeBrowsingSession {
    public final Set<String> hosts = new HashSet<>();
}
