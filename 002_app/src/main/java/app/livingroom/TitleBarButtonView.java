/*
 * Title-bar button built as a linear layout that holds a glyph view, a title text view and a
 * container. Each constructor inflates the layout and looks up the three children, so the setters
 * can use them right away. The setters pass colour and image to the glyph and control the title
 * text's visibility and content.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarButtonView extends BaseLinearLayout {
    private CommentBadgeView glyphView;
    public LinearLayout container;
    public TextView titleText;

    /**
     * Called by each constructor after super. Every setter depends on these fields being set.
     */
    private void initViews() {
        setContentView(2132279482);
        this.glyphView = (CommentBadgeView) ViewFinder2.requireViewById(this, 2131297717);
        // Gives the glyph view an accessibility role using the PRIMARY constant.
        AccessibilityUtils.setAccessibilityRole(this.glyphView, VisibilityState2.PRIMARY);
        this.titleText = (TextView) ViewFinder2.requireViewById(this, 2131297716);
        this.container = (LinearLayout) ViewFinder2.requireViewById(this, 2131297715);
    }

    public void setGlyphColor(ColorStateList color) {
        this.glyphView.setGlyphColor(color);
    }

    /**
     * Replaces only the glyph image; the title text is unchanged.
     */
    public void setImageResource(int imageResId) {
        this.glyphView.setImageResource(imageResId);
    }

    /**
     * Hides the text with GONE or shows it with VISIBLE; the container background is
     * cleared either way.
     */
    public void setShowOnlyIcon(boolean showOnlyIcon) {
        TextView textView = this.titleText;
        int i = View.VISIBLE;
        if (showOnlyIcon) {
            i = View.GONE;
        }
        textView.setVisibility(i);
        this.container.setBackgroundResource(0);
    }

    /**
     * Changes only the text, not its visibility; setShowOnlyIcon controls whether it shows.
     */
    public void setText(String text) {
        this.titleText.setText(text);
    }

    public TitleBarButtonView(Context context) {
        super(context);
        initViews();
    }

    public TitleBarButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public TitleBarButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }
}
