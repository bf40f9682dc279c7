/*
 * Builds responsiveness text for a story model with the viewer flag fixed at false. A null model
 * gives the text for an unknown category. Otherwise the model's timespan category is mapped
 * through TimespanCategoryMapper and rendered as text.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLTimespanCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class PageResponsivenessStrings {
  public static String getTextForStory(Context context, GSTModelShape1S0000000 model) {
      PageResponsivenessValue pageResponsivenessValue;
      if (model == null) {
          return PageResponsivenessText.getText(context, null);
      } else {
          Integer categoryValue = TimespanCategoryMapper.toCategoryValue((GraphQLTimespanCategory) ((GraphQLModel) model).A4P(-1137899203, GraphQLTimespanCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
          // With isViewer false, the category alone picks the string.
          pageResponsivenessValue = new PageResponsivenessValue(categoryValue, false);
          return PageResponsivenessText.getText(context, pageResponsivenessValue);
      }
  }
}
