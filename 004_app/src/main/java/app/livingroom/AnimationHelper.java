package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * What the thread picker's inbox fetch needs: the dialog's context, whose density sizes the
 * thread pictures, and the injector its graph client comes from.
 */
public final class AnimationHelper {
    public final Context dialog;
    public final InjectorLike injector;

    public AnimationHelper(APAProviderShape0S0000000 provider, Context dialog) {
        this.dialog = dialog;
        this.injector = provider.injector;
    }
}
