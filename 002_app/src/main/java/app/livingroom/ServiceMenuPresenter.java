package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

/**
 * Loads the service menu and shows it in a list. items stays Absent until a load succeeds; a
 * load whose answer has no services section leaves it Absent but still counts as loaded. Each
 * refresh redraws the list from getItems.
 */
public final class ServiceMenuPresenter implements Refreshable {
  public final GraphServiceClient graphService;
  public final BackgroundTaskManager taskManager;
  public final RecyclerView.Adapter adapter;
  public boolean loaded;
  public Optional items = Optional.absent();

  public ServiceMenuPresenter(InjectorLike injector, RecyclerView.Adapter adapter) {
    this.graphService = (GraphServiceClient) ServiceLocator.getService(0, 27315, injector);
    this.taskManager = (BackgroundTaskManager) ServiceLocator.getService(0, 41280, injector);
    this.adapter = adapter;
  }

  /** The services of a menu answer, read along the same path as the services menu screen. */
  private static Optional servicesOf(Object obj) {
    GraphQLResult result = (GraphQLResult) obj;
    GSTModelShape1S0000000 model = result == null ? null : (GSTModelShape1S0000000) result.value;
    GSTModelShape1S0000000 section = model == null ? null : (GSTModelShape1S0000000) model.getModelField(
        -332767512, GSTModelShape1S0000000.class, -1245380062);
    GSTModelShape1S0000000 list = section == null ? null : (GSTModelShape1S0000000) section.getModelField(
        -1442296241, GSTModelShape1S0000000.class, 1832317204);
    return list == null ? Optional.absent() : Optional.of(ImmutableList.copyOf(list.getListField(295)));
  }

  public final void load() {
    ListenableFuture future = Futures.transform(
        (ListenableFuture) new ServiceMenuFetchCallable(this).call(),
        ServiceMenuPresenter::servicesOf,
        MoreExecutors.directExecutor());
    this.taskManager.submit("fetch_service_menu_items", future, new ServiceMenuUpdateCallback(this));
  }

  @Override
  public final List getItems() {
    return this.items.isPresent() ? (List) this.items.get() : ImmutableList.of();
  }

  @Override
  public final void refresh() {
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }
}
