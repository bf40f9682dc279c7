package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The deeplinks one activity takes: for each scheme, the pattern its authority must match. A
 * link outside them is blocked or only reported, as the flags say.
 */
public final class DeeplinkBlacklistEntry {
    public final Map<String, Pattern> patterns = new HashMap<>();
    public boolean blockUnknownScheme;
    public boolean blockBadAuthority;
}
