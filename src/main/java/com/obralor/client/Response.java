/*
 * Declares a typed reply to a request, whose items can be polled one at a time or handed to a
 * consumer along with their response info and counts.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.CThostFtdcRspInfoField;

public interface Response<T> {
    T poll();

    CThostFtdcRspInfoField getRspInfo(T data);

    void consume(ResponseConsumer<T> consumer);

    boolean hasResponse();

    int getArrivalCount();

    int getTotalCount();

    int availableCount();
}
