package com.facebook.cameracore.mediapipeline.services.uicontrol.interfaces;

/** The text the user typed for an effect that asked for it. */
public final class EditedText {
    public final String text;

    public EditedText(String text) {
        this.text = text;
    }
}
