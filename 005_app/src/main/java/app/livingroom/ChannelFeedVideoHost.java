/*
 * View-side source of the playback position, persisted story state, projection and audio layout
 * that are copied into channel feed launch params.
 */
package app.livingroom;

public interface ChannelFeedVideoHost {
    public int getLastStartPosition();

    public int getSeekPosition();

    public PersistentState getVideoStoryPersistentState();

    public RenderMode getProjectionType();

    public AudioChannelLayout getAudioChannelLayout();
}
