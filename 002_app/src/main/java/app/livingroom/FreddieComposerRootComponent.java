/*
 * Builds the Litho layout for a message composer: a text field, a send or progress control and,
 * depending on the active plugin and on config, experiment and optional plugins, extra icon
 * buttons, an error region, a selector row and a full-width plugin panel. createLayout reads the
 * props (composerProps, pluginRegistry, activePlugin and three event handlers) together with
 * composerState, which initState must fill first and which transferState hands to the next state
 * container. Each layout sets a visible handler whose id matches the first case in handleEvent,
 * where a one-shot flag asks the text plugin component for focus. handle answers text-plugin
 * queries for the handle bound in registerHandles by forwarding them to the text plugin component.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.CommonProps;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.youth.composer.plugins.text.TextPlugin;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.ResourceResolver;

/**
 * Props are public fields set by the caller before layout; the event handlers are passed unchanged
 * to every plugin component this class creates.
 */
public final class FreddieComposerRootComponent extends Component implements CallbackHandler {
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler primaryEvent;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler selectionEvent;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler textEvent;
    /**
     * Optional; when set, registerHandles binds it to this component so that its invocations reach
     * handle.
     */
    public InvocationKey stateHandle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewRegistry composerProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Plugin activePlugin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PluginRegistry pluginRegistry;
    /**
     * Built in the constructor and used only in createLayout, to look up the composer config and
     * the experiment gate.
     */
    public ScopeSnapshot scope;
    /**
     * Holds the rounded background, the focus-request flag and the selector options; these are
     * empty until initState runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ComposerState3 composerState;

    static {
        CallerContext.A0A("FreddieComposerRootComponentSpec");
    }

    /**
     * The scope is built from the ServiceLocator of the given context, and composerState starts
     * empty, so initState has to run before createLayout reads the background and options.
     */
    public FreddieComposerRootComponent(Context context) {
        super("FreddieComposerRootComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(2, serviceLocator);
        this.composerState = new ComposerState3();
    }

    /**
     * Picks the trailing control. The send button is used when there is text or when no progress
     * button exists; otherwise the progress button replaces it. For example, hasText=false with a
     * progress button shows the progress button, while hasText=false without one shows a disabled
     * send button. Both branches use the same padding, margin and alignment, so swapping them
     * keeps the slot the same size.
     */
    private static CallToActionBuilders buildSendRow(ComponentContext componentContext,
                                                     Component sendButton,
                                                     Component cancelButton, boolean hasText) {
        if (hasText || cancelButton == null) {
            ComponentBuilder6 builder = CallToActionBuilders.create(componentContext);
            builder.addChildNode(sendButton);
            builder.setFlexGrow(0.0F);
            builder.setPadding(YogaEdge.A04, 16.0F);
            builder.setPadding(YogaEdge.A09, 18.0F);
            builder.setMargin(YogaEdge.A01, 6.0F);
            builder.setAlignSelf(YogaAlign.A04);
            // Only the send branch sets enabled, so with no text the send button still shows but
            // cannot be used.
            builder.setEnabled(hasText);
            return builder.build();
        }
        ComponentBuilder6 builder = CallToActionBuilders.create(componentContext);
        builder.addChildNode(cancelButton);
        builder.setFlexGrow(0.0F);
        builder.setPadding(YogaEdge.A04, 16.0F);
        builder.setPadding(YogaEdge.A09, 18.0F);
        builder.setMargin(YogaEdge.A01, 6.0F);
        builder.setAlignSelf(YogaAlign.A04);
        return builder.build();
    }

    /**
     * Builds one of two trees. A simple row is returned early when the experiment is off and there
     * is no counter config, no badge config and no error plugin. Otherwise the full tree is a
     * content row, an optional selector and an optional plugin panel, chosen by the type of
     * activePlugin.
     */
    @Override
    public final Component createLayout(ComponentContext componentContext) {
        ViewRegistry composerProps = this.composerProps;
        PluginRegistry pluginRegistryProperty = this.pluginRegistry;
        Plugin activePluginProperty = this.activePlugin;
        EventHandler primaryEvent2 = this.primaryEvent;
        EventHandler textEventHandler = this.textEvent;
        EventHandler selectionEventHandler = this.selectionEvent;
        ScopeSnapshot scope = this.scope;

        // Both services are resolved through the scope built in the constructor.
        ComposerConfig composerConfig = (ComposerConfig) ServiceLocator.getService(1, 25368, scope);
        ExperimentGate8 experimentGate = (ExperimentGate8) ServiceLocator.getService(0, 25585, scope);
        ComposerState3 composerState = this.composerState;

        // These come from initState; before it runs they are null.
        Drawable roundedCornerBackground = composerState.roundedCornerBackground;
        ImmutableList rowSelectorOptions = composerState.rowSelectorOptions;
        // The text and send plugins are required, and checkNotNull throws a NullPointerException
        // if either is missing. The progress and error plugins below are optional, and null simply
        // leaves their pieces out.
        Plugin textPlugin = (Plugin) pluginRegistryProperty.plugins.get(TextPluginKey.INSTANCE);
        Preconditions.checkNotNull(textPlugin);
        Plugin textPlugin2 = (TextPlugin) textPlugin;
        Plugin sendPlugin = (Plugin) pluginRegistryProperty.plugins.get(ButtonPluginKey.INSTANCE);
        Preconditions.checkNotNull(sendPlugin);
        Plugin sendPlugin2 = (SendPlugin) sendPlugin;
        Plugin progressPlugin = (TextConfig) pluginRegistryProperty.plugins.get(ProgressPluginKey.INSTANCE);
        Plugin errorPlugin = (ErrorPlugin) pluginRegistryProperty.plugins.get(ErrorPluginKey.INSTANCE);
        // The text and send components are always built with the same props and handlers, even on
        // paths that later show the active plugin's component instead.
        Component textComponent = textPlugin2.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2);
        Preconditions.checkNotNull(textComponent);
        Component sendComponent = sendPlugin2.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2);
        Preconditions.checkNotNull(sendComponent);
        // The text config is required, because its view is what decides whether the field holds
        // input.
        ViewRef textViewConfig = composerProps.getConfig(ComposerTextKey.INSTANCE);
        Preconditions.checkNotNull(textViewConfig);
        EditTextRef textViewRef = (EditTextRef) textViewConfig;
        IconSizeConfig iconSizeProps = (IconSizeConfig) composerProps.getConfig(CounterKey.INSTANCE);
        BadgeProps badgeProps = (BadgeProps) composerProps.getConfig(BadgeKey.INSTANCE);
        // hasValidInput is true only when this view is an EditText whose text is non-empty. Any
        // other view type counts as no input.
        Object textView = textViewRef.getView().get();
        boolean hasValidInput;
        if (textView instanceof EditText) {
            hasValidInput = !StringUtil.isNullOrEmpty(((EditText) textView).getText());
        } else {
            hasValidInput = false;
        }

