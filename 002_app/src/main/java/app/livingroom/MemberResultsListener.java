package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Hears a typed member search: each batch of sections, then whether the search ran to its end.
 */
public interface MemberResultsListener {
    void onMembers(ImmutableMap sections);

    void onComplete(boolean complete);
}
