package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcDepthMarketDataField implements java.io.Serializable {
    public String InstrumentID;
    public double LastPrice;
}
