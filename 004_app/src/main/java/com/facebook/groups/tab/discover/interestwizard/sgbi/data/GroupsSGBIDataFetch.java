/*
 * Holds what the suggested-groups-by-interest fetch needs: a FetchContext2 built from the context
 * and SgbiProps, the props' category ids, and a ScopeSnapshot over the application context's
 * ServiceLocator. Instances come only from create, because the constructor is private.
 */
package com.facebook.groups.tab.discover.interestwizard.sgbi.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SgbiProps;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

import java.util.ArrayList;

public class GroupsSGBIDataFetch extends FetchQueryBase {

	public FetchContext2 loader;

	@Comparable(type = 5)
    public ArrayList categoryIds;

	public ScopeSnapshot injector;

	private GroupsSGBIDataFetch(final Context context) {
		injector = new ScopeSnapshot(1, ServiceLocator.get(context));
	}

	public static GroupsSGBIDataFetch create(
			   final Context context ,  final SgbiProps props) {

	    FetchContext2 loader = new FetchContext2(context, props);
	    // The ScopeSnapshot is built from the application context rather than the caller's
	    // context.
	    GroupsSGBIDataFetch c = new GroupsSGBIDataFetch(context.getApplicationContext());
	    c.loader = loader;
	    // The props' list is stored by reference, so later changes to it show here.
	    c.categoryIds = props.categoryIds;
		return c;
	}
}
