package com.obralor.ctp4j.jni.struct;

/**
 * Stand-in for the ctp4j JNI struct. ErrorID is 0 on success.
 */
public class CThostFtdcRspInfoField implements java.io.Serializable {
    public int ErrorID;
    public String ErrorMsg;
}
