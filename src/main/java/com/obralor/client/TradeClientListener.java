/*
 * Declares callbacks for a connection opening, closing, or failing with a Throwable.
 */
package com.obralor.client;

public interface TradeClientListener {
    void onError(Throwable cause);

    void onClose();

    void onOpen();
}
