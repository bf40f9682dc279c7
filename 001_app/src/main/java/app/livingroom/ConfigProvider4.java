package app.livingroom;

import android.content.Context;

/**
 * Hands out the app's one JSON codec (CodecContext, a Jackson mapper); the injector or context a
 * caller passes only says where it asks from.
 */
public final class ConfigProvider4 {
    private ConfigProvider4() {
    }

    public static CodecContext get(InjectorLike injector) {
        return CodecContext.getInstance();
    }

    public static CodecContext get(Context context) {
        return CodecContext.getInstance();
    }

    public static CodecContext getInstance(InjectorLike injector) {
        return get(injector);
    }

    public static CodecContext create(InjectorLike injector) {
        return get(injector);
    }

    public static CodecContext getJsonMapper(InjectorLike injector) {
        return get(injector);
    }
}
