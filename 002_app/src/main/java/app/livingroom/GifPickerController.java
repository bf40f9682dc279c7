package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the GIFs that can be picked and hands the picked one back to the launcher as the
 * activity's result, with the caller info it was launched with.
 */
public final class GifPickerController {
    public final GifPickerFragment fragment;
    public final GifSearchHandler searchHandler = new GifSearchHandler();
    public final List<String> gifUrls = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    public GifPickerController(GifPickerFragment fragment) {
        this.fragment = fragment;
    }

    public void bind(EditText searchField, ListView resultsView) {
        this.searchHandler.searchField = searchField;
        this.adapter = new ArrayAdapter<>(resultsView.getContext(), android.R.layout.simple_list_item_1, this.gifUrls);
        resultsView.setAdapter(this.adapter);
        resultsView.setOnItemClickListener((parent, view, position, id) -> onGifPicked(this.gifUrls.get(position)));
    }

    public void onGifPicked(String gifUrl) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent result = new Intent().putExtra("gif_url", gifUrl);
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null && arguments.containsKey("caller_info")) {
            result.putExtra("caller_info", (Parcelable) arguments.getParcelable("caller_info"));
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
