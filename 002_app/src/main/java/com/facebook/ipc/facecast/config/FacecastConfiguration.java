package com.facebook.ipc.facecast.config;

import com.facebook.privacy.model.SelectablePrivacyData;

/** What the caller of a live broadcast fixes in advance: the privacy the form starts from. */
public final class FacecastConfiguration {
    public final SelectablePrivacyData privacyData;

    public FacecastConfiguration(SelectablePrivacyData privacyData) {
        this.privacyData = privacyData;
    }
}
