/*
 * Holds a model and a boxed count, and the count is null until assigned.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelWithCount implements SurveyModelHolder {
    public GSTModelShape1S0000000 model;
    public Integer count;
}
