package com.facebook.flipper.plugins.stories;

import com.facebook.flipper.core.FlipperPlugin;

/**
 * The stories plugin of the Flipper desktop debugger. No debugger connects in this build, so the
 * plugin only names itself.
 */
public final class StoriesFlipperPlugin implements FlipperPlugin {
    @Override
    public final String getId() {
        return "Stories";
    }
}
