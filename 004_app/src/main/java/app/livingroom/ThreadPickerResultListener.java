/*
 * Handles the groups fetch started by show. It filters the result into items and passes at most
 * the first four to refreshRows as the MediaItemType.ONE source. It re-renders only when no search
 * query is active.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

public final class ThreadPickerResultListener implements ResultCallback6 {
    public final ThreadPickerController controller;

    public ThreadPickerResultListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object graphQLResult) {
        GraphQLResult result = (GraphQLResult) graphQLResult;
        if (result != null) {
            ImmutableList<PollOption3> pollOptions = ((ThreadPickerResultFilter) ServiceLocator.get(0, 10245, this.controller.injectorHolder)).filter(result, true);
            // Results with fewer than two options are ignored. Five options are cut to the first
            // four, while two to four pass whole.
            if (pollOptions != null && pollOptions.size() > 1) {
                ImmutableList<PollOption3> groupOptions = pollOptions;
                if (pollOptions.size() > 3) {
                    groupOptions = pollOptions.subList(0, 4);
                }
                ThreadPickerController.refreshRows(this.controller, groupOptions, MediaItemType.ONE);
                if (StringUtil.isNullOrEmpty(this.controller.query)) {
                    // visible becomes false only when threads, groups and recents all have rows.
                    // While a query is present, nothing is re-rendered here.
                    if (ListUtils.isNotEmpty(this.controller.threadRows) && ListUtils.isNotEmpty(this.controller.groupRows) && ListUtils.isNotEmpty(this.controller.recentRows)) {
                        this.controller.visible = false;
                    }
                    ThreadPickerController.updateComponent(this.controller);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
