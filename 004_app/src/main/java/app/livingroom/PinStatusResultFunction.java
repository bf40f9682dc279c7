/*
 * apply unwraps the value of a GraphQL result. When the result or its value is null, it throws a
 * RuntimeException naming the requested pin status.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Extracts the model from the result of a pin status change.
 */
public final class PinStatusResultFunction implements Function{
    public final String pinStatus;
        
    public PinStatusResultFunction(String pinStatus) {
        super();
        this.pinStatus = pinStatus;
    }
    
    @Override
    public final Object apply(Object objResult) {
    	GraphQLResult result = (GraphQLResult)objResult;
        if (result != null) {
        	// The result must also be a ReactionDataResult at runtime; otherwise this cast throws
        	// ClassCastException.
        	Object data = ((ReactionDataResult)(Object)result).value;
            if (data != null) {
                return (GSTModelShape1S0000000)data;
            }
        }
        throw new RuntimeException(String.format("Null pointer Exception while changing pin status to %s", this.pinStatus));
    }
}
