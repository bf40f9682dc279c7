// Stand-in for React Native's ViewGroupManager: a view manager whose views hold child views.
package com.facebook.react.uimanager;

public abstract class ViewGroupManager extends BaseViewManager {
}
