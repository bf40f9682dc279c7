/*
 * Forwards the React Native prop "removeClippedSubviews" to the view's own setter as a boolean,
 * running TemplateAssertions.assertOnUiThread first so the check comes before any change to the
 * view.
 */
package com.facebook.react.views.view;

import app.livingroom.TemplateAssertions;
import app.livingroom.ClippingViewGroup;

import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public abstract class ReactClippingViewManager extends ViewGroupManager {

  @ReactProp(name = "removeClippedSubviews")
  public void setRemoveClippedSubviews(ClippingViewGroup view, boolean removeClippedSubviews) {
    TemplateAssertions.assertOnUiThread();
    view.setRemoveClippedSubviews(removeClippedSubviews);
  }
}
