package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The first step of the Book Now setup: the upsell image with a continue and a close button.
 * upsellType says where the flow came from (0 none, 1 flow branch, 2 ads, 3 aymt or calendar).
 */
public final class BookNowUpsellFragment extends BaseFragment {
    public View.OnClickListener continueListener;
    public View.OnClickListener closeListener;
    public int upsellType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        Bundle arguments = getArguments();
        this.upsellType = arguments == null ? 0 : arguments.getInt("arg_upsell_type");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String imageUrl = arguments == null ? null : arguments.getString("arg_image_url");
        if (imageUrl != null) {
            DraweeImageView image = new DraweeImageView(context);
            image.setImageURI(Uri.parse(imageUrl));
            layout.addView(image);
        }
        Button continueButton = new Button(context);
        continueButton.setText("Continue");
        continueButton.setOnClickListener(this.continueListener);
        layout.addView(continueButton);
        Button closeButton = new Button(context);
        closeButton.setText("Not now");
        closeButton.setOnClickListener(this.closeListener);
        layout.addView(closeButton);
        return layout;
    }
}
