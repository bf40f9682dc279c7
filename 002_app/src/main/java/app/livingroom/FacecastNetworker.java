package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class FacecastNetworker implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.protocol.FacecastNetworker";
    public final BlueServiceOperationFactory operationFactory;

    public FacecastNetworker(InjectorContext injectorContext) {
        this.operationFactory = OperationFactoryProvider.get(injectorContext);
    }
}
