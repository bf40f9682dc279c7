/*
 * Success starts a refresh: StoryRefresher.refreshStory receives the stored owner, context and
 * story.A8i(30). Failure makes owner.owner show a toast asking to try again. The values passed to
 * onSuccess and onFailure are never inspected, so every outcome of one kind is handled alike.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryRefreshCallbackSecond implements ResultCallback6 {
    public final StoryRefresher owner;
    public final Context context;
    public final GSTModelShape1S0000000 story;

    public StoryRefreshCallbackSecond(StoryRefresher owner, Context context, GSTModelShape1S0000000 story) {
        this.owner = owner;
        this.context = context;
        this.story = story;
    }

    @Override
    public void onSuccess(Object obj) {
        StoryRefresher.refreshStory(owner, context, story.A8i(30));
    }

    @Override
    public void onFailure(Throwable th) {
        owner.owner.showToast(new ToastMessage(R.string.groups_error_try_again));
    }
}
