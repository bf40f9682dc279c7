/*
 * Drives a wheel-style ReboundViewPager that shows one page per capture mode, plus pages for
 * effects, and keeps it and its surrounding views in step with the composer model. The host is
 * held weakly, and each access checks it for null. ensurePagerSetUp builds the pager, adapter and
 * listeners once, on the first call from selectFormType, onModelUpdated or setControlsVisibility
 * while the mode list is non-empty. onModelUpdated then compares the prior and next models to
 * choose the visibility of the container, title, controls, touch overlay and capture button, and
 * to rebuild the items. setControlsVisibility writes the chosen tray visibility back into the
 * model through the host's editor.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class InspirationFormPager implements ComposerVisibilityListener, AttachmentHost {
  private static final Logger3 LOG = Logger3.forClass(InspirationFormPager.class);

  /**
   * Child injector scope built from the parent injector; it resolves the RTL helper, the adapter
   * provider and the wheel layout strategy.
   */
  public ScopeSnapshot injector;

  /**
   * Held weakly so the pager does not keep the host alive; every read is followed by checkNotNull,
   * so use after the host is collected throws.
   */
  public final WeakReference hostRef;

  /**
   * Supplies the per-tab pager listeners in ensurePagerSetUp and receives onTabSelected from
   * selectConfiguredForm.
   */
  public final FormItemsSource formItemsSource;

  public final ViewStubHolder2 pagerContainer;
  private final ViewStubHolder2 captureButtonHolder;
  /**
   * Created during pager setup, so it is null until ensurePagerSetUp has run.
   */
  public ViewStubHolder2 captureButtonView;
  public final ViewStubHolder controlsStub;
  public final ViewStubHolder2 formsHolder;
  public final ViewStubHolder2 touchOverlay;
  public final ViewStubHolder2 titleView;

  public final InspirationLogger2 inspirationLogger;
  public View.AccessibilityDelegate accessibilityDelegate;

  /**
   * Null until setup; rebuildFormItems writes into it, so it must not run before ensurePagerSetUp
   * has assigned it.
   */
  public FormPagerAdapter adapter;
  public ReboundViewPager pager;
  public boolean pagerAttached;
  /**
   * Guards ensurePagerSetUp so the views and listeners are wired at most once.
   */
  private boolean pagerSetUp;

  public InspirationFormPager(Injector parentInjector, ComposerModelHolder host,
      FormItemsSource formItemsSource, ViewStubHolder2 captureButtonHolder,
      ViewStub controlsViewStub, ViewStubHolder2 pagerContainer, ViewStubHolder2 formsHolder,
      ViewStubHolder2 touchOverlay, ViewStubHolder2 titleView,
      InspirationLogger2 inspirationLogger) {
    injector = new ScopeSnapshot(4, parentInjector);
    Preconditions.checkNotNull(host);
    hostRef = new WeakReference<>(host);
    this.formItemsSource = formItemsSource;
    this.captureButtonHolder = captureButtonHolder;
    this.pagerContainer = pagerContainer;
    controlsStub = new ViewStubHolder(controlsViewStub);
    this.formsHolder = formsHolder;
    this.touchOverlay = touchOverlay;
    this.titleView = titleView;
    this.inspirationLogger = inspirationLogger;
  }

  /**
   * Returns the list found at A0D().A01 of the host's composer model, not the model itself;
   * callers treat its elements as CaptureMode values.
   */
  private ImmutableList getComposerModel() {
    Object host = hostRef.get();
    Preconditions.checkNotNull(host);
    return ((ComposerModelImpl) ((ComposerModelHolder)
        host).getComposerModel()).A0D().A01;
  }

  private void ensurePagerSetUp() {
    // An empty mode list defers all setup, so a later call with modes still performs it.
    if (pagerSetUp || getComposerModel().isEmpty()) {
      return;
    }
    pager = (ReboundViewPager) ViewFinder2.findView(pagerContainer.getView(), R.id.form_pager);
    ((RtlUtil) InjectorLookup.getInstance(2, 17786, injector)).isRtl();
    pager.getResources().getDimensionPixelSize(R.dimen.fb_ui_padding_medium);
    captureButtonView = new ViewStubHolder2(formsHolder,
        R.id.inspiration_format_picker_item_button, Integer.valueOf(R.id.capture_button));
    TextView localTextView = (TextView) titleView.getView();
    localTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    formsHolder.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    new ViewStubHolder2(captureButtonHolder, R.id.capture_button_footer).getView();
    FormPagerSettleListener pageChangeListener = new FormPagerSettleListener(this);
    // Each listener is registered only if the pager's list A0e lacks it, so a listener is not
    // added to that list twice.
    if (!pager.A0e.contains(pageChangeListener)) {
      pager.A0e.add(pageChangeListener);
    }
    ArrayList<PagerStateAdapter> listeners =
        new ArrayList<>();
    // formItemsSource fills the list; each listener gets the pager reference before it is
    // registered, because PagerStateAdapter reads it for the current index and state.
    formItemsSource.fillTabs(listeners);
    Iterator<PagerStateAdapter> it = listeners.iterator();
    while (it.hasNext()) {
      PagerStateAdapter listener = it.next();
      ReboundViewPager localReboundViewPager = pager;
      listener.pager = localReboundViewPager;
      if (!localReboundViewPager.A0e.contains(listener)) {
          localReboundViewPager.A0e.add(listener);
      }
    }
    final View.OnLayoutChangeListener layoutListener = new
        SecondaryTabsLayoutChangeListener(this);
    pager.addOnLayoutChangeListener(layoutListener);
    if (!getComposerModel().isEmpty()) {
      Object host = hostRef.get();
      Preconditions.checkNotNull(host);
      ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder)
          host).getComposerModel();

      // Existing children are cleared before the new adapter is attached.
      pager.removeAllViews();
      APAProviderShape0S0000000 adapterProvider =
          (APAProviderShape0S0000000) InjectorLookup.getProvider(26734, injector);
      Object adapterHost = hostRef.get();
      Preconditions.checkNotNull(adapterHost);
      adapter = new FormPagerAdapter(adapterProvider, (ComposerModelHolder) adapterHost,
          formItemsSource, new FormItemClickListener(this));

      pager.setScrollMode(PagingMode.WHEEL_OF_FORTUNE);
      WheelLayoutStrategy wheelLayoutStrategy =
          (WheelLayoutStrategy) InjectorLookup.getInstance(3, 41478, injector);
      pager.A07 = (int) wheelLayoutStrategy.pageSpacing;
      // The extra buffer is one less than the visible item count, so with 5 visible items 4 extra
      // are kept.
      pager.setExtraBufferSize(wheelLayoutStrategy.getVisibleItemCount() - 1);

      CaptureMode selectedFormType = model.A0D().A00();
      ImmutableList formTypes = getComposerModel();
      // Stays -1 when the model's current mode is not in the list; that value is passed to A0E
      // unchanged.
      int startPageIndex = -1;
      for (int i = 0; i < formTypes.size(); i++) {
        if (formTypes.get(i) == selectedFormType) {
          startPageIndex = i;
          break;
        }
      }

      pager.A0E(adapter, startPageIndex);

      pager.setItemPositioner(
          (WheelLayoutStrategy) InjectorLookup.getInstance(3, 41478, injector));
    }

    // Runs after the adapter has been created, because rebuildFormItems writes the items into it.
    rebuildFormItems();
    ((ViewGroup) pagerContainer.getView()).setVisibility(View.VISIBLE);
    controlsStub.getView().setVisibility(View.VISIBLE);
    ((TextView) titleView.getView()).setVisibility(View.VISIBLE);
    touchOverlay.getView().setOnTouchListener(new PagerTouchListener(this));

    // Set only after all wiring has finished, so later calls return early at the guard.
    pagerSetUp = true;
  }

  /**
   * Builds one item per mode in list order. When the configuration enables capture mode effects
   * and an effects model exists, it then adds one DEFAULT item per map entry, carrying that
   * entry's value. For example, modes [A, B] with two effect entries give four items.
   */
  private void rebuildFormItems() {
    Object host = hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelImpl model = (ComposerModelImpl)
        ((ComposerModelHolder) host).getComposerModel();
    ArrayList<InspirationTabState> formItems = new ArrayList<>();
    Iterator it = getComposerModel().iterator();
    while (it.hasNext()) {
      CaptureMode formType = (CaptureMode) it.next();
      InspirationTabStateBuilder builder = new InspirationTabStateBuilder();
      builder.tabType = formType;
      ArgumentChecks.checkNotNull(formType, "formType");
      builder.setFields.add("formType");
      formItems.add(new InspirationTabState(builder));
    }

    InspirationConfiguration inspirationConfiguration =
        ((ConfigurationSupplier) model).getConfiguration().inspirationConfig;
    Preconditions.checkNotNull(inspirationConfiguration);
    if (inspirationConfiguration.showCaptureModeEffects) {
      InspirationCaptureModeEffectsModel captureModeEffectsModel = model.inspirationCaptureModeEffectsModel;
      if (captureModeEffectsModel != null) {
        Iterator iterator = captureModeEffectsModel.A00.entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry entry = (Map.Entry) iterator.next();
          InspirationTabStateBuilder builder =
              new InspirationTabStateBuilder();

          builder.tabType = CaptureMode.DEFAULT;
          ArgumentChecks.checkNotNull(builder.tabType, "formType");
          builder.setFields.add("formType");
          builder.inspirationModel = (InspirationModelWithSource) entry.getValue();
          formItems.add(new InspirationTabState(builder));
        }
      }
    }

    FormPagerAdapter localFormPagerAdapter = adapter;
    // The adapter's items are replaced by an immutable copy, and the adapter is told its data
    // changed.
    localFormPagerAdapter.items = ImmutableList.copyOf(formItems);
    localFormPagerAdapter.notifyDataSetChanged();
  }

  /**
   * Finds the first index of the mode in the list and moves the pager there, then shows the mode's
   * text in the title. It does nothing if the list is empty or the mode is absent.
   */
  public static void selectFormType(InspirationFormPager inspirationFormPager,
      CaptureMode formType) {
    ImmutableList<CaptureMode> formPagerItems = inspirationFormPager.getComposerModel();
    int selectedDataIndex = -1;
    for (int i = 0; i < formPagerItems.size(); i++) {
      if (formPagerItems.get(i) == formType) {
        selectedDataIndex = i;
        break;
      }
    }
    if (inspirationFormPager.getComposerModel().isEmpty() || selectedDataIndex == -1) {
      return;
    }

    inspirationFormPager.ensurePagerSetUp();

    ReboundViewPager pager = inspirationFormPager.pager;
    float selectedPosition = selectedDataIndex;
    // The pager is positioned at the index first and then rebound to the adapter at that same
    // position.
    ReboundViewPager.A09(pager, selectedPosition, 0.0, false);
    inspirationFormPager.pager.A0E(inspirationFormPager.adapter, selectedPosition);
    TextView localTextView = (TextView) inspirationFormPager.titleView.getView();
    localTextView.setText(formType.textId);
  }

  public final void onInspirationEvent(ComposerEvent inspirationEvent) {
    // The views are touched only once the container reports it is inflated, so this event alone
    // never triggers pager setup.
    if (inspirationEvent == ComposerEvent.CONTROLS_SHOWN && pagerContainer.isInflated()) {
      ViewGroup localViewGroup = (ViewGroup) pagerContainer.getView();
      localViewGroup.setVisibility(View.VISIBLE);
      View localView1 = controlsStub.getView();
      localView1.setVisibility(View.VISIBLE);
      TextView localTextView = (TextView) titleView.getView();
      localTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Decides whether the wheel may be dragged: a single form disables dragging.
   */
  public final boolean hasSingleForm() {
    return getComposerModel().size() == 1;
  }

  /**
   * Recomputes the pager state and view visibility whenever the composer model changes; prior is
   * the host's current model and next is the incoming value.
   */
  public final void onModelUpdated(Object newValue, Object oldValue) {
    final ComposerModelImpl next = (ComposerModelImpl) newValue;
    Object hostObject = hostRef.get();
    Preconditions.checkNotNull(hostObject);
    final ComposerModelHolder host = (ComposerModelHolder) hostObject;
    final ComposerModelImpl prior = (ComposerModelImpl) host.getComposerModel();
    // Nothing is done while the container is not inflated and the prior model reports inspiration
    // active, or while the mode list is empty.
    if (!pagerContainer.isInflated() &&
        ComposerEventDispatcher.isInspirationActive(prior)) {
      return;
    } else if (getComposerModel().isEmpty()) {
      return;
    }

    ensurePagerSetUp();

    BottomTrayState bottomTrayState = ComposerChevronHelper.getBottomTrayState(
        (ComposerModelImpl) host.getComposerModel()
    );

    // Dragging is allowed only when the prior model's A06().A02() state is SETTLING, there is more
    // than one form and the bottom tray shows the form.
    boolean draggable = prior.A06().A02() == VisibilityState2.SETTLING && !hasSingleForm() &&
        bottomTrayState == BottomTrayState.FORM;
    pager.setDraggingEnabled(draggable);

    Object trayHost = hostRef.get();
    Preconditions.checkNotNull(trayHost);
    final ComposerModelImpl trayComposerModel = (ComposerModelImpl)
        ((ComposerModelHolder) trayHost).getComposerModel();
    BottomTrayState priorBottomTrayStateForContainerManipulation =
        ComposerChevronHelper.getBottomTrayState(trayComposerModel);
    boolean priorTrayVisible = priorBottomTrayStateForContainerManipulation != BottomTrayState.HIDDEN
        && trayComposerModel.A06().A02() != VisibilityState2.HIDDEN;
    boolean nextTrayVisible = ComposerChevronHelper.getBottomTrayState(next)
        != BottomTrayState.HIDDEN && next.A06().A02() != VisibilityState2.HIDDEN;
    // Page views are touched only when tray visibility flips. The current page is always shown,
    // and the others take the next tray visibility.
    if (priorTrayVisible != nextTrayVisible) {
      for (int i = 0; i < adapter.getCount(); i++) {
        // A null view means the pager holds no view for that index, so it is skipped.
        View view = pager.A0D(i);
        if (view != null) {
          if (pager.getCurrentDataIndex() == i) {
            view.setVisibility(View.VISIBLE);
          } else {
            view.setVisibility(nextTrayVisible ? View.VISIBLE : View.INVISIBLE);
          }
        }
      }
    }

    int visibility = View.VISIBLE;

    final ViewGroup containerView = (ViewGroup) pagerContainer.getView();
    Object containerHost = hostRef.get();
    Preconditions.checkNotNull(containerHost);
    final ComposerModelImpl newComposerModel = (ComposerModelImpl)
        ((ComposerModelHolder) containerHost).getComposerModel();
    // The container is hidden as GONE if any one of these six checks on the host's model holds.
    if (ComposerDiffChecks.isCameraReady(newComposerModel) ||
        ComposerDiffChecks.isCameraInUse(newComposerModel) ||
        ComposerEventDispatcher.isTrayBlocked(newComposerModel) ||
        InspirationCheckout.isCheckoutPending(newComposerModel) ||
        InspirationCheckout.isCheckoutActive(newComposerModel) ||
        InspirationTabVisibility.isWheelOfFortuneOff(newComposerModel)) {
      visibility = View.GONE;
    }
    containerView.setVisibility(visibility);

    visibility = View.VISIBLE;
    final TextView titleTextView = (TextView) titleView.getView();
    Object titleHost = hostRef.get();
    Preconditions.checkNotNull(titleHost);
    final ComposerModelImpl newComposerModel2 = (ComposerModelImpl)
        ((ComposerModelHolder) titleHost).getComposerModel();
    // The title uses isCameraAvailable where the container uses isCameraReady, and it becomes
    // INVISIBLE rather than GONE, so it keeps its layout space.
    if (ComposerDiffChecks.isCameraAvailable(newComposerModel2) ||
        ComposerDiffChecks.isCameraInUse(newComposerModel2) ||
        ComposerEventDispatcher.isTrayBlocked(newComposerModel2)||
        InspirationCheckout.isCheckoutPending(newComposerModel2) ||
        InspirationCheckout.isCheckoutActive(newComposerModel2) ||
        InspirationTabVisibility.isWheelOfFortuneOff(newComposerModel2)) {
      visibility = View.INVISIBLE;
    }
    titleTextView.setVisibility(visibility);

    visibility = View.VISIBLE;
    final View myControlsStubView = controlsStub.getView();
    Object controlsHost = hostRef.get();
    Preconditions.checkNotNull(controlsHost);
    final ComposerModelImpl newComposerModel3 = (ComposerModelImpl)
        ((ComposerModelHolder) controlsHost).getComposerModel();
    // The controls share the title's checks but are hidden as GONE.
    if (ComposerDiffChecks.isCameraAvailable(newComposerModel3) ||
        ComposerDiffChecks.isCameraInUse(newComposerModel3) ||
        ComposerEventDispatcher.isTrayBlocked(newComposerModel3) ||
        InspirationCheckout.isCheckoutPending(newComposerModel3) ||
        InspirationCheckout.isCheckoutActive(newComposerModel3) ||
        InspirationTabVisibility.isWheelOfFortuneOff(newComposerModel3)) {
      visibility = View.GONE;
    }
    myControlsStubView.setVisibility(visibility);

    visibility = View.VISIBLE;
    final View touchOverlayView = touchOverlay.getView();
    Object overlayHost = hostRef.get();
    Preconditions.checkNotNull(overlayHost);
    // The touch overlay is hidden only while a checkout is active.
    if (InspirationCheckout.isCheckoutActive((ComposerModelImpl)
        ((ComposerModelHolder) overlayHost).getComposerModel())) {
      visibility = View.GONE;
    }
    touchOverlayView.setVisibility(visibility);

    // A mode change clears the capture button image; the block below can set it again.
    if (CaptureModeRegistry.isModeChanged(prior, next)) {
      final ImageView imageLocal = (ImageView) this.captureButtonView.getView();
      imageLocal.setImageDrawable(null);
    }

    final boolean priorCameraVisible = ComposerDiffChecks.isCameraReady(prior) ||
        ComposerDiffChecks.isCameraInUse(prior);
    final boolean nextCameraVisible = ComposerDiffChecks.isCameraReady(next) ||
        ComposerDiffChecks.isCameraInUse(next);

    // The button is changed only when camera visibility flips. When the camera was visible before,
    // the prior mode's center drawable is shown; otherwise the button is hidden.
    if (priorCameraVisible != nextCameraVisible) {
      if (priorCameraVisible) {
        // Show the center drawable of the current capture mode on the capture button
        final ImageView captureView = (ImageView) this.captureButtonView.getView();
        final CaptureMode mode = prior.A0D().A00();

        // -1 marks a mode with no center drawable, and a color id of -1 means the color filter is
        // cleared instead of set.
        if (mode.captureButtonCenterNormalDrawable == -1) {
          captureView.setImageDrawable(null);
        } else {
          Drawable drawable = ColorResolver.resolveDrawable(
              captureView.getContext(),
              mode.captureButtonCenterNormalDrawable
          );
          captureView.setImageDrawable(drawable);

          if (mode.captureButtonCenterDrawableColorId != -1) {
            captureView.setColorFilter(
                ColorResolver.resolveColor(captureView.getContext(),
                    mode.captureButtonCenterDrawableColorId));
          } else {
            captureView.clearColorFilter();
          }
        }
        ((ImageView) captureButtonView.getView()).setVisibility(View.VISIBLE);
      } else {
        this.captureButtonView.hide();
      }
    }
    // Items are rebuilt when the mode list or the effects model differs; Objects.equal treats two
    // null effects models as equal.
    if (!prior.A0D().A01.equals(next.A0D().A01) ||
        !Objects.equal(prior.inspirationCaptureModeEffectsModel, next.inspirationCaptureModeEffectsModel)) {
      rebuildFormItems();
    }
  }

  /**
   * Applies one visibility to the container, controls and title, then syncs the model's tray flag.
   * For example, passing GONE while BV0() is true writes trayVisible false and notifies listeners.
   */
  public final void setControlsVisibility(int visibility) {
    if (getComposerModel().isEmpty()) {
      return;
    }
    ensurePagerSetUp();
    ((ViewGroup) pagerContainer.getView()).setVisibility(visibility);
    controlsStub.getView().setVisibility(visibility);
    ((TextView) titleView.getView()).setVisibility(visibility);
    Object hostObject = hostRef.get();
    Preconditions.checkNotNull(hostObject);
    ComposerModelHolder controllerHost =
        (ComposerModelHolder) hostObject;
    InspirationState inspirationState =
        ((ComposerModelImpl) controllerHost.getComposerModel()).A0O();
    // The model is written only when BV0() disagrees with the requested visibility, so repeated
    // calls with the same value make no edit.
    if (!getComposerModel().isEmpty() && inspirationState.BV0() !=
        (visibility == View.VISIBLE)) {
      ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier)
          controllerHost).getControllerRegistry().getController(LOG);
      InspirationStateBuilder stateBuilder = InspirationState.A00(inspirationState);

      stateBuilder.trayVisible = visibility == View.VISIBLE;

      editor.setInspirationState(stateBuilder.build());
      ((DataChangeNotifier) editor).notifyDataChanged();
    }
  }

  /**
   * Returns true and moves the pager when the configured mode differs from the model's current
   * mode; formItemsSource is told first, then the pager is moved.
   */
  public final boolean selectConfiguredForm() {
    Object host = hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelImpl model =
        (ComposerModelImpl) ((ComposerModelHolder) host)
            .getComposerModel();
    InspirationConfiguration inspirationConfiguration =
        ((ConfigurationSupplier) model).getConfiguration().inspirationConfig;
    Preconditions.checkNotNull(inspirationConfiguration);
    CaptureMode selectedFormType = inspirationConfiguration.A02();
    if (selectedFormType != model.A0D().A00()) {
      formItemsSource.onTabSelected(selectedFormType);
      selectFormType(this, selectedFormType);
      return true;
    }
    return false;
  }
}
