/*
 * Shows a titled nullstate component in a LithoView that is taken lazily from a view stub holder.
 * The title text is cached in nullstateData; when it is absent and a thread key is set,
 * showOrFetch issues a GraphQL query whose callback fills the cache and binds the component. hide
 * records a request that keeps the view gone across later binds and view switches until
 * releaseView clears it.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

/**
 * Controller for LivingRoom Nullstate view
 */
public final class LivingRoomNullstateController extends CtaViewControllerBase {
  public LithoView lithoView;

  private ViewStubHolder componentProvider;

  public String contextId;
  /**
   * Either flag makes bindComponent set the view to GONE; only hiddenRequested is set by hide and
   * cleared by releaseView.
   */
  public boolean forceHidden;
  /**
   * Kept so releaseView and onViewSwitched can cancel it and the callback can skip binding after a
   * cancel.
   */
  public ListenableFuture pendingFetch;
  public boolean hiddenRequested;

  public String threadKey;
  public ScopeSnapshot injector;
  public Object nullstateData;

  public LivingRoomNullstateController(InjectorContext context, LivingRoomState state) {
    super(state);
    this.injector = new ScopeSnapshot(2, context);
  }

  /**
   * Binds the view bindable associated with this controller.
   */
  public static void bindComponent(LivingRoomNullstateController controller) {
    ViewStubHolder holder = (ViewStubHolder) ((LivingRoomController2) controller).view;
    // Without a bound view holder there is no context to build the component from.
    if (holder == null) {
      return;
    }

    ComponentBuilderCBuilderShape0_0S0300000 builder =
        TitleComponent.create(new AppComponentContext(holder.getView().getContext()));
    TitleComponent component = builder.A1d();
    // The fetched nullstate text is the title the component shows.
    component.title = controller.nullstateData instanceof CharSequence ? (CharSequence) controller.nullstateData : null;


    // Until showOrFetch has taken the LithoView, the bind is dropped and no visibility changes.
    if (controller.lithoView != null) {
      controller.lithoView.setComponent(component);
    } else {
      return;
    }

    if (controller.lithoView != null) {
      controller.lithoView.setVisibility(
          controller.forceHidden ? View.GONE : (controller.hiddenRequested ? View.GONE : View.VISIBLE));
    }
  }

  @Override
  public String getControllerName() {
    return "LivingRoomNullstateController";
  }

  @Override
  public void releaseView() {
    hiddenRequested = false;
    if (pendingFetch != null) {
      // cancel(false) does not interrupt a running request; it marks the future cancelled, which
      // the fetch callback checks.
      pendingFetch.cancel(false);
    }
  }

  @Override
  public void onViewSwitched(Object object, Object model, Object viewModel) {

    ViewStubHolder stubHolder = (ViewStubHolder) object;
    if (pendingFetch != null) {
      pendingFetch.cancel(false);
    }

    // The new holder is stored either way, so showOrFetch takes its view from it. Only a view that
    // was already taken is reset: it is hidden and released, and shown again from the new holder.
    componentProvider = stubHolder;
    if (lithoView != null) {
      lithoView.setVisibility(View.GONE);
      lithoView = null;
      if (!hiddenRequested) {
        showOrFetch();
      }
    }
  }

  @Override
  public void onViewLoaded(Object object) {
    componentProvider = (ViewStubHolder) object;
  }

  /**
   * Hides nullstate
   */
  public void hide() {
    hiddenRequested = true;
    if (lithoView != null && lithoView.getVisibility() != View.GONE) {
      lithoView.setComponentTree(null);
      lithoView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the nullstate. Attempts to fetch data if any is required.
   */
  public void showOrFetch() {
    if (lithoView == null) {
      // The holder comes from onViewLoaded or onViewSwitched, so one of them must run before the
      // first showOrFetch.
      Assertions.checkNotNull(componentProvider);
      lithoView = (LithoView) componentProvider.getView();
    }
    // Cached text binds at once, so a view switch reshows it without another query.
    if (nullstateData != null) {
      bindComponent(this);
      return;
    }

    // With no thread key nothing is fetched and the view keeps what it already shows.
    if (threadKey != null) {
      GraphQLQueryString query = new GraphQLQueryString(316);

      query.putStringArgument(threadKey, 60);
      query.putStringArgument(contextId, 115);

      GraphQLRequest request = GraphQLRequest.of(query);

      pendingFetch = ((GraphServiceClient) ServiceLocator.get(0, 27315, injector)).execute(request);

      FutureCallbacks.addCallback(
          pendingFetch,
          new NullstateFetchCallback(this),
          (ExecutorService) ServiceLocator.get(1, 33958, injector)
      );
    }
  }
}
