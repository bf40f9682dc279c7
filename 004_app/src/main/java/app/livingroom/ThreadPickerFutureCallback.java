package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/** Puts the fetched inbox threads into the picker's thread list and shows them. */
public final class ThreadPickerFutureCallback implements ResultCallback6 {
    public final ThreadPickerController controller;

    public ThreadPickerFutureCallback(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object graphQLResult) {
        ImmutableList<PollOption3> items = ((ThreadPickerResultFilter) ServiceLocator.get(0, 10245, this.controller.injectorHolder)).filter((GraphQLResult) graphQLResult, false);
        ThreadPickerController.refreshRows(this.controller, items, MediaItemType.ZERO);
        if (StringUtil.isNullOrEmpty(this.controller.query)) {
            ThreadPickerController.updateComponent(this.controller);
        }
    }

    /** A failed inbox fetch leaves the thread list as it was. */
    @Override
    public final void onFailure(Throwable error) {
        if (this.controller.errorListener != null) {
            this.controller.errorListener.onError(error);
        }
    }
}
