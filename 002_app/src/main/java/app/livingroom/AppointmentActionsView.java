/*
 * Floating action menu for the appointment calendar, built from four labelled floating buttons and
 * an outside background view. init inflates the layout, finds each button and styles it; callers
 * then attach click listeners and must pass the background view to setFloatingButtonBackgroundView
 * before any expand or collapse, because both dereference it. toggleActions hides the
 * manual-creation and share-link buttons and slides in the block-time and new-appointment buttons,
 * and collapseActions slides block time back down. actionsExpanded records the state and is also
 * read and written by ManualCreateClickListener.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AppointmentActionsView extends BaseLinearLayout {
    /**
     * True after an expand and false after collapseActions; it starts false, so the first toggle
     * expands.
     */
    public boolean actionsExpanded;
    public Context context;
    /**
     * Background view shown while expanded; it is null until setFloatingButtonBackgroundView, and
     * both toggling methods call setVisibility on it.
     */
    public View floatingButton;
    public DrawableResolver iconFactory;

    public FabWithLabelView blockTimeButton;
    public FabWithLabelView manualCreationButton;
    public FabWithLabelView newAppointmentButton;
    public FabWithLabelView shareLinkButton;

    private void init(Context context) {
        this.iconFactory = DrawableResolver.create(ServiceLocator.get(this.getContext()));
        // 1 is LinearLayout.VERTICAL, so the buttons stack top to bottom.
        this.setOrientation(1);
        // The layout must be inflated before the findViewById lookups below, or they would return
        // null.
        this.setContentView(2132279424);
        this.context = context;
        FabWithLabelView manualButton = (FabWithLabelView)this.findViewById(2131299270);
        this.manualCreationButton = manualButton;
        // The manual button shows only its icon.
        manualButton.fabLabel.setVisibility(View.GONE);
        this.newAppointmentButton = (FabWithLabelView)this.findViewById(2131301239);
        this.blockTimeButton = (FabWithLabelView)this.findViewById(2131296970);
        // The manual button gets a primary-tinted icon on an inverse fill, the reverse of the
        // block-time button's colors below.
        Drawable drawable = this.iconFactory.getDrawable(2131233536, ColorResolver2.resolve(this.context, ColorToken.PRIMARY));
        this.manualCreationButton.fabView.setGlyphDrawable(drawable);
        this.manualCreationButton.fabView.setFillColor(ColorResolver2.resolve(this.context, ColorToken.INVERSE));
        this.blockTimeButton.fabLabel.setText(2131821963);
        this.blockTimeButton.fabView.setFillColor(ColorResolver2.resolve(this.context, ColorToken.PRIMARY));
        this.blockTimeButton.fabView.setGlyphDrawableColor(ColorResolver2.resolve(this.context, ColorToken.INVERSE));
        this.blockTimeButton.fabView.setGlyphDrawableID(2131231684);
        this.blockTimeButton.fabView.setSize(FabSize.DEFAULT);
        this.newAppointmentButton.fabLabel.setText(2131828175);
        this.newAppointmentButton.fabView.setFillColor(ColorResolver2.resolve(this.context, ColorToken.INVERSE));
        this.newAppointmentButton.fabView.setGlyphDrawableID(2131231874);
    }

    public final void collapseActions() {
        // The flag and background change at once, without waiting for the slide-down by the
        // button's own height to finish.
        this.blockTimeButton.animate().translationY((float)this.blockTimeButton.getHeight());
        this.actionsExpanded = false;
        this.floatingButton.setVisibility(View.GONE);
    }

    /**
     * Collapses an expanded menu; otherwise expands it: the manual-creation and share-link
     * buttons hide, the block-time and new-appointment buttons slide in and the background view
     * shows.
     */
    public final void toggleActions() {
        if (this.actionsExpanded) {
            collapseActions();
            return;
        }
        this.manualCreationButton.setVisibility(View.GONE);
        // The share-link button is optional: it is hidden only when setShareLinkButton or
        // CalendarInfoCallback has supplied one.
        if (this.shareLinkButton != null) {
            this.shareLinkButton.setVisibility(View.GONE);
        }
        this.blockTimeButton.setVisibility(View.VISIBLE);
        this.newAppointmentButton.setVisibility(View.VISIBLE);
        // Sliding back to 0 reverses the offset set by collapseActions; FabAnimationListener
        // receives the animation callbacks.
        this.blockTimeButton.animate().translationY(0.0f).setListener(new FabAnimationListener(this));
        this.actionsExpanded = true;
        this.floatingButton.setVisibility(View.VISIBLE);
    }

    public void setBlockTimeButtonListener(View.OnClickListener listener) {
        this.blockTimeButton.setOnClickListener(listener);
    }

    public void setFloatingButtonBackgroundView(View floatingButton) {
        this.floatingButton = floatingButton;
        // Tapping the background runs FabCollapseClickListener with this view.
        floatingButton.setOnClickListener(new FabCollapseClickListener(this));
    }

    public void setManualCreationButtonListener(View.OnClickListener listener) {
        this.manualCreationButton.setOnClickListener(listener);
    }

    public void setNewAppointmentButtonListener(View.OnClickListener listener) {
        this.newAppointmentButton.setOnClickListener(listener);
    }

    public void setShareLinkButton(FabWithLabelView fabItemView) {
        this.shareLinkButton = fabItemView;
    }

    public AppointmentActionsView(Context anyContext) {
        super(anyContext);
        this.init(anyContext);
    }

    public AppointmentActionsView(Context context, AttributeSet attr) {
        super(context, attr);
        this.init(context);
    }

    public AppointmentActionsView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.init(context);
    }
}
