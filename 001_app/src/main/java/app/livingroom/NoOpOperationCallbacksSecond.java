/*
 * A second set of callbacks that ignore success and errors, for calls needing no result handling.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

public final class NoOpOperationCallbacksSecond
   implements GraphQLService.OperationCallbacks
{
 public void onError(TigonErrorException error) {}
 
 public void onSuccess() {}
}
