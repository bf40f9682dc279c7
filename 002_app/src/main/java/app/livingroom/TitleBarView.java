/*
 * Manages a top title bar: a title text or custom title view, an up button, up to three action
 * buttons, an optional search button, an optional bottom divider, and the hosting window's status
 * bar color. Two tests decide much of its look. The experiment check in the constructor picks one
 * of two layout sets. isWhiteChromeActive, re-evaluated on each call, switches colors, height and
 * the divider. refreshTitleBar re-applies every themed property from backgroundColor and the
 * button holders' specs, so those values must be updated before it runs. Status bar padding
 * depends on an inset that may arrive later through a window-insets listener, tracked by
 * insetsReady and paddingPending.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.ui.titlebar.abtest.WhiteChromeActivityStack;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

public class TitleBarView extends ComponentContainerView implements ActionBarContainer, TitleBarListener, TitleBar, CallerContextable {
    public static final CallerContext CALLER_CONTEXT;
    public static final String __redex_internal_original_name = "com.facebook.ui.titlebar.Fb4aTitleBar";
    /**
     * Computed once from SDK_INT in the static block. isLollipop gates status bar padding, and
     * isMarshmallow gates the experiment-driven layouts and the press-foreground handling.
     */
    private static final boolean isLollipop;
    public static final boolean isMarshmallow;
    private final ActionButtonHolder primaryButton;
    /**
     * When true, isWhiteChromeActive returns false unless forceWhite is set. attachWindow sets it
     * and resetToDefaults clears it.
     */
    public boolean statusBarManaged;
    public ClickableView upButton;
    public final ViewGroup titleContainer;
    public final TextView titleText;
    public final ActionButtonHolder leftButton;
    public View.OnClickListener searchClickListener;
    private ImageView searchButton;
    /**
     * Window given by attachWindow. When it is null, getHostingWindow falls back to the Activity
     * context's window. resetToDefaults clears it.
     */
    private Window window;
    /**
     * Color used by refreshTitleBar for the background and by setStatusBarOpaque for the status
     * bar. Assigning it alone repaints nothing.
     */
    public int backgroundColor;
    /**
     * Top padding applied by applyStatusBarPadding. It stays 0 until an inset has been computed.
     */
    public int statusBarInset;
    public View bottomDivider;
    public final ViewStubHolder uriIconStub = new ViewStubHolder(this, R.id.title_bar_uri_icon_stub);
    public final ViewStubHolder resourceIconStub = new ViewStubHolder(this, R.id.title_bar_resource_icon_stub);
    public final ResourceCache resourceCache = new ResourceCache(getContext().getResources());
    public SizeChangeListener sizeChangedListener;
    public ScopedProvider serviceContext;
    public final ActionButtonHolder secondaryButton;
    /**
     * Set when padding is requested before insetsReady. Nothing in this class reads or clears it.
     */
    public boolean paddingPending;
    /**
     * 0 shows titleText, 2 shows titleContainer, and any other value hides both; see
     * setTitleBarState.
     */
    public int titleBarState;
    /**
     * Makes isWhiteChromeActive return true regardless of the experiment, statusBarManaged or
     * suppression. Nothing in this class sets it.
     */
    public boolean forceWhite;
    /**
     * True once statusBarInset holds a computed value, and false while the constructor is waiting
     * on the insets listener.
     */
    public boolean insetsReady;
    /**
     * 0 means unset, in which case getTitleBarHeight resolves a default dimension instead.
     */
    private int titleBarHeight;
    /**
     * Shared by the up and search buttons in the experiment path, where each button's foreground
     * alpha is set to 0 when the listener is attached.
     */
    public final View.OnTouchListener pressTouchListener;
    public final LinearLayout actionButtonContainer;
    public final LinearLayout leftButtonContainer;

    static {
        int i = Build.VERSION.SDK_INT;
        isLollipop = i >= 21;
        isMarshmallow = i >= 23;
        CALLER_CONTEXT = CallerContext.A05(TitleBarView.class);
    }

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.statusBarInset = 0;
        this.paddingPending = false;
        this.forceWhite = false;
        this.insetsReady = false;
        this.pressTouchListener = new PressTouchListener();
        this.titleBarState = 0;
        this.serviceContext = new ScopedProvider(6, ServiceLocator.get(getContext()));
        setTag(2131296692, CallerContext.A09(getClass(), "titlebar", "titlebar"));
        // This check picks one of two inflated layouts and the matching button resource triples.
        // Later methods repeat the same check rather than reading a stored result.
        if (isMarshmallow && ((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled()) {
            LayoutInflater.from(context).inflate(2132216054, this);
            this.primaryButton = new ActionButtonHolder(this, 2132216058, 2132216060, 2132216059);
            this.secondaryButton = new ActionButtonHolder(this, 2132216062, 2132216063, 0);
            this.leftButton = new ActionButtonHolder(this, 2132216055, 2132216057, 2132216056);
        } else {
            LayoutInflater.from(context).inflate(2132216052, this);
            this.primaryButton = new ActionButtonHolder(this, 2132216068, 2132216070, 2132216069);
            this.secondaryButton = new ActionButtonHolder(this, 2132216072, 2132216073, 0);
            this.leftButton = new ActionButtonHolder(this, 2132216065, 2132216067, 2132216066);
        }
        this.titleContainer = (ViewGroup) ViewFinder.find(this, 2131298021);
        this.actionButtonContainer = (LinearLayout) ViewFinder.find(this, 2131296304);
        this.leftButtonContainer = (LinearLayout) ViewFinder.find(this, 2131300462);
        this.titleText = (TextView) ViewFinder.find(this, 2131304602);
        this.upButton = (ClickableView) ViewFinder.find(this, 2131299008);
        ViewFinder.find(this, 2131299937);
        AccessibilityUtil2.setImportantForAccessibility(this.upButton, 2);
        resetUpButton();
        // titleBarState is already 0 here, so this call returns at once and leaves the inflated
        // layout's visibility of the title text and container as it is.
        setTitleBarState(0);
        // In white chrome the bar is shown after layout, the title takes the theme foreground
        // color, and the divider stub is inflated. Once a stub is inflated it leaves the
        // hierarchy, so later findViewById calls for it return null.
        if (isWhiteChromeActive()) {
            InsetsUtils.runWhenLaidOut(this, new TitleBarShowRunnable(this));
            setTitleColor(getThemeForegroundColor(context));
            ViewStub viewStub = (ViewStub) findViewById(2131298179);
            if (viewStub != null) {
                this.bottomDivider = viewStub.inflate();
            }
        }
        // backgroundColor is stored before painting so that later refreshTitleBar and
        // setStatusBarOpaque calls reuse the same color.
        int defaultBackgroundColor = getDefaultBackgroundColor();
        this.backgroundColor = defaultBackgroundColor;
        setBackgroundColor(defaultBackgroundColor);
        // On API 20+ with an Activity context and no known top inset, the constructor stops here.
        // statusBarInset stays 0 and insetsReady stays false, so applyStatusBarPadding(true) only
        // records paddingPending.
        if (Build.VERSION.SDK_INT >= 20 && (context instanceof Activity) && InsetsHolder.topInset <= 0) {
            // The status bar inset is not known yet; wait for the window insets.
            InsetsUtils.installInsetsListener(((Activity) context).getWindow().getDecorView(), new TitleBarHolder2(this));
            return;
        }
        // Otherwise the inset is computed now, and padding can be applied directly.
        this.statusBarInset = InsetsHolder.computeInset(getResources());
        this.insetsReady = true;
    }

    /**
     * Puts the up button in a placeholder state: visible, no image, and dimension 2132082706 as
     * its minimum width. It does not clear click or touch listeners.
     */
    private void resetUpButton() {
        this.upButton.setVisibility(View.VISIBLE);
        if (isMarshmallow && ((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled() && this.upButton.getForeground() != null) {
            this.upButton.getForeground().setAlpha(0);
            this.upButton.setOnTouchListener(this.pressTouchListener);
        }
        this.upButton.setImageResource(0);
        this.upButton.setMinimumWidth((int) getResources().getDimension(2132082706));
    }

    /**
     * Makes the up button interactive. It sets the 2132082737 minimum width, marks the button
     * important for accessibility and attaches the listener. In the experiment path with a
     * foreground, press feedback comes from pressTouchListener; otherwise it comes from a
     * background resource.
     */
    private void showUpButton(View.OnClickListener onClickListener) {
        this.upButton.setMinimumWidth((int) getResources().getDimension(2132082737));
        AccessibilityUtil2.setImportantForAccessibility(this.upButton, 1);
        this.upButton.setOnClickListener(onClickListener);
        if (isMarshmallow && ((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled() && this.upButton.getForeground() != null) {
            this.upButton.setOnTouchListener(this.pressTouchListener);
            this.upButton.getForeground().setAlpha(0);
        } else {
            this.upButton.setBackgroundResource(2132151121);
        }
        this.upButton.setVisibility(View.VISIBLE);
        // Tinting happens only in white chrome. Callers set the image after this method returns.
        if (isWhiteChromeActive()) {
            setUpButtonColor(getThemeForegroundColor(getContext()));
        }
    }

    /**
     * Static, taking the instance as an argument. It re-applies height, background, all three
     * buttons, the divider, the up, title and search colors, and the status bar style, all from
     * current fields.
     */
    public static final void refreshTitleBar(TitleBarView titleBarView, boolean z) {
        boolean isWhiteChromeActive = titleBarView.isWhiteChromeActive();
        titleBarView.setTitleBarHeight(titleBarView.getResources().getDimensionPixelSize(isWhiteChromeActive ? 2132082723 : 2132082967));
        titleBarView.setBackgroundColor(titleBarView.backgroundColor);
        titleBarView.setLeftButton(titleBarView.leftButton.spec);
        // The secondary spec is saved first because setPrimaryButton binds null to the secondary
        // holder. Binding the saved spec afterwards keeps both buttons; swapping these steps would
        // drop the secondary button.
        TitleBarButtonSpec secondarySpec = titleBarView.secondaryButton.spec;
        titleBarView.setPrimaryButton(titleBarView.getPrimaryButtonSpec());
        titleBarView.setSecondaryButton(secondarySpec);
        titleBarView.setBottomDividerVisibility(isWhiteChromeActive);
        int themeForegroundColor = titleBarView.getThemeForegroundColor(titleBarView.getContext());
        titleBarView.setUpButtonColor(themeForegroundColor);
        titleBarView.titleText.setTextColor(themeForegroundColor);
        // z passes straight through. true defers to WindowStyler; false applies the theme status
        // bar color with the light flag.
        titleBarView.applyStatusBarStyle(z);
        titleBarView.setSearchButtonColor(themeForegroundColor);
    }

    /**
     * Prefers the window from attachWindow, then the Activity context's window. It returns null
     * for any other context, and callers then skip status bar changes.
     */
    private Window getHostingWindow() {
        Window window;
        Window window2 = this.window;
        if (window2 != null) {
            return window2;
        }
        if (!(getContext() instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) getContext();
        window = activity.getWindow();
        return window;
    }

    /**
     * White chrome resolves the FOREGROUND token. Otherwise the color comes from theme attribute
     * 2130971070, with 0 as the fallback.
     */
    public final int getThemeForegroundColor(Context context) {
        if (isWhiteChromeActive()) {
            return ColorResolver2.resolve(context, ColorToken.FOREGROUND);
        }
        return ContextThemeHelper.resolveAttr(context, 2130971070, 0);
    }

    /**
     * Keeps the up button's space (INVISIBLE, width 2132082706) while removing its image,
     * listeners, background and accessibility importance. removeUpButton instead uses GONE and
     * leaves the image and background in place.
     */
    public final void hideUpButton() {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setImageDrawable(null);
            this.upButton.setMinimumWidth(getResources().getDimensionPixelOffset(2132082706));
            this.upButton.setVisibility(View.INVISIBLE);
            AccessibilityUtil2.setImportantForAccessibility(this.upButton, 2);
            this.upButton.setOnClickListener(null);
            this.upButton.setOnTouchListener(null);
            this.upButton.setBackgroundResource(0);
        }
    }

    public final void removeUpButton() {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setVisibility(View.GONE);
            AccessibilityUtil2.setImportantForAccessibility(this.upButton, 2);
            this.upButton.setOnClickListener(null);
            this.upButton.setOnTouchListener(null);
        }
    }

    public void setUpButtonFocusability(boolean z) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setFocusable(z);
            this.upButton.setFocusableInTouchMode(z);
        }
    }

    public void setOnSizeChangedListener(SizeChangeListener sizeChangeListener) {
        this.sizeChangedListener = sizeChangeListener;
    }

    /**
     * Binding a primary spec also clears the secondary holder, so a secondary button must be set
     * after the primary, as refreshTitleBar does.
     */
    public void setPrimaryButton(TitleBarButtonSpec titleBarButtonSpec) {
        ActionButtonHolder.bind(this.primaryButton, titleBarButtonSpec, false);
        ActionButtonHolder.bind(this.secondaryButton, null, false);
        this.actionButtonContainer.requestLayout();
    }

    public void setSecondaryButton(TitleBarButtonSpec titleBarButtonSpec) {
        ActionButtonHolder.bind(this.secondaryButton, titleBarButtonSpec, false);
        this.actionButtonContainer.requestLayout();
    }

    public void setLeftButton(TitleBarButtonSpec titleBarButtonSpec) {
        ActionButtonHolder.bind(this.leftButton, titleBarButtonSpec, true);
        this.leftButtonContainer.requestLayout();
    }

    /**
     * Takes over the status bar color for window, using color i. setStatusBarOpaque runs before
     * statusBarManaged is set.
     */
    public void attachWindow(Window window, int i) {
        this.backgroundColor = i;
        this.window = window;
        setStatusBarOpaque(true);
        if (isWhiteChromeActive()) {
            // After this flag is set, isWhiteChromeActive returns false unless forceWhite is set.
            // refreshTitleBar below therefore applies the non-white height and colors and hides
            // the divider; the next line then replaces the height with dimension 2132082723.
            this.statusBarManaged = true;
            refreshTitleBar(this, true);
            setTitleBarHeight(getResources().getDimensionPixelSize(2132082723));
        }
    }

    /**
     * Opaque paints backgroundColor into the status bar, and non-opaque paints color 0. The flag
     * passed to setDarkThemeStatusBar is true when the bar is non-opaque or when ColorUtil.isDark
     * reports the background as dark.
     */
    public void setStatusBarOpaque(boolean z) {
        Window hostingWindow = getHostingWindow();
        if (hostingWindow != null) {
            InsetsHolder.setStatusBarColor(hostingWindow, z ? this.backgroundColor : 0);
            setDarkThemeStatusBar(!z || ColorUtil.isDark(this.backgroundColor));
        }
    }

    /**
     * Maps list positions to holders: index 0 to primary, 1 to secondary, 2 to left. A one-item
     * list binds its item to primary and null to secondary and left. A two-item list reads index 2
     * through ListUtil.getOrDefault with a null default. A null or empty list binds null to all
     * three. Secondary is bound explicitly after primary, so the clearing done by setPrimaryButton
     * does not arise here.
     */
    @Override
    public void setButtonSpecs(List list) {
        TitleBarButtonSpec titleBarButtonSpec;
        TitleBarButtonSpec titleBarButtonSpec2;
        TitleBarButtonSpec titleBarButtonSpec3 = null;
        if (list == null || list.size() <= 1) {
            if (list == null || list.isEmpty()) {
                titleBarButtonSpec = null;
                titleBarButtonSpec2 = null;
            } else {
                titleBarButtonSpec2 = (TitleBarButtonSpec) list.get(0);
                titleBarButtonSpec = null;
            }
        } else {
            titleBarButtonSpec2 = (TitleBarButtonSpec) list.get(0);
            titleBarButtonSpec = (TitleBarButtonSpec) list.get(1);
            titleBarButtonSpec3 = (TitleBarButtonSpec) ListUtil.getOrDefault(list, 2, null);
        }
        ActionButtonHolder.bind(this.primaryButton, titleBarButtonSpec2, false);
        ActionButtonHolder.bind(this.secondaryButton, titleBarButtonSpec, false);
        ActionButtonHolder.bind(this.leftButton, titleBarButtonSpec3, true);
        this.actionButtonContainer.requestLayout();
        this.leftButtonContainer.requestLayout();
    }

    /**
     * Replaces any previous custom view. null returns the bar to text state 0; a view switches it
     * to state 2, which shows the container and hides titleText.
     */
    @Override
    public void setCustomTitleView(View view) {
        this.titleContainer.removeAllViews();
        if (view == null) {
            setTitleBarState(0);
            return;
        }
        setTitleBarState(2);
        this.titleContainer.addView(view);
    }

    /**
     * Always returns to state 0. Setting text therefore hides any custom title view but leaves it
     * inside the container.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        this.titleText.setText(charSequence);
        setTitleBarState(0);
    }

    @Override
    public void setTitle(int i) {
        setTitle(getResources().getString(i));
    }

    /**
     * true leaves the up button visible but without listeners or background. false removes the
     * button (GONE) when a left button spec exists; otherwise it hides the button (INVISIBLE),
     * which keeps its space.
     */
    public void setHasFbLogo(boolean z) {
        if (z) {
            resetUpButton();
            this.upButton.setOnClickListener(null);
            this.upButton.setOnTouchListener(null);
            this.upButton.setBackgroundResource(0);
        } else if (this.leftButton.spec != null) {
            removeUpButton();
        } else {
            hideUpButton();
        }
    }

    /**
     * showUpButton runs first, so the drawable is set after tinting and listener setup. The
     * drawable is fetched by id through the looked-up service.
     */
    @Override
    public void setBackButtonListener(View.OnClickListener onClickListener) {
        if (this.upButton != null) {
            showUpButton(onClickListener);
            this.upButton.setImageDrawable(((DeviceCapabilities2) ServiceLocator.lookup(0, 17786, this.serviceContext)).getDrawable(2131233274));
        }
    }

    /**
     * Same path as setBackButtonListener, with a different drawable id.
     */
    @Override
    public void setTitlebarAsModal(View.OnClickListener onClickListener) {
        if (this.upButton != null) {
            showUpButton(onClickListener);
            this.upButton.setImageDrawable(((DeviceCapabilities2) ServiceLocator.lookup(0, 17786, this.serviceContext)).getDrawable(2131233282));
        }
    }

    @Override
    public void setHasBackButton(boolean z) {
    }

    @Override
    public void setShowDividers(boolean z) {
    }

    @Override
    public void setOnBackPressedListener(BackPressListener2 backPressListener2) {
    }

    /**
     * Only the primary and secondary holders receive the toolbar listener; the left holder is left
     * unchanged.
     */
    @Override
    public void setOnToolbarButtonListener(ViewClickHandler listener) {
        this.primaryButton.toolbarButtonListener = listener;
        this.secondaryButton.toolbarButtonListener = listener;
    }

    public void setActionButtonOnClickListener(ClickHandler clickHandler) {
        this.primaryButton.clickListener = clickHandler;
    }

    public void setActionButtonOnClickListeners(ClickHandler clickHandler, ClickHandler clickHandler2) {
        setActionButtonOnClickListener(clickHandler);
        setSecondaryActionButtonOnClickListener(clickHandler2);
    }

    public void setSecondaryActionButtonOnClickListener(ClickHandler clickHandler) {
        this.secondaryButton.clickListener = clickHandler;
    }

    public ClickHandler getSecondaryActionButtonOnClickListener() {
        return this.secondaryButton.clickListener;
    }

    public void setLeftActionButtonOnClickListener(ClickHandler clickHandler) {
        this.leftButton.clickListener = clickHandler;
    }

    public void setUpButtonContentDescription(String str) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setContentDescription(str);
        }
    }

    public void setUpButtonDrawableID(int i) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setImageDrawable(((DeviceCapabilities2) ServiceLocator.lookup(0, 17786, this.serviceContext)).getDrawable(i));
        }
    }

    public void setUpButtonDrawable(Drawable drawable) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setImageDrawable(drawable);
        }
    }

    /**
     * Takes effect only when the holder's view is a NavButton. Any other view type is ignored
     * without notice.
     */
    public void setSecondaryActionButtonGlyphColor(int i) {
        View view;
        ActionButtonHolder actionButtonHolder = this.secondaryButton;
        if (actionButtonHolder != null && (view = actionButtonHolder.view) != null && (view instanceof NavButton)) {
            ((NavButton) view).setTintedGlyphColor(i);
        }
    }

    public void setPrimaryActionButtonGlyphColor(int i) {
        View view;
        ActionButtonHolder actionButtonHolder = this.primaryButton;
        if (actionButtonHolder != null && (view = actionButtonHolder.view) != null && (view instanceof NavButton)) {
            ((NavButton) view).setTintedGlyphColor(i);
        }
    }

    public void setLeftActionButtonGlyphColor(int i) {
        View view;
        ActionButtonHolder actionButtonHolder = this.leftButton;
        if (actionButtonHolder != null && (view = actionButtonHolder.view) != null && (view instanceof NavButton)) {
            ((NavButton) view).setTintedGlyphColor(i);
        }
    }

    public void setUpButtonColor(int i) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            clickableView.setGlyphColor(i);
        }
    }

    /**
     * SRC_IN makes the filter color replace the glyph's own color while keeping its alpha shape.
     * Nothing happens until the search button has been inflated.
     */
    public void setSearchButtonColor(int i) {
        ImageView imageView = this.searchButton;
        if (imageView != null) {
            imageView.getDrawable().setColorFilter(i, PorterDuff.Mode.SRC_IN);
            this.searchButton.getDrawable().invalidateSelf();
        }
    }

    /**
     * Returns the holder's label view when one exists, otherwise the icon view. The same rule
     * applies to the primary and left buttons.
     */
    public View getSecondaryActionButton() {
        return this.secondaryButton.labelView == null ? this.secondaryButton.view : this.secondaryButton.labelView;
    }

    public View getPrimaryActionButton() {
        return this.primaryButton.labelView == null ? this.primaryButton.view : this.primaryButton.labelView;
    }

    public View getPrimaryActionButtonTextView() {
        return this.primaryButton.labelView;
    }

    public View getLeftActionButton() {
        return this.leftButton.labelView == null ? this.leftButton.view : this.leftButton.labelView;
    }

    /**
     * Returns null unless the left view is an UnreadBadge. The secondary variant checks for
     * NavButton instead.
     */
    public UnreadBadge getBadgableLeftActionButtonView() {
        ActionButtonHolder actionButtonHolder = this.leftButton;
        if (actionButtonHolder == null || !(actionButtonHolder.view instanceof UnreadBadge)) {
            return null;
        }
        return (UnreadBadge) this.leftButton.view;
    }

    public NavButton getBadgableSecondaryActionButtonView() {
        ActionButtonHolder actionButtonHolder = this.secondaryButton;
        if (actionButtonHolder == null || !(actionButtonHolder.view instanceof NavButton)) {
            return null;
        }
        return (NavButton) this.secondaryButton.view;
    }

    public String getTitle() {
        return this.titleText.getText().toString();
    }

    public UnreadBadge getBadgablePrimaryActionButtonView() {
        if (this.primaryButton.view instanceof UnreadBadge) {
            return (UnreadBadge) this.primaryButton.view;
        }
        return null;
    }

    public View getUpButton() {
        return this.upButton;
    }

    public float getTitleTextSize() {
        return this.titleText.getTextSize();
    }

    public void setTitleColor(int i) {
        this.titleText.setTextColor(i);
    }

    public void setTitleTextTypeface(Typeface typeface) {
        this.titleText.setTypeface(typeface);
    }

    /**
     * Changes gravity only when titleText has FrameLayout params. For any other params type it
     * does nothing.
     */
    public void setTitleLayoutGravity(int i) {
        ViewGroup.LayoutParams layoutParams = this.titleText.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = i;
        }
    }

    public TitleBarButtonSpec getPrimaryButtonSpec() {
        return this.primaryButton.spec;
    }

    public TitleBarButtonSpec getSecondaryButtonSpec() {
        return this.secondaryButton.spec;
    }

    public TitleBarButtonSpec getLeftButtonSpec() {
        return this.leftButton.spec;
    }

    public int getButtonWidths() {
        return this.actionButtonContainer.getWidth();
    }

    /**
     * White chrome uses the BACKGROUND token. Otherwise the color comes from theme attribute
     * 2130971068 with 2131100133 as the fallback, the same expression setSuppressWhiteChrome uses.
     */
    public int getDefaultBackgroundColor() {
        if (isWhiteChromeActive()) {
            return ColorResolver2.resolve(getContext(), ColorToken.BACKGROUND);
        }
        return ColorResolver.resolve(getContext(), ContextThemeHelper.resolveAttrOrDefault(getContext(), 2130971068, 2131100133));
    }

    /**
     * Uses the explicit titleBarHeight when it is nonzero, otherwise a dimension. The
     * LayoutExperiment check matters only when forceWhite makes white chrome active while the
     * experiment is off; then the non-white dimension is used. Padding is added, so a 56px height
     * with a 24px top padding gives 80.
     */
    public int getTitleBarHeight() {
        int resources;
        int i = this.titleBarHeight;
        if (i == 0) {
            Resources resources2 = getResources();
            if (isWhiteChromeActive()) {
                if (((LayoutExperiment) ServiceLocator.lookup(2, 24745, this.serviceContext)).isEnabled()) {
                    resources = 2132082723;
                } else {
                    resources = 2132082967;
                }
            } else {
                resources = 2132082967;
            }
            i = resources2.getDimensionPixelSize(resources);
        }
        return i + getPaddingTop() + getPaddingBottom();
    }

    /**
     * invalidate and requestLayout let onMeasure pick up the new height.
     */
    public void setTitleBarHeight(int i) {
        this.titleBarHeight = i;
        invalidate();
        requestLayout();
    }

    /**
     * The boolean goes straight to InsetsHolder.setLightStatusBar. Without a hosting window the
     * call does nothing.
     */
    public void setDarkThemeStatusBar(boolean z) {
        Window hostingWindow = getHostingWindow();
        if (hostingWindow != null) {
            InsetsHolder.setLightStatusBar(hostingWindow, z);
        }
    }

    /**
     * Requires API 21 and white chrome. It uses the Activity context's window, or, when the
     * context is not an Activity, an Activity fetched from a looked-up service; it returns if no
     * window can be found.
     */
    public final void applyStatusBarStyle(boolean z) {
        Activity activity;
        Window window;
        if (!BuildUtil.isSdkAtLeast(21) || !isWhiteChromeActive()) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
            window = activity.getWindow();
        } else {
            activity = ((NetworkStateMonitor) ServiceLocator.lookup(5, 33287, this.serviceContext)).getActivity();
            if (activity == null) {
                return;
            } else {
                window = activity.getWindow();
            }
        }
        if (window == null) {
            return;
        }
        // false applies the color from theme attribute 2130970846 (0 fallback) and sets the light
        // flag; true lets WindowStyler decide.
        if (!z) {
            InsetsHolder.setStatusBarColor(window, ContextThemeHelper.resolveAttr(context, 2130970846, 0));
            InsetsHolder.setLightStatusBar(window, true);
        } else {
            WindowStyler.applyStatusBarStyle(context, window);
        }
    }

    /**
     * Reverses attachWindow. statusBarManaged is cleared first so that isWhiteChromeActive can
     * report true again. The status bar then gets the default color while the attached window is
     * still reachable, and only after that is the window reference dropped.
     */
    public void resetToDefaults() {
        this.statusBarManaged = false;
        this.backgroundColor = getDefaultBackgroundColor();
        setStatusBarOpaque(true);
        if (isWhiteChromeActive()) {
            refreshTitleBar(this, true);
        }
        this.window = null;
    }

    /**
     * true applies showUpButton's width, visibility and accessibility importance without touching
     * listeners or the drawable. false uses INVISIBLE and the 2132082706 width, like hideUpButton.
     */
    public final void setUpButtonVisible(boolean z) {
        ClickableView clickableView = this.upButton;
        if (clickableView != null) {
            Resources resources = getResources();
            int dimension = z ? (int) resources.getDimension(2132082737) : resources.getDimensionPixelOffset(2132082706);
            this.upButton.setMinimumWidth(dimension);
            this.upButton.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            ClickableView clickableView2 = this.upButton;
            int i = 2;
            if (z) {
                i = 1;
            }
            AccessibilityUtil2.setImportantForAccessibility(clickableView2, i);
        }
    }

    /**
     * Notifies the listener only when the bounds changed, not on every layout pass.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (z && this.sizeChangedListener != null) {
            this.sizeChangedListener.onSizeChanged();
        }
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY, so the parent's height spec is ignored and the bar
     * measures to getTitleBarHeight, padding included. Width still follows the parent's spec.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(getTitleBarHeight(), 1073741824));
    }

    /**
     * Three cases. Showing when a visible button already exists only rebinds the current
     * searchClickListener. Showing otherwise inflates a new button from the layout matching the
     * experiment and appends it to actionButtonContainer. Hiding removes the button, clears its
     * listeners and drops the reference, so a later show inflates a fresh one.
     */
    @Override
    public void setSearchButtonVisible(boolean z) {
        ImageView imageView = this.searchButton;
        if (z) {
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                this.searchButton.setOnClickListener(this.searchClickListener);
                if (isMarshmallow && ((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled() && this.searchButton.getForeground() != null) {
                    this.searchButton.setOnTouchListener(this.pressTouchListener);
                    this.searchButton.getForeground().setAlpha(0);
                    return;
                }
                return;
            }
            boolean z2 = isMarshmallow;
            int i = 2132216071;
            if (!z2 || !((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled()) {
                i = 2132216071;
            } else {
                i = 2132216061;
            }
            // Inflated with attachToRoot false, so the tint and listeners are set before addView
            // appends the button after the action buttons.
            this.searchButton = (ImageView) LayoutInflater.from(getContext()).inflate(i, this.actionButtonContainer, false);
            if (isWhiteChromeActive()) {
                setSearchButtonColor(getThemeForegroundColor(getContext()));
            }
            this.searchButton.setOnClickListener(this.searchClickListener);
            if (isMarshmallow && ((TitleBarExperiment) ServiceLocator.lookup(3, 27424, this.serviceContext)).isEnabled() && this.searchButton.getForeground() != null) {
                this.searchButton.setOnTouchListener(this.pressTouchListener);
                this.searchButton.getForeground().setAlpha(0);
            }
            this.actionButtonContainer.addView(this.searchButton);
            this.searchButton.setVisibility(View.VISIBLE);
        } else if (imageView != null) {
            this.actionButtonContainer.removeView(imageView);
            this.searchButton.setOnClickListener(null);
            this.searchButton.setOnTouchListener(null);
            this.searchButton = null;
        }
    }

    /**
     * The wrapped listener reaches the button only when setSearchButtonVisible(true) runs. Calling
     * this while the button is shown does not update the button.
     */
    public void setOnSearchClickListener(View.OnClickListener onClickListener) {
        if (onClickListener == null) {
            this.searchClickListener = null;
        } else {
            this.searchClickListener = new DelegatingClickListener(onClickListener);
        }
    }

    // Adds or removes top padding for the status bar; deferred until the inset is known.
    public final void applyStatusBarPadding(boolean z) {
        if (!isLollipop) {
            return;
        }
        // The current state is read from the top padding, so a request that already matches does
        // nothing. For example, padding 0 with z false returns at once.
        boolean z2 = getPaddingTop() > 0;
        if (z == z2) {
            return;
        }
        // Before the inset is known, the request is only recorded in paddingPending and no padding
        // is applied.
        if (z && !this.insetsReady) {
            this.paddingPending = true;
            return;
        }
        int i = 0;
        if (z) {
            i = this.statusBarInset;
        }
        // Left, right and bottom padding are reset to 0 as well. For example, z true with
        // statusBarInset 63 gives a top padding of 63, and getTitleBarHeight grows by 63.
        setPadding(0, i, 0, 0);
    }

    /**
     * Re-evaluated on every call from forceWhite, statusBarManaged and two looked-up services, so
     * the result can change between calls, as it does inside attachWindow.
     */
    public final boolean isWhiteChromeActive() {
        if (this.forceWhite) {
            return true;
        }
        return ((LayoutExperiment) ServiceLocator.lookup(2, 24745, this.serviceContext)).isEnabled() && !this.statusBarManaged && !((WhiteChromeActivityStack) ServiceLocator.lookup(4, 33879, this.serviceContext)).A04;
    }

    /**
     * Inflates against titleContainer only to get its layout params, without attaching.
     * setCustomTitleView then clears the container and adds the view.
     */
    public final View inflateCustomTitleView(int i) {
        View inflate = LayoutInflater.from(getContext()).inflate(i, this.titleContainer, false);
        setCustomTitleView(inflate);
        return inflate;
    }

    /**
     * Moving from state 0 to 2 hides titleText and shows titleContainer, and state 1 hides both.
     * Passing the current state changes nothing, even if the visibility was altered elsewhere.
     */
    public void setTitleBarState(int i) {
        if (this.titleBarState == i) {
            return;
        }
        this.titleContainer.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);
        if (i == 0) {
            this.titleText.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            this.titleContainer.setVisibility(View.VISIBLE);
        }
        this.titleBarState = i;
    }

    /**
     * Writes A04 on the looked-up WhiteChromeActivityStack before isWhiteChromeActive is read, so
     * the check below already sees the new value. z true takes the theme default color. z false
     * takes color 2131099718 only when white chrome is active; otherwise backgroundColor is kept.
     * refreshTitleBar then applies the result.
     */
    public void setSuppressWhiteChrome(boolean z) {
        ((WhiteChromeActivityStack) ServiceLocator.lookup(4, 33879, this.serviceContext)).A04 = z;
        if (z) {
            this.backgroundColor = ColorResolver.resolve(getContext(), ContextThemeHelper.resolveAttrOrDefault(getContext(), 2130971068, 2131100133));
        } else if (isWhiteChromeActive()) {
            this.backgroundColor = ColorResolver.resolve(getContext(), 2131099718);
        }
        refreshTitleBar(this, true);
    }

    /**
     * The stub is inflated lazily the first time the divider is shown; hiding never inflates it.
     * With no stub and no divider, both cases do nothing.
     */
    @Override
    public void setBottomDividerVisibility(boolean z) {
        if (z && this.bottomDivider == null) {
            ViewStub viewStub = (ViewStub) findViewById(2131298179);
            if (viewStub != null) {
                this.bottomDivider = viewStub.inflate();
            }
        }
        View view = this.bottomDivider;
        if (view != null) {
            view.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Background alpha follows scrollProgress only while this is true.
     */
    public boolean fadingModeEnabled;
    /**
     * Starts at 1.0, so enabling fading before any scroll keeps the background fully opaque.
     */
    public float scrollProgress = 1.0f;

    /** In fading mode the bar's background shows as far as the content has scrolled. */
    public void setFadingModeEnabled(boolean enabled) {
        this.fadingModeEnabled = enabled;
        // Disabling restores alpha 255, and enabling applies the stored progress; for example, 0.5
        // gives 127 after truncation.
        if (getBackground() != null) {
            getBackground().setAlpha(enabled ? (int) (this.scrollProgress * 255) : 255);
        }
    }

    public void setScrollProgress(float progress) {
        // Clamped to 0..1 and stored even while fading is off, so a later enable uses it. For
        // example, 1.4 is stored as 1.0 (alpha 255), and 0.3 gives alpha 76 after truncation.
        this.scrollProgress = Math.max(0.0f, Math.min(1.0f, progress));
        if (this.fadingModeEnabled && getBackground() != null) {
            getBackground().setAlpha((int) (this.scrollProgress * 255));
        }
    }
}
