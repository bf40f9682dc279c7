package app.livingroom;

import android.text.TextUtils;

import com.facebook.payments.confirmation.ConfirmationMessageParams;
import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.PostPurchaseAction;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.google.common.collect.ImmutableList;

/**
 * Turns a confirmation screen's view params into its rows: label rows for the heading and the
 * messages, a button row for each post-purchase action.
 */
public final class ConfirmationItemBuilder {
    public ConfirmationItemBuilder(InjectorLike injectorLike) {
    }

    /**
     * The heading is the main message's title; nothing is added without one.
     */
    public static void addHeader(ImmutableList.Builder builder, ConfirmationViewParams viewParams) {
        ConfirmationMessageParams messageParams = viewParams.messageParams;
        if (messageParams != null && !TextUtils.isEmpty(messageParams.title)) {
            builder.add(new PaymentsLabelModel(messageParams.title));
        }
    }

    public final void addMessage(ImmutableList.Builder builder, ConfirmationMessageParams messageParams) {
        if (!TextUtils.isEmpty(messageParams.message)) {
            builder.add(new PaymentsLabelModel(messageParams.message));
        }
    }

    public final void addPostPurchaseAction(ImmutableList.Builder builder, PostPurchaseAction action) {
        builder.add(new PostPurchaseData(action));
    }

    /**
     * Adds a button for each post-purchase action, in order; entries of other kinds get no row.
     */
    public final void addActions(ImmutableList.Builder builder, ImmutableList actions, SimpleConfirmationData simpleConfirmationData) {
        for (Object action : actions) {
            if (action instanceof PostPurchaseAction) {
                addPostPurchaseAction(builder, (PostPurchaseAction) action);
            }
        }
    }
}
