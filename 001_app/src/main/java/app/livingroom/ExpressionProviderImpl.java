package app.livingroom;

/**
 * The expression provider bound in the camera's scope.
 */
public final class ExpressionProviderImpl extends ExpressionProvider {
    public ExpressionProviderImpl(InjectorLike injector) {
    }
}
