/*
 * Turns a fetched report prompt into the guided actions the dialog offers. On success it takes the
 * prompt model out of the result and stores it in the shared DialogStateData. It converts each
 * qualifying reaction into a GuidedActionItem and appends any extra reason strings. It then either
 * chains a FETCH_ADDITIONAL_DATA request or advances the dialog directly. A null result, null data
 * or a missing prompt all fall through to an EMPTY_CODE error, and a failed call reports
 * FAILURE_CODE.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.rapidreporting.model.DialogStateData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ReportActionsFetchCallback implements ResultCallback6 {

    public final ChevronTagsLogger graphController;
    public final DialogStateData dialogState;
    public final RapidReportingDialogController callback;

    public ReportActionsFetchCallback(ChevronTagsLogger controller, DialogStateData stateData, RapidReportingDialogController callback) {
        this.graphController = controller;
        this.dialogState = stateData;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        // Each nesting level guards one possible null. Any miss falls through to the
        // empty-response handling after the if blocks instead of returning early.
        GraphQLResult graphResult = (GraphQLResult) maybeResult;
        if (graphResult != null) {
            Object resultData = ((ResultBase) (Object) graphResult).data;
            if (resultData != null) {
                GSTModelShape1S0000000 reactionsFragment = (GSTModelShape1S0000000) resultData;
                GSTModelShape1S0000000 prompt = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reactionsFragment)
                        .getModel(844338350, GSTModelShape1S0000000.class, 1497144838);
                if (prompt != null) {
                    // The prompt is stored before the actions are built, so stateData.mPromptModel
                    // is already set when the additional-data check further down reads it.
                    this.dialogState.mPromptModel = prompt;

                    List reactions = ((TreeModel) (Object) prompt).getModelList(373310922, GSTModelShape1S0000000.class, 1023727684);
                    // Items are collected into a fresh list and assigned only after the loop, so
                    // dialogState.actions replaces any earlier list rather than growing it.
                    ArrayList<GuidedActionItem> actionItems = new ArrayList<>();

                    for (GSTModelShape1S0000000 reaction : (List<GSTModelShape1S0000000>) reactions) {
                        // Flagged reactions skip the type filter below and are always kept. The
                        // flag is also passed into the item.
                        boolean flagged = ((TreeJNI) (Object) reaction).getBooleanValue(100490491);
                        // Unflagged actions are kept only for supported types or redirect actions
                        if (!flagged) {
                            GraphQLNegativeFeedbackActionType actionType = reaction.A5V();
                            String typeName = ((TreeJNI) (Object) reaction).getTypeName();
                            // Either condition alone is enough to keep a reaction. For example, an
                            // unflagged redirect action whose type is not in SUPPORTED_TYPES still
                            // passes.
                            if (!GuidedActionTypes.SUPPORTED_TYPES.contains(actionType)
                                    && !"NegativeFeedbackRedirectAction".equals(typeName)) {
                                continue;
                            }
                        }
                        GSTModelShape1S0000000 firstModel = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reaction)
                                .getModel(110371416, GSTModelShape1S0000000.class, 721759607);
                        // When their sub-model is absent, the first two texts become an empty
                        // string, but the third and fourth become null. In all four cases, the
                        // value A8i returns is passed on without a null check.
                        String firstText = firstModel != null ? firstModel.A8i(508) : "";
                        GSTModelShape1S0000000 secondModel = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reaction)
                                .getModel(-2060497896, GSTModelShape1S0000000.class, 789198930);
                        String secondText = secondModel != null ? secondModel.A8i(508) : "";
                        GSTModelShape1S0000000 thirdModel = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reaction)
                                .getModel(1232361316, GSTModelShape1S0000000.class, 144773136);
                        String thirdText = thirdModel != null ? thirdModel.A8i(508) : null;
                        GSTModelShape1S0000000 fourthModel = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reaction)
                                .getModel(-294884468, GSTModelShape1S0000000.class, 380624735);
                        String fourthText = fourthModel != null ? fourthModel.A8i(508) : null;
                        String stringValue = ((TreeModel) (Object) reaction).getString(-2041518573);
                        // Unlike the four texts, this string becomes empty whether its field is
                        // missing or holds null.
                        if (stringValue == null) {
                            stringValue = "";
                        }
                        GSTModelShape1S0000000 targetModel = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reaction)
                                .getModel(-880905839, GSTModelShape1S0000000.class, -1692123527);
                        // Both target values come from the same sub-model and are set to empty
                        // afterwards if null. This covers a missing sub-model as well as a present
                        // one with null fields.
                        String targetText = targetModel != null ? targetModel.A8i(310) : "";
                        String targetId = targetModel != null ? targetModel.A8i(231) : "";
                        if (targetText == null) {
                            targetText = "";
                        }
                        if (targetId == null) {
                            targetId = "";
                        }
                        // detailText gets the same null-to-empty treatment. The other values read
                        // straight into the constructor are passed as returned.
                        String detailText = reaction.A8i(380);
                        if (detailText == null) {
                            detailText = "";
                        }
                        // The arguments are positional, so their order must match
                        // GuidedActionItem's constructor. The last argument is always false here.
                        actionItems.add(new GuidedActionItem(
                                reaction.A8i(231),
                                firstText,
                                secondText,
                                thirdText,
                                fourthText,
                                reaction.A8i(539),
                                ((TreeJNI) (Object) reaction).getTypeName(),
                                reaction.A5V(),
                                reaction.A8j(7),
                                targetId,
                                targetText,
                                reaction.A8j(298),
                                ((TreeJNI) (Object) reaction).getBooleanValue(-1175081037),
                                detailText,
                                flagged,
                                stringValue,
                                false
                        ));
                    }

                    this.dialogState.actions = actionItems;
                    GSTModelShape1S0000000 invalidReasonsExtra = (GSTModelShape1S0000000) (Object) ((TreeModel) (Object) reactionsFragment)
                            .getModel(947624312, GSTModelShape1S0000000.class, -206491525);
                    if (invalidReasonsExtra != null) {
                        // A missing extra model or a null list leaves extraItems unchanged.
                        // Otherwise the strings are appended, so a repeated delivery of the result
                        // would add them again.
                        ImmutableList reasonStrings = invalidReasonsExtra.A8g(201);
                        if (reasonStrings != null) {
                            this.dialogState.extraItems.addAll(reasonStrings);
                        }
                    }

                    ChevronTagsLogger controller = this.graphController;
                    RapidReportingDialogController dialogController = this.callback;
                    DialogStateData stateData = this.dialogState;
                    AdditionalDataRequestProvider provider = stateData.mDialogConfig.provider;
                    // The additional-data request is chained only when the config has a provider
                    // and the stored prompt has a non-null string for that field. Otherwise the
                    // dialog advances at once.
                    if (provider != null) {
                        GSTModelShape1S0000000 currentPrompt = stateData.mPromptModel;
                        if ((currentPrompt == null ? null : ((TreeModel) (Object) currentPrompt).getString(840659559)) != null) {
                            // An AdditionalDataCallable is run over the provider and state.
                            // AdditionalDataReportCallback takes its result, reports it, and
                            // advances the dialog only after that report completes.
                            controller.fetchController.execute(
                                    ReportRequestType.FETCH_ADDITIONAL_DATA,
                                    new AdditionalDataCallable(provider, stateData),
                                    FailureHandler.of(new AdditionalDataReportCallback(controller, dialogController)));
                            // Returning here keeps advance() from running before the chained
                            // request has finished.
                            return;
                        }
                    }
                    dialogController.advance();
                    return;
                }
            }
        }
        // This point is reached when the result, its data or the prompt is null. The dialog state
        // has not been modified on this path.
        RapidReportingDialogController dialogController = this.callback;
        new EmptyResponseException("Server returned empty or invalid response");
        dialogController.handleError(MessageRequestServiceHandler.EMPTY_CODE);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Every failure maps to FAILURE_CODE, whatever the throwable's type.
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
