package app.livingroom;

import java.util.Collections;
import java.util.Set;

/**
 * Product types whose purchases are consumed at once, without the server's verification; none
 * unless a build lists them.
 */
public final class SkuAllowlist {
    public static final Set<String> skus = Collections.emptySet();

    private SkuAllowlist() {
    }
}
