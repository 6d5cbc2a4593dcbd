/*
 * Collects one reply's items, which the client's reader thread adds and other threads take. All
 * access is under the object's monitor, and notifyAll wakes waiting pollers. poll blocks until an
 * item is queued, the announced total has arrived, or close is called. It returns null after that.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.CThostFtdcRspInfoField;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Gathers a reply's items as the client's reader hands them in. The total is -1 until the reply
 * begins; an empty reply (a refusal, or a query that finds nothing) keeps its info under null.
 */
public class QueuedResponse<T> implements Response<T> {
    private final Queue<T> items = new ArrayDeque<>();
    private final Map<T, CThostFtdcRspInfoField> infos = new HashMap<>();
    private int arrivalCount;
    private int totalCount = -1;
    private boolean closed;

    /**
     * Returns true once arrivals reach the total, which tells the reader to drop this response. A
     * null item arrives with total 0 and counts nothing, so 0 >= 0 finishes it at once.
     */
    synchronized boolean add(T item, CThostFtdcRspInfoField info, int total) {
        totalCount = total;
        infos.put(item, info);
        if (item != null) {
            items.add(item);
            arrivalCount++;
        }
        notifyAll();
        return arrivalCount >= totalCount;
    }

    synchronized void close() {
        closed = true;
        notifyAll();
    }

    @Override
    public synchronized T poll() {
        try {
            // Once the total is known and reached, for example 2 of 2 arrived, the poll after the
            // last item returns null instead of waiting.
            while (items.isEmpty() && (totalCount < 0 || arrivalCount < totalCount) && !closed) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return items.poll();
    }

    @Override
    public synchronized CThostFtdcRspInfoField getRspInfo(T data) {
        return infos.get(data);
    }

    @Override
    public void consume(ResponseConsumer<T> consumer) {
        for (T item = poll(); item != null; item = poll()) {
            consumer.accept(item, getRspInfo(item), getArrivalCount(), getTotalCount());
        }
    }

    @Override
    public synchronized boolean hasResponse() {
        return totalCount >= 0;
    }

    @Override
    public synchronized int getArrivalCount() {
        return arrivalCount;
    }

    @Override
    public synchronized int getTotalCount() {
        return totalCount;
    }

    @Override
    public synchronized int availableCount() {
        return items.size();
    }
}
