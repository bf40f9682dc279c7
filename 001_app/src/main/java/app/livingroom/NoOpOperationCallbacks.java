/*
 * Operation callbacks that ignore both success and errors, for calls whose outcome needs no
 * handling.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.tigon.TigonErrorException;

public final class NoOpOperationCallbacks
   implements GraphQLService.OperationCallbacks
{
 public void onError(TigonErrorException error) {}
 
 public void onSuccess() {}
}
