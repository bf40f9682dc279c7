/*
 * Shows a carousel page drawn with Litho whose content is fetched by a GraphQL node id and which
 * auto-advances on a SlideTimer. onCreateView shows an empty column, sends a cache-first query and
 * lets CarouselContentCallback fill the LithoView. rebuildLayout later replaces the component on
 * that same view. The timer starts on page activation unless autoAdvanceDisabled is set and stops
 * on deactivation, and its progress reaches the bound page view through onSlideProgress.
 */
package com.facebook.instantarticles;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import com.facebook.litho.ComponentContext;
import app.livingroom.CachePolicy4;
import app.livingroom.CarouselContentCallback;
import app.livingroom.CarouselPageBinding;
import app.livingroom.CarouselPageItem;
import app.livingroom.CarouselTouchHandler;
import app.livingroom.ComponentSpec2;
import app.livingroom.Column2;
import app.livingroom.ColumnBuilder;
import app.livingroom.DocumentPageView;
import app.livingroom.ExecutorProvider;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ServiceLocator;
import app.livingroom.SlideListener;
import app.livingroom.SlideTimer;
import app.livingroom.StringUtil;
import app.livingroom.WrapperLayout;
import app.livingroom.WrapperLayoutBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.http.interfaces.RequestPriority;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.facebook.yoga.YogaAlign;

import java.util.concurrent.Executor;

public class IANTCarouselFragment extends PageableFragment implements CarouselPageItem, SlideListener, CarouselTouchHandler {
    public GraphServiceClient graphServiceClient;
    public SlideTimer slideTimer;
    private DocumentPageView pageView;
    private LithoView lithoView;
    public String graphqlId;
    /**
     * When true, onPageActivated leaves the timer stopped; onPageDeactivated stops it either way.
     */
    public boolean autoAdvanceDisabled = false;
    public Executor executor;

    @Override
    public final boolean isTouchInCarousel(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onSlideProgress(float f) {
        DocumentPageView currentPage = this.pageView;
        if (currentPage != null) {
            // Uses exact float comparison, so only 0.0 and 1.0 reach the start and end hooks; 0.5,
            // for example, goes to onProgressChanged(0.5). Without a bound page view the progress
            // is dropped.
            if (f == 0.0f) {
                currentPage.onProgressStart();
            } else if (f == 1.0f) {
                currentPage.onProgressComplete();
            } else {
                currentPage.onProgressChanged(f);
            }
        }
    }

    @Override
    public final void rebuildLayout() {
        LithoView view = this.lithoView;
        // Does nothing until onCreateView has stored the view.
        if (view != null) {
            ComponentContext componentContext = view.A0K;
            // Builds a wrapper holding one column that contains a single ComponentSpec2 of size
            // 40, then sets it as the view's whole component.
            WrapperLayoutBuilder wrapper = WrapperLayout.create(componentContext);
            ((LayoutBuilder2) wrapper).setBackgroundRes(2131099754);
            YogaAlign align = YogaAlign.A03;
            wrapper.alignItems(align);
            ((LayoutBuilder2) wrapper).setFlexGrow(1.0f);
            ColumnBuilder container = Column2.create(componentContext);
            container.alignItems(align);
            ((LayoutBuilder2) container).setFlexGrow(1.0f);
            ComponentBuilderCBuilderShape0_0S0100000 componentBuilder = ComponentSpec2.create(componentContext);
            ((LayoutBuilder2) componentBuilder).setSize(40.0f);
            container.child((ComponentSpec2) componentBuilder.A00);
            wrapper.addChild(container);
            view.setComponent(wrapper.component);
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator glf = ServiceLocator.get(getContext());
        this.graphServiceClient = GraphServiceClient.getInstance(glf);
        this.executor = ExecutorProvider.getExecutor(glf);
        // No default is given, so a missing argument yields null and onCreateView skips the query.
        this.graphqlId = A0H.getString("extra_instant_article_carousel_graphql_id");
        // The timer is created with this fragment as its listener, so its progress arrives in
        // onSlideProgress.
        this.slideTimer = new SlideTimer(this, 4000L);
    }

    @Override
    public final void onPageActivated() {
        super.onPageActivated();
        if (!this.autoAdvanceDisabled) {
            this.slideTimer.start();
        }
    }

    @Override
    public final void bindPage(CarouselPageBinding binding) {
        super.bindPage(binding);
        if (binding instanceof CarouselPageBinding) {
            this.pageView = binding.host.pageView;
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComponentContext gmI = new ComponentContext(getContext());
        LithoView view = new LithoView(gmI);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // A blank column with the background and flex grow is shown until the callback supplies
        // content.
        ColumnBuilder container = Column2.create(gmI);
        ((LayoutBuilder2) container).setBackgroundRes(2131099754);
        ((LayoutBuilder2) container).setFlexGrow(1.0f);
        view.setComponent(container.component);
        if (!StringUtil.isNullOrEmpty(this.graphqlId)) {
            GraphServiceClient client = this.graphServiceClient;
            GraphQLQuery2 query = new GQSQStringShape0S0000000_0(571);
            query.setString("node_id", this.graphqlId);
            GraphQLRequest request = GraphQLRequest.create(query);
            // Sent at interactive priority with a cache-first policy and a max age of 600, so a
            // cached result may answer the request.
            request.setPriority(RequestPriority.INTERACTIVE);
            request.setMaxAge(600L);
            request.setCachePolicy(CachePolicy4.CACHE_FIRST);
            // CarouselContentCallback runs on the injected executor and gets the LithoView to
            // fill.
            FutureCallbacks.addCallback(client.query(request), new CarouselContentCallback(this, view), this.executor);
        }
        // Stored so that rebuildLayout can replace the component later.
        this.lithoView = view;
        return view;
    }

    @Override
    public final void onPageDeactivated() {
        super.onPageDeactivated();
        // Stops the timer after the superclass deactivates, whether or not auto-advance was
        // disabled.
        this.slideTimer.stop();
    }
}
