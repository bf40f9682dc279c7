/*
 * Stores the context, view binder, listener, data source and provider factory passed to its
 * constructor. All five are final and set only there, and the class has no other behaviour.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.inject.APAProviderShape0S0000000;

public class FeedbackPresenter {
    public final Context context;
    public final FeedbackViewBinder viewBinder;
    public final FeedbackPresenterListener presenterListener;
    public final FeedbackDataSource dataSource;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public FeedbackPresenter(Context context, FeedbackViewBinder viewBinder, FeedbackPresenterListener presenterListener, FeedbackDataSource dataSource, APAProviderShape0S0000000 providerShapeFactory) {
        this.context = context;
        this.viewBinder = viewBinder;
        this.presenterListener = presenterListener;
        this.dataSource = dataSource;
        this.providerShapeFactory = providerShapeFactory;
    }
}
