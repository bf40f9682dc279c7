/*
 * Hosts the boost summary screen: it inflates one layout, finds the status controls, the five
 * label/value rows and the aymtView and footer children, and gives each row its fixed label.
 * Callers then only set value text, click listeners and visibility through thin setters.
 * setStatusRow sets the status text, colour and background together and decides whether the toggle
 * or the plain status container is shown. Every constructor ends in initViews, so the child
 * references are assigned before any setter can run.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public class BoostPostDetailsView extends BaseLinearLayout {
    private LabelValueRow audienceRow;
    private CheckBoxView2 adStatusToggle;
    private DrawableImageView adStatusContainer;
    /**
     * Public, so the presenter can recolour the start and end date value text and attach its
     * footer through these fields directly.
     */
    public LabelValueRow endDateRow;
    public LabelValueRow startDateRow;
    public AdBoostActionsView overviewFooter;
    private AymtView aymtView;
    private ColorableButton adStatusText;
    private LabelValueRow amountSpentRow;
    private LabelValueRow paymentMethodRow;

    /**
     * Inflation has to come first, since each lookup searches the newly added children; the labels
     * are set here once, so the setters below only touch the value side of each row.
     */
    private void initViews() {
        this.setContentView(2132279337);
        this.aymtView = (AymtView) ViewFinder2.findView((View)this, 2131296465);
        this.overviewFooter = (AdBoostActionsView)ViewFinder2.findView((View)this, 2131296470);
        this.adStatusText = (ColorableButton)ViewFinder2.findView((View)this, 2131296480);
        this.adStatusToggle = (CheckBoxView2) ViewFinder2.findView((View)this, 2131296479);
        this.adStatusContainer = (DrawableImageView) ViewFinder2.findView((View)this, 2131296477);
        this.audienceRow = (LabelValueRow)ViewFinder2.findView((View)this, 2131296464);
        this.startDateRow = (LabelValueRow)ViewFinder2.findView((View)this, 2131296476);
        this.endDateRow = (LabelValueRow)ViewFinder2.findView((View)this, 2131296469);
        this.amountSpentRow = (LabelValueRow)ViewFinder2.findView((View)this, 2131296463);
        this.paymentMethodRow = (LabelValueRow)ViewFinder2.findView((View)this, 2131296474);
        this.audienceRow.setLabelText(this.getResources().getString(2131820898));
        this.startDateRow.setLabelText(this.getResources().getString(2131821379));
        this.endDateRow.setLabelText(this.getResources().getString(2131821088));
        this.amountSpentRow.setLabelText(this.getResources().getString(2131821239));
        this.paymentMethodRow.setLabelText(this.getResources().getString(2131821243));
    }

    /**
     * Sets the status text, colour and background in one call; active drives both the toggle tint
     * and its checked state, and hideToggle picks which of the toggle and the container is
     * visible.
     */
    public final void setStatusRow(final String text, final int color, final int drawable, final boolean active, final boolean hideToggle) {
        this.adStatusText.setText(text);
        this.adStatusText.setTextColor(color);
        this.adStatusContainer.setBackgroundResource(drawable);
        // Only on API level 16 and later are the thumb and track tinted; on older levels the
        // toggle keeps its default drawables and only its checked state changes.
        if (Build.VERSION.SDK_INT > 15) {
            final Context context = this.getContext();
            int thumbColor;
            if (active) {
                thumbColor = ColorResolver.getColor(context, 2131099693);
            }
            else {
                thumbColor = ColorResolver.getColor(context, 2131099685);
            }
            int trackColor;
            // When active, the track reuses the thumb colour; when inactive it gets a separate
            // colour, so the two parts differ only in the off state.
            if (active) {
                trackColor = thumbColor;
            }
            else {
                trackColor = ColorResolver.getColor(this.getContext(), 2131099703);
            }
            // MULTIPLY scales each pixel of the existing drawable by the colour, so the shapes
            // stay and only their tint changes.
            this.adStatusToggle.getThumbDrawable().setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
            this.adStatusToggle.getTrackDrawable().setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);
        }
        // Runs even when the toggle is about to be hidden, so its checked state always matches
        // active; a listener already set on the toggle would be called by this change.
        this.adStatusToggle.setChecked(active);
        // The two visibility calls are opposite, so exactly one of the toggle and the container is
        // shown: hideToggle true shows the container, false the toggle.
        this.adStatusToggle.setVisibility(hideToggle ? View.GONE : View.VISIBLE);
        this.adStatusContainer.setVisibility(hideToggle ? View.VISIBLE : View.GONE);
    }

    public AymtView getAYMTView() {
        return this.aymtView;
    }

    public AdBoostActionsView getOverviewFooterView() {
        return this.overviewFooter;
    }

    public void setAdStatusToggleListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.adStatusToggle.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Overrides the visibility chosen in setStatusRow, so it has to be called after it to take
     * effect.
     */
    public void setAdStatusToggleVisibility(final int visibility) {
        this.adStatusToggle.setVisibility(visibility);
    }

    public void setAmountSpentRowListener(final View.OnClickListener onClickListener) {
        this.amountSpentRow.setOnClickListener(onClickListener);
    }

    public void setAmountSpentValue(final String valueText) {
        this.amountSpentRow.setValueText(valueText);
    }

    public void setAudienceRowListener(final View.OnClickListener onClickListener) {
        this.audienceRow.setOnClickListener(onClickListener);
    }

    public void setAudienceRowVisibility(final int visibility) {
        ((BaseLinearLayout)this.audienceRow).setVisibility(visibility);
    }

    public void setAudienceValue(final String valueText) {
        this.audienceRow.setValueText(valueText);
    }

    public void setEndDateRowListener(final View.OnClickListener onClickListener) {
        this.endDateRow.setOnClickListener(onClickListener);
    }

    public void setEndDateValue(final String valueText) {
        this.endDateRow.setValueText(valueText);
    }

    public void setPaymentMethodRowListener(final View.OnClickListener onClickListener) {
        this.paymentMethodRow.setOnClickListener(onClickListener);
    }

    public void setPaymentMethodRowVisibility(final int visibility) {
        ((BaseLinearLayout)this.paymentMethodRow).setVisibility(visibility);
    }

    public void setPaymentMethodValue(final String valueText) {
        this.paymentMethodRow.setValueText(valueText);
    }

    public void setStartDateRowListener(final View.OnClickListener onClickListener) {
        this.startDateRow.setOnClickListener(onClickListener);
    }

    public void setStartDateValue(final String valueText) {
        this.startDateRow.setValueText(valueText);
    }

    public BoostPostDetailsView(final Context context) {
        super(context);
        this.initViews();
    }

    public BoostPostDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public BoostPostDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }
}
