package app.livingroom;

import android.content.Context;

/**
 * The options of an install-activity launch for one package; the flags stay null until set, and a
 * null flag is left out of the intent.
 */
public final class InstallActivityIntentBuilder {
    public final Context mContext;
    public final String mPackageName;
    public Boolean mUpdateFlow;
    public Boolean mAutoStartInstall;
    public String mReferrer;

    public InstallActivityIntentBuilder(Context context, String packageName) {
        this.mContext = context;
        this.mPackageName = packageName;
    }
}
