/*
 * Renders a conversation-starter composer screen and handles its events. A0a builds a column with
 * a card showing the prompt and photo, a profile card, and, only when the profile has prompt text,
 * a send button. Clicks and the view event come back through Ak4, which the handler id routes to
 * one of three paths. A message-thread send runs a mutation. Other sends either send at once and
 * close the activity, or hide the keyboard and send 200 ms later. The one shared state value is an
 * AtomicBoolean that A0n creates and A13 carries across state updates, so focus is requested once.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGemstoneMessageAttachmentType;
import com.facebook.graphql.enums.GraphQLGemstoneProfileEngagementLoggingEvent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ConversationStarterComposerComponent extends Component {
    @Comparable(type = 13)
    public String attachmentId;

    @Comparable(type = 13)
    public String composerSource;

    @Comparable(type = 13)
    public FriendListDataController eventListener;

    /**
     * The state container that A1O returns. Its didRequestFocus flag stays null until A0n sets it.
     */
    @Comparable(type = 14)
    public FocusState focusState;

    /**
     * Created in the constructor and passed to every ServiceLocator.getService call in this class.
     * Each call pairs a slot index with a service id.
     */
    public ScopeSnapshot injector;

    @Comparable(type = 13)
    public GemstoneLoggingData loggingData;

    @Comparable(type = 13)
    public String mediaId;

    @Comparable(type = 13)
    public ProfileCardComponentFactory profileCard;

    @Comparable(type = 13)
    public BadgeSelectorResponse profileData;

    @Comparable(type = 13)
    public String questionId;

    @Comparable(type = 13)
    public String questionText;

    @Comparable(type = 13)
    public String source;

    /**
     * Read only by the -30165055 click handler. When true, the message is sent now and the
     * activity finishes; when false, the send is posted with a delay.
     */
    @Comparable(type = 3)
    public boolean sendImmediately;

    /**
     * Builds the scope from the context's ServiceLocator and an empty FocusState. The focus flag
     * itself is filled in later by A0n.
     */
    public ConversationStarterComposerComponent(Context context) {
        super("ConversationStarterComposerComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(13, serviceLocator);
        this.focusState = new FocusState();
    }

    /**
     * Walks items, then child 476, then field 231. It returns null as soon as either node is
     * missing. A0a uses the result as the card's photoUri, and the send path stops early when it
     * is null or empty.
     */
    private static String getPhotoUri(BadgeSelectorResponse badgeSelectorResponse) {
        Object model = badgeSelectorResponse.items;
        if (model == null) {
            return null;
        }
        GSTModelShape1S0000000 profileNode = ((GSTModelShape1S0000000) model).A8R(476);
        if (profileNode == null) {
            return null;
        }
        return profileNode.A8i(231);
    }

    /**
     * Maps an empty string to null as well as a missing node. A0a's null test is then the only
     * check needed to decide whether the send button is built. For example, a prompt of "" gives
     * null, so no button appears.
     */
    public static String getPromptTextOrNull(BadgeSelectorResponse badgeSelectorResponse) {
        Object model = badgeSelectorResponse.items;
        if (model == null) {
            return null;
        }
        GSTModelShape1S0000000 profileNode = ((GSTModelShape1S0000000) model).A8R(476);
        if (profileNode == null) {
            return null;
        }
        String promptText = profileNode.A8i(310);
        if (Strings.isNullOrEmpty(promptText)) {
            return null;
        }
        return promptText;
    }

    /**
     * Looks up the Activity behind the context. Nothing happens when no Activity is found.
     * Otherwise it asks for fade-in and fade-out animations, sets result -1 (Activity.RESULT_OK)
     * and finishes.
     */
    public static void finishWithFadeTransition(Context context) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.setResult(-1);
            activity.finish();
        }
    }

    /**
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE. The keyboard is hidden using
     * the view's own window token. Nothing happens when there is no Activity or when the service
     * is not an InputMethodManager.
     */
    private static void hideKeyboard(View view) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(view.getContext(), Activity.class);
        if (activity != null) {
            Object systemService = activity.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * True only when items and child 476 both exist and the nested A4K lookup returns a node. The
     * immediate-send path uses this to decide whether to count a pending message.
     */
    public static boolean hasPhotoCard(BadgeSelectorResponse badgeSelectorResponse) {
        Object model = badgeSelectorResponse.items;
        if (model == null) {
            return false;
        }
        GSTModelShape1S0000000 profileNode = ((GSTModelShape1S0000000) model).A8R(476);
        if (profileNode == null) {
            return false;
        }
        if (profileNode.A4K(-1910420479, GSTModelShape1S0000000.class, -263706714) != null) {
            return true;
        }
        return false;
    }

    /**
     * The render method. It reads the props into locals and builds the container and its children
     * in this order: card, profile card, optional button. The returned node is the container's.
     */
    @Override
    public final Component A0a(ComponentContext componentContext) {
        FriendListDataController friendListDataController = this.eventListener;
        ProfileCardComponentFactory profileCardFactory = this.profileCard;
        BadgeSelectorResponse badgeSelectorResponse = this.profileData;
        String questionSource = this.questionId;
        GemstoneLoggingData gemstoneLoggingData = this.loggingData;
        String composerSourceValue = this.composerSource;
        // The trace from this holder is read at 183. Its sessionCache must be set before
        // rendering, or Preconditions throws with the "before initialize()" message.
        ComposerSessionHolder ttrcTraceProvider = (ComposerSessionHolder) ServiceLocator.getService(11, 8465, this.injector);
        // The cast requires items to be either null or a GSTModelShape1S0000000.
        GSTModelShape1S0000000 unwrap = ProfileUtils.unwrap((GSTModelShape1S0000000) badgeSelectorResponse.items);
        // Without an explicit source, derive it from what the profile shows.
        if (questionSource == null) {
            questionSource = null;
            // Child 5 takes priority over child 3. For example, a profile with both children gives
            // "PROFILE_OTHER_PHOTOS". A profile with neither, or no unwrapped profile, leaves the
            // source null.
            if (unwrap != null) {
                if (unwrap.A8R(5) != null) {
                    questionSource = "PROFILE_OTHER_PHOTOS";
                } else if (unwrap.A8R(3) != null) {
                    questionSource = "DATING_QUESTIONS";
                }
            }
        }
        String promptTextOrNull = getPromptTextOrNull(badgeSelectorResponse);
        // The image URL comes from field 231 of media child 4. It is null when either the profile
        // or the media child is missing.
        GSTModelShape1S0000000 mediaNode = unwrap != null ? unwrap.A8R(4) : null;
        FlexBoxBuilder linearLayout = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) linearLayout).setBackgroundColor(ColorResolver.resolve(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        ConversationStarterCard conversationStarterCard = new ConversationStarterCard(componentContext.A09);
        Component component = componentContext.A04;
        // The card's A08 is copied from the context's current component only when a component is
        // set.
        if (component != null) {
            ((Component) conversationStarterCard).A08 = component.A06;
        }
        conversationStarterCard.loggingData = gemstoneLoggingData;
        conversationStarterCard.imageUrl = mediaNode != null ? mediaNode.A8i(231) : null;
        conversationStarterCard.source = questionSource;
        // True only for the exact string "message_thread_conversation_starter". The same test
        // picks the click handler at 210.
        conversationStarterCard.isMessageThread = Objects.equal(composerSourceValue, "message_thread_conversation_starter");
        conversationStarterCard.prompt = promptTextOrNull;
        conversationStarterCard.photoUri = getPhotoUri(badgeSelectorResponse);
        linearLayout.attachChildNode(conversationStarterCard);
        // The profile card receives an adapter that wraps the event listener together with the
        // same profile data, and the profile data again as its model.
        ComponentBuilderCBuilderShape0_0S0300000 profileCardBuilder = profileCardFactory.create(componentContext, new EventListenerAdapter(friendListDataController, badgeSelectorResponse), badgeSelectorResponse);
        IntrinsicSizeLayoutBuilder parentBuilder = LayoutBuilderLookup.find(componentContext);
        ((ProfileCardSpec) profileCardBuilder.A00).parentReference = parentBuilder == null ? null : parentBuilder.getReference();
        PerformanceMarker ttrcTrace = ttrcTraceProvider.sessionCache;
        Preconditions.checkNotNull(ttrcTrace, "Called getTTRCTrace() before initialize()");
        ((ProfileCardSpec) profileCardBuilder.A00).marker = ttrcTrace;
        profileCardBuilder.A2n(true, 4);
        profileCardBuilder.A0F(1.0F);
        linearLayout.attachChild(profileCardBuilder);
        ComponentBuilderCBuilderShape0_0S0400000 buttonBuilder;
        // The button exists only when getPromptTextOrNull returned text. Without a prompt,
        // buttonBuilder stays null and that null is what gets attached at 216.
        if (promptTextOrNull != null) {
            buttonBuilder = ConversationStarterButton.create(componentContext);
            buttonBuilder.A1h("conversation_starter_message_composer_key", 1);
            // The label is format string resource 2131825819 filled with a second string. Which
            // second string is used depends on whether the possibly derived source equals
            // "DATING_QUESTIONS".
            String string = componentContext.A02()
                    .getString(2131825819,
                    componentContext.A02().getString(Objects.equal(questionSource, "DATING_QUESTIONS") ? 2131825818 : 2131825820));
            ((ConversationStarterButton) buttonBuilder.builder).text = string;
            ((BitSet) buttonBuilder.setFlags).set(1);
            ((ConversationStarterButton) buttonBuilder.builder).backgroundRes = 2132150160;
            ((BitSet) buttonBuilder.setFlags).set(0);
            ((ConversationStarterButton) buttonBuilder.builder).iconLeftRes = 2131233814;
            ((BitSet) buttonBuilder.setFlags).set(4);
            ((ConversationStarterButton) buttonBuilder.builder).tintColor = -6921729;
            ((BitSet) buttonBuilder.setFlags).set(5);
            ((ConversationStarterButton) buttonBuilder.builder).iconRightRes = 2131233816;
            ((BitSet) buttonBuilder.setFlags).set(3);
            ((ConversationStarterButton) buttonBuilder.builder).titleRes = 2131825846;
            ((BitSet) buttonBuilder.setFlags).set(2);
            // Message threads send directly; other composers go through the conversation starter flow.
            EventHandler clickHandler = Component.A0S(componentContext, Objects.equal(composerSourceValue, "message_thread_conversation_starter") ? -1736456474 : -30165055,
                    new Object[]{componentContext});
            ((ConversationStarterButton) buttonBuilder.builder).clickHandler = clickHandler;
            // Registers the view event under id -498407056. Ak4 answers that id by logging a
            // composer view and requesting focus once.
            buttonBuilder.A0z(Component.A0S(componentContext, -498407056, new Object[]{componentContext}));
        } else {
            buttonBuilder = null;
        }
        linearLayout.attachChild(buttonBuilder);
        return linearLayout.node;
    }

    /**
     * Creates the initial state: a fresh AtomicBoolean set to false, stored in focusState. The
     * -498407056 handler reads it later.
     */
    @Override
    public final void A0n(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(new AtomicBoolean(false));
        this.focusState.didRequestFocus = (AtomicBoolean) stateHolder.value;
    }

    /**
     * Copies the same AtomicBoolean reference, not its value, into the next container. A focus
     * request recorded before a state update therefore still counts after it.
     */
    @Override
    public final void A13(StateContainer previous, StateContainer next) {
        FocusState previousState = (FocusState) previous;
        ((FocusState) next).didRequestFocus = previousState.didRequestFocus;
    }

    @Override
    public final boolean A1C() {
        return true;
    }

    /**
     * The container that A13 receives as previous and next during state transfer.
     */
    @Override
    public final StateContainer A1O() {
        return this.focusState;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {
        // The handler ids here must match those passed to Component.A0S in A0a: -1736456474 and
        // -30165055 for sends, -498407056 for the view event. Any other id returns null.
        switch (eventHandler.A01) {
            // Message-thread send. It builds a mutation input from the photo URI, the media id and
            // the typed text, and sends to a recipient id read from nested nodes.
            case -1736456474:
                {
                    ClickData clickData = (ClickData) event;
                    Object target = eventHandler.A00;
                    ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                    View view = clickData.view;
                    String message = clickData.text;
                    ConversationStarterComposerComponent component = (ConversationStarterComposerComponent) target;
                    BadgeSelectorResponse badgeSelectorResponse = component.profileData;
                    String questionSource = component.questionId;
                    GemstoneLoggingData data = component.loggingData;
                    ConversationStarterMutations mutations = (ConversationStarterMutations) ServiceLocator.getService(10, 24762, this.injector);
                    GSTModelShape1S0000000 unwrap = ProfileUtils.unwrap((GSTModelShape1S0000000) badgeSelectorResponse.items);
                    GSTModelShape1S0000000 mediaNode = unwrap != null ? unwrap.A8R(4) : null;
                    String photoUri = getPhotoUri(badgeSelectorResponse);
                    String selectedMediaId = mediaNode != null ? mediaNode.A8i(231) : null;
                    Object model = badgeSelectorResponse.items;
                    String recipientId;
                    if (model != null) {
                        GSTModelShape1S0000000 modelNode = (GSTModelShape1S0000000) model;
                        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                        // The recipient id comes from field 231 of an inner node under an outer
                        // node. It becomes null when items, the outer node or the inner node is
                        // missing, and it is passed to sendMessage even then.
                        GSTModelShape1S0000000 outerNode = modelNode.A4K(-816631278, modelClass, -1808832412);
                        if (outerNode != null) {
                            GSTModelShape1S0000000 innerNode = outerNode.A4K(-1166317211, modelClass, -1450052086);
                            if (innerNode != null) {
                                recipientId = innerNode.A8i(231);
                            } else {
                                recipientId = null;
                            }
                        } else {
                            recipientId = null;
                        }
                    } else {
                        recipientId = null;
                    }
                    // Compares the raw questionId, not the value derived in A0a. If questionId is
                    // null but the profile has child 3, the button label uses the question wording
                    // while this branch takes the else path. That path puts the media id under key
                    // 128 instead of 232 and uses MediaMessageCallback.
                    if (questionSource != null && questionSource.equals("DATING_QUESTIONS")) {
                        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(192);
                        input.A0G(photoUri, 201);
                        input.A0G(selectedMediaId, 232);
                        input.A0G(message, 250);
                        input.A0D(LoggingDataInputs.fromLoggingData(data), 18);
                        // The callback is attached with InlineExecutor.INSTANCE and gets the
                        // component context so it can act once the mutation completes.
                        FutureCallbacks.addCallback(ConversationStarterMutations.sendMessage(mutations, recipientId, input, message, null, null, null, null), new QuestionMessageCallback(componentContext), InlineExecutor.INSTANCE);
                    } else {
                        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(192);
                        input.A0G(photoUri, 201);
                        input.A0G(selectedMediaId, 128);
                        input.A0G(message, 250);
                        input.A0D(LoggingDataInputs.fromLoggingData(data), 18);
                        FutureCallbacks.addCallback(ConversationStarterMutations.sendMessage(mutations, recipientId, input, message, null, null, null, null), new MediaMessageCallback(componentContext), InlineExecutor.INSTANCE);
                    }
                    // The keyboard is hidden right after the mutation starts, not when it
                    // finishes. This path does not close the activity.
                    hideKeyboard(view);
                    return null;
                }
            case -1048037474:
                // Error events are passed on to Component.A0U with the context captured at
                // registration.
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                return null;
            case -498407056:
                {
                    Object target = eventHandler.A00;
                    ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                    ConversationStarterComposerComponent component = (ConversationStarterComposerComponent) target;
                    GemstoneLoggingData data = component.loggingData;
                    String questionSource = component.questionId;
                    ScopeSnapshot scope = this.injector;
                    Handler handler = (Handler) ServiceLocator.getService(12, 33956, scope);
                    ComposerEngagementLogger composerLogger = (ComposerEngagementLogger) ServiceLocator.getService(2, 8452, scope);
                    AtomicBoolean didRequestFocus = component.focusState.didRequestFocus;
                    // Maps "DATING_QUESTIONS" to QUESTION, "PROFILE_COVER_PHOTO" or
                    // "PROFILE_OTHER_PHOTOS" to PHOTO, and anything else, null included, to OTHER.
                    // It uses the raw questionId.
                    String subsurface = Objects.equal(questionSource, "DATING_QUESTIONS") ? "QUESTION"
                            : !Objects.equal(questionSource, "PROFILE_COVER_PHOTO") && !Objects.equal(questionSource, "PROFILE_OTHER_PHOTOS")
                            ? "OTHER" : "PHOTO";
                    USLEBaseShape0S0000000 logEvent = ((EngagementEventFactory) ServiceLocator.getService(0, 8967, composerLogger.injector))
                            .create(GraphQLGemstoneProfileEngagementLoggingEvent.CONVERSATION_STARTER_COMPOSER_VPV, data);
                    // The subsurface and extra data are filled in and the event is logged only
                    // when the event reports itself enabled.
                    if (((AnalyticsEventBuilder) logEvent).isEnabled()) {
                        logEvent.A0H(subsurface, 201);
                        // Guava's ImmutableMap.of rejects null values. When logging is enabled,
                        // data and data.A02 must be non-null here.
                        logEvent.A0J(ExtraDataBuilder.build(((AttributionStore) ServiceLocator.getService(1, 33290, composerLogger.injector)).getAttribution(), ImmutableMap.of("subsurface", data.A02)), 7);
                        ((AnalyticsEventBuilder) logEvent).log();
                    }
                    // Request focus only once per component instance.
                    if (didRequestFocus.compareAndSet(false, true)) {
                        handler.post(new FocusRunnable(componentContext));
                        return null;
                    }
                    // Focus was already requested, so this leaves the switch and reaches the final
                    // return null.
                    break;
                }
            // Standard send for composers other than message threads. It logs two events and then
            // either sends at once or schedules the send.
            case -30165055:
                {
                    ClickData clickData = (ClickData) event;
                    Object target = eventHandler.A00;
                    ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                    View view = clickData.view;
                    String message = clickData.text;
                    ConversationStarterComposerComponent component = (ConversationStarterComposerComponent) target;
                    BadgeSelectorResponse badgeSelectorResponse = component.profileData;
                    String questionSource = component.questionId;
                    String questionTextValue = component.questionText;
                    String sourceValue = component.source;
                    GemstoneLoggingData data = component.loggingData;
                    String composerSourceValue = component.composerSource;
                    String mediaIdValue = component.mediaId;
                    String attachmentIdValue = component.attachmentId;
                    boolean sendNow = component.sendImmediately;
                    // Every service below is fetched from the same scope, each with its own slot
                    // index. Only the loggers' injectors supply the event factory and the
                    // attribution store.
                    ScopeSnapshot scope = this.injector;
                    ComposerEngagementLogger composerLogger = (ComposerEngagementLogger) ServiceLocator.getService(3, 8452, scope);
                    MessageEngagementLogger messageLogger = (MessageEngagementLogger) ServiceLocator.getService(6, 8449, scope);
                    MessageSender messageSender = (MessageSender) ServiceLocator.getService(8, 8948, scope);
                    ProfileCacheManager profileCacheManager = (ProfileCacheManager) ServiceLocator.getService(4, 8949, scope);
                    Handler handler = (Handler) ServiceLocator.getService(5, 33956, scope);
                    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(7, 41425, scope);
                    PendingMessageCounter pendingCounter = (PendingMessageCounter) ServiceLocator.getService(9, 8944, scope);
                    ProfileStatusResolver statusResolver = (ProfileStatusResolver) ServiceLocator.getService(0, 8945, scope);
                    GSTModelShape1S0000000 unwrap = ProfileUtils.unwrap((GSTModelShape1S0000000) badgeSelectorResponse.items);
                    GSTModelShape1S0000000 mediaNode = unwrap != null ? unwrap.A8R(4) : null;
                    // Repeats A0a's derivation so the logs and the sender see the same source as
                    // the rendered card. Child 5 wins over child 3.
                    if (questionSource == null) {
                        questionSource = null;
                        if (unwrap != null) {
                            if (unwrap.A8R(5) != null) {
                                questionSource = "PROFILE_OTHER_PHOTOS";
                            } else if (unwrap.A8R(3) != null) {
                                questionSource = "DATING_QUESTIONS";
                            }
                        }
                    }
                    String photoUri = getPhotoUri(badgeSelectorResponse);
                    String selectedMediaId = mediaNode != null ? mediaNode.A8i(231) : null;
                    // A missing or empty photo URI stops the send before any logging or sending.
                    // Only an error log line is written.
                    if (Strings.isNullOrEmpty(photoUri)) {
                        AppLog.error("ConversationStarterComposerActivity", "Send Message when Profile Unset");
                        return null;
                    }
                    Integer attachmentType = EnumValues.MESSAGE_ATTACHMENT_TYPE;
                    boolean isMessageThread = Objects.equal(composerSourceValue, "message_thread_conversation_starter");
                    // The measured text length is logged as a string under "message_length".
                    int messageLength = TextLengthCounter.count(message);
                    USLEBaseShape0S0000000 clickEvent = ((EngagementEventFactory) ServiceLocator.getService(0, 8967, composerLogger.injector))
                            .create(GraphQLGemstoneProfileEngagementLoggingEvent.CONVERSATION_STARTER_SEND_MESSAGE_CLICK,
                            data);
                    if (((AnalyticsEventBuilder) clickEvent).isEnabled()) {
                        clickEvent.A0H(questionSource, 201);
                        // Field 403 gets null when there is no logging data. The click event's
                        // other fields still use questionSource and photoUri.
                        clickEvent.A0H(data == null ? null : data.A02, 403);
                        // The media id becomes "" when absent, because ImmutableMap.of rejects
                        // null values. The composer type is "thread_composer" only for the
                        // message-thread source string.
                        clickEvent.A0J(ExtraDataBuilder.build(((AttributionStore) ServiceLocator.getService(1, 33290, composerLogger.injector)).getAttribution(),
                                ImmutableMap.of("message_length", String.valueOf(messageLength), "media_id",
                                selectedMediaId != null ? selectedMediaId : "", "attachment_type",
                                attachmentType != null ? GraphQLGemstoneMessageAttachmentType.A00(attachmentType) : null,
                                "composer_type", isMessageThread ? "thread_composer" : "conversation_starter")), 7);
                        clickEvent.A0H(photoUri, 301);
                        ((AnalyticsEventBuilder) clickEvent).log();
                    }
                    // Reads the same constant as attachmentType, so the null check on
                    // attachmentType at 401 also guards sentAttachmentType.
                    Integer sentAttachmentType = EnumValues.MESSAGE_ATTACHMENT_TYPE;
                    int sentMessageLength = TextLengthCounter.count(message);
                    USLEBaseShape0S0000000 sentEvent = ((EngagementEventFactory) ServiceLocator.getService(0, 8967, messageLogger.injector))
                            .create(GraphQLGemstoneProfileEngagementLoggingEvent.A13, data);
                    if (((AnalyticsEventBuilder) sentEvent).isEnabled()) {
                        sentEvent.A0J(ExtraDataBuilder.build(((AttributionStore) ServiceLocator.getService(1, 33290, messageLogger.injector)).getAttribution(),
                                ImmutableMap.of("message_length", String.valueOf(sentMessageLength), "media_id",
                                selectedMediaId == null ? "" : selectedMediaId, "attachment_type",
                                attachmentType != null ? GraphQLGemstoneMessageAttachmentType.A00(sentAttachmentType) : null)), 7);
                        sentEvent.A0H(photoUri, 301);
                        ((AnalyticsEventBuilder) sentEvent).log();
                    }
                    // Immediate path. The message is sent, a pending message is counted when the
                    // profile has a photo card, and the activity finishes without waiting for the
                    // result.
                    if (sendNow) {
                        // The sender gets the derived source, the question text, the source prop
                        // and a status resolved from data.A02. The last argument is fixed at true.
                        ListenableFuture send = MessageSender.send(messageSender, photoUri, questionSource, questionTextValue, sourceValue, message, composerSourceValue, null, data, statusResolver.resolve(data.A02),
                                true);
                        if (hasPhotoCard(badgeSelectorResponse)) {
                            // The counter's AtomicInteger is created on first use. After that it
                            // is only incremented here, and only for profiles with a photo card.
                            if (pendingCounter.pendingCount == null) {
                                pendingCounter.pendingCount = new AtomicInteger();
                            }
                            pendingCounter.pendingCount.getAndIncrement();
                        }
                        // MessageSendHandler receives the counter, the logger and the send
                        // details, and is attached with InlineExecutor.INSTANCE.
                        FutureCallbacks.addCallback(send, new MessageSendHandler(pendingCounter, messageLogger, data, photoUri, message, selectedMediaId), InlineExecutor.INSTANCE);
                        finishWithFadeTransition(componentContext.A09);
                        return null;
                    }
                    // Delayed path. The keyboard is hidden first, then the runnable carrying every
                    // value the send needs is posted to run 200 ms later. The activity is not
                    // finished here.
                    hideKeyboard(view);
                    handler.postDelayed(new SendMessageRunnable(badgeSelectorResponse, gatekeeperStore, profileCacheManager, componentContext, mediaIdValue, attachmentIdValue, photoUri, messageSender, questionSource, questionTextValue, sourceValue, message, composerSourceValue, data, statusResolver, pendingCounter, messageLogger,
                            selectedMediaId), 200L);
                    return null;
                }
            default:
                break;
        }
        // Reached by the default case and by view events whose focus was already requested. It
        // always returns null.
        return null;
    }
}
