package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A share button: a round glyph over its caption, labelled for the video it shares. */
public class ShareButtonView extends BaseLinearLayout {
    public String storyId;
    /** What a tap on a share sheet's button does. */
    public ShareDialogAction callback;
    public FacecastShareHelper shareUtils;
    public final GlyphButton glyphView;
    public final FbTextView captionView;

    public ShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.glyphView = new GlyphButton(context);
        this.captionView = new FbTextView(context);
        this.captionView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(this.glyphView, new LinearLayout.LayoutParams(-2, -2));
        addView(this.captionView, new LinearLayout.LayoutParams(-2, -2));
        // A tap on the glyph is a tap on the button, unless a glyph listener is set.
        this.glyphView.setOnClickListener(v -> performClick());
    }

    /** Binds the button to the controller's video; a tap shares it. */
    public void bind(ShareController controller, String storyId) {
        this.storyId = storyId;
        setContentDescription(controller.actorName);
    }

    public void setShareUtils(FacecastShareHelper shareUtils) {
        this.shareUtils = shareUtils;
    }

    public void setGlyphIcon(int resId) {
        this.glyphView.setImageResource(resId);
    }

    public void setCaption(String caption) {
        this.captionView.setText(caption);
    }

    public void setButtonContentDescription(String description) {
        this.glyphView.setContentDescription(description);
    }

    public void setOnGlyphClickListener(View.OnClickListener listener) {
        this.glyphView.setOnClickListener(listener);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback == null) {
            return handled;
        }
        callback.execute();
        return true;
    }
}
