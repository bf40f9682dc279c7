package app.livingroom;

import com.facebook.audience.sharesheet.config.voice.VoiceSectionConfig;

/**
 * Collects the texts of the sharesheet's voice section; a text left unset stays null.
 */
public final class VoiceSectionConfigBuilder {
    public String promptText;
    public String hintText;
    public String labelText;

    public VoiceSectionConfig build() {
        return new VoiceSectionConfig(this);
    }
}
