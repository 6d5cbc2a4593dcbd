package com.obralor.client.ui;

import com.obralor.client.TradeClient;
import com.obralor.objects.CInvestorPosition;
import com.obralor.objects.CTradingAccount;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * Trading operations: user settings, subscription, order insert and
 * position and account queries.
 */
public interface Trade {
    void setUser(String userId, String password);

    String[] getUser();

    /**
     * Subscribe to instruments.
     *
     * @param inst instrument ids
     */
    void subscribe(String... inst);

    /**
     * This method inserts an order to the trade system.
     *
     * @param inst             order instrument
     * @param exchId           order exchange id
     * @param price            order price
     * @param volume           order quantity
     * @param direction        order direction
     * @param comboOffsetFlags order offset flags, determines whether
     *                         this order is to open or to close.
     */
    void orderInsert(
            String inst, String exchId, double price, int volume,
            char direction, char comboOffsetFlags);

    /**
     * Positions for every instrument, without an instrument or exchange filter.
     */
    Collection<CInvestorPosition> getPosition();

    /**
     * Same as getPosition(), limited to the given instrument on the given exchange.
     */
    Collection<CInvestorPosition> getPosition(String inst, String exchangeId);

    CTradingAccount getAccount();

    Logger getLogger();

    /**
     * The TradeClient is supplied from outside through setClient rather than created by this
     * interface.
     */
    TradeClient getClient();

    void setClient(TradeClient client);
}
