package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Supplier;

/**
 * Places stickers over the inspiration camera's media. It reads the composer's inspiration state
 * through the composer supplier and writes it through the editor under EDITOR_KEY; refresh takes
 * the state the composer now has.
 */
public class StickerController {
    public static final Logger3 EDITOR_KEY = Logger3.forClass(StickerController.class);

    public final ScopeSnapshot scope;
    public final Supplier composerSupplier;
    public InspirationState state;

    public StickerController(ScopeSnapshot scope, Supplier composerSupplier) {
        this.scope = scope;
        this.composerSupplier = composerSupplier;
    }

    /**
     * The sticker button of a comment composer shown in container, as config sets it up; it
     * follows the keyboard of the container's window.
     */
    public StickerController(android.view.ViewGroup container, StickerConfig config, CommentComposerView composerView) {
        this.scope = null;
        this.composerSupplier = null;
        this.composerView = composerView;
        this.stickerButton = new StickerButton(container.getContext());
        this.stickerButton.setEnabled(config.enabled);
        this.keyboardStateHelper = new SoftKeyboardStateHelper(container.getRootView());
    }

    public static InspirationState readState(StickerController controller) {
        return ((ComposerModelImpl) ((ComposerStateHolder) controller.composerSupplier.get()).getComposerModel()).getInspirationState();
    }

    public static void refresh(StickerController controller) {
        controller.state = readState(controller);
    }

    /** What the sticker button and keyboard tell this controller, while it is bound to a composer. */
    public Object stickerListener;
    public Object keyboardListener;
    public SoftKeyboardStateHelper keyboardStateHelper;
    public StickerButton stickerButton;
    public Object composerView;

    /** The composer's sticker button; its listener hears the sticker picked. */
    public static class StickerButton extends android.widget.ImageView {
        public Object stickerListener;

        public StickerButton(android.content.Context context) {
            super(context);
        }

        public void setStickerListener(Object listener) {
            this.stickerListener = listener;
        }
    }
}
