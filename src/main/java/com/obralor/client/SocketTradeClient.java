/*
 * Sends each request as a numbered message and keeps its QueuedResponse in pending until the
 * reader thread adds the reply's last item. open must run before any request, since it creates the
 * socket, the output stream and the reader. Replies are matched by id. Messages with id 0 go to
 * the market data listener. When the stream ends or fails, the reader closes the socket, closes
 * every pending response and reports onClose.
 */
package com.obralor.client;

import com.obralor.ctp4j.jni.struct.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.*;
import java.util.function.Consumer;

/**
 * Talks to the trading gateway over a socket, each message one serialized Object[]: a request is
 * {id, session token, field}, a reply item {id, item, info, total}, market data {0, data}. One
 * thread reads and matches replies; listener callbacks run in order on another.
 */
public class SocketTradeClient implements TradeClient {
    private final Map<Object, QueuedResponse<Object>> pending = new ConcurrentHashMap<>();
    /**
     * A single daemon thread runs the callbacks in the order they were queued. Listeners therefore
     * never run on the reader thread, and they never keep the JVM alive.
     */
    private final Executor callbacks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
    private volatile TradeClientListener listener;
    private volatile MarketDataListener marketDataListener;
    private Socket socket;
    private ObjectOutputStream out;
    /**
     * Incremented only under the client's monitor, so request ids start at 1 and never equal the
     * market data id 0.
     */
    private int lastId;

    @Override
    public void setListener(TradeClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void setListener(MarketDataListener listener) {
        marketDataListener = listener;
    }

    @Override
    public void open(InetSocketAddress address) throws IOException {
        ObjectInputStream in;
        try {
            socket = new Socket(address.getAddress(), address.getPort());
            out = new ObjectOutputStream(socket.getOutputStream());
            // The stream header is flushed before the input stream is built. ObjectInputStream's
            // constructor blocks until the peer's header arrives, and the gateway does the same,
            // so without the flush both sides would wait on each other.
            out.flush();
            in = new ObjectInputStream(socket.getInputStream());
        } catch (IOException e) {
            report(listener, l -> l.onError(e));
            throw e;
        }
        new Thread(() -> read(in)).start();
        report(listener, TradeClientListener::onOpen);
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            report(listener, l -> l.onError(e));
        }
    }

    private void read(ObjectInputStream in) {
        try {
            while (true) {
                Object[] message = (Object[]) in.readObject();
                Object data = message[1];
                // Id 0 marks market data, and any item that is not a candle is cast to depth data.
                // The listener field is read when the event is queued, so a listener set later
                // misses events queued before it.
                if (message[0].equals(0)) {
                    report(marketDataListener, l -> {
                        if (data instanceof CThostFtdcCandleField candle) {
                            l.onCandle(candle);
                        } else {
                            l.onDepthMarketData((CThostFtdcDepthMarketDataField) data);
                        }
                    });
                } else if (pending.get(message[0]).add(data, (CThostFtdcRspInfoField) message[2],
                        (Integer) message[3])) {
                    pending.remove(message[0]);
                }
            }
        } catch (Exception e) {
            // An end of stream, or any exception after the socket was closed, counts as a normal
            // shutdown and reports no error.
            if (!(e instanceof EOFException) && !socket.isClosed()) {
                report(listener, l -> l.onError(e));
            }
        }
        close();
        // Closing the pending responses wakes every poll still waiting. Each then drains what is
        // queued and gets null.
        pending.values().forEach(QueuedResponse::close);
        report(listener, TradeClientListener::onClose);
    }

    /**
     * A null listener drops the event. Otherwise the event is queued and fires later on the
     * callback thread.
     */
    private <L> void report(L listener, Consumer<L> event) {
        if (listener != null) {
            callbacks.execute(() -> event.accept(listener));
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Response<T> request(Object field, String sessionToken) {
        var response = new QueuedResponse<>();
        try {
            // Holding the monitor keeps id allocation and the write together, so ids reach the
            // stream in order. The response is registered before the write, so even an immediate
            // reply finds it.
            synchronized (this) {
                pending.put(++lastId, response);
                out.writeObject(new Object[]{lastId, sessionToken, field});
                // reset clears the stream's table of written objects. A field object reused with
                // new values is then written afresh, not as a back-reference to its first copy.
                out.reset();
                out.flush();
            }
        } catch (IOException e) {
            // On a write failure, for example after close, the response is closed with no total.
            // poll then returns null and hasResponse stays false.
            response.close();
            report(listener, l -> l.onError(e));
        }
        return (Response<T>) response;
    }

    @Override
    public Response<CThostFtdcRspUserLoginField> login(CThostFtdcReqUserLoginField field, String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcOrderField> orderInsert(CThostFtdcInputOrderField field, String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcOrderActionField> orderAction(CThostFtdcInputOrderActionField field,
            String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcInvestorPositionField> queryPosition(CThostFtdcQryInvestorPositionField field,
            String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcTradingAccountField> queryAccount(CThostFtdcQryTradingAccountField field,
            String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcOrderField> queryOrder(CThostFtdcQryOrderField field, String sessionToken) {
        return request(field, sessionToken);
    }

    @Override
    public Response<CThostFtdcSpecificInstrumentField> subscribeMarketData(CThostFtdcSubMarketDataField instruments,
            String sessionToken) {
        return request(instruments, sessionToken);
    }
}
