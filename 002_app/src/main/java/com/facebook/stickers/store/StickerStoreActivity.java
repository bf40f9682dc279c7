package com.facebook.stickers.store;

import android.app.Activity;
import android.os.Bundle;

/** The sticker store, opened for the sticker context its "stickerContext" extra names. */
public class StickerStoreActivity extends Activity {
    public Object stickerContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            stickerContext = getIntent().getSerializableExtra("stickerContext");
        }
    }
}
