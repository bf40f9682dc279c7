/*
 * A row or column of glyph icons followed by a text count, built from XML attributes in the
 * constructor. Attribute 0 appends a tinted main icon, attributes 1 to 3 insert plain icons at
 * positions 0, 1 and 2, and the count view is appended last showing "0". Because the class extends
 * ReversibleLinearLayout, the reverse attribute flips this order once inflation finishes. setCount
 * needs the count view, which the constructor always creates.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CountableIconBar extends ReversibleLinearLayout {
    private ColorableButton countView;
    /**
     * Refers to the most recently created icon, since each icon attribute and each addIconView
     * call replaces it.
     */
    public GlyphButton iconView;

    /**
     * The count view is created and styled only when it is still null, and is then added as a
     * child. Layout params of -2 wrap the content.
     */
    public final void ensureCountView() {
        if (countView == null) {
            countView = new ColorableButton(getContext());
            countView.setTextColor(ColorResolver2.resolve(getContext(), ColorToken.TEXT_PRIMARY));
            countView.setTextSize(0, getResources().getDimension(2132082711));
            countView.setTypeface(FontResolver.resolve(getContext(), FontFamily.DEFAULT_FAMILY, Integer.valueOf(2), null));
            int dimensionPixelSize = getResources().getDimensionPixelSize(2132082688);
            boolean z = getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            // Vertical bars space the count below, horizontal ones to the left.
            layoutParams.setMargins(z ? 0 : dimensionPixelSize, 0, 0, z ? dimensionPixelSize : 0);
            countView.setLayoutParams(layoutParams);
            setCount("0");
        }
        addView(countView);
    }

    /**
     * Creates an icon from the drawable and inserts it at index. It pads only the trailing side:
     * right padding for a horizontal bar, bottom padding for a vertical one.
     */
    public final void addIconView(int i, int index) {
        int i2 = 0;
        iconView = new GlyphButton(getContext());
        iconView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        iconView.setImageResource(i);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2132082722);
        boolean z = getOrientation() == 1;
        GlyphButton glyphButton = iconView;
        if (!z) {
            i2 = dimensionPixelSize;
        }
        if (!z) {
            dimensionPixelSize = 0;
        }
        glyphButton.setPadding(0, 0, i2, dimensionPixelSize);
        addView(iconView, index);
    }

    public void setCount(String str) {
        countView.setText(str);
    }

    public CountableIconBar(Context context) {
        this(context, null);
    }

    public CountableIconBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CountableIconBar(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public CountableIconBar(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, PopoverStyleable.ATTRS, 0, 0);
        try {
            // Here -1 marks an absent attribute. Example: with attributes 0 and 1 set, the main
            // icon lands at index 0, then the attribute-1 icon is inserted at 0 and pushes it to
            // 1, and the count follows at 2.
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            if (resourceId != -1) {
                iconView = new GlyphButton(getContext());
                iconView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                iconView.setImageResource(resourceId);
                iconView.setGlyphColor(ColorResolver2.resolve(getContext(), ColorToken.TEXT_PRIMARY));
                addView(iconView);
            }
            resourceId = obtainStyledAttributes.getResourceId(1, -1);
            if (resourceId != -1) {
                addIconView(resourceId, 0);
            }
            resourceId = obtainStyledAttributes.getResourceId(2, -1);
            if (resourceId != -1) {
                addIconView(resourceId, 1);
            }
            resourceId = obtainStyledAttributes.getResourceId(3, -1);
            if (resourceId != -1) {
                addIconView(resourceId, 2);
            }
            ensureCountView();
        } finally {
            // The TypedArray is recycled even if building a view throws.
            obtainStyledAttributes.recycle();
        }
    }
}
