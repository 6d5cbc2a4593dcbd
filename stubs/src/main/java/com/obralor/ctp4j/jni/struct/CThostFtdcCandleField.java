package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcCandleField implements java.io.Serializable {
    public String InstrumentID;
    public double ClosePrice;
}
