/*
 * Groups three action buttons in one layout and lets a caller wire each one. Giving a button a
 * listener also decides whether that button shows. For the increase-budget button, the listener
 * also decides whether it is enabled. The view finds its buttons once, during construction, so
 * every setter relies on that lookup having run first.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdBoostActionsView extends BaseLinearLayout {
    public CloseButton boostAgainButton;
    public CloseButton deleteButton;
    private CloseButton increaseBudgetButton;

    /**
     * All three constructors call this after the superclass constructor. Without it the button
     * fields stay null and every setter would throw. Only the delete and boost-again buttons get
     * text here; the increase-budget button keeps whatever the layout gives it.
     */
    private void initViews() {
        setContentView(2132213866);
        this.boostAgainButton = (CloseButton) ViewFinder2.find(this, 2131296466);
        this.increaseBudgetButton = (CloseButton) ViewFinder2.find(this, 2131296471);
        this.deleteButton = (CloseButton) ViewFinder2.find(this, 2131296468);
        this.deleteButton.setText(2131821047);
        this.boostAgainButton.setText(2131821014);
    }

    /**
     * A null listener hides the button, a non-null one shows it.
     */
    public void setBoostAgainButtonListener(View.OnClickListener onClickListener) {
        this.boostAgainButton.setOnClickListener(onClickListener);
        setBoostAgainButtonVisibility(onClickListener != null ? View.VISIBLE : View.GONE);
    }

    public void setBoostAgainButtonVisibility(int i) {
        this.boostAgainButton.setVisibility(i);
    }

    public void setDeleteButtonListener(View.OnClickListener onClickListener) {
        this.deleteButton.setOnClickListener(onClickListener);
        setDeleteButtonVisibility(onClickListener != null ? View.VISIBLE : View.GONE);
    }

    public void setDeleteButtonVisibility(int i) {
        this.deleteButton.setVisibility(i);
    }

    public void setIncreaseBudgetButtonEnabled(boolean z) {
        this.increaseBudgetButton.setEnabled(z);
    }

    /**
     * Unlike the other two listener setters, this one also sets the enabled state. A null listener
     * leaves the button both gone and disabled. A non-null listener makes it visible and enabled.
     */
    public void setIncreaseBudgetButtonListener(View.OnClickListener onClickListener) {
        this.increaseBudgetButton.setOnClickListener(onClickListener);
        setIncreaseBudgetButtonVisibility(onClickListener != null ? View.VISIBLE : View.GONE);
        setIncreaseBudgetButtonEnabled(onClickListener != null);
    }

    public void setIncreaseBudgetButtonVisibility(int i) {
        this.increaseBudgetButton.setVisibility(i);
    }

    public AdBoostActionsView(Context context) {
        super(context);
        initViews();
    }

    public AdBoostActionsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public AdBoostActionsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }
}
