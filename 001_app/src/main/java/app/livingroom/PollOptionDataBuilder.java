/*
 * Mutable copy of a ComposerPollOptionData, made after ArgumentChecks is given the source; three
 * fields keep their names, and the source's optionText goes into text.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.media.data.LocalMediaData;

public final class PollOptionDataBuilder {
    public String gifUrl;
    public LocalMediaData mediaData;
    public String optionEmojiText;
    public String text;

    public PollOptionDataBuilder(ComposerPollOptionData source) {
        ArgumentChecks.checkNotNull(source);
        this.gifUrl = source.gifUrl;
        this.mediaData = source.mediaData;
        this.optionEmojiText = source.optionEmojiText;
        this.text = source.optionText;
    }
}
