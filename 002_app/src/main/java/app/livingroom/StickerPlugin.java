package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Offers stickers to the composer; its store opens the activity its params name. */
public final class StickerPlugin implements ScopePlugin {
    public final StickerPluginParams params;

    public StickerPlugin(StickerPluginParams params) {
        this.params = params;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(StickerPlugin.class, this);
    }

    /** Opens the sticker store from the plugin's context, while that context lives. */
    public final void openStore() {
        Context context = params.contextRef.get();
        if (context != null && params.activityClass != null) {
            Intent intent = new Intent(context, params.activityClass);
            if (params.activityArgs != null) {
                intent.putExtras(params.activityArgs);
            }
            ActivityLauncher.startActivity(context, intent, null);
        }
    }
}
