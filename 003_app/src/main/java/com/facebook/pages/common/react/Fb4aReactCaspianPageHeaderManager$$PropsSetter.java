/*
 * Describes and applies React Native props for the page header view manager. getProperties reports
 * every accepted prop name with its type label, and setProperty casts the manager and view,
 * switches on the prop name, and forwards the value to a BaseViewManager setter or to setPageID.
 * Numbers arrive as Double and are narrowed to float or int, while a null value is replaced by
 * that prop's neutral default. A name with no matching case is ignored.
 */
package com.facebook.pages.common.react;

import app.livingroom.PageFragmentState;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;

import java.util.Map;

public class Fb4aReactCaspianPageHeaderManager$$PropsSetter implements ViewManagerPropertyUpdater.ViewManagerSetter {

	@Override
	public final void getProperties(Map map) {
		map.put("accessibilityActions", "Array");
		map.put("accessibilityHint", "String");
		map.put("accessibilityLabel", "String");
		map.put("accessibilityLiveRegion", "String");
		map.put("accessibilityRole", "String");
		map.put("accessibilityState", "Map");
		map.put("accessibilityValue", "Map");
		map.put("backgroundColor", "Color");
		map.put("elevation", "number");
		map.put("importantForAccessibility", "String");
		map.put("nativeID", "String");
		map.put("opacity", "number");
		map.put("pageID", "String");
		map.put("renderToHardwareTextureAndroid", "boolean");
		map.put("rotation", "number");
		map.put("scaleX", "number");
		map.put("scaleY", "number");
		map.put("testID", "String");
		map.put("transform", "Array");
		map.put("translateX", "number");
		map.put("translateY", "number");
		map.put("zIndex", "number");
	}

	@Override
	public final void setProperty(ViewManager manager, View view, String s, Object obj) {
		Fb4aReactCaspianPageHeaderManager fb4aReactCaspianPageHeaderManager = (Fb4aReactCaspianPageHeaderManager) manager;
		// Both casts throw ClassCastException if the manager or view is of another type.
		PageFragmentState pageFragmentState = (PageFragmentState) view;
		float floatValue;
		boolean booleanValue;
		float floatValue2;
		float floatValue3;
		int intValue;
		float floatValue4;
		float floatValue5;
		// Shared defaults: f gives 0 for translateY and zIndex, f2 gives 1 for scaleY; they are
		// local, so each call starts from these values.
		float f = 0.0f;
		float f2 = 1.0f;
		switch (s) {
			case "accessibilityActions":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityActions(pageFragmentState, (ReadableArray) obj);
				return;
			case "accessibilityHint":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityHint(pageFragmentState, (String) obj);
				return;
			case "accessibilityLabel":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityLabel(pageFragmentState, (String) obj);
				return;
			case "accessibilityLiveRegion":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityLiveRegion(pageFragmentState, (String) obj);
				return;
			case "accessibilityRole":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityRole(pageFragmentState, (String) obj);
				return;
			case "accessibilityState":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setViewState(pageFragmentState, (ReadableMap) obj);
				return;
			case "accessibilityValue":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setAccessibilityValue(pageFragmentState, (ReadableMap) obj);
				return;
			case "backgroundColor":
				BaseViewManager baseViewManager = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// The Double is truncated to an int, so 255.0 becomes 255; a null colour becomes
				// 0.
				if (obj != null) {
					intValue = ((Double) obj).intValue();
				} else {
					intValue = 0;
				}
				baseViewManager.setBackgroundColor(pageFragmentState, intValue);
				return;
			case "elevation":
				BaseViewManager baseViewManager2 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// A null elevation becomes 0.
				if (obj != null) {
					floatValue3 = ((Double) obj).floatValue();
				} else {
					floatValue3 = 0.0f;
				}
				baseViewManager2.setElevation(pageFragmentState, floatValue3);
				return;
			case "importantForAccessibility":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setImportantForAccessibility(pageFragmentState, (String) obj);
				return;
			case "nativeID":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setNativeId(pageFragmentState, (String) obj);
				return;
			case "opacity":
				BaseViewManager baseViewManager3 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// A null opacity resets to 1.0, fully opaque, rather than 0.
				if (obj == null) {
					floatValue5 = 1.0f;
				} else {
					floatValue5 = ((Double) obj).floatValue();
				}
				baseViewManager3.setOpacity(pageFragmentState, floatValue5);
				return;
			case "pageID":
				// The only prop handled by the header manager itself instead of the
				// BaseViewManager setters; the String is passed on as given, null included.
				fb4aReactCaspianPageHeaderManager.setPageID(pageFragmentState, (String) obj);
				return;
			case "renderToHardwareTextureAndroid":
				BaseViewManager baseViewManager4 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// A null flag becomes false.
				if (obj != null) {
					booleanValue = ((Boolean) obj).booleanValue();
				} else {
					booleanValue = false;
				}
				baseViewManager4.setRenderToHardwareTexture(pageFragmentState, booleanValue);
				return;
			case "rotation":
				BaseViewManager baseViewManager5 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// A null rotation becomes 0.
				if (obj != null) {
					floatValue = ((Double) obj).floatValue();
				} else {
					floatValue = 0.0f;
				}
				baseViewManager5.setRotation(pageFragmentState, floatValue);
				return;
			case "scaleX":
				BaseViewManager baseViewManager6 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				// A null scale resets to 1, for example scaleX of null gives 1.0 rather than
				// collapsing the view.
				if (obj != null) {
					floatValue4 = ((Double) obj).floatValue();
				} else {
					floatValue4 = 1.0f;
				}
				baseViewManager6.setScaleX(pageFragmentState, floatValue4);
				return;
			case "scaleY":
				BaseViewManager baseViewManager7 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				if (obj != null) {
					// With no value, f2 keeps its default of 1.
					f2 = ((Double) obj).floatValue();
				}
				baseViewManager7.setScaleY(pageFragmentState, f2);
				return;
			case "testID":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setTestId(pageFragmentState, (String) obj);
				return;
			case "transform":
				((BaseViewManager) fb4aReactCaspianPageHeaderManager).setTransform(pageFragmentState, (ReadableArray) obj);
				return;
			case "translateX":
				BaseViewManager baseViewManager8 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				if (obj != null) {
					// A null translateX becomes 0.
					floatValue2 = ((Double) obj).floatValue();
				} else {
					floatValue2 = 0.0f;
				}
				baseViewManager8.setTranslateX(pageFragmentState, floatValue2);
				return;
			case "translateY":
				BaseViewManager baseViewManager9 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				if (obj != null) {
					// With no value, f keeps its default of 0.
					f = ((Double) obj).floatValue();
				}
				baseViewManager9.setTranslateY(pageFragmentState, f);
				return;
			case "zIndex":
				BaseViewManager baseViewManager10 = (BaseViewManager) fb4aReactCaspianPageHeaderManager;
				if (obj != null) {
					// With no value, f keeps its default of 0.
					f = ((Double) obj).floatValue();
                }
                baseViewManager10.setZIndex(pageFragmentState, f);
            // Prop names with no matching case leave the view unchanged.
            default:
                return;
        }
    }

}
