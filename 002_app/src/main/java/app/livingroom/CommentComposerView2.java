/*
 * A vertical bar holding the comment entry button plus sticker, GIF and comment glyph buttons,
 * inflated from a layout resource in the three-argument constructor that the other two delegate
 * to. While attached, it overrides the soft input mode of the host activity's window and puts the
 * previous mode back on detach, so the override lasts only while the view is on screen. The child
 * buttons are exposed as public fields and getters for controllers to wire up.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;

public class CommentComposerView2
extends BaseLinearLayout {
    /**
     * Soft input mode read from the window on attach; it holds 0 until the first attach.
     */
    private int savedSoftInputMode;
    private final Activity activity;
    public final GlyphButton commentButton;
    public final ColorableButton commentText;
    public final GlyphButton gifButton;
    public final GlyphButton stickerButton;

    public CommentComposerView2(Context context) {
        this(context, null);
    }

    public CommentComposerView2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CommentComposerView2(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.setContentView(2132279789);
        this.setOrientation(1);
        this.setContentDescription(this.getResources().getString(2131824520));
        this.commentText = (ColorableButton)this.findViewById(2131300586);
        this.stickerButton = (GlyphButton)this.findViewById(2131300591);
        this.gifButton = (GlyphButton)this.findViewById(2131300587);
        this.commentButton = (GlyphButton)this.findViewById(2131300584);
        // Walks the context chain for an Activity. When none is found this is null, and the attach
        // and detach hooks leave the window untouched.
        this.activity = (Activity)ContextInstanceFinder.findContextOfType(context, Activity.class);
    }

    public GlyphButton getCommentButton() {
        return this.commentButton;
    }

    public ColorableButton getCommentText() {
        return this.commentText;
    }

    public GlyphButton getGifButton() {
        return this.gifButton;
    }

    public GlyphButton getStickerButton() {
        return this.stickerButton;
    }

    // Switches the hosting window's soft input mode while attached and restores it on detach.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.activity != null) {
            Window window = this.activity.getWindow();
            // Saved before the change so that detach restores the exact prior value rather than a
            // default.
            this.savedSoftInputMode = window.getAttributes().softInputMode;
            window.setSoftInputMode(3);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.activity != null) {
            this.activity.getWindow().setSoftInputMode(this.savedSoftInputMode);
        }
    }
}
