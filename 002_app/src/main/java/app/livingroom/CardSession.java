/*
 * Groups an ad session data holder, a card configuration, an untyped payload and a context in
 * final fields fixed at construction. It only stores them.
 */
package app.livingroom;

import android.content.Context;

public class CardSession {
    public final AdSessionDataHolder adSessionDataHolder;
    public final CardConfig cardConfig;
    public final Object payload;
    public final Context context;

    public CardSession(AdSessionDataHolder adSessionDataHolder, CardConfig cardConfig, Object payload, Context context) {
        this.adSessionDataHolder = adSessionDataHolder;
        this.cardConfig = cardConfig;
        this.payload = payload;
        this.context = context;
    }
}
