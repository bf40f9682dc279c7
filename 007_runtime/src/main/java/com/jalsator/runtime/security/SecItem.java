/*
 * Carries out keychain-style item operations on the store managed by SecDatabase, for a caller's
 * access group and its shared groups. Each public operation reads kSecClass from the caller's map
 * and picks that class's attribute schema. It then opens a connection, hands the work to the DAO
 * and closes the connection in finally. A missing class gives PARAM, an unsupported class
 * UNIMPLEMENTED and a failed open INTERNAL_COMPONENT, all before any database work. Only add runs
 * in a transaction, so its insert and the optional read-back of requested return types are
 * committed only if the insert succeeds and the read-back returns without throwing.
 */
package com.jalsator.runtime.security;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalsator.runtime.security.types.SecException;
import com.jalsator.runtime.security.types.SecRefHolder;

import java.util.HashMap;
import java.util.Map;

public final class SecItem {
    /**
     * Shared by all operations; each call opens and closes its own connection from it.
     */
    private final SecDatabase mDao;

    public SecItem(Context context) {
        this.mDao = new SecDatabase(context);
    }

    /**
     * Returns a SecurityResult for the early failures shown here, or otherwise whatever the DAO
     * query produces.
     */
    public Object copyMatching(String accessGroup, String[] sharedAccessGroups,
                             Map<String,Object> query)
        throws SecException
    {
        final String secClass = (String)query.get(SecKeyConstant.kSecClass.name);
        if (secClass == null) {
            return SecurityResult.PARAM;
        }

        // The schema tells the DAO which attributes belong to this item class.
        final SecClassAttribute[] attributes = getAttributesForSecClass(secClass);

        if (attributes == null) {
            return SecurityResult.UNIMPLEMENTED;
        }

        final SQLiteDatabase database = this.mDao.openConnection();
        if (database == null) {
            return SecurityResult.INTERNAL_COMPONENT;
        }

        try {
            return this.mDao.query(database, attributes, accessGroup, sharedAccessGroups,
                    query);
        } finally {
            // The connection is closed even when the query throws a SecException.
            database.close();
        }
    }

    public Object add(String accessGroup, String[] sharedAccessGroups,
                                        Map<String,Object> attributes)
            throws SecException
    {
        final String secClass = (String)attributes.get(SecKeyConstant.kSecClass.name);
        if (secClass == null) {
            return SecurityResult.PARAM;
        }

        final SecClassAttribute[] schema = getAttributesForSecClass(secClass);

        if (schema == null) {
            return SecurityResult.UNIMPLEMENTED;
        }

        final SQLiteDatabase database = this.mDao.openConnection();
        if (database == null) {
            return SecurityResult.INTERNAL_COMPONENT;
        }

        // The transaction covers both the insert and the read-back below, so they commit or roll
        // back together.
        database.beginTransaction();

        try {
            // insert fills this holder with the new item's reference, which is used for the
            // read-back.
            final SecRefHolder holder = new SecRefHolder();
            SecurityResult result = this.mDao.insert(database, schema,
                    accessGroup, sharedAccessGroups, attributes, holder);

            if (result != SecurityResult.SUCCESS) {
                // Leaving without setTransactionSuccessful makes endTransaction roll back the
                // failed insert.
                return result;
            }

            // The caller may have requested some return types!
            final boolean returnData = SecUtils.getOrDefault(
                    SecKeyConstant.kSecReturnData, attributes, false);
            final boolean returnAttributes = SecUtils.getOrDefault(
                    SecKeyConstant.kSecReturnAttributes, attributes, false);
            final boolean returnRef = SecUtils.getOrDefault(
                    SecKeyConstant.kSecReturnRef, attributes, false);
            final boolean persistenceRef = SecUtils.getOrDefault(
                    SecKeyConstant.kSecReturnPersistentRef, attributes, false);

            // If any one return flag is true, for example kSecReturnData alone, the new item is
            // fetched again; if all are false, plain SUCCESS is returned.
            if (returnData || returnAttributes || returnRef || persistenceRef) {
                Map<String,Object> queryAttributes = new HashMap<String, Object>();
                // We need to do a fetch with the returnTypes specified.
                final SecKeyConstant[] valuesToCopy = new SecKeyConstant[] {
                        SecKeyConstant.kSecClass, SecKeyConstant.kSecReturnData,
                        SecKeyConstant.kSecReturnAttributes, SecKeyConstant.kSecReturnRef,
                        SecKeyConstant.kSecReturnPersistentRef
                };

                // Only kSecClass and the return flags are copied, so the read-back does not also
                // filter on the other attributes of the added item.
                for (SecKeyConstant secConstant : valuesToCopy) {
                    final Object data = attributes.get(secConstant.name);
                    if (data != null) {
                        queryAttributes.put(secConstant.name, data);
                    }
                }

                // A one-element array holding the new reference is passed as kSecMatchItemList for
                // the read-back.
                final long[] matchItemList = new long[1];
                matchItemList[0] = holder.reference;
                queryAttributes.put(SecKeyConstant.kSecMatchItemList.name, matchItemList);

                final Object querReturn = this.mDao.query(database, schema, accessGroup,
                        sharedAccessGroups, queryAttributes);
                // Marked successful after the query returns, even if it returns an error result;
                // only an exception from the query rolls back the insert.
                database.setTransactionSuccessful();
                return querReturn;
            } else {
                database.setTransactionSuccessful();
                return SecurityResult.SUCCESS;
            }
        } finally {
            // Commits if marked successful, otherwise rolls back, and only then closes the
            // connection.
            database.endTransaction();
            database.close();
        }
    }

