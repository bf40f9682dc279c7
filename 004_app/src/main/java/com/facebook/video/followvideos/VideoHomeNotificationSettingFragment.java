/*
 * Shows a two-choice dialog for a target's video notifications and turns the pick into a follow or
 * an unfollow. A00 packs the target id, current status and source surface into the fragment's
 * arguments, then shows the dialog. A1J reads those arguments back into fields. onCreateView
 * depends on A1J having run first, because it uses the status to decide which button starts
 * checked. onCheckedChanged sends the choice to the follow handler and closes the dialog.
 */
package com.facebook.video.followvideos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.livingroom.BaseDialogFragment;
import app.livingroom.ContextUtils;
import app.livingroom.FollowActionHandler;
import app.livingroom.Injector;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

/**
 * The notification setting of a Page's videos in Watch: all notifications, or off (which also
 * unfollows). The current setting is checked; picking one applies it and closes.
 */
public class VideoHomeNotificationSettingFragment extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Bundle keys used by A00 to write the arguments and by A1J to read them back, so both sides
     * must use the same key.
     */
    private static final String TARGET_ID = "target_id";
    private static final String SUBSCRIPTION_STATUS = "subscription_status";
    private static final String SOURCE_SURFACE = "source_surface";

    public String targetId;
    public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;
    public String sourceSurface;
    public RadioButton allButton;
    public RadioButton offButton;

    /** Opens the setting for the target over the activity the context belongs to. */
    public static void A00(Context context, String targetId, GraphQLVideoHomeNotificationSubscriptionStatus status, String sourceSurface) {
        FragmentActivity activity = ContextUtils.findContextOfType(context, FragmentActivity.class);
        // If no FragmentActivity can be found for the context, there is no fragment manager to
        // show on, so the method returns without showing anything.
        if (activity == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(TARGET_ID, targetId);
        // The status goes in as a Serializable, so A1J has to cast it back to the enum type.
        args.putSerializable(SUBSCRIPTION_STATUS, status);
        args.putString(SOURCE_SURFACE, sourceSurface);
        VideoHomeNotificationSettingFragment fragment = new VideoHomeNotificationSettingFragment();
        fragment.setArguments(args);
        // The tag is the class's simple name.
        fragment.show(activity.getSupportFragmentManager(), "VideoHomeNotificationSettingFragment");
    }

    @Override
    public void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        // Expects the arguments bundle that A00 sets; the status field may still be null if none
        // was passed.
        Bundle args = getArguments();
        this.targetId = args.getString(TARGET_ID);
        this.subscriptionStatus = (GraphQLVideoHomeNotificationSubscriptionStatus) args.getSerializable(SUBSCRIPTION_STATUS);
        this.sourceSurface = args.getString(SOURCE_SURFACE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Converts 16 dp to pixels and rounds. At density 2.0 this gives 32 px; at density 1.5 it
        // gives 24 px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        RadioGroup options = new RadioGroup(context);
        options.setPadding(padding, padding, padding, padding);
        this.allButton = new RadioButton(context);
        // Generated ids let check() and onCheckedChanged tell the two code-built buttons apart
        // without layout resources.
        this.allButton.setId(View.generateViewId());
        // Each button shows its label and its description as one text, split by a newline.
        this.allButton.setText(context.getString(R.string.button_text_notification_all) + "\n" + context.getString(R.string.button_text_notification_all_desc));
        options.addView(this.allButton);
        this.offButton = new RadioButton(context);
        this.offButton.setId(View.generateViewId());
        this.offButton.setText(context.getString(R.string.button_text_notification_off) + "\n" + context.getString(R.string.button_text_notification_off_desc));
        options.addView(this.offButton);
        // Any status other than null or the unrecognized value counts as subscribed. For example,
        // null selects Off, while any recognized status selects All.
        boolean subscribed = this.subscriptionStatus != null && this.subscriptionStatus != GraphQLVideoHomeNotificationSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        options.check(subscribed ? this.allButton.getId() : this.offButton.getId());
        // The listener is attached after the initial check. Otherwise preselecting a button would
        // already call follow or unfollow.
        options.setOnCheckedChangeListener(this);
        return options;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The follow handler is looked up from the service locator on every choice, using the
        // group's context.
        FollowActionHandler followHandler = (FollowActionHandler) ServiceLocator.getService(0, 49358, Injector.get(group.getContext()));
        // Any checked id other than the All button's, which here can only be the Off button's,
        // leads to unfollow.
        if (checkedId == this.allButton.getId()) {
            followHandler.follow(this.targetId, null, this.sourceSurface, null, this.sourceSurface);
        } else {
            followHandler.unfollow(this.targetId, null, this.sourceSurface, null, this.sourceSurface);
        }
        // The dialog closes after one change, so each time it is opened it applies at most one
        // follow or unfollow.
        dismiss();
    }
}
