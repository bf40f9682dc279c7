package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ids of views a feed request has already reported to the server. */
public final class VpvIdStore {
    public final Set<String> ids = Collections.synchronizedSet(new HashSet<String>());
}
