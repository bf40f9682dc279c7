package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

/** The share item of a video's menu: offers the video's link to the apps that share text. */
public final class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final Context context;
    public final String shareUrl;

    public ShareMenuClickListener(StoryMenuHelper helper, Context context, String shareUrl) {
        this.helper = helper;
        this.context = context;
        this.shareUrl = shareUrl;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, this.shareUrl);
        IntentLauncher.launch(Intent.createChooser(send, null), this.context);
        return true;
    }
}
