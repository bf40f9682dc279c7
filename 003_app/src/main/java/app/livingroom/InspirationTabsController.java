/*
 * Drives the horizontal strip of capture-mode tabs shown in the composer. The tab list, selection
 * and visibility inputs all come from the composer model reached through composerRef. setupTabs
 * builds the scroll view's children once, one per tab in list order, so child i stands for tab i.
 * Model changes, visibility changes and SHOW events then recompute visibility, scroll enablement
 * and the selected tab's style, and selectTab scrolls a tab to the centre and restyles every tab.
 * scrollView and indicator are assigned only in setupTabs, and the styling and scroll methods
 * dereference them.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class InspirationTabsController implements ComposerVisibilityListener, AttachmentHost {
    private static final Logger3 logger = Logger3.get(InspirationTabsController.class);
    private GlyphButton indicator;
    public final InspirationLogger2 inspirationLogger;
    public ScopeSnapshot injectionContext;
    /**
     * Held weakly; most reads pass get() through Preconditions.checkNotNull, so a collected
     * composer surfaces as a NullPointerException.
     */
    public final WeakReference composerRef;
    /**
     * Last enabled value written to scrollView; comparing against it means setEnabled runs only on
     * a change, or before setup has finished.
     */
    private boolean scrollEnabled;
    /** The index of the last known selected position. */
    public int selectedIndex;
    public ReboundHorizontalScrollView scrollView;
    public final FormItemsSource tabCallbacks;
    /**
     * Set at the end of the first setupTabs run that finds more than one tab; every later call
     * skips the whole setup.
     */
    private boolean initialized;
    public final ViewStubHolder2 containerSupplier;
    private final ViewStubHolder viewStubHolder;
    public final View rootView;
    /**
     * Replaces the alpha of colour i with f and keeps its red, green and blue. For example, f 0.5
     * gives (int) 127.5 = 127 and f 1.0 gives 255. Because alpha is replaced rather than
     * multiplied, repeated calls never compound.
     */
    public static int colorWithAlpha(final float f, final int i) {
        return Color.argb((int) (255.0f * f), Color.red(i), Color.green(i), Color.blue(i));
    }

    public InspirationTabsController(final InjectorContext injectorContext,
    final ComposerStateHolder composerLockedStateProvider,
    final FormItemsSource formItemsSource, final ViewStubHolder2 containerSupplier,
    final ViewStub viewStub, final View rootView,
    final ViewStubHolder2 viewStubHolder2, final InspirationLogger2 inspirationLogger) {
        injectionContext = new ScopeSnapshot(7, injectorContext);
        Preconditions.checkNotNull(composerLockedStateProvider);
        composerRef = new WeakReference(composerLockedStateProvider);
        tabCallbacks = formItemsSource;
        this.containerSupplier = containerSupplier;
        viewStubHolder = new ViewStubHolder(viewStub);
        this.rootView = rootView;
        this.inspirationLogger = inspirationLogger;
        // With one tab or none, the strip is hidden from the start and the other holder's view
        // gets bottom padding from a dimension resource. This reads the composer model, so the
        // model must already exist when the controller is built.
        if (getTabs(this).size() <= 1) {
            this.rootView.setVisibility(View.GONE);
            ((ViewGroup) viewStubHolder2.get()).setPadding(0,
            0, 0, ((ViewGroup) viewStubHolder2.get()).getResources()
            .getDimensionPixelOffset(2132082719));
        }
    }

    /**
     * Returns A01 of the model's A0D(); selectedIndex and every child position in this class index
     * into this list.
     */
    public static ImmutableList getTabs(final InspirationTabsController presenter) {
        return ((ComposerModelImpl) ((ComposerModelHolder) presenter.composerRef.get())
        .getComposerModel()).A0D().A01;
    }

    private void setupTabs() {
        // Runs once, and only for more than one tab. selectTab, onModelChanged and
        // onVisibilityChanged call it first, so the views exist before they are used.
        if (!initialized && getTabs(this).size() > 1) {
            scrollView = (ReboundHorizontalScrollView) ViewFinder2.find(containerSupplier.get(), 2131299359);
            indicator = (GlyphButton) ViewFinder2.find(containerSupplier.get(), 2131303590);
            final ReboundHorizontalScrollView scrollView = this.scrollView;
            final CaptureModeTabScrollListener scrollListener = new CaptureModeTabScrollListener(this);
            // The contains checks keep a listener that the list already holds from being added a
            // second time.
            if (!scrollView.listeners.contains(scrollListener)) {
                scrollView.listeners.add(scrollListener);
            }
            final ArrayList listeners = new ArrayList();
            tabCallbacks.fillTabs(listeners);
            final Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                final PagerStateAdapter listener = (PagerStateAdapter) iterator.next();
                final ReboundHorizontalScrollView scrollView2 = this.scrollView;
                if (!scrollView2.listeners.contains(listener)) {
                    scrollView2.listeners.add(listener);
                }
            }
            scrollView.addOnLayoutChangeListener(new TabsLayoutChangeListener(this));
            // On this first run !initialized is true, so the enabled state is always written; if
            // scrolling is turned off mid-drag, settle(0.0f) ends the drag.
            final boolean enabled = ((ComposerModelImpl) ((ComposerModelHolder) composerRef.get())
            .getComposerModel()).A06().A02() == VisibilityState2.VISIBLE;
            if (scrollEnabled != enabled || !initialized) {
                scrollEnabled = enabled;
                this.scrollView.setEnabled(scrollEnabled);
                if (!scrollEnabled) {
                    final ReboundHorizontalScrollView scrollView3 = this.scrollView;
                    if (scrollView3.scrollState == ReboundScrollState.DRAGGING) {
                        scrollView3.settle(0.0f);
                    }
                }
            }
            if (getTabs(this).size() <= 1) {
                this.setVisibilityAll(View.GONE);
            } else {
                // Children are rebuilt in tab order after clearing, which keeps child i matched to
                // tab i.
                scrollView.removeAllViews();
                final LayoutInflater inflater = LayoutInflater.from(((ViewGroup) containerSupplier.get()).getContext());
                final Iterator iterator2 = getTabs(this).iterator();
                while (iterator2.hasNext()) {
                    final CaptureMode inspirationTabType = (CaptureMode) iterator2.next();
                    final Object context = composerRef.get();
                    Preconditions.checkNotNull(context);
                    final ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) context).getComposerModel();
                    TextView textView;
                    // While the interstitial gate says to show, the story tab inflates a wrapping
                    // layout that holds the text view under an id plus a badge view; every other
                    // tab inflates as a bare TextView.
                    if (inspirationTabType == CaptureMode.STORY && ((InterstitialGate) ServiceLocator.get(5, 18133, injectionContext)).shouldShow(composerModel)) {
                        final View inflate = inflater.inflate(2132279744, scrollView, false);
                        textView = (TextView) inflate.findViewById(2131300061);
                        scrollView.addView(inflate);
                    } else {
                        textView = (TextView) inflater.inflate(2132279743, scrollView, false);
                        scrollView.addView(textView);
                    }
                    textView.setText(inspirationTabType.textId);
                    AccessibilityUtils.setState(textView, VisibilityState2.VISIBLE);
                }
            }
            // Visibility is settled before initialized flips, so the badge check below sees the
            // final state.
            this.updateVisibility();
            initialized = true;
            // The badge flow runs only if updateVisibility left the strip visible and the gate
            // still applies.
            if (rootView.getVisibility() == View.VISIBLE) {
                final Object context2 = composerRef.get();
                Preconditions.checkNotNull(context2);
                final ComposerModelImpl composerModel2 = (ComposerModelImpl) ((ComposerModelHolder) context2).getComposerModel();
                if (((InterstitialGate) ServiceLocator.get(5, 18133, injectionContext)).shouldShow(composerModel2)) {
                    final CaptureMode storyTab = CaptureMode.STORY;
                    final ImmutableList tabs = getTabs(this);
                    // Linear search for STORY: tabs [NORMAL, STORY] give n = 1, and a list without
                    // STORY gives -1, which skips the badge.
                    int n = 0;
                    while (true) {
                        if (n >= tabs.size()) {
                            n = -1;
                            break;
                        }
                        if (tabs.get(n) == storyTab) {
                            break;
                        }
                        n++;
                    }
                    if (n != -1) {
                        final View child = scrollView.getChildAt(n);
                        // The badge is hidden first. playEntranceAnimation later fades and scales
                        // it in, either right away or when TooltipDismissListener sees the tooltip
                        // close.
                        scrollView.getChildAt(n).findViewById(2131299996).setVisibility(View.INVISIBLE);
                        final NuxTooltipHelper nuxTooltipHelper = (NuxTooltipHelper) ServiceLocator.get(4, 16503, injectionContext);
                        final TooltipAnchorProvider anchorProvider = new TooltipAnchorProvider(this, child);
                        // Without a tooltip, the badge is revealed right away.
                        if (!nuxTooltipHelper.showOnce(TooltipType.ANCHOR, TooltipType.class, InspirationPrefKeys.interstitialNextShowTimeKey, anchorProvider)) {
                            InspirationTabsController.playEntranceAnimation(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores full text alpha, full scale and indicator alpha for the tab at selectedIndex, and
     * builds its content description from a format string filled with the tab's label.
     * selectedIndex must be a valid index into both the tab list and the scroll view's children.
     */
    private void applySelectedStyle() {
        boolean b = true;
        final View child = scrollView.getChildAt(selectedIndex);
        // With the experiment flag off, the child itself is the TextView; with it on, the text
        // view is looked up inside the child by id, the same way updateTabStyles does it.
        if (((InspirationQuickExperiments) ServiceLocator.get(3, 18120, injectionContext)).isNestedFlagEnabled(false)) {
            b = false;
        }
        TextView textView;
        if (b) {
            textView = (TextView) child;
        } else {
            textView = (TextView) child.findViewById(2131300061);
        }
        final int colorWithAlpha = colorWithAlpha(1.0f, textView.getCurrentTextColor());
        textView.setTextColor(colorWithAlpha);
        final CaptureModeRegistry inspirationRegistry = (CaptureModeRegistry) ServiceLocator.get(2, 18143, injectionContext);
        final CaptureMode selectedTabType = (CaptureMode) getTabs(this).get(selectedIndex);
        final Context context2 = (Context) ServiceLocator.get(3, 41360, inspirationRegistry.injector);
        final String selectedTabState = context2.getString(selectedTabType.textId);
        final Object[] array = new String[1];
        array[0] = selectedTabState;
        final String s2 = context2.getString(2131826931, array);
        textView.setContentDescription(s2);
        child.setScaleX(1.0f);
        child.setScaleY(1.0f);
        indicator.setAlpha(1.0f);
    }

    /**
     * Any of these conditions hides the strip with GONE and wins over busy: a non-default tray, a
     * preview showing, one tab or fewer, checkout active or pending, or the wheel-of-fortune photo
     * booth. Busy alone gives INVISIBLE, which keeps the strip's space in the layout; otherwise
     * the strip is shown.
     */
    private void updateVisibility() {
        final Object context = composerRef.get();
        Preconditions.checkNotNull(context);
        final ComposerModelHolder holder = (ComposerModelHolder) context;
        final ComposerModelImpl composerModel = (ComposerModelImpl) holder.getComposerModel();
        if (ComposerChevronHelper.getTrayType((ComposerModelImpl) holder.getComposerModel()) != BottomTrayState.DEFAULT || ComposerEventDispatcher.isPreviewShowing(composerModel) || getTabs(this).size() <= 1 || InspirationCheckout.isCheckoutActive(composerModel) || InspirationCheckout.isCheckoutPending(composerModel) || InspirationTabVisibility.isWheelOfFortuneOff(composerModel)) {
            this.setVisibilityAll(View.GONE);
        } else {
            if (ComposerDiffChecks.isBusy(composerModel)) {
                this.setVisibilityAll(View.INVISIBLE);
                return;
            }
            this.setVisibilityAll(View.VISIBLE);
        }
    }

    private void setVisibilityAll(final int visibility) {
        ((ViewGroup) containerSupplier.get()).setVisibility(visibility);
        viewStubHolder.get().setVisibility(visibility);
        rootView.setVisibility(visibility);
    }

    /**
     * Skips while the user is dragging, so an active gesture is not cut off. BVP() being true
     * forces scrolling on; otherwise scrolling follows whether A06().A02() is VISIBLE. Nothing is
     * written unless the value changed or setup has not yet completed.
     */
    private void updateScrollEnabled(final ComposerModelImpl composerModelImpl) {
        if (scrollView.scrollState == ReboundScrollState.DRAGGING) {
            return;
        }
        boolean enabled;
        if (composerModelImpl.A0O().BVP()) {
            enabled = true;
        } else {
            enabled = composerModelImpl.A06().A02() == VisibilityState2.VISIBLE;
        }
        if (enabled == scrollEnabled && initialized) {
            return;
        }
        scrollEnabled = enabled;
        scrollView.setEnabled(scrollEnabled);
        if (scrollEnabled) {
            return;
        }
        final ReboundHorizontalScrollView scrollView = this.scrollView;
        if (scrollView.scrollState == ReboundScrollState.DRAGGING) {
            scrollView.settle(0.0f);
        }
    }

    /**
     * Uses the first view with the badge id found in the scroll view. It starts invisible at zero
     * scale, then alpha, scaleX and scaleY all run from 0 to 1 together over 500 ms.
     */
    public static void playEntranceAnimation(final InspirationTabsController inspirationTabsController) {
        final View viewById = inspirationTabsController.scrollView.findViewById(2131299996);
        viewById.setAlpha(0.0f);
        viewById.setScaleX(0.0f);
        viewById.setScaleY(0.0f);
        viewById.setVisibility(View.VISIBLE);
        final AnimatorSet set = new AnimatorSet();
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewById, "alpha", new float[] {
            0.0f, 1.0f
        });
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewById, "scaleX", new float[] {
            0.0f, 1.0f
        });
        final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(viewById, "scaleY", new float[] {
            0.0f, 1.0f
        });
        set.setDuration(500L);
        final Animator[] array = new Animator[3];
        Preconditions.checkNotNull(ofFloat);
        array[0] = ofFloat;
        Preconditions.checkNotNull(ofFloat2);
        array[1] = ofFloat2;
        Preconditions.checkNotNull(ofFloat3);
        array[2] = ofFloat3;
        set.playTogether(array);
        set.start();
    }

    /**
     * Dims every tab to alpha 127 and scale 0.9285714, with its plain label as the description.
     * applySelectedStyle then brings the selected tab back to full; running them in the other
     * order would leave the selected tab dimmed.
     */
    public static void updateTabStyles(final InspirationTabsController inspirationTabsController) {
        final int childCount = inspirationTabsController.scrollView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = inspirationTabsController.scrollView.getChildAt(i);
            final boolean b = ((InspirationQuickExperiments) ServiceLocator.get(3, 18120, inspirationTabsController.injectionContext)).isNestedFlagEnabled(false);
            TextView textView;
            if (b) {
                textView = (TextView) child.findViewById(2131300061);
            } else {
                textView = (TextView) child;
            }
            final int colorWithAlpha = colorWithAlpha(0.5f, textView.getCurrentTextColor());
            textView.setTextColor(colorWithAlpha);
            final String string = ((Context) ServiceLocator.get(6, 41360, inspirationTabsController.injectionContext))
            .getString(((CaptureMode) getTabs(inspirationTabsController).get(i)).textId);
            textView.setContentDescription(string);
            child.setScaleX(0.9285714f);
            child.setScaleY(0.9285714f);
        }
        inspirationTabsController.applySelectedStyle();
    }

    /**
     * Looks up the tab's index; for example, STORY in [NORMAL, STORY] is 1. An absent tab, or a
     * list of one tab, does nothing. Otherwise the views are built if needed, the scroller moves
     * to the offset that centres child n, and selectedIndex is updated before the restyle that
     * reads it.
     */
    public static void selectTab(final InspirationTabsController inspirationTabsController,
    final CaptureMode inspirationTabType) {
        final ImmutableList tabs = getTabs(inspirationTabsController);
        int n = 0;
        while (true) {
            if (n >= tabs.size()) {
                n = -1;
                break;
            }
            if (tabs.get(n) == inspirationTabType) {
                break;
            }
            n++;
        }
        if (getTabs(inspirationTabsController).size() > 1 && n != -1) {
            inspirationTabsController.setupTabs();
            final ReboundHorizontalScrollView scrollView = inspirationTabsController.scrollView;
            scrollView.snapScroller.moveTo(ReboundHorizontalScrollView.centeringScrollX(scrollView, n), true);
            inspirationTabsController.selectedIndex = n;
            updateTabStyles(inspirationTabsController);
        }
    }

    /**
     * Reacts only to SHOW while the container is attached; this path does not call setupTabs.
     */
    public final void onInspirationEvent(final ComposerEvent composerEvent) {
        if (composerEvent == ComposerEvent.SHOW && containerSupplier.isAttached()) {
            this.updateVisibility();
            final Object context = composerRef.get();
            Preconditions.checkNotNull(context);
            this.updateScrollEnabled((ComposerModelImpl) ((ComposerModelHolder) context).getComposerModel());
        }
    }

    /**
     * True for exactly one tab; an empty list gives false.
     */
    public final boolean isSingleTab() {
        return getTabs(this).size() == 1;
    }

    /**
     * o is compared against the holder's current model, and o2 is not read. Work happens only with
     * more than one tab, and only when the container is attached or the composer is not hidden.
     */
    public final void onModelChanged(final Object o, final Object o2) {
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl) o;
        final Object context = composerRef.get();
        Preconditions.checkNotNull(context);
        final ComposerModelImpl composerModelImpl2 = (ComposerModelImpl) ((ComposerModelHolder) context).getComposerModel();
        if ((containerSupplier.isAttached() || !ComposerEventDispatcher.isHidden(composerModelImpl2)) && getTabs(this).size() > 1) {
            this.setupTabs();
            final boolean b;
            // Visibility is recomputed only when tray type, chevron visibility, B0t(), busy state
            // or selection differ between the two models; scroll enablement is re-evaluated on
            // every call.
            if (ComposerChevronHelper.getTrayType(composerModelImpl) != ComposerChevronHelper.getTrayType(composerModelImpl2) || ComposerChevronHelper.isChevronVisible(composerModelImpl) != ComposerChevronHelper.isChevronVisible(composerModelImpl2) || composerModelImpl.A0O().B0t() != composerModelImpl2.A0O().B0t() || ComposerDiffChecks.isBusy(composerModelImpl) != ComposerDiffChecks.isBusy(composerModelImpl2)) {
                b = true;
            } else {
                b = ComposerEventDispatcher.hasSelectionChanged(composerModelImpl, composerModelImpl2);
            }
            if (b) {
                this.updateVisibility();
            }
            this.updateScrollEnabled(composerModelImpl2);
            // The bounds check keeps applySelectedStyle from indexing past a tab list that has
            // shrunk.
            if (ComposerEventDispatcher.hasSelectionChanged(composerModelImpl, composerModelImpl2) && selectedIndex < getTabs(this).size()) {
                this.applySelectedStyle();
            }
        }
    }

    /**
     * Applies the visibility, then writes the state's visible flag only when it differs from
     * visibility == View.VISIBLE. An unchanged flag triggers no notifyDataChanged.
     */
    @Override
    public final void onVisibilityChanged(final int visibility) {
        if (getTabs(this).size() > 1) {
            this.setupTabs();
            this.setVisibilityAll(visibility);
            final Object context = composerRef.get();
            Preconditions.checkNotNull(context);
            final ComposerStateHolder composerStateHolder = (ComposerStateHolder) context;
            final InspirationState state = ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder)
            .getComposerModel()).A0O();
            if (getTabs(this).size() > 1 && state.BV0() != (visibility == View.VISIBLE)) {
                final ComposerModelEditor inspirationStateMachineBus = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder)
                .getControllers().getController(InspirationTabsController.logger);
                // The new state is copied from the current one through InspirationState.A00, with
                // only trayVisible changed, then stored and announced through the same controller
                // object.
                final InspirationStateBuilder stateBuilder = InspirationState.A00(state);
                stateBuilder.trayVisible = (visibility == View.VISIBLE);
                inspirationStateMachineBus.setInspirationState(stateBuilder.build());
                ((DataChangeNotifier) inspirationStateMachineBus).notifyDataChanged();
            }
        }
    }

    /**
     * Returns true when the configured tab differs from the model's current one: the tab callbacks
     * hear of it first, then the strip scrolls to it. A match returns false and changes nothing.
     */
    public final boolean applyConfiguration() {
        final Object context = composerRef.get();
        Preconditions.checkNotNull(context);
        final ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) context).getComposerModel();
        final InspirationConfiguration configuration = ((ComposerModel) composerModelImpl).getConfiguration().inspirationConfig;
        Preconditions.checkNotNull(configuration);
        final CaptureMode configuredTab = configuration.A02();
        if (configuredTab != composerModelImpl.A0D().A00()) {
            this.tabCallbacks.onTabSelected(configuredTab);
            selectTab(this, configuredTab);
            return true;
        }
        return false;
    }
}
