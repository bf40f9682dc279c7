package app.livingroom;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner rows for the given texts, in the order given.
 */
public final class SuggestionDataSource extends ArrayAdapter<String> {
    public SuggestionDataSource(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
