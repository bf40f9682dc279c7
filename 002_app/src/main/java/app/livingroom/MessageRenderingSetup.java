/*
 * Builds two registries in the constructor that decide how each message in a thread is drawn. A
 * renderer registry maps message model classes to renderers, and a decorator registry maps
 * renderer classes to ordered lists of row decorators. Whether the thread is a group and several
 * experiment flags decide which optional decorators and margins go into a few base lists. Longer
 * lists are then made by putting a bubble decorator in front of one of those bases, so the same
 * decorator instances are shared across lists. A plugin may then add renderers and decorator rules
 * for one thread style, and finally a fallback renderer and a default list are set before both
 * registries go into renderingConfig.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;
import com.facebook.litho.ComponentContext;

public final class MessageRenderingSetup {
    /**
     * This is the injection scope made from the injector context. Every ServiceLocator lookup of
     * the thread color resolver below passes it, so it is assigned first.
     */
    public ScopeSnapshot componentContext;
    /**
     * This is the only result of the constructor, assigned as its last step from the renderer and
     * decorator registries.
     */
    public final MessageRenderingConfig renderingConfig;

    public MessageRenderingSetup(InjectorContext injectorContext, Context context, FreddieMessengerParams params, ComponentContext renderContext, APAProviderShape0S0000000 mediaCache, VideoAttachmentRenderer helloWorldRenderer, ExperimentGate8 experimentGate) {
        this.componentContext = new ScopeSnapshot(2, injectorContext);
        // Later code looks up the color resolver again with separate calls using the same
        // arguments, instead of reusing this local.
        ThreadColorResolver threadColorResolver = (ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext);
        StickerMessageRenderer linkRenderer = new StickerMessageRenderer();
        MessageBubbleRenderer messageBubbleRenderer = new MessageBubbleRenderer(threadColorResolver);
        AudioMessageRenderer audioRenderer = new AudioMessageRenderer(mediaCache, threadColorResolver);
        BubbleBackground bubbleBackground = new BubbleBackground(context);
        // This is true for one-to-one threads. It sets the outgoing near margin and decides
        // whether the reactions and quoted-message decorators exist. The nudge decorator gets its
        // negation, so it receives true for group threads.
        boolean isOtherUserParticipant = !params.threadKey.isGroup();
        boolean twinklingStripeEnabled = experimentGate.isTwinklingStripeEnabled(params);
        // The nudge needs the twinkling stripe to be on. Because of short-circuit evaluation, the
        // mobile config flag is read only when the stripe is enabled.
        boolean wellBeingNudgeEnabled = twinklingStripeEnabled && experimentGate.mobileConfig.getBoolean(289579580990801L);
        WellBeingNudgeDecorator nudgeDecorator = new WellBeingNudgeDecorator(!isOtherUserParticipant);
        // Wide spacing uses near margins of 0 or 12 dp and far margins of 120 dp incoming and 90
        // dp outgoing. At density 2.0 the far margins become 240 px and 180 px.
        MessageSpacingBuilder builder = new MessageSpacingBuilder(context);
        if (twinklingStripeEnabled) {
            builder.setIncomingNearMarginDp(0);
        } else {
            builder.setIncomingNearMarginDp(12);
        }
        builder.setIncomingFarMarginDp(120);
        if (isOtherUserParticipant) {
            builder.setOutgoingNearMarginDp(0);
        } else {
            builder.setOutgoingNearMarginDp(12);
        }
        builder.setOutgoingFarMarginDp(90);
        BubbleSpacingDecorator wideSpacing = new BubbleSpacingDecorator(builder);
        // Narrow spacing picks its near margins with the same two conditions as wide spacing, but
        // both far margins shrink to 12 dp.
        MessageSpacingBuilder narrowBuilder = new MessageSpacingBuilder(context);
        if (twinklingStripeEnabled) {
            narrowBuilder.setIncomingNearMarginDp(0);
        } else {
            narrowBuilder.setIncomingNearMarginDp(12);
        }
        narrowBuilder.setIncomingFarMarginDp(12);
        if (isOtherUserParticipant) {
            narrowBuilder.setOutgoingNearMarginDp(0);
        } else {
            narrowBuilder.setOutgoingNearMarginDp(12);
        }
        narrowBuilder.setOutgoingFarMarginDp(12);
        BubbleSpacingDecorator narrowSpacing = new BubbleSpacingDecorator(narrowBuilder);
        BaseRowDecorator baseSpec = new BaseRowDecorator();
        // Uniform spacing uses 16 dp on all four margins, which is 32 px each at density 2.0. It
        // is used only inside simpleRows.
        MessageSpacingBuilder uniformBuilder = new MessageSpacingBuilder(context);
        uniformBuilder.setIncomingNearMarginDp(16);
        uniformBuilder.setIncomingFarMarginDp(16);
        uniformBuilder.setOutgoingNearMarginDp(16);
        uniformBuilder.setOutgoingFarMarginDp(16);
        // simpleRows holds only the base decorator and uniform spacing. It serves system,
        // unsupported and null-state renderers, and ThreadViewStyle ordinal 2.
        ImmutableList simpleRows = ImmutableList.of(baseSpec, new BubbleSpacingDecorator(uniformBuilder));
        StripeRowDecorator stripeDecorator = new StripeRowDecorator(renderContext, twinklingStripeEnabled);
        ReplyDecorator replySpec = null;
        // The reply decorator is created only when the thread is eligible and its own flag is on;
        // otherwise it stays null and is left out of every list.
        if (ExperimentGate8.isEligible(experimentGate, params) && experimentGate.mobileConfig.getBoolean(289579581908317L)) {
            replySpec = new ReplyDecorator(renderContext, params);
        }
        ContextDecorator contextDecorator = null;
        // When the context decorator is enabled, it gets renderContext only if a second
        // eligibility-and-flag check passes. Otherwise it is built with a null context.
        if (experimentGate.isContextDecoratorEnabled(params)) {
            ComponentContext decoratorContext = null;
            if (ExperimentGate8.isEligible(experimentGate, params) && experimentGate.mobileConfig.getBoolean(289579581711706L)) {
                decoratorContext = renderContext;
            }
            contextDecorator = new ContextDecorator(decoratorContext);
        }
        QuotedMessageDecorator quotedMessageSpec = null;
        ReactionsDecorator reactionsSpec = null;
        // Reactions and quoted messages are decorated only in one-to-one threads. In group threads
        // both stay null and are skipped in every list.
        if (isOtherUserParticipant) {
            reactionsSpec = new ReactionsDecorator();
            quotedMessageSpec = new QuotedMessageDecorator(true, new QuotedMessageHandler(renderContext));
        }
        StickyHeaderDecorator stickyHeaderSpec = null;
        if (twinklingStripeEnabled) {
            stickyHeaderSpec = new StickyHeaderDecorator();
        }
        MessagePaddingBuilder paddingBuilder = new MessagePaddingBuilder(context);
        // This overrides the exterior padding with 11 dp scaled by density, for example 22 px at
        // density 2.0.
        paddingBuilder.exteriorPadding = MathUtil.round(paddingBuilder.resources.getDisplayMetrics().density * 11);
        MessageSpacingDecorator rowDecorator = new MessageSpacingDecorator(paddingBuilder);
        MessageGroupDecorator messageGroupDecorator = new MessageGroupDecorator();
        // basicRows orders its decorators as reply, stripe, context, quoted, wide spacing,
        // reactions, sticky header, message group, then row spacing, and leaves out any that are
        // null.
        ImmutableList.Builder basicRowsBuilder = ImmutableList.builder();
        if (replySpec != null) {
            basicRowsBuilder.add(replySpec);
        }
        basicRowsBuilder.add(stripeDecorator);
        if (contextDecorator != null) {
            basicRowsBuilder.add(contextDecorator);
        }
        if (quotedMessageSpec != null) {
            basicRowsBuilder.add(quotedMessageSpec);
        }
        basicRowsBuilder.add(wideSpacing);
        if (reactionsSpec != null) {
            basicRowsBuilder.add(reactionsSpec);
        }
        if (stickyHeaderSpec != null) {
            basicRowsBuilder.add(stickyHeaderSpec);
        }
        basicRowsBuilder.add(messageGroupDecorator);
        basicRowsBuilder.add(rowDecorator);
        ImmutableList basicRows = basicRowsBuilder.build();
        // noHeaderRows matches basicRows except that it has no messageGroupDecorator.
        ImmutableList.Builder noHeaderRowsBuilder = ImmutableList.builder();
        if (replySpec != null) {
            noHeaderRowsBuilder.add(replySpec);
        }
        noHeaderRowsBuilder.add(stripeDecorator);
        if (contextDecorator != null) {
            noHeaderRowsBuilder.add(contextDecorator);
        }
        if (quotedMessageSpec != null) {
            noHeaderRowsBuilder.add(quotedMessageSpec);
        }
        noHeaderRowsBuilder.add(wideSpacing);
        if (reactionsSpec != null) {
            noHeaderRowsBuilder.add(reactionsSpec);
        }
        if (stickyHeaderSpec != null) {
            noHeaderRowsBuilder.add(stickyHeaderSpec);
        }
        noHeaderRowsBuilder.add(rowDecorator);
        ImmutableList noHeaderRows = noHeaderRowsBuilder.build();
        // noHeaderGroupRows matches basicRows except that it puts narrowSpacing where wideSpacing
        // would be.
        ImmutableList.Builder noHeaderGroupRowsBuilder = ImmutableList.builder();
        if (replySpec != null) {
            noHeaderGroupRowsBuilder.add(replySpec);
        }
        noHeaderGroupRowsBuilder.add(stripeDecorator);
        if (contextDecorator != null) {
            noHeaderGroupRowsBuilder.add(contextDecorator);
        }
        if (quotedMessageSpec != null) {
            noHeaderGroupRowsBuilder.add(quotedMessageSpec);
        }
        noHeaderGroupRowsBuilder.add(narrowSpacing);
        if (reactionsSpec != null) {
            noHeaderGroupRowsBuilder.add(reactionsSpec);
        }
        if (stickyHeaderSpec != null) {
            noHeaderGroupRowsBuilder.add(stickyHeaderSpec);
        }
        noHeaderGroupRowsBuilder.add(messageGroupDecorator);
        noHeaderGroupRowsBuilder.add(rowDecorator);
        ImmutableList noHeaderGroupRows = noHeaderGroupRowsBuilder.build();
        ImmutableList.Builder headerRowsBuilder = ImmutableList.builder();
        // headerRows puts a bubble decorator on the shared default background in front of
        // basicRows. It adds the nudge decorator at the end only when the nudge flag is on.
        BubbleDecoratorBuilder headerBubbleBuilder = new BubbleDecoratorBuilder(context);
        NullChecks.checkNotNull(bubbleBackground);
        headerBubbleBuilder.background = bubbleBackground;
        headerBubbleBuilder.colorResolver = (ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext);
        headerRowsBuilder.add(new BubbleDecorator(headerBubbleBuilder));
        headerRowsBuilder.addAll(basicRows);
        if (wellBeingNudgeEnabled) {
            headerRowsBuilder.add(nudgeDecorator);
        }
        ImmutableList headerRows = headerRowsBuilder.build();
        // plainHeaderRows is the same bubble followed by noHeaderRows, and it never has the nudge.
        ImmutableList.Builder plainHeaderRowsBuilder = ImmutableList.builder();
        BubbleDecoratorBuilder plainBubbleBuilder = new BubbleDecoratorBuilder(context);
        NullChecks.checkNotNull(bubbleBackground);
        plainBubbleBuilder.background = bubbleBackground;
        plainBubbleBuilder.colorResolver = (ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext);
        plainHeaderRowsBuilder.add(new BubbleDecorator(plainBubbleBuilder));
        plainHeaderRowsBuilder.addAll(noHeaderRows);
        ImmutableList plainHeaderRows = plainHeaderRowsBuilder.build();
        // The stroked bubble adds a stroke color and a stroke width in pixels, both read from
        // resources.
        BubbleDecoratorBuilder strokedBubbleBuilder = new BubbleDecoratorBuilder(context);
        NullChecks.checkNotNull(bubbleBackground);
        strokedBubbleBuilder.background = bubbleBackground;
        strokedBubbleBuilder.colorResolver = (ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext);
        strokedBubbleBuilder.strokeColor = ColorResolver.getColor(strokedBubbleBuilder.context, 2131099889);
        strokedBubbleBuilder.strokeWidth = strokedBubbleBuilder.context.getResources().getDimensionPixelSize(2132082722);
        BubbleDecorator strokedBubbleDecorator = new BubbleDecorator(strokedBubbleBuilder);
        BubbleDecoratorBuilder compactBubbleBuilder = new BubbleDecoratorBuilder(context);
        // The compact bubble gets its own background, built from a 12 dp and a 4 dp value
        // converted to pixels, instead of the shared one.
        float largeCorner = DimensionUtil2.dpToPx(context, 12.0F);
        float smallCorner = DimensionUtil2.dpToPx(context, 4.0F);
        BubbleBackground compactBackground = new BubbleBackground(context, largeCorner, smallCorner);
        NullChecks.checkNotNull(compactBackground);
        compactBubbleBuilder.background = compactBackground;
        compactBubbleBuilder.colorResolver = (ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext);
        BubbleDecorator compactBubbleDecorator = new BubbleDecorator(compactBubbleBuilder);
        // strokedHeaderRows is the stroked bubble followed by basicRows, without the nudge.
        ImmutableList.Builder strokedHeaderRowsBuilder = ImmutableList.builder();
        strokedHeaderRowsBuilder.add(strokedBubbleDecorator);
        strokedHeaderRowsBuilder.addAll(basicRows);
        ImmutableList strokedHeaderRows = strokedHeaderRowsBuilder.build();
        // compactHeaderRows is the compact bubble, then a separator, then noHeaderGroupRows. It is
        // used only for montage shares.
        ImmutableList.Builder compactHeaderRowsBuilder = ImmutableList.builder();
        compactHeaderRowsBuilder.add(compactBubbleDecorator);
        compactHeaderRowsBuilder.add(new SeparatorDecorator());
        compactHeaderRowsBuilder.addAll(noHeaderGroupRows);
        ImmutableList compactHeaderRows = compactHeaderRowsBuilder.build();
        // basicRowsWithNudge always ends with the nudge decorator. Where it is used, the nudge
        // flag is checked first, except when a plugin rule picks ordinal 1.
        ImmutableList.Builder nudgeRowsBuilder = ImmutableList.builder();
        nudgeRowsBuilder.addAll(basicRows);
        nudgeRowsBuilder.add(nudgeDecorator);
        ImmutableList basicRowsWithNudge = nudgeRowsBuilder.build();
        AttachmentViewHelper attachmentViewHelper = new AttachmentViewHelper(renderContext);
        // This registry maps message model classes to renderers, and a class may be given more
        // than one renderer.
        RendererRegistryBuilder customRenderersBuilder = new RendererRegistryBuilder();
        customRenderersBuilder.register(SystemMessage.class, new SystemMessageRenderer());
        // OptionalBubbleRenderer comes before messageBubbleRenderer for XmaInfo, and it returns
        // null unless the message is a jumbo emoji.
        customRenderersBuilder.register(XmaInfo.class, new OptionalBubbleRenderer(), messageBubbleRenderer);
        customRenderersBuilder.register(PhotoMessage.class, new PhotoMessageRenderer((ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext)));
        customRenderersBuilder.register(LinkAttachmentData.class, linkRenderer);
        customRenderersBuilder.register(AudioMessage.class, audioRenderer);
        // GIFs register a main renderer and a placeholder renderer, and the placeholder is passed
        // as a NullStateRenderer.
        customRenderersBuilder.register(GifAttachmentData.class, new GifAttachmentRenderer(attachmentViewHelper), (NullStateRenderer) new GifPlaceholderRenderer(attachmentViewHelper));
        customRenderersBuilder.register(VideoAttachmentResult.class, helloWorldRenderer);
        customRenderersBuilder.register(MontageShareMessage.class, new MontageShareRenderer());
        customRenderersBuilder.register(TombstoneMessage.class, new MessageHeaderRenderer());
        customRenderersBuilder.register(XmaMessage.class, new XmaMessageRenderer((ThreadColorResolver) ServiceLocator.getInstance(1, 25582, this.componentContext), renderContext));
        customRenderersBuilder.register(UnknownServerMessage.class, new UnsupportedMessageRenderer());
        customRenderersBuilder.register(NullStateRenderInput.class, new MibNullStateRenderer(context));
        // This registry is keyed by renderer class, not by message class. OptionalBubbleRenderer
        // and GifPlaceholderRenderer get no entry of their own.
        DecoratorRegistryBuilder rowFactoryBuilder = new DecoratorRegistryBuilder();
        rowFactoryBuilder.register(SystemMessageRenderer.class, simpleRows);
        rowFactoryBuilder.register(AudioMessageRenderer.class, headerRows);
        rowFactoryBuilder.register(MessageBubbleRenderer.class, headerRows);
        rowFactoryBuilder.register(PhotoMessageRenderer.class, plainHeaderRows);
        rowFactoryBuilder.register(GifAttachmentRenderer.class, strokedHeaderRows);
        // Sticker messages get the nudge decorator only when the nudge flag is on; otherwise they
        // get plain basicRows.
        ImmutableList linkRows = wellBeingNudgeEnabled ? basicRowsWithNudge : basicRows;
        rowFactoryBuilder.register(StickerMessageRenderer.class, linkRows);
        rowFactoryBuilder.register(VideoAttachmentRenderer.class, strokedHeaderRows);
        rowFactoryBuilder.register(MontageShareRenderer.class, compactHeaderRows);
        rowFactoryBuilder.register(XmaMessageRenderer.class, headerRows);
        rowFactoryBuilder.register(MessageHeaderRenderer.class, strokedHeaderRows);
        rowFactoryBuilder.register(UnsupportedMessageRenderer.class, simpleRows);
        rowFactoryBuilder.register(MibNullStateRenderer.class, simpleRows);
        // The fallback renderer set near the end is registered here with the stroked bubble list.
        rowFactoryBuilder.register(FallbackMessageRenderer.class, strokedHeaderRows);
        // A preset plugin is used once and then cleared; otherwise the plugin is loaded by its spec name.
        MibMessageRenderingRegistry pluginOverride = MessageRenderingPluginOverride.override;
        MessageRenderingPluginOverride.override = null;
        MibMessageRenderingRegistry plugin = pluginOverride == null
                ? (MibMessageRenderingRegistry) SpecRegistry.get("com_facebook_messaginginblue_threadview_features_rendering_messages_plugins_interfaces_render_MibMessageRenderingInterfaceSpec",
                "MibMessageRendering", new Object[]{context, renderContext}) : pluginOverride;
        // The same plugin holder serves both the renderer query and the decorator-rule query
        // below.
        MessageRenderingPluginHolder pluginInterfaceConfig = new MessageRenderingPluginHolder(plugin);
        String threadStyle = params.threadStyle;
        PluginImplementation pluginInstance = pluginInterfaceConfig.plugin.implementation;
        // An id from the shared counter pairs this start log with the end log in the finally
        // block.
        int id = SpecRegistry.counter.getAndIncrement();
        pluginInstance.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                "getMessageRenderers", id);
        // The failure stays null when the code succeeds or when the thread style does not match,
        // so the end logs receive null in those cases.
        Exception rendererFailure = null;
        ImmutableMap messageRenderers;
        try {
            // Only gemstone-style threads with an enabled implementation get plugin renderers.
            // params.threadStyle must be non-null because equals is called on it.
            if (threadStyle.equals("mib_style_gemstone_thread") && PluginImplementation.isImplementationEnabled(pluginInstance)) {
                // A second id tags the log at the implementation level, which is nested inside the
                // interface-level log.
                int pluginId = SpecRegistry.counter.getAndIncrement();
                pluginInstance.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.gemstone.GemstoneMessageRendering",
                        "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                        "getMessageRenderers", pluginId);
                try {
                    ImmutableMap.Builder renderersMapBuilder = ImmutableMap.builder();
                    renderersMapBuilder.put(GemstoneXmaMessage.class, ImmutableList.of(new GemstoneXmaRenderer()));
                    messageRenderers = renderersMapBuilder.build();
                } catch (Exception e) {
                    rendererFailure = e;
                    throw e;
                } finally {
                    pluginInstance.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.gemstone.GemstoneMessageRendering",
                            "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                            "getMessageRenderers", rendererFailure, pluginId);
                }
            } else {
                messageRenderers = null;
            }
        } finally {
            pluginInstance.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                    "getMessageRenderers", rendererFailure, id);
        }
        // A null map adds nothing. When plugin entries exist, they go straight into the builder's
        // renderers map instead of through register. An entry with a null class key is skipped,
        // and a null renderer list makes checkNotNull fail.
        if (messageRenderers != null) {
            Iterator it = messageRenderers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Class cls = (Class) entry.getKey();
                Iterable renderers = (Iterable) entry.getValue();
                NullChecks.checkNotNull(renderers);
                if (cls != null) {
                    customRenderersBuilder.renderers.put(cls, renderers);
                }
            }
        }
        // The decorator rules go through the same style check, logging pairs and failure recording
        // as the renderer query above.
        String threadStyle2 = params.threadStyle;
        PluginImplementation pluginInstance2 = pluginInterfaceConfig.plugin.implementation;
        int id2 = SpecRegistry.counter.getAndIncrement();
        pluginInstance2.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                "getRendererDecoratorRules", id2);
        Exception ruleFailure = null;
        ImmutableMap decoratorRules;
        try {
            if (threadStyle2.equals("mib_style_gemstone_thread") && PluginImplementation.isImplementationEnabled(pluginInstance2)) {
                int pluginId2 = SpecRegistry.counter.getAndIncrement();
                pluginInstance2.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.gemstone.GemstoneMessageRendering",
                        "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                        "getRendererDecoratorRules", pluginId2);
                try {
                    ImmutableMap.Builder decoratorRulesBuilder = ImmutableMap.builder();
                    decoratorRulesBuilder.put(GemstoneXmaRenderer.class, ThreadViewStyle.ALIGN_CENTER);
                    decoratorRules = decoratorRulesBuilder.build();
                } catch (Exception e) {
                    ruleFailure = e;
                    throw e;
                } finally {
                    pluginInstance2.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.implementations.gemstone.GemstoneMessageRendering",
                            "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                            "getRendererDecoratorRules", ruleFailure, pluginId2);
                }
            } else {
                decoratorRules = null;
            }
        } finally {
            pluginInstance2.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.interfaces.render.MibMessageRenderingInterfaceSpec",
                    "getRendererDecoratorRules", ruleFailure, id2);
        }
        // Each rule maps a renderer class to a ThreadViewStyle, and the style's ordinal picks one
        // of the lists built above.
        if (decoratorRules != null) {
            Iterator it2 = decoratorRules.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                ImmutableList styledRows;
                // Ordinals 1 through 5 select, in order, basicRowsWithNudge, simpleRows,
                // headerRows, strokedHeaderRows and plainHeaderRows. Ordinal 0 and any other value
                // fall to basicRows, and the compact and no-header lists can never be picked here.
                switch (((ThreadViewStyle) entry2.getValue()).ordinal()) {
                    case 1:
                        styledRows = basicRowsWithNudge;
                        break;
                    case 2:
                        styledRows = simpleRows;
                        break;
                    case 3:
                        styledRows = headerRows;
                        break;
                    case 4:
                        styledRows = strokedHeaderRows;
                        break;
                    case 5:
                        styledRows = plainHeaderRows;
                        break;
                    default:
                        styledRows = basicRows;
                        break;
                }
                rowFactoryBuilder.register((Class) entry2.getKey(), styledRows);
            }
        }
        FallbackMessageRenderer fallbackRenderer = new FallbackMessageRenderer(renderContext);
        NullChecks.checkNotNull(fallbackRenderer);
        // The fallback renderer is set only after all plugin renderers have been added.
        customRenderersBuilder.fallbackRenderer = fallbackRenderer;
        RendererRegistry attachmentRenderers = new RendererRegistry(customRenderersBuilder);
        // basicRows becomes the default decorator list of the registry.
        rowFactoryBuilder.defaultDecorators = basicRows;
        DecoratorRegistry decoratorRegistry = new DecoratorRegistry(rowFactoryBuilder);
        this.renderingConfig = new MessageRenderingConfig(attachmentRenderers, decoratorRegistry);
    }
}
