/*
 * Builder that produces AudioMessage instances. The copy constructor seeds the base fields plus
 * uri and fileSize from an existing AudioMessage, and build wraps the current state.
 */
package app.livingroom;

import android.net.Uri;

public final class LocalMediaMessageBuilder extends MessageBuilder {

    public Uri uri;
    public long fileSize;

    public LocalMediaMessageBuilder() {
    }

    public LocalMediaMessageBuilder(AudioMessage audioMessage) {
        super(audioMessage);
        this.uri = audioMessage.uri;
        this.fileSize = audioMessage.duration;
    }

    @Override
    public final Message2 build() {
        return new AudioMessage(this);
    }
}
