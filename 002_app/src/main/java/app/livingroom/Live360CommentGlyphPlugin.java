/*
 * Video player plugin that shows a comment glyph button: player events show or hide it,
 * orientation changes and param updates position it, and a tap hides it.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class Live360CommentGlyphPlugin extends RichVideoPlayerPlugin {
    public GlyphButton glyphView;

    /**
     * The glyph is looked up before the listeners are attached, because all of them reach it
     * through glyphView; the touch delegate is built from the glyph and a dimension.
     */
    public Live360CommentGlyphPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132279453);
        this.glyphView = (GlyphButton) getViewById(2131300524);
        subscribeEvents(new VideoPlayerEventSubscriber[]{new CommentGlyphVisibilityListener(this), new CommentGlyphMarginListener(this)});
        CommentGlyphClickListener commentGlyphClickListener = new CommentGlyphClickListener(this);
        this.glyphView.setOnClickListener(commentGlyphClickListener);
        setTouchDelegate(TouchDelegateUtil.create(this.glyphView, getResources().getDimensionPixelSize(2132082719)));
    }

    /**
     * Sets the right and bottom margins, and from API 17 the end margin, to one dimension. The
     * cast requires RelativeLayout params on the glyph, and setLayoutParams is what makes the new
     * margins take effect.
     */
    public static void applyGlyphMargins(Live360CommentGlyphPlugin live360CommentGlyphPlugin) {
        int dimensionPixelSize = live360CommentGlyphPlugin.getResources().getDimensionPixelSize(2131165241);
        GlyphButton glyphButton = live360CommentGlyphPlugin.glyphView;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) glyphButton.getLayoutParams();
        layoutParams.rightMargin = dimensionPixelSize;
        layoutParams.bottomMargin = dimensionPixelSize;
        int i = Build.VERSION.SDK_INT;
        if (i >= 17) {
            layoutParams.setMarginEnd(dimensionPixelSize);
        }
        glyphButton.setLayoutParams(layoutParams);
    }

    @Override
    public String getLogContextTag() {
        return "Live360CommentGlyphPlugin";
    }

    @Override
    public final void onReset() {
        super.onReset();
        this.glyphView.setVisibility(View.GONE);
    }

    /**
     * A true flag hides the glyph until a visibility event shows it again; the margins are
     * reapplied on every update.
     */
    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        if (z) {
            this.glyphView.setVisibility(View.GONE);
        }
        applyGlyphMargins(this);
    }
}
