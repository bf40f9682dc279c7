package app.livingroom;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/** Collects the fields of a VideoAttachment; a source list left unset is empty. */
public final class VideoAttachmentBuilder {
    public int width;
    public int height;
    public long durationMs;
    public String fbid;
    public long fileSize;
    public int rotation;
    public int bitrate;
    public int playbackType;
    public Uri previewUri;
    public ImmutableList dataSources = ImmutableList.of();
    public int sourceType;
}
