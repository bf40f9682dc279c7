package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** The work a dispatched task does, started when it is dispatched. */
public interface TaskTarget {
    ListenableFuture start();
}
