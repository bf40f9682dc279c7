/*
 * Routes a title bar button click to the action of whichever holder type received it. Each branch
 * casts this to one holder and reads the fragment, host or state object that holder carries. It
 * then validates input, sends a GraphQL query or mutation, starts a background task, or sets an
 * activity result and closes the screen. Requests are asynchronous: the branch attaches a callback
 * or handler to the returned future and returns at once, often after turning on a loading state,
 * progress dialog or spinner. The branches read and write the fragments and state objects
 * directly, and a DelegateHolder re-enters the same method for another holder.
 */
package app.livingroom;

import android.util.ArrayMap;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment;
import com.facebook.events.create.cohostv2.EventCohostActivity;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLGroupContentMonitoringState;
import com.facebook.graphql.enums.GraphQLGroupPurposeType;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLPageCallToActionActionType;
import com.facebook.graphql.enums.GraphQLServicesInstagramOnboardingFlow;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;
import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;
import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;
import com.facebook.groups.memberpicker.MemberPickerToken;
import com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment;
import com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadFragment;
import com.facebook.groups.posttags.posttopicsv2.GroupsCreateOnePostTopicTagFragmentV2;
import com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2;
import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost;
import com.facebook.pages.common.requesttime.admin.FBAppointmentSettingFragmentHost;
import com.facebook.pages.common.requesttime.appointment.CalendarAdminAppointmentDetailFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The one onViewClick override picks its behaviour by testing the runtime class, top to bottom,
 * and the first match wins. A holder type that also matches an earlier test would run that earlier
 * branch. A type that matches no test reaches the final else and must be a SchedulePostBackAction,
 * or the cast there throws ClassCastException.
 */
