package com.obralor.client;

/**
 * Hands out new SocketTradeClients, which the caller opens; unget closes one.
 */
public class SocketTradeClientFactory implements TradeClientFactory {
    @Override
    public TradeClient get() {
        return new SocketTradeClient();
    }

    @Override
    public void unget(TradeClient client) {
        client.close();
    }
}
