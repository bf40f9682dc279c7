/*
 * Builds a labelled floating action button from a layout made of a button view and a text label,
 * both found by id. Every constructor calls initView. It inflates the content, applies the XML
 * attributes to the button and copies android:text into the label. For a small button it also sets
 * equal left and right margins. Click listeners go on both the button and the label, so a tap on
 * either one reaches the listener.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FabWithLabelView extends BaseLinearLayout {
    public TextView fabLabel;
    public AddPlaceButton fabView;

    public FabWithLabelView(Context context) {
        super(context);
        initView(null);
    }

    public FabWithLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public FabWithLabelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(attributeSet);
    }

    private void initView(AttributeSet attributeSet) {
        ((BaseLinearLayout) this).setContentView(2132214383);
        this.fabView = (AddPlaceButton) (Object) ViewFinder.requireViewById(this, 2131298581);
        this.fabLabel = (TextView) ViewFinder.requireViewById(this, 2131298580);
        setClickable(true);
        this.fabView.applyAttributes(attributeSet);
        // The margin defaults to zero, so a button that is not small has its left and right
        // margins cleared while its top and bottom margins are kept.
        int horizontalMargin = 0;
        // Only android:text is read, at index 0; when no text is given, getText returns null and
        // the label keeps its text from the layout.
        TypedArray array = getContext().obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text});
        try {
            CharSequence text = array.getText(0);
            if (text != null) {
                this.fabLabel.setText(text);
            }
        } finally {
            // The typed array is recycled in finally, so it is released even if setText throws.
            array.recycle();
        }
        if (this.fabView.getSize() == FabSize.SMALL) {
            horizontalMargin = getResources().getDimensionPixelSize(2132082696);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.fabView.getLayoutParams();
        layoutParams.setMargins(horizontalMargin, layoutParams.topMargin, horizontalMargin, layoutParams.bottomMargin);
        this.fabView.setLayoutParams(layoutParams);
    }

    public TextView getFabLabel() {
        return this.fabLabel;
    }

    public AddPlaceButton getFabView() {
        return this.fabView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.fabView.setOnClickListener(listener);
        this.fabLabel.setOnClickListener(listener);
    }
}
