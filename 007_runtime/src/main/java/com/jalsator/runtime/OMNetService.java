/*
 * Bridges Android DNS-SD service discovery (NsdManager) to native code. Callers register a
 * service, resolve one by name and type, or browse for a type, and each asynchronous listener
 * callback is forwarded through a native method together with the pointer stored by setNativePtr.
 * A zero error means success, so framework failure codes of 0 are remapped. All instances share
 * one NsdManager, but each owns its own listeners, and stop() releases the registration and
 * discovery listeners.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

public class OMNetService {
    static final int SERVICE_UNREGISTERED = 1101;
    static final int SERVICE_DISCOVERY_STOPPED = 1102;
    static final int SERVICE_FAILURE_UNKNOWN = 1103;  // reported in place of an error code of 0

    // A single NsdManager shared by all instances.
    static final NsdManager sharedNsdManager =
        (NsdManager) OMApplication.getApplicationContext()
                                   .getSystemService(Context.NSD_SERVICE);

    /**
     * Handle passed as the first argument of every native reply; it stays 0 until setNativePtr is
     * called, so callbacks arriving earlier report to a 0 handle.
     */
    private long mNativePtr = 0;

    public OMNetService() {
    }

    /**
     * Call before issuing any request so that replies carry the intended native handle.
     */
    public void setNativePtr(long nativePtr) {
        mNativePtr = nativePtr;
    }

    public boolean registerService(String serviceName, String serviceType, int port) {
        NsdServiceInfo serviceInfo  = new NsdServiceInfo();
        try {
            serviceInfo.setServiceName(serviceName);
            serviceInfo.setServiceType(serviceType);
            serviceInfo.setPort(port);
            // The result arrives later on mRegistrationListener, so true only means the request
            // was accepted. NsdManager rejects a listener that is already in use, so registering
            // twice on one instance before stop() throws and returns false.
            sharedNsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);
            return true;
        } catch (Exception e) {
            Log.e("jalsator", "Error in registerService " + e.toString() + "serviceInfo: " + serviceInfo.toString());
            return false;
        }
    }

    private native void nativeOnRegisterReply(long jptr, int error, String serviceName, String serviceType);
    private NsdManager.RegistrationListener mRegistrationListener = new NsdManager.RegistrationListener() {
        @Override
        public void onServiceRegistered(NsdServiceInfo serviceInfo) {
            Log.d("jalsator", "Registered service : " + serviceInfo);
            // Error 0 marks success. The name reported is the one the framework registered, which
            // can differ from the requested name after a conflict.
            nativeOnRegisterReply(mNativePtr, 0, serviceInfo.getServiceName(), serviceInfo.getServiceType());
        }

        @Override
        public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
            // Native code reads 0 as success, so a zero failure code is sent as
            // SERVICE_FAILURE_UNKNOWN instead; for example, 0 becomes 1103.
            if (errorCode == 0) {
                errorCode = SERVICE_FAILURE_UNKNOWN;
            }
            nativeOnRegisterReply(mNativePtr, errorCode, null, null);
        }

        @Override
        public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
             // Unregistration, as triggered by stop(), is only logged and is never reported to
             // native code.
             Log.d("jalsator", "Service Unregistered : " + serviceInfo.getServiceName());
        }

        @Override
        public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        }
    };

    public boolean resolveService(String serviceName, String serviceType) {
        try {
            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setServiceName(serviceName);
            serviceInfo.setServiceType(serviceType);

            // The result comes back through mResolveListener. As with the other requests, reusing
            // a listener that is still busy makes this call throw, which returns false.
            sharedNsdManager.resolveService(serviceInfo, mResolveListener);
            return true;
        } catch (Exception e) {
            Log.e("jalsator", "Error in resolveService: " + e.toString());
            return false;
        }
    }

    private native void nativeOnResolveReply(long jptr, int error, String serviceName, String serviceType, int port);
    private NsdManager.ResolveListener mResolveListener = new NsdManager.ResolveListener() {
        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
            Log.d("jalsator", "Resolve failed with error: " + errorCode);
            if (errorCode == 0) {
                errorCode = SERVICE_FAILURE_UNKNOWN;
            }
            // Failure replies carry null strings and port 0, after the same zero-code remap used
            // for registration.
            nativeOnResolveReply(mNativePtr, errorCode, null, null, 0);
        }

        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            Log.d("jalsator", "Resolve Succeeded. " + serviceInfo);
            // On success, the serviceType argument carries the resolved host's IP address text
            // rather than the type, together with the port.
            nativeOnResolveReply(mNativePtr, 0, serviceInfo.getServiceName(), serviceInfo.getHost().getHostAddress(), serviceInfo.getPort());
        }
    };

    public boolean discoverServices(String serviceType) {
        try {
            // Each service found is reported separately through mDiscoveryListener until discovery
            // stops.
            sharedNsdManager.discoverServices(serviceType,
                                        NsdManager.PROTOCOL_DNS_SD,
                                        mDiscoveryListener);
            return true;
        } catch (Exception e) {
            Log.e("jalsator", "Error in discoverServices: " + e.toString());
            return false;
        }
    }

    private native void nativeOnDiscoveryReply(long jptr, int error, String serviceName, String serviceType);
    private NsdManager.DiscoveryListener mDiscoveryListener = new NsdManager.DiscoveryListener() {
        @Override
        public void onDiscoveryStarted(String regType) {
            Log.d("jalsator", "Service discovery started " + regType);
        }

        @Override
        public void onServiceFound(NsdServiceInfo service) {
            Log.d("jalsator", "Service discovery success" + service);
            // Sent once per service found. Lost services are only logged, so native code is not
            // told when one disappears.
            nativeOnDiscoveryReply(mNativePtr, 0, service.getServiceName(), service.getServiceType());
        }

        @Override
        public void onServiceLost(NsdServiceInfo service) {
            Log.d("jalsator", "service lost" + service);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            Log.d("jalsator", "Discovery stopped: " + serviceType);
            // Stopping has its own code, 1102, with a null name and the browsed type. Native code
            // can therefore tell it apart from a find (0) or a start failure.
            nativeOnDiscoveryReply(mNativePtr, SERVICE_DISCOVERY_STOPPED, null, serviceType);
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            Log.d("jalsator", "Discovery failed: Error code:" + errorCode);
            if (errorCode == 0)
                errorCode = SERVICE_FAILURE_UNKNOWN;
            // A zero code is remapped to 1103 as elsewhere, and both strings are null.
            nativeOnDiscoveryReply(mNativePtr, errorCode, null, null);
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            Log.d("jalsator", "Discovery failed: Error code:" + errorCode);
        }
    };

    /**
     * Releases the registration and discovery listeners in separate try blocks. If one call fails,
     * for instance because its listener was never used, the other still runs. Exceptions are
     * ignored, and the resolve listener is left alone.
     */
    public void stop() {
        try {
            sharedNsdManager.unregisterService(mRegistrationListener);
        } catch (Exception e) {
        }
        try {
            sharedNsdManager.stopServiceDiscovery(mDiscoveryListener);
        } catch (Exception e) {
        }
    }
}
