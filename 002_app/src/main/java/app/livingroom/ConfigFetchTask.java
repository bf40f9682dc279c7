package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A running data fetch: what its emitter emits, the response to its query or the failure, handed
 * to every callback registered with it. The latest response is kept, so a callback registered
 * later gets it at once; a paused task stops its emitter, a destroyed one also drops its callbacks.
 */
public class ConfigFetchTask {
    public final String name;
    private final List<FetchCallback4> callbacks = new CopyOnWriteArrayList<>();
    private final BaseEmitter emitter;
    public Object response;
    public int index;
    public boolean destroyed;

    /** A task whose responses its subclass delivers. */
    protected ConfigFetchTask(String name) {
        this.name = name;
        this.emitter = null;
    }

    /** A task answered by emitter, which starts at once. */
    public ConfigFetchTask(BaseEmitter emitter, String name) {
        this.name = name;
        this.emitter = emitter;
        emitter.task = this;
        emitter.onAttach();
        emitter.onStart();
    }

    /** Keeps response as the latest and hands it to the callbacks, unless the task is destroyed. */
    protected void deliver(Object response) {
        if (this.destroyed) {
            return;
        }
        this.response = response;
        for (FetchCallback4 callback : this.callbacks) {
            callback.onResult(response);
        }
    }

    public void registerCallback(FetchCallback4 callback) {
        if (this.destroyed || this.callbacks.contains(callback)) {
            return;
        }
        this.callbacks.add(callback);
        if (this.response != null) {
            callback.onResult(this.response);
        }
    }

    public void addListener(FetchCallback4 callback) {
        registerCallback(callback);
    }

    public void addLoadListener(FetchCallback4 callback) {
        registerCallback(callback);
    }

    public void observe(FetchCallback4 callback) {
        registerCallback(callback);
    }

    /** Makes callback the only one the task answers. */
    public void setListener(FetchCallback4 callback) {
        this.callbacks.clear();
        registerCallback(callback);
    }

    public void unregisterCallback(FetchCallback4 callback) {
        this.callbacks.remove(callback);
    }

    /** Stops the emitter; the callbacks and the latest response stay. */
    public void pauseFetch() {
        BaseEmitter emitter = this.emitter;
        if (emitter != null && emitter.task == this) {
            emitter.task = null;
            emitter.onDetach();
        }
    }

    /** The page of the fetched list the task is at; 0 is the first. */
    public void setIndex(int index) {
        this.index = index;
    }

    /** Stops the fetch: the emitter is stopped, the callbacks let go. */
    public void destroy() {
        this.destroyed = true;
        this.callbacks.clear();
        pauseFetch();
    }
}
