/*
 * Drives a horizontal list of quick comments inside a view whose stubs are inflated only when the
 * view is shown. refresh decides visibility from the flags and a feature check: it starts a fetch
 * when none is pending and shows the list once the adapter has items. scheduleReload posts a
 * ScheduledRefresh on an injected Handler to fetch again after delaySeconds. The view hooks create
 * the adapter and decoration on load and move them across on a view switch. On detach they clear
 * the list, cancel pending work and reset the flags.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.APAProviderShape0S0000000;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A {@link CtaViewControllerBase} that displays a horizontal list of quick
 * comments.
 */
public final class LiveQuickCommentController
    extends CtaViewControllerBase<LiveQuickCommentView, Void> {

  public QuickCommentAdapter adapter;
  public FeedbackLoggingParams below;
  public LivingRoomViewerInfo dataSource;
  public GraphQLFeedback feedback;
  private AbstractItemDecoration itemDecoration;
  public boolean isEnabled;
  /**
   * Must be true for refresh to show anything; reset, detach and the close button all set it
   * false.
   */
  public boolean isVisible;
  /**
   * refresh shows the list only while this equals the current quick-comment support check; reset
   * sets it back to false.
   */
  public boolean lastLoggedState;
  public AnnouncementController viewHolder;
  /**
   * Seconds between scheduled reloads; zero or less makes scheduleReload post nothing, and detach
   * sets it to 0.
   */
  public int delaySeconds;
  public float threshold;
  public String storyId;
  public ScopeSnapshot injector;
  /**
   * Starts true, so refresh hides the view until something clears it; detach sets it back to true.
   */
  public boolean isIdle = true;
  public boolean isLive;
  public boolean supportsQuickComment;
  /**
   * Set by the close button; while it is set and wasDismissed is false, refresh keeps the view
   * hidden. Detach clears both flags.
   */
  public boolean userDismissed;
  public boolean wasDismissed;
  /**
   * When true, showing the view also inflates the close-button stub, and scheduleReload runs even
   * when isLive is false.
   */
  public boolean showStub;

  private LiveQuickCommentController(
      final InjectorContext injector,
      final QuickPerfLoggerProvider args) {
    super(args);
    this.injector = new ScopeSnapshot(7, injector);
  }

  public static final LiveQuickCommentController create(final InjectorContext injector) {
    return new LiveQuickCommentController(
        injector
        , QuickPerfLoggerProvider.getInstance(injector)
    );
  }

  /**
   * Shows or hides the root view, and does nothing without a
   * bound view. Only View.VISIBLE inflates the stubs and attaches layout, decoration and adapter;
   * any other value only sets the root.
   */
  public static void applyVisibility(final LiveQuickCommentController controller,
      final int visibility) {
    final LiveQuickCommentView view = (LiveQuickCommentView) controller.view;
    if (view == null) {
      return;
    }

    view.setVisibility(visibility);

    // A new CloseClickListener4 is attached to the close button each time the view is shown with
    // showStub set.
    if (controller.showStub && visibility == View.VISIBLE) {
      final LiveQuickCommentView view2 = (LiveQuickCommentView) controller.view;
      if (view2 != null) {
        final View inflated = view2.quickCommentStub.inflate();
        inflated.setVisibility(View.VISIBLE);
        ((GlyphButton) inflated.findViewById(2131300758)).setOnClickListener(
            new CloseClickListener4(controller));
      }
    }

    if (visibility == View.VISIBLE || ((LiveQuickCommentView) controller.view).secondaryStub.isInflated()) {
      if (visibility == View.VISIBLE) {
        final RecyclerView recyclerView =
            (RecyclerView) ((LiveQuickCommentView) controller.view).secondaryStub.inflate();
        ((LiveQuickCommentView) controller.view).getContext();
        final LinearLayoutManager linearLayoutManager
            = new LinearLayoutManager();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; a new layout manager is attached on
        // every show.
        linearLayoutManager.setOrientation(0);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adding the decoration only when none is present keeps repeated shows from stacking
        // spacing on the same list.
        if (((RecyclerView) ((LiveQuickCommentView) controller.view).secondaryStub.inflate()).getItemDecorationCount()
            == 0) {
          ((RecyclerView) ((LiveQuickCommentView) controller.view).secondaryStub.inflate())
              .addItemDecoration(controller.itemDecoration);
        }
        ((RecyclerView) ((LiveQuickCommentView) controller.view).secondaryStub.inflate()).setAdapter(controller.adapter);
        // Shows the close-button area again only if it was inflated earlier; this step never
        // inflates it.
        if (((LiveQuickCommentView) controller.view).quickCommentStub.isInflated()) {
          ((LiveQuickCommentView) controller.view).quickCommentStub.inflate().setVisibility(visibility);
        }
      }
    }
  }

  @Override
  public final String getControllerName() {
    return "LiveQuickCommentController";
  }

  @Override
  public final void detachView(final Object detached) {
    // Hides first; then, only if the list was ever inflated, detaches the decoration and the
    // adapter from it.
    applyVisibility(this, 8);
    if (((LiveQuickCommentView) this.view).secondaryStub.isInflated()) {
      ((RecyclerView) ((LiveQuickCommentView) this.view).secondaryStub.inflate())
          .removeItemDecoration(this.itemDecoration);
      ((RecyclerView) ((LiveQuickCommentView) this.view).secondaryStub.inflate())
          .setAdapter(null);
    }
    // Clears the adapter's comments and redraws, so no stale rows remain for the next bind.
    this.adapter.comments = null;
    this.adapter.notifyDataSetChanged();
    // Back to the initial state: with isIdle true, refresh hides the view, and with delaySeconds
    // 0, scheduleReload posts nothing until they are set again.
    this.isVisible = false;
    this.isLive = false;
    this.isIdle = true;
    this.userDismissed = false;
    this.wasDismissed = false;
    this.delaySeconds = 0;
    final QuickCommentFetcher blueServiceFetcher =
        (QuickCommentFetcher) InjectorLookup.get(0, 24808, injector);
    if (blueServiceFetcher.task != null) {
      blueServiceFetcher.task.cancel(true);
    }
    // Clearing the task lets a later refresh start a new fetch; the next line removes every
    // callback and message pending on the injected Handler.
    blueServiceFetcher.task = null;
    ((Handler) InjectorLookup.get(2, 33956, injector)).removeCallbacksAndMessages(null);
    // Ends the quick-comment funnel and forgets the active one.
    final QuickCommentFunnel quickCommentFunnel =
        (QuickCommentFunnel) InjectorLookup.get(1, 25055, injector);
    ((FunnelLogger) InjectorLookup.get(0, 49375, quickCommentFunnel.injector))
        .endFunnel(QuickCommentFunnel.FUNNEL);
    quickCommentFunnel.activeFunnel = null;
  }

  @Override
  public final void onViewLoaded(final Object loaded) {
    final LiveQuickCommentView view = (LiveQuickCommentView) loaded;
    // The decoration is rebuilt for each loaded view from a dimension resource, while the adapter
    // is created only once and kept across view reloads.
    this.itemDecoration = new GridSpacingDecoration(
        view.getResources().getDimensionPixelSize(2132082696), 0, false,
        0);
    if (this.adapter == null) {
      final APAProviderShape0S0000000 provider
          = (APAProviderShape0S0000000) InjectorLookup.getInstance(26834, this.injector);
      this.adapter = new QuickCommentAdapter(provider,
          this);
    }
    // Newly loaded views start hidden; refresh decides when to show them.
    applyVisibility(this, 8);
  }

  @Override
  public final void onViewSwitched(final Object nextView, final Object previousView, final Object data) {
    final LiveQuickCommentView next = (LiveQuickCommentView) nextView;
    final LiveQuickCommentView previous = (LiveQuickCommentView) previousView;
    // Moves the list only if the old view ever showed it: the new list gets a horizontal layout
    // manager, the shared adapter and a single decoration, and the old list releases them.
    if (previous.secondaryStub.isInflated()) {

      final RecyclerView recyclerView =
          (RecyclerView) next.secondaryStub.inflate();
      next.getContext();
      final LinearLayoutManager linearLayoutManager
          = new LinearLayoutManager();
      linearLayoutManager.setOrientation(0);
      linearLayoutManager.setAutoMeasureEnabled(true);
      recyclerView.setLayoutManager(linearLayoutManager);
      ((RecyclerView) next.secondaryStub.inflate()).setAdapter(this.adapter);
      if (((RecyclerView) next.secondaryStub.inflate()).getItemDecorationCount() == 0) {
        ((RecyclerView) next.secondaryStub.inflate()).addItemDecoration(this.itemDecoration);
      }
      ((RecyclerView) previous.secondaryStub.inflate())
          .removeItemDecoration(this.itemDecoration);
      ((RecyclerView) previous.secondaryStub.inflate())
          .setAdapter(null);
    }
    // Carries the old view's visibility over; for example, VISIBLE (0) runs the full show path
    // again.
    applyVisibility(this, previous.getVisibility());
  }

  public static void scheduleReload(final LiveQuickCommentController controller) {
    // Example: with isLive true and delaySeconds 5, this cancels any pending fetch and posts a
    // ScheduledRefresh 5000 ms later; the 1000L keeps the multiplication in long.
    if ((controller.isLive || controller.showStub) && controller.delaySeconds > 0) {
      QuickCommentFetcher blueServiceFetcher =
          (QuickCommentFetcher) InjectorLookup.get(0, 24808, controller.injector);
      if (blueServiceFetcher.task != null) {
        blueServiceFetcher.task.cancel(true);
      }
      blueServiceFetcher.task = null;
      ((Handler) InjectorLookup.get(2, 33956, controller.injector))
          .postDelayed(new ScheduledRefresh(controller), controller.delaySeconds
              * 1000L);
    }
  }

  public static void refresh(final LiveQuickCommentController controller) {
    if (controller.hasView()) {
      // b combines the view's quick-comment support with a feature check; when b differs from
      // lastLoggedState, the view is hidden.
      final boolean b = controller.supportsQuickComment
          && ((GatekeeperStore) InjectorLookup.get(4, 41425,
              controller.injector)).isEnabled(286659002243632L);
      // Any of these hides the view: not visible, idle, dismissed by the close button without
      // wasDismissed, or the support check disagreeing with lastLoggedState.
      if (!controller.isVisible || controller.isIdle ||
          (controller.userDismissed && !controller.wasDismissed) ||
              b != controller.lastLoggedState) {
        applyVisibility(controller, 8);
      }
      else {
        final QuickCommentFetcher blueServiceFetcher =
            (QuickCommentFetcher) InjectorLookup.get(0, 24808, controller.injector);
        // With no task pending, this starts a fetch and returns without showing; with a task
        // present, it shows the view only if the adapter already has items.
        if (blueServiceFetcher.task == null) {
          blueServiceFetcher.fetch(controller.storyId, controller);
          return;
        }
        if (controller.adapter.getCount() > 0) {
          // 0 is View.VISIBLE.
          applyVisibility(controller, 0);
        }
      }
    }
  }

  /** Forgets the video's feedback and hides the quick comments until the next bind. */
  public final void reset() {
    this.feedback = null;
    this.isVisible = false;
    this.lastLoggedState = false;
  }
}
