/*
 * Filters each search result against the controller's current query before building rows. Entries
 * are converted in list order. ThreadSummary and User items become PollOption3 rows, and items of
 * any other type are dropped. The rows go to setRows with state COMPLETED, and updateComponent
 * runs afterwards.
 */
package app.livingroom;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

// Turns the thread and user results for the current query into picker rows.
public final class ThreadSummaryResultHandler implements ThreadSearchResultListener {
  public final ThreadPickerController controller;

  public ThreadSummaryResultHandler(ThreadPickerController threadPickerController) {
    this.controller = threadPickerController;
  }

  @Override
  public final void onThreadsLoaded(
      FetchRequest queue, Object obj, ReshareShareList reshareShareList) {
    // Results are stale when the query has changed since the request. For example, if the
    // controller now holds "ab" and a result for "a" arrives, equals fails and nothing is updated.
    // An empty query also discards results.
    if (StringUtil.isNullOrEmpty(this.controller.query)
        || !this.controller.query.equals(obj)) {
      return;
    }
    Integer visibilityState2 = VisibilityState2.COMPLETED;
    // visible is cleared before the rows are set and the component is updated.
    this.controller.visible = false;
    ImmutableList.Builder builder = new ImmutableList.Builder();
    Iterator it = reshareShareList.list.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (next instanceof ThreadSummary) {
        builder.add(new PollOption3((ThreadSummary) next));
      } else if (next instanceof User) {
        builder.add(new PollOption3((User) next));
      }
    }
    ImmutableList build = builder.build();
    ThreadPickerController threadPickerController = this.controller;
    ThreadPickerController.setRows(threadPickerController, build, null, visibilityState2);
    ThreadPickerController.updateComponent(this.controller);
  }
}
