package com.facebook.pages.common.react;

import app.livingroom.PageFragmentState;

import android.content.Context;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * The native page header that React pages render above their content; JavaScript names the page
 * by its id.
 */
@ReactModule(name = "Fb4aReactCaspianPageHeader")
public class Fb4aReactCaspianPageHeaderManager extends BaseViewManager {
    @Override
    public PageFragmentState createViewInstance(Context context) {
        return new PageFragmentState(context);
    }

    @ReactProp(name = "pageID")
    public void setPageID(PageFragmentState pageFragmentState, String pageId) {
        pageFragmentState.pageId = pageId;
    }
}
