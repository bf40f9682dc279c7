/*
 * Linear layout holding a toggle label and a description text that starts hidden. Tapping the
 * label shows or hides the description through ExpandToggleClickListener, which reads and writes
 * the state, toggleText and descriptionText fields.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ExpandableDescriptionView extends BaseLinearLayout {
    /**
     * Field initializers run before each constructor's body, so this listener already exists when
     * init attaches it to the toggle.
     */
    private final View.OnClickListener toggleClickListener = new ExpandToggleClickListener(this);
    public Integer state;
    public FbTextView toggleText;
    public FbTextView descriptionText;

    private void init() {
        setContentView(2132214344);
        // 1 is LinearLayout.VERTICAL, which stacks the children.
        setOrientation(1);
        this.toggleText = (FbTextView) ViewFinder2.find(this, 2131298470);
        this.descriptionText = (FbTextView) ViewFinder2.find(this, 2131298471);
        this.toggleText.setOnClickListener(this.toggleClickListener);
        // The hidden description takes no space until expanded.
        this.descriptionText.setVisibility(View.GONE);
        this.toggleText.setText(2131824078);
        // SECOND marks the collapsed state, FIRST the expanded one.
        this.state = EnumOrdinals.SECOND;
    }

    /**
     * Only replaces the text; visibility and the expand state are left as they are.
     */
    public void setDescription(CharSequence charSequence) {
        this.descriptionText.setText(charSequence);
    }

    public ExpandableDescriptionView(Context context) {
        super(context);
        init();
    }

    public ExpandableDescriptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ExpandableDescriptionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }
}
