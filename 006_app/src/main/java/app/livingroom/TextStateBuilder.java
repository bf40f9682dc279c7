package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationTextState;

/** A text state's values while they are changed: whether the text is selected and being edited. */
public final class TextStateBuilder {
    public boolean isSelected;
    public boolean isEditing;

    public TextStateBuilder(InspirationTextState state) {
        this.isSelected = state.isSelected;
        this.isEditing = state.isEditing;
    }
}
