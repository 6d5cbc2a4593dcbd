package com.obralor.objects;

import com.obralor.ctp4j.jni.struct.CThostFtdcInvestorPositionField;

/**
 * The position held on one side of an instrument, built from its struct.
 */
public record CInvestorPosition(String instrumentID, String exchangeID, int position, double positionCost) {
    public CInvestorPosition(CThostFtdcInvestorPositionField field) {
        this(field.InstrumentID, field.ExchangeID, field.Position, field.PositionCost);
    }
}
