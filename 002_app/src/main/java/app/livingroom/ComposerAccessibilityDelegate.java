package app.livingroom;

import androidx.core.view.AccessibilityDelegateCompat;

/** Tells accessibility services the composer's accessories toggle is a button. */
public class ComposerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final FacecastComposerView facecastComposerView;

    public ComposerAccessibilityDelegate(FacecastComposerView facecastComposerView) {
        this.facecastComposerView = facecastComposerView;
    }
}
