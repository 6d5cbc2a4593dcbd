package com.obralor.objects;

import com.obralor.ctp4j.jni.struct.CThostFtdcCandleField;

/**
 * One candle of an instrument, built from its struct.
 */
public record CCandle(String instrumentID, double closePrice) {
    public CCandle(CThostFtdcCandleField field) {
        this(field.InstrumentID, field.ClosePrice);
    }
}
