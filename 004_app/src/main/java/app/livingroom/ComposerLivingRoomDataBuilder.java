/*
 * Mutable holder for the fields that the ComposerLivingRoomData constructor reads. Callers set the
 * public fields directly and then pass the whole builder in.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ComposerLivingRoomDataBuilder {
    public LivingRoomContentItemModel composerVideo;
    public String profileType;
    public String sessionId;
    public boolean autoOpenComposer;
    public Long groupId;
    public Long pageId;
    public String configType;
    public String creationSource;
    public String description;
    public String targetName;
    public String extraData;
    public boolean prepopulated;
    public String livingRoomName = "";
    public ImmutableList preSelectedVideoIds;
    /**
     * The chained assignment starts both video lists as the same empty list, so neither is null
     * even when a caller sets neither.
     */
    public ImmutableList preSelectedVideos = preSelectedVideoIds = ImmutableList.of();
}
