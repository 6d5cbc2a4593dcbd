package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcRspUserLoginField implements java.io.Serializable {
    public String UserID;
}
