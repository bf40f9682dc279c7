/*
 * Handles a tap on an objective section. It logs an analytics event when the model's objective is
 * GET_BOOKING, then checks the call to action: an UNSETTLED account status sends the tap to the
 * section's error handler. Otherwise it asks the section for a click listener and does nothing if
 * there is none. Boosted job posts whose call-to-action flag is false and that do not auto-renew
 * get a two-paragraph policy dialog, and every other tap goes to that listener.
 */
package app.livingroom;

import android.text.Spanned;
import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAdAccountStatus;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphservice.tree.TreeJNI;

public final class AdPolicyClickListener implements View.OnClickListener {
    public final ObjectiveComponent mSection;

    public AdPolicyClickListener(ObjectiveComponent objectiveComponent) {
        mSection = objectiveComponent;
    }

    @Override
    public final void onClick(View view) {
        GSTModel callToAction = BoostModelUtil.getCallToAction(mSection.model);
        // Logging does not depend on the branch below, so a GET_BOOKING tap is logged even when it
        // then ends in the error handler or the dialog.
        if (mSection.model != null && mSection.model.objective ==
                GraphQLBoostedComponentObjective.GET_BOOKING) {
            BoostAnalyticsHolder analyticsHolder = mSection.analytics;
            String jobType = mSection.model.pendingPhone;
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.getService(0, 16544, analyticsHolder.injector);
            AnalyticsLogger.logEvent(analyticsLogger, "services_get_booking_objective_created", jobType);
        }
        // The enum read falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so a missing or unknown
        // status never matches UNSETTLED and the tap takes the else branch.
        if (callToAction != null && (GraphQLAdAccountStatus) ((GraphQLModel) callToAction).getEnum(869262916,
                GraphQLAdAccountStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) ==
                GraphQLAdAccountStatus.UNSETTLED) {
            BoostErrorHandler errorHandler = mSection.errorHandler;
            Context context = view.getContext();
            BoostedComponentStateHolder stateHolder = mSection.stateHolder;
            AdInterfacesBoostedComponentDataModel model = mSection.model;
            errorHandler.handleUnsettledAccount(context, stateHolder, model, callToAction);
        } else {
            View.OnClickListener clickListener = mSection.getClickListener();
            // With no listener from the section the tap ends here, with no dialog and no
            // forwarding.
            if (clickListener != null) {
                Resources resources;
                ObjectiveComponent objectiveComponent = mSection;
                // Starts false, so any post type other than a boosted job post skips the dialog.
                boolean showPolicy = false;

                // Job posts without the flag need the policy dialog first, unless auto-renewing
                if (BoostModelUtil.getPostType(objectiveComponent.model) != null &&
                        BoostModelUtil.getPostType(objectiveComponent.model)
                                .equals("BOOSTED_JOB_POST") && BoostModelUtil.getCallToAction(objectiveComponent.model) != null
                        && !((TreeJNI) BoostModelUtil.getCallToAction(objectiveComponent.model))
                        .getBooleanValue(-539875257)) {
                    // Auto-renewing job posts skip the dialog: autoRenew true gives showPolicy
                    // false, and the tap goes straight to the listener.
                    boolean autoRenew = objectiveComponent.model.autoRenew;
                    showPolicy = !autoRenew;
                }

                if (showPolicy) {
                    objectiveComponent = mSection;
                    resources = objectiveComponent.contextView.getResources();
                    TextView textView = new TextView(objectiveComponent.contextView.getContext());
                    SpannableBuilder policySpan = new SpannableBuilder(resources);
                    // Each paragraph is resolved from its own text provider with no format
                    // arguments, then its link placeholder token is swapped for a clickable span
                    // built from the same string and color resources.
                    policySpan.append(TextResolver.resolve(new ResourceTextProviderE(resources), new String[0]));
                    String resourceString = resources.getString(2131821109);
                    BoostAnalyticsHolder analyticsHolder = objectiveComponent.analytics;
                    int tempColor = resources.getColor(2131100076);
                    Context contextView = objectiveComponent.contextView.getContext();
                    policySpan.replaceWithSpan("[[facebook_advertising_policies_link]]", resourceString,
                            new PolicyLinkSpan(analyticsHolder,
                                    "https://m.facebook.com/policies/ads/prohibited_content/discriminatory_practices",
                                    contextView, tempColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Three line breaks separate the paragraphs, and the second goes through the
                    // same placeholder replacement with a newly built span.
                    policySpan.append("\n\n\n");
                    policySpan.append(TextResolver.resolve(new ResourceTextProviderF(resources), new String[0]));
                    resourceString = resources.getString(2131821109);
                    analyticsHolder = objectiveComponent.analytics;
                    tempColor = resources.getColor(2131100076);
                    contextView = objectiveComponent.contextView.getContext();
                    policySpan.replaceWithSpan("[[facebook_advertising_policies_link]]", resourceString,
                            new PolicyLinkSpan(analyticsHolder,
                                    "https://m.facebook.com/policies/ads/prohibited_content/discriminatory_practices",
                                    contextView, tempColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    textView.setText(policySpan.build());
                    // TextView.setPadding takes raw pixels, so this spacing does not scale with
                    // screen density.
                    textView.setPadding(30, 10, 30, 10);
                    // Without LinkMovementMethod the spans in the TextView would be drawn but
                    // would not react to taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder3(objectiveComponent.contextView.getContext());
                    dialogBuilder.setTitle(2131820866);
                    dialogBuilder.setView(textView);
                    dialogBuilder.setPositiveButton(2131821208, new DismissDialogListener2());
                    dialogBuilder.setNegativeButton(2131820863, new ConfirmDialogClickListener(objectiveComponent));
                    // A cancelable dialog can be closed with the back key, and then neither button
                    // listener runs and the tap is not forwarded.
                    dialogBuilder.setCancelable(true);
                    dialogBuilder.create().show();
                } else {
                    // Only taps that need no dialog reach the listener here, with the original
                    // view.
                    clickListener.onClick(view);
                }
            }
        }
    }
}
