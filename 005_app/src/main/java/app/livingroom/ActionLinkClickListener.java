package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a story's action link when its call to action is clicked. A host that logs its clicks
 * puts its log context on the listener.
 */
public class ActionLinkClickListener implements View.OnClickListener {
    public final String url;
    public LogContext logContext;

    public ActionLinkClickListener(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (this.url == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        if (this.logContext != null) {
            intent.putExtra("log_context", this.logContext.id);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this link.
        }
    }
}
