/*
 * Carries what presenting a comment list needs: the injector, the list itself as an untyped
 * object, the row count of the previous page, a UFI logging switch and a provider factory. All are
 * fixed at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class CommentListPresenter {
    public final InjectorLike injector;
    public final Object commentList;
    /**
     * Boxed, so unlike the flag it can hold null, and unboxing a null value throws.
     */
    public final Integer prevPageRows;
    public final boolean isUFILoggingEnabled;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public CommentListPresenter(InjectorLike injector, Object commentList, Integer prevPageRows, boolean isUFILoggingEnabled, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.commentList = commentList;
        this.prevPageRows = prevPageRows;
        this.isUFILoggingEnabled = isUFILoggingEnabled;
        this.providerShapeFactory = providerShapeFactory;
    }
}
