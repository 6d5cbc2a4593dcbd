/*
 * Declares a source of java.util.logging Loggers, looked up by a string and given back through
 * unget.
 */
package com.obralor.client;

import java.util.logging.Logger;

public interface LoggerFactory {
    Logger get(String cls);

    void unget(Logger logger);
}
