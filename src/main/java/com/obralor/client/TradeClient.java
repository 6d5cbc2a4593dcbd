/*
 * Declares a client that connects to a socket address, reports connection events and market data
 * to listeners, and sends trading requests. Each request method takes a CTP request struct and a
 * session token. It returns a Response typed to the matching reply struct, which callers read
 * through poll or consume. The two setListener overloads keep connection events apart from market
 * data.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.CThostFtdcInputOrderActionField;
import com.obralor.ctp4j.jni.struct.CThostFtdcInputOrderField;
import com.obralor.ctp4j.jni.struct.CThostFtdcInvestorPositionField;
import com.obralor.ctp4j.jni.struct.CThostFtdcOrderActionField;
import com.obralor.ctp4j.jni.struct.CThostFtdcOrderField;
import com.obralor.ctp4j.jni.struct.CThostFtdcQryInvestorPositionField;
import com.obralor.ctp4j.jni.struct.CThostFtdcQryOrderField;
import com.obralor.ctp4j.jni.struct.CThostFtdcQryTradingAccountField;
import com.obralor.ctp4j.jni.struct.CThostFtdcReqUserLoginField;
import com.obralor.ctp4j.jni.struct.CThostFtdcRspUserLoginField;
import com.obralor.ctp4j.jni.struct.CThostFtdcSpecificInstrumentField;
import com.obralor.ctp4j.jni.struct.CThostFtdcSubMarketDataField;
import com.obralor.ctp4j.jni.struct.CThostFtdcTradingAccountField;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface TradeClient {
    void setListener(TradeClientListener listener);

    void setListener(MarketDataListener listener);

    /**
     * Declared to throw IOException, so callers must handle a failed connection attempt.
     */
    void open(InetSocketAddress address) throws IOException;

    void close();

    Response<CThostFtdcRspUserLoginField> login(CThostFtdcReqUserLoginField field, String sessionToken);

    /**
     * Both orderInsert and queryOrder reply with CThostFtdcOrderField, so the same
     * ResponseConsumer type can read either result.
     */
    Response<CThostFtdcOrderField> orderInsert(CThostFtdcInputOrderField field, String sessionToken);

    Response<CThostFtdcOrderActionField> orderAction(CThostFtdcInputOrderActionField field, String sessionToken);

    Response<CThostFtdcInvestorPositionField> queryPosition(CThostFtdcQryInvestorPositionField field, String sessionToken);

    Response<CThostFtdcTradingAccountField> queryAccount(CThostFtdcQryTradingAccountField field, String sessionToken);

    Response<CThostFtdcOrderField> queryOrder(CThostFtdcQryOrderField field, String sessionToken);

    /**
     * Replies to a subscription request are CThostFtdcSpecificInstrumentField items, read through
     * the returned Response like any other request.
     */
    Response<CThostFtdcSpecificInstrumentField> subscribeMarketData(CThostFtdcSubMarketDataField instruments,
                                                                    String sessionToken);
}
