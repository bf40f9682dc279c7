/*
 * Lists a profile's reviews. A22 resolves the profile id, name and page name and builds the
 * adapter, presenter and helpers from the ServiceLocator. onCreateView inflates the state view and
 * list, and onViewCreated hands the ids, adapter and this fragment to the presenter and starts
 * loading. A16 tears down the subscriptions onViewCreated created, and onActivityResult forwards a
 * published review through the result dispatcher. onViewCreated reads fields that A22 and
 * onCreateView assign, so both need to have run first.
 */
package com.facebook.reviews.ui;

import app.livingroom.StringTable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.livingroom.AnalyticsEvent2;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.BaseFragment;
import app.livingroom.ComposerEventLogger;
import app.livingroom.EventSubscriptions;
import app.livingroom.ListViewWithHeader;
import app.livingroom.LoadingIndicatorView;
import app.livingroom.Provider;
import app.livingroom.ReviewsAdapter;
import app.livingroom.ReviewsPresenter;
import app.livingroom.Refreshable3;
import app.livingroom.PageReviewPublishCallback;
import app.livingroom.ResultDispatcher;
import app.livingroom.ReviewsRetryListener;
import app.livingroom.ServiceLocator;
import app.livingroom.State;
import app.livingroom.StateView;
import app.livingroom.TitleBarController;
import app.livingroom.UserIdProviderFactory;
import app.livingroom.ViewFinder2;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.protocol.PostReviewParams;
import com.google.common.base.Optional;

public final class UserReviewsFragment extends BaseFragment implements Refreshable3 {
    public ReviewsAdapter adapter;
    public ComposerEventLogger analyticsLogger;
    public LoadingIndicatorView footerView;
    public ListViewWithHeader listView;
    public ReviewsPresenter presenter;
    public Provider profileIdSupplier;
    public String profileName;
    public ResultDispatcher resultDispatcher;
    public StateView stateView;
    private String pageName;
    private String profileId;

    @Override
    public final String getAnalyticsName() {
        return "user_reviews_list";
    }

    @Override
    public final void onResume() {
        super.onResume();
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            // Without a profile name the plain title is used and the method returns early;
            // otherwise the name is inserted into a format string with formatStrLocaleSafe.
            if (this.profileName == null) {
                titleBarController.setTitle(this.getString(2131830374));
                return;
            }
            titleBarController.setTitle(StringFormatUtil.formatStrLocaleSafe(this.getString(2131832422), this.profileName));
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(2132216124, viewGroup, false);
        this.stateView = (StateView) ViewFinder2.findView(inflate, 2131304880);
        this.listView = (ListViewWithHeader) ViewFinder2.findView(this.stateView, 2131304881);
        // The footer is inflated against listView for layout params but not attached, then added
        // as a non-selectable footer with no data object.
        this.footerView = (LoadingIndicatorView) LayoutInflater.from(this.getContext()).inflate(2132215763, (ViewGroup) this.listView, false);
        this.listView.addFooterView((View) this.footerView, (Object) null, false);
        this.listView.setAdapter(this.adapter);
        this.listView.setStickyHeaderEnabled(true);
        return inflate;
    }

    @Override
    public final void A16() {
        final ReviewsPresenter presenter = this.presenter;
        // Clears the loader cache and unsubscribes both listeners before super.A16. The null
        // checks let this run even if onViewCreated never filled the subscription slots. Nulling
        // them afterwards makes a second call skip the unsubscribes.
        presenter.loader.cache.clear();
        if (presenter.subscriptions != null) {
            presenter.subscriptions.unsubscribe(presenter.listener);
        }
        if (presenter.secondarySubscriptions != null) {
            presenter.secondarySubscriptions.unsubscribe(presenter.secondaryListener);
        }
        presenter.secondarySubscriptions = null;
        presenter.subscriptions = null;
        super.A16();
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // a cancelled composer may return no data
        if (n == 1759 && intent != null) {
            // Only request code 1759 with a non-null intent is handled; other codes are ignored,
            // and a missing publishReviewParams extra also ends processing.
            final PostReviewParams postReviewParams = (PostReviewParams) intent.getParcelableExtra("publishReviewParams");
            if (postReviewParams != null) {
                final ResultDispatcher resultDispatcher = this.resultDispatcher;
                final Context context = this.getContext();
                // The result code n2 and the intent are forwarded unchanged, and the callback
                // receives the page id as text via String.valueOf. Both the callback and the
                // context are wrapped with Optional.of, which rejects null.
                resultDispatcher.delegate.dispatch(n2, intent, "user_reviews_list", Optional.of((Object) new PageReviewPublishCallback(resultDispatcher, String.valueOf(postReviewParams.pageId))), Optional.of((Object) context));
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final ReviewsPresenter presenter = this.presenter;
        final ReviewsAdapter adapter = this.adapter;
        final String profileId = this.profileId;
        final String pageName = this.pageName;
        // Two get() calls fill the primary and secondary subscription slots that A16 later
        // unsubscribes and clears.
        presenter.subscriptions = (EventSubscriptions) presenter.subscriptionsProvider.get();
        presenter.secondarySubscriptions = (EventSubscriptions) presenter.subscriptionsProvider.get();
        presenter.profileId = profileId;
        // pageName is null when A0H lacks that key, so it is wrapped with fromNullable rather than
        // Optional.of.
        presenter.pageName = Optional.fromNullable((Object) pageName);
        presenter.adapter = adapter;
        presenter.fragment = this;
        // True only when the viewer id string equals profileId. For example, "42" and "42" give
        // true, while "42" and "7" give false.
        presenter.isOwnProfile = ((String) presenter.viewerIdProvider.get()).equals(presenter.profileId);
        presenter.fragment.stateView.retryListener = new ReviewsRetryListener(presenter);
        // load() is called only after every presenter field above has been assigned.
        presenter.load();
        final StateView stateView = this.stateView;
        // setState and stateView.load() run only on a change into LOADING, never when the view is
        // already in that state.
        if (stateView.state != State.LOADING) {
            StateView.setState(stateView, State.LOADING, false);
            stateView.load();
        }
    }

    @Override
    public final void A22(final Bundle bundle) {
        super.A22(bundle);
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.profileIdSupplier = UserIdProviderFactory.create(serviceLocator);
        this.analyticsLogger = ComposerEventLogger.getInstance(serviceLocator);
        this.adapter = new ReviewsAdapter(serviceLocator);
        this.resultDispatcher = ResultDispatcher.create(serviceLocator);
        this.presenter = new ReviewsPresenter(serviceLocator);
        String profileId;
        // When A0H has no profile id, profileIdSupplier provides it instead.
        if ((profileId = this.A0H.getString("com.facebook.katana.profile.id")) == null) {
            profileId = (String) this.profileIdSupplier.get();
        }
        this.profileId = profileId;
        this.profileName = this.A0H.getString("profile_name");
        this.pageName = this.A0H.getString(StringTable.get(126));
        // The impression event is logged only when bundle is null. It records the module name and
        // the resolved profileId as review_creator_id.
        if (bundle == null) {
            final ComposerEventLogger analyticsLogger = this.analyticsLogger;
            final String profileId2 = this.profileId;
            final AnalyticsLogger4 eventLogger = analyticsLogger.eventLogger;
            final AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2("user_reviews_list_impression");
            analyticsEvent.put("pigeon_reserved_keyword_module", "user_reviews_list");
            analyticsEvent.put("review_creator_id", profileId2);
            eventLogger.log(analyticsEvent);
        }
    }
}
