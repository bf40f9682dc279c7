/*
 * Observer of request lifecycle events, with one callback each for a request being added, started,
 * given a response, succeeding, erroring or failing. The errored and failed callbacks receive the
 * same event type.
 */
package app.livingroom;

import com.facebook.tigon.tigonobserver.TigonRequestAdded;
import com.facebook.tigon.tigonobserver.TigonRequestErrored;
import com.facebook.tigon.tigonobserver.TigonRequestResponse;
import com.facebook.tigon.tigonobserver.TigonRequestStarted;
import com.facebook.tigon.tigonobserver.TigonRequestSucceeded;

public interface TigonRequestObserver {
    void onRequestAdded(TigonRequestAdded tigonRequestAdded);

    void onRequestErrored(TigonRequestErrored tigonRequestErrored);

    void onRequestFailed(TigonRequestErrored tigonRequestErrored);

    void onRequestResponse(TigonRequestResponse tigonRequestResponse);

    void onRequestStarted(TigonRequestStarted tigonRequestStarted);

    void onRequestSucceeded(TigonRequestSucceeded tigonRequestSucceeded);
}
