package app.livingroom;

/** How the face boxes of a photo being tagged behave: drawn or not, tappable, with suggestions. */
public final class FaceBoxSettings {
    public final boolean drawFaceBoxes;
    public final boolean tapToTag;
    public final boolean showSuggestions;

    public FaceBoxSettings(boolean drawFaceBoxes, boolean tapToTag, boolean showSuggestions) {
        this.drawFaceBoxes = drawFaceBoxes;
        this.tapToTag = tapToTag;
        this.showSuggestions = showSuggestions;
    }
}
