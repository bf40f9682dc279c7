/*
 * Selection state lives in a ManagePostsController, normally the host activity's, so the fragment
 * itself keeps only views. Checkbox taps update that selection and the summary line. dismissSheet
 * reads the selection to build the action menu, and applyCurationWithPrivacy turns the same
 * selection into the mutation input. updateSummary and dismissSheet return early if the views are
 * not built yet.
 */
package app.livingroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;

/**
 * The manage-posts sheet of ManagePostsActivity: the viewer ticks posts of their timeline, the
 * title bar's next button swaps the sheet for the menu of actions that fit the selection, and a
 * confirmed action is sent as one batch curation mutation.
 */
public final class ManagePostsFragment extends BaseFragment {
    public ManagePostsLogger logger;
    public String storyId;
    /**
     * Taken from the host activity and sent with each mutation; it stays null when the host is not
     * a ManagePostsActivity.
     */
    public String sessionId;
    public ManagePostsController selection;
    /**
     * Set to true before the confirm dialog shows, so it is already up when the dialog's listeners
     * run.
     */
    public boolean confirmPending;
    public LinearLayout storySheet;
    public LinearLayout actionMenu;
    public TextView selectionSummary;
    private InjectorContext injector;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = Injector.get(getContext());
        this.logger = new ManagePostsLogger(this.injector);
        this.storyId = UserIdProvider.getUserId(this.injector);
        Activity activity = getActivity();
        if (activity instanceof ManagePostsActivity) {
            ManagePostsActivity host = (ManagePostsActivity) activity;
            this.sessionId = host.sessionId;
            // Shares the activity's controller, so the picks outlive this view and the activity
            // reads the same set.
            this.selection = host.postsController;
        }
        if (this.selection == null) {
            // Fallback when hosted elsewhere, so later code can read selection without a null
            // check.
            this.selection = new ManagePostsController(getContext(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.selectionSummary = new TextView(context);
        root.addView(this.selectionSummary);
        this.storySheet = new LinearLayout(context);
        this.storySheet.setOrientation(LinearLayout.VERTICAL);
        Bundle args = getArguments();
        // Without arguments or the id list, the sheet stays empty and the summary counts zero.
        ArrayList<String> storyIds = args != null ? args.getStringArrayList("arg_curation_story_ids") : null;
        if (storyIds != null) {
            for (final String id : storyIds) {
                CheckBox row = new CheckBox(context);
                row.setText(id);
                // The checked state is restored before the listener is attached, so restoring it
                // does not call setSelected.
                row.setChecked(this.selection.selectedStories.contains(id));
                row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        // setSelected notifies the toggle listener only when the set actually
                        // changes, so a repeated tick is harmless.
                        selection.setSelected(id, checked);
                        updateSummary(ManagePostsFragment.this);
                    }
                });
                this.storySheet.addView(row);
            }
        }
        root.addView(this.storySheet);
        this.actionMenu = new LinearLayout(context);
        this.actionMenu.setOrientation(LinearLayout.VERTICAL);
        this.actionMenu.setVisibility(View.GONE);
        root.addView(this.actionMenu);
        updateSummary(this);
        return root;
    }

    public static void updateSummary(ManagePostsFragment fragment) {
        // Null until onCreateView runs. The count comes from the shared selection: for example,
        // three ticked stories format the string with 3.
        if (fragment.selectionSummary != null) {
            fragment.selectionSummary.setText(fragment.getString(R.string.manage_posts_selected_count, fragment.selection.selectedStories.size()));
        }
    }

    /** Swaps the story sheet for the menu of the actions that fit the current selection. */
    public static void dismissSheet(ManagePostsFragment fragment) {
        if (fragment.actionMenu == null) {
            return;
        }
        fragment.storySheet.setVisibility(View.GONE);
        // Clears earlier items, so a second call rebuilds the menu instead of stacking duplicates.
        // With nothing selected, getAvailableActions is empty and the menu shows with no buttons.
        fragment.actionMenu.removeAllViews();
        for (String action : fragment.selection.getAvailableActions()) {
            Button item = new Button(fragment.getContext());
            item.setText(getActionLabel(action));
            item.setOnClickListener(new ActionMenuItemClickListener(fragment, action));
            fragment.actionMenu.addView(item);
        }
        fragment.actionMenu.setVisibility(View.VISIBLE);
    }

    private static int getActionLabel(String action) {
        // Any action other than DELETE, HIDE included, gets the hide label.
        return ManagePostsController.ACTION_DELETE.equals(action) ? R.string.manage_posts_action_delete : R.string.manage_posts_action_hide;
    }

    /** Asks to confirm the action on the selected posts; the dialog's listeners log and apply it. */
    public static void applyCurationAction(ManagePostsFragment fragment, String curationAction, String privacyAudience) {
        // The negative button has no listener, so a cancel reaches only the dismiss listener,
        // which also runs after OK.
        fragment.confirmPending = true;
        new AlertDialog.Builder(fragment.getContext())
                .setTitle(getActionLabel(curationAction))
                .setMessage(fragment.getString(R.string.manage_posts_confirm_message, fragment.selection.selectedStories.size()))
                .setPositiveButton(android.R.string.ok, new ConfirmDialogClickListener2(fragment, curationAction, privacyAudience))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new ConfirmDialogDismissListener(fragment, curationAction, privacyAudience))
                .show();
    }

    /**
     * Sends the batch curation of the selected posts. Success ends the screen with RESULT_OK and
     * the action; a failure keeps it open with an error toast.
     */
    public static void applyCurationWithPrivacy(final ManagePostsFragment fragment, final String curationAction, String privacyAudience) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(0);
        // Copies the set in tick order into an immutable list, so later ticks cannot change the
        // request already sent.
        input.putString("story_ids", ImmutableList.copyOf(fragment.selection.selectedStories));
        input.putString("curation_action", curationAction);
        // The field is left out rather than sent as null when no audience was chosen.
        if (privacyAudience != null) {
            input.putString("privacy_audience", privacyAudience);
        }
        input.putString("session_id", fragment.sessionId);
        BatchStoryCurationMutation mutation = new BatchStoryCurationMutation();
        mutation.setVariable("input", input);
        // Callbacks run through this main-thread handler, so finishing the activity and showing
        // the toast happen on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        FutureCallbacks.addCallback(GraphServiceClient.get(fragment.injector).mutate(GraphQLRequest.forMutation(mutation)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Activity activity = fragment.getActivity();
                // Null once the fragment is detached; the result is then dropped.
                if (activity != null) {
                    // The caller's onActivityResult receives the action under curation_action, for
                    // example DELETE.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("curation_action", curationAction));
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Context context = fragment.getContext();
                // Same detach guard. The screen and selection stay as they were, so the viewer can
                // retry.
                if (context != null) {
                    Toast.makeText(context, R.string.manage_posts_error, Toast.LENGTH_SHORT).show();
                }
            }
        }, mainHandler::post);
    }
}
