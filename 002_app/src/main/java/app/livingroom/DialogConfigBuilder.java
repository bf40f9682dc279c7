/*
 * Collects a report dialog's settings in public mutable fields. Callers fill them one at a time,
 * then build passes the whole builder to the DialogConfig constructor, so any field left unset
 * stays null.
 */
package app.livingroom;

import com.facebook.rapidreporting.model.DialogConfig;
import com.google.common.collect.ImmutableMap;

public final class DialogConfigBuilder {
    public String              entryPoint;
    public String              feature;
    public AdditionalDataRequestProvider provider;
    public String              title;
    public String              graphQlId;
    public ImmutableMap        extraParams;
    public ResultListener6     listener;
    public String              surface;
    public final DialogConfig build() {
            return new DialogConfig(this);
    }
}
