/*
 * Writes the current value of every known config param into a mobileconfigs.txt bug report
 * attachment, as indented JSON that maps each group name to an array of "id: name: value" lines.
 * call looks up the config source and the provider, reads each param from the special or regular
 * gatekeeper store by group, formats the value by the type encoded in the packed key, and writes
 * the whole text at once. The attachment URI goes into the shared attachment map only after the
 * text was written and flushed. Errors go to the report builder's error reporter, and the method
 * returns null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.net.Uri;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MobileConfigWriter implements Callable {
   public final Map attachmentUris;
   public final ReportBuilder reportBuilder;
   public final File reportFile;

   public MobileConfigWriter(ReportBuilder reportBuilder, File reportFile, Map attachmentUris) {
      this.reportBuilder = reportBuilder;
      this.reportFile = reportFile;
      this.attachmentUris = attachmentUris;
   }

   @Override
   public final Object call() {
      Uri uri = null;
      UriStreamPair attachment = null;
      BufferedWriter writer = null;
      try {
         ConfigSource configSource = (ConfigSource) ServiceLocator.get(27361, ServiceLocator.get(this.reportBuilder.context));
         ConfigProvider2 configProvider = (ConfigProvider2) ServiceLocator.get(27536, ServiceLocator.get(this.reportBuilder.context));
         // Opens the attachment; the finally block closes both the writer and the attachment
         // stream.
         attachment = FileUtils.createAttachment(this.reportFile, "mobileconfigs.txt");
         writer = new BufferedWriter(new OutputStreamWriter(attachment.outputStream));

         // Params are visited in list order, and that order decides the group arrays below.
         ImmutableList params = configSource.params;
         String log;
         try {
            JSONObject root = new JSONObject();
            JSONArray groupArray = null;
            String lastGroupName = "";
            Iterator iterator = params.iterator();
            while (iterator.hasNext()) {
               ConfigParam param = (ConfigParam) iterator.next();
               // Same store choice as ConfigValueResolverImpl: special params read the special
               // store, and the reader is picked by group index.
               ExperimentConfig3 config = (param.isSpecial
                     ? (GatekeeperStore) configProvider.specialStoreProvider.get()
                     : (GatekeeperStore) configProvider.storeProvider.get()).getReader(param.groupIndex);
               // params of one group follow each other, so a new array starts when the group changes
               if (groupArray == null || !lastGroupName.equals(param.groupName)) {
                  groupArray = new JSONArray();
                  // JSONObject.put replaces an existing key, so a group name that comes back after
                  // another group keeps only its last run of params.
                  root.put(param.groupName, groupArray);
               }

               long key = param.packKey();
               // The type comes from the packed key, not from the param's fields; types outside 1
               // to 4 keep the placeholder text.
               Integer type = MobileConfigTypeResolver.getType(key);
               String value = "UNSUPPORTED TYPE";
               switch (type) {
                  case 1:
                     value = String.valueOf(config.getBoolean(key, ConfigDefaults.DEFAULT));
                     break;
                  case 2:
                     value = String.valueOf(config.getInt(key, ConfigDefaults.DEFAULT));
                     break;
                  case 3:
                     // bit 60 of the key marks a secondary param
                     if (config instanceof BufferBackedConfig && (key >>> 60 & 1L) == 1L) {
                        BufferBackedConfig bufferConfig = (BufferBackedConfig) config;
                        OverridableConfig overridable = (OverridableConfig) (Object) bufferConfig;
                        boolean hasOverride = false;
                        // Without an override table, no override is assumed.
                        if (overridable.overrides != null) {
                           switch (MobileConfigTypeResolver.getType(key)) {
                              case 1:
                                 hasOverride = overridable.overrides.hasBoolOverrideForParam(key);
                                 break;
                              case 2:
                                 hasOverride = overridable.overrides.hasIntOverrideForParam(key);
                                 break;
                              case 3:
                                 hasOverride = overridable.overrides.hasStringOverrideForParam(key);
                                 break;
                              case 4:
                                 hasOverride = overridable.overrides.hasDoubleOverrideForParam(key);
                                 break;
                              default:
                                 break;
                           }
                        }

                        boolean isNull = false;
                        // Only a secondary string with no override can be reported as null: bit 0
                        // of its stored string flags marks null, and a missing buffer also counts
                        // as null.
                        if (!hasOverride) {
                           if (bufferConfig.buffer != null && MobileConfigTypeResolver.getType(key) == 3) {
                              try {
                                 isNull = (BufferBackedConfig.readStringFlags(bufferConfig, key) & 1) != 0;
                              } catch (IndexOutOfBoundsException | BufferUnderflowException e) {
                                 // an unreadable entry is not reported as null
                              }
                           } else {
                              isNull = true;
                           }
                        }

                        if (isNull) {
                           // The break leaves the switch at once, so getString is not called for a
                           // null marker; the marker is still quoted below.
                           value = "__fbt_null__";
                           break;
                        }
                     }

                     value = config.getString(key, ConfigDefaults.DEFAULT);
                     break;
                  case 4:
                     value = String.valueOf(config.getDouble(key, ConfigDefaults.DEFAULT));
                     break;
                  default:
                     break;
               }

               // Strings, the null marker included, are wrapped in double quotes before the length
               // check.
               if (MobileConfigTypeResolver.getType(key) == 3) {
                  value = StringUtil2.concat("\"", value, "\"");
               }

               Object[] formatArgs = new Object[3];
               formatArgs[0] = param.paramId;
               formatArgs[1] = param.paramName;
               // Values longer than 500 characters keep only their first 25, counting the opening
               // quote; a 600-character value becomes 25 plus 15 suffix characters, which is 40.
               if (value.length() > 500) {
                  value = StringUtil2.concat(value.substring(0, 25), "... (truncated)");
               }

               formatArgs[2] = value;
               // Each entry reads like "12: name: value".
               groupArray.put(String.format("%d: %s: %s", formatArgs));
               lastGroupName = param.groupName;
            }

            // Indented by two spaces per level.
            log = root.toString(2);
         } catch (JSONException e) {
            // A JSON failure writes the error message instead of the config dump, and the
            // attachment is still registered.
            log = StringUtil2.concat("Generating log in JSON format failed with error: ", e.getMessage());
         }

         writer.write(log);
         writer.newLine();
         writer.flush();
         // Set only after the text was written and flushed, so a failed write adds no attachment entry. A
         // failure while closing still keeps the entry.
         uri = attachment.uri;
      } catch (IOException e) {
         // Failures while creating the attachment or writing to it are reported and leave uri
         // null, so no map entry is added.
         this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "MobileConfig.Save"), e);
      } finally {
         // The writer and the attachment stream are closed separately, each with its own error
         // tag, so a failure closing one does not skip closing the other.
         if (writer != null) {
            try {
               writer.close();
            } catch (IOException e) {
               this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "MobileConfig.Close"), e);
            }
         }

         if (attachment != null) {
            try {
               attachment.outputStream.close();
            } catch (IOException e) {
               this.reportBuilder.errorReporter.report(StringUtil2.concat(ReportBuilder.LOG_TAG, "MobileConfig.Attachment.Close"), e);
            }
         }
      }

      // Only a set uri puts the attachment into the shared map under its file name.
      if (uri != null) {
         this.attachmentUris.put("mobileconfigs.txt", uri.toString());
      }

      return null;
   }
}
