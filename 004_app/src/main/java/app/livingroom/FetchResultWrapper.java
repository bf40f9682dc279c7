package app.livingroom;

import android.os.AsyncTask;

import com.google.common.base.Function;

/**
 * A fetch whose responses are those of the source fetch passed through transform (a response
 * parser, a visibility policy, a state factory). With async the transform runs off the delivering
 * thread; otherwise on it. Pausing or destroying this fetch pauses or destroys the source.
 */
public final class FetchResultWrapper extends ConfigFetchTask {
    public final ConfigFetchTask source;
    public final boolean async;
    public final Function transform;

    public FetchResultWrapper(ConfigFetchTask source, boolean async, Function transform) {
        super(source.name);
        this.source = source;
        this.async = async;
        this.transform = transform;
        source.registerCallback(new FetchCallback4() {
            @Override
            public void onResult(final Object response) {
                if (FetchResultWrapper.this.async) {
                    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            deliver(FetchResultWrapper.this.transform.apply(response));
                        }
                    });
                } else {
                    deliver(FetchResultWrapper.this.transform.apply(response));
                }
            }
        });
    }

    @Override
    public void pauseFetch() {
        this.source.pauseFetch();
    }

    @Override
    public void destroy() {
        super.destroy();
        this.source.destroy();
    }
}
