package app.livingroom;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The rows of the ad account spinner: one per account name, in the order given. */
public final class AdAccountAdapter extends ArrayAdapter<String> {
    public AdAccountAdapter(Context context, List<String> accountNames) {
        super(context, android.R.layout.simple_spinner_item, accountNames);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
