/*
 * Reads an answer option's value and label from either of two graph model types, each through its
 * own numeric field keys; a null model leaves both fields null.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AnswerOption extends  FormModel {
    public String label;
    public String value;


    public AnswerOption(GQLTypeModelWTreeShape1S0000000 rawData) {
        if (rawData != null) {
            this.value = rawData.getStringProperty(322);
            rawData.getStringProperty(417);
            this.label = rawData.getStringProperty(537);
        }

    }

    public AnswerOption(GSTModelShape1S0000000 rawData) {
        if (rawData != null) {
            this.value = rawData.getStringField(184);
            rawData.getStringField(242);
            this.label = rawData.getStringField(310);
        }

    }
}
