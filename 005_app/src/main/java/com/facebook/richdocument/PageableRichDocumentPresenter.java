package com.facebook.richdocument;

import app.livingroom.ArticleErrorView;
import app.livingroom.ArticlePrefetchManager;
import app.livingroom.CarouselNavigator;
import app.livingroom.CarouselPage;
import app.livingroom.DialogEventListener;
import app.livingroom.DocumentPager;
import app.livingroom.DocumentRequestBuilder;
import app.livingroom.FetchCallback6;
import app.livingroom.PrefetchRequest2;
import app.livingroom.ResultCallback6;
import app.livingroom.RichDocumentView;
import app.livingroom.ServiceLocator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * A rich document shown as a page of a carousel. Its view is the document pager's list, over the
 * error view shown when the document could not load; the pager runs while the page is active and
 * resumed, and is paused otherwise. The document is asked for by its article id as the view is made.
 */
public abstract class PageableRichDocumentPresenter extends PageableFragment implements CarouselPage {
    /** The list id the pages find their document list by. */
    public static final int DOCUMENT_LIST_ID = 2131302965;

    public DocumentPager documentPager;
    public RichDocumentView richDocumentView;
    public CarouselNavigator navigator;
    public ArticleErrorView errorView;
    public boolean mIsCreated;

    public abstract String getArticleId();

    public final void addFragmentListener(DialogEventListener listener) {
        addListener(listener);
    }

    @Override
    public void A1J(Bundle bundle) {
        super.A1J(bundle);
        mIsCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        documentPager = new DocumentPager(inflater.getContext());
        documentPager.recyclerView.setId(DOCUMENT_LIST_ID);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(documentPager.recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        errorView = new ArticleErrorView(inflater.getContext());
        errorView.setVisibility(View.GONE);
        errorView.retryListener = this::fetchDocument;
        root.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fetchDocument();
        return root;
    }

    /** Asks for the document of this page's article; the error view shows if it can't be had. */
    public void fetchDocument() {
        errorView.setVisibility(View.GONE);
        DocumentRequestBuilder builder = new DocumentRequestBuilder(getContext(), getArticleId());
        builder.cacheTtlSeconds = 86400L;
        ArticlePrefetchManager.getInstance(ServiceLocator.get(getContext())).fetch(new PrefetchRequest2(builder), new DocumentCallback());
    }

    private final class DocumentCallback implements FetchCallback6, ResultCallback6 {
        @Override
        public void onResult(Object result) {
            errorView.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(Throwable failure) {
            errorView.setVisibility(View.VISIBLE);
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return getView() == null;
        }
    }

    @Override
    public void onPageActivated() {
        super.onPageActivated();
        if (documentPager != null) {
            documentPager.resume();
        }
    }

    @Override
    public void onPageDeactivated() {
        super.onPageDeactivated();
        if (documentPager != null) {
            documentPager.pause();
        }
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void setNavigator(CarouselNavigator navigator) {
        this.navigator = navigator;
    }
}
