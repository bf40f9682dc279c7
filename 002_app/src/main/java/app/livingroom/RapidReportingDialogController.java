/*
 * Drives a multi-step report dialog as a state machine over DialogState. The current state lives
 * in a DialogStateData that startDialog creates. Each transition goes through setupViewState: it
 * dismisses the shown dialog, stores the new state, cancels fetches still in flight and replays
 * funnel tags. It then logs the screen, renders a view through renderView and, for loading states,
 * starts a GraphQL request whose callback holds this controller. advance, goBack, retry and
 * handleError look up the next state in ReportStepTables and use DISMISSED when the current state
 * has no entry. startDialog has to run first, because it sets mContext and mDialogStateData, which
 * the other methods read.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;
import com.google.gson.GsonBuilder;

import android.content.Context;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.rapidreporting.model.DialogStateData;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class RapidReportingDialogController {
   /**
    * One handler instance lasts for the controller's lifetime. The listeners added on entering the
    * NT screen state can therefore be removed on teardown by passing the same object.
    */
   public final AnnounceActionListener mActionResponseHandler = new ReportActionListener(this);
   public Context mContext;
   public DialogStateData mDialogStateData;
   /**
    * Shows the view that renderView builds and holds the open dialog, which setupViewState
    * dismisses before each transition.
    */
   private final PromptDialogPresenter mDialogWrapper;
   /**
    * Scope passed to each ServiceLocator.get call below to obtain the loggers, the fetch manager
    * and the other services.
    */
   public ScopeSnapshot mInjectorThatCreated;
   /**
    * Supplies the context, callback, service flags and payload factory that renderView passes into
    * each screen view.
    */
   private final ReportDialogComponents mSateSpecificCompsFactory;
   
   public RapidReportingDialogController(InjectorContext injectorContext, APAProviderShape0S0000000 componentsProvider, APAProviderShape0S0000000 dialogProvider) {
      this.mInjectorThatCreated = new ScopeSnapshot(6, injectorContext);
      this.mSateSpecificCompsFactory = new ReportDialogComponents(componentsProvider, this);
      this.mDialogWrapper = new PromptDialogPresenter(dialogProvider, this);
   }
   
   /**
    * Builds the view for the current state, chosen by the state's ordinal, and hands it to the
    * presenter with the state data. Ordinals 0, 2, 4 and 6, and any other value, give a null view.
    * The caller has to store the new state first, as setupViewState does, because the switch reads
    * mCurrentDialogState.
    */
   private void renderView() {
      PromptDialogPresenter pDialog = this.mDialogWrapper;
      Context context = this.mContext;
      ReportDialogComponents definitsionMachine = this.mSateSpecificCompsFactory;
      DialogStateData data = mDialogStateData;
      ViewGroup viewGroup;
      switch (data.mCurrentDialogState.ordinal()) {
         case 1:
            // The fetch view starts its own request right after it is built. The boolean flag read
            // from the service is passed straight into it.
            ReportFetchView reportFetchView = new ReportFetchView(
                    definitsionMachine.context, data, definitsionMachine.callback, definitsionMachine.service.getBoolean(2306125222924846277L));
            viewGroup = reportFetchView;
            reportFetchView.startFetch();
            break;
         case 5:
            viewGroup =  new ReportPromptView(
                                        definitsionMachine.context, data.mConfirmationPrompt, definitsionMachine.callback, definitsionMachine.payloadFactory);
            break;
         case 7: {
            // The Litho component is built by hand. It copies the parent component's scope only
            // when the context has a parent. Its model is read from mFrxNtPromptModel, so that
            // field must be set before this state renders.
            ComponentContext c = new ComponentContext(definitsionMachine.context);
            ComponentWrapper componentBuilder = new ComponentWrapper(c.androidContext);
            Component parentComponent = c.parentComponent;
            if (parentComponent != null)
               ((Component) componentBuilder).parentScope = parentComponent.scope;
            componentBuilder.model = (GSTModelShape1S0000000) ((GraphQLModel) data.mFrxNtPromptModel).getModel(-338181376, GSTModelShape1S0000000.class, 369377121);
            viewGroup = LithoView.A04(c, componentBuilder);
            break;
         }
         case 3:
            // Besides the shared callback and payload factory, the tag selection view gets a close
            // listener built over the same state data.
            viewGroup = new ReportTagSelectionView(
                        definitsionMachine.context, 
                        definitsionMachine.service.getBoolean(282175056381016L), data, definitsionMachine.callback,
                        new DialogCloseClickListener(definitsionMachine, data),
                        definitsionMachine.payloadFactory);
            break;
         default:
         case 0:
         case 2:
         case 4:
         case 6:
            viewGroup = null;
            break;
      }
      pDialog.showDialog(context, viewGroup, mDialogStateData);
   }
   
   /**
    * Entry point for the state changes made in this document. It is static, takes the controller
    * explicitly, and is reached from advance, goBack, retry, handleError, startDialog and
    * ReportPromptView's close click. The order matters. The old dialog is torn down and the new
    * state stored before renderView reads it. Pending fetches are cancelled before the new state
    * starts its own request.
    */
   public static void setupViewState(final RapidReportingDialogController dialogController, Context context, DialogState dialogState) {
      // Without state data nothing can be rendered or logged, so the call only reports the problem
      // and returns. This is the case when startDialog has not run.
      if (dialogController.mDialogStateData == null) {
         ((ErrorReporter7) ServiceLocator.get(0, 16967, dialogController.mInjectorThatCreated)).logError("RapidReportingDialogController", "mDialogStateData is null in setupViewState in BottomSheetController");
         return;
      }
      // Saved before it is overwritten, because the teardown branch names the screen that the flow
      // was left from.
      final DialogState prevDialogState = dialogController.mDialogStateData.mCurrentDialogState;
      PromptDialogPresenter promptDialogPresentation = dialogController.mDialogWrapper;
      if (promptDialogPresentation.dialog != null) {
         // The dismiss listener is cleared first so that this dismissal, made by code, does not
         // run it. The presenter's reference is then dropped.
         promptDialogPresentation.dialog.setOnDismissListener(null);
         promptDialogPresentation.dialog.dismiss();
         promptDialogPresentation.dialog = null;
      }
      dialogController.mDialogStateData.mCurrentDialogState = dialogState;
      // mDialogClosed is set on entering CLOSED and is not cleared in this file. It later decides
      // three things: whether teardown reports completion or cancellation, whether unsubmitted
      // feedback is logged, and the value of should_perform_mutation in the send-tags request.
      if (dialogState == DialogState.CLOSED) {
         dialogController.mDialogStateData.mDialogClosed = true;
      }
      
      ChevronTagsLogger fetchManager = ((ChevronTagsLogger) ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
      // Any request still running for the previous state is cancelled before the new state may
      // start its own.
      fetchManager.fetchController.cancelAll();
      ReportEventLogger uiReportEventLog = ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated));
      // ImmutableSet.copyOf iterates a snapshot and drops duplicates, so each distinct funnel tag
      // is added once per transition. For example, tags [a, b, a] add a and then b.
      Iterator tagIterator = ImmutableSet.copyOf(dialogController.mDialogStateData.mFunnelTags).iterator();
      while (tagIterator.hasNext()) {
         uiReportEventLog.eventLog.funnelLogger.addFunnelTag(AnalyticsEvent5.RAPID_REPORTING_FUNNEL, (String) tagIterator.next());
      }
      
      // Each ordinal logs its own screen event. The loading ordinals 0, 2, 4 and 6 also start a
      // request whose callback holds this controller.
      switch (dialogState.ordinal()) {
         case 0:
            ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_metadata_loading_screen", new ReportEventData("metadata_loading_screen"));
            dialogController.renderView();
            final ChevronTagsLogger fetchManager2 = ((ChevronTagsLogger) ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
            final DialogStateData data = dialogController.mDialogStateData;
            final String surface = data.mDialogConfig.surface;
            // Ad-report surfaces take the mutation path only when gatekeeper 787 is enabled, with
            // false as its default. Every other case, including a null surface, uses the query in
            // the else branch.
            if (("REPORT_AD_BUTTON".equals(surface) || StringTable.getString(456).equals(surface)) && ((GatekeeperStore2) ServiceLocator.get(0, 49377, fetchManager2.injector)).isEnabled(787, false)) {
               // The client token is wrapped in JSON and Base64-encoded with default flags. For
               // token t1 the text before encoding is {"client_token":"t1"}. A null token makes
               // org.json drop the key, which leaves {}.
               final JSONObject nodeJson = new JSONObject();
               String clientToken = null;
               try {
                  clientToken = data.mDialogConfig.clientToken;
                  nodeJson.put("client_token", clientToken);
               }
               catch (JSONException ex) {
                  fetchManager2.errorReporter.logError("RapidReportingDialogController", "Fetch RapidReportingPrompt for report_ad with json error.");
                  dialogController.handleError(VisibilityState2.PARSE_ERROR);
               }
               GQLCallInputCInputShape0S0000000 act = new GQLCallInputCInputShape0S0000000(280);
               final String clientTokenStr = Base64.encodeToString(nodeJson.toString().getBytes(), 0);
               String type = null;
               // The action type is REPORT_AD for the button surface and a string from the table
               // for the other ad surface.
               if ("REPORT_AD_BUTTON".equals(data.mDialogConfig.surface)) {
                  type = "REPORT_AD";
               }
               else {
                  type = StringTable.getString(62);
               }
               act.setStringField(type, 155);
               act.setStringField(clientTokenStr, 92);
               final GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(197);
               input.setActionField(act, 31);
               final String productId = data.mDialogConfig.productId;
               // Product id and surface are attached to the input only when they are non-null.
               if (productId != null) {
                  input.setStringField(productId, 139);
               }
               if (surface != null) {
                  input.setStringField(surface, 98);
               }
               final FRXReportAdMetadataMutation mutation = new FRXReportAdMetadataMutation();
               ((GraphQLQuery2)mutation).putVariable("input", input);
               ((GraphQLQuery2)mutation).putVariable("nt_context", fetchManager2.ntContextProvider.getNtContext());
               final GraphQLRequest2 request = GraphQLRequest.forMutation(mutation);
               request.viewerContext = fetchManager2.viewerContextProvider.getViewerContext();
               // PromptFetchCallback either stores the returned prompt and advances, or falls back
               // through handleError.
               fetchManager2.fetchController.execute(ReportRequestType.FETCH_METADATA, fetchManager2.requestFactory.mutate(request), FailureHandler.create(new PromptFetchCallback(fetchManager2, data, dialogController, context)));
            }
            else {
               // On the query path the client token is always passed. Product id, surface,
               // selected tag and the submit-feedback input are added only when non-null, and the
               // feedback input is serialized to JSON with a default Gson.
               final GQSQStringShape0S0000000_0 mutation2 = new GQSQStringShape0S0000000_0(904);
               mutation2.putStringArgument(data.mDialogConfig.clientToken, 73);
               final String productId = data.mDialogConfig.productId;
               if (productId != null) {
                  mutation2.putStringArgument(productId, 61);
               }
               if (surface != null) {
                  mutation2.putStringArgument(surface, 47);
               }
               final String selectedTag = data.mDialogConfig.selectedTag;
               if (selectedTag != null) {
                  mutation2.putStringVariable("selected_tag", selectedTag);
               }
               if (data.mDialogConfig.submitFeedbackInput != null) {
                  final String mSubmitFeedbackInput = new GsonBuilder().create().toJson(data.mDialogConfig.submitFeedbackInput);
                  mutation2.putStringVariable(StringTable.getString(202), mSubmitFeedbackInput);
               }
               mutation2.putInputArgument(fetchManager2.ntContextProvider.getNtContext(), 8);
               final GraphQLRequest mRequest2 = GraphQLRequest.forQuery(mutation2);
               mRequest2.setViewerContext(fetchManager2.viewerContextProvider.getViewerContext());
               // ReportPromptFetchCallback handles this query's result.
               fetchManager2.fetchController.execute(ReportRequestType.FETCH_METADATA, fetchManager2.requestFactory.query(mRequest2), FailureHandler.create(new ReportPromptFetchCallback(fetchManager2, data, dialogController, context)));
            }
            break;
         case 6:
            // NT loading: logs the action, then requests the NT prompt keyed by mNfxAction and the
            // prompt's token. Here renderView runs after the request has started, whereas the
            // metadata state renders first.
            final ReportEventLogger ntLoadingLogger = ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated));
            final String loadingAction = dialogController.mDialogStateData.mNfxAction;
            final ReportEventLog ntLoadingEventLog = ntLoadingLogger.eventLog;
            final ReportEventData ntLoadingData = new ReportEventData("frx_nt_loading_screen");
            ntLoadingData.extraData.put("action", loadingAction);
            ntLoadingEventLog.log("show_frx_nt_loading_screen", ntLoadingData);
            final ChevronTagsLogger fetchManager3 = ((ChevronTagsLogger) ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
            final DialogStateData data2 = dialogController.mDialogStateData;
            final String actionId = data2.mNfxAction;
            final GQSQStringShape0S0000000_0 mutation3 = new GQSQStringShape0S0000000_0(900);
            final GraphQlCallInput ntContext = fetchManager3.ntContextProvider.getNtContext();
            final GQLCallInputCInputShape0S0000000 frxNntPromptField = new GQLCallInputCInputShape0S0000000(112);
            ((GraphQlCallInput)frxNntPromptField).setStringParam("nfx_action", actionId);
            ((GraphQlCallInput) frxNntPromptField).setObjectField("nt_context", ntContext);
            // The token stays null when no prompt model has been fetched, and it is still set on
            // the input as a null parameter.
            String tokenPrompt = null;
            if (data2.mPromptModel != null) {
               tokenPrompt = data2.mPromptModel.getStringField(231);
            }
            ((GraphQlCallInput)frxNntPromptField).setStringParam("rapid_reporting_prompt_node_token", tokenPrompt);
            mutation3.putInputArgument(fetchManager3.ntContextProvider.getNtContext(), 8);
            mutation3.putVariable("frx_nt_prompt_call_input", frxNntPromptField);
            fetchManager3.fetchController.execute(ReportRequestType.FETCH_FRX_NT_PROMPT, fetchManager3.requestFactory.query(GraphQLRequest.forQuery(mutation3)), FailureHandler.create(new ReportMetadataCallback(data2, dialogController)));
            dialogController.renderView();
            break;
         // Entering the NT screen registers the shared handler for three actions. Ordinal 8
         // removes exactly these three, so the two name lists must stay in step.
         case 7:
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).addListener("frx_flow_back", dialogController.mActionResponseHandler);
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).addListener("frx_flow_close", dialogController.mActionResponseHandler);
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).addListener("frx_android_reload_confirmation_screen_deprecated", dialogController.mActionResponseHandler);
            final ReportEventLogger ntScreenLogger = ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated));
            final String screenAction = dialogController.mDialogStateData.mNfxAction;
            final ReportEventLog ntScreenEventLog = ntScreenLogger.eventLog;
            final ReportEventData ntScreenData = new ReportEventData("frx_nt_screen");
            ntScreenData.extraData.put("action", screenAction);
            ntScreenEventLog.log("show_frx_nt_screen", ntScreenData);
            dialogController.renderView();
            break;
         // Teardown: removes the NT screen listeners, logs the exit step and may record
         // unsubmitted feedback. It then notifies the caller's listener and dismisses.
         case 8:
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).removeListener("frx_flow_back", dialogController.mActionResponseHandler);
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).removeListener("frx_flow_close", dialogController.mActionResponseHandler);
            ((CompassContextScopedService) ServiceLocator.get(4, 9731, dialogController.mInjectorThatCreated)).removeListener("frx_android_reload_confirmation_screen_deprecated", dialogController.mActionResponseHandler);
            final ReportEventLogger uiLogger = ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated));
            final DialogState state = prevDialogState;
            // Screen name of the state the flow was left from.
            String type2 = null;
            // Ordinals 6, 7 and 8 have no case here, so leaving from those states logs the step
            // with a null screen name.
            switch (state.ordinal()) {
               case 5:
                  type2 = "report_confirmation_screen";
                  break;
               case 4:
                  type2 = "report_confirmation_loading_screen";
                  break;
               case 3:
                  type2 = "frx_confirmation_screen";
                  break;
               case 2:
                  type2 = "send_tags_loading_screen";
                  break;
               case 1:
                  type2 = "frx_tag_selection_screen";
                  break;
               case 0:
                  type2 = "metadata_loading_screen";
                  break;
            }
            final String eventName = type2;
            // The error type is whatever handleError last stored on the state data.
            uiLogger.logStep(eventName, dialogController.mDialogStateData.mErrorType);
            final DialogStateData data3 = dialogController.mDialogStateData;
            final boolean mDialogClosed = data3.mDialogClosed;
            final ResultListener6 mListener = data3.mDialogConfig.listener;
            // Feedback counts as unsubmitted only when the dialog did not pass through CLOSED, a
            // viewer user id exists and at least one tag is selected. The request uses a
            // ReportCallbackAdapter rather than a FailureHandler-wrapped callback.
            if (!mDialogClosed) {
               final ChevronTagsLogger fetchManager4 = ((ChevronTagsLogger) ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
               if (fetchManager4.viewerContextProvider != null && fetchManager4.viewerContextProvider.getViewerContext() != null) {
                  final String mUserId = fetchManager4.viewerContextProvider.getViewerContext().mUserId;
                  final List<String> selectedTags = data3.getSelectedTags();
                  if (mUserId != null && !selectedTags.isEmpty()) {
                     final UnsubmittedFeedbackMutation mutation4 = new UnsubmittedFeedbackMutation();
                     final GQLCallInputCInputShape1S0000000 act2 = new GQLCallInputCInputShape1S0000000(346);
                     act2.setStringField(mUserId, 3);
                     String promptNodeTokenUnsub = null;
                     if (data3.mPromptModel != null) {
                        promptNodeTokenUnsub = data3.mPromptModel.getStringField(231);
                     }
                     act2.setStringField(promptNodeTokenUnsub, 197);
                     act2.setListField(selectedTags, 16);
                     act2.setListField(data3.getSecondaryTags(), 15);
                     act2.setStringField(data3.getExtraData("profile_impersonation_friend"), 109);
                     ((GraphQLQuery2)mutation4).putVariable("input", act2);
                     fetchManager4.fetchController.execute(ReportRequestType.LOG_UNSUBMITTED_FEEDBACK, fetchManager4.requestFactory.mutate(GraphQLRequest.forMutation(mutation4)), new ReportCallbackAdapter());
                  }
               }
            }
            // A closed dialog reports completion with the selected tags. Any other exit reports
            // cancellation, and a null listener skips both.
            if (mListener != null) {
               if (mDialogClosed) {
                  mListener.onComplete(data3.getSelectedTags());
               }
               else {
                  mListener.onCancel();
               }
            }
            ((ReportDialogDismisser) ServiceLocator.get(3, 17192, dialogController.mInjectorThatCreated)).dismiss();
            break;
         // When the prompt carries list field 95, tag selection is handed to TagSelectionLauncher.
         // The launcher gets that list plus the dialog's listener, surface and product id, has its
         // context and config set before launch, and the break skips renderView. Otherwise the tag
         // view is rendered inside this dialog.
         case 1:
            ((ReportEventLogger)ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_frx_tag_selection_screen", new ReportEventData("frx_tag_selection_screen"));
            final GSTModelShape1S0000000 promptModel = dialogController.mDialogStateData.mPromptModel;
            if ((promptModel == null ? null : promptModel.getListField(95)) != null) {
               final TagSelectionLauncher tagSelectionLauncher = ((TagSelectionLauncher)ServiceLocator.get(5, 17191, dialogController.mInjectorThatCreated));
               final Context context2 = dialogController.mContext;
               final GSTModelShape1S0000000 promptModel2 = dialogController.mDialogStateData.mPromptModel;
               final DialogConfig config = dialogController.mDialogStateData.mDialogConfig;
               final TagSelectionConfig tagSelectionConfig = new TagSelectionConfig(promptModel2 == null ? null : promptModel2.getListField(95), config.listener, config.surface, config.productId);
               tagSelectionLauncher.context = context2;
               tagSelectionLauncher.config = tagSelectionConfig;
               TagSelectionLauncher.launch(tagSelectionLauncher, VisibilityState2.GENERIC_ERROR);
               ((CompassContextScopedService)ServiceLocator.get(0, 9731, tagSelectionLauncher.injector)).addListener(tagSelectionLauncher.scope, tagSelectionLauncher.listener);
               break;
            }
            dialogController.renderView();
            break;
         // Send tags: renders the loading view, then submits the selected and secondary tags, the
         // raw text and the prompt token. should_perform_mutation is false once the dialog has
         // been closed.
         case 2:
            ((ReportEventLogger)ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_send_tags_loading_screen", new ReportEventData("send_tags_loading_screen"));
            dialogController.renderView();
            final ChevronTagsLogger fetchManager7 = ((ChevronTagsLogger)ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
            final DialogStateData data4 = dialogController.mDialogStateData;
            final MetadataReportMutation reportMutation = new MetadataReportMutation();
            final GQLCallInputCInputShape1S0000000 act3 = new GQLCallInputCInputShape1S0000000(515);
            act3.setStringField(fetchManager7.viewerContextProvider.getViewerContext().mUserId, 3);
            String promptNodeTokenMeta = null;
            if (data4.mPromptModel != null) {
               promptNodeTokenMeta = data4.mPromptModel.getStringField(231);
            }
            act3.setStringField(promptNodeTokenMeta, 197);
            act3.setListField(data4.getSelectedTags(), 16);
            act3.setListField(data4.getSecondaryTags(), 15);
            act3.setBooleanParam("should_perform_mutation", !data4.mDialogClosed);
            act3.setStringField(data4.getExtraData("profile_impersonation_friend"), 109);
            act3.setStringParam("raw_text", data4.mRawText);
            ((GraphQLQuery2)reportMutation).putVariable("input", act3);
            fetchManager7.fetchController.execute(ReportRequestType.METADATA_REPORT, fetchManager7.requestFactory.mutate(GraphQLRequest.forMutation(reportMutation)), FailureHandler.create(new ReportActionsFetchCallback(fetchManager7, data4, dialogController)));
            break;
         case 3:
            ((ReportEventLogger) ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_frx_confirmation_screen", new ReportEventData("frx_confirmation_screen"));
            dialogController.renderView();
            break;
         // Fetches the report confirmation prompt with only the NT context as input, and
         // ReportPromptCallback handles the result.
         case 4:
            ((ReportEventLogger)ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_report_confirmation_loading_screen", new ReportEventData("report_confirmation_loading_screen"));
            dialogController.renderView();
            final ChevronTagsLogger fetchManager8 = ((ChevronTagsLogger)ServiceLocator.get(2, 17139, dialogController.mInjectorThatCreated));
            final DialogStateData data5 = dialogController.mDialogStateData;
            final GQSQStringShape0S0000000_0 tagsQuery = new GQSQStringShape0S0000000_0(903);
            tagsQuery.putInputArgument(fetchManager8.ntContextProvider.getNtContext(), 8);
            fetchManager8.fetchController.execute(ReportRequestType.FETCH_REPORT_CONFIRMATION_PROMPT, fetchManager8.requestFactory.query(GraphQLRequest.forQuery(tagsQuery)), FailureHandler.create(new ReportPromptCallback(data5, dialogController)));
            break;
         case 5:
            ((ReportEventLogger)ServiceLocator.get(1, 25928, dialogController.mInjectorThatCreated)).eventLog.log("show_report_confirmation_screen", new ReportEventData("report_confirmation_screen"));
            dialogController.renderView();
            break;
      }
   }
   
   /**
    * Moves to the step that nextStepMap gives for the current state. A state with no entry ends
    * the flow as DISMISSED.
    */
   public final void advance() {
      final DialogState currentState = this.mDialogStateData.mCurrentDialogState;
      setupViewState(this, this.mContext, ReportStepTables.nextStepMap.containsKey(currentState) ? (DialogState) ReportStepTables.nextStepMap.get(currentState) : DialogState.DISMISSED);
   }
   
   /**
    * Same lookup over fallbackStepMap: a state missing from the map goes to DISMISSED.
    */
   public final void goBack() {
      final DialogState currentState = this.mDialogStateData.mCurrentDialogState;
      setupViewState(this, this.mContext, ReportStepTables.fallbackStepMap.containsKey(currentState) ? (DialogState) ReportStepTables.fallbackStepMap.get(currentState) : DialogState.DISMISSED);
   }
   
   /**
    * Marks the report as confirmed when leaving REPORT_CONFIRMATION_PROMPT, then takes the same
    * next step as advance. ReportPromptView's ordinal-0 action arrives here.
    */
   public final void retry() {
      final DialogStateData mDialogStateData = this.mDialogStateData;
      final DialogState currentState = mDialogStateData.mCurrentDialogState;
      if (currentState == DialogState.REPORT_CONFIRMATION_PROMPT) {
         mDialogStateData.mReportConfirmed = true;
      }
      setupViewState(this, this.mContext, ReportStepTables.nextStepMap.containsKey(currentState) ? (DialogState) ReportStepTables.nextStepMap.get(currentState) : DialogState.DISMISSED);
   }
   
   /**
    * Sets up fresh state for one dialog run, logs the open and entry events from the config and
    * enters FETCH_FEEDBACK. Calling it again replaces mDialogStateData and drops the previous
    * run's state.
    */
   public final void startDialog(Context context, DialogConfig mDialogInput) {
      this.mContext = context;
      this.mDialogStateData = new DialogStateData(mDialogInput);
      ((ReportEventLogger) ServiceLocator.get(1, 25928, this.mInjectorThatCreated)).logDialogOpened(mDialogInput.productId, mDialogInput.surface, mDialogInput.clientToken);
      ((ReportEventLogger) ServiceLocator.get(1, 25928, this.mInjectorThatCreated)).logEntry(mDialogInput.selectedTag);
      setupViewState(this, context, DialogState.FETCH_FEEDBACK);
   }
   
   /**
    * Records the error kind, shows a short toast (duration 0 is Toast.LENGTH_SHORT) and moves to
    * the fallback step, or to DISMISSED when there is none. NETWORK_ERROR maps to network_error
    * and one resource string. Any other value, such as GENERIC_ERROR or PARSE_ERROR, maps to the
    * table string and a second resource.
    */
   public final void handleError(final Integer errorType) {
      if (this.mDialogStateData != null) {
         this.mDialogStateData.mErrorType = ((errorType == VisibilityState2.NETWORK_ERROR) ? "network_error" : StringTable.getString(1209));
      }
      Toast.makeText(this.mContext, (errorType == VisibilityState2.NETWORK_ERROR) ? 2131830110 : 2131830112, 0).show();
      final DialogState currentState = this.mDialogStateData.mCurrentDialogState;
      setupViewState(this, this.mContext, ReportStepTables.fallbackStepMap.containsKey(currentState) ? (DialogState) ReportStepTables.fallbackStepMap.get(currentState) : DialogState.DISMISSED);
   }
}
