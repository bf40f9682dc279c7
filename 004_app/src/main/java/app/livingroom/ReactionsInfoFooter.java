/*
 * Footer view that overlays a row of dots and a text label and switches between them while
 * loading. Depending on a gatekeeper check, the two children are either built in code or inflated
 * from a layout. Both paths must give them the same ids, because the constructor then looks up
 * dotsView and textView by id. The stored background is applied only while the view itself is
 * visible, and every touch is consumed.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ReactionsInfoFooter extends ContentViewBase {
    public Drawable buttonContainerBackground;
    private final RepeatingDrawableView dotsView;
    public ScopeSnapshot fbInjector;
    private final FbTextView textView;
    public boolean shouldDisplayInformationalText;

    /**
     * When loading is true the dots are set to GONE and the text is shown (0 is VISIBLE); when
     * false the dots are shown and the text is hidden.
     */
    public final void setLoading(boolean loading) {
        if (this.shouldDisplayInformationalText) {
            int i;
            this.dotsView.setVisibility(loading ? View.GONE : 0);
            FbTextView fbTextView = this.textView;
            if (loading) {
                i = 0;
            } else {
                i = View.GONE;
            }
            fbTextView.setVisibility(i);
            return;
        }
        // With informational text turned off, only the text is cleared and neither child's
        // visibility changes.
        this.textView.setText("");
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true claims every touch, so events landing on the footer are never passed on
        // to the parent's handler.
        return true;
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // This callback also fires when an ancestor's visibility changes, so only changes to this
        // view itself swap the background; it is removed whenever the view is not VISIBLE.
        if (view == this) {
            ViewBackgrounds.setBackground(view, i == 0 ? this.buttonContainerBackground : null);
        }
    }

    /**
     * A new drawable takes effect only on this view's next own visibility change.
     */
    public void setButtonContainerBackground(Drawable drawable) {
        this.buttonContainerBackground = drawable;
    }

    public void setShouldDisplayInformationalText(boolean shouldDisplayInformationalText) {
        this.shouldDisplayInformationalText = shouldDisplayInformationalText;
    }

    public ReactionsInfoFooter(Context context) {
        this(context, null);
    }

    public ReactionsInfoFooter(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ReactionsInfoFooter(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.fbInjector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        LayoutInflater from = LayoutInflater.from(context);
        // Build the views in code when the flag is on, otherwise inflate the layout
        if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.fbInjector)).isEnabled(285804304209526L)) {
            Context context2 = from.getContext();
            Resources resources = context2.getResources();
            RepeatingDrawableView repeatingDrawableView = new RepeatingDrawableView(context2, null);
            repeatingDrawableView.setId(2131302940);
            addView(repeatingDrawableView);
            // Layout params exist only after addView, so this lookup must come after adding the
            // view.
            ViewGroup.LayoutParams layoutParams = repeatingDrawableView.getLayoutParams();
            // Both children fill the parent, so the dots and the text occupy the same area and
            // visibility decides which one shows.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            FbTextView fbTextView = new FbTextView(context2, null, 0, 2132411164);
            fbTextView.setId(2131302941);
            fbTextView.setText(resources.getString(2131825297));
            fbTextView.setGravity(17);
            addView(fbTextView);
            ViewGroup.LayoutParams layoutParams2 = fbTextView.getLayoutParams();
            // -1 equals MATCH_PARENT, matching the dots view's sizing.
            layoutParams2.width = -1;
            layoutParams2.height = -1;
        } else {
            from.inflate(2132215726, this, true);
        }
        // These lookups depend on the coded path assigning the same ids that the inflated layout
        // uses; a mismatch would leave the fields unfound.
        this.dotsView = (RepeatingDrawableView) ViewFinder2.find(this, 2131302940);
        this.textView = (FbTextView) ViewFinder2.find(this, 2131302941);
        // Defaults to true, so setLoading toggles the children until a caller turns it off.
        this.shouldDisplayInformationalText = true;
    }
}
