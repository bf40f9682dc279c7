package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.youth.composer.broadcast.bus.ComposerEventPublisher;

/**
 * The non-compact composer for one message event: the composer's text setting shown in a column.
 * It answers the controller's back presses through composerKey: a back press is not consumed here,
 * so the controller goes on to dismiss the composer.
 */
public final class ComposerRootComponent extends Component {
    public final Context context;
    public ViewRegistry viewRegistry;
    public PluginRegistry pluginRegistry;
    public FreddieMessengerParams params;
    public ComposerSession session;
    public MessageEvent event;
    public MessageRenderingSetup renderingSetup;
    public ComposerEventPublisher eventPublisher;
    public InvocationKey composerKey;
    public PermalinkSource tracker;
    public MibServiceLocator composerModel;
    public ThreadViewComposerController controller;

    public ComposerRootComponent(Context context) {
        super("ComposerRootComponent");
        this.context = context;
    }

    public Component buildComponent(ComponentContext c) {
        if (composerKey != null) {
            composerKey.handler = new CallbackHandler() {
                @Override
                public Object handle(InvocationKey invocationKey, Object target, Object[] args) {
                    return Boolean.FALSE;
                }
            };
        }
        Text text = new Text();
        ViewRef ref = viewRegistry == null ? null : viewRegistry.getConfig(ComposerTextKey.INSTANCE);
        if (ref instanceof EditTextRef) {
            EditTextRef editText = (EditTextRef) ref;
            text.text = editText.text != null && editText.text.length() > 0 ? editText.text : editText.title;
        }
        return Column.create(c).child(text).build();
    }
}
