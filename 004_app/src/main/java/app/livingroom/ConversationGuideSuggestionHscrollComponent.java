/*
 * Builds a horizontally scrolling row of conversation suggestions (text, emoji, user, sticker),
 * with an optional synthetic action button for mentions or stickers, as a Litho component.
 * onCreateLayout filters the suggestions, sizes the paddings from the mode, the first item's type
 * name and feature flags, and gives a recycler child the items plus a render handler. The recycler
 * fires that handler back into dispatchOnEvent, which is the single entry for every handler the
 * component creates: it draws items, forwards clicks to the SuggestionActionListener and sends
 * clicks and impressions to SuggestionLogger. Two AtomicInteger viewport indices live in
 * HscrollStateContainer. createInitialState sets them to -1 and transferState carries them across
 * component versions, so the viewport handler logs only items newly scrolled into view.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class ConversationGuideSuggestionHscrollComponent extends Component {
    /**
     * Default for mode. The mode picks the paddings, decides which flags are read and decides
     * whether viewport-based impression logging is wired.
     */
    public static final Integer DEFAULT_MODE = VisibilityState2.INITIAL_MODE;
    /**
     * Used as the width and height of each sticker cell in the render handler. For sticker lists
     * it is also the per-item size subtracted from the screen width when the layout computes the
     * item gap.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spacing;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable background;
    /**
     * Handed unchanged to the recycler as its scroll listener; none of the click handlers here
     * read it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecyclerScrollListener clickListener;
    /**
     * Read by the render branch and given to each rendered item. The click cases instead use the
     * listener that was stored in their handler params at render time.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SuggestionActionListener actionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StickerInfo stickerInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttachmentInfo sessionInfo;
    /**
     * Raw suggestion models. The layout filters them into SuggestionItem2 wrappers, while the
     * viewport handler indexes this unfiltered list directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList suggestions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String surface;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String threadId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String entryPoint;
    /**
     * Compared with the VisibilityState2 constants through equals, and unboxed for the padding
     * switches in onCreateLayout, where a null value would throw.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer mode = ConversationGuideSuggestionHscrollComponent.DEFAULT_MODE;
    /**
     * Service scope built once in the constructor. Every ServiceLocator.getService call in layout
     * and event handling resolves against it.
     */
    public ScopeSnapshot environment;
    /**
     * Holds the previous viewport's first and last visible indices, so the viewport handler can
     * log only items that were not already in view.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public HscrollStateContainer stateContainer;

    /**
     * Resolves the ServiceLocator from the Android context and creates an empty state container;
     * createInitialState fills it afterwards.
     */
    public ConversationGuideSuggestionHscrollComponent(Context context) {
        super("ConversationGuideSuggestionHscrollComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        environment = new ScopeSnapshot(5, serviceLocator);
        stateContainer = new HscrollStateContainer();
    }

    /**
     * The result decides whether the synthetic mention button goes to the front of the list and is
     * passed to UserSuggestionComponent.mentionEnabled. The alternate mode reads an experiment
     * flag, and every other mode reads a gatekeeper looked up through the AnimationOwner's
     * injector.
     */
    private static boolean isMentionEnabled(Integer mode, AnimationOwner animationOwner, GatekeeperHolder gatekeeperHolder) {
        if (VisibilityState2.ALTERNATE_MODE.equals(mode)) {
            return ((ExperimentConfig3) gatekeeperHolder.gatekeeper).getBoolean(283691179969463L);
        }
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, animationOwner.injector)).getBoolean(287492227931471L);
    }

    /**
     * Returns false for a null type name. Outside the alternate mode it checks one flag per type:
     * a gatekeeper for Sticker, AnimationOwner.isUserSuggestionEnabled for User and
     * TextSuggestion, and false for any other type. In the alternate mode a single experiment flag
     * covers every non-null type. It is used only to choose the end padding.
     */
    private static boolean isSuggestionEnabled(Integer mode, AnimationOwner animationOwner, GatekeeperHolder gatekeeperHolder, String typeName) {
        boolean enabled = false;
        if (typeName != null) {
            if (!VisibilityState2.ALTERNATE_MODE.equals(mode)) {
                switch (typeName) {
                    case "Sticker":
                        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, animationOwner.injector)).getBoolean(287492226555201L);
                    case "User":
                    case "TextSuggestion":
                        return animationOwner.isUserSuggestionEnabled();
                    default:
                        return false;
                }
            }
            enabled = ((ExperimentConfig3) gatekeeperHolder.gatekeeper).getBoolean(2306126700394449857L);
        }
        return enabled;
    }

    /**
     * Services are fetched again on each layout pass from the stored scope. The row's vertical
     * padding, the item list with its optional button, the horizontal paddings and the item gap
     * are all settled before the recycler child is attached.
     */
    public final Component onCreateLayout(ComponentContext context) {
        ImmutableList items = suggestions;
        Integer currentMode = mode;
        int itemSpacing = spacing;
        RecyclerScrollListener scrollListener = clickListener;
        ScopeSnapshot env = environment;
        AnimationOwner animationOwner = (AnimationOwner) ServiceLocator.getService(0, 9903, env);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getService(3, 8660, env);
        RtlUtil rtlUtil2 = (RtlUtil) ServiceLocator.getService(4, 17786, env);
        // The first item's type name stands for the whole list. It is null for an empty list, and
        // the padding and flag checks then treat the list as not being stickers.
        String typeName = items.isEmpty() ? null : ((GQLTypeModelWTreeShape1S0000000) items.get(0)).getTypeName();
        FlexLayoutBuilder row = RowFactory.create(context);
        // Vertical padding in dp is 7 on top and 6 at the bottom in the alternate mode. Otherwise
        // it is 5 and 4, dropping to 0 and 0 when the first item is a Sticker.
        YogaEdge topEdge = YogaEdge.TOP;
        int topPadding;
        if (VisibilityState2.ALTERNATE_MODE.equals(currentMode)) {
            topPadding = 7;
        } else {
            boolean isSticker = "Sticker".equals(typeName);
            topPadding = 5;
            if (isSticker) {
                topPadding = 0;
            }
        }
        ((ComponentBuilder) row).paddingDip(topEdge, topPadding);
        YogaEdge bottomEdge = YogaEdge.BOTTOM;
        int bottomPadding;
        if (VisibilityState2.ALTERNATE_MODE.equals(currentMode)) {
            bottomPadding = 6;
        } else {
            boolean isSticker = "Sticker".equals(typeName);
            bottomPadding = 4;
            if (isSticker) {
                bottomPadding = 0;
            }
        }
        ((ComponentBuilder) row).paddingDip(bottomEdge, bottomPadding);
        // Only models whose string field 386 is non-null become items. That same value is what the
        // click and impression logging passes, so models without it never reach the recycler.
        ArrayList suggestionItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) iterator.next();
            if (model.getStringValue(386) != null) {
                suggestionItems.add(new SuggestionItem2(model, false));
            }
        }
        // Optionally add a synthetic action button item (mention or sticker) to the list
        if (VisibilityState2.ALTERNATE_MODE.equals(currentMode) ? ((ExperimentConfig3) gatekeeperHolder.gatekeeper).getBoolean(283691180035000L)
                : ((GatekeeperStore) ServiceLocator.getService(0, 41425, animationOwner.injector)).getBoolean(287492227997008L)) {
            // The button is a freshly built model tagged "User" and wrapped with the synthetic
            // flag set. The render handler sees that flag and draws the mention button instead of
            // a user mention. It goes first when isMentionEnabled holds and last otherwise.
            GQLTypeModelMBuilderShape0S0000000 modelBuilder = new GQLTypeModelMBuilderShape0S0000000(1621018943, null);
            modelBuilder.setStringValue("User", 287);
            GQLTypeModelWTreeShape1S0000000 userModel = modelBuilder.buildModel(9);
            SuggestionItem2 userButton = new SuggestionItem2(userModel, true);
            if (isMentionEnabled(currentMode, animationOwner, gatekeeperHolder)) {
                suggestionItems.add(0, userButton);
            } else {
                suggestionItems.add(userButton);
            }
        } else if (VisibilityState2.ALTERNATE_MODE.equals(currentMode) ? false : ((GatekeeperStore) ServiceLocator.getService(0, 41425, animationOwner.injector)).getBoolean(287492228062545L)) {
            GQLTypeModelMBuilderShape0S0000000 modelBuilder = new GQLTypeModelMBuilderShape0S0000000(1621018943, null);
            modelBuilder.setStringValue("Sticker", 287);
            GQLTypeModelWTreeShape1S0000000 stickerModel = modelBuilder.buildModel(9);
            suggestionItems.add(new SuggestionItem2(stickerModel, true));
        }
        // An empty suggestion list returns a bare row and discards any synthetic button prepared
        // above, so a button is never shown on its own.
        if (items.isEmpty()) {
            return RowFactory.create(context).node;
        }
        // Start padding in dp by mode. Mode 1 gives 9, plus an experiment-supplied long when the
        // mode also equals ALTERNATE_MODE. Modes 2 and 4 give the AnimationOwner's horizontal
        // padding for sticker lists and 12 otherwise. Any other mode gives 0.
        int startPadding = 0;
        // Unboxing here requires mode to be non-null.
        int modeValue = currentMode;
        switch (modeValue) {
            case 1:
                if (VisibilityState2.ALTERNATE_MODE.equals(currentMode)) {
                    startPadding = (int) ((ExperimentConfig3) gatekeeperHolder.gatekeeper).getLong(565166157923362L);
                }
                startPadding += 9;
                break;
            case 2:
            case 4:
                if ("Sticker".equals(((GQLTypeModelWTreeShape1S0000000) items.get(0)).getTypeName())) {
                    startPadding = animationOwner.getHorizontalPaddingDp();
                    break;
                }
                startPadding = 12;
                break;
            default:
                break;
        }
        // End padding in dp defaults to 57 and stays at 57 in modes 1, 2 and 4 only while
        // isSuggestionEnabled holds for the first item's type. When that check is false, mode 1
        // uses 9 and modes 2 and 4 use the horizontal padding. Every other mode uses 0.
        int endPadding = 57;
        if (items != null && items.get(0) != null) {
            switch (modeValue) {
                case 1:
                    if (!isSuggestionEnabled(currentMode, animationOwner, gatekeeperHolder, typeName)) {
                        endPadding = 9;
                    }
                    break;
                case 2:
                case 4:
                    if (!isSuggestionEnabled(currentMode, animationOwner, gatekeeperHolder, typeName)) {
                        endPadding = animationOwner.getHorizontalPaddingDp();
                    }
                    break;
                default:
                    endPadding = 0;
                    break;
            }
        } else {
            endPadding = 0;
        }
        // The owner key ties the recycler to the parent component, the same pattern each rendered
        // item follows below.
        HscrollRecyclerComponent recycler = new HscrollRecyclerComponent();
        ResourceResolver resourceResolver = context.resourceResolver;
        Component recyclerComponent = recycler;
        Component parentComponent = context.parentComponent;
        if (parentComponent != null) {
            recyclerComponent.ownerGlobalKey = parentComponent.globalKey;
        }
        String firstTypeName = ((GQLTypeModelWTreeShape1S0000000) items.get(0)).getTypeName();
        // For sticker lists the gap is the screen width minus the horizontal padding converted
        // from dp, minus spacing times the visible count, divided by the visible count truncated
        // to int. Example: 1080 px wide, a 16 dp padding at density 3 (48 px), spacing 100 and a
        // count of 4.5 give (1032 - 450) / 4 = 145. A count below 1 truncates to 0, and the
        // integer division then throws ArithmeticException. Other types keep a gap of 0.
        double visibleItemCount = animationOwner.getVisibleItemCount();
        int itemGap = 0;
        if (firstTypeName != null) {
            // Width comes from the system Resources display metrics rather than from the context's
            // resources.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int availableWidth = displayMetrics.widthPixels - (int) TypedValue.applyDimension(1, animationOwner.getHorizontalPaddingDp(), displayMetrics);
            int typeIndex = -1;
            switch (firstTypeName) {
                case "Sticker":
                    typeIndex = 0;
                    break;
                default:
                    break;
            }
            // Stickers share the remaining screen width evenly
            if (typeIndex == 0) {
                itemGap = (int) (availableWidth - itemSpacing * visibleItemCount) / (int) visibleItemCount;
            }
        }
        recycler.itemGap = itemGap;
        // Start and end paddings swap sides in right-to-left layouts and are then converted from
        // dp to pixels.
        recycler.leftPadding = resourceResolver.dipsToPixels(rtlUtil2.isRtl() ? (float) endPadding : startPadding);
        recycler.rightPadding = resourceResolver.dipsToPixels(rtlUtil2.isRtl() ? (float) startPadding : endPadding);
        recycler.childHeight = Integer.MIN_VALUE;
        // The recycler receives an immutable copy of the filtered list, synthetic button included,
        // and render positions index this copy.
        recycler.items = ImmutableList.copyOf(suggestionItems);
        recycler.hasFixedSize = true;
        // Each item is drawn by the dispatchOnEvent case with this id. The params carry the
        // ComponentContext that the case reads back as params[0].
        recycler.renderEventHandler = Component.newEventHandler(context, 362838676, new Object[]{context});
        recycler.scrollListener = scrollListener;
        // Viewport-based impression logging is wired only in the alternate mode, while per-item
        // impression handlers are attached in every mode.
        if (VisibilityState2.ALTERNATE_MODE.equals(currentMode)) {
            recycler.viewportChangedEventHandler = Component.newEventHandler(context, 519269199, new Object[]{context});
        }
        row.child(recycler);
        // The padded row gets flexGrow 1 and its alignments, and is then wrapped in a second row
        // that becomes the returned root.
        FlexLayoutBuilder container = RowFactory.create(context);
        ((ComponentBuilder) row).flexGrow(1.0F);
        row.alignItems(YogaAlign.A05);
        row.alignContent(YogaAlign.A03);
        container.attachChild(row);
        return container.node;
    }

    /**
     * Fades the guide in: the transition keyed "guide_fade_in" drives VISIBLE from 0 to 1 with the
     * default easing and a 350 ms timing animator.
     */
    public final Transition onCreateTransition(ComponentContext context) {
        TransitionBuilder createTransition = Transition.create(VisibilityState2.VISIBLE, "guide_fade_in");
        createTransition.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        createTransition.setStartValue(0.0F);
        createTransition.setEndValue(1.0F);
        ((BaseTransitionBuilder) (Object) createTransition).animator = Transition.timing(350);
        return createTransition;
    }

    /**
     * Both indices start at -1. The viewport handler reads -1 as no previous viewport, so the
     * first viewport event logs every visible item.
     */
    public final void createInitialState(ComponentContext context) {
        StateHolder5 firstIndexHolder = new StateHolder5();
        StateHolder5 lastIndexHolder = new StateHolder5();
        firstIndexHolder.setValue(new AtomicInteger(-1));
        lastIndexHolder.setValue(new AtomicInteger(-1));
        Object firstIndex = firstIndexHolder.value;
        if (firstIndex != null) {
            stateContainer.prevViewportFirstVisibleIndex = (AtomicInteger) firstIndex;
        }
        Object lastIndex = lastIndexHolder.value;
        if (lastIndex != null) {
            stateContainer.prevViewportLastVisibleIndex = (AtomicInteger) lastIndex;
        }
    }

    /**
     * Copies the AtomicInteger references rather than their values, so every later version of the
     * component updates the same two counters.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        HscrollStateContainer previous = (HscrollStateContainer) previousState;
        HscrollStateContainer next = (HscrollStateContainer) nextState;
        next.prevViewportFirstVisibleIndex = previous.prevViewportFirstVisibleIndex;
        next.prevViewportLastVisibleIndex = previous.prevViewportLastVisibleIndex;
    }

    /**
     * Always true, so Litho creates and transfers the state container for this component.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    /**
     * Switches on the id that was given to newEventHandler. Each case casts the handler holder
     * back to this component to read its current props. In every handler created here, params[0]
     * is the ComponentContext.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -2067436368:
                {
                    // Click on a mention, text or emoji suggestion
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    // In this class only the User render branch creates this id. Its params are,
                    // in order: context, model, listener, position and suggestion type.
                    Object[] params = eventHandler.params;
                    GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) params[1];
                    SuggestionActionListener listener = (SuggestionActionListener) params[2];
                    Integer position = (Integer) params[3];
                    String suggestionType = (String) params[4];
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    SuggestionLogger suggestionLogger = (SuggestionLogger) ServiceLocator.getService(1, 9561, environment);
                    switch (suggestionType) {
                        case "mention":
                            // A mention parses field 386 as a long, so a null or non-numeric value
                            // throws NumberFormatException. False marks a real suggestion, whereas
                            // the synthetic button passes true.
                            listener.onMentionClicked(Long.parseLong(model.getStringValue(386)), model.getStringValue(528), false);
                            break;
                        case "text":
                            listener.onTextClicked(model.getStringValue(868));
                            break;
                        case "emoji":
                            listener.onEmojiClicked(model.getStringValue(930));
                            break;
                        default:
                            break;
                    }
                    // The click is logged after the listener runs, for every suggestion type,
                    // including types the switch above ignored.
                    suggestionLogger.logClick(model.getStringValue(386), position, componentThreadId, componentEntryPoint, suggestionType, componentMode, componentSurface, componentSessionInfo, false);
                    return null;
                }
            case -1401458453:
                {
                    // Click on the sticker action button
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    // Sticker button params hold only the context and the listener. The log call
                    // uses a null id and position -1 because the button is not a suggestion.
                    SuggestionActionListener listener = (SuggestionActionListener) eventHandler.params[1];
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    SuggestionLogger suggestionLogger = (SuggestionLogger) ServiceLocator.getService(1, 9561, environment);
                    listener.onStickerButtonClicked();
                    suggestionLogger.logClick(null, -1, componentThreadId, componentEntryPoint, "sticker", componentMode, componentSurface, componentSessionInfo, false);
                    return null;
                }
            case -1048037474:
                // Forwards the error through the ComponentContext stored in params[0].
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case -230873343:
                {
                    // Click on the mention action button
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    SuggestionActionListener listener = (SuggestionActionListener) eventHandler.params[1];
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    SuggestionLogger suggestionLogger = (SuggestionLogger) ServiceLocator.getService(1, 9561, environment);
                    // Null id and null name together with true signal the synthetic mention
                    // button.
                    listener.onMentionClicked(null, null, true);
                    suggestionLogger.logClick(null, -1, componentThreadId, componentEntryPoint, "mention", componentMode, componentSurface, componentSessionInfo, false);
                    return null;
                }
            case 362838676:
                {
                    // Renders a single suggestion item of the horizontal list
                    RenderEvent renderEvent = (RenderEvent) event;
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    ComponentContext context = (ComponentContext) eventHandler.params[0];
                    Object renderModel = renderEvent.model;
                    Integer position = renderEvent.index;
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    SuggestionActionListener listener = component.actionListener;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    int componentSpacing = component.spacing;
                    StickerInfo componentStickerInfo = component.stickerInfo;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    ScopeSnapshot env = environment;
                    AnimationOwner animationOwner = (AnimationOwner) ServiceLocator.getService(0, 9903, env);
                    GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getService(3, 8660, env);
                    SuggestionItem2 suggestionItem = (SuggestionItem2) renderModel;
                    // Picks the child component by type name. A null or unknown type, or an item
                    // missing the fields its branch needs, falls through to the empty builder at
                    // the end.
                    String typeName = ((TreeJNI) suggestionItem.model).getTypeName();
                    if (typeName != null) {
                        switch (typeName) {
                            case "TextSuggestion":
                                {
                                    GQLTypeModelWTreeShape1S0000000 model = suggestionItem.model;
                                    // Text items need field 386 and a non-empty field 868. Their
                                    // content description joins the text with a resource string,
                                    // and the role marks them as buttons for accessibility.
                                    String suggestionId = model.getStringValue(386);
                                    if (suggestionId != null && !Strings.isNullOrEmpty(model.getStringValue(868))) {
                                        ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                        TextSuggestionComponent textComponent = new TextSuggestionComponent(context.baseContext);
                                        Component parentComponent = context.parentComponent;
                                        if (parentComponent != null) {
                                            ((Component) textComponent).ownerGlobalKey = parentComponent.globalKey;
                                        }
                                        textComponent.text = suggestionItem.model.getStringValue(868);
                                        textComponent.position = position;
                                        textComponent.suggestionType = "text";
                                        textComponent.suggestionId = suggestionId;
                                        textComponent.mode = componentMode;
                                        textComponent.threadId = componentThreadId;
                                        textComponent.entryPoint = componentEntryPoint;
                                        textComponent.surface = componentSurface;
                                        textComponent.sessionInfo = componentSessionInfo;
                                        textComponent.actionListener = listener;
                                        // Impression params are context, model, position and type,
                                        // read in that order by the 1369730458 case.
                                        EventHandler impressionHandler = Component.newEventHandler(context, 1369730458, new Object[]{context, suggestionItem.model, position, "text"});
                                        CommonProps layoutBuilder = Component.getCommonProps(textComponent);
                                        layoutBuilder.setImpressionHandler(impressionHandler);
                                        String text = suggestionItem.model.getStringValue(868);
                                        StringBuilder description = new StringBuilder();
                                        ContentDescriptionUtil.append(description, text, true);
                                        ContentDescriptionUtil.append(description, context.getAndroidContext().getString(2131823305), true);
                                        layoutBuilder.setContentDescription(description.toString());
                                        layoutBuilder.setRole("android.widget.Button");
                                        builder.component = textComponent;
                                        return builder.build();
                                    }
                                    break;
                                }
                            case "User":
                                {
                                    // The synthetic mention button gets its own click id with no
                                    // model or position, and is told whether mentions are enabled.
                                    if (suggestionItem.synthetic) {
                                        ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                        UserSuggestionComponent userSuggestionComponent = new UserSuggestionComponent(context.baseContext);
                                        Component parentComponent = context.parentComponent;
                                        if (parentComponent != null) {
                                            ((Component) userSuggestionComponent).ownerGlobalKey = parentComponent.globalKey;
                                        }
                                        EventHandler clickHandler = Component.newEventHandler(context, -230873343, new Object[]{context, listener});
                                        CommonProps layoutBuilder = Component.getCommonProps(userSuggestionComponent);
                                        layoutBuilder.setClickHandler(clickHandler);
                                        userSuggestionComponent.mode = componentMode;
                                        layoutBuilder.setContentDescription(context.getAndroidContext().getString(2131830640));
                                        layoutBuilder.setRole("android.widget.Button");
                                        userSuggestionComponent.mentionEnabled = isMentionEnabled(componentMode, animationOwner, gatekeeperHolder);
                                        builder.component = userSuggestionComponent;
                                        return builder.build();
                                    }
                                    // A real user suggestion needs field 386, an image and field
                                    // 792; if any of them is missing the item falls through to the
                                    // empty builder.
                                    GQLTypeModelWTreeShape1S0000000 model = suggestionItem.model;
                                    String userId = model.getStringValue(386);
                                    if (userId != null) {
                                        GraphQLImage image = model.AIw(254);
                                        if (image != null) {
                                            String name = model.getStringValue(792);
                                            if (name != null) {
                                                String displayName = name;
                                                // Behind a gatekeeper, a non-empty field 528
                                                // replaces the shown name. The content description
                                                // below still formats the original field 792 name.
                                                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, animationOwner.injector)).getBoolean(287492228914522L)) {
                                                    String alternateName = model.getStringValue(528);
                                                    if (!TextUtils.isEmpty(alternateName)) {
                                                        displayName = alternateName;
                                                    }
                                                }
                                                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                                MentionSuggestionComponent mentionSuggestionComponent = new MentionSuggestionComponent(context.baseContext);
                                                Component parentComponent = context.parentComponent;
                                                if (parentComponent != null) {
                                                    ((Component) mentionSuggestionComponent).ownerGlobalKey = parentComponent.globalKey;
                                                }
                                                mentionSuggestionComponent.userId = userId;
                                                mentionSuggestionComponent.displayName = displayName;
                                                mentionSuggestionComponent.avatarUrl = image.getUri();
                                                // These params are read by the -2067436368 case,
                                                // which treats "mention" by parsing the model's
                                                // field 386.
                                                EventHandler clickHandler = Component.newEventHandler(context, -2067436368,
                                                        new Object[]{context, model, listener, position, "mention"});
                                                CommonProps layoutBuilder = Component.getCommonProps(mentionSuggestionComponent);
                                                layoutBuilder.setClickHandler(clickHandler);
                                                layoutBuilder.setImpressionHandler(Component.newEventHandler(context, 1369730458, new Object[]{context, model, position, "mention"}));
                                                layoutBuilder.setContentDescription(context.getAndroidContext().getString(2131823303, name));
                                                layoutBuilder.setRole("android.widget.Button");
                                                builder.component = mentionSuggestionComponent;
                                                return builder.build();
                                            }
                                        }
                                    }
                                    break;
                                }
                            case "EmojiSuggestion":
                                // Emoji reuse TextSuggestionComponent with type "emoji" and set
                                // only the text, listener and mode. The emoji string itself serves
                                // as the content description.
                                if (!Strings.isNullOrEmpty(suggestionItem.model.getStringValue(930))) {
                                    ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                    TextSuggestionComponent emojiComponent = new TextSuggestionComponent(context.baseContext);
                                    Component parentComponent = context.parentComponent;
                                    if (parentComponent != null) {
                                        ((Component) emojiComponent).ownerGlobalKey = parentComponent.globalKey;
                                    }
                                    emojiComponent.text = suggestionItem.model.getStringValue(930);
                                    emojiComponent.suggestionType = "emoji";
                                    emojiComponent.actionListener = listener;
                                    EventHandler impressionHandler = Component.newEventHandler(context, 1369730458, new Object[]{context, suggestionItem.model, position, "emoji"});
                                    CommonProps layoutBuilder = Component.getCommonProps(emojiComponent);
                                    layoutBuilder.setImpressionHandler(impressionHandler);
                                    emojiComponent.mode = componentMode;
                                    layoutBuilder.setContentDescription(suggestionItem.model.getStringValue(930));
                                    layoutBuilder.setRole("android.widget.Button");
                                    builder.component = emojiComponent;
                                    return builder.build();
                                }
                                break;
                            case "Sticker":
                                {
                                    // Never changes, so isFirstItem is true only at position 0.
                                    boolean notFirst = false;
                                    // The synthetic sticker button renders as an
                                    // ActionButtonComponent, and its click lands in the
                                    // -1401458453 case.
                                    if (suggestionItem.synthetic) {
                                        ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                        Component actionButtonComponent = new ActionButtonComponent();
                                        Component parentComponent = context.parentComponent;
                                        if (parentComponent != null) {
                                            actionButtonComponent.ownerGlobalKey = parentComponent.globalKey;
                                        }
                                        EventHandler clickHandler = Component.newEventHandler(context, -1401458453, new Object[]{context, listener});
                                        CommonProps layoutBuilder = Component.getCommonProps(actionButtonComponent);
                                        layoutBuilder.setClickHandler(clickHandler);
                                        layoutBuilder.setContentDescription(context.getAndroidContext().getString(2131830661));
                                        layoutBuilder.setRole("android.widget.Button");
                                        builder.component = actionButtonComponent;
                                        return builder.build();
                                    }
                                    ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                                    StickerSuggestionComponent stickerSuggestionComponent = new StickerSuggestionComponent(context.baseContext);
                                    Component parentComponent = context.parentComponent;
                                    if (parentComponent != null) {
                                        ((Component) stickerSuggestionComponent).ownerGlobalKey = parentComponent.globalKey;
                                    }
                                    GQLTypeModelWTreeShape1S0000000 model = stickerSuggestionComponent.model = suggestionItem.model;
                                    // Sticker cells are square, with the spacing prop as their
                                    // side length.
                                    stickerSuggestionComponent.height = componentSpacing;
                                    stickerSuggestionComponent.width = componentSpacing;
                                    stickerSuggestionComponent.actionListener = listener;
                                    stickerSuggestionComponent.stickerInfo = componentStickerInfo;
                                    int positionValue = position;
                                    stickerSuggestionComponent.isFirstItem = positionValue == 0 ? true : notFirst;
                                    stickerSuggestionComponent.threadId = componentThreadId;
                                    stickerSuggestionComponent.entryPoint = componentEntryPoint;
                                    stickerSuggestionComponent.position = positionValue;
                                    EventHandler impressionHandler = Component.newEventHandler(context, 1369730458, new Object[]{context, model, position, "sticker"});
                                    Component.getCommonProps(stickerSuggestionComponent).setImpressionHandler(impressionHandler);
                                    stickerSuggestionComponent.surface = componentSurface;
                                    stickerSuggestionComponent.sessionInfo = componentSessionInfo;
                                    builder.component = stickerSuggestionComponent;
                                    return builder.build();
                                }
                            default:
                                break;
                        }
                    }
                    return BuiltComponentHolder.newEmptyBuilder();
                }
            case 519269199:
                {
                    // Logs impressions for items that became visible since the last viewport change
                    ViewportChangedEvent viewportEvent = (ViewportChangedEvent) event;
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    int firstIndex = viewportEvent.firstVisibleIndex;
                    int lastIndex = viewportEvent.lastVisibleIndex;
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    // Viewport indices address this raw suggestions list, not the filtered
                    // recycler items.
                    ImmutableList items = component.suggestions;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    SuggestionLogger suggestionLogger = (SuggestionLogger) ServiceLocator.getService(1, 9561, environment);
                    HscrollStateContainer state = component.stateContainer;
                    AtomicInteger prevViewportFirstVisibleIndex = state.prevViewportFirstVisibleIndex;
                    AtomicInteger prevViewportLastVisibleIndex = state.prevViewportLastVisibleIndex;
                    // Only windows that start at 0 or later and end no later than the list size
                    // are handled, and the last index is clamped to size - 1. getAndSet stores the
                    // new window and returns the old one. A -1 in either old value means nothing
                    // has been logged yet, so the whole window is logged.
                    if (firstIndex >= 0 && lastIndex <= items.size()) {
                        lastIndex = Math.min(lastIndex, items.size() - 1);
                        int previousFirst = prevViewportFirstVisibleIndex.getAndSet(firstIndex);
                        int previousLast = prevViewportLastVisibleIndex.getAndSet(lastIndex);
                        // Only the part outside the previous window is logged. Scrolling back from
                        // 3..5 to 1..3 gives firstIndex 1 < 3, so lastIndex becomes 2 and indices
                        // 1 and 2 are logged. Moving forward from 0..2 to 1..4 sets firstIndex to
                        // 3, so 3 and 4 are logged. From 0..2 to 1..2 the last index does not pass
                        // 2, and the break leaves the switch without logging.
                        if (previousFirst != -1 && previousLast != -1) {
                            if (firstIndex < previousFirst) {
                                lastIndex = previousFirst - 1;
                            } else {
                                if (lastIndex <= previousLast) {
                                    break;
                                }
                                firstIndex = previousLast + 1;
                            }
                        }
                        for (; firstIndex <= lastIndex; firstIndex++) {
                            GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) items.get(firstIndex);
                            String typeName = ((TreeJNI) model).getTypeName();
                            if (typeName != null) {
                                // Items with a null type name are skipped. The type name is
                                // converted by SuggestionLogger.toLogType before logging.
                                suggestionLogger.logImpression(model.getStringValue(386), firstIndex, componentThreadId, componentEntryPoint, SuggestionLogger.toLogType(typeName), componentMode, componentSurface, componentSessionInfo);
                            }
                        }
                    }
                    break;
                }
            case 1369730458:
                {
                    // Impression of a single suggestion
                    HasEventDispatcher dispatcher = eventHandler.holder;
                    // Each rendered item's impression arrives here with the type string stored in
                    // its handler params.
                    Object[] params = eventHandler.params;
                    GQLTypeModelWTreeShape1S0000000 model = (GQLTypeModelWTreeShape1S0000000) params[1];
                    Integer position = (Integer) params[2];
                    String suggestionType = (String) params[3];
                    ConversationGuideSuggestionHscrollComponent component = (ConversationGuideSuggestionHscrollComponent) (Object) dispatcher;
                    String componentThreadId = component.threadId;
                    String componentEntryPoint = component.entryPoint;
                    Integer componentMode = component.mode;
                    String componentSurface = component.surface;
                    AttachmentInfo componentSessionInfo = component.sessionInfo;
                    ScopeSnapshot env = environment;
                    // The impression is always logged. Outside the alternate mode the suggestion
                    // type is also marked seen on the tracker. Both paths return null.
                    SuggestionLogger suggestionLogger = (SuggestionLogger) ServiceLocator.getService(1, 9561, env);
                    SuggestionImpressionTracker impressionTracker = (SuggestionImpressionTracker) ServiceLocator.getService(2, 9562, env);
                    suggestionLogger.logImpression(model.getStringValue(386), position, componentThreadId, componentEntryPoint, suggestionType, componentMode, componentSurface, componentSessionInfo);
                    if (!VisibilityState2.ALTERNATE_MODE.equals(componentMode)) {
                        impressionTracker.markSeen(suggestionType);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
