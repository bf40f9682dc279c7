package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A query for videos by id: the surface and location asking, how old a cached answer may be, and what to bring along. */
public final class VideoFetchRequest {
    public final ImmutableList videoIds;
    public final String surface;
    public final CachePolicy4 cachePolicy;
    public final long maxAgeSec;
    public final String location;
    public final boolean includeComments;
    public final boolean includeAttachments;

    public VideoFetchRequest(ImmutableList videoIds, String surface, CachePolicy4 cachePolicy, long maxAgeSec, String location,
            boolean includeComments, boolean includeAttachments) {
        this.videoIds = videoIds;
        this.surface = surface;
        this.cachePolicy = cachePolicy;
        this.maxAgeSec = maxAgeSec;
        this.location = location;
        this.includeComments = includeComments;
        this.includeAttachments = includeAttachments;
    }
}
