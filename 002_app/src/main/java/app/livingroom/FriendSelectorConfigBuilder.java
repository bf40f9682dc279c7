package app.livingroom;

import android.os.Parcelable;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.google.common.collect.ImmutableList;

/**
 * Collects the settings of a FriendSelectorConfig; people may be tagged up to 50 unless set
 * otherwise.
 */
public final class FriendSelectorConfigBuilder {
    public Object place;
    public Object location;
    public MinutiaeObject minutiaeObject;
    public Parcelable composerExtra;
    public String title;
    public int titleResId;
    public boolean showHeader;
    public String headerTitle;
    public String headerSubtitle;
    public String headerImageUrl;
    public boolean useWhiteBackground;
    public int maxTags = 50;
    public boolean includeSelf;
    public String queryFilter;
    public ImmutableList initialTagIds = ImmutableList.of();
    public ImmutableList preselectedIds = ImmutableList.of();
    public ImmutableList groupSuggestions = ImmutableList.of();
    public boolean launchPlacePicker;
    public Integer placeSearchType;
    public boolean launchComposerForResult;
    public boolean allowFriendSelection;
    public boolean returnTaggedProfiles;
    public String sessionId;

    public final FriendSelectorConfig build() {
        return new FriendSelectorConfig(this);
    }
}
