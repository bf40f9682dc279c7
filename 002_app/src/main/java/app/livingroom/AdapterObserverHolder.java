package app.livingroom;

import android.database.DataSetObservable;

/**
 * Holds the observers of a model that views show; notifyChanged on observable tells them to
 * refresh.
 */
public abstract class AdapterObserverHolder {
    public final DataSetObservable observable = new DataSetObservable();
}
