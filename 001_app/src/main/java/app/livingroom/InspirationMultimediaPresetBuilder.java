package app.livingroom;

import com.facebook.inspiration.model.InspirationMultimediaPreset;

/** Makes an InspirationMultimediaPreset, starting from a copy of another. */
public final class InspirationMultimediaPresetBuilder {
    public String styleId;

    public InspirationMultimediaPresetBuilder() {
    }

    public InspirationMultimediaPresetBuilder(InspirationMultimediaPreset preset) {
        if (preset != null) {
            this.styleId = preset.styleId;
        }
    }
}
