package com.obralor.ctp4j.jni.struct;

/**
 * Stand-in for the ctp4j JNI struct. A null InstrumentID asks for all.
 */
public class CThostFtdcQryInvestorPositionField implements java.io.Serializable {
    public String InstrumentID;
}
