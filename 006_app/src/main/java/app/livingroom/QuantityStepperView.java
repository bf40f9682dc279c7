/*
 * Compound view showing a quantity between a minus and a plus button. The quantity moves either
 * between minimumQuantity and maximumQuantity, or, after setAllowedQuantities, along a fixed list
 * by index. The two click listeners check the bounds and adjust allowedQuantityIndex, then call
 * the static decrement or increment helpers, which set the quantity. Every setCurrentQuantity call
 * redraws the number and the buttons' enabled state.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;

public class QuantityStepperView extends BaseLinearLayout {
    private CommentBadgeView decrementButton;
    private CommentBadgeView incrementButton;
    private TextView quantityText;
    public QuantityChangeListener listener;
    private NumberFormat numberFormat;
    public int minimumQuantity;
    /**
     * Floor for a step up from below it; a step down from this value or lower lands on
     * minimumQuantity.
     */
    public int minimumSelectedQuantity;
    public int maximumQuantity;
    public int currentQuantity;
    /**
     * When set, holds 0 followed by the caller's values; allowedQuantityIndex points into it.
     */
    private ImmutableList<Integer> allowedQuantities;
    public int allowedQuantityIndex;

    public QuantityStepperView(Context context) {
        super(context);
        // Defaults: range 1 to 20, starting at 1 with list index 0.
        this.minimumQuantity = 1;
        this.minimumSelectedQuantity = 1;
        this.maximumQuantity = 20;
        this.currentQuantity = 1;
        this.allowedQuantityIndex = 0;
        init(context, null);
    }

    public QuantityStepperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.minimumQuantity = 1;
        this.minimumSelectedQuantity = 1;
        this.maximumQuantity = 20;
        this.currentQuantity = 1;
        this.allowedQuantityIndex = 0;
        init(context, attributeSet);
    }

    public QuantityStepperView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.minimumQuantity = 1;
        this.minimumSelectedQuantity = 1;
        this.maximumQuantity = 20;
        this.currentQuantity = 1;
        this.allowedQuantityIndex = 0;
        init(context, attributeSet);
    }

    private void applyAllowedQuantity() {
        // An out-of-range index leaves the quantity unchanged.
        if (this.allowedQuantityIndex >= 0 && this.allowedQuantityIndex <= this.allowedQuantities.size() - 1) {
            setCurrentQuantity(((Integer) this.allowedQuantities.get(this.allowedQuantityIndex)).intValue());
        }
    }

    private void updateViews() {
        // The integer NumberFormat uses the default locale, so large values can show grouping
        // separators.
        this.quantityText.setText(this.numberFormat.format((long) this.currentQuantity));
        boolean hasAllowed = hasAllowedQuantities(this);
        boolean canDecrement;
        if (hasAllowed) {
            // With a list, minus stays enabled while the index is above 0; otherwise while the
            // quantity is above minimumQuantity.
            canDecrement = this.allowedQuantityIndex > 0;
        } else {
            canDecrement = this.currentQuantity > this.minimumQuantity;
        }
        this.decrementButton.setEnabled(canDecrement);
        this.incrementButton.setEnabled(canIncrement(this));
    }

    private void init(Context context, AttributeSet attributeSet) {
        setContentView(2132214308);
        this.numberFormat = NumberFormat.getIntegerInstance();
        this.incrementButton = (CommentBadgeView) ViewFinder2.find(this, 2131298404);
        this.decrementButton = (CommentBadgeView) ViewFinder2.find(this, 2131298403);
        this.quantityText = (TextView) ViewFinder2.find(this, 2131298405);
        this.incrementButton.setOnClickListener(new QuantityIncrementListener(this));
        this.decrementButton.setOnClickListener(new QuantityDecrementListener(this));
        // Index 0 of the styleable is read as a color list that tints both button glyphs; the
        // TypedArray is recycled afterwards, as Android requires.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PopoverStyleable.QuantityStepperView);
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        if (colorStateList != null) {
            this.incrementButton.setGlyphColor(colorStateList);
            this.decrementButton.setGlyphColor(colorStateList);
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Example without a list, minimumQuantity 1 and minimumSelectedQuantity 3: 5 goes to 4, and 3
     * goes straight to 1.
     */
    public static void decrement(QuantityStepperView quantityStepperView) {
        if (hasAllowedQuantities(quantityStepperView)) {
            quantityStepperView.applyAllowedQuantity();
        } else if (quantityStepperView.currentQuantity > quantityStepperView.minimumSelectedQuantity) {
            quantityStepperView.setCurrentQuantity(quantityStepperView.currentQuantity - 1);
        } else {
            quantityStepperView.setCurrentQuantity(quantityStepperView.minimumQuantity);
        }
    }

    /**
     * Same setup stepping up: 1 jumps to 3, then 3 goes to 4; the maximum is checked by the click
     * listener, not here.
     */
    public static void increment(QuantityStepperView quantityStepperView) {
        if (hasAllowedQuantities(quantityStepperView)) {
            quantityStepperView.applyAllowedQuantity();
        } else if (quantityStepperView.currentQuantity < quantityStepperView.minimumSelectedQuantity) {
            quantityStepperView.setCurrentQuantity(quantityStepperView.minimumSelectedQuantity);
        } else {
            quantityStepperView.setCurrentQuantity(quantityStepperView.currentQuantity + 1);
        }
    }

    public static boolean hasAllowedQuantities(QuantityStepperView quantityStepperView) {
        return (quantityStepperView.allowedQuantities == null || quantityStepperView.allowedQuantities.isEmpty()) ? false : true;
    }

    public static boolean canIncrement(QuantityStepperView quantityStepperView) {
        boolean z;
        if (hasAllowedQuantities(quantityStepperView)) {
            z = quantityStepperView.allowedQuantityIndex < quantityStepperView.allowedQuantities.size() + -1;
        } else {
            z = quantityStepperView.currentQuantity < quantityStepperView.maximumQuantity;
        }
        return z;
    }

    public int getCurrentQuantity() {
        return this.currentQuantity;
    }

    /**
     * Example: [2, 4, 6] is stored as [0, 2, 4, 6], so from index 0 the first plus tap shows 2 and
     * the last valid index is 3. Null or empty input keeps whatever list was set before, and
     * neither the index nor the current quantity is reset.
     */
    public void setAllowedQuantities(ImmutableList<Integer> immutableList) {
        if (immutableList != null && !immutableList.isEmpty()) {
            ImmutableList.Builder<Integer> builder = new ImmutableList.Builder<>();
            builder.add(Integer.valueOf(0));
            builder.addAll(immutableList);
            this.allowedQuantities = builder.build();
        }
    }

    /**
     * Sets the value without checking range or list membership.
     */
    public void setCurrentQuantity(int i) {
        this.currentQuantity = i;
        updateViews();
    }

    public void setListener(QuantityChangeListener quantityChangeListener) {
        this.listener = quantityChangeListener;
    }

    /**
     * A maximum below the current value clamps it and redraws; otherwise nothing is redrawn.
     */
    public void setMaximumQuantity(int i) {
        this.maximumQuantity = i;
        if (this.currentQuantity > i) {
            this.currentQuantity = i;
            updateViews();
        }
    }

    public void setMinimumQuantity(int i) {
        this.minimumQuantity = i;
        if (this.currentQuantity < i) {
            this.currentQuantity = i;
            updateViews();
        }
    }

    /**
     * Only stored; it takes effect on the next step.
     */
    public void setMinimumSelectedQuantity(int i) {
        this.minimumSelectedQuantity = i;
    }
}
