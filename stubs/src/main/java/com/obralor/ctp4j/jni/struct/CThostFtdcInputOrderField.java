/*
 * Plain serializable order request fields, as the socket client sends them.
 */
package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcInputOrderField implements java.io.Serializable {
    public String InstrumentID;
    public String ExchangeID;
    public double LimitPrice;
    public int VolumeTotalOriginal;
    public char Direction;
    public char CombOffsetFlag;
}
