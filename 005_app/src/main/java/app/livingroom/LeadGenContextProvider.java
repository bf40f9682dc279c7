/*
 * Contract for components that report a key set and receive context value maps and a lead gen data
 * id.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.util.Map;

public interface LeadGenContextProvider {
   void applyContextValues(Map values);

   ImmutableSet getContextProviderKeys();

   void setContextProviderValues(Map values);

   void setLeadGenDataId(String leadGenDataId);
}
