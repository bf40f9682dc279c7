package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the plain web links of a story's text (binding 9623). */
public class LinkSpanBuilder {
    public void openLink(Context context, String url) {
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context);
    }
}
