/*
 * Base for composer plugins whose behaviour is chosen by testing the runtime subclass with
 * instanceof, not by overriding. createComponent reads the configs each plugin needs from a
 * ViewRegistry. When a required config is missing, it returns an empty container node; otherwise
 * it builds that plugin's Litho component and hands it host and some of the caller's three event
 * handlers. openKeyboard fires an open event through host for the plugins that own a keyboard.
 * handleActivityResult only reports results that two plugins do not expect. host is the shared
 * channel through which the built components and keyboard requests send events.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.youth.composer.plugins.text.TextPlugin;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public abstract class Plugin {
    /**
     * Event source for this plugin; the no-argument constructor fills it with NoOpPluginHost, so
     * actions created from it do nothing when fired.
     */
    public SearchListener2 host;

    /**
     * Only TextPlugin and TextConfig react, and only by reporting or logging the request code,
     * result code and intent; every other plugin ignores the result.
     */
    public final void handleActivityResult(ViewRegistry viewRegistry, EventHandler eventHandler, EventHandler eventHandler2, EventHandler eventHandler3, Intent intent, int i, int i2) {
        if (!(this instanceof TextPlugin)) {
            if (this instanceof TextConfig) {
                Logger2.log("HotLikePlugin", "HotLike plugin does not handle activity result but got result with " + i + " requestCode, " + i2 + " resultCode, " + intent + " intent");
            }
        } else {
            TextPlugin textPlugin = (TextPlugin) this;
            textPlugin.errorReporter.report("TextPlugin", "Text plugin does not handle activity result but got result with " + i + " requestCode, " + i2 + " resultCode, " + intent + " intent");
        }
    }

    public Plugin() {
        this.host = new NoOpPluginHost();
    }

    public Plugin(SearchListener2 host) {
        this.host = host;
    }

    /**
     * Any subclass that no branch below matches reaches the final branch, which casts to
     * ErrorPlugin without a check, so such a subclass must be an ErrorPlugin.
     */
    public final Component createComponent(ComponentContext componentContext, ViewRegistry viewRegistry, EventHandler eventHandler, EventHandler eventHandler2, EventHandler eventHandler3) {
        if (this instanceof TextPlugin) {
            TextPlugin textPlugin = (TextPlugin) this;
            EditTextRef textRef = (EditTextRef) viewRegistry.getConfig(ComposerTextKey.INSTANCE);
            // Without a text config, the plugin reports through its own error reporter and returns
            // an empty container instead of failing.
            if (textRef == null) {
                textPlugin.errorReporter.report("TextPlugin", "TextPlugin expected a text configuration but got null");
                return ContainerFactory.create(componentContext).node;
            }
            TextPluginComponent textComponent = new TextPluginComponent();
            Component component = componentContext.parentComponent;
            // Links the new component to the parent component's key when the context has a parent;
            // every branch below repeats this step.
            if (component != null) {
                textComponent.parentKey = component.key;
            }
            textComponent.setKey("TextPluginComponent");
            InvocationKey changeKey = textComponent.changeKey;
            // Keeps a key already set on the component, otherwise creates one from the context
            // with a fixed id; focusKey is handled the same way.
            if (changeKey == null) {
                changeKey = componentContext.createKey("TextPluginComponent", 1624582878);
            }
            textComponent.changeKey = changeKey;
            InvocationKey focusKey = textComponent.focusKey;
            if (focusKey == null) {
                focusKey = componentContext.createKey("TextPluginComponent", 1183664338);
            }
            textComponent.focusKey = focusKey;
            // The text component receives only the third handler.
            textComponent.eventHandler = eventHandler3;
            textComponent.textKey = textRef;
            textComponent.pluginConfig = textPlugin.textController;
            return textComponent;
        } else if (this instanceof ReplyState) {
            ReplyState replyState = (ReplyState) this;
            StickerInputConfig stickerInputConfig = (StickerInputConfig) viewRegistry.getConfig(StickerInputConfigKey.INSTANCE);
            // The sticker input config is required; the badge config read next is optional, and
            // when it is absent the size becomes 0.
            if (stickerInputConfig == null) {
                Logger2.log("StickerSearchPlugin", "Sticker search plugin expected a sticker input configuration but got null");
                return ContainerFactory.create(componentContext).node;
            }
            BadgeProps badgeProps = (BadgeProps) viewRegistry.getConfig(BadgeKey.INSTANCE);
            StickerSelectionComponent selectionComponent = new StickerSelectionComponent(componentContext.context);
            Component component2 = componentContext.parentComponent;
            if (component2 != null) {
                selectionComponent.parentKey = component2.key;
            }
            selectionComponent.sizeValue = badgeProps == null ? 0 : badgeProps.size;
            selectionComponent.listener = replyState.host;
            // The first handler becomes the sticker search handler and the second becomes the
            // general event handler.
            selectionComponent.stickerSearchHandler = eventHandler;
            selectionComponent.query = stickerInputConfig.query;
            selectionComponent.eventHandler = eventHandler2;
            return selectionComponent;
        } else if (this instanceof ActiveState) {
            ActiveState activeState = (ActiveState) this;
            BadgeProps badgeProps2 = (BadgeProps) viewRegistry.getConfig(BadgeKey.INSTANCE);
            // The badge config is required here; without it the plugin logs and returns an empty
            // container.
            if (badgeProps2 != null) {
                StickersComponent stickersComponent = new StickersComponent(componentContext.context);
                Component component3 = componentContext.parentComponent;
                if (component3 != null) {
                    stickersComponent.parentKey = component3.key;
                }
                stickersComponent.host = activeState.host;
                stickersComponent.config = badgeProps2;
                // The stickers component receives all three handlers in order.
                stickersComponent.firstHandler = eventHandler;
                stickersComponent.secondHandler = eventHandler2;
                stickersComponent.thirdHandler = eventHandler3;
                return stickersComponent;
            }
            Logger2.log("StickersPlugin", "Sticker plugin expected a sticker configuration but got null");
            return ContainerFactory.create(componentContext).node;
        } else if (this instanceof SendPlugin) {
            SendPlugin plugin = (SendPlugin) this;
            EditTextRef textRef2 = (EditTextRef) viewRegistry.getConfig(ComposerTextKey.INSTANCE);
            // Sending needs both the text config and the style config; if either is missing, the
            // plugin logs and returns an empty container.
            if (textRef2 == null) {
                Logger2.log("SendPlugin", "expected a text configuration but got null");
                return ContainerFactory.create(componentContext).node;
            }
            TextStyleConfig styleConfig = (TextStyleConfig) viewRegistry.getConfig(TextStyleKey.INSTANCE);
            if (styleConfig != null) {
                SendPluginComponent sendComponent = new SendPluginComponent(componentContext.context);
                Component component4 = componentContext.parentComponent;
                if (component4 != null) {
                    sendComponent.parentKey = component4.key;
                }
                // The third handler is stored as onSendComplete and the first as onSendClick;
                // SendPluginComponent sends nothing on click unless both are non-null.
                sendComponent.pluginHost = plugin.host;
                sendComponent.onSendComplete = eventHandler3;
                sendComponent.pluginDependencies = plugin.dependencies;
                sendComponent.textConfig = textRef2;
                sendComponent.sendConfig = styleConfig;
                sendComponent.onSendClick = eventHandler;
                return sendComponent;
            }
            Logger2.log("SendPlugin", "expected a send configuration but got null");
            return ContainerFactory.create(componentContext).node;
        } else if (this instanceof TextConfig) {
            TextConfig hotLikePlugin = (TextConfig) this;
            // The hotlike config is read under IconKey; its color and icon style the button, and
            // its label becomes the decorator's object id.
            BadgeConfig badgeConfig = (BadgeConfig) viewRegistry.getConfig(IconKey.INSTANCE);
            if (badgeConfig == null) {
                Logger2.log("HotLikePlugin", "HotLikePlugin expected a hotlike configuration but got null");
                return ContainerFactory.create(componentContext).node;
            }
            HotLikeDecoratorComponent hotLikeComponent = new HotLikeDecoratorComponent(componentContext.context);
            Component component5 = componentContext.parentComponent;
            if (component5 != null) {
                hotLikeComponent.parentKey = component5.key;
            }
            hotLikeComponent.eventBus = hotLikePlugin.host;
            ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = ButtonComponentBuilder2.create(componentContext);
            ((LayoutBuilder2) buttonBuilder).setStyleRes(2132150770);
            buttonBuilder.A1e(badgeConfig.color, 3);
            buttonBuilder.A1g(badgeConfig.icon);
            ((LayoutBuilder2) buttonBuilder).testKey("threadviewSendHotLikeButton");
            Component buttonComponent = (ButtonComponentBuilder2) buttonBuilder.A00;
            // The decorator keeps a copy of the built button. A null button leaves child null.
            hotLikeComponent.child = buttonComponent == null ? null : buttonComponent.makeShallowCopy();
            hotLikeComponent.objectId = badgeConfig.label;
            hotLikeComponent.objectType = "hotlike";
            return hotLikeComponent;
        } else if (this instanceof ExpandedState) {
            ExpandedState expandedState = (ExpandedState) this;
            // The counter config is optional: when it is null the component gets size 0 and hidden
            // true, otherwise its size and hidden false.
            IconSizeConfig iconSizeConfig = (IconSizeConfig) viewRegistry.getConfig(CounterKey.INSTANCE);
            ExpandedStateComponent expandedComponent = new ExpandedStateComponent(componentContext.context);
            Component component6 = componentContext.parentComponent;
            if (component6 != null) {
                expandedComponent.parentKey = component6.key;
            }
            expandedComponent.host = expandedState.host;
            expandedComponent.size = iconSizeConfig == null ? 0 : iconSizeConfig.size;
            boolean hidden = false;
            if (iconSizeConfig == null) {
                hidden = true;
            }
            expandedComponent.hidden = hidden;
            expandedComponent.firstHandler = eventHandler;
            expandedComponent.secondHandler = eventHandler2;
            expandedComponent.stateConfig = expandedState.stateConfig;
            return expandedComponent;
        } else if (this instanceof ErrorState2) {
            ErrorState2 errorState = (ErrorState2) this;
            ErrorStateComponent errorComponent = new ErrorStateComponent(componentContext.context);
            Component component7 = componentContext.parentComponent;
            if (component7 != null) {
                errorComponent.parentKey = component7.key;
            }
            errorComponent.host = errorState.host;
            // The error state component receives the whole registry instead of a single config,
            // plus only the third handler.
            errorComponent.viewRegistry = viewRegistry;
            errorComponent.eventHandler = eventHandler3;
            return errorComponent;
        } else {
            ErrorPlugin errorPlugin = (ErrorPlugin) this;
            ErrorPluginComponent pluginComponent = new ErrorPluginComponent();
            Component component8 = componentContext.parentComponent;
            if (component8 != null) {
                pluginComponent.parentKey = component8.key;
            }
            pluginComponent.pluginConfig = errorPlugin.pluginConfig;
            return pluginComponent;
        }
    }

    /**
     * Fires one open event through host: sticker search for ReplyState, sticker keyboard for
     * ActiveState, GIF keyboard for ExpandedState and emoji keyboard for ErrorState2. TextPlugin,
     * SendPlugin, TextConfig and any other plugin do nothing, and viewRegistry is never read.
     */
    public final void openKeyboard(ViewRegistry viewRegistry) {
        if (!(this instanceof TextPlugin)) {
            if (this instanceof ReplyState) {
                ((ReplyState) this).host.createEvent(CloseStickerSearchType.OPEN_STICKER_SEARCH).fire();
            } else if (this instanceof ActiveState) {
                ((ActiveState) this).host.createEvent(StickerKeyboardEvent.OPEN_STICKER_KEYBOARD).fire();
            } else if (!(this instanceof SendPlugin) && !(this instanceof TextConfig)) {
                if (this instanceof ExpandedState) {
                    ((ExpandedState) this).host.createEvent(GifKeyboardEvent.OPEN_GIF_KEYBOARD).fire();
                } else if (this instanceof ErrorState2) {
                    ((ErrorState2) this).host.createEvent(EmojiKeyboardEvent.OPEN_EMOJI_KEYBOARD).fire();
                }
            }
        }
    }
}
