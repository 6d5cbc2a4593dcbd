package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcTradingAccountField implements java.io.Serializable {
    public double Balance;
    public double Available;
}
