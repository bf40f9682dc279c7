/*
 * Shows the media's overlay text as white text pinned to the bottom of the plugin, refreshing it
 * whenever the player params change and blanking it on reset.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;

/** Lays the text the video's media carries over the bottom of the video. */
public class TextOverlayPlugin extends RichVideoPlayerPlugin {
    private final TextView textView;

    public TextOverlayPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.textView = new TextView(context);
        this.textView.setTextColor(0xFFFFFFFF);
        addView(this.textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean isNewPlayer) {
        // Null params or null media yield no text, which hides the view rather than leaving an
        // empty bar.
        GraphQLMedia media = params == null ? null : FeedUnitExtractor.getMedia(params);
        String text = media == null ? null : media.getString(1155565251, 277);
        this.textView.setText(text);
        this.textView.setVisibility(text == null ? GONE : VISIBLE);
    }

    @Override
    public final void onReset() {
        // Only the text is cleared; visibility stays as the last params left it until
        // onParamsUpdated runs again.
        this.textView.setText(null);
    }

    @Override
    public String getLogContextTag() {
        return "TextOverlayPlugin";
    }
}
