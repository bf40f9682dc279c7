/*
 * Renders the composer's chat room attachment into a LithoView and keeps it in step with the
 * model. attachView stores the view and renders, onModelChanged renders again only when the chat
 * room model changed, and updateComponent either builds a ChatRoomComponent wired to clear and
 * action callbacks or detaches the view when there is no chat room model. The host is held weakly
 * and each path needs it to still be alive.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class ChatRoomController2 implements AttachmentHost, FooterAttachment {
    private LithoView lithoView;
    /**
     * Public so ChatRoomActionCallback can reach the host.
     */
    public final WeakReference<ComposerModelHolder> hostRef;
    /**
     * Used to look up the ComponentContext when building the component.
     */
    private ScopeSnapshot scope;
    public static final Logger3 LOG = Logger3.forClass(ChatRoomController2.class);
    /** Names this controller as the maker of the changes it makes to the model. */
    public static final Logger3 MODEL_EDITOR = LOG;

    public ChatRoomController2(InjectorContext injector, ComposerModelHolder composerHost) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
    }

    public final void onEvent(final ComposerEvent event) {
    }

    public final void onModelChanged(Object oldModel, Object newModel) {
        ConfigurationSupplier oldModel2 = (ConfigurationSupplier) oldModel;
        ComposerModelHolder composerHost = this.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        // The old chat room model is compared with the host's current one, not with newModel. The
        // same reference or two equal models count as unchanged; for example, old null and current
        // non-null counts as changed and triggers a render.
        ComposerChatRoomModel oldChatRoomModel = ((ComposerModelImpl) oldModel2).chatRoomModel;
        ComposerChatRoomModel currentChatRoomModel = ((ComposerModelImpl) composerHost.getComposerModel()).chatRoomModel;
        boolean isUnchanged;
        if (oldChatRoomModel == currentChatRoomModel) {
            isUnchanged = true;
        } else if (oldChatRoomModel == null || !oldChatRoomModel.equals(currentChatRoomModel)) {
            isUnchanged = false;
        } else {
            isUnchanged = true;
        }
        if (!isUnchanged) {
            updateComponent();
        }
    }

    @Override
    public final void attachView(LithoView view) {
        this.lithoView = view;
        updateComponent();
    }

    @Override
    public final void detachView() {
        // Only unmounts the component; the view reference is kept, so a later update can set a
        // component on it again.
        if (this.lithoView != null) {
            this.lithoView.A0V();
        }
    }

    @Override
    public final Integer getViewType() {
        return ComposerConstants.CHAT_ROOM;
    }

    private void updateComponent() {
        ComposerModelHolder composerHost = this.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = composerHost;
        if (((ComposerModelImpl) composerHost2.getComposerModel()).chatRoomModel == null) {
            detachView();
            return;
        }
        LithoView lithoView = this.lithoView;
        // Without an attached view nothing is built; attachView renders once a view arrives.
        if (lithoView != null) {
            ComponentContext context = (ComponentContext) ServiceLocator.getService(0, 9055, this.scope);
            ChatRoomComponent chatRoomComponent = new ChatRoomComponent(context.androidContext);
            if (context.componentScope != null) {
                chatRoomComponent.parentKey = context.componentScope.key;
            }
            chatRoomComponent.chatRoomModel = ((ComposerModelImpl) composerHost2.getComposerModel()).chatRoomModel;
            chatRoomComponent.enabled = ((ConfigurationSupplier) composerHost2.getComposerModel()).getConfiguration().A1U;
            chatRoomComponent.onClearAttachment = new ComposerClearAttachmentAction(this);
            chatRoomComponent.onAction = new ChatRoomActionCallback(this);
            lithoView.setComponent(chatRoomComponent);
        }
    }
}
