package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The content of the Stonehenge offer sheet: the publisher's subscription package and a button
 * that opens the package's subscription flow. Its arguments name the package's title and URL, the
 * publisher, the entry point and the reading session.
 */
public final class OfferSheetFragment extends Fragment {
    public static final String ARG_TITLE = "package_title";
    public static final String ARG_URL = "package_url";
    /** The context the sheet and its host share, set before the sheet is shown. */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context viewContext = inflater.getContext();
        final Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LinearLayout root = new LinearLayout(viewContext);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(viewContext);
        title.setText(args.getString(ARG_TITLE));
        root.addView(title);
        Button subscribe = new Button(viewContext);
        subscribe.setText(android.R.string.ok);
        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = args.getString(ARG_URL);
                if (url != null) {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                }
            }
        });
        root.addView(subscribe);
        return root;
    }
}
