/*
 * Drives drag and swipe on the service list. A swipe opens the delete dialog. Each drag step swaps
 * two services, logs a reorder event and sends the full new order as a mutation. Drag needs
 * canManage and no edit mode, while swipe needs edit mode, so the two gestures are never enabled
 * together. The fragment's services list and the adapter's items list are swapped separately and
 * must stay in the same order.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ServiceItemTouchCallback extends ItemTouchCallback {

  public final ServiceMenuFragment fragment;

  public ServiceItemTouchCallback(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  public final int getMovementFlags(RecyclerView recyclerView,
      BaseViewHolder baseViewHolder) {
    return makeMovementFlags(3, 4);
  }

  public final void onSwiped(BaseViewHolder baseViewHolder, int i) {
    int position = baseViewHolder.getPosition();
    // The id is looked up in the fragment's services list at the adapter position, so that list
    // must match the adapter order.
    String serviceId = GSTModelShape1S0000000.A3O((PrivacyOptionSource) fragment.services.get(position), 28);
    ServiceMenuFragment.showDeleteDialog(this.fragment, serviceId, position, true);
  }

  public final boolean isLongPressDragEnabled() {
    return this.fragment.canManage && !this.fragment.editing &&
        this.fragment.services != null && !this.fragment.services.isEmpty();
  }

  public final boolean isItemViewSwipeEnabled() {
    return this.fragment.editing;
  }

  public final boolean onMove(RecyclerView recyclerView, BaseViewHolder baseViewHolder,
      BaseViewHolder baseViewHolder2) {
    // The fragment's list is swapped first because the id list sent below is read from it.
    Collections.swap(this.fragment.services, baseViewHolder.getPosition(),
        baseViewHolder2.getPosition());
    AnalyticsEvent event = PageConfigStore.newEvent(this.fragment.pageConfigStore,
        "service_menu_reorder", this.fragment.pageId);
    if (event != null) {
      event.log();
    }

    // Every drag step sends the whole id list, so each request carries the complete order, not
    // just the moved pair.
    ArrayList arrayList = new ArrayList();
    Iterator it = this.fragment.services.iterator();

    while (it.hasNext()) {
      arrayList.add(GSTModelShape1S0000000.A3O((PrivacyOptionSource) it.next(), 28));
    }

    // Admin and non-admin requests differ in input type and in whether the viewer's user id is
    // included. Both use the same task name and ignore their results.
    if (this.fragment.isAdmin) {
      BackgroundTaskManager backgroundTaskManager = this.fragment.taskManager;
      ServiceMutationClient serviceMutationClient = this.fragment.mutations;
      String pageId = this.fragment.pageId;
      GQLCallInput input = new GQLCallInput(487);
      input.setStringField(pageId, 160);
      input.setListField(arrayList, 20);
      AdminReorderInput adminReorderInput = new AdminReorderInput();
      adminReorderInput.putArgument("input", input);
      GraphQLRequest2 query = GraphQLRequest.fromInput(adminReorderInput);
      backgroundTaskManager.submit("reorder_service_item_mutation",
          GraphServiceClient.unwrap(serviceMutationClient.graphClient.mutate(query)),
          new AdminReorderCallback());
    } else {
      BackgroundTaskManager backgroundTaskManager2 = this.fragment.taskManager;
      ServiceMutationClient mutations = this.fragment.mutations;
      String userId = this.fragment.viewer.mUserId;
      String key = this.fragment.pageId;
      GQLCallInput input2 = new GQLCallInput(406);
      input2.setStringField(userId, 3);
      input2.setStringField(key, 160);
      input2.setListField(arrayList, 20);
      ReorderInput reorderInput = new ReorderInput();
      reorderInput.putArgument("input", input2);
      GraphQLRequest2 query2 = GraphQLRequest.fromInput(reorderInput);
      backgroundTaskManager2.submit("reorder_service_item_mutation",
          GraphServiceClient.unwrap(mutations.graphClient.mutate(query2)), new ReorderCallback());
    }

    ServiceMenuAdapter adapter = this.fragment.adapter;
    int position = baseViewHolder.getPosition();
    int position2 = baseViewHolder2.getPosition();
    ((BaseRecyclerAdapter) adapter).notifyItemMoved(position, position2);
    // Keeps the adapter's own list in step with the fragment list swapped above.
    Collections.swap(adapter.items, position, position2);
    return false;
  }
}
