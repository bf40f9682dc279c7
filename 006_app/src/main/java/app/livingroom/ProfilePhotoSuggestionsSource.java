/*
 * Photo access state for the profile photo suggestions unit: not blocking, retryable, and carrying
 * a list of suggestions that ListUtils.isNonEmpty accepts.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ProfilePhotoSuggestionsSource implements PhotoAccessState
{
    public final ImmutableList photoSuggestions;

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final CreativeLabUnitType getReason() {
        return CreativeLabUnitType.PROFILE_PHOTO_SUGGESTIONS;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    public ProfilePhotoSuggestionsSource(final ImmutableList photoSuggestions) {
        // Throws IllegalArgumentException for a list that ListUtils.isNonEmpty rejects.
        Preconditions.checkArgument(ListUtils.isNonEmpty(photoSuggestions));
        this.photoSuggestions = photoSuggestions;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality depends only on the suggestions list, since every instance reports the same
        // reason.
        return this == o || (o instanceof ProfilePhotoSuggestionsSource && this.photoSuggestions.equals(((ProfilePhotoSuggestionsSource)o).photoSuggestions));
    }

    @Override
    public final int hashCode() {
        // Reason hash times 31 plus the list's hash, or plus 0 when the list is null.
        return this.getReason().hashCode() * 31 + ((this.photoSuggestions != null) ? this.photoSuggestions.hashCode() : 0);
    }
}
