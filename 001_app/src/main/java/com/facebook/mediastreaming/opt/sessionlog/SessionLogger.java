// Stand-in for the native session logger: the native streaming library is not here, so the logger
// only keeps the directory its session logs would go to.
package com.facebook.mediastreaming.opt.sessionlog;

import java.io.File;

/**
 * The session log service a streaming client is given among its service providers; logDir is where
 * the session's logs go, or null for none.
 */
public final class SessionLogger {
    public final File logDir;

    public SessionLogger(File logDir) {
        this.logDir = logDir;
    }
}
