package app.livingroom;

import com.facebook.goodwill.ar.GoodwillArLoadingActivity;

/**
 * Applies the AR loading query's answer to its screen: the answer's value is the URL the screen
 * leaves for.
 */
public final class ArLoadingUiHelper {
    public final GoodwillArLoadingActivity activity;

    public ArLoadingUiHelper(GoodwillArLoadingActivity activity) {
        this.activity = activity;
    }

    public void onQueryResult(Object result) {
        Object value = result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result;
        if (value instanceof CharSequence) {
            this.activity.mResultUrl = value.toString();
        }
    }
}
