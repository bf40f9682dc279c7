package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.ipc.goodwill.HolidayCardParams;

/** Hands the photo picked for a holiday card back, with the card's params, to the screen that asked for it. */
public final class HolidayCardLauncher {
    public final void launch(HolidayCardParams params, GraphQLPhoto photo, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("extra_holiday_card_param", params);
        BundleUtil.putParcelable(result, "photo", photo);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
