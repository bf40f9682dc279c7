/*
 * Puts the fragment's users into a single "suggested_section" map for the shared section
 * rendering.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

public final class SuggestedSectionCallable implements Callable<Object> {
    public final BaseInviteFragment fragment;

    public SuggestedSectionCallable(BaseInviteFragment baseInviteFragment) {
        this.fragment = baseInviteFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("suggested_section", this.fragment.searchUsers());
        return builder.build();
    }
}
