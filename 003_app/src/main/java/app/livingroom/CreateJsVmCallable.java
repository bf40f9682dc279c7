package app.livingroom;

import com.facebook.cameracore.mediapipeline.asyncscripting.IScriptingClient;
import com.facebook.cameracore.mediapipeline.asyncscripting.JsVm;

import java.util.concurrent.Callable;

/**
 * Makes a JS VM for the scripting client, on the scripting host's thread.
 */
public final class CreateJsVmCallable implements Callable<JsVm> {
    public final IScriptingClient client;
    public final boolean debuggable;

    public CreateJsVmCallable(IScriptingClient client, boolean debuggable) {
        this.client = client;
        this.debuggable = debuggable;
    }

    @Override
    public final JsVm call() {
        return new JsVm(client, debuggable);
    }
}
