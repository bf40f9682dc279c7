package app.livingroom;

import android.view.View;

/** Hears taps on the rows and footer of the place picker's results list. */
public interface PlacePickerEventListener {
    void onPlaceClicked(CheckinPlace place, int position);

    boolean onPlaceLongClicked(View view, CheckinPlace place, int position);

    void onDoneClicked(int position);

    void onCreatePageClicked();

    void onAddNewPlaceClicked();

    void onSuggestPlaceClicked();
}
