package com.obralor.client.container;

import com.obralor.client.TradeClient;
import com.obralor.ctp4j.jni.struct.*;
import com.obralor.objects.CInvestorPosition;
import com.obralor.objects.CTradingAccount;
import com.obralor.objects.CombOffsetFlagType;
import com.obralor.objects.DirectionType;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Order and account access for traders. It extends FiguringFacility so one subclass can both trade
 * and draw. Every method is protected, so only subclasses such as Trader call them. Whoever sets
 * the trader up sets its client and session token, as it does the figure.
 */
public class TradingFacility extends FiguringFacility {
    protected TradeClient client;
    protected String sessionToken;

    /**
     * Order insertion
     *
     * @param instrumentID instrument ID
     * @param price        price
     * @param volume       volume
     * @param direction    order buy or sell
     * @param offset       order open / close
     * @return the price the order traded at, 0 when it did not trade
     */
    protected double orderInsert(String instrumentID, double price, int volume,
                                 DirectionType direction, CombOffsetFlagType offset) {
        return orderInsert(instrumentID, null, price, volume, direction, offset);
    }

    /**
     * Order insertion on the given exchange; it returns what the call without one returns.
     */
    protected double orderInsert(String instrumentID, String exchangeID, double price, int volume,
                                 DirectionType direction, CombOffsetFlagType offset) {
        var field = new CThostFtdcInputOrderField();
        field.InstrumentID = instrumentID;
        field.ExchangeID = exchangeID;
        field.LimitPrice = price;
        field.VolumeTotalOriginal = volume;
        field.Direction = direction.getCode();
        field.CombOffsetFlag = offset.getCode();
        var order = client.orderInsert(field, sessionToken).poll();
        return order == null ? 0 : order.TradePrice;
    }

    /**
     * @see com.obralor.objects.CInvestorPosition
     */
    protected Collection<CInvestorPosition> getPosition() {
        return getPosition(null);
    }

    protected Collection<CInvestorPosition> getPosition(String instrumentID) {
        var field = new CThostFtdcQryInvestorPositionField();
        field.InstrumentID = instrumentID;
        Collection<CInvestorPosition> positions = new ArrayList<>();
        client.queryPosition(field, sessionToken).consume((data, info, arrived, total) ->
                positions.add(new CInvestorPosition(data)));
        return positions;
    }

    protected CTradingAccount getAccount() {
        var account = client.queryAccount(new CThostFtdcQryTradingAccountField(), sessionToken).poll();
        return account == null ? null : new CTradingAccount(account);
    }
}
