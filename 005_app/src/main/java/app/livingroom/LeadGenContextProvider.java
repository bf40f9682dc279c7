package app.livingroom;

import java.util.Map;

/**
 * Maps are raw, so key and value types are unchecked.
 */
public interface LeadGenContextProvider {
   void applyContextValues(Map values);

   ActionParamsHelper getContextProviderKeys();

   void setContextProviderValues(Map values);

   void setLeadGenDataId(String leadGenDataId);
}