    /**
     * Maps the kSecClass string to its schema; any other class gives null, which each caller turns
     * into UNIMPLEMENTED.
     */
    private SecClassAttribute[] getAttributesForSecClass(String secClass) {
        if (secClass.equals(SecValueConstant.kSecClassInternetPassword.name)) {
            return SecClassAttribute.INTERNET_PASSWORD_ATTRIBUTES;
        } else if (secClass.equals(SecValueConstant.kSecClassGenericPassword.name)) {
            return SecClassAttribute.GENERIC_PASSWORD_ATTRIBUTES;
        } else if (secClass.equals(SecValueConstant.kSecClassCertificate.name)) {
            return SecClassAttribute.CERT_ATTRIBUTES;
        } else {
            return null;
        }
    }

    /**
     * The class is taken from the query map, not from the new values.
     */
    public SecurityResult update(String accessGroup, String[] sharedAccessGroups,
                                       Map<String,Object> query,
                                       Map<String,Object> values)
        throws SecException
    {
        final String secClass = (String)query.get(SecKeyConstant.kSecClass.name);
        if (secClass == null) {
            return SecurityResult.PARAM;
        }

        final SecClassAttribute[] attributes = getAttributesForSecClass(secClass);

        if (attributes == null) {
            return SecurityResult.UNIMPLEMENTED;
        }

        final SQLiteDatabase database = this.mDao.openConnection();
        if (database == null) {
            return SecurityResult.INTERNAL_COMPONENT;
        }

        try {
            // Runs without an explicit transaction; the connection is closed in finally.
            return this.mDao.update(database, attributes, accessGroup,
                    sharedAccessGroups, query, values);
        } finally {
            database.close();
        }
    }

    public SecurityResult delete(String accessGroup, String[] sharedAccessGroups,
                                         Map<String,Object> query)
        throws SecException
    {

        // Same validation as the other operations: class from the query, then its schema, then the
        // connection.
        final String secClass = (String)query.get(SecKeyConstant.kSecClass.name);
        if (secClass == null) {
            return SecurityResult.PARAM;
        }

        final SecClassAttribute[] attributes = getAttributesForSecClass(secClass);
        if (attributes == null) {
            return SecurityResult.UNIMPLEMENTED;
        }

        final SQLiteDatabase database = this.mDao.openConnection();
        if (database == null) {
            return SecurityResult.INTERNAL_COMPONENT;
        }

        try {
            return this.mDao.delete(database, attributes, accessGroup,
                    sharedAccessGroups, query);
        } finally {
            // Closed even if the DAO throws.
            database.close();
        }
    }
}
