package app.livingroom;

import android.os.AsyncTask;

/** Work run on a background thread, its result handed back on the main thread. */
public abstract class AsyncImageLoader extends AsyncTask<Object, Object, Object> {
    @Override
    public abstract Object doInBackground(Object... params);
}
