/*
 * Renders the send button and turns a click into a text send. buildLayout chooses the button's
 * value from whether the linked EditText holds text, and uses the icon kept in SendPluginState.
 * loadSendIcon fills that icon, and copyState carries it between state containers. On click,
 * dispatchAction reads the current EditText text and may dispatch a trimmed message to
 * onSendClick. It then fires a send event through pluginHost, empties the field and clears the
 * message store.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.google.common.base.Preconditions;
import com.facebook.litho.CommonProps;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class SendPluginComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PluginDependencies pluginDependencies;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TextStyleConfig sendConfig;
    /**
     * The component's only state container; sendIcon stays null until loadSendIcon or copyState
     * sets it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private SendPluginState sendState;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onSendClick;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler onSendComplete;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SearchListener2 pluginHost;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EditTextRef textConfig;
    /**
     * Scope created in the constructor; dispatchAction resolves the text filter and the sound
     * logger through it.
     */
    public ScopeSnapshot injectionContext;

    public SendPluginComponent(Context context) {
        super("SendPluginComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        this.injectionContext = new ScopeSnapshot(2, injector);
        this.sendState = new SendPluginState();
    }

    public final Component buildLayout(ComponentContext componentContext) {
        EditTextRef textRef = this.textConfig;
        TextStyleConfig textStyleConfig = this.sendConfig;
        Drawable drawable = this.sendState.sendIcon;
        WeakReference reference = textRef.getView();
        boolean hasText = false;
        // The field counts as having text only when the weak reference is still live, points to an
        // EditText, and that EditText's text is non-empty.
        if (reference.get() != null && (reference.get() instanceof EditText) && !StringUtil.isNullOrEmpty(((EditText) reference.get()).getText())) {
            hasText = true;
        }
        SendButton sendButton = new SendButton();
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component = componentContext.parentComponent;
        if (component != null) {
            sendButton.parentKey = component.key;
        }
        CommonProps builder = Component.A0G(sendButton);
        builder.setTestKey("SendButton");
        // The id must match the send case in dispatchAction, which reads the context back from
        // args[0].
        builder.setClickHandler(ComponentUtils.createEventHandler(componentContext, 1076156448, new Object[]{componentContext}));
        sendButton.icon = drawable;
        sendButton.text = resourceResolver.getString(2131829612);
        sendButton.widgetClass = "android.widget.Button";
        // Uses the config's color when there is text and its size otherwise.
        sendButton.value = hasText ? textStyleConfig.color : textStyleConfig.size;
        // The transition key is set only when the config's bold flag is false.
        if (!textStyleConfig.bold) {
            sendButton.transitionKey = "TextPluginComponentSpec.send_transition_key";
        }
        return sendButton;
    }

    /**
     * Loads the send drawable and, under a dark theme, wraps it in a ThemedDrawable before storing
     * it in state.
     */
    public final void loadSendIcon(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        Drawable icon = componentContext.getResources().getDrawable(2131233814);
        stateHolder.set(ThemeUtil.isDark(componentContext.context) ? new ThemedDrawable(icon, false, true) : icon);
        this.sendState.sendIcon = (Drawable) stateHolder.value;
    }

    /**
     * Copies the icon from the first container to the second, so the receiving container keeps the
     * already loaded icon.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((SendPluginState) stateContainer2).sendIcon = ((SendPluginState) stateContainer).sendIcon;
    }

    public final boolean isStateful() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.sendState;
    }

    public final Object dispatchAction(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case 1076156448:
                // The component fields come from the holder, but the two services below are
                // resolved through this component's injectionContext.
                SendPluginComponent sendComponent = (SendPluginComponent) (Object) eventHandler.holder;
                SearchListener2 host = sendComponent.pluginHost;
                EditTextRef textRef = sendComponent.textConfig;
                PluginDependencies dependencies = sendComponent.pluginDependencies;
                EventHandler onSendComplete = sendComponent.onSendComplete;
                EventHandler onSendClick = sendComponent.onSendClick;
                ScopeSnapshot scope = this.injectionContext;
                TextFilterFactory filterFactory = (TextFilterFactory) ServiceLocator.getInstance(1, 25579, scope);
                StickerEventLogger eventLogger = (StickerEventLogger) ServiceLocator.getInstance(0, 33351, scope);
                // Nothing is sent unless both handlers are set and the weak reference holds a live
                // EditText with non-empty text.
                if (!(onSendComplete == null || onSendClick == null)) {
                    WeakReference reference = textRef.getView();
                    EditText editText = null;
                    if (reference.get() instanceof EditText) {
                        editText = (EditText) reference.get();
                    }
                    if (!(editText == null || editText.getText().length() == 0)) {
                        CharSequence text = editText.getText();
                        TextContentBuilder contentBuilder = new TextContentBuilder();
                        contentBuilder.text = text;
                        Preconditions.checkNotNull(text, "text");
                        TextContent textContent = new TextContent(contentBuilder);
                        XmaInfo xmaInfo = null;
                        if (textContent instanceof TextContent) {
                            CharSequence charSequence = textContent.text;
                            if (!StringUtil.isNullOrEmpty(charSequence)) {
                                // Trimming decides whether onSendClick receives a message: "  hi "
                                // yields "hi", while "   " passes the length check above but trims
                                // to empty, so no XmaInfo is built.
                                CharSequence trim = StringUtil.trim(charSequence, true, true);
                                if (trim.length() != 0) {
                                    XmaInfoBuilder xmaBuilder = new XmaInfoBuilder();
                                    // The message is built only if the text processor accepts the
                                    // builder; the trimmed text is stored into the builder only
                                    // after that check.
                                    if (filterFactory.textProcessor.process(xmaBuilder)) {
                                        xmaBuilder.text = trim;
                                        xmaInfo = new XmaInfo(xmaBuilder);
                                    }
                                }
                            }
                        }
                        // When a message exists, the send sound is logged before the result action
                        // reaches onSendClick.
                        if (xmaInfo != null) {
                            eventLogger.logSoundEffect(SoundEffect.SEND);
                            StickerResultAction resultAction = new StickerResultAction();
                            resultAction.message = xmaInfo;
                            onSendClick.dispatch(resultAction);
                        }
                        // The host event fires whenever the guard above passed, even if no message
                        // was dispatched, and its payload carries only the object type text.
                        MessageSendRequestType requestType = MessageSendRequestType.MESSAGE_SEND_REQUEST;
                        StickerSendRequestBuilder requestBuilder = new StickerSendRequestBuilder();
                        requestBuilder.objectType = "text";
                        Preconditions.checkNotNull("text", "objectType");
                        StickerSendRequest sendRequest = new StickerSendRequest(requestBuilder);
                        host.createEventWithPayload(requestType, sendRequest).fire();
                        // Empties the field after the events above have fired, then clears the
                        // shared message store.
                        editText.setText("");
                        dependencies.messageStore.clear();
                        if (dependencies.eventLogger.mobileConfig.getBoolean(289579580859727L)) {
                            synchronized (dependencies.dataSource) {
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
