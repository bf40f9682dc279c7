package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The comment a threaded feedback screen shows above its replies. */
public class TopLevelCommentView extends FrameLayout {
    public FeedbackLoggingParams loggingParams;

    public TopLevelCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFeedbackLoggingParams(FeedbackLoggingParams loggingParams) {
        this.loggingParams = loggingParams;
    }

    /** Opens the app of that name over the comment, with its params and tracking. */
    public void openApp(String appName, Bundle params, int requestCode, String tracking) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://apps/" + Uri.encode(appName)));
        intent.putExtras(params);
        intent.putExtra("tracking", tracking);
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
