package app.livingroom;

import com.facebook.react.bridge.ReadableNativeMap;

import java.util.HashMap;

/** The payload of an app event that carries no fields: an empty map on the JavaScript side. */
public final class BaseEventPayload {
    private BaseEventPayload() {
    }

    public static ReadableNativeMap create() {
        return new ReadableNativeMap(new HashMap<>());
    }
}
