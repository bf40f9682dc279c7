/*
 * Cached arcade toast for one game and user: refresh reuses it only when appId and userId match
 * the session, and ArcadeToastCallback replaces payload in place.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ArcadeToastData {
    public final String appId;
    public final String userId;
    public Object payload;
    public final GSTModelShape1S0000000 model;
    public final Object extra;

    public ArcadeToastData(String appId, String userId, Object payload, GSTModelShape1S0000000 model, Object extra) {
        this.appId = appId;
        this.userId = userId;
        this.payload = payload;
        this.model = model;
        this.extra = extra;
    }
}
