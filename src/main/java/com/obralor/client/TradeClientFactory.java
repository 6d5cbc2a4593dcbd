/*
 * Declares a source that hands out TradeClient instances and takes them back through unget.
 */
package com.obralor.client;

public interface TradeClientFactory {
    TradeClient get();

    void unget(TradeClient client);
}
