/*
 * Turns service connect and disconnect callbacks into messages on the player core's handler. Each
 * callback logs its name and sends message 9 on connect or 10 on disconnect. The core therefore
 * handles both changes on its handler's thread, not inside the callback.
 */
package app.livingroom;

import android.os.Message;

public final class ServiceConnectionListener implements ServiceConnectionCallbacks {
    public final HeroPlayerCore playerCore;

    public ServiceConnectionListener(HeroPlayerCore heroPlayerCore) {
        this.playerCore = heroPlayerCore;
    }

    @Override
    public final void onServiceConnected() {
        HeroPlayerCore.log(this.playerCore, "onServiceConnected");
        HeroPlayerCore heroPlayerCore = this.playerCore;
        Message obtainMessage = heroPlayerCore.handler.obtainMessage(9);
        heroPlayerCore.handler.sendMessage(obtainMessage);
    }

    @Override
    public final void onServiceDisconnected() {
        HeroPlayerCore.log(this.playerCore, "onServiceDisconnected");
        HeroPlayerCore heroPlayerCore = this.playerCore;
        Message obtainMessage = heroPlayerCore.handler.obtainMessage(10);
        heroPlayerCore.handler.sendMessage(obtainMessage);
    }
}
