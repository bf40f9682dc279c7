package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Whether a context lays out right to left; an instance answers for the app's context and resolves its drawables. */
public class RtlUtil {
    private final Context context;

    public RtlUtil(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public static RtlUtil get(InjectorLike injector) {
        return new RtlUtil(injector);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final boolean isRtl() {
        return isRtl(this.context);
    }

    public final Drawable getDrawable(int resId) {
        return this.context.getDrawable(resId);
    }
}
