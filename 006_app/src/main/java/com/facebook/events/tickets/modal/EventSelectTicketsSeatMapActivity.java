/*
 * Builds a vertical layout in code from intent extras, with optional title and subtitle text views
 * above an image of the seat map, and locks the screen to landscape. If the title or subtitle
 * extra is missing, its view is left out. A missing URI still adds the image view, which then
 * stays empty.
 */
package com.facebook.events.tickets.modal;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Shows an event's seat map in landscape, under the title and subtitle of the ticket it is for.
 */
public class EventSelectTicketsSeatMapActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, which fixes this screen in landscape
        // whatever the device's rotation.
        setRequestedOrientation(0);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra("extra_ticket_title");
        String subtitle = getIntent().getStringExtra("extra_ticket_subtitle");
        if (title != null) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            layout.addView(titleView);
        }
        if (subtitle != null) {
            TextView subtitleView = new TextView(this);
            subtitleView.setText(subtitle);
            layout.addView(subtitleView);
        }
        String seatMapUri = getIntent().getStringExtra("extra_seat_map_landscape_uri");
        ImageView seatMap = new ImageView(this);
        // Lets the image view change its bounds to keep the map's aspect ratio instead of
        // stretching it to the layout.
        seatMap.setAdjustViewBounds(true);
        if (seatMapUri != null) {
            seatMap.setImageURI(Uri.parse(seatMapUri));
        }
        layout.addView(seatMap);
        setContentView(layout);
    }
}
