package app.livingroom;

import android.os.AsyncTask;
import android.util.Log;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * A background task run on the executor the caller names. A CacheWriteTask stores the copied
 * stream in the file cache under the stream's key.
 */
public abstract class AsyncTaskBase extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "AsyncTaskBase";

    public final AsyncTask executeOn(Executor executor, Void... params) {
        return executeOnExecutor(executor, params);
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (this instanceof CacheWriteTask) {
            CacheWriteTask task = (CacheWriteTask) this;
            FileCacheImpl cache = task.caching.cache;
            String key = task.caching.key;
            FileResource resource = cache.insertAndLock(key);
            // Nothing is written when another writer holds the key.
            if (resource != null) {
                try (FileOutputStream output = new FileOutputStream(resource.getPath())) {
                    output.write(task.data);
                } catch (IOException e) {
                    Log.w(TAG, "Could not write the cache entry " + key, e);
                    cache.unlock(key);
                    return null;
                }
                cache.commit(key, task.data.length);
                cache.unlock(key);
            }
        }
        return null;
    }
}
