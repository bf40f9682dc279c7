/*
 * Completion handler for the viewer-review query started by ReviewActionItem. On a result it
 * dismisses the progress dialog and opens the composer: blank for a new review, or prefilled from
 * the existing review story. On failure it dismisses the dialog and shows an error toast.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReviewLoadCallback extends FailureHandler {
    /**
     * Shared state from the click: the item, its dialog and the composer intent factory.
     */
    public final ReviewLoadState holder;

    public ReviewLoadCallback(ReviewLoadState holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(Object result) {
        GraphQLResult queryResult = (GraphQLResult) result;
        // The review object is null when the result or its value is null; a non-null value must
        // carry the nested typed field, which is read without a null check.
        Object viewerReview = (queryResult == null || queryResult.value == null)
            ? null
            : ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) queryResult.value)
                .getTypedField(3433103, GSTModelShape1S0000000.class, 873942736))
                .getObjectField(211);
        ReviewLoadState state = this.holder;
        // The dialog is dismissed before a branch is chosen, so it closes whichever composer
        // opens.
        state.progressDialog.dismiss();
        ReviewActionItem owner = state.owner;
        // With no existing review, a new-review composer opens with request code 10107; an
        // existing one opens an edit composer prefilled with its story id, text and type, with
        // request code 10108.
        if (viewerReview == null) {
            ((ComposerLauncher) InjectorLookup.getInstance(2, 25975, owner.injector)).startComposerForResult(null,
                state.pageHelper.createBuilder(Long.parseLong(owner.page.getStringField(231)),
                    state.owner.page.getStringField(310), null,
                    "actionbar_button", 0).build(), 10107, (Activity) state.owner.context);
        } else {
            ((ComposerLauncher) InjectorLookup.getInstance(2, 25975, owner.injector)).startComposerForResult(null,
                state.pageHelper.createReviewBuilder(owner.page.getStringField(310),
                    ReviewExtractor.getStoryId(viewerReview),
                    ReviewExtractor.getStoryText(viewerReview),
                    Long.parseLong(state.owner.page.getStringField(231)),
                    ReviewExtractor.getStoryType(viewerReview),
                    "actionbar_button", null).build(),
                10108, (Activity) state.owner.context);
        }
    }

    @Override
    public void handleFailure(Throwable error) {
        ReviewLoadState state = this.holder;
        // Failure dismisses the dialog first too, so it closes before the error toast appears.
        state.progressDialog.dismiss();
        ((Toaster) InjectorLookup.getInstance(3, 17659,
            ((ComposerPageTargetProvider) InjectorLookup.getInstance(0, 16472, state.owner.injector)).injector))
            .showToast(new ToastMessage(2131827574));
    }
}
