package app.livingroom;

import com.facebook.http.interfaces.RequestPriority;

/** Changes the priority of a request that is already under way. */
public interface RequestPriorityCallback {
    void updatePriority(RequestPriority requestPriority);
}
