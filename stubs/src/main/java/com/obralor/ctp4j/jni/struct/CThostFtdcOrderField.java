package com.obralor.ctp4j.jni.struct;

/**
 * Stand-in for the ctp4j JNI struct.
 * OrderStatus is '0' traded, '3' resting or '5' cancelled; TradePrice is 0 until it trades.
 */
public class CThostFtdcOrderField implements java.io.Serializable {
    public String InstrumentID;
    public String OrderSysID;
    public char OrderStatus;
    public double TradePrice;
}
