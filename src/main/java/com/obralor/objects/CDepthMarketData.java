package com.obralor.objects;

import com.obralor.ctp4j.jni.struct.CThostFtdcDepthMarketDataField;

/**
 * A depth market data snapshot, built from its struct.
 */
public record CDepthMarketData(String instrumentID, double lastPrice) {
    public CDepthMarketData(CThostFtdcDepthMarketDataField field) {
        this(field.InstrumentID, field.LastPrice);
    }
}
