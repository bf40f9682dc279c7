package app.livingroom;

import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the other processes of the app that announced themselves. A peer whose binder dies is
 * removed on this manager's handler, and the listeners hear of every change there.
 */
public final class PeerProcessManager {
    public final Handler handler;
    private final Map<Peer, PeerDeathRecipient> peers = new HashMap<>();
    private final List<PeerRemovalListener> listeners = new ArrayList<>();
    /** The bus that announces sign-ins, and the subscriber this manager keeps on it. */
    public Object eventBus;
    public Object authSubscriber;
    public ErrorReporter7 logger;
    /** The signed-in user's id; null until it is known. */
    public String userId;

    public PeerProcessManager(Handler handler) {
        this.handler = handler;
    }

    public static String getUserId(PeerProcessManager manager) {
        return manager.userId;
    }

    public final synchronized void addListener(PeerRemovalListener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(PeerRemovalListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Adds or updates a peer. A peer whose binder is already dead is not added.
     */
    public final void updatePeer(Peer peer, Integer state) {
        List<PeerRemovalListener> toNotify;
        synchronized (this) {
            if (!this.peers.containsKey(peer)) {
                PeerDeathRecipient recipient = new PeerDeathRecipient(this, peer);
                try {
                    peer.binder.linkToDeath(recipient, 0);
                } catch (RemoteException e) {
                    return;
                }
                this.peers.put(peer, recipient);
            }
            toNotify = new ArrayList<>(this.listeners);
        }
        for (PeerRemovalListener listener : toNotify) {
            if (listener instanceof PeerUpdateListener) {
                ((PeerUpdateListener) listener).onPeerUpdated(peer, state);
            }
        }
    }

    public static void removePeer(PeerProcessManager manager, Peer peer) {
        List<PeerRemovalListener> toNotify;
        synchronized (manager) {
            PeerDeathRecipient recipient = manager.peers.remove(peer);
            if (recipient == null) {
                return;
            }
            IBinder binder = peer.binder;
            binder.unlinkToDeath(recipient, 0);
            toNotify = new ArrayList<>(manager.listeners);
        }
        for (PeerRemovalListener listener : toNotify) {
            listener.onPeerRemoved(peer);
        }
    }
}
