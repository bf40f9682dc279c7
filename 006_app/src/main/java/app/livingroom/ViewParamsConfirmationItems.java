/*
 * Builds confirmation rows from the confirmation view params alone: message, primary post-purchase
 * action and actions, each only when present, followed by a done row. With no view params the list
 * is empty, without even the done row.
 */
package app.livingroom;

import com.facebook.payments.confirmation.ConfirmationMessageParams;
import com.facebook.payments.confirmation.ConfirmationViewParams;
import com.facebook.payments.confirmation.PostPurchaseAction;
import com.facebook.payments.confirmation.SimpleConfirmationData;
import com.google.common.collect.ImmutableList;

public final class ViewParamsConfirmationItems implements ConfirmationItemsSource {
    private final ConfirmationItemBuilder confirmationItemBuilder;

    private ViewParamsConfirmationItems(InjectorLike injectorLike) {
        this.confirmationItemBuilder = new ConfirmationItemBuilder(injectorLike);
    }

    public static final ViewParamsConfirmationItems create(InjectorLike injectorLike) {
        return new ViewParamsConfirmationItems(injectorLike);
    }

    @Override
    public final ImmutableList getConfirmationItems(SimpleConfirmationData simpleConfirmationData) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // No cast to a specific params kind is made, so any confirmation params that supply common
        // core params work here.
        ConfirmationViewParams viewParams = simpleConfirmationData.confirmationParams.getConfirmationCommonParams().coreParams.confirmationViewParams;
        if (viewParams != null) {
            ConfirmationMessageParams messageParams = viewParams.messageParams;
            if (messageParams != null) {
                this.confirmationItemBuilder.addMessage(builder, messageParams);
            }
            PostPurchaseAction primaryAction = viewParams.primaryAction;
            if (primaryAction != null) {
                this.confirmationItemBuilder.addPostPurchaseAction(builder, primaryAction);
            }
            ImmutableList actions = viewParams.actions;
            if (actions != null) {
                this.confirmationItemBuilder.addActions(builder, actions, simpleConfirmationData);
            }
            // The done row is added whenever view params exist, even if all three parts above are
            // null, so non-null view params always yield at least one row.
            builder.add(new ConfirmationDoneAction());
        }
        return builder.build();
    }
}
