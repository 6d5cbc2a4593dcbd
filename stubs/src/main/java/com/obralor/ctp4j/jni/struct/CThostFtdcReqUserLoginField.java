package com.obralor.ctp4j.jni.struct;

/** Stand-in for the ctp4j JNI struct. */
public class CThostFtdcReqUserLoginField implements java.io.Serializable {
    public String UserID;
    public String Password;
}
