/*
 * Draws a tappable footer under an inline survey and, when it is tapped, submits or logs the
 * answer. buildLayout returns null unless the survey has no selection, is enabled and is not
 * expanded. Otherwise it stacks a divider above a centered text whose colors depend on eligibility
 * and on whether a comment holder is set while isSelected is true. The text's click handler uses
 * id 506555633, which onEvent routes to one of two paths. With a feed-unit holder, it notifies and
 * dispatches through the action handler and logs through SurveyResponseLogger. With only a comment
 * holder, it fires loggingAction and, when the comment carries a survey config, sends a
 * comment-quality survey mutation.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Props are public fields compared through their Comparable annotations. onEvent reads them from
 * the component stored in the event handler, but reads services from this instance.
 */
public final class InlineSurveyFooterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps commentHolder;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler loggingAction;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelected;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveySelection config;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveyState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedUnitHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 actionHandler;
    public ScopeSnapshot services;

    public InlineSurveyFooterComponent(Context context) {
        super("InlineSurveyFooterComponent");
        ServiceLocator sl = ServiceLocator.get(context);
        // onEvent looks up indices 0 to 4 from this snapshot, so the snapshot must be created
        // before any click is handled.
        this.services = new ScopeSnapshot(5, sl);
    }

    /**
     * Turns the list into a JSON object keyed by one-based position strings, for example
     * ["Yes","No"] becomes {"1":"Yes","2":"No"}, and an empty list gives {}. On a JSONException or
     * IndexOutOfBoundsException it reports through errorReporter7 and returns null. JSONObject.put
     * then drops the caller's key instead of storing a value.
     */
    private static JSONObject buildChoicesJson(ImmutableList list, ErrorReporter7 errorReporter7) {
        JSONObject object = new JSONObject();
        int i = 0;
        try {
            while (i < list.size()) {
                // i2 serves both as the one-based key for the current element and as the next loop
                // index.
                int i2 = i + 1;
                object.put(Integer.toString(i2), list.get(i));
                i = i2;
            }
            return object;
        } catch (JSONException e) {
            errorReporter7.report("InlineSurveyUtil",
                    "Failed to create JSON object for choices for comment inline survey", e);
            return null;
        } catch (IndexOutOfBoundsException iOOBExcept) {
            errorReporter7.report("InlineSurveyUtil",
                    "IndexOutOfBoundsException when creating JSON object for choices for comment inline survey", iOOBExcept);
            return null;
        }
    }

    public final Component buildLayout(ComponentContext componentContext) {
        SurveySelection surveySelection = this.config;
        SurveyState surveyState = this.state;
        FeedProps feedProps = this.commentHolder;
        boolean z = this.isSelected;
        Component node = null;
        int showFooter = 0;
        // The footer appears only for the one combination of no selection, enabled and not
        // expanded; any other state makes buildLayout return null.
        if (!surveySelection.hasSelection && surveySelection.isEnabled
                && !surveyState.expanded) {
            showFooter = 1;
        }
        if (showFooter == 0) {
            return node;
        }
        // This color is kept when the survey is not eligible. An eligible survey replaces it with
        // one of two colors chosen by the comment-holder and isSelected test below.
        int footerTextColor = 2131100056;
        if (surveySelection.isEligible) {
            // This is 1 only when a comment holder exists and isSelected is true; a null holder
            // always gives 0, whatever isSelected is.
            int followupAnswerSelected = (feedProps == null || !z) ? 0 : 1;
            int i2 = 2131099846;
            if (followupAnswerSelected == 0) {
                i2 = 2131100279;
            }
            footerTextColor = i2;
        }
        // The background swaps away from the default only when the survey is eligible, a comment
        // holder exists and isSelected is true, which is the same test used for the text color.
        int backgroundColorRes = 2131100144;
        if (surveySelection.isEligible) {
            int answerSelected = (feedProps == null || !z) ? 0 : 1;
            if (answerSelected != 0) {
                backgroundColorRes = 2131099830;
            }
        }
        // The root container does not grow, so the footer takes only the height of its divider and
        // text.
        FlexBoxBuilder rootBoxBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder) rootBoxBuilder).setFlexGrow(0.0F);
        rootBoxBuilder.applyAlignItems(YogaAlign.A05);
        rootBoxBuilder.applyAlignContent(YogaAlign.A08);

        // The divider is attached first, so it sits above the clickable text.
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(componentContext);
        dividerBuilder.A29(2131099688, 16);
        ((LayoutBuilder2) dividerBuilder).setFlexGrow(0.0F);
        ((LayoutBuilder2) dividerBuilder).setFlexShrink(1.0F);
        rootBoxBuilder.attachChild(dividerBuilder);

        ComponentBuilderCBuilderShape0_0S0300000 tb = TextComponent.create(componentContext);
        tb.A2n(false, 3);
        tb.A29(2131826810, 58);
        tb.A29(2132082711, 62);
        // This passes the text color chosen above, so the eligibility and selection rules reach
        // the rendered text here.
        tb.A29(footerTextColor, 52);
        tb.A2I(Layout.Alignment.ALIGN_CENTER);
        tb.A2h(VerticalAlignment.CENTER);
        tb.A2D(FontResolver.resolve(componentContext.androidContext,
                FontFamily.DEFAULT_FAMILY, 3, null));
        ((LayoutBuilder2) tb).setFlexGrow(0.0F);
        ((LayoutBuilder2) tb).setBackgroundRes(2132082721);
        ((LayoutBuilder2) tb).setBackgroundColor(ColorResolver.resolve(componentContext.androidContext, backgroundColorRes));
        ((LayoutBuilder2) tb).setClickHandler(ComponentUtils.newEventHandler(componentContext, 506555633, new Object[] { componentContext }));
        // The text is the only clickable child. Its handler id matches the submit case in onEvent,
        // and params[0] carries the ComponentContext.
        rootBoxBuilder.attachChild(tb);

        node = rootBoxBuilder.container;
        return node;
    }

    public final Object onEvent(final EventHandler eventHandler, Object o) {
        // Ids not matched here fall through to a null return.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are forwarded using the context stored as the handler's first
                // parameter.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            case 506555633: {
                // The props come from the component that built this handler during its render, so
                // they reflect that render's values.
                InlineSurveyFooterComponent component = (InlineSurveyFooterComponent) (Object) eventHandler.component;
                FeedProps feedUnitHolder = component.feedUnitHolder;
                FeedProps commentHolder = component.commentHolder;
                AdBreakController3 actionHandler = component.actionHandler;
                SurveySelection surveyConfig = component.config;
                SurveyState surveyState = component.state;
                EventHandler loggingAction = component.loggingAction;

                ScopeSnapshot services = this.services;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(4, 41425, services);
                SurveyLogSink surveyLogSink = (SurveyLogSink) ServiceLocator.getService(3, 17288, services);
                SurveyMutationRunner surveyMutationRunner = (SurveyMutationRunner) ServiceLocator.getService(1,
                        33180, services);
                ErrorReporter7 errorReporter7 = (ErrorReporter7) ServiceLocator.getService(2, 16967, services);
                Clock5 clock5 = (Clock5) ServiceLocator.getService(0, 17468, services);

                // The feed-unit path takes priority. If a feed-unit holder is set but the survey
                // is not eligible, the switch breaks and the comment path never runs.
                if (feedUnitHolder != null) {
                    if (surveyConfig.isEligible) {
                        FeedUnit feedUnit = (FeedUnit) feedUnitHolder.story;
                        ClickEnvironmentMarker clickEnvironmentMarker = (ClickEnvironmentMarker) actionHandler;
                        SurveyEventPayload surveyEventPayload = new SurveyEventPayload(feedUnit);
                        SurveyFlags surveyFlags = new SurveyFlags();
                        surveyFlags.expanded = surveyState.expanded;
                        boolean answered = surveyFlags.answered = surveyState.answered;
                        surveyFlags.expanded = true;
                        // The action handler is notified with a new SurveyState whose first flag
                        // is true and whose answered flag is copied from the current state.
                        clickEnvironmentMarker.notifyClick(surveyEventPayload, new SurveyState(true, answered),
                                feedUnit);
                        // The holder is dispatched only after notifyClick has been called.
                        actionHandler.dispatchWithValues(new FeedProps[] { feedUnitHolder });
                        // The raw selectedIndex and followupIndex are passed here, without the +1
                        // applied on the comment path.
                        SurveyResponseLogger.logResponse(feedUnitHolder, surveyLogSink, clock5, errorReporter7,
                                surveyConfig.selectedIndex, surveyConfig.followupIndex, gatekeeperStore);
                        return null;
                    }
                    break;
                }
                // The comment path is reached only when there is no feed-unit holder.
                if (commentHolder != null) {
                    ClickEnvironmentMarker clickEnvironmentMarker = (ClickEnvironmentMarker) actionHandler;
                    // loggingAction fires with a fresh SurveyEventData before eligibility is
                    // checked, so it also runs for ineligible surveys.
                    if (loggingAction != null) {
                        SurveyEventData surveyEventData = new SurveyEventData();
                        loggingAction.component.getEventDispatcher().onEvent(loggingAction, surveyEventData);
                    }
                    if (surveyConfig.isEligible) {
                        GraphQLComment graphQLComment = (GraphQLComment) commentHolder.story;
                        SurveyEventPayload surveyEventPayload = new SurveyEventPayload(graphQLComment);
                        SurveyFlags surveyFlags = new SurveyFlags();
                        surveyFlags.expanded = surveyState.expanded;
                        boolean answered = surveyFlags.answered = surveyState.answered;
                        surveyFlags.expanded = true;
                        clickEnvironmentMarker.notifyClick(surveyEventPayload, new SurveyState(true, answered),
                                graphQLComment);
                        int selectedIndex = surveyConfig.selectedIndex;
                        int followupIndex = surveyConfig.followupIndex;

                        GQLTypeModelWTreeShape1S0000000 surveyConfigModel = ((GraphQLComment) commentHolder.story).AHl();
                        // The clock value is divided by 1000 and narrowed to int. The same seconds
                        // value is used for the age fields and for the mutation's time field.
                        int nowSeconds = (int) (clock5.now() / 1000L);
                        // A comment without a survey config sends nothing and leaves through the
                        // break below.
                        if (surveyConfigModel != null) {
                            // The survey answers are sent one-based
                            int selectedAnswer = selectedIndex + 1;
                            // An index of -1 becomes 0, which the check before adding the
                            // follow-up field rejects. For example, selectedIndex 2 is sent as
                            // "3".
                            int followupAnswer = followupIndex + 1;

                            // str2 is read up front and is added to the input only when it is
                            // non-null.
                            String str2 = surveyConfigModel.AJK(785);
                            GraphQLComment graphQLComment2 = (GraphQLComment) commentHolder.story;
                            JSONObject jSONObject = new JSONObject();
                            long now = nowSeconds;
                            // For example, now 1000 and a created time of 400 give a comment age
                            // of 600.
                            long commentAge = now - graphQLComment2.getCreatedTime();
                            String customData;
                            try {
                                jSONObject.put("comment_id", graphQLComment2.AHx());
                                jSONObject.put("comment_age_in_seconds", commentAge);
                                // This walks up from the comment to the nearest holder whose story
                                // is a GraphQLStory.
                                FeedProps storyHolder = StoryTreeUtil2.findAncestorOfType(commentHolder, GraphQLStory.class);
                                if (surveyConfigModel != null) {
                                    jSONObject.put("comment_survey_config_id", surveyConfigModel.AJK(864));
                                    jSONObject.put("main_question", surveyConfigModel.AJK(485));
                                    jSONObject.put("main_choices", buildChoicesJson(surveyConfigModel.AJJ(200), errorReporter7));
                                    jSONObject.put("followup_question", surveyConfigModel.AJK(327));
                                    jSONObject.put("followup_choices", buildChoicesJson(surveyConfigModel.AJJ(148), errorReporter7));
                                }
                                // The blob is kept only when a story ancestor exists. Without one,
                                // customData stays null even though the other fields were filled,
                                // and the blob field is left out of the input.
                                if (storyHolder != null) {
                                    jSONObject.put("story_age", now - ((GraphQLStory) storyHolder.story).getCreationTime());
                                    customData = jSONObject.toString();
                                } else {
                                    customData = null;
                                }
                            } catch (JSONException e) {
                                // A JSON failure drops only the custom blob; the mutation is still
                                // built and sent.
                                errorReporter7.report("InlineSurveyUtil",
                                        "Failed to create JSON object for custom data blob for comment inline survey", e);
                                customData = null;
                            }

                            SurveyResultCallback surveyResultCallback = new SurveyResultCallback(errorReporter7);
                            CommentQualitySurveySubmitMutation commentQualitySurveySubmitMutation = new CommentQualitySurveySubmitMutation();

                            // Each field is set through a numbered slot. Required fields come
                            // first, then the blob, the follow-up answer and str2, each only when
                            // present.
                            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(72);
                            ((GraphQlCallInput) input).A0A("event_name", "comment_inline_responded");
                            input.A0F(nowSeconds, 6);
                            input.A0G(String.valueOf(selectedAnswer), 219);
                            input.A0G(StringTable.get(953), 244);
                            if (customData != null) {
                                input.A0G(customData, 60);
                            }
                            // This check is true only when followupIndex was 0 or more, that is,
                            // when a follow-up choice exists.
                            if (followupAnswer >= 1) {
                                input.A0G(String.valueOf(followupAnswer), 95);
                            }
                            if (str2 != null) {
                                input.A0G(str2, 222);
                            }

                            ((GraphQlQuery) commentQualitySurveySubmitMutation).setInput("input", input);

                            // The mutation is wrapped into a request, prepared by the runner's
                            // request builder and handed to its executor along with the result
                            // callback.
                            GraphQLRequest2 request = GraphQLRequest.create(commentQualitySurveySubmitMutation);
                            surveyMutationRunner.executor.execute(StringTable.get(484),
                                    surveyMutationRunner.requestBuilder.prepare(request), surveyResultCallback);
                            return null;
                        }
                    }
                }
                // Every path that sends or logs nothing ends here and returns null.
                break;
            }
            default:
                break;
        }
        return null;
    }
}
