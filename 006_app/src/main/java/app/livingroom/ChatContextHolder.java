package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

import javax.inject.Provider;

/** What a chat context sync works with: the store it clears and the service that fetches anew. */
public final class ChatContextHolder {
    public static final CallerContext SYNC_PRIORITY = CallerContext.A05(ChatContextHolder.class);

    public final Provider storeProvider;
    public final BlueServiceOperationFactory serviceManager;

    public ChatContextHolder(Provider storeProvider, BlueServiceOperationFactory serviceManager) {
        this.storeProvider = storeProvider;
        this.serviceManager = serviceManager;
    }
}
