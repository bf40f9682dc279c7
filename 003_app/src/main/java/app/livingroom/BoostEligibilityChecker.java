package app.livingroom;

import android.content.Context;
import android.util.Log;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Says whether a boost the server created came back usable (it has an id), and notes its creation. */
public class BoostEligibilityChecker {
    public InjectorContext injector;

    private static final String TAG = "BoostEligibilityChecker";

    public boolean isEligible(GSTModelShape1S0000000 model) {
        return model != null && !StringUtil.isNullOrEmpty(model.getId());
    }

    /** Whether a boost's missing ad account is fetched again, and a newly added payment method loaded. */
    public boolean isEnabled() {
        return true;
    }

    public void logBoostCreated(String boostId, Context context, String source) {
        Log.i(TAG, StringUtil2.concat(source, ": ", boostId));
    }

    public BoostEligibilityChecker() {
    }

    public BoostEligibilityChecker(InjectorContext injector) {
        this.injector = injector;
    }
}
