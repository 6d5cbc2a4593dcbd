package com.obralor.ctp4j.jni.struct;

/**
 * Stand-in for the ctp4j JNI struct.
 * PosiDirection is the DirectionType code of the side held.
 */
public class CThostFtdcInvestorPositionField implements java.io.Serializable {
    public String InstrumentID;
    public String ExchangeID;
    public char PosiDirection;
    public int Position;
    public double PositionCost;
}
