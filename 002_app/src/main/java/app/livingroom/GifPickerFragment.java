/*
 * Builds the picker's view in code: a single-line search field on top, then the results list and
 * the empty text, both at full width and height. It hands all three to the controller, which runs
 * the searches and handles taps.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The GIF picker's screen: a search field over the list of GIFs to pick from.
 */
public class GifPickerFragment extends Fragment {
    /**
     * Created with the fragment itself, so the controller can later reach its activity and
     * arguments.
     */
    public final GifPickerController pickerController = new GifPickerController(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setHint(R.string.gif_picker_search_hint);
        ListView resultsView = new ListView(context);
        TextView emptyView = new TextView(context);
        emptyView.setText(R.string.gif_plugin_empty);
        emptyView.setGravity(Gravity.CENTER);
        // Hidden at first: the list shows it once an answer holds no GIF.
        emptyView.setVisibility(View.GONE);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the field spans the full width but is only as
        // tall as its text.
        root.addView(searchField, new LinearLayout.LayoutParams(-1, -2));
        root.addView(resultsView, new LinearLayout.LayoutParams(-1, -1));
        root.addView(emptyView, new LinearLayout.LayoutParams(-1, -1));
        this.pickerController.bind(searchField, resultsView, emptyView);
        return root;
    }
}
