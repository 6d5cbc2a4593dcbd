/*
 * Declares callbacks for two kinds of market data, depth snapshots and candles, each delivered as
 * a CTP struct.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.CThostFtdcCandleField;
import com.obralor.ctp4j.jni.struct.CThostFtdcDepthMarketDataField;

public interface MarketDataListener {
    void onDepthMarketData(CThostFtdcDepthMarketDataField data);

    void onCandle(CThostFtdcCandleField data);
}
