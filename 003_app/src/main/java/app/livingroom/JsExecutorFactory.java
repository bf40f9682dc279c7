package app.livingroom;

/**
 * Makes the JavaScript executor a React instance runs on; an injected one wins over JSC.
 */
public interface JsExecutorFactory {
}
