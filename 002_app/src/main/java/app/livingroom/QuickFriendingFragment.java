/*
 * Adds multi-select to the friends list: a tap on a row toggles that row's id in selectedIds, and
 * hasPendingChanges tracks whether any id is picked. Next opens a confirm dialog whose OK button
 * is handled by NuxQuickFriendingDialogListener. submit sends one CONFIRM mutation per picked id
 * and finishes the activity either at once or after the last answer arrives. Suggestions are
 * fetched from the network when the view is built and appended to the list, or a load error is
 * shown.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The new-account flow's last step: people the viewer may know, tapped to pick the ones to send
 * friend requests to. Next asks to go on; the requests for the picked people are then sent and the
 * flow ends.
 */
public final class QuickFriendingFragment extends FriendsListFragment {
    /**
     * Holds the picked rows' ids in tap order. A LinkedHashSet ignores duplicates.
     */
    public final Set<Long> selectedIds = new LinkedHashSet<>();
    public boolean hasPendingChanges;
    private RequestExecutor requestExecutor;

    /** Sends a friend request to each person picked; unless waiting for the answers, the step ends now. */
    public static void submit(final QuickFriendingFragment fragment, final boolean waitForResults) {
        // This one-element array lets the callbacks count down. It starts at the number picked:
        // with 3 picks it starts at 3, and the step ends on the third answer.
        final int[] outstanding = {fragment.selectedIds.size()};
        FriendshipMutator mutator = FriendshipMutator.getInstance(fragment.injectorContext);
        for (long userId : fragment.selectedIds) {
            mutator.mutate(userId, ConfirmationAction.CONFIRM, new FriendshipMutationCallback() {
                @Override
                public void onMutationResult(boolean succeeded, Throwable error, int errorCode) {
                    // Every answer counts, success or failure, so a failed request still lets the
                    // step end.
                    if (--outstanding[0] == 0 && waitForResults) {
                        finish(fragment);
                    }
                }

                @Override
                public void onSuccess() {
                }
            });
        }
        // The selection is cleared once the requests are issued, so a later submit starts from an
        // empty selection.
        fragment.selectedIds.clear();
        fragment.hasPendingChanges = false;
        // With nothing picked, outstanding is 0 and no callback will ever arrive, so the step has
        // to end here even when waiting for results.
        if (!waitForResults || outstanding[0] == 0) {
            finish(fragment);
        }
    }

    /** Quick friending is the flow's last step, so ending it ends the flow's activity. */
    public static void finish(QuickFriendingFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // The activity is null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The executor is built here, before onCreateView uses it to fetch suggestions.
        requestExecutor = new RequestExecutor(injectorContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        listView.setChoiceMode(android.widget.AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // remove returns false when the id was not picked, so a single tap toggles the row.
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            hasPendingChanges = !selectedIds.isEmpty();
        });
        Button next = new Button(inflater.getContext());
        next.setText(R.string.quick_friending_next);
        // The dialog asks to send requests when someone is picked, and only to continue when no
        // one is.
        next.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setMessage(hasPendingChanges ? R.string.quick_friending_send_requests : R.string.quick_friending_continue)
                .setPositiveButton(android.R.string.ok, new NuxQuickFriendingDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        layout.addView(next);
        // Asks for 30 suggestions from the network only, skipping the cache.
        requestExecutor.fetch(SuggestionsFragment.SUGGESTIONS_QUERY, 30, FetchSource.NEW_ACCOUNT, CachePolicy4.NETWORK_ONLY,
                getResources().getDimensionPixelSize(2132082756), null, new ResultCallback6() {
                    @Override
                    public void onResult(Object rows) {
                        // Each batch of rows is appended to the list.
                        appendItems((ImmutableList) rows);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        showLoadError();
                    }
                });
        return layout;
    }
}