public abstract class BaseHolder extends ViewClickHandler {
    // Handles a title bar button click for the concrete holder type.
    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        // FinishHelper.prepare runs on the fragment before launch, so anything it sets on the
        // fragment is in place when launch reads the fragment's params. The launcher gets 0L
        // first, the host activity taken from the fragment, and null last.
        if (this instanceof FinishHolder) {
            FinishHolder w = (FinishHolder) this;
            FinishHelper.prepare(w.fragment);
            w.launcher.launch(0L, ((BaseFragment) w.fragment).getHostActivity(), w.fragment.params, null);
        } else if (this instanceof FunFactAskFriendsHolder) {
            // updateSubmitState is called with false before the mutation is built, so the state
            // has already switched when the request goes out and stays that way until the callback
            // acts.
            FunFactAskFriendsItemsState b2 = ((FunFactAskFriendsHolder) this).state;
            FunFactAskFriendsItemsState.updateSubmitState(b2, false);
            FunFactPromptGraphQLClient promptGraphQLClient = b2.promptClient;
            ImmutableList chosenFriendsIds = b2.chosenFriendIds;
            String promptId = b2.promptId;
            // The mutation input pairs the chosen friend ids, set as a list field, with the prompt
            // id under "prompt_id". Both values come from the same state object, and an empty id
            // list is sent as it is.
            GQLCallInputCInputShape s3 = new GQLCallInputCInputShape(180);
            s3.setListField(chosenFriendsIds, 6);
            ((GraphQlCallInput) s3).setString("prompt_id", promptId);
            FunFactRequest k = new FunFactRequest();
            ((GraphQLQuery2) k).setParam("input", s3);
            // mutate returns a future and the click handler does not wait for it.
            // FutureCallbacks.addCallback runs FunFactAskFriendsCallback, which holds the same
            // state object, on the state's executor once the server answers.
            FutureCallbacks.addCallback(promptGraphQLClient.graphServiceClient.mutate(GraphQLRequest.newMutationRequest(k)), new FunFactAskFriendsCallback(b2), b2.executor);
        } else if (this instanceof PhotoPickerTitleListener) {
            PhotoPickerTitleListener photoPickerTitleListener = (PhotoPickerTitleListener) this;
            // The result intent carries no extras.
            Intent resultIntent = new Intent();
            ((Fragment) photoPickerTitleListener.fragment).A0t().setResult(Activity.RESULT_OK, resultIntent);
            // finish comes after setResult so the RESULT_OK result is set while the activity is
            // still open; a result set after finish may not reach the caller.
            photoPickerTitleListener.fragment.getHostActivity().finish();
        } else if (this instanceof ServiceListNextHolder) {
            // The owner's nextListener may be null, and then the click does nothing at all.
            BookNowPageHolder bookNowPageHolder = ((ServiceListNextHolder) this).owner.nextListener;
            if (bookNowPageHolder != null) {
                BookNowSetupHostFragment hostFragment = bookNowPageHolder.hostFragment;
                BookNowDataManager requestHolder = hostFragment.bookNowDataManager;
                String pageId = hostFragment.pageId;
                // A page query goes out with background priority and the PREFETCH_TO_DB cache
                // policy. The value returned by query is discarded, so nothing on this path waits
                // for or reads its result before the step changes.
                GQSQStringShape graphQLQuery = new GQSQStringShape(731);
                graphQLQuery.setStringArgument(pageId, 79);
                GraphServiceClient client = requestHolder.graphQlService;
                GraphQLRequest request = GraphQLRequest.newQueryRequest(graphQLQuery);
                request.setPriority(RequestPriority.BACKGROUND);
                request.setCachePolicy(CachePolicy4.PREFETCH_TO_DB);
                client.query(request);
                BookNowSetupHostFragment nextStepFragment = bookNowPageHolder.hostFragment;
                LocalModel config = nextStepFragment.localModel;
                // A null localModel, or one not eligible for the onboarding flag, skips the
                // connection detour and goes straight to goToNextStep.
                if (config != null && config.mIsEligibleForInstagramOnboarding) {
                    GraphQLServicesInstagramOnboardingFlow mInstagramOnboardingFlow = config.mInstagramOnboardingFlow;
                    // Only the PROVISION and CONNECTION flow values show the connection fragment;
                    // any other value, null included, falls through to the normal next step.
                    // Example: eligible with CONNECTION shows the fragment and returns, while
                    // eligible with any other flow goes to goToNextStep.
                    if (mInstagramOnboardingFlow == GraphQLServicesInstagramOnboardingFlow.PROVISION
                            || mInstagramOnboardingFlow == GraphQLServicesInstagramOnboardingFlow.CONNECTION) {
                        // The fragment is created for the host's page id and is tagged with the
                        // source "SERVICE_LIST_NEXT_BUTTON" and the surface "PAGE".
                        InstagramConnectionFragment instagramConnectionFragment = InstagramConnectionFragment.newInstance(nextStepFragment.pageId, true, config, "SERVICE_LIST_NEXT_BUTTON", "PAGE");
                        // The not-now callback is bound to the same host fragment that shows the
                        // connection fragment.
                        instagramConnectionFragment.mNotNowCallback = new BookNowInstagramListener(nextStepFragment);
                        nextStepFragment.showFragment(instagramConnectionFragment);
                        // The return keeps goToNextStep from also running while the connection
                        // fragment is on screen.
                        return;
                    }
                }
                BookNowSetupHostFragment.goToNextStep(nextStepFragment);
            }
        } else if (this instanceof AdminNotesHolder) {
            AdminNotesHolder au = (AdminNotesHolder) this;
            CalendarAdminAppointmentDetailFragment calendarAdminAppointmentDetailFragment = au.fragment;
            // The save event is logged on every click, before the note text is compared, so it is
            // recorded even when nothing changed and the screen only closes.
            AnalyticsEventLogger.logEvent((AnalyticsEventLogger) ServiceLocator.getInstance(7, 8905, calendarAdminAppointmentDetailFragment.injector), "admin_edit_notes_saved", calendarAdminAppointmentDetailFragment.sessionId, calendarAdminAppointmentDetailFragment.appointmentId, null, null, null, null);
            GSTModelShape1S0000000 appointmentNode = au.fragment.appointment;
            // The stored note sits two model lookups deep in the appointment. A missing
            // appointment, nested model or string becomes "", so a new appointment with an empty
            // draft counts as unchanged and simply finishes.
            String appointmentNote = appointmentNode != null && appointmentNode.getModel(161) != null && au.fragment.appointment.getModel(161).getString(508) != null
                    ? au.fragment.appointment.getModel(161).getString(508) : "";
            // The keyboard is hidden before the outcome is chosen, so it closes whether the
            // activity finishes or a save starts.
            KeyboardHelper.hideKeyboard(((Fragment) au.fragment).A0t());
            CalendarAdminAppointmentDetailFragment calendarAdminAppointmentDetailFragment2 = au.fragment;
            // There are three outcomes. Text equal to the stored note finishes the activity
            // without any request. Otherwise a null appointment saves with "ADD" and an existing
            // one saves with "UPDATE". Example: the stored note "10am" and a draft of "10am" just
            // close the screen.
            if (appointmentNote.equals(calendarAdminAppointmentDetailFragment2.noteText)) {
                ((Fragment) calendarAdminAppointmentDetailFragment2).A0t().finish();
            } else if (calendarAdminAppointmentDetailFragment2.appointment == null) {
                CalendarAdminAppointmentDetailFragment.saveNote(calendarAdminAppointmentDetailFragment2, "ADD");
            } else {
                CalendarAdminAppointmentDetailFragment.saveNote(calendarAdminAppointmentDetailFragment2, "UPDATE");
            }
        } else if (this instanceof ClickForwardHolder) {
            ((ClickForwardHolder) this).wrapper.listener.onClick(view);
        } else if (this instanceof AppointmentSettingDoneHolder) {
            // A null settingListener on the owner turns the click into a no-op.
            AppointmentSettingHolder appointmentSettingHolder = ((AppointmentSettingDoneHolder) this).owner.settingListener;
            if (appointmentSettingHolder != null) {
                KeyboardHelper.hideKeyboard(((Fragment) appointmentSettingHolder.host).A0t());
                FBAppointmentSettingFragmentHost bookNowEditConfig = appointmentSettingHolder.host;
                // Validation reads the host's config together with its validationSource. On
                // success saveSettings runs. On failure nothing is saved and the current step may
                // redraw its list.
                if (BookNowValidator.validate(bookNowEditConfig.config, ((Fragment) bookNowEditConfig).getContext(), appointmentSettingHolder.host.validationSource)) {
                    FBAppointmentSettingFragmentHost.saveSettings(appointmentSettingHolder.host);
                } else {
                    AppointmentSettingStep appointmentSettingStep = appointmentSettingHolder.step;
                    int stepType = appointmentSettingStep.stepType;
                    // Only step types 1 and 4 re-bind their adapter to the step's config and
                    // redraw it after a failed validation. Any other step type is left unchanged,
                    // and the toast or message, if any, comes from the validator.
                    if (stepType == 1 || stepType == 4) {
                        ((BookNowListAdapter) appointmentSettingStep.adapter).setConfig(appointmentSettingStep.config);
                        appointmentSettingStep.adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (this instanceof PreferenceNextHolder) {
            // A null step ends the click before anything is logged, hidden or saved.
            PreferenceSettingView d3 = ((PreferenceNextHolder) this).settingView;
            BookNowStep preferenceSettingStep = d3.step;
            if (preferenceSettingStep != null) {
                LocalModel editData = d3.config;
                // The click is logged and the keyboard hidden before validation, so both happen
                // even when validation then fails.
                BookNowLogger.logStep(preferenceSettingStep.hostFragment.bookNowLogger, "services_book_now_setup_availability_preference_click_next");
                KeyboardHelper.hideKeyboard(((Fragment) preferenceSettingStep.hostFragment).A0t());
                // On success the host enters the loading state and an
                // "admin_save_fb_appointment_settings" task saves editData with the host's page
                // id, preference and note. PreferencesSaveCallback receives the outcome.
                if (BookNowValidator.validate(editData, ((Fragment) preferenceSettingStep.hostFragment).getContext(), preferenceSettingStep.hostFragment.validationSource)) {
                    preferenceSettingStep.hostFragment.funnelLogger.logAction(AnalyticsEvent5.BOOK_NOW_SETUP, "services_fb_appt_preferences_finish");
                    BookNowSetupHostFragment hostFragment3 = preferenceSettingStep.hostFragment;
                    // Loading is switched on before startTask, so the loading state covers the
                    // whole request.
                    hostFragment3.setLoading(true);
                    BookNowDataManager availabilityHelper = hostFragment3.bookNowDataManager;
                    String pageId3 = hostFragment3.pageId;
                    String preference2 = hostFragment3.preference;
                    String note2 = hostFragment3.note;
                    PreferencesSaveCallback workCompleter = new PreferencesSaveCallback(hostFragment3);
                    // The third task argument is fixed to true here. The availability branch
                    // passes config.mAvailabilityOn in the same position instead.
                    availabilityHelper.gqlRunner.startTask("admin_save_fb_appointment_settings", new BookNowSaveTask(availabilityHelper, editData, true, pageId3, preference2, note2), workCompleter);
                } else {
                    // On failure the step's own setting view is re-bound. A null adapter skips the
                    // refresh; otherwise the adapter gets that view's config and then redraws.
                    PreferenceSettingView preferenceSettingView = preferenceSettingStep.settingView;
                    BookNowListAdapter adapter = preferenceSettingView.adapter;
                    if (adapter != null) {
                        adapter.setConfig(preferenceSettingView.config);
                        ((BaseRecyclerAdapter) preferenceSettingView.adapter).notifyDataSetChanged();
                    }
                }
            }
        } else if (this instanceof ConfirmHolder) {
            // A null dismissListener leaves the click without effect.
            BookNowDismissHolder bookNowDismissHolder = ((ConfirmHolder) this).owner.dismissListener;
            if (bookNowDismissHolder != null) {
                bookNowDismissHolder.dismiss();
            }
        } else if (this instanceof AvailabilityNextHolder) {
            // This branch follows the same shape as the preference branch, without hiding the
            // keyboard. A null step ends the click, and the click is logged before validation.
            AvailabilitySettingView d2 = ((AvailabilityNextHolder) this).settingView;
            BookNowSetupStep availabilitySettingStep = d2.step;
            if (availabilitySettingStep != null) {
                LocalModel config = d2.config;
                BookNowLogger.logStep(availabilitySettingStep.hostFragment.bookNowLogger, "services_book_now_setup_availability_setting_click_next");
                // A failed validation redraws the step's adapter without re-binding its config, so
                // the list shows whatever config it already holds.
                if (!BookNowValidator.validate(config, ((Fragment) availabilitySettingStep.hostFragment).getContext(), availabilitySettingStep.hostFragment.validationSource)) {
                    ((BaseRecyclerAdapter) availabilitySettingStep.settingView.adapter).notifyDataSetChanged();
                } else {
                    // On success the funnel logs the finish and loading is switched on. The save
                    // task then runs under the same task name as the preference save.
                    availabilitySettingStep.hostFragment.funnelLogger.logAction(AnalyticsEvent5.BOOK_NOW_SETUP, "services_fb_appt_availability_finish");
                    BookNowSetupHostFragment hostFragment2 = availabilitySettingStep.hostFragment;
                    hostFragment2.setLoading(true);
                    BookNowDataManager bookNowHelper = hostFragment2.bookNowDataManager;
                    String pageId2 = hostFragment2.pageId;
                    // The online-scheduling flag comes from config.mAvailabilityOn, so
                    // availability switched off is saved as false. Example: mAvailabilityOn false
                    // sends false as the task's third argument, where the preference branch would
                    // send true.
                    boolean onlineScheduling = config.mAvailabilityOn;
                    String preference = hostFragment2.preference;
                    String note = hostFragment2.note;
                    // LocalModelCallback receives both the host fragment and the exact config
                    // object that was saved.
                    LocalModelCallback callback2 = new LocalModelCallback(hostFragment2, config);
                    bookNowHelper.gqlRunner.startTask("admin_save_fb_appointment_settings", new BookNowSaveTask(bookNowHelper, config, onlineScheduling, pageId2, preference, note), callback2);
                }
            }
        } else if (this instanceof DoneActionHolder) {
            ((DoneActionHolder) this).target.onDone();
        } else if (this instanceof SetupConfirmHolder) {
            SetupConfirmHolder c = (SetupConfirmHolder) this;
            // The confirmation click is logged before the screen closes, whichever way it closes.
            QuestionnaireLogger.log((QuestionnaireLogger) ServiceLocator.getInstance(4, 10202, c.host.injector), "services_organic_intake_form_setup_confirmation_click_done");
            QuestionnaireSetupFragmentHost questionnaireSetupFragment2 = c.host;
            // A questionnaire screen that is not nested finishes its host activity. A nested one
            // pops the back stack of the A0S manager instead and does nothing when that manager is
            // null.
            if (!questionnaireSetupFragment2.isNested) {
                ((BaseFragment) questionnaireSetupFragment2).getHostActivity().finish();
            } else {
                FragmentManager fragmentManager = ((Fragment) questionnaireSetupFragment2).A0S;
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        } else if (this instanceof SetupSaveHolder) {
            SetupSaveHolder setupSaveHolder = (SetupSaveHolder) this;
            // The keyboard is hidden before validation, so it closes even when the save is
            // refused.
            KeyboardHelper.hideKeyboard(((Fragment) setupSaveHolder.host).A0t());
            QuestionnaireSetupFragmentHost questionnaireSetupFragment = setupSaveHolder.host;
            QuestionnaireModel questionnaireToSave = questionnaireSetupFragment.questionnaire;
            Toaster toaster3 = (Toaster) ServiceLocator.getInstance(1, 17659, questionnaireSetupFragment.injector);
            boolean isValidQuestionnaire;
            // An empty question list shows a toast and stops the save. Any non-empty list, even a
            // single question, counts as valid.
            if (questionnaireToSave.mGetQuoteQuestionLocalModelList.isEmpty()) {
                toaster3.show(new ToastMessage(2131829995));
                isValidQuestionnaire = false;
            } else {
                isValidQuestionnaire = true;
            }
            if (isValidQuestionnaire) {
                // The save is logged only once validation has passed, unlike the confirmation
                // click, which is logged unconditionally.
                QuestionnaireLogger.log((QuestionnaireLogger) ServiceLocator.getInstance(4, 10202, setupSaveHolder.host.injector), "services_organic_intake_form_setup_save_questionnaire");
                QuestionnaireSetupFragmentHost container = setupSaveHolder.host;
                // setSaving(true) is set before the task starts. The task saves the questionnaire
                // with the page id and backupCtaType, and QuestionnaireMutationHandler receives
                // the result under the task name
                // "save_questionnaire_setting_and_update_cta_button".
                container.setSaving(true);
                CtaMutationRunner ctaMutationRunner = (CtaMutationRunner) ServiceLocator.getInstance(0, 8977, container.injector);
                QuestionnaireModel data = container.questionnaire;
                String pageId = container.pageId;
                String backupCtaType = container.backupCtaType;
                QuestionnaireMutationHandler callback = new QuestionnaireMutationHandler(container);
                ((BackgroundTaskManager) ServiceLocator.getInstance(1, 41280, ctaMutationRunner.injector)).startTask("save_questionnaire_setting_and_update_cta_button", new QuestionnaireSaveTask(ctaMutationRunner, data, pageId, backupCtaType), callback);
            }
        } else if (this instanceof WelcomeMessageHolder) {
            MessageEditFragment messageFragment = ((WelcomeMessageHolder) this).fragment;
            // The whole branch runs only while the fragment's A0S manager is non-null, so a click
            // after the fragment is detached is ignored.
            if (((Fragment) messageFragment).A0S != null) {
                String transferedMsgText = messageFragment.messageText;
                Toaster toaster2 = (Toaster) ServiceLocator.getInstance(0, 17659, messageFragment.injector);
                boolean isValidMessage;
                // The text is trimmed before the empty check, so a message made only of spaces,
                // such as "   ", fails and shows the toast. messageText must be non-null, or trim
                // throws.
                if (StringUtil.isNullOrEmpty(transferedMsgText.trim())) {
                    toaster2.show(new ToastMessage(2131829994));
                    isValidMessage = false;
                } else {
                    isValidMessage = true;
                }
                if (isValidMessage) {
                    // messageType selects which questionnaire message receives the untrimmed text:
                    // 0 welcome, 1 thank-you, 2 reminder, 3 stop-question. Any other value stores
                    // nothing but still closes the editor below.
                    switch (messageFragment.messageType) {
                        case 0:
                            messageFragment.questionnaire.mWelcomeMessage = messageFragment.messageText;
                            break;
                        case 1:
                            messageFragment.questionnaire.mThankYouMessage = messageFragment.messageText;
                            break;
                        case 2:
                            messageFragment.questionnaire.mReminderMessage = messageFragment.messageText;
                            break;
                        case 3:
                            messageFragment.questionnaire.mStopQuestionMessage = messageFragment.messageText;
                            break;
                        default:
                            break;
                    }
                    // The manager and the activity are checked again before the keyboard is hidden
                    // and the back stack is popped. If either one is gone, the edit stays stored
                    // but the editor stays open.
                    if (((Fragment) messageFragment).A0S != null && ((Fragment) messageFragment).A0t() != null) {
                        KeyboardHelper.hideKeyboard(((Fragment) messageFragment).A0t());
                        ((Fragment) messageFragment).A0S.popBackStack();
                    }
                }
            }
        } else if (this instanceof DelegateHolder) {
            // The owner's delegate is itself a BaseHolder, so forwarding the same view and spec
            // runs the delegate's own branch of this method. A null delegate ignores the click.
            BaseHolder d = ((DelegateHolder) this).owner.delegate;
            if (d != null) {
                d.onViewClick(view, spec);
            }
        } else if (this instanceof QuestionAddHolder) {
            QuestionEditFragment questionFragment = ((QuestionAddHolder) this).fragment;
            // Ignored unless the fragment's A0S manager is non-null.
            if (((Fragment) questionFragment).A0S != null) {
                QuestionLocalModel questionLocalModel = questionFragment.question;
                Toaster toaster = (Toaster) ServiceLocator.getInstance(0, 17659, questionFragment.injector);
                boolean isValidQuestion;
                // Validation stops at the first failure and shows that failure's toast. Blank
                // question text fails first. For answer type 1, fewer than two answers fail next,
                // then any blank answer. Other answer types need only the text. Example: type 1
                // with the answers "Yes" and " " passes the size check and fails on the second
                // answer.
                if (StringUtil.isNullOrEmpty(questionLocalModel.mQuestionText.trim())) {
                    toaster.show(new ToastMessage(2131829996));
                    isValidQuestion = false;
                } else if (questionLocalModel.mAnswerType == 1) {
                    if (questionLocalModel.mAnswerList.size() < 2) {
                        toaster.show(new ToastMessage(2131830000));
                        isValidQuestion = false;
                    } else {
                        isValidQuestion = true;
                        // The loop breaks at the first blank answer, so only one toast appears no
                        // matter how many answers are blank.
                        Iterator it4 = questionLocalModel.mAnswerList.iterator();
                        while (it4.hasNext()) {
                            if (StringUtil.isNullOrEmpty(((String) it4.next()).trim())) {
                                toaster.show(new ToastMessage(2131829993));
                                isValidQuestion = false;
                                break;
                            }
                        }
                    }
                } else {
                    isValidQuestion = true;
                }
                if (isValidQuestion) {
                    // A questionIndex of -1 marks a new question, which is appended to the end of
                    // the list. Any other index replaces the question at that position, so it must
                    // lie within the list's bounds or set throws.
                    int index = questionFragment.questionIndex;
                    if (index == -1) {
                        questionFragment.questionnaire.mGetQuoteQuestionLocalModelList.add(questionFragment.question);
                    } else {
                        questionFragment.questionnaire.mGetQuoteQuestionLocalModelList.set(index, questionFragment.question);
                    }
                    // finishEditing runs only after the list has been updated, so the edit is
                    // already stored when the editor closes.
                    QuestionEditFragment.finishEditing(questionFragment);
                }
            }
        } else if (this instanceof ShareDoneHolder) {
            ShareDoneHolder shareDoneHolder = (ShareDoneHolder) this;
            ShareFlowLogger shareFlowLogger = shareDoneHolder.holder.shareFlowLogger;
            // Flow events are logged only if FLOW_START was logged earlier. The activity finishes
            // in every case, logged or not.
            if (shareFlowLogger.loggedEvents.contains(ShareFlowEvent.FLOW_START)) {
                ShareFlowLogger.logEvent(shareFlowLogger, ShareFlowEvent.DONE_BUTTON_CLICK);
                // After DONE_BUTTON_CLICK, the flow ends as FLOW_END_WITH_SHARE if SHARE_SUCCESS
                // was logged during this flow, and as FLOW_END_WITHOUT_SHARE otherwise.
                if (shareFlowLogger.loggedEvents.contains(ShareFlowEvent.SHARE_SUCCESS)) {
                    ShareFlowLogger.endFlow(shareFlowLogger, ShareFlowEvent.FLOW_END_WITH_SHARE);
                } else {
                    ShareFlowLogger.endFlow(shareFlowLogger, ShareFlowEvent.FLOW_END_WITHOUT_SHARE);
                }
            }
            ((Fragment) shareDoneHolder.holder).A0t().finish();
        } else if (this instanceof InterestWizardDoneHolder) {
            InterestWizardDoneHolder interestWizardDoneHolder = (InterestWizardDoneHolder) this;
            // The click is logged and the interest wizard funnel ended before the activity sets
            // result code 1002, with no intent, and finishes.
            interestWizardDoneHolder.holder.interestWizardLogger.eventLogger.logAction(AnalyticsEvent5.INTEREST_WIZARD, "interest_wizard_result_done_button_clicked");
            interestWizardDoneHolder.holder.interestWizardLogger.eventLogger.endFunnel(AnalyticsEvent5.INTEREST_WIZARD);
            ((Fragment) interestWizardDoneHolder.holder).A0t().setResult(1002);
            ((Fragment) interestWizardDoneHolder.holder).A0t().finish();
        } else if (this instanceof InterestWizardDialogHolder) {
            GroupsInterestWizardPickerFragment groupsInterestWizardPickerFragment = ((InterestWizardDialogHolder) this).holder;
            // Only builds and shows a dialog, so this click changes no state itself. The positive
            // listener holds the picker fragment, and the negative listener holds nothing.
            AlertDialogBuilder alertDialogBuilder = new ThemedDialogBuilder(((Fragment) groupsInterestWizardPickerFragment).getContext());
            alertDialogBuilder.setMessage(2131826457);
            alertDialogBuilder.setPositiveButton(2131826458, new InterestWizardDialogOkListener(groupsInterestWizardPickerFragment));
            alertDialogBuilder.setNegativeButton(2131823564, new InterestWizardDialogCancelListener());
            alertDialogBuilder.create().show();
        } else if (this instanceof TopicTagSaveHolder) {
            GroupsEditOnePostTopicTagFragmentV2 groupsEditOnePostTopicTagFragmentV2 = ((TopicTagSaveHolder) this).fragment;
            int affectedPostCount = groupsEditOnePostTopicTagFragmentV2.affectedPostCount;
            // An edit that touches 150 or more posts asks for confirmation first, with
            // TopicTagSaveOkListener holding the fragment. Fewer posts update at once. Example:
            // 149 updates directly, while 150 shows the dialog.
            if (affectedPostCount >= 150) {
                AlertDialogBuilder builder = new ThemedDialogBuilder(((Fragment) groupsEditOnePostTopicTagFragmentV2).getContext());
                builder.setTitle(2131829654);
                builder.setMessage(2131829652);
                builder.setPositiveButton(2131829653, new TopicTagSaveOkListener(groupsEditOnePostTopicTagFragmentV2));
                builder.setNegativeButton(2131823586, new TopicTagSaveCancelListener());
                builder.create().show();
            } else {
                // The direct path passes affectedPostCount through to updateTopicTag, together
                // with the activity from A0t, the group id and the tag id.
                groupsEditOnePostTopicTagFragmentV2.tagUpdater.updateTopicTag(((Fragment) groupsEditOnePostTopicTagFragmentV2).A0t(), groupsEditOnePostTopicTagFragmentV2.groupId, groupsEditOnePostTopicTagFragmentV2.topicTagId, affectedPostCount);
            }
        } else if (this instanceof TopicTagCreateHolder) {
            TopicTagCreateHolder topicTagCreateHolder = (TopicTagCreateHolder) this;
            GroupsCreateOnePostTopicTagFragmentV2 groupsCreateOnePostTopicTagFragmentV2 = topicTagCreateHolder.fragment;
            ComponentContext componentContext = new ComponentContext(groupsCreateOnePostTopicTagFragmentV2.context);
            // isEditing is cleared and the tag name is trimmed at both ends before the request is
            // built. The callback receives that trimmed name and a new ComponentContext.
            groupsCreateOnePostTopicTagFragmentV2.isEditing = false;
            String topicTagIdeaText = StringUtil.trimWhitespace(groupsCreateOnePostTopicTagFragmentV2.tagNameText, true, true).toString();
            TemporaryFollowService temporaryFollowService = groupsCreateOnePostTopicTagFragmentV2.topicTagService;
            String groupId = groupsCreateOnePostTopicTagFragmentV2.groupId;
            TopicTagCreateCallback topicTagCreateCallback = new TopicTagCreateCallback(groupsCreateOnePostTopicTagFragmentV2, componentContext, topicTagIdeaText);
            TopicTagCreateRequest topicTagCreateRequest = new TopicTagCreateRequest();
            // The input carries an actor id resolved for the group, the group id, the trimmed name
            // under a key read from StringTable, and the literal "unknown" in another field.
            GQLCallInputCInputShape topicTagInput = new GQLCallInputCInputShape(217);
            topicTagInput.setStringField(TemporaryFollowService.resolveActorId(temporaryFollowService, groupId), 3);
            topicTagInput.setStringField(groupId, 103);
            ((GraphQlCallInput) topicTagInput).setString(StringTable.get(34), topicTagIdeaText);
            topicTagInput.setStringField("unknown", 226);
            ((GraphQLQuery2) topicTagCreateRequest).setParam("data", topicTagInput);
            // TopicTagCreateCallback gets the mutation result on the service's executor. The
            // keyboard is hidden right after sending, without waiting for the reply.
            FutureCallbacks.addCallback(temporaryFollowService.client.mutate(GraphQLRequest.newMutationRequest(topicTagCreateRequest)), topicTagCreateCallback, temporaryFollowService.executor);
            ((InputMethodManager) topicTagCreateHolder.fragment.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else if (this instanceof MemberTypeaheadDoneHolder) {
            MemberTypeaheadDoneHolder memberTypeaheadDoneHolder = (MemberTypeaheadDoneHolder) this;
            // Runs only while the fragment still has a context.
            if (((Fragment) memberTypeaheadDoneHolder.fragment).getContext() != null) {
                GroupMemberTypeaheadFragment groupMemberTypeaheadFragment = memberTypeaheadDoneHolder.fragment;
                Intent i2 = new Intent();
                // Location extras are added only when both the id and name collections are
                // non-empty. They are copied into ArrayLists because putStringArrayListExtra takes
                // an ArrayList. With no selection, the result is RESULT_OK (-1) with no extras.
                if (!groupMemberTypeaheadFragment.selectedLocationIds.isEmpty() && !groupMemberTypeaheadFragment.selectedLocationNames.isEmpty()) {
                    ArrayList locationIdsArrayList = new ArrayList<>(groupMemberTypeaheadFragment.selectedLocationIds);
                    ArrayList listNamesArrayList = new ArrayList<>(groupMemberTypeaheadFragment.selectedLocationNames);
                    i2.putStringArrayListExtra("member_request_multiple_locations_ids", locationIdsArrayList);
                    i2.putStringArrayListExtra("member_request_multiple_locations_names", listNamesArrayList);
                }
                // A null activity skips both the result and finish. The keyboard is still hidden
                // afterwards if the context remains.
                Activity activity2 = ((Fragment) groupMemberTypeaheadFragment).A0t();
                if (activity2 != null) {
                    activity2.setResult(-1, i2);
                    activity2.finish();
                }
                Fragment fragment3 = memberTypeaheadDoneHolder.fragment;
                if (fragment3.getContext() != null) {
                    ((InputMethodManager) fragment3.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } else if (this instanceof VisitGroupHolder) {
            VisitGroupLauncher.launch(((VisitGroupHolder) this).target);
        } else if (this instanceof ToolsHolder) {
            ToolsHolder toolsHolder = (ToolsHolder) this;
            // shouldShowToolsSheet chooses between two screens. false opens an action sheet menu,
            // and true opens a bottom sheet built from a component tree.
            if (!MemberRequestsFragment.shouldShowToolsSheet(toolsHolder.fragment)) {
                MemberRequestsFragment z2 = toolsHolder.fragment;
                MemberRequestsMenuHelper menuHelper = (MemberRequestsMenuHelper) ServiceLocator.getInstance(0, 8832, z2.injector);
                Context context3 = toolsHolder.context;
                String str3 = z2.groupId;
                GSTModelShape1S0000000 getQuoteConfig = z2.groupSettings;
                // The menu item is added only when groupSettings exists and the boolean read from
                // it is true. Otherwise the action sheet opens with no items.
                boolean getQuoteUserSettingsNullState = getQuoteConfig != null && getQuoteConfig.getBooleanValue(19);
                MemberRequestsFragment z4 = toolsHolder.fragment;
                GSTModelShape1S0000000 getQuoteConfig2 = z4.groupSettings;
                // str4 is a nested string from groupSettings, or null when the settings or the
                // nested model are missing. It goes to the menu item's click handler together with
                // the group id and the fragment's context.
                String str4 = getQuoteConfig2 != null && getQuoteConfig2.getModel(552) != null
                        ? z4.groupSettings.getModel(552).getString(329) : null;
                MenuBuilder menu = new MenuBuilder(context3);
                if (getQuoteUserSettingsNullState) {
                    MenuItemBuilder menuItem = menu.addItem(2131827799);
                    Context context4 = ((Fragment) z2).getContext();
                    menuItem.clickListener = new MenuItemClickHandler(menuHelper, str3, str4, context4);
                    menuItem.setIcon(menuHelper.glyphResolver.getTintedDrawable(2132149731, 2131100055));
                }
                ((BaseDialog2) new ActionSheetDialog(context3, menu)).show();
            } else {
                MemberRequestsFragment z = toolsHolder.fragment;
                ToolsSheetLauncher sheetLauncher = (ToolsSheetLauncher) ServiceLocator.getInstance(5, 8584, z.injector);
                Context context2 = toolsHolder.context;
                String str2 = z.groupId;
                // The bottom sheet needs an FbFragmentActivity found from the tools context.
                // Without one, nothing is shown and the click has no effect.
                FbFragmentActivity activity3 = (FbFragmentActivity) ContextInstanceFinder.find(context2, FbFragmentActivity.class);
                if (activity3 != null) {
                    FriendListDataController controller = (FriendListDataController) ServiceLocator.getInstance(0, 8959, sheetLauncher.injector);
                    SurfaceContext surfaceContext = new SurfaceContext(context2);
                    ToolsSheetPropsBuilder propsBuilder = new ToolsSheetPropsBuilder();
                    ToolsSheetProps mDataFetch = new ToolsSheetProps();
                    // The builder is reset and given the group id, and bit 0 is set after clear().
                    // So when checkRequired is called with a count of 1, the one required prop is
                    // already marked as supplied.
                    propsBuilder.init(surfaceContext, mDataFetch);
                    propsBuilder.props = mDataFetch;
                    propsBuilder.requiredProps.clear();
                    propsBuilder.props.groupId = str2;
                    propsBuilder.requiredProps.set(0);
                    LayoutBuilder2.checkRequired(1, propsBuilder.requiredProps, propsBuilder.requiredPropNames);
                    controller.init(activity3, propsBuilder.props, LoggingConfiguration.A00("GroupsMemberRequestsToolsBottomSheetLauncher").A00());
                    // The dialog is created before the renderer so the renderer can receive it.
                    // The content is wrapped in an AvatarView with only its top two corners
                    // rounded by sheetCornerRadius, and is laid out full width (-1) by
                    // wrap-content height (-2).
                    BaseDialog2 friendRequestDialog = new BaseDialog2(context2);
                    AvatarView cornerLayout = new AvatarView(context2);
                    float cornerRadius = ToolsSheetLauncher.sheetCornerRadius;
                    cornerLayout.setCornerRadii(cornerRadius, cornerRadius, 0.0F, 0.0F);
                    cornerLayout.addView(((FriendListDataController) ServiceLocator.getInstance(0, 8959, sheetLauncher.injector)).createView(new ToolsSheetRenderer(sheetLauncher, str2, null, friendRequestDialog)));
                    friendRequestDialog.setContentView(cornerLayout, new ViewGroup.LayoutParams(-1, -2));
                    friendRequestDialog.show();
                }
            }
        } else if (this instanceof CustomQuestionDoneHolder) {
            CustomQuestionDoneHolder customQuestionDoneHolder = (CustomQuestionDoneHolder) this;
            GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment = customQuestionDoneHolder.fragment;
            // Saves the answer list read from the question model under the question id, then hides
            // the keyboard. The screen is not closed by this branch.
            groupsRequesterCustomQuestionFragment.questionSaver.saveAnswers(groupsRequesterCustomQuestionFragment.questionId, groupsRequesterCustomQuestionFragment.questionModel.getModelList(246));
            KeyboardHelper.hideKeyboard(((Fragment) customQuestionDoneHolder.fragment).A0t());
        } else if (this instanceof AddRuleDoneHolder) {
            AddRuleDoneHolder addRuleDoneHolder = (AddRuleDoneHolder) this;
            // The rule's id, title, body and position go back as extras with RESULT_OK (-1).
            Intent intent = new Intent();
            intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_ID_KEY", addRuleDoneHolder.fragment.ruleId);
            intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY", addRuleDoneHolder.fragment.ruleTitle);
            intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY", addRuleDoneHolder.fragment.ruleBody);
            intent.putExtra("GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY", addRuleDoneHolder.fragment.rulePosition);
            Fragment ruleFragment = addRuleDoneHolder.fragment;
            // setResult and finish run only while the fragment still has an activity. Hiding the
            // keyboard follows in either case.
            if (ruleFragment.A0t() != null) {
                ruleFragment.A0t().setResult(-1, intent);
                ((Fragment) addRuleDoneHolder.fragment).A0t().finish();
            }
            ((InputMethodManager) ((Fragment) addRuleDoneHolder.fragment).getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else if (this instanceof AddAdminNoteHolder) {
            AddAdminNoteHolder addAdminNoteHolder = (AddAdminNoteHolder) this;
            GroupsAdminActivityAddNoteFragment noteFragment = addAdminNoteHolder.fragment;
            // The actor id, activity node and feed id are read from A0H under fixed keys, and the
            // note text comes from the fragment. The note goes to the controller, the keyboard is
            // hidden, and the activity finishes without waiting for any result.
            noteFragment.noteController.addNote(((Fragment) noteFragment).A0H.getString("group_admin_actor_id"),
                    ((Fragment) addAdminNoteHolder.fragment).A0H.getString("group_admin_activity_node"),
                    ((Fragment) addAdminNoteHolder.fragment).A0H.getString("group_feed_id"), addAdminNoteHolder.fragment.noteText);
            ((InputMethodManager) ((Fragment) addAdminNoteHolder.fragment).getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            ((Fragment) addAdminNoteHolder.fragment).A0t().finish();
        } else if (this instanceof VisitGroupCtaHolder) {
            VisitGroupCtaHolder ac2 = (VisitGroupCtaHolder) this;
            VisitGroupCtaParams visitGroupCtaParams = ac2.params;
            String pageId4 = ac2.pageId;
            Activity mActivity = ac2.activity;
            boolean hasAdminPermission = ac2.hasAdminPermission;
            VisitGroupCtaListener controller2 = ac2.listener;
            GSTModelShape1S0000000 group = ac2.group;
            GSTModelShape1S0000000 page2 = ac2.page;
            VisitGroupLogger visitGroupLogger = (VisitGroupLogger) ServiceLocator.getInstance(0, 8626, visitGroupCtaParams.injector);
            String visitGroupId = visitGroupCtaParams.visitGroupId;
            // The tap event gets its module, page, group and admin params only when it is sampled.
            // The loading state below is switched on regardless.
            AnalyticsEvent b = visitGroupLogger.eventLogger.createEvent("tap_create_visit_group_cta", false);
            if (b.isSampled()) {
                b.addParam("pigeon_reserved_keyword_module", "pages_public_view");
                b.addParam("page_id", pageId4);
                b.addParam("group_id", visitGroupId);
                VisitGroupLogger.addAdminParam(b, hasAdminPermission);
            }
            // Loading is shown before the invitation map and request are built, so it covers the
            // whole admin or viewer call.
            VisitGroupCtaParams.setLoading(visitGroupCtaParams, true, mActivity);
            APAProviderShape scopedVisitGroupFetcher = visitGroupCtaParams.requestProvider;
            GSTModelShape1S0000000 element = group.getModel(241);
            Map invitationIdToInviterIdMap;
            // The invitation map is filled only when the group has the nested model read here and
            // visitGroupId is non-empty. In every other case an empty ArrayMap is passed on.
            if (element != null && !StringUtil.isNullOrEmpty(visitGroupCtaParams.visitGroupId)) {
                invitationIdToInviterIdMap = new ArrayMap();
                Iterator it5 = element.getModelList(342).iterator();
                while (it5.hasNext()) {
                    GSTModelShape1S0000000 gsModel = (GSTModelShape1S0000000) it5.next();
                    GSTModelShape1S0000000 visitGroupNode = gsModel.getModel(428);
                    // Only call-to-action entries of type VISIT_GROUP that carry a nested node
                    // contribute. Each non-empty invitation id maps to visitGroupId, so every
                    // value in the map is that same id, and a repeated invitation id just
                    // overwrites it with the same value.
                    if (visitGroupNode != null && gsModel.getCallToActionType() == GraphQLPageCallToActionActionType.VISIT_GROUP) {
                        ImmutableList invitations = visitGroupNode.getModelList(343);
                        if (invitations != null) {
                            Iterator it6 = invitations.iterator();
                            while (it6.hasNext()) {
                                String id2 = ((GSTModelShape1S0000000) it6.next()).getString(184);
                                if (!StringUtil.isNullOrEmpty(id2)) {
                                    invitationIdToInviterIdMap.put(id2, visitGroupCtaParams.visitGroupId);
                                }
                            }
                        }
                    }
                }
            } else {
                invitationIdToInviterIdMap = new ArrayMap();
            }
            VisitGroupRequest c2 = scopedVisitGroupFetcher.getVisitGroupRequest(pageId4, controller2, invitationIdToInviterIdMap, group, page2);
            // Admins get VisitGroupSuccessCallback and runAsAdmin; everyone else gets
            // VisitGroupFailureCallback and runAsViewer. Each callback is set before its run call,
            // so it is in place when the request runs.
            if (hasAdminPermission) {
                c2.adminCallback = new VisitGroupSuccessCallback(visitGroupCtaParams, pageId4, mActivity, group);
                c2.runAsAdmin();
            } else {
                c2.viewerCallback = new VisitGroupFailureCallback(visitGroupCtaParams, pageId4, mActivity, group);
                c2.runAsViewer();
            }
        } else if (this instanceof PeoplePickerSearchCallbacks) {
            FDSPeoplePickerFragment fDSPeoplePickerFragment = ((PeoplePickerSearchCallbacks) this).fragment;
            LithoView lithoView = fDSPeoplePickerFragment.lithoView;
            // The keyboard is hidden only if the Litho view exists. With an activity present,
            // RESULT_OK (-1) is set without data and the screen closes through onBackPressed
            // rather than finish.
            if (lithoView != null) {
                fDSPeoplePickerFragment.inputMethodManager.hideSoftInputFromWindow(lithoView.getWindowToken(), 0);
            }
            if (((Fragment) fDSPeoplePickerFragment).A0t() != null) {
                ((Fragment) fDSPeoplePickerFragment).A0t().setResult(-1);
                ((Fragment) fDSPeoplePickerFragment).A0t().onBackPressed();
            }
        } else if (this instanceof PagesGroupsCreateFragmentListener) {
            PagesGroupsCreateFragment pagesGroupsCreateFragment = ((PagesGroupsCreateFragmentListener) this).fragment;
            GroupCreateHelper helper = pagesGroupsCreateFragment.createHelper;
            // The trimmed name is stored on the helper and written to the input, along with the
            // state's privacy and ref and the literal "create_flow".
            String trim = pagesGroupsCreateFragment.groupName.trim();
            Uri photoUri = pagesGroupsCreateFragment.photoUri;
            helper.groupName = trim;
            GQLCallInputCInputShape input = new GQLCallInputCInputShape(216);
            input.setStringField(trim, 136);
            input.setStringField(helper.state.privacy, 273);
            input.setStringField(helper.state.ref, 206);
            input.setStringField("create_flow", 226);
            GroupCreateHelper.showProgressDialog(helper, helper.host.getHostFragmentManager());
            // addCommonInputs adds the shared fields after the flow-specific ones. The community
            // id and linked source id are added only when non-empty, and link_back only when true.
            GroupCreateHelper.addCommonInputs(helper, input);
            if (!StringUtil.isNullOrEmpty(helper.state.communityId)) {
                input.setStringField(helper.state.communityId, 104);
            }
            if (!StringUtil.isNullOrEmpty(helper.state.groupId)) {
                ((GraphQlCallInput) input).setString("linked_source_id", helper.state.groupId);
            }
            boolean backLinkEnabled = helper.state.linkedGroupsEnabled;
            if (backLinkEnabled) {
                ((GraphQlCallInput) input).setBoolean("link_back", backLinkEnabled);
            }
            GroupCreateState state = helper.state;
            ViewerContext viewerContext = state.viewerContext;
            GroupCreationService groupCreationService = helper.mutationService;
            ImmutableList invitedMemberIds = state.getSelectedIds();
            GroupCreateState state2 = helper.state;
            ListenableFuture creationFuture;
            // With a viewer context, that context is pushed onto the service's manager, and a
            // SettableFuture is completed by a GroupCreationTask run on the service executor.
            // Without a context, createGroup supplies the future. Both paths use the ids that
            // collectIdsByType returns for type 4 as admins.
            if (viewerContext != null) {
                ImmutableList admins = GroupCreateState.collectIdsByType(state2, new Integer[]{4});
                GroupCreationUploader groupCreationUploader = helper.uploader;
                GroupCreateState state3 = helper.state;
                String parentGroupId = state3.parentId;
                ViewerContext viewerContext1 = state3.viewerContext;
                String parentGroupName = state3.parentGroupName;
                int groupType = state3.groupType;
                groupCreationService.viewerContextManager.pushViewerContext(viewerContext1);
                SettableFuture task = SettableFuture.create();
                creationFuture = task;
                // The task gets true in both flag positions and false for the position that the
                // general create branch fills from its vcx checkbox.
                groupCreationService.executor.execute(new GroupCreationTask(groupCreationService, input, true, task,
                        groupCreationUploader, admins, invitedMemberIds, parentGroupName, parentGroupId, true, photoUri,
                        false, groupType));
            } else {
                creationFuture = groupCreationService.createGroup(input, invitedMemberIds,
                        GroupCreateState.collectIdsByType(state2, new Integer[]{4}),
                        helper.uploader, photoUri, helper.state.parentId);
            }
            // The spinner starts once the future exists. runTask ties the future to
            // GroupCreationFetchHandler, which also gets the photo uri, under TASK_CREATE_GROUP.
            helper.spinner.start();
            helper.taskManager.runTask(GroupTask.TASK_CREATE_GROUP, creationFuture, new GroupCreationFetchHandler(helper, photoUri));
        } else if (this instanceof GeneralCreateHolder) {
            GeneralCreateHolder generalCreateHolder = (GeneralCreateHolder) this;
            AppCompatCheckBox appCompatCheckBox = generalCreateHolder.fragment.vcxCheckBox;
            boolean shouldAddSelectedVcxIdToGroup;
            // A missing vcx checkbox counts as unchecked. The resulting flag reaches the creation
            // task only on the viewer-context path, and it is logged after the task starts.
            if (appCompatCheckBox == null) {
                shouldAddSelectedVcxIdToGroup = false;
            } else {
                shouldAddSelectedVcxIdToGroup = appCompatCheckBox.isChecked();
            }
            GroupCreateFragment groupCreateFragment = generalCreateHolder.fragment;
            GroupCreateHelper groupCreateHelper = groupCreateFragment.createHelper;
            InputParams holder = groupCreateFragment.inputParams;
            String name = groupCreateFragment.nameInput.getText().toString().trim();
            Uri photoUri3 = generalCreateHolder.fragment.selectedImageUri;
            groupCreateHelper.groupName = name;
            GQLCallInputCInputShape input2 = new GQLCallInputCInputShape(216);
            input2.setStringField(name, 136);
            input2.setStringField(groupCreateHelper.state.privacy, 273);
            ((GraphQlCallInput) input2).setBoolean("create_general_thread", groupCreateHelper.state.newFlowEnabled);
            input2.setStringField("create_flow", 226);
            if (!StringUtil.areAllEmpty(new CharSequence[]{groupCreateHelper.state.ref})) {
                input2.setStringField(groupCreateHelper.state.ref, 206);
            }
            if (!StringUtil.areAllEmpty(new CharSequence[]{null})) {
                input2.setStringField(null, 105);
            }
            if (!StringUtil.areAllEmpty(new CharSequence[]{holder.suggestionCategory})) {
                ((GraphQlCallInput) input2).setString("suggestion_category", holder.suggestionCategory);
            }
            if (!StringUtil.areAllEmpty(new CharSequence[]{holder.suggestionIdentifier})) {
                input2.setStringField(holder.suggestionIdentifier, 241);
            }
            GroupCreateHelper.addCommonInputs(groupCreateHelper, input2);
            GroupCreateState communityState = groupCreateHelper.state;
            GSTModelShape1S0000000 groupCommunity = communityState.community;
            // "-1" serves as the no-community value: a null community or a null id reads as "-1",
            // and the community field is set only for any other id. Example: a community id of
            // "123" is written, while no community writes nothing.
            if (!"-1".equals(groupCommunity != null && groupCommunity.getString(231) != null
                    ? communityState.community.getString(231) : "-1")) {
                GroupCreateState communityState2 = groupCreateHelper.state;
                GSTModelShape1S0000000 groupCommunity2 = communityState2.community;
                input2.setStringField(groupCommunity2 != null && groupCommunity2.getString(231) != null
                        ? communityState2.community.getString(231) : "-1", 104);
            }
            // Unlike the pages branch, the progress dialog and spinner start before the creation
            // future is created.
            GroupCreateHelper.showProgressDialog(groupCreateHelper, groupCreateHelper.host.getHostFragmentManager());
            groupCreateHelper.spinner.start();
            GroupCreateState state4 = groupCreateHelper.state;
            ViewerContext viewerContext2 = state4.viewerContext;
            GroupCreationService groupCreationService2 = groupCreateHelper.mutationService;
            ImmutableList invitedMemberIds2 = state4.getSelectedIds();
            GroupCreateState state5 = groupCreateHelper.state;
            ListenableFuture creationFuture2;
            // The same two creation paths as the pages branch. createGroup takes no vcx flag, so
            // shouldAddSelectedVcxIdToGroup only has an effect when a viewer context is present.
            if (viewerContext2 == null) {
                creationFuture2 = groupCreationService2.createGroup(input2, invitedMemberIds2,
                        GroupCreateState.collectIdsByType(state5, new Integer[]{4}),
                        groupCreateHelper.uploader, photoUri3, groupCreateHelper.state.parentId);
            } else {
                ImmutableList admins2 = GroupCreateState.collectIdsByType(state5, new Integer[]{4});
                GroupCreationUploader groupCreationUploader2 = groupCreateHelper.uploader;
                GroupCreateState state6 = groupCreateHelper.state;
                String parentGroupId = state6.parentId;
                String parentGroupName2 = state6.parentGroupName;
                int groupType2 = state6.groupType;
                groupCreationService2.viewerContextManager.pushViewerContext(viewerContext2);
                SettableFuture task2 = SettableFuture.create();
                creationFuture2 = task2;
                groupCreationService2.executor.execute(new GroupCreationTask(groupCreationService2, input2, true, task2,
                        groupCreationUploader2, admins2, invitedMemberIds2, parentGroupName2, parentGroupId, true,
                        photoUri3, shouldAddSelectedVcxIdToGroup, groupType2));
            }
            // GroupCreateParams receives the helper, the input params and the photo uri. The vcx
            // click is logged afterwards, only if a vcxHelper exists.
            groupCreateHelper.taskManager.runTask(GroupTask.TASK_CREATE_GROUP, creationFuture2, new GroupCreateParams(groupCreateHelper, holder, photoUri3));
            VcxHelper resultCallback = generalCreateHolder.fragment.vcxHelper;
            if (resultCallback != null) {
                resultCallback.logEvent("vcx_g4cp_creation_click_done", shouldAddSelectedVcxIdToGroup, null);
            }
        } else if (this instanceof CreateGroupHolder) {
            GroupCreateFragment fragment = ((CreateGroupHolder) this).fragment;
            Context context = ((Fragment) fragment).getContext();
            // When ComposerLaunchGate allows launching for "GROUP_CREATE", the whole validation is
            // skipped and this branch changes nothing.
            if (!((ComposerLaunchGate) ServiceLocator.getInstance(0, 33985, fragment.scopeSnapshot)).canLaunch(context, "GROUP_CREATE", false)) {
                boolean validate;
                // A blank trimmed name fails first. When the gatekeeper check returns false, the
                // group also needs a member the user picked, or a parent group name. When the
                // check returns true, a name alone is enough.
                if (fragment.nameInput.getText().toString().trim().isEmpty()) {
                    fragment.toaster.show(new ToastMessage(2131823365));
                    validate = false;
                } else if (!((Gatekeeper) fragment.gatekeeperStore).isEnabled(289712723994090L, false)) {
                    GroupCreateState createState = fragment.state;
                    boolean userHasSelectedMembers = false;
                    // Preselected MemberPickerTokens do not count as picks; any other token,
                    // including items that are not MemberPickerTokens, does. Example: a
                    // preselected token followed by a picked one sets the flag at the second
                    // entry.
                    if (!createState.tokens.isEmpty()) {
                        for (SuggestionItem suggestionItem : (List<SuggestionItem>) createState.tokens) {
                            if (suggestionItem instanceof MemberPickerToken && ((MemberPickerToken) suggestionItem).isPreselected) {
                                continue;
                            }
                            userHasSelectedMembers = true;
                            break;
                        }
                    }
                    if (!userHasSelectedMembers && fragment.state.parentGroupName == null) {
                        // The toast text depends on isPageFlow, which must be non-null because
                        // booleanValue is called on it.
                        int messageRes = fragment.isPageFlow.booleanValue() ? 2131823357 : 2131823358;
                        fragment.toaster.show(new ToastMessage(messageRes));
                        validate = false;
                    } else {
                        validate = true;
                    }
                } else {
                    validate = true;
                }
                // On success the trimmed name is stored in the state and status 2 is set. The
                // StepBackHolder branch below sets status 0.
                if (validate) {
                    fragment.state.name = fragment.nameInput.getText().toString().trim();
                    fragment.state.setStatus(2);
                }
            }
        } else if (this instanceof StepBackHolder) {
            ((StepBackHolder) this).fragment.state.setStatus(0);
        } else if (this instanceof LinkPagesHolder) {
            LinkPagesHolder r = (LinkPagesHolder) this;
            // Page ids are collected from the selected pages and any null id is dropped, so the
            // mutation can carry fewer ids than there are selected pages.
            ImmutableList.Builder pageIdsBuilder = ImmutableList.builder();
            for (GraphQLPage page : r.fragment.selectedPages) {
                String id = page.getPageId();
                if (id != null) {
                    pageIdsBuilder.add(id);
                }
            }
            LinkPagesFragment linkPagesFragment = r.fragment;
            LinkPagesService linkPagesService = linkPagesFragment.linkPagesService;
            // The callback holds the fragment and its container view through WeakReferences, so a
            // pending request does not keep them reachable after they are otherwise released.
            WeakReference fragmentReference = new WeakReference<>(linkPagesFragment);
            WeakReference viewReference = new WeakReference<>(r.fragment.containerView);
            LinkPagesFragment linkPagesFragment2 = r.fragment;
            String groupId = linkPagesFragment2.groupId;
            String surface = linkPagesFragment2.surface;
            ImmutableList pageIds = pageIdsBuilder.build();
            LinkPagesCallback p = new LinkPagesCallback(linkPagesService, viewReference, surface, groupId, fragmentReference);
            GQLCallInputCInputShape s0 = new GQLCallInputCInputShape(241);
            s0.setStringField(groupId, 103);
            // An empty selection still sends the group id together with an empty id list.
            if (pageIds != null) {
                s0.setListField(pageIds.asList(), 8);
            }
            LinkPagesRequest s = new LinkPagesRequest();
            ((GraphQLQuery2) s).setParam("input", s0);
            GraphQLRequest2 request = GraphQLRequest.newMutationRequest(s);
            FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getInstance(0, 27315, linkPagesService.injector)).mutate(request), p,
                    (ExecutorService) ServiceLocator.getInstance(1, 33958, linkPagesService.injector));
        } else if (this instanceof SettingsPageHolder) {
            LocationSettingsFragment v2 = ((SettingsPageHolder) this).fragment;
            GroupLocationService t = v2.locationService;
            FragmentManager lifecycleOwner = ((Fragment) v2).A0S;
            FragmentActivity activity = ((Fragment) v2).A0t();
            String str = v2.groupId;
            ImmutableList locationIds = v2.locationIds;
            // A progress dialog is shown through the fragment's A0S manager before the mutation is
            // sent. LocationUpdateCallback receives the dialog and the activity.
            DialogFragmentCompat progressDialogFragment = DialogFactory.newProgressDialog(t.context.getResources().getString(2131822365), true, false);
            progressDialogFragment.show(lifecycleOwner, null);
            LocationUpdateCallback callback = new LocationUpdateCallback(t, progressDialogFragment, activity);
            // The actor id looked up for the group is used when non-empty; a null or empty lookup
            // falls back to the viewer id. Despite its name, publisherDisplayName holds that actor
            // id.
            String publisherDisplayName = ((DefaultActorCache) ServiceLocator.getInstance(0, 8854, t.injector)).getActorId(str);
            GQLCallInputCInputShape s02 = new GQLCallInputCInputShape(221);
            s02.setStringField(str, 103);
            s02.setStringField(Strings.isNullOrEmpty(publisherDisplayName) ? t.viewerId : publisherDisplayName, 3);
            s02.setStringField("settings_page", 226);
            // A null locationIds leaves the list field unset, while an empty list is sent as an
            // empty list.
            if (locationIds != null) {
                s02.setListField(locationIds.asList(), 8);
            }
            UpdateLocationRequest s2 = new UpdateLocationRequest();
            ((GraphQLQuery2) s2).setParam("input", s02);
            GraphQLRequest2 request = GraphQLRequest.newMutationRequest(s2);
            FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getInstance(1, 27315, t.injector)).mutate(request), callback,
                    (ExecutorService) ServiceLocator.getInstance(3, 33958, t.injector));
        } else if (this instanceof LocationHolder) {
            GroupLocationEditFragment y = ((LocationHolder) this).fragment;
            List facebookLocationNodeIds = null;
            // This sends the same kind of request as the settings-page branch. The source ref and
            // append flag are read from A0H, and an empty or null source ref falls back to
            // "settings_page".
            DialogFragmentCompat f = DialogFactory.newProgressDialog(((Fragment) y).A0n().getString(2131822365), true, false);
            f.show(((BaseFragment) y).getHostFragmentManager(), null);
            LocationSaveCallback locationSaveCallback = new LocationSaveCallback(y, f);
            String sourceRef = ((Fragment) y).A0H.getString("group_edit_loc_ref_source");
            boolean appendLocation = ((Fragment) y).A0H.getBoolean("group_append_location", false);
            String publisherDisplayName2 = ((DefaultActorCache) ServiceLocator.getInstance(3, 8854, y.injector)).getActorId(y.groupId);
            GQLCallInputCInputShape location = new GQLCallInputCInputShape(221);
            location.setStringField(y.groupId, 103);
            location.setStringField(Strings.isNullOrEmpty(publisherDisplayName2) ? y.viewerId : publisherDisplayName2, 3);
            location.setBooleanField(appendLocation, 11);
            location.setStringField(StringUtil.isNullOrEmpty(sourceRef) ? "settings_page" : sourceRef, 226);
            // A global location sets set_global_location and sends no id list. Otherwise the list
            // holds the single id of the location model's nested node, or null when the model or
            // that node is missing.
            if (y.isGlobalLocation) {
                ((GraphQlCallInput) location).setBoolean("set_global_location", true);
            } else {
                GSTModelShape1S0000000 groupFacebookLocation = y.locationModel;
                location.setListField(groupFacebookLocation != null && groupFacebookLocation.getModel(874) != null
                        ? Arrays.asList(new String[]{y.locationModel.getModel(874).getString(231)}) : facebookLocationNodeIds, 8);
            }
            UpdateLocationRequest s3 = new UpdateLocationRequest();
            ((GraphQLQuery2) s3).setParam("input", location);
            GraphQLRequest2 request = GraphQLRequest.newMutationRequest(s3);
            FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getInstance(2, 27315, y.injector)).mutate(request), locationSaveCallback,
                    (ExecutorService) ServiceLocator.getInstance(1, 33958, y.injector));
        } else if (this instanceof KeywordAlertsHolder) {
            GroupEditKeywordAlertsFragment fragment2 = ((KeywordAlertsHolder) this).fragment;
            String keywordsString = fragment2.pendingKeyword;
            // Nothing happens while pendingKeyword is null. An empty string is still sent, and its
            // optimistic state is NONE.
            if (keywordsString != null) {
                KeywordAlertsBinder binder = fragment2.keywordAlertsBinder;
                String groupID = fragment2.groupId;
                GQLCallInputCInputShape s03 = new GQLCallInputCInputShape(222);
                s03.setStringField(groupID, 103);
                ((GraphQlCallInput) s03).setString("monitored_keywords_string", keywordsString);
                KeywordAlertsRequest keywordAlertsRequest = new KeywordAlertsRequest();
                ((GraphQLQuery2) keywordAlertsRequest).setParam("input", s03);
                GraphQLRequest2 graphQLRequest = GraphQLRequest.newMutationRequest(keywordAlertsRequest);
                // An optimistic Group model is built with the group id and a
                // content_monitoring_state of NONE for an empty keyword string, or ALERT
                // otherwise, and is attached to the request. The builder and the result use the
                // same type tag.
                GSMBuilderShape groupBuilder = (GSMBuilderShape) binder.treeFactory.newTreeBuilder("Group",
                        GSMBuilderShape.class, 602420448);
                groupBuilder.setStringField(groupID, 19);
                groupBuilder.setEnumField("content_monitoring_state",
                        keywordsString.isEmpty() ? GraphQLGroupContentMonitoringState.NONE : GraphQLGroupContentMonitoringState.ALERT);
                graphQLRequest.setOptimisticModel((GSTModelShape1S0000000) ((TreeBuilderJNI) groupBuilder).getResult(GSTModelShape1S0000000.class, 602420448));
                ListenableFuture graphQlResultFuture = binder.graphServiceClient.mutate(graphQLRequest);
                // The future is registered with the fragment's futureRunner together with
                // KeywordAlertsCallback, rather than through FutureCallbacks as the other branches
                // do.
                fragment2.futureRunner.registerFuture(graphQlResultFuture, new KeywordAlertsCallback(fragment2));
            }
        } else if (this instanceof GroupDialogListener) {
            GroupDialogListener r2 = (GroupDialogListener) this;
            // Hides the keyboard, logs an attempt payload built from the current draft, validates,
            // and only then sends the create request.
            KeyboardHelper.hideKeyboard(((Fragment) r2.fragment).A0t());
            GroupCreationController r3 = r2.fragment.creationController;
            AnalyticsParams a = AnalyticsParams.create();
            // Each payload field falls back to "" when its source is null, except the referrer,
            // which is passed as it is. member_size counts the selected users through
            // ListUtils.size.
            a.put("name", r3.draftManager.draft.groupName);
            GraphQLGroupVisibility visibility = r3.draftManager.draft.visibility;
            a.put("visibility", visibility == null ? "" : visibility.toString());
            GSTModelShape1S0000000 purpose = r3.draftManager.draft.purpose;
            a.put("purpose_type", purpose != null && purpose.getPurposeType() != null
                    ? r3.draftManager.draft.purpose.getPurposeType().toString() : "");
            Uri coverPhoto = r3.draftManager.draft.coverPhotoUri;
            a.put("cover_photo", coverPhoto == null ? "" : coverPhoto.toString());
            a.putInt("member_size", ListUtils.size(r3.draftManager.draft.selectedUsers));
            GSTModelShape1S0000000 community = r3.draftManager.draft.community;
            a.put("community", community == null ? "" : community.getString(310));
            GSTModelShape1S0000000 color = r3.draftManager.draft.color;
            a.put("color", color == null ? "" : color.getColorType().toString());
            a.put("referrer", r3.draftManager.draft.referrer);
            r3.funnelLogger.logActionWithPayload(AnalyticsEvent5.GROUP_CREATION, "attempted_to_create_group", null, a);
            GroupDraft i = r3.draftManager.draft;
            ImmutableList.Builder invalids = new ImmutableList.Builder();
            // Both checks run before either one acts. A blank name adds INVALID_GROUP_NAME, and
            // fewer selected users than minMemberCount adds INVALID_MEMBERS. Example: the name "
            // " with no users yields both entries, and the name case is handled first.
            if (StringUtil.isBlank(i.groupName)) {
                invalids.add("INVALID_GROUP_NAME");
            }
            if (ListUtils.size(i.selectedUsers) < GroupCreateDefaults.minMemberCount) {
                invalids.add("INVALID_MEMBERS");
            }
            ImmutableList invalidGroupInputs = invalids.build();
            if (invalidGroupInputs.contains("INVALID_GROUP_NAME")) {
                GroupDraftManager draftStore = r3.draftManager;
                // The name block applies only while membersErrorShown is false on the draft. When
                // that flag is set, the click goes on to the members check.
                if (!draftStore.draft.membersErrorShown) {
                    // Copy-on-write edit: startDataSetChange runs only when nameErrorShown is not
                    // already set, so a second blocked click saves without changing anything. The
                    // flag must be written to mutation.draftBuilder, not to the draft, because save
                    // applies the builder.
                    GroupDraftMutation mutation = draftStore.startMutation();
                    if (!mutation.initialDraft.nameErrorShown) {
                        GroupDraftMutation.startDataSetChange(mutation);
                        mutation.draftBuilder.nameErrorShown = true;
                    }
                    mutation.save();
                    // The block is logged and the method returns, so no request is sent.
                    r3.funnelLogger.logAction(AnalyticsEvent5.GROUP_CREATION, "blocked_creation_with_invalid_group_name");
                    return;
                }
            }
            // The members block applies only when the gatekeeper check returns false, the selected
            // list is still too short, and nameErrorShown is false. It mirrors the name block with
            // membersErrorShown and logs the member count as a tag.
            if (!((Gatekeeper) r3.gatekeepers).isEnabled(289712723994090L, false)
                    && invalidGroupInputs.contains("INVALID_MEMBERS")
                    && ListUtils.size(r3.draftManager.draft.selectedUsers) < GroupCreateDefaults.minMemberCount) {
                GroupDraftManager draftStore2 = r3.draftManager;
                if (!draftStore2.draft.nameErrorShown) {
                    GroupDraftMutation mutation2 = draftStore2.startMutation();
                    if (!mutation2.initialDraft.membersErrorShown) {
                        GroupDraftMutation.startDataSetChange(mutation2);
                        mutation2.draftBuilder.membersErrorShown = true;
                    }
                    mutation2.save();
                    r3.funnelLogger.logEventWithTag(AnalyticsEvent5.GROUP_CREATION, "blocked_creation_with_invalid_members",
                            Integer.toString(ListUtils.size(r3.draftManager.draft.selectedUsers)));
                    return;
                }
            }
            GSTModelShape1S0000000 purposeModel;
            String groupName;
            // An empty name with a CASUAL purpose is sent as the literal
            // "groups_no_name_placeholder". Every other case sends the draft's name as it is.
            if (StringUtil.isNullOrEmpty(r3.draftManager.draft.groupName)
                    && (purposeModel = r3.draftManager.draft.purpose) != null
                    && purposeModel.getPurposeType() == GraphQLGroupPurposeType.CASUAL) {
                groupName = "groups_no_name_placeholder";
            } else {
                groupName = r3.draftManager.draft.groupName;
            }
            GQLCallInputCInputShape s3 = new GQLCallInputCInputShape(216);
            // Visibility, name and referrer are always written. The purpose type is added only
            // when both the purpose and its type are present.
            s3.setStringField(r3.draftManager.draft.visibility.toString(), 273);
            s3.setStringField(groupName, 136);
            s3.setStringField(r3.draftManager.draft.referrer, 206);
            GSTModelShape1S0000000 purpose2 = r3.draftManager.draft.purpose;
            if (purpose2 != null && purpose2.getPurposeType() != null) {
                s3.setStringField(r3.draftManager.draft.purpose.getPurposeType().toString(), 105);
            }
            GSTModelShape1S0000000 selectedCommunity = r3.draftManager.draft.community;
            // A missing community falls back to the default community. The community field and its
            // actor id are written only when the chosen id differs from the default's, so picking
            // the default sends the same input as picking none.
            String communityId = (selectedCommunity == null ? GroupCreateDefaults.getDefaultCommunity(r3.dataStore) : selectedCommunity)
                    .getString(231);
            if (!StringUtil.areEqual(GroupCreateDefaults.getDefaultCommunity(r3.dataStore).getString(231), communityId)) {
                s3.setStringField(communityId, 104);
                String parentGroupActorId = ((DefaultActorCache) ServiceLocator.getInstance(0, 8854, r3.resourceLoader)).getActorId(communityId);
                if (!Strings.isNullOrEmpty(parentGroupActorId)) {
                    s3.setStringField(parentGroupActorId, 3);
                }
            }
            // The progress dialog is configured through its arguments bundle as indeterminate, not
            // cancelable and not dismissed on pause. It is stored in pendingDialog before being
            // shown.
            GroupProgressDialog dialogFragment = new GroupProgressDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("message_res_id", 2131826139);
            arguments.putBoolean("is_indeterminate", true);
            arguments.putBoolean("is_cancelable", false);
            arguments.putBoolean("dismiss_on_pause", false);
            ((Fragment) dialogFragment).A1M(arguments);
            r3.pendingDialog = dialogFragment;
            ((DialogFragmentCompat) dialogFragment).show(r3.activity.getSupportFragmentManager(), null);
            // Member ids are taken from the selected user tokens in order. createGroup receives
            // them along with bannedMemberIds, the uploader, the cover photo and "" as the parent
            // id. GroupCreationCallback runs on uiExecutor.
            ImmutableList bannedMemberIds = EmptyLists.EMPTY;
            GroupCreationService creationService = r3.mutationService;
            ImmutableList.Builder memberIds = new ImmutableList.Builder();
            if (!ListUtils.isEmpty(r3.draftManager.draft.selectedUsers)) {
                Iterator it3 = r3.draftManager.draft.selectedUsers.iterator();
                while (it3.hasNext()) {
                    memberIds.add(((SimpleUserToken) it3.next()).getUserId());
                }
            }
            FutureCallbacks.addCallback(creationService.createGroup(s3, memberIds.build(), bannedMemberIds,
                    r3.uploader, r3.draftManager.draft.coverPhotoUri, ""),
                    new GroupCreationCallback(r3), r3.uiExecutor);
        } else if (this instanceof CohostActivityHolder) {
            EventCohostActivity.returnCohostList(((CohostActivityHolder) this).activity);
        } else if (this instanceof ComposerPublishHolder) {
            ComposerPublishController.onPublishClicked(((ComposerPublishHolder) this).controller);
        } else {
            // Any holder not matched above is cast to SchedulePostBackAction. The chosen scheduled
            // time goes back as an extra with RESULT_OK (-1), and the result and finish are
            // skipped when the fragment has no activity.
            GroupsSchedulePostFullScreenMenuFragment groupsSchedulePostFullScreenMenuFragment = ((SchedulePostBackAction) this).activity.fragment;
            Intent intent = new Intent();
            intent.putExtra("scheduled_time", groupsSchedulePostFullScreenMenuFragment.scheduledTime);
            if (((Fragment) groupsSchedulePostFullScreenMenuFragment).A0t() != null) {
                ((Fragment) groupsSchedulePostFullScreenMenuFragment).A0t().setResult(-1, intent);
                ((Fragment) groupsSchedulePostFullScreenMenuFragment).A0t().finish();
            }
        }
    }
}
