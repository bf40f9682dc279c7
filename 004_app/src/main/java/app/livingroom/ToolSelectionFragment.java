/*
 * Builds a vertical layout in code from the fragment's arguments: an optional header image, a Book
 * Now button, and, unless the setup is eligible only for instant booking, a button for an external
 * tool with a row of its logos. The two click listeners are read from fields while the view is
 * built.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Lets the admin pick how people book: Book Now on the page or an external booking tool, whose
 * logos show under its button. Setups eligible only for instant booking offer Book Now alone.
 */
public final class ToolSelectionFragment extends BaseFragment {
    /**
     * Both listeners must be set before onCreateView runs; a null field leaves its button with no
     * click listener.
     */
    public View.OnClickListener bookNowToolListener;
    public View.OnClickListener externalToolListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        // Missing arguments read as an empty Bundle, so there is no image, the flag reads false
        // and the external option shows.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String imageUrl = arguments.getString("arg_image_url");
        // A null or empty URL adds no image view at all.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            DraweeImageView image = new DraweeImageView(context);
            image.setImageURI(Uri.parse(imageUrl));
            layout.addView(image);
        }
        Button bookNowButton = new Button(context);
        bookNowButton.setText("Book Now");
        bookNowButton.setOnClickListener(this.bookNowToolListener);
        layout.addView(bookNowButton);
        // An absent flag reads false, which keeps the external tool option.
        if (!arguments.getBoolean("arg_eligible_for_ib_only_setup_flow")) {
            Button externalButton = new Button(context);
            externalButton.setText("Another booking tool");
            externalButton.setOnClickListener(this.externalToolListener);
            layout.addView(externalButton);
            ArrayList<String> logoUrls = arguments.getStringArrayList("arg_logo_urls");
            // Logos are added in list order; a null or empty list adds no logo row.
            if (logoUrls != null && !logoUrls.isEmpty()) {
                LinearLayout logos = new LinearLayout(context);
                logos.setOrientation(LinearLayout.HORIZONTAL);
                for (String logoUrl : logoUrls) {
                    DraweeImageView logo = new DraweeImageView(context);
                    logo.setImageURI(Uri.parse(logoUrl));
                    logos.addView(logo);
                }
                layout.addView(logos);
            }
        }
        return layout;
    }
}
