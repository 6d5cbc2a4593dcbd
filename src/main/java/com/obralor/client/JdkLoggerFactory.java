package com.obralor.client;

import java.util.logging.Logger;

/**
 * Hands out the loggers of java.util.logging, which keeps them itself: unget has nothing to release.
 */
public class JdkLoggerFactory implements LoggerFactory {
    @Override
    public Logger get(String cls) {
        return Logger.getLogger(cls);
    }

    @Override
    public void unget(Logger logger) {
    }
}
