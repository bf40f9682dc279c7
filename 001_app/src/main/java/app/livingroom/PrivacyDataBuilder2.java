package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;

/** Builds a ComposerPrivacyData, fresh or as a copy of one to change. */
public final class PrivacyDataBuilder2 {
    public boolean isEditable;
    public boolean isShared;

    public PrivacyDataBuilder2() {
    }

    public PrivacyDataBuilder2(ComposerPrivacyData data) {
        ArgumentChecks.checkNotNull(data);
        this.isEditable = data.isEditable;
        this.isShared = data.isShared;
    }

    public final ComposerPrivacyData build() {
        return new ComposerPrivacyData(this);
    }
}
