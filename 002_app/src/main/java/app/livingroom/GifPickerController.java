/*
 * bind() wires a search field, a result list and an empty view together, runs a first search for
 * the text the field already holds, and runs search() again on each later edit. Answers come back
 * on the main thread, where only the newest one replaces gifUrls, the list the adapter is built
 * over. A tap on a row passes that row's preview URI to onGifPicked(), which ends the activity
 * with it.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the GIFs that the app's GIF loader finds for the search field's text, or the empty text
 * when it finds none, and hands the picked one back to the launcher as the activity's result,
 * with the caller info it was launched with.
 */
public final class GifPickerController {
    public final GifPickerFragment fragment;
    public final GifSearchHandler searchHandler = new GifSearchHandler();
    public final List<String> gifUrls = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    /**
     * Counts the searches started; an answer is kept only if no newer search began after its own.
     */
    private int searchGeneration;

    public GifPickerController(GifPickerFragment fragment) {
        this.fragment = fragment;
    }

    public void bind(EditText searchField, ListView resultsView, View emptyView) {
        this.searchHandler.searchField = searchField;
        this.adapter = new ArrayAdapter<>(resultsView.getContext(), android.R.layout.simple_list_item_1, this.gifUrls);
        resultsView.setAdapter(this.adapter);
        // The position indexes gifUrls directly, so it stays right as long as the list changes
        // only together with notifyDataSetChanged().
        resultsView.setOnItemClickListener((parent, view, position, id) -> onGifPicked(this.gifUrls.get(position)));
        // The loader as GifPluginComponent builds it.
        MessengerExternalMediaLoader loader = new MessengerExternalMediaLoader(
                (APAProviderShape0S0000000) ServiceLocator.lookup(0, 26878, new ScopedProvider(1, ServiceLocator.get(resultsView.getContext()))),
                resultsView.getResources().getDimensionPixelOffset(2132082847), false, null, "AGE_APPROPRIATE", null, GifPluginComponent.defaultMediaTypes);
        searchField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                search(loader, text.toString(), resultsView, emptyView);
            }
        });
        // Without this first call the list would stay empty until the user edits the text.
        search(loader, searchField.getText().toString(), resultsView, emptyView);
    }

    /** Shows what the loader finds for the query; the empty view shows once an answer holds none. */
    public void search(MessengerExternalMediaLoader loader, String query, ListView resultsView, View emptyView) {
        final int generation = ++this.searchGeneration;
        FutureCallbacks.addCallback(loader.search(query), new FutureCallback<ImmutableList>() {
            @Override
            public void onSuccess(ImmutableList results) {
                // For example, typing "c" then "ca" starts generations 1 and 2; if the answer for
                // "c" arrives last, 1 != 2 and it is dropped.
                if (generation != GifPickerController.this.searchGeneration) {
                    return;
                }
                GifPickerController.this.gifUrls.clear();
                for (Object media : results) {
                    GifPickerController.this.gifUrls.add(String.valueOf(((ExternalMedia) media).previewUri));
                }
                GifPickerController.this.adapter.notifyDataSetChanged();
                // Set only after an answer, so the empty text cannot show while the first search
                // is still running.
                resultsView.setEmptyView(emptyView);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure counts as an answer that found nothing: the list clears and the empty
                // view shows, unless a newer search has started, in which case the generation
                // check drops it.
                onSuccess(ImmutableList.of());
            }
        }, MainThreadExecutor.getInstance());
    }

    public void onGifPicked(String gifUrl) {
        Activity activity = this.fragment.getActivity();
        // A fragment that is no longer attached has no activity to return a result to.
        if (activity == null) {
            return;
        }
        Intent result = new Intent().putExtra("gif_url", gifUrl);
        Bundle arguments = this.fragment.getArguments();
        // Any caller info from the launch arguments goes back unchanged, next to the picked GIF's
        // URL.
        if (arguments != null && arguments.containsKey("caller_info")) {
            result.putExtra("caller_info", (Parcelable) arguments.getParcelable("caller_info"));
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
