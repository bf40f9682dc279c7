package app.livingroom;

import android.content.Context;

/** Reads the DIY stickers the viewer made from the app's diyStickers folder on shared storage. */
public final class DiyStickerFileLoader {
    public static final String TAG = "DiyStickerFileLoader";
    public final Context context;

    public DiyStickerFileLoader(Context context) {
        this.context = context;
    }
}
