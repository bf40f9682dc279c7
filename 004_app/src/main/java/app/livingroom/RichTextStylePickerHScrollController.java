/*
 * Drives a horizontal rich-text style picker in the composer. The constructor starts an
 * asynchronous style fetch with a three-second timeout. initViews inflates the stub, builds the
 * toggle and list, and decides whether the picker may appear. The static begin/show/hide helpers
 * animate a toggle button and a row of style items between a collapsed and an expanded state.
 * isShown tracks whether the toggle should be visible, and isScrolling tracks whether the list is
 * expanded. Each delayed step is a Runnable stored in pendingAction and posted on the
 * RecyclerView, so cancelPendingAnimations can remove it. The helpers check the views with
 * Preconditions, so initViews must run before them.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerBirthdayData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class RichTextStylePickerHScrollController {
    public static final Logger3 LOGGER = Logger3.forClass(RichTextStylePickerHScrollController.class);
    public RichTextStylePickerAdapter adapter;
    public final AccessibilityManagerProvider accessibilityManager;
    private final BottomSpacer bottomSpacer;
    private final StylePickerControllerRef callbacks = new StylePickerControllerRef(this);
    /**
     * Held weakly, so this controller does not by itself keep the holder reachable; once the
     * reference is cleared, the methods that read it throw a NullPointerException.
     */
    public final WeakReference composerModelRef;
    public final Context context;
    public final ExecutorService executor;
    /**
     * Two-layer crossfade shown on the toggle: layer 0 is a static drawable and layer 1 is the
     * pressed/normal icon state list; it is non-null only after initViews.
     */
    public CrossfadeDrawable fadeDrawable;
    /**
     * False until the first expansion; beginShow uses it to take the first-show path exactly once,
     * since nothing here resets it.
     */
    private boolean hasBeenShown = false;
    public View inflatedView;
    public boolean initialized;
    /**
     * When true, beginShow does not expand the list and only refreshes the toggle.
     */
    public boolean isLocked;
    public final boolean isNewPickerDesign;
    /**
     * True while the style list is expanded or expanding: beginShow sets it and beginHide clears
     * it. showWithAnimation, ToggleFadeInListener and VisibilityResetRunnable read it to choose
     * the toggle state, focus and list visibility.
     */
    public boolean isScrolling;
    /**
     * Whether the toggle should be visible; hideWithFade branches on it, so callers set it before
     * beginShow or beginHide (updateBottomMargin sets it true, onDismiss sets it false).
     */
    public boolean isShown;
    public CommentBadgeView leftArrow;
    public final RichTextStylePickerListener listener;
    public View overlayView;
    /**
     * The delayed Runnable currently tracked on recyclerView; HideViewsRunnable,
     * ScrollLayoutRunnable and VisibilityResetRunnable set it back to null when they run, and
     * cancelPendingAnimations removes and clears it.
     */
    public Runnable pendingAction = null;
    public NuxRecyclerView recyclerView;
    public final RichTextUtils richTextUtils;
    public CommentBadgeView rightArrow;
    public ComposerRichTextStyle selectedStyle = RichTextStyleUtil.DEFAULT_STYLE;
    public ImmutableList pendingStyles = ImmutableList.copyOf(new ArrayList());
    public ImmutableList styles = ImmutableList.copyOf(new ArrayList());
    public final ViewStub stub;
    public final ScreenMetrics densityProvider;
    public View trailingView;
    public final ThumbnailLoader mThumbnailLoader;

    /**
     * Resolves dependencies from the injector and throws a NullPointerException for a null stub,
     * spacer, model holder or listener. It then starts the style fetch, whose result is delivered
     * to SessionFutureCallback on this.executor together with the composer session id read here.
     */
    public RichTextStylePickerHScrollController(InjectorContext injectorContext, ViewStub viewStub, BottomSpacer bottomSpacer, ComposerModelHolder composerModelHolder, RichTextStylePickerListener styleSpec) {
        this.context = ContextProvider.get(injectorContext);
        new APAProviderShape0S0000000(injectorContext, 421);
        this.richTextUtils = new RichTextUtils(injectorContext);
        this.accessibilityManager = AccessibilityManagerProvider.get(injectorContext);
        this.mThumbnailLoader = new ThumbnailLoader(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.densityProvider = ScreenMetrics.get(injectorContext);
        Preconditions.checkNotNull(viewStub);
        this.stub = viewStub;
        Preconditions.checkNotNull(bottomSpacer);
        this.bottomSpacer = bottomSpacer;
        Preconditions.checkNotNull(composerModelHolder);
        this.composerModelRef = new WeakReference<>(composerModelHolder);
        Preconditions.checkNotNull(styleSpec);
        this.listener = styleSpec;
        // Read once into a final field, so the design choice stays fixed for this controller's
        // lifetime.
        this.isNewPickerDesign = ((ComposerExperimentHost) ((ComposerStateHolder) composerModelHolder).getComposerState()).getCapabilityChecker().isEnabled(ComposerFlag.NEW_STYLE_PICKER);
        Object heldModel = this.composerModelRef.get();
        Preconditions.checkNotNull(heldModel);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) heldModel).getComposerModel();
        String sessionId = ((SessionIdProvider2) composerModelImpl).getSessionId();
        SharesheetBirthdayData sharesheetBirthdayData = ((ConfigurationSupplier) composerModelImpl).getConfiguration().getDestinationData().birthdayData;
        // Birthday destination data both picks the "BIRTHDAY" entry point and forces the
        // configured-styles fetch branch below.
        boolean isBirthday = sharesheetBirthdayData != null;
        String entryPoint = isBirthday ? "BIRTHDAY" : "COMPOSER_TOP";
        // True only when the configuration lists at least one rich-text style; a null list counts
        // the same as an empty one.
        boolean hasRichTextStyles = ((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).getConfiguration().richTextStyles != null && !((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).getConfiguration().richTextStyles.isEmpty();
        // With preset styles or birthday data, the fetch passes the configured list and false for
        // the two boolean flags; otherwise it passes no list, true, the current accessibility
        // state and the default style ids. Both variants pass !isEdit, the screen density, 90 by
        // 90 and STANDARD caching. Futures.withTimeout fails the returned future with a
        // TimeoutException if the fetch has not finished within 3 seconds.
        ListenableFuture withTimeout = (hasRichTextStyles || isBirthday) ? Futures.withTimeout(ThumbnailLoader.fetchStyles(this.mThumbnailLoader, !((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).getConfiguration().isEdit, ((ScreenMetrics2) this.densityProvider).getDensity(), 90, 90, false, false, ((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).getConfiguration().richTextStyles, CachePolicy4.STANDARD, entryPoint, false, null), 3L, TimeUnit.SECONDS, this.mThumbnailLoader.executor) : Futures.withTimeout(ThumbnailLoader.fetchStyles(this.mThumbnailLoader, !((ComposerModelImpl) ((ComposerModelHolder) this.composerModelRef.get()).getComposerModel()).getConfiguration().isEdit, ((ScreenMetrics2) this.densityProvider).getDensity(), 90, 90, true, this.accessibilityManager.isAccessibilityEnabled(), null, CachePolicy4.STANDARD, entryPoint, true, StyleIds.get(ComposerFlag.DEFAULT)), 3L, TimeUnit.SECONDS, this.mThumbnailLoader.executor);
        // The callback runs on the injected executor, not on the loader's executor used for the
        // timeout.
        FutureCallbacks.addCallback(withTimeout, new SessionFutureCallback(this, sessionId), this.executor);
    }

    /**
     * Distance of the item at position from the collapsed anchor: a base dimension, plus the end
     * padding, plus one item width and spacing for each earlier position. For example, with a 16
     * px base, 12 px end padding, 40 px width and 8 px spacing, position 2 gives 16 + 12 + 48 * 2
     * = 124 px. In RTL layouts the sign flips so items slide the other way; callers negate the
     * result.
     */
    private float getItemOffset(int position) {
        Resources resources = this.context.getResources();
        float itemWidth = resources.getDimensionPixelSize(2132082835);
        float itemSpacing = resources.getDimensionPixelSize(2132082758);
        float endPadding = resources.getDimensionPixelSize(2132082818);
        float offset = resources.getDimensionPixelSize(2132082740) + endPadding + (itemWidth + itemSpacing) * position;
        return RtlUtil.isRtl(this.context) ? -offset : offset;
    }

    /**
     * Branches on isShown: while the picker should be shown, it only refreshes the toggle through
     * showWithAnimation. Otherwise it fades the toggle out over 250 ms and posts HideViewsRunnable
     * to remove the views once the fade ends. It needs the views built by initViews.
     */
    private void hideWithFade() {
        Preconditions.checkNotNull(this.recyclerView);
        Preconditions.checkNotNull(this.rightArrow);
        Preconditions.checkNotNull(this.fadeDrawable);
        if (this.isShown) {
            showWithAnimation(this);
            return;
        }
        // Replaces whatever pendingAction held; the runnable checks isShown again when it fires,
        // so a show that arrives during the 250 ms fade wins over the hide.
        this.pendingAction = new HideViewsRunnable(this);
        View view = this.overlayView;
        if (view != null) {
            // The overlay is only made invisible during the fade; HideViewsRunnable sets it to
            // GONE afterwards.
            view.setVisibility(View.INVISIBLE);
        }
        // Passes 0, the same value showWithAnimation uses for the collapsed state, with the same
        // 250 ms as the alpha fade and the delayed post, so all three end together.
        CrossfadeDrawable.startTransition(this.fadeDrawable, 250, 0);
        this.rightArrow.animate().alpha(0.0f).setDuration(250);
        this.recyclerView.postDelayed(this.pendingAction, 250);
    }

    /**
     * Builds the views and then decides visibility. It calls ViewStub.inflate, which Android
     * allows only once per stub, so it must run at most once per controller. The second half hands
     * the styles to the listener's state and either shows the picker, choosing an initial style
     * the first time, or calls hidePicker.
     */
    public final void initViews() {
        StylePickerControllerRef controllerRef = this.callbacks;
        RichTextStylePickerListener styleSpec = this.listener;
        this.adapter = new RichTextStylePickerAdapter(controllerRef, styleSpec);
        // setHasStableIds throws once the adapter has registered observers, so it is set before
        // setAdapter attaches the adapter below.
        this.adapter.setHasStableIds(true);
        this.adapter.styles = this.styles;
        this.adapter.notifyDataSetChanged();
        // The list starts collapsed; beginShow expands it.
        this.isScrolling = false;
        this.inflatedView = this.stub.inflate();
        this.recyclerView = (NuxRecyclerView) ViewFinder.requireView(this.inflatedView, 2131304517);
        this.recyclerView.trailingPaddingEnabled = this.isNewPickerDesign;
        this.rightArrow = (CommentBadgeView) ViewFinder.requireView(this.inflatedView, 2131304518);
        this.rightArrow.setFocusable(true);
        // Reachable by keyboard and accessibility focus, but a tap does not move focus to it and
        // only fires the click listener.
        this.rightArrow.setFocusableInTouchMode(false);
        this.rightArrow.setOnClickListener(new StylePickerToggleClickListener(this));
        // Starts true, so the first beginShow or hideWithFade call shows the toggle rather than
        // hiding it.
        this.isShown = true;
        this.overlayView = ViewFinder.requireView(this.inflatedView, 2131303374);
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2132082734);
        int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(2132082725);
        int dimensionPixelOffset2 = this.context.getResources().getDimensionPixelOffset(2132082736);
        int dimensionPixelSize2 = this.context.getResources().getDimensionPixelSize(2132082694);
        // Centres the icon inside the larger button by putting half the size difference on each
        // side. For example, a 48 px button with a 24 px icon gets 12 px padding all round; >> 1
        // rounds an odd difference down.
        int padding = (dimensionPixelSize2 - dimensionPixelSize) >> 1;
        ViewGroup.LayoutParams layoutParams = this.rightArrow.getLayoutParams();
        layoutParams.width = dimensionPixelSize2;
        // Same dimension that updateBottomMargin reserves below the composer content when no panel
        // is active.
        layoutParams.height = this.context.getResources().getDimensionPixelSize(2132082901);
        this.rightArrow.setPadding(padding, padding, padding, padding);
        boolean isRtl = RtlUtil.isRtl(this.context);
        // Applies the offset as start padding, which is left in LTR and right in RTL, and keeps
        // the other three sides; the list below uses the same rule with its own offset.
        this.inflatedView.setPadding(isRtl ? this.inflatedView.getPaddingLeft() : dimensionPixelOffset, this.inflatedView.getPaddingTop(), !isRtl ? this.inflatedView.getPaddingRight() : dimensionPixelOffset, this.inflatedView.getPaddingBottom());
        this.recyclerView.setPadding(isRtl ? this.recyclerView.getPaddingLeft() : dimensionPixelOffset2, this.recyclerView.getPaddingTop(), !isRtl ? this.recyclerView.getPaddingRight() : dimensionPixelOffset2, this.recyclerView.getPaddingBottom());
        this.overlayView.setVisibility(View.VISIBLE);
        Drawable[] layers = new Drawable[2];
        layers[0] = this.context.getResources().getDrawable(2131235122);
        // The normal and pressed icons differ in colour resources and in the final boolean; the
        // new design swaps in different second colours.
        RichTextStyleIconDrawable normalIcon = new RichTextStyleIconDrawable(this.context, 2132149047, 2131099741, this.isNewPickerDesign ? 2131099846 : 2131100028, this.context.getResources().getDimensionPixelOffset(2132082690), this.context.getResources().getDimensionPixelOffset(2132082718), this.context.getResources().getDimensionPixelOffset(2132082734), true);
        RichTextStyleIconDrawable pressedIcon = new RichTextStyleIconDrawable(this.context, 2132149047, 2131100150, this.isNewPickerDesign ? 2131100159 : 2131100028, this.context.getResources().getDimensionPixelOffset(2132082690), this.context.getResources().getDimensionPixelOffset(2132082718), this.context.getResources().getDimensionPixelOffset(2132082734), false);
        StateListDrawable toggleStates = new StateListDrawable();
        toggleStates.addState(new int[]{android.R.attr.state_pressed}, pressedIcon);
        // StateListDrawable uses the first entry that matches, so the empty state set must come
        // last as the fallback; added first, it would always win over the pressed icon.
        toggleStates.addState(new int[0], normalIcon);
        layers[1] = toggleStates;
        // The toggle keeps this one drawable, so later startTransition calls change its look
        // without replacing the image.
        this.fadeDrawable = new CrossfadeDrawable(layers);
        this.rightArrow.setImageDrawable(this.fadeDrawable);
        // Only the new design gets a left arrow and a trailing view; otherwise both stay null,
        // which beginHide and ScrollLayoutRunnable check for.
        if (this.isNewPickerDesign) {
            this.leftArrow = (CommentBadgeView) ViewFinder.requireView(this.inflatedView, 2131304519);
            RichTextStyleIconDrawable normalArrowIcon = new RichTextStyleIconDrawable(this.context, 2131232836, 2131099741, 2131099846, this.context.getResources().getDimensionPixelOffset(2132082690), this.context.getResources().getDimensionPixelOffset(2132082705), this.context.getResources().getDimensionPixelOffset(2132082734), true);
            RichTextStyleIconDrawable pressedArrowIcon = new RichTextStyleIconDrawable(this.context, 2131232836, 2131100150, 2131100159, this.context.getResources().getDimensionPixelOffset(2132082690), this.context.getResources().getDimensionPixelOffset(2132082705), this.context.getResources().getDimensionPixelOffset(2132082734), false);
            StateListDrawable arrowStates = new StateListDrawable();
            arrowStates.addState(new int[]{android.R.attr.state_pressed}, pressedArrowIcon);
            arrowStates.addState(new int[0], normalArrowIcon);
            this.leftArrow.setImageDrawable(arrowStates);
            this.leftArrow.setOnClickListener(new ArrowClickListener(this));
            this.leftArrow.setVisibility(View.VISIBLE);
            this.trailingView = ViewFinder.requireView(this.inflatedView, 2131304706);
            this.trailingView.setVisibility(View.VISIBLE);
        }
        if (this.isNewPickerDesign) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.recyclerView.getLayoutParams();
            int dimensionPixelSize3 = this.context.getResources().getDimensionPixelSize(2132082818);
            // Reserves end-side space for the list: setMarginEnd in RTL, the plain right margin in
            // LTR.
            if (isRtl) {
                MarginUtil.setMarginEnd(marginLayoutParams, dimensionPixelSize3);
            } else {
                marginLayoutParams.rightMargin = dimensionPixelSize3;
            }
        }
        this.recyclerView.setAdapter(this.adapter);
        // Set only after every view exists; onDismiss and updateBottomMargin do nothing until it
        // is true.
        this.initialized = true;

        // Hand the loaded styles to the style state and decide whether the picker is shown.
        RichTextStylePickerListener styleListener = this.listener;
        ImmutableList newStyles = this.styles;
        RichTextStyleState richTextStyleState = styleListener.state;
        // Assigned before the checks below, so getPickableStyles and the initial-style choice read
        // this list.
        richTextStyleState.pickerStyles = newStyles;
        Object heldState = richTextStyleState.composerHostRef.get();
        // The style state also holds the composer weakly; a cleared reference throws here.
        Preconditions.checkNotNull(heldState);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) heldState;
        boolean sproutsNotAtBottom;
        // Sprouts position is only considered behind its flag; with the flag off,
        // sproutsNotAtBottom stays false.
        if (((ComposerExperimentHost) composerStateHolder.getComposerState()).getCapabilityChecker().isEnabled(ComposerFlag.SPROUTS_POSITION_AWARE)) {
            sproutsNotAtBottom = ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getInlineSproutsState().getSnapPoint() != SproutsPosition.BOTTOM;
        } else {
            sproutsNotAtBottom = false;
        }
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) composerStateHolder;
        boolean needsTextFocus = ((ComposerModelImpl) composerModelHolder.getComposerModel()).isCompact || sproutsNotAtBottom;
        // In a compact composer, or when sprouts are not snapped to the bottom, the picker may
        // appear only while the text has focus; otherwise focus does not matter.
        boolean canShow = needsTextFocus ? ((ComposerModelImpl) composerModelHolder.getComposerModel()).hasTextFocus : true;
        boolean textEligible = ((TextValidator) ServiceLocator.getInstance(2, 8436, styleListener.state.injector)).isEligible(((ComposerModelImpl) composerModelHolder.getComposerModel()).getTextWithEntities().getText());
        boolean hasPickableStyles = !RichTextStyleUtil.getPickableStyles(styleListener.state.pickerStyles).isEmpty();
        boolean pickerEnabled = ((ComposerExperimentHost) composerStateHolder.getComposerState()).getCapabilityChecker().isEnabled(ComposerFlag.RICH_TEXT_STYLE_PICKER);
        // All four conditions must hold. If any fails, for example the text is not eligible or no
        // style is pickable, control skips to hidePicker at the end.
        if (canShow && textEligible && pickerEnabled && hasPickableStyles) {
            // canShow is always true inside this branch, so this sets the visible flag to true.
            styleListener.state.setVisibleFlag(canShow);
            RichTextStylePickerHScrollController controller = styleListener.state.controller;
            // state.controller may be null or a controller whose views are not built yet;
            // updateBottomMargin marks it shown, starts beginShow and reserves bottom space.
            if (controller != null && controller.initialized) {
                controller.updateBottomMargin();
            }
            RichTextStyleState state = styleListener.state;
            // The initial style is chosen once: needsInitialStyle is cleared after this block
            // whether or not a style was found.
            if (state.needsInitialStyle) {
                Object heldState2 = state.composerHostRef.get();
                Preconditions.checkNotNull(heldState2);
                ComposerModelHolder modelHolder = (ComposerModelHolder) (ComposerStateHolder) heldState2;
                ComposerRichTextStyle style = ((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().initialRichTextStyle;
                ComposerRichTextStyle savedStyle = ((ComposerModelImpl) modelHolder.getComposerModel()).richTextStyle;
                // Fallback order: the configuration's initial style, then the style saved in the
                // model, then the first picker style when editing a post with a simple attachment,
                // and finally a random style for birthdays or the id stored in preferences.
                if (style == null) {
                    if (savedStyle != null) {
                        style = savedStyle;
                    } else if (((ComposerModelImpl) modelHolder.getComposerModel()).getConfiguration().isEdit && ((ComposerModelImpl) modelHolder.getComposerModel()).simpleAttachment != null) {
                        style = (ComposerRichTextStyle) state.pickerStyles.get(0);
                    } else {
                        Object heldState3 = state.composerHostRef.get();
                        Preconditions.checkNotNull(heldState3);
                        ComposerModelHolder modelHolder2 = (ComposerModelHolder) (ComposerStateHolder) heldState3;
                        ComposerBirthdayData birthdayData;
                        boolean useRandomStyle;
                        // Random choice is possible only when styles exist, the text is null or
                        // empty and birthday data is present; the birthday data's own flag then
                        // decides.
                        if (!state.pickerStyles.isEmpty() && StringUtil.isNullOrEmpty(((ComposerModelImpl) modelHolder2.getComposerModel()).getTextWithEntities().getText())
                                && (birthdayData = ((ComposerModelImpl) modelHolder2.getComposerModel()).getConfiguration().birthdayData) != null) {
                            useRandomStyle = birthdayData.useRandomStyle;
                        } else {
                            useRandomStyle = false;
                        }
                        if (!useRandomStyle) {
                            ScopeSnapshot injector = state.injector;
                            // Reads the stored id under the preference key extended with a string
                            // from the service locator, falling back to an empty string when
                            // nothing is stored; if the parser yields null, the check below skips
                            // applyStyle.
                            style = RichTextStyleParser.fromId(((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, injector))
                                    .getString(RichTextStyleState.STYLE_PREF_KEY.extend((String) ServiceLocator.getInstance(4, 17111, injector)), ""));
                        } else {
                            ImmutableList candidates = state.pickerStyles;
                            // nextInt(size) returns 0 to size - 1, for example 0 to 4 for five
                            // styles; size is non-zero because useRandomStyle can only be true
                            // when pickerStyles is non-empty.
                            style = (ComposerRichTextStyle) candidates.get(((Random) ServiceLocator.getInstance(3, 27273, state.injector)).nextInt(candidates.size()));
                        }
                    }
                }
                if (style != null) {
                    state.applyStyle(style, false, true);
                }
                state.needsInitialStyle = false;
            }
            // Returns here, so hidePicker runs only when one of the four conditions failed.
            return;
        }
        styleListener.state.hidePicker();
    }

    /**
     * Acts only on an initialized picker that is currently shown, so repeated dismisses do
     * nothing.
     */
    public final void onDismiss(boolean resetMargin) {
        if (this.initialized) {
            if (this.isShown) {
                // Must be cleared before beginHide, because hideWithFade would otherwise take its
                // show branch and keep the toggle visible.
                this.isShown = false;
                beginHide(this);
                // Optionally releases the bottom space that updateBottomMargin reserved.
                if (resetMargin) {
                    this.bottomSpacer.setBottomMargin(0);
                    this.bottomSpacer.setExtraRequestedRectangleOnScreenBottomMargin(0);
                }
            }
        }
    }

    /**
     * Collapses the list if it is expanded, then calls hideWithFade; the toggle is faded out only
     * when the caller has already cleared isShown, as onDismiss does.
     */
    public static void beginHide(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        Preconditions.checkNotNull(richTextStylePickerHScrollController.recyclerView);
        // Collapsing is needed only while expanded: the children animate back to their collapsed
        // offsets with alpha 0, and VisibilityResetRunnable runs after the 250 ms animation.
        if (richTextStylePickerHScrollController.isScrolling) {
            richTextStylePickerHScrollController.isScrolling = false;
            cancelPendingAnimations(richTextStylePickerHScrollController);
            richTextStylePickerHScrollController.pendingAction = new VisibilityResetRunnable(richTextStylePickerHScrollController);
            richTextStylePickerHScrollController.animateChildren(false);
            richTextStylePickerHScrollController.recyclerView.postDelayed(richTextStylePickerHScrollController.pendingAction, 250);
        }
        richTextStylePickerHScrollController.hideWithFade();
        if (richTextStylePickerHScrollController.isNewPickerDesign) {
            // Either view can be null if the new-design branch of initViews did not find it; the
            // method then returns without touching them.
            if (richTextStylePickerHScrollController.leftArrow == null || richTextStylePickerHScrollController.trailingView == null) {
                return;
            }
            richTextStylePickerHScrollController.leftArrow.setVisibility(View.GONE);
            richTextStylePickerHScrollController.trailingView.setVisibility(View.GONE);
        }
    }

    /**
     * Expands the list unless it is already expanded or locked, then refreshes the toggle through
     * hideWithFade. updateBottomMargin sets isShown before calling this, so that refresh normally
     * takes the showWithAnimation branch.
     */
    public static void beginShow(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        Preconditions.checkNotNull(richTextStylePickerHScrollController.recyclerView);
        if (!richTextStylePickerHScrollController.isScrolling && !richTextStylePickerHScrollController.isLocked) {
            richTextStylePickerHScrollController.isScrolling = true;
            cancelPendingAnimations(richTextStylePickerHScrollController);
            // First expansion: the children are placed at their collapsed offsets while the list
            // is invisible, and StylePickerFirstShowRunnable is posted without delay instead of
            // animating now; the method returns without the toggle refresh.
            if (!richTextStylePickerHScrollController.hasBeenShown) {
                richTextStylePickerHScrollController.hasBeenShown = true;
                richTextStylePickerHScrollController.recyclerView.setVisibility(View.INVISIBLE);
                richTextStylePickerHScrollController.pendingAction = new StylePickerFirstShowRunnable(richTextStylePickerHScrollController);
                applyChildTranslations(richTextStylePickerHScrollController);
                richTextStylePickerHScrollController.recyclerView.post(richTextStylePickerHScrollController.pendingAction);
                return;
            }
            // Later expansions make the list visible at once and animate the children into place,
            // with ScrollLayoutRunnable following after 250 ms.
            richTextStylePickerHScrollController.recyclerView.setVisibility(View.VISIBLE);
            richTextStylePickerHScrollController.pendingAction = new ScrollLayoutRunnable(richTextStylePickerHScrollController);
            richTextStylePickerHScrollController.animateChildren(true);
            richTextStylePickerHScrollController.recyclerView.postDelayed(richTextStylePickerHScrollController.pendingAction, 250);
        }
        // Also reached when already expanded or locked, so a repeated call still refreshes the
        // toggle.
        richTextStylePickerHScrollController.hideWithFade();
    }

    /**
     * Does nothing when pendingAction is null, so child and toggle animations are stopped only
     * while a delayed step is tracked; otherwise it cancels them mid-way and removes the callback
     * before it can run.
     */
    public static void cancelPendingAnimations(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        Preconditions.checkNotNull(richTextStylePickerHScrollController.recyclerView);
        Preconditions.checkNotNull(richTextStylePickerHScrollController.rightArrow);
        if (richTextStylePickerHScrollController.pendingAction != null) {
            for (int i = 0; i < richTextStylePickerHScrollController.recyclerView.getChildCount(); i++) {
                richTextStylePickerHScrollController.recyclerView.getChildAt(i).animate().cancel();
            }
            richTextStylePickerHScrollController.rightArrow.animate().cancel();
            richTextStylePickerHScrollController.recyclerView.removeCallbacks(richTextStylePickerHScrollController.pendingAction);
            richTextStylePickerHScrollController.pendingAction = null;
        }
    }

    /**
     * Runs only when the model reports accessibility enabled, recyclerView exists and the selected
     * style is in the list (an index of -1 returns early). It passes that index to A0l and looks
     * up the item's view holder with A0c. When a holder is found, it schedules an announcement on
     * the item's first child after 500 ms and posts SelectedStyleFocusRunnable.
     */
    public static void scrollToSelectedStyle(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        Object heldModel = richTextStylePickerHScrollController.composerModelRef.get();
        Preconditions.checkNotNull(heldModel);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) heldModel;
        if (!((ComposerModelImpl) composerModelHolder.getComposerModel()).accessibilityEnabled || richTextStylePickerHScrollController.recyclerView == null || RichTextStyleUtil.indexOf(richTextStylePickerHScrollController.callbacks.controller.selectedStyle, richTextStylePickerHScrollController.callbacks.controller.styles) == -1) {
            return;
        }
        richTextStylePickerHScrollController.recyclerView.A0l(RichTextStyleUtil.indexOf(richTextStylePickerHScrollController.callbacks.controller.selectedStyle, richTextStylePickerHScrollController.callbacks.controller.styles));
        BaseViewHolder findViewHolderForPosition = richTextStylePickerHScrollController.recyclerView.A0c(RichTextStyleUtil.indexOf(richTextStylePickerHScrollController.callbacks.controller.selectedStyle, richTextStylePickerHScrollController.callbacks.controller.styles), false);
        if (findViewHolderForPosition != null) {
            View childAt = ((ViewGroup) findViewHolderForPosition.itemView).getChildAt(0);
            AccessibilityUtil.scheduleAnnouncement(childAt, 500L);
            childAt.post(new SelectedStyleFocusRunnable(composerModelHolder));
        }
    }

    /**
     * Moves each attached child to the same collapsed position that animateChildren(false)
     * targets, so the first expansion starts from the collapsed layout; for example, child 2 gets
     * translationX -getItemOffset(2).
     */
    public static void applyChildTranslations(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        Preconditions.checkNotNull(richTextStylePickerHScrollController.recyclerView);
        for (int i = 0; i < richTextStylePickerHScrollController.recyclerView.getChildCount(); i++) {
            richTextStylePickerHScrollController.recyclerView.getChildAt(i).setTranslationX(-richTextStylePickerHScrollController.getItemOffset(i));
        }
    }

    /**
     * Makes the toggle visible with the overlay hidden, fades the toggle's alpha back to 1 if
     * needed, and crossfades its drawable to the state matching isScrolling.
     */
    public static void showWithAnimation(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        CommentBadgeView commentBadgeView = richTextStylePickerHScrollController.rightArrow;
        Preconditions.checkNotNull(commentBadgeView);
        Preconditions.checkNotNull(richTextStylePickerHScrollController.fadeDrawable);
        Object heldModel = richTextStylePickerHScrollController.composerModelRef.get();
        Preconditions.checkNotNull(heldModel);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) heldModel;
        commentBadgeView.setVisibility(View.VISIBLE);
        View view = richTextStylePickerHScrollController.overlayView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        // Any alpha other than exactly 1 animates back over 250 ms, and ToggleFadeInListener
        // restores the overlay when the animation ends; at full alpha, the overlay is restored
        // immediately.
        if (Math.abs(commentBadgeView.getAlpha() - 1.0f) > 0.0f) {
            commentBadgeView.animate().alpha(1.0f).setDuration(250).setListener(new ToggleFadeInListener(richTextStylePickerHScrollController, commentBadgeView, composerModelHolder));
        } else {
            View view2 = richTextStylePickerHScrollController.overlayView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                // Moves focus to the toggle only while collapsed and with accessibility on, the
                // same rule ToggleFadeInListener applies.
                if (!richTextStylePickerHScrollController.isScrolling && ((ComposerModelImpl) composerModelHolder.getComposerModel()).accessibilityEnabled) {
                    commentBadgeView.requestFocus();
                }
            }
        }
        // Passes 1 while expanded and 0 while collapsed; hideWithFade also passes 0.
        if (richTextStylePickerHScrollController.isScrolling) {
            CrossfadeDrawable.startTransition(richTextStylePickerHScrollController.fadeDrawable, 250, 1);
        } else {
            CrossfadeDrawable.startTransition(richTextStylePickerHScrollController.fadeDrawable, 250, 0);
        }
    }

    /**
     * Animates each attached child over 250 ms. Expand sends it to translation 0 and alpha 1;
     * collapse sends it back to -getItemOffset(i) and alpha 0. Each child gets a
     * ChildAnimatorListener that is given these targets and the index.
     */
    private void animateChildren(boolean expand) {
        Preconditions.checkNotNull(this.recyclerView);
        for (int i = 0; i < this.recyclerView.getChildCount(); i++) {
            View childAt = this.recyclerView.getChildAt(i);
            float targetAlpha = 0.0f;
            float targetTranslation = expand ? 0.0f : -getItemOffset(i);
            if (expand) {
                targetAlpha = 1.0f;
            }
            childAt.animate().translationX(targetTranslation).alpha(targetAlpha).setDuration(250).setListener(new ChildAnimatorListener(this, childAt, targetTranslation, targetAlpha, i));
        }
    }

    /**
     * Does nothing before initViews; otherwise marks the picker shown, starts beginShow and
     * reserves space below the content.
     */
    public final void updateBottomMargin() {
        if (this.initialized) {
            this.isShown = true;
            beginShow(this);
            Object heldModel = this.composerModelRef.get();
            Preconditions.checkNotNull(heldModel);
            ComposerModelHolder composerModelHolder = (ComposerModelHolder) heldModel;
            // Reserves no space while a panel is active; otherwise the toggle's height dimension
            // is used for both the bottom margin and the extra on-screen rectangle margin.
            int bottomMargin = ((ComposerPanelHost) ((ComposerStateHolder) composerModelHolder).getComposerState()).getActivePanel() != null ? 0 : this.context.getResources().getDimensionPixelSize(2132082901);
            this.bottomSpacer.setBottomMargin(bottomMargin);
            this.bottomSpacer.setExtraRequestedRectangleOnScreenBottomMargin(bottomMargin);
        }
    }
}
