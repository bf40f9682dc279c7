package app.livingroom;

import java.util.List;

/**
 * Whether a name matches a query: every query word starts one of the name's words.
 */
public final class MatchChecker {
    private MatchChecker() {
    }

    public static boolean matches(List<String> nameTokens, List<String> queryTokens) {
        for (String queryToken : queryTokens) {
            boolean found = false;
            for (String nameToken : nameTokens) {
                if (nameToken.startsWith(queryToken)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
