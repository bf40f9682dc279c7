/*
 * Wraps a vertical LinearLayout whose constructor sets its content layout, looks up each child row
 * by id and keeps them in public fields. The setters below only forward text, listeners and
 * visibility to those rows. Callers drive the section through these setters, and the view keeps no
 * state of its own beyond the children and the enabled and alpha values that setLoading sets.
 */
package app.livingroom;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Payment section of the boost flow: payment method, bill date, amount and
 * political ad rows.
 */
public class BoostPaymentView extends BaseLinearLayout {
    /**
     * Each row field is assigned in the three-argument constructor, which the other two
     * constructors reach, so the setters use the fields without null checks.
     */
    public SpinnerView spinnerView;
    public LabelValueRow paymentMethodRow;
    public LabelValueRow billDateRow;
    public View addPaymentContainer;
    public ColorableButton addPaymentMethodRow;
    public AmountRowBinder amountRow;
    public View amountContainer;
    public PoliticalAdRow politicalAdRow;

    public SpinnerView getSpinnerView() {
        return spinnerView;
    }

    public void setAddPaymentMethodOnClickListener(View.OnClickListener onClickListener) {
        // A null listener hides both the button and its container.
        if (onClickListener == null) {
            this.addPaymentContainer.setVisibility(View.GONE);
            this.addPaymentMethodRow.setVisibility(View.GONE);
            return;
        }
        // A non-null listener makes only the button visible. The container's visibility is not
        // changed here, so after a null call the container stays GONE.
        this.addPaymentMethodRow.setOnClickListener(onClickListener);
        this.addPaymentMethodRow.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is a string resource id, resolved through this view's resources.
     */
    public void setAddPaymentMethodString(int i) {
        this.addPaymentMethodRow.setText(getResources().getString(i));
    }

    /**
     * Row and container take the same visibility value, so View.GONE hides both and this setter
     * keeps them in step.
     */
    public void setAmountRowVisibility(int i) {
        this.amountRow.setVisibility(i);
        this.amountContainer.setVisibility(i);
    }

    public void setBillDateRowListener(View.OnClickListener onClickListener) {
        // Unlike setPaymentViewClickListener, this setter passes a null listener on to the row.
        this.billDateRow.setOnClickListener(onClickListener);
    }

    public void setBillDateRowVisibility(int i) {
        this.billDateRow.setVisibility(i);
    }

    public void setBillDateValue(String str) {
        this.billDateRow.setValueText(str);
    }

    public void setPaymentMethodRowVisibility(int i) {
        this.paymentMethodRow.setVisibility(i);
    }

    public void setPaymentMethodValue(String str) {
        this.paymentMethodRow.setValueText(str);
    }

    public void setPaymentViewClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so any listener set earlier stays on the payment method row.
        if (onClickListener != null) {
            this.paymentMethodRow.setOnClickListener(onClickListener);
        }
    }

    public void setPoliticalAdChecked(boolean z) {
        this.politicalAdRow.setPoliticalAdChecked(z);
    }

    public void setPoliticalAdLearnMoreText(Spanned spanned) {
        this.politicalAdRow.setPoliticalAdLearnMoreText(spanned);
    }

    public void setPoliticalAdRowVisibility(int i) {
        this.politicalAdRow.setVisibility(i);
    }

    public void setPoliticalAdSwitchClickListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.politicalAdRow.setPoliticalAdSwitchClickListener(onCheckedChangeListener);
    }

    public void setPoliticalAdTitleText(int i) {
        this.politicalAdRow.setPoliticalAdTitleText(i);
    }

    /** While the card's account loads, the card is dimmed and takes no taps. */
    public void setLoading(boolean loading) {
        setEnabled(!loading);
        // Passing false restores full opacity and enables the layout again.
        setAlpha(loading ? 0.5f : 1.0f);
    }

    public void setPoliticalDisclaimerText(Spanned spanned) {
        this.politicalAdRow.setPoliticalDisclaimerText(spanned);
    }

    public BoostPaymentView(Context context) {
        // Delegates with no attributes, which in turn reaches the three-argument form with default
        // style 0.
        this(context, null);
    }

    public BoostPaymentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BoostPaymentView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The content layout is set before the lookups because each requireView call searches the
        // children that this layout provides.
        setContentView(2132213804);
        setOrientation(LinearLayout.VERTICAL);
        this.spinnerView = (SpinnerView) ViewFinder.requireView(this, 2131296518);
        this.paymentMethodRow = (LabelValueRow) ViewFinder.requireView(this, 2131296375);
        this.billDateRow = (LabelValueRow) ViewFinder.requireView(this, 2131296373);
        this.addPaymentContainer = ViewFinder.requireView(this, 2131296379);
        this.addPaymentMethodRow = (ColorableButton) ViewFinder.requireView(this, 2131296378);
        // Labels are fixed here; later calls change only the value text of these rows.
        this.paymentMethodRow.setLabelText(getResources().getString(2131821243));
        this.billDateRow.setLabelText(getResources().getString(2131820925));
        this.amountRow = (AmountRowBinder) ViewFinder.requireView(this, 2131296384);
        this.amountContainer = ViewFinder.requireView(this, 2131296383);
        this.politicalAdRow = (PoliticalAdRow) ViewFinder.requireView(this, 2131296486);
    }
}