        boolean isCompactLayout = composerConfig.visible;
        boolean isReply = activePluginProperty instanceof ReplyState;
        boolean showSendControls;
        // showSendControls is true for ReplyState or ExpandedState, or for ErrorState2 or
        // ActiveState when isCompactLayout is false. For example, ActiveState with
        // isCompactLayout=true gives false.
        if (!isReply && !(activePluginProperty instanceof ExpandedState) && (!(activePluginProperty instanceof ErrorState2) && !(activePluginProperty instanceof ActiveState) || isCompactLayout)) {
            showSendControls = false;
        } else {
            showSendControls = true;
        }
        // This is exactly the case where ActiveState or ErrorState2 gets no panel further down. A
        // close action is sent through the selection handler during every layout pass in this
        // case, so that handler must not be null here.
        boolean isActiveOrErrorRow = isCompactLayout && (activePluginProperty instanceof ActiveState || activePluginProperty instanceof ErrorState2);

        if (isActiveOrErrorRow) {
            CloseStickerSearchAction a = new CloseStickerSearchAction();
            a.result = null;
            a.handled = false;
            selectionEventHandler.owner.getEventDispatcher().handleEvent(selectionEventHandler, a);
        }

        CallToActionBuilders button;
        // A progress plugin's component becomes an accessible button, which buildSendRow shows in
        // place of send while the field is empty.
        if (progressPlugin != null) {
            ComponentBuilder6 progressBuilder = CallToActionBuilders.create(componentContext);
            Component progressComponent = progressPlugin.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2);
            Preconditions.checkNotNull(progressComponent);
            progressBuilder.addChildNode(progressComponent);
            progressBuilder.setAccessibilityRole("android.widget.Button");
            progressBuilder.setContentDescriptionRes(2131825441);
            button = progressBuilder.build();
        } else {
            button = null;
        }

        // In the simple path the activePlugin type is never read, so no selector, panel, icon
        // buttons or error region appear, whatever plugin is active.
        if (!experimentGate.isEnabled() && iconSizeProps == null && badgeProps == null && errorPlugin == null) {
            FlexBoxBuilder root = ContainerFactory.create(componentContext);
            root.setTestKey("FreddieComposerRootComponent");
            root.applyJustify(YogaJustify.A02);
            FlexLayoutBuilder row = RowFactory.create(componentContext);
            YogaAlign align = YogaAlign.A03;
            row.applyAlignItems(align);
            row.applyAlignContent(align);

            ComponentBuilder6 btn = CallToActionBuilders.create(componentContext);
            btn.addChildNode(textComponent);
            btn.setBackground(roundedCornerBackground);
            btn.setMarginEdge(YogaEdge.A09, 8.0F);
            btn.setMarginEdge(YogaEdge.A07, 12.0F);
            btn.setMargin(YogaEdge.A09, 8.0F);
            btn.setFlex(1.0F);
            row.attachChildNode(btn.build());

            row.attachChildNode(buildSendRow(componentContext, sendComponent, button, hasValidInput));
            root.attachChild(row);
            // The id passed here is the one handleEvent switches on to request focus after the
            // tree becomes visible.
            root.setVisibleHandler(ComponentUtils.createHandler(componentContext, -1718545249, new Object[]{componentContext}));
            return root.node;
        }

        FlexBoxBuilder root = ContainerFactory.create(componentContext);
        root.setTestKey("FreddieComposerRootComponent");
        root.applyJustify(YogaJustify.A02);
        boolean isExpanded = activePluginProperty instanceof ExpandedState;

        Component content;
        // For an expanded or reply plugin, that plugin's component takes the whole content area in
        // place of the text row and the send row.
        if (isExpanded || isReply) {
            ComponentBuilder6 mainBuilder = CallToActionBuilders.create(componentContext);
            mainBuilder.addChildNode(activePluginProperty.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2));
            content = mainBuilder.build();
        } else {
            // The content row holds, in order, the optional error region, the rounded block with
            // the text field, and the send/progress slot.
            FlexLayoutBuilder v65 = RowFactory.create(componentContext);
            v65.setFlexGrow(0.0F);
            CallToActionBuilders errorRegionCta;
            if (errorPlugin == null) {
                errorRegionCta = null;
            } else {
                ComponentBuilder6 errorBuilder = CallToActionBuilders.create(componentContext);
                errorBuilder.addChildNode(errorPlugin.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2));
                errorBuilder.setStyleRes(2132150770);
                errorBuilder.setFlexGrow(0.0F);
                errorBuilder.setPadding(YogaEdge.A04, 10.0F);
                errorBuilder.setPadding(YogaEdge.A09, 18.0F);
                errorBuilder.setMargin(YogaEdge.A01, 6.0F);
                errorBuilder.setAlignSelf(YogaAlign.A03);
                errorRegionCta = errorBuilder.build();
            }

            v65.attachChildNode(errorRegionCta);

            // contains the entirety of the left side
            FlexLayoutBuilder block = RowFactory.create(componentContext);
            block.setBackground(roundedCornerBackground);
            block.setFlex(1.0F);
            block.setEdgeMargin(YogaEdge.A09, 8.0F);
            block.setEdgeMargin(YogaEdge.A07, 12.0F);
            block.setEdgeMargin(YogaEdge.A03, 4.0F);

            ComponentBuilder6 textBuilder = CallToActionBuilders.create(componentContext);
            textBuilder.addChildNode(textComponent);
            textBuilder.setMargin(YogaEdge.A09, 8.0F);
            textBuilder.setFlex(1.0F);
            block.attachChild(textBuilder);

            RowFactory blockNode;
            // With the experiment on, a single send button sits inside the block. Its plugin key
            // is MediaPluginKey only when the mobile-config boolean is true and the field has
            // input; otherwise it is SendPluginKey.
            if (experimentGate.isEnabled()) {
                ComponentBuilder6 sendBuilder = CallToActionBuilders.create(componentContext);
                SendButtonComponent sendButton = new SendButtonComponent();
                Component parent = componentContext.parent;
                if (parent != null) {
                    ((Component) sendButton).key = parent.parentKey;
                }

                sendButton.primaryEvent = selectionEventHandler;
                sendButton.pluginKey = (PluginKey) (experimentGate.mobileConfig.getBoolean(289579580663116L) && hasValidInput ? MediaPluginKey.INSTANCE : SendPluginKey.INSTANCE);
                // Both visibility and enabled state follow showSendControls.
                sendButton.visible = showSendControls;
                sendButton.color = ColorResolver2.resolve(componentContext.androidContext, ColorToken.PRIMARY_ACCENT);
                sendButton.enabled = showSendControls;
                CommonProps var15 = Component.A0G(sendButton);
                var15.setRole("android.widget.Button");
                var15.setContentDescription(componentContext.androidContext.getResources().getString(2131825439));
                sendBuilder.addChildNode(sendButton);
                sendBuilder.setStyleRes(2132150770);
                sendBuilder.setFlexGrow(0.0F);
                sendBuilder.setPadding(YogaEdge.A04, 10.0F);
                sendBuilder.setPadding(YogaEdge.A09, 10.0F);
                sendBuilder.setMargin(YogaEdge.A01, 8.0F);
                block.attachChild(sendBuilder);
                blockNode = block.node;
            } else {
                // With the experiment off, the attach and badge buttons appear only while the
                // field is empty, so typing leaves just the text field in the block.
                CallToActionBuilders iconButton;
                if (!hasValidInput && iconSizeProps != null) {
                    // The icon size comes straight from the counter config.
                    int size = iconSizeProps.size;
                    ComponentBuilder6 iconBuilder = CallToActionBuilders.create(componentContext);
                    IconButtonComponent btn = new IconButtonComponent();
                    Component parent = componentContext.parent;
                    if (parent != null) {
                        ((Component) btn).key = parent.parentKey;
                    }

                    btn.primaryEvent = selectionEventHandler;
                    btn.pluginKey = AttachPluginKey.INSTANCE;
                    btn.iconRes = 2131232796;
                    btn.selectedIconRes = 2131232798;
                    btn.iconSize = size;
                    btn.active = isExpanded;
                    CommonProps var15 = Component.A0G(btn);
                    var15.setRole("android.widget.Button");
                    var15.setContentDescription(componentContext.androidContext.getResources().getString(2131825440));
                    iconBuilder.addChildNode(btn);
                    iconBuilder.setStyleRes(2132150770);
                    iconBuilder.setFlexGrow(0.0F);
                    iconBuilder.setPadding(YogaEdge.A04, 10.0F);
                    iconBuilder.setPadding(YogaEdge.A09, 10.0F);
                    iconBuilder.setMargin(YogaEdge.A01, 8.0F);
                    iconButton = iconBuilder.build();
                } else {
                    iconButton = null;
                }

                block.attachChildNode(iconButton);
                CallToActionBuilders plusBadge;
                if (!hasValidInput && badgeProps != null) {
                    // The badge config's size is used as the icon size, and the button shows as
                    // active only when the active plugin is ActiveState.
                    int count = badgeProps.size;
                    boolean isActive = activePluginProperty instanceof ActiveState;
                    ComponentBuilder6 badgeBuilder = CallToActionBuilders.create(componentContext);
                    IconButtonComponent btn = new IconButtonComponent();
                    Component parent = componentContext.parent;
                    if (parent != null) {
                        ((Component) btn).key = parent.parentKey;
                    }

                    btn.primaryEvent = selectionEventHandler;
                    btn.pluginKey = SendPluginKey.INSTANCE;
                    btn.iconRes = 2131232458;
                    btn.selectedIconRes = 2131232461;
                    btn.iconSize = count;
                    btn.active = isActive;
                    CommonProps var15 = Component.A0G(btn);
                    var15.setRole("android.widget.Button");
                    var15.setContentDescription(componentContext.androidContext.getResources().getString(2131825449));
                    badgeBuilder.addChildNode(btn);
                    badgeBuilder.setStyleRes(2132150770);
                    badgeBuilder.setFlexGrow(0.0F);
                    badgeBuilder.setPadding(YogaEdge.A04, 10.0F);
                    badgeBuilder.setPadding(YogaEdge.A09, 10.0F);
                    badgeBuilder.setMargin(YogaEdge.A01, 8.0F);
                    plusBadge = badgeBuilder.build();
                } else {
                    plusBadge = null;
                }

                block.attachChildNode(plusBadge);
                blockNode = block.node;
            }

            // The send/progress slot from buildSendRow is added after the block in both experiment
            // branches.
            v65.attachChildNode(blockNode);
            v65.attachChildNode(buildSendRow(componentContext, sendComponent, button, hasValidInput));
            v65.setPadding(YogaEdge.A07, 8.0F);
            content = v65.node;
        }
        root.attachChildNode(content);

        SelectorComponent selector;
        // The selector appears only when send controls show and the experiment is on. Its options
        // are the three built in initState.
        if (showSendControls && experimentGate.isEnabled()) {
            selector = new SelectorComponent();
            ResourceResolver resourceResolver = componentContext.resourceResolver;
            Component parent = componentContext.parent;
            if (parent != null) {
                ((Component) selector).key = parent.parentKey;
            }
            selector.color = ColorResolver2.resolve(componentContext.androidContext, ColorToken.PRIMARY_ACCENT);
            int selectedIndex;
            // The selected index is 0 for reply or ActiveState, 1 for ExpandedState, 2 for
            // ErrorState2 and -1 otherwise. For example, ExpandedState is neither reply nor
            // active, so it gets 1.
            if (!isReply && !(activePluginProperty instanceof ActiveState)) {
                if (isExpanded) {
                    selectedIndex = 1;
                } else if (activePluginProperty instanceof ErrorState2) {
                    selectedIndex = 2;
                } else {
                    selectedIndex = -1;
                }
            } else {
                selectedIndex = 0;
            }
            selector.selectedIndex = selectedIndex;
            CommonProps selectorLayout = Component.A0G(selector);
            selectorLayout.setElevation(0.0F);
            selector.event = selectionEventHandler;
            selector.options = rowSelectorOptions;
            // The padding values are resolved from dimension resources as pixel sizes, not as
            // density-independent values.
            selectorLayout.paddingPx(YogaEdge.TOP, resourceResolver.resolveDimenSize(2132082761));
            selectorLayout.paddingPx(YogaEdge.A04, resourceResolver.resolveDimenSize(2132082719));
            selectorLayout.paddingPx(YogaEdge.A02, resourceResolver.resolveDimenSize(2132082688));
        } else {
            selector = null;
        }
        root.attachChildNode(selector);

        ComponentBuilder6 panelBuilder;
        // The panel is built only for ActiveState or ErrorState2 when isCompactLayout is false,
        // the same case in which showSendControls is true for these states. It shows the active
        // plugin's component at full width on the panel background color.
        if ((!(activePluginProperty instanceof ActiveState) || isCompactLayout) && (!(activePluginProperty instanceof ErrorState2) || isCompactLayout)) {
            panelBuilder = null;
        } else {
            panelBuilder = CallToActionBuilders.create(componentContext);
            panelBuilder.setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.PANEL_BACKGROUND));
            panelBuilder.addChildNode(activePluginProperty.createComponent(componentContext, composerProps, textEventHandler, selectionEventHandler, primaryEvent2));
            panelBuilder.setMinWidth(isCompactLayout ? 0 : composerConfig.bottomInset);
            panelBuilder.setWidthPercent(100.0F);
        }

        root.attachChild(panelBuilder);
        // As in the simple path, this handler lets handleEvent request focus after layout.
        root.setVisibleHandler(ComponentUtils.createHandler(componentContext, -1718545249, new Object[]{componentContext}));
        return root.node;
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        StateValue backgroundState = new StateHolderImpl();
        StateValue focusState = new StateHolderImpl();
        StateValue optionsState = new StateHolderImpl();
        ImageDataBuilder backgroundParams = new ImageDataBuilder(componentContext.androidContext);
        // The background is a rounded drawable with a corner radius of 20, a fill color and a
        // stroke color.
        backgroundParams.cornerRadius = 20;
        backgroundParams.color = -526086;
        backgroundParams.strokeColor = -3552047;
        backgroundState.set(new BackgroundDrawable2(backgroundParams));
        // The flag starts true, so the first visible event requests focus once.
        focusState.set(new AtomicBoolean(true));
        PluginOptionsBuilder sendOption = new PluginOptionsBuilder();
        // The key is assigned inside the call, and the check then rejects a null key, reporting it
        // as "pluginKey".
        FieldChecks.checkNotNull(sendOption.pluginKey = SendPluginKey.INSTANCE, "pluginKey");
        sendOption.labelRes = 2131831496;
        sendOption.enabled = true;
        PluginOption sendPluginOption = new PluginOption(sendOption);
        PluginOptionsBuilder attachOption = new PluginOptionsBuilder();
        FieldChecks.checkNotNull(attachOption.pluginKey = AttachPluginKey.INSTANCE, "pluginKey");
        attachOption.labelRes = 2131825972;
        attachOption.visible = true;
        PluginOption attachPluginOption = new PluginOption(attachOption);
        PluginOptionsBuilder mediaOption = new PluginOptionsBuilder();
        FieldChecks.checkNotNull(mediaOption.pluginKey = MediaPluginKey.INSTANCE, "pluginKey");
        mediaOption.labelRes = 2131823839;
        mediaOption.enabled = true;
        // The options are kept in a fixed order: send (enabled), attach (visible), then media
        // (enabled).
        optionsState.set(ImmutableList.of(sendPluginOption, attachPluginOption, new PluginOption(mediaOption)));

        ComposerState3 composerState = this.composerState;
        composerState.roundedCornerBackground = (Drawable) backgroundState.value;
        composerState.requestTextInputFocus = (AtomicBoolean) focusState.value;
        composerState.rowSelectorOptions = (ImmutableList) optionsState.value;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        ComposerState3 previousState = (ComposerState3) previous;
        ComposerState3 nextState = (ComposerState3) next;
        nextState.requestTextInputFocus = previousState.requestTextInputFocus;
        nextState.roundedCornerBackground = previousState.roundedCornerBackground;
        nextState.rowSelectorOptions = previousState.rowSelectorOptions;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.composerState;
    }

    public final void registerHandles(KeyedCache keyedCache) {
        // Without a stateHandle nothing is registered. Binding the handle to this component routes
        // its invocations to handle.
        if (this.stateHandle != null) {
            this.stateHandle.handler = this;
            keyedCache.put(this.stateHandle);
        }
    }

    @Override
    public final Object handle(InvocationKey invocationKey, Object query, Object[] arguments) {
        switch (invocationKey.kind) {
            case 1917564693:
                TextPluginQuery textQuery = (TextPluginQuery) query;
                CallbackHandler handler = invocationKey.handler;
                ViewRef viewRef = textQuery.viewRef;
                FreddieComposerRootComponent component = (FreddieComposerRootComponent) handler;
                ComponentContext context = ((Component) component).scopedContext;
                PluginRegistry registry = component.pluginRegistry;
                Plugin activePlugin = component.activePlugin;

                // For expanded or reply plugins, the text plugin component is not asked and the
                // answer is false.
                boolean isExpandedOrReplyState = activePlugin instanceof ExpandedState || activePlugin instanceof ReplyState;

                boolean handled;
                if (!isExpandedOrReplyState) {
                    // Used only as a check: it throws if no text plugin is registered, and the
                    // value itself is discarded.
                    Preconditions.checkNotNull((Plugin) registry.plugins.get(TextPluginKey.INSTANCE));
                    InvocationKey textHandler = ComponentUtils.getInvocationKey(context, 1624582878, "TextPluginComponent");
                    Boolean result;
                    if (textHandler == null) {
                        result = null;
                    } else {
                        // A new query carrying the same view reference is forwarded. If the target
                        // handle is missing or returns null, the answer is false; otherwise its
                        // Boolean is returned.
                        TextPluginQuery forwardedQuery = new TextPluginQuery();
                        forwardedQuery.viewRef = viewRef;
                        result = (Boolean) textHandler.invoke(forwardedQuery, new Object[0]);
                    }

                    if (result != null) {
                        handled = result;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                return null;
        }
    }

    /**
     * Dispatches by handler id. Unmatched ids and every path through the visible case return null.
     */
    public final Object handleEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1718545249: {
                HasEventDispatcher owner = eventHandler.owner;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                // getAndSet(false) returns true only for the first visible event after the flag
                // was set, and it clears the flag at the same moment. Focus is therefore requested
                // at most once, and if no focus handle is found, the flag stays cleared and no
                // later attempt is made.
                if (((FreddieComposerRootComponent) (Object) owner).composerState.requestTextInputFocus.getAndSet(false)) {
                    InvocationKey focusHandler = ComponentUtils.getInvocationKey(context, 1183664338, "TextPluginComponent");
                    if (focusHandler != null) {
                        focusHandler.invoke(new RequestFocusEvent(), new Object[0]);
                        return null;
                    }
                }
                break;
            }
            // Error events are handed on with the ComponentContext stored in params[0].
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
