package app.livingroom;

import android.os.Parcelable;

/**
 * Data that a NUX loads before it shows: from a parcelled fetch result or from a graph model, and
 * fetched again every poll interval.
 */
public interface NuxFetchable {
    void loadFromResult(Parcelable result);

    void loadFromModel(Object model);

    Class getResultClass();

    Class getModelClass();

    long getPollInterval();
}
