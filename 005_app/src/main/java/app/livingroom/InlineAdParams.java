package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

/**
 * How an ad plays inline: the state it starts from, whether it may autoplay and the sound
 * settings of inline video.
 */
public final class InlineAdParams {
    public PersistentState persistentState;
    public Boolean autoplayEnabled;
    public InlineVideoSoundSettings soundSettings;
}
