package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** This install's client id: made once and kept in preferences. */
public final class ClientIdProvider {
    private final Context context;

    public ClientIdProvider(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public final synchronized String getClientId() {
        SharedPreferences prefs = this.context.getSharedPreferences("payments_client", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }
}
