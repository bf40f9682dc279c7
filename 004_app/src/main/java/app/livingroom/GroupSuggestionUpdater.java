/*
 * Future callback that refreshes a SharesheetGroupStore's groups from a fetched tree. On success
 * it gathers groups from a nested path and from a direct child, converts them through
 * SharesheetGroupStore.convertGroups, and merges them ahead of the stored groups, dropping repeats
 * by id. Every exit, whether success, early return or failure, sets store.pendingFetch to null.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.audience.model.SharesheetGroupData;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;

public final class GroupSuggestionUpdater implements FutureCallback {
  public final SharesheetGroupStore store;

  public GroupSuggestionUpdater(final SharesheetGroupStore store) {
    this.store = store;
  }

  /**
   * Keeps all left items, then adds each right item whose id is absent from the left, while
   * repeats within one side stay. Left [A,B] with right [B,C] gives [A,B,C]. When either side is
   * null or empty, the other is returned unchanged, except that an empty or null left with a null
   * right gives EmptyLists.EMPTY.
   */
  private static ImmutableList mergeGroups(
      final ImmutableList leftGroups, final ImmutableList rightGroups) {
    if (leftGroups == null || leftGroups.isEmpty()) {
      if (rightGroups == null) {
        return EmptyLists.EMPTY;
      }
      return rightGroups;
    }
    if (rightGroups == null || rightGroups.isEmpty()) {
      return leftGroups;
    }
    final ImmutableList.Builder<SharesheetGroupData> builder = new ImmutableList.Builder();
    final HashSet<Object> threadKeys = new HashSet<>();

    builder.addAll(leftGroups);
    for (final Object item : leftGroups) {
      threadKeys.add(((SharesheetGroupData) item).id);
    }
    for (final Object item : rightGroups) {
      final SharesheetGroupData groupData = (SharesheetGroupData) item;
      // If we're already present in the left collection
      // do not re-add
      if (!threadKeys.contains(groupData.id)) {
        builder.add(groupData);
      }
    }

    return builder.build();
  }

  @Override
  public void onSuccess(final Object object) {
    final GraphServiceTreeModel result = (GraphServiceTreeModel) object;
    // Without tree 1693 and its child 1488 there is nothing to merge, so only the pending fetch is
    // cleared.
    if (result == null || result.getTreeAt(1693) == null || result.getTreeAt(1693).getTreeAt(1488) == null) {
      this.store.pendingFetch = null;
      return;
    }
    final GraphServiceTreeModel node = result.getTreeAt(1693);
    ImmutableList nestedGroups = null;
    final GraphQLModel outer = node.getTreeField(92645877, GraphServiceTreeModel.class, 485372126);
    if (outer != null) {
      final GraphServiceTreeModel inner = outer.getTreeField(-1237460524, GraphServiceTreeModel.class, -134050557);
      if (inner != null) {
        nestedGroups = SharesheetGroupStore.convertGroups(inner.getListAt(275));
      }
    }
    ImmutableList directGroups = null;
    final GraphServiceTreeModel direct = node.getTreeAt(1488);
    if (direct != null) {
      directGroups = SharesheetGroupStore.convertGroups(direct.getListAt(275));
    }
    // Fetched groups come first, nested before direct, so the fetched copy wins for a shared id.
    // For example, fetched [A2,C] and stored [A,B], where A2 has A's id, give [A2,C,B].
    this.store.groups = mergeGroups(mergeGroups(nestedGroups, directGroups), this.store.groups);
    this.store.pendingFetch = null;
  }

  @Override
  public void onFailure(final Throwable t) {
    this.store.pendingFetch = null;
  }
}
