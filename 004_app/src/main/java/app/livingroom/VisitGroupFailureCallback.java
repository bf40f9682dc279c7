package app.livingroom;

import android.app.Activity;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/** Ends a request joining the page's visit group: the loading state ends either way, and the group opens once it is done. */
public final class VisitGroupFailureCallback implements FutureCallback {
    public final VisitGroupCtaParams params;
    public final String pageId;
    public final Activity activity;
    public final GSTModelShape1S0000000 group;

    public VisitGroupFailureCallback(VisitGroupCtaParams params, String pageId, Activity activity, GSTModelShape1S0000000 group) {
        this.params = params;
        this.pageId = pageId;
        this.activity = activity;
        this.group = group;
    }

    @Override
    public final void onSuccess(Object result) {
        VisitGroupCtaParams.setLoading(this.params, false, this.activity);
        VisitGroupLauncher.launch(new VisitGroupTarget(this.activity, this.group.getString(231)));
    }

    @Override
    public final void onFailure(Throwable error) {
        VisitGroupCtaParams.setLoading(this.params, false, this.activity);
    }
}
