package com.facebook.ipc.inspiration.config;

import app.livingroom.ComposerEntryPoint;
import app.livingroom.LogTrigger;

/** Why the camera was started, as its session events log it. */
public interface InspirationStartReason extends LogTrigger {
    /** The surface the camera was entered from. */
    ComposerEntryPoint getEntrySurface();

    /** The picker the camera was started from; null when it was not started from one. */
    String getPickerSource();
}
