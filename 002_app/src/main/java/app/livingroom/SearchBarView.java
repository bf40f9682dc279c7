/*
 * Builds a search bar from an inflated layout. It holds a SearchEditText with a tinted search icon
 * on its start side, a clear button that starts invisible, and a text watcher on the field. Every
 * service comes from an injector snapshot made from the view's context. When one config flag is
 * on, the field also gets a pill-shaped background and wider side margins.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SearchBarView extends ContentViewBase {
    /**
     * Created in a field initializer, which runs right after the super constructor and before the
     * constructor body, so it already exists when the body registers it.
     */
    public final TextWatcher textWatcher = new SearchBarTextWatcher(this);
    public ScopeSnapshot injector;
    public SearchEditText searchEditText;
    public View clearButton;

    public void setText(CharSequence text) {
        this.searchEditText.setText(text);
    }

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        boolean condition;
        GradientDrawable shape;
        ViewGroup.MarginLayoutParams params;
        ViewGroup.MarginLayoutParams clearButtonParams;
        ScopeSnapshot injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        this.injector = injector;
        setContentView(2132214473);
        setFocusableInTouchMode(true);
        // These lookups depend on setContentView having inflated the layout first.
        searchEditText = (SearchEditText) ViewFinder.findView(this, 2131298920);
        Drawable drawable = ((DrawableResolver) ServiceLocator.getScopedInstance(0, 33698, this.injector)).getTintedDrawable(2132149460, ColorResolver2.getColor(context, ColorToken.SEARCH_ICON));
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right, so the icon goes
        // on the left in left-to-right layouts and on the right in right-to-left layouts.
        if (((RtlUtil) ServiceLocator.getScopedInstance(1, 17786, this.injector)).isRtl()) {
            condition = false;
        } else {
            condition = true;
        }
        if (condition) {
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        clearButton = ViewFinder.findView(this, 2131298919);
        // INVISIBLE, so the clear button keeps its layout space while hidden.
        clearButton.setVisibility(View.INVISIBLE);
        // The listener clears the edit text when the button is clicked.
        clearButton.setOnClickListener(new SearchBarClearListener(this));
        searchEditText.addTextChangedListener(this.textWatcher);
        if (((ReshareConfig) ServiceLocator.getScopedInstance(2, 10223, this.injector)).qe.getBoolean(288033392500528L)) {
            shape = new GradientDrawable();
            shape.setColor(ColorResolver2.getColor(getContext(), ColorToken.SEARCH_BAR_BACKGROUND));
            // With a 999 px radius, both short ends are drawn as full semicircles whenever the
            // field is under 1998 px tall.
            shape.setCornerRadius(999.0f);
            searchEditText.setBackground(shape);
            params = (ViewGroup.MarginLayoutParams) searchEditText.getLayoutParams();
            int extraMargin = getResources().getDimensionPixelSize(2132082719);
            // Only the left and right margins change; top and bottom keep their existing values.
            params.setMargins(extraMargin, params.topMargin, extraMargin, params.bottomMargin);
            searchEditText.setLayoutParams(params);
            clearButtonParams = (ViewGroup.MarginLayoutParams) clearButton.getLayoutParams();
            // Adds 10 dp to the clear button's current end margin instead of replacing it.
            clearButtonParams.setMarginEnd(clearButtonParams.getMarginEnd() + DensityUtil2.dpToPx(10.0f));
            clearButton.setLayoutParams(clearButtonParams);
        }
    }
}
