/*
 * Builds a fetch query that holds a single FetchContext2 made from the caller's context and
 * interest-wizard category props. The private constructor makes the static create method the only
 * way to get an instance.
 */
package com.facebook.groups.tab.discover.interestwizard.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.InterestWizardCategoriesProps;

import android.content.Context;

public final class GroupsInterestWizardCategoriesDataFetch extends FetchQueryBase {

	public FetchContext2 loader;

	private GroupsInterestWizardCategoriesDataFetch() {
	}

	public static GroupsInterestWizardCategoriesDataFetch create(
		  Context context, InterestWizardCategoriesProps props) {

		FetchContext2 loader = new FetchContext2(context, props);
		GroupsInterestWizardCategoriesDataFetch instance = new GroupsInterestWizardCategoriesDataFetch();
		instance.loader = loader;
		return instance;
	}
}
