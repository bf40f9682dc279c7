package com.facebook.richdocument;

import app.livingroom.CarouselNavigator;
import app.livingroom.CarouselPage;
import app.livingroom.DialogEventListener;
import app.livingroom.DocumentPager;
import app.livingroom.RichDocumentView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.richdocument.view.carousel.PageableFragment;

/**
 * A rich document shown as a page of a carousel. Its view is the document pager's list; the
 * pager runs while the page is active and resumed, and is paused otherwise.
 */
public abstract class PageableRichDocumentPresenter extends PageableFragment implements CarouselPage {
    /** The list id the pages find their document list by. */
    public static final int DOCUMENT_LIST_ID = 2131302965;

    public DocumentPager documentPager;
    public RichDocumentView richDocumentView;
    public CarouselNavigator navigator;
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
        return documentPager.recyclerView;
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
