/*
 * Declares a callback that receives one response item with its info and counts.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.CThostFtdcRspInfoField;

public interface ResponseConsumer<T> {
    void accept(T data, CThostFtdcRspInfoField info, int arrivalCount, int totalCount);
}
