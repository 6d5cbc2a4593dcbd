/*
 * Adds login, market data subscription and position and account access on top of HeadlessTrader,
 * through the inherited client and sessionToken fields. setClient must run before setUser or
 * subscribe, since both send through the client. subscribe installs a market data listener that
 * wraps each struct in its record and flags whether the instrument is in this trader's subscribed
 * set.
 */
package com.obralor.client.ui;

import com.obralor.client.MarketDataListener;
import com.obralor.client.TradeClient;
import com.obralor.client.headless.HeadlessTrader;
import com.obralor.ctp4j.jni.struct.*;
import com.obralor.objects.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Trade over TradingFacility's client and session token. After subscribe, the client's depth data
 * and candles reach the callbacks, flagged true for an instrument this trader subscribed to.
 */
public abstract class AbstractTrade extends HeadlessTrader implements Trade {
    /**
     * A concurrent set, because the callback thread reads it while later subscribe calls add to
     * it. Entries are never removed.
     */
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    private String[] user;

    @Override
    public void setUser(String userId, String password) {
        user = new String[]{userId, password};
        // A token set beforehand is kept, so the same session can be reused across logins.
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID().toString();
        }
        var field = new CThostFtdcReqUserLoginField();
        field.UserID = userId;
        field.Password = password;
        // poll blocks until the login reply or its refusal arrives, so later requests follow the
        // login. The reply itself is discarded.
        client.login(field, sessionToken).poll();
    }

    @Override
    public String[] getUser() {
        return user;
    }

    @Override
    public void subscribe(String... inst) {
        subscribed.addAll(Arrays.asList(inst));
        // Each call replaces the client's market data listener with an equivalent one. Repeated
        // subscribes therefore leave one listener over the grown set.
        client.setListener(new MarketDataListener() {
            @Override
            public void onDepthMarketData(CThostFtdcDepthMarketDataField data) {
                AbstractTrade.this.onDepthMarketData(new CDepthMarketData(data),
                        subscribed.contains(data.InstrumentID));
            }

            @Override
            public void onCandle(CThostFtdcCandleField data) {
                AbstractTrade.this.onCandle(new CCandle(data),
                        subscribed.contains(data.InstrumentID));
            }
        });
        var field = new CThostFtdcSubMarketDataField();
        field.InstrumentIDs = inst;
        client.subscribeMarketData(field, sessionToken);
    }

    @Override
    public void orderInsert(String inst, String exchId, double price, int volume,
                            char direction, char comboOffsetFlags) {
        // The char codes pass through of, which maps any code other than '0' to SELL or CLOSE.
        orderInsert(inst, exchId, price, volume, DirectionType.of(direction),
                CombOffsetFlagType.of(comboOffsetFlags));
    }

    @Override
    public Collection<CInvestorPosition> getPosition() {
        return super.getPosition();
    }

    @Override
    public Collection<CInvestorPosition> getPosition(String inst, String exchangeId) {
        // A position whose exchangeID is null simply fails the match.
        return getPosition(inst).stream().filter(p -> exchangeId.equals(p.exchangeID()))
                .collect(Collectors.toList());
    }

    @Override
    public CTradingAccount getAccount() {
        return super.getAccount();
    }

    @Override
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    @Override
    public TradeClient getClient() {
        return client;
    }

    @Override
    public void setClient(TradeClient client) {
        this.client = client;
    }
}
