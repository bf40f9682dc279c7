package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the ad session knows of each live video: the ads loaded for it, whether it is sponsored, and
 * the story it is shown in.
 */
public final class AdSessionHolder {
    public final Map<String, Object> adsByVideo = new ConcurrentHashMap<>();
    public final Set<String> sponsoredVideos = ConcurrentHashMap.newKeySet();
    public final Map<String, GraphQLStory> storiesById = new ConcurrentHashMap<>();

    public final void putAds(String videoId, Object ads, boolean sponsored) {
        if (videoId == null) {
            return;
        }
        if (ads != null) {
            this.adsByVideo.put(videoId, ads);
        }
        if (sponsored) {
            this.sponsoredVideos.add(videoId);
        } else {
            this.sponsoredVideos.remove(videoId);
        }
    }
}
