package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.reviews.ui.UserReviewsFragment;
import com.google.common.base.Optional;

/**
 * Loads the reviews a profile wrote into the user reviews list. The reviews server is not here:
 * a load ends in the error state, from which the user may retry.
 */
public final class ReviewsPresenter {
    public final ResultCache loader = new ResultCache();
    public final Provider subscriptionsProvider = EventSubscriptions::new;
    public final Provider viewerIdProvider;
    public final Object listener = new Object();
    public final Object secondaryListener = new Object();
    public EventSubscriptions subscriptions;
    public EventSubscriptions secondarySubscriptions;
    public String profileId;
    public Optional pageName = Optional.absent();
    public ReviewsAdapter adapter;
    public UserReviewsFragment fragment;
    public boolean isOwnProfile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReviewsPresenter(ServiceLocator serviceLocator) {
        this.viewerIdProvider = UserIdProviderFactory.create(serviceLocator);
    }

    /** Asks for the reviews; the answer, here always the failure, comes back on the main thread. */
    public final void load() {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment == null || fragment.stateView == null) {
                    return;
                }
                StateView stateView = fragment.stateView;
                StateView.setState(stateView, State.ERROR, false);
                stateView.load();
            }
        });
    }
}
