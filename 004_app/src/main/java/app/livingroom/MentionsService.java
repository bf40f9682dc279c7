package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The profiles a viewer can mention, by viewer id, searched by name. */
public class MentionsService {
    public final Map<String, List<TaggingProfile>> profilesByViewer = new HashMap<>();

    public synchronized void addProfile(ViewerContext viewerContext, TaggingProfile profile) {
        String viewerId = viewerContext == null ? null : viewerContext.mUserId;
        List<TaggingProfile> profiles = profilesByViewer.get(viewerId);
        if (profiles == null) {
            profiles = new ArrayList<>();
            profilesByViewer.put(viewerId, profiles);
        }
        profiles.add(profile);
    }

    /** The viewer's profiles whose name holds query, in the order they were added; all of them for a null or empty query. */
    public synchronized ImmutableList<TaggingProfile> search(String query, ViewerContext viewerContext) {
        List<TaggingProfile> profiles = profilesByViewer.get(viewerContext == null ? null : viewerContext.mUserId);
        if (profiles == null) {
            return ImmutableList.of();
        }
        String needle = query == null ? "" : query.toLowerCase(Locale.US);
        ImmutableList.Builder<TaggingProfile> matches = ImmutableList.builder();
        for (TaggingProfile profile : profiles) {
            String name = profile.name == null ? null : profile.name.getDisplayName();
            if (needle.isEmpty() || (name != null && name.toLowerCase(Locale.US).contains(needle))) {
                matches.add(profile);
            }
        }
        return matches.build();
    }
}
