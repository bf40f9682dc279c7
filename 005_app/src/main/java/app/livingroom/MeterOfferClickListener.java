/*
 * Click handler for the paywall sheet's learn-more link. It logs a learn_more_click event carrying
 * the entry point, then opens the header's link in whatever app handles the URL.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashMap;

/**
 * The sheet's learn-more link: logs the click with the entry point and opens the header's link.
 * The sheet stays open.
 */
public final class MeterOfferClickListener implements View.OnClickListener {
    public final PaywallBottomSheetPresenter presenter;
    public final String entryPoint;
    public final GSTModelShape1S0000000 header;

    public MeterOfferClickListener(PaywallBottomSheetPresenter presenter, String entryPoint, GSTModelShape1S0000000 header) {
        this.presenter = presenter;
        this.entryPoint = entryPoint;
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("stonehenge_entry_point", this.entryPoint);
        ((AnalyticsLogger3) ServiceLocator.getService(0, 33491, this.presenter.injectorProvider)).logEvent("learn_more_click", fields);
        // The link comes from field 539 of the header model and may be null or empty.
        String url = this.header.A8i(539);
        // With no link the click is still logged but nothing is opened.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets startActivity work when the presenter's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.presenter.context.startActivity(intent);
        }
    }
}
