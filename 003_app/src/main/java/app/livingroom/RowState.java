/*
 * Builds its whole layout in code: a vertical body holding a horizontal header (icon, weighted
 * title, call to action, spinner), a padded content frame and a footer. The body is the only real
 * child. addView is overridden to redirect into the content frame, so children inflated from a
 * layout or added by callers land between header and footer. The icon, action, spinner and footer
 * start GONE, and each setter both fills and reveals its view. setLoading dims the content instead
 * of hiding it.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A card of the boost screens: a header with icon, title, action and spinner, the content view the
 * card's presenter binds, and a footer text or action.
 */
public class RowState extends ComponentContainerView {
    private final LinearLayout body;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView callToActionView;
    public final ProgressBar progressBar;
    public final FrameLayout contentContainer;
    public final TextView footerView;
    /**
     * Stored by setValue for code that works with the card; the view's own drawing does not read
     * it.
     */
    public GSTModelShape1S0000000 value;

    public RowState(Context context) {
        this(context, null);
    }

    public RowState(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // Sixteen dp converted to pixels and truncated by the cast: with density 2.0 this is 32
        // px, and with density 1.33 it is 21 px, since 21.28 is cut down.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The header has no bottom padding and the content frame has no top or bottom padding, so
        // header, content and footer sit flush, with 16 dp only around the outer edges.
        headerLayout.setPadding(padding, padding, padding, 0);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        titleView = new TextView(context);
        callToActionView = new TextView(context);
        callToActionView.setVisibility(GONE);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        headerLayout.addView(iconView);
        // Width 0 with weight 1 makes the title take all header width left over after the icon,
        // action and spinner.
        headerLayout.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        headerLayout.addView(callToActionView);
        headerLayout.addView(progressBar);
        contentContainer = new FrameLayout(context);
        contentContainer.setPadding(padding, 0, padding, 0);
        footerView = new TextView(context);
        footerView.setPadding(padding, 0, padding, padding);
        footerView.setVisibility(GONE);
        body.addView(headerLayout);
        body.addView(contentContainer);
        body.addView(footerView);
        // super.addView is called directly because this class's own addView would push the body
        // into contentContainer; index -1 appends it.
        super.addView(body, -1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Views added from a layout go into the content area between header and footer.
     */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // The index is dropped, so children are always appended to the content frame in the order
        // they are added.
        contentContainer.addView(child, params);
    }

    public View getCardContentView() {
        // Only the first child counts as the card's content; null when nothing has been added yet.
        return contentContainer.getChildCount() == 0 ? null : contentContainer.getChildAt(0);
    }

    public void setHeaderTitleResource(int resId) {
        titleView.setText(resId);
    }

    public void setIcon(int drawableRes, int color) {
        iconView.setImageResource(drawableRes);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        iconView.setVisibility(VISIBLE);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // The content stays visible at half opacity while loading, so the old content still shows
        // under the spinner.
        contentContainer.setAlpha(loading ? 0.5f : 1.0f);
    }

    public void setCallToActionText(int resId) {
        callToActionView.setText(resId);
        callToActionView.setVisibility(VISIBLE);
    }

    /** Shows text as the card's call to action, or hides the call to action when there is none. */
    public void setCallToActionText(CharSequence text) {
        callToActionView.setText(text);
        // Null or empty text hides the action, whereas the resource overload above always shows
        // it.
        callToActionView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setCallToActionVisibility(int visibility) {
        callToActionView.setVisibility(visibility);
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title);
    }

    public void setCallToActionClickListener(View.OnClickListener listener) {
        callToActionView.setOnClickListener(listener);
    }

    public void setOnHeaderLayoutClickListener(View.OnClickListener listener) {
        headerLayout.setOnClickListener(listener);
    }

    public void setFooterText(String text) {
        footerView.setText(text);
        // The footer hides itself for null or empty text and reappears as soon as non-empty text
        // is set.
        footerView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setFooterSpannableText(Spanned text) {
        footerView.setText(text);
        footerView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * The footer shows the text followed by the action, drawn with the icon in front.
     */
    public void setFooterAction(String text, int iconRes, String actionText, ButtonStyle buttonStyle) {
        // With null text only the action shows; otherwise one space joins them, so "Runs daily"
        // and "Edit" become "Runs daily Edit".
        footerView.setText(text == null ? actionText : text + " " + actionText);
        // The icon is drawn at the left of the text; the zeros leave the other sides empty, and an
        // iconRes of 0 shows no icon.
        footerView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        footerView.setVisibility(VISIBLE);
    }

    /**
     * The header's action shows the text with the icon in front; the description is read out.
     */
    public void setActionButton(String text, int iconRes, String contentDescription, ButtonStyle buttonStyle) {
        callToActionView.setText(text);
        callToActionView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        callToActionView.setContentDescription(contentDescription);
        callToActionView.setVisibility(VISIBLE);
    }

    public void setValue(GSTModelShape1S0000000 model) {
        this.value = model;
    }
}
