package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.push.adm.ADMRegistrarService;

/**
 * Keeps the app's Amazon Device Messaging registration (service 27255): refresh asks
 * ADMRegistrarService to register again when the stored one has run out, or always when forced.
 */
public final class AdmTokenManager {
    public final RegistrationBackoff backoff;
    private final PushRegistrationStore store;
    private final Context context;

    public AdmTokenManager(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
        this.store = new PushRegistrationStore(injector);
        this.backoff = new RegistrationBackoff(this.store, PushChannel.ADM);
    }

    public void refresh(boolean force) {
        String registration = this.store.getRegistrationId(PushChannel.ADM);
        if (force || this.backoff.computeBackoff(604800L, 172800L, registration) != 0) {
            this.context.startService(new Intent(this.context, ADMRegistrarService.class));
        }
    }
}
