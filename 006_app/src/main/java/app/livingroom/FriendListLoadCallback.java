/*
 * Handles each friend-list page or failure delivered by the task that fetchFriendList starts. The
 * first outcome of either kind sets dataLoaded and loadSucceeded and, while A1a() holds, may end
 * the perf marker. A successful page replaces pageInfoModel, merges the items that pass the
 * predicate into friendsById by key, and then either refilters for the active query or refreshes
 * the list. A failure shows an inline retry in the footer when rows already exist, or else a
 * full-screen retry view.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;


import com.facebook.graphql.modelutil.GraphQLTreeModel;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.util.Iterator;

public final class FriendListLoadCallback extends FailureHandler {
   public final FriendListFragment fragment;

   public FriendListLoadCallback(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public final void onResult(Object o) {
      FriendListResult result = (FriendListResult) o;
      Preconditions.checkNotNull(result);
      // Stored before any check; a null page info is replaced further down.
      this.fragment.pageInfoModel = result.pageInfo;
      if (!this.fragment.dataLoaded) {
         this.fragment.dataLoaded = true;
         this.fragment.loadSucceeded = true;
         this.fragment.markerTracker.result = result.metadata;
         boolean isEmpty = true;
         if (result.items != null) {
            isEmpty = result.items.isEmpty();
         }
         // An empty first page ends the marker as successful here. A non-empty first page leaves
         // ending it to FriendListBackHandler once the list draws.
         if (isEmpty) {
            if (this.fragment.A1a()) {
               this.fragment.perfLogger.markerEnd(this.fragment.getPerfMarkerId(), (short) 2);
               GraphQLResultTracker.notifyListener(this.fragment.markerTracker);
            }
            this.fragment.friendListView.headerAdapter.reset();
         }
      }

      // The empty view is attached only after a first result, so an empty list does not show it
      // while the first page loads.
      if (this.fragment.friendListView.getEmptyView() == null) {
         this.fragment.friendListView.setEmptyView(this.fragment.rootView.findViewById(android.R.id.empty));
      }

      if (this.fragment.statusView != null) {
         this.fragment.statusView.showLoadedState();
         this.fragment.canLoadMore = true;
      }

      // Without page info a fresh model is built and the returned items are not merged.
      if (this.fragment.pageInfoModel == null) {
         GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getInstance(), 13);
         builder.A0H(false, 9);
         builder.A0H(false, 8);
         this.fragment.pageInfoModel = builder.A08(20);
      } else {
         // The first page of a new server query clears the old rows; resetting the flag makes
         // later pages of the same query append.
         if (this.fragment.useServerSearch && this.fragment.searchInProgress) {
            this.fragment.friendAdapter.friendsById.clear();
            this.fragment.searchInProgress = false;
         }

         FriendSearchAdapter adapter = this.fragment.friendAdapter;
         boolean self = (this.fragment.viewerContext != null ? this.fragment.viewerContext.mUserId : this.fragment.currentUserId).equals(this.fragment.profileUserId);
         Predicate predicate = this.fragment.getFilterPredicate(self);
         Iterator iterator = result.items != null ? ((ImmutableList)result.items).iterator() : ImmutableList.of().iterator();

         while(iterator.hasNext()) {
            FriendItem friendItem = (FriendItem)iterator.next();
            // Keys already present keep their first item, so a repeated page adds no duplicates.
            if (predicate.apply(friendItem) && !adapter.friendsById.containsKey(friendItem.getKey())) {
               adapter.friendsById.put(friendItem.getKey(), friendItem);
            }
         }

         FriendSearchAdapter.rebuild(adapter);
         // With a query active, the filter reruns on the new rows and FilterCompleteListener
         // refreshes the list; otherwise the list is refreshed directly.
         if (!StringUtil.isNullOrEmpty(this.fragment.friendAdapter.query)) {
            this.fragment.friendAdapter.getFilter().filter(this.fragment.searchEditText.getText(), this.fragment.filterListener);
         } else {
            ((BaseAdapter2)this.fragment.listAdapter).notifyDataSetChanged();
         }

         if (this.fragment.contentType == VisibilityState2.VISIBLE && (!StringUtil.isNullOrEmpty(this.fragment.friendAdapter.query) || this.fragment.friendAdapter.getCount() > 0) && this.fragment.resultsHeader != null) {
            this.fragment.resultsHeader.setVisibility(View.VISIBLE);
         }
      }

   }

   public final void handleFailure(Throwable t) {
      if (!this.fragment.dataLoaded) {
         this.fragment.dataLoaded = true;
         this.fragment.loadSucceeded = false;
         if (this.fragment.A1a()) {
            this.fragment.perfLogger.markerEnd(this.fragment.getPerfMarkerId(), (short) 3);
            GraphQLResultTracker.notifyListener(this.fragment.markerTracker);
         }
         this.fragment.friendListView.headerAdapter.reset();
      }

      // With rows on screen the error goes into the footer status view with a retry action;
      // otherwise the full retry view is shown, unless the A06 check on pageInfoModel passes.
      if (this.fragment.statusView != null && this.fragment.friendAdapter.getCount() > 0) {
         this.fragment.statusView.showError(this.fragment.getResources().getString(2131822236), new FriendListRetryListener(this.fragment));
      } else if (!GraphQLPageInfo.A06((GraphQLTreeModel) this.fragment.pageInfoModel, -1121199273, 101)) {
         // The retry view is found or inflated from its stub only once, and its click listener is
         // set only then.
         if (this.fragment.retryView == null) {
            this.fragment.retryView = this.fragment.rootView.findViewById(2131299460);
            if (this.fragment.retryView == null) {
               this.fragment.retryView = ((ViewStub)this.fragment.rootView.findViewById(2131299461)).inflate();
            }

            this.fragment.retryView.setOnClickListener(new ErrorClickListener(this.fragment));
         }

         this.fragment.retryView.setVisibility(View.VISIBLE);
      }

   }
}
