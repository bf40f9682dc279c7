package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * The GIF picker's screen: a search field over the list of GIFs to pick from.
 */
public class GifPickerFragment extends Fragment {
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
        root.addView(searchField, new LinearLayout.LayoutParams(-1, -2));
        root.addView(resultsView, new LinearLayout.LayoutParams(-1, -1));
        this.pickerController.bind(searchField, resultsView);
        return root;
    }
}
