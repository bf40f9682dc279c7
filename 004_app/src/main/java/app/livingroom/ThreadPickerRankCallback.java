package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

/** Puts the ranked recipients into the picker's recent list and shows them. */
public final class ThreadPickerRankCallback implements ResultCallback6 {
    public final ThreadPickerController controller;

    public ThreadPickerRankCallback(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object graphQLResult) {
        ImmutableList<PollOption3> items = ((ThreadPickerResultFilter) ServiceLocator.get(0, 10245, this.controller.injectorHolder)).filter((GraphQLResult) graphQLResult, false);
        ThreadPickerController.refreshRows(this.controller, items, MediaItemType.TWO);
        if (StringUtil.isNullOrEmpty(this.controller.query)) {
            ThreadPickerController.updateComponent(this.controller);
        }
    }

    /** A failed ranking leaves the recent list as it was. */
    @Override
    public final void onFailure(Throwable error) {
        if (this.controller.errorListener != null) {
            this.controller.errorListener.onError(error);
        }
    }
}
