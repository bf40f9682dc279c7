/*
 * Reports a call to a hostname-verify variant through the injected error reporter, with the host
 * and both name arrays in one formatted message.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Arrays;

import javax.inject.Singleton;

@Singleton
public final class BadVerifyInvocationNotifier implements VerifyNotifier {
    public static volatile BadVerifyInvocationNotifier instance;
    private final ErrorReporter7 logger;

    public BadVerifyInvocationNotifier(InjectorContext injector) {
        this.logger = LoggerProvider2.create(injector);
    }

    public final void notifyBadVerify(String host, String[] cns, String[] subjectAlts) {
        // Both arrays must be non-null, because Arrays.asList rejects a null array. Wrapping them
        // prints their elements, e.g. [x, y], instead of an array identity.
        this.logger.report("BadVerifyInvocationNotifierImpl", StringFormatUtil.formatStrLocaleSafe("Bad version of FbHostnameVerifierAdaptor.verify invoked as verify(%s, %s, %s)", host, Arrays.asList(cns), Arrays.asList(subjectAlts)));
    }
}
