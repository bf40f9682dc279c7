/*
 * Runs on the page history fragment's executor with a fetched response and the template futures
 * built from it. It fills the fragment's header LithoView from the response's title, image URL and
 * description, then passes the native template model to the pager adapter's info fragment. That
 * fragment either renders the model at once or, if it does not exist yet, finds it left on the
 * adapter when getItem creates it. After a header is shown it logs a view event, and for any
 * non-null result it records a performance point.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment;
import com.facebook.litho.ComponentContext;

public final class TransparencyHeaderRunnable implements Runnable {
    public static final String ORIGINAL_NAME = "com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment$1$1";
    public final GraphQLResultCallback3 listener;
    public final BadgeSelectorResponse response;
    public final FutureProvider futures;

    public TransparencyHeaderRunnable(GraphQLResultCallback3 listener, BadgeSelectorResponse response, FutureProvider futures) {
        this.listener = listener;
        this.response = response;
        this.futures = futures;
    }

    @Override
    public final void run() {
        // A null response or result does nothing, not even the performance point at the end.
        if (response != null) {
            GraphQLResult future = (GraphQLResult) response.result;
            if (future != null) {
                PageHistoryAdsFragment fragment = listener.fragment;
                FutureProvider templateFutures = futures;
                if (future != null) {
                    Object value = ((ReactionDataResult) future).value;
                    if (value != null) {
                        // All header fields come from tree model 1029; the title, image URL and
                        // description must each be non-null, or the header, the template hand-off
                        // and the view event are all skipped.
                        GSTModel model = ((GSTModel) value).getTreeModel(1029);
                        if (model != null) {
                            String title = model.getStringValue(310);
                            if (title != null && model != null) {
                                GSTModel imageValue = (GSTModel) ((BaseTreeModel) model)
                                        .getFieldModel(1782764648, GSTModel.class, -540972724);
                                if (imageValue != null) {
                                    String url = imageValue.getStringValue(538);
                                    if (url != null) {
                                        String description = model.getStringValue(79);
                                        if (description != null) {
                                            LithoView view = fragment.lithoView;
                                            // The component is built on the header view's context,
                                            // so the fragment's lithoView must already exist when
                                            // this runs.
                                            ComponentBuilderCBuilderShape0_0S0100000 builder = Button.create(new ComponentContext(view.getContext()));
                                            Uri imageUri = Uri.parse(url);
                                            Button component = (Button) builder.A00;
                                            component.imageUri = imageUri;
                                            component.imageOptions = ImageSizeOptions.get();

                                            // Title and description are set through the builder
                                            // with 3 and 1 as their second argument, and both
                                            // style fields are set to 1 on the component itself.
                                            builder.A1m(title, 3);
                                            component.titleStyle = 1;
                                            builder.A1m(description, 1);
                                            component.descriptionStyle = 1;
                                            view.setComponent(component);

                                            PageTransparencyPagerAdapter adapter = fragment.pagerAdapter;
                                            if (future != null) {
                                                Object templateValue = ((ReactionDataResult) future).value;
                                                if (templateValue != null) {
                                                    // The template model is read along the same 1029,
                                                    // 1098, 130 path that getItem uses, so both sides
                                                    // agree on what the fragment renders.
                                                    GSTModel collection = ((GSTModel) templateValue).getTreeModel(1029);
                                                    if (collection != null) {
                                                        GSTModel templateModel = collection.getTreeModel(1098);
                                                        if (templateModel != null) {
                                                            Object data = templateModel.getObjectValue(130);
                                                            if (data != null) {
                                                                NativeTemplateFragment nativeFragment = adapter.mNativeFragment;
                                                                // Whether the info fragment exists decides the path:
                                                                // stored values are consumed and cleared by getItem,
                                                                // while an existing fragment is re-rendered now with
                                                                // the adapter as its draw listener.
                                                                if (nativeFragment == null) {
                                                                    // the fragment renders this once it is created
                                                                    adapter.mRendererModelFuture = future;
                                                                    adapter.mRendererFutureProvider = templateFutures;
                                                                } else {
                                                                    nativeFragment.renderComponent(data, adapter, adapter.mRendererListener, templateFutures);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // pageId is parsed as a long, so a non-numeric id
                                            // throws here and the performance point below is never
                                            // reached.
                                            fragment.helper.logEvent(Long.parseLong(fragment.pageId), VisibilityState2.VIEWED, GraphQLPagesLoggerEventTargetEnum.PAGE_TRANSPARENCY_VIEW, "pages__transparency_view", null, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is marked on the same marker that onPostDraw and the parse
                // listener use.
                listener.fragment.performanceLogger.markerPoint(1245349, "graphQL_response_received");
            }
        }
    }
}
