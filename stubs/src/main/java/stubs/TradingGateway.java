/*
 * Answers each request with its reply items in the {id, item, info, total} form that the socket
 * client reads. It then streams the market data rows a subscription matched, as {0, data, null,
 * 0}. State is kept in maps keyed by user, and answer is synchronized because every connection
 * thread shares it. A session token counts as logged in once a login with a non-empty user ID and
 * password has bound it. Depth rows set the last price that later orders trade at. Any error
 * clears the items, so a refusal is one null item with ErrorID 1 and total 0.
 */
package stubs;

import com.obralor.ctp4j.jni.struct.*;
import com.obralor.objects.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

/**
 * Stand-in for the trading gateway, which can't be had: it keeps accounts in memory and replays
 * the rows of a market data file ("depth,ID,last price" or "candle,ID,close price") to subscribers.
 * Run: java -cp target/classes stubs.TradingGateway PORT FILE
 */
public class TradingGateway {
    private final List<String> rows;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, CThostFtdcTradingAccountField> accounts = new HashMap<>();
    private final Map<String, List<CThostFtdcOrderField>> orders = new HashMap<>();
    private final Map<String, CThostFtdcInvestorPositionField> positions = new LinkedHashMap<>();
    private final Map<String, Double> lastPrices = new HashMap<>();
    private int lastOrderSysID;

    public TradingGateway(Path marketData) throws IOException {
        rows = Files.readAllLines(marketData);
    }

    public static void main(String[] args) throws IOException {
        new TradingGateway(Path.of(args[1]))
                .serve(new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress()));
    }

    /**
     * Serves each connection on a thread of its own until the server socket closes.
     */
    public void serve(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                new Thread(() -> {
                    try (socket; ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
                        out.flush();
                        var in = new ObjectInputStream(socket.getInputStream());
                        while (true) {
                            answer((Object[]) in.readObject(), out);
                        }
                    } catch (IOException | ClassNotFoundException e) {
                        // the client left
                    }
                }).start();
            } catch (IOException e) {
                // the server closed
            }
        }
    }

    /**
     * Replies to a request with its items, or with one null item when there is none.
     */
    private synchronized void answer(Object[] request, ObjectOutputStream out) throws IOException {
        Object field = request[2];
        String user = users.get(request[1]);
        List<Object> items = new ArrayList<>();
        List<String> replayed = new ArrayList<>();
        var info = new CThostFtdcRspInfoField();
        if (field instanceof CThostFtdcReqUserLoginField login) {
            info.ErrorMsg = login.UserID.isEmpty() || login.Password.isEmpty() ? "empty user ID or password" : null;
            var reply = new CThostFtdcRspUserLoginField();
            reply.UserID = login.UserID;
            items.add(reply);
            if (info.ErrorMsg == null) {
                users.put((String) request[1], login.UserID);
                var account = new CThostFtdcTradingAccountField();
                account.Balance = account.Available = 1_000_000;
                accounts.putIfAbsent(login.UserID, account);
                orders.putIfAbsent(login.UserID, new ArrayList<>());
            }
        } else if (user == null) {
            info.ErrorMsg = "not logged in";
        } else if (field instanceof CThostFtdcInputOrderField input) {
            info.ErrorMsg = insert(user, input, items);
        } else if (field instanceof CThostFtdcInputOrderActionField action) {
            var reply = new CThostFtdcOrderActionField();
            reply.OrderSysID = action.OrderSysID;
            items.add(reply);
            info.ErrorMsg = "no resting order " + reply.OrderSysID;
            for (var order : orders.get(user)) {
                if (order.OrderSysID.equals(reply.OrderSysID) && order.OrderStatus == '3') {
                    order.OrderStatus = '5';
                    info.ErrorMsg = null;
                }
            }
        } else if (field instanceof CThostFtdcQryOrderField) {
            items.addAll(orders.get(user));
        } else if (field instanceof CThostFtdcQryInvestorPositionField query) {
            positions.forEach((key, position) -> {
                if (key.startsWith(user + "," + (query.InstrumentID == null ? "" : query.InstrumentID + ","))) {
                    items.add(position);
                }
            });
        } else if (field instanceof CThostFtdcQryTradingAccountField) {
            items.add(accounts.get(user));
        } else {
            List<String> instruments = Arrays.asList(((CThostFtdcSubMarketDataField) field).InstrumentIDs);
            for (String instrumentID : instruments) {
                var reply = new CThostFtdcSpecificInstrumentField();
                reply.InstrumentID = instrumentID;
                items.add(reply);
            }
            rows.stream().filter(row -> instruments.contains(row.split(",")[1])).forEach(replayed::add);
        }
        if (info.ErrorMsg != null) {
            info.ErrorID = 1;
            items.clear();
        }
        for (int i = 0; i < Math.max(items.size(), 1); i++) {
            write(out, request[0], items.isEmpty() ? null : items.get(i), info, items.size());
        }
        for (String row : replayed) {
            String[] cells = row.split(",");
            var depth = new CThostFtdcDepthMarketDataField();
            var candle = new CThostFtdcCandleField();
            depth.InstrumentID = candle.InstrumentID = cells[1];
            depth.LastPrice = candle.ClosePrice = Double.parseDouble(cells[2]);
            boolean isDepth = cells[0].equals("depth");
            if (isDepth) {
                lastPrices.put(cells[1], depth.LastPrice);
            }
            write(out, 0, isDepth ? depth : candle, null, 0);
        }
    }

    /**
     * A buy trades at the last price when its limit is at or above it (a sell at or below), or at
     * its limit while none is known; else it rests. A close takes from the other side's position.
     */
    private String insert(String user, CThostFtdcInputOrderField input, List<Object> items) {
        if (input.VolumeTotalOriginal <= 0 || input.LimitPrice <= 0) {
            return "volume and price must be positive";
        }
        var order = new CThostFtdcOrderField();
        order.InstrumentID = input.InstrumentID;
        order.OrderSysID = String.valueOf(++lastOrderSysID);
        order.OrderStatus = '3';
        orders.get(user).add(order);
        items.add(order);
        boolean buy = input.Direction == DirectionType.BUY.getCode();
        double price = lastPrices.getOrDefault(input.InstrumentID, input.LimitPrice);
        if (buy ? input.LimitPrice < price : input.LimitPrice > price) {
            return null;
        }
        order.OrderStatus = '0';
        order.TradePrice = price;
        boolean open = input.CombOffsetFlag == CombOffsetFlagType.OPEN.getCode();
        var side = buy == open ? DirectionType.BUY : DirectionType.SELL;
        var position = positions.computeIfAbsent(
                user + "," + input.InstrumentID + "," + side, key -> new CThostFtdcInvestorPositionField());
        position.InstrumentID = input.InstrumentID;
        position.ExchangeID = input.ExchangeID;
        position.PosiDirection = side.getCode();
        int volume = open ? input.VolumeTotalOriginal : -input.VolumeTotalOriginal;
        double cost = open ? price * volume : position.PositionCost / position.Position * volume;
        var account = accounts.get(user);
        account.Balance += open ? 0 : side == DirectionType.BUY ? cost - price * volume : price * volume - cost;
        position.Position += volume;
        position.PositionCost += cost;
        account.Available = account.Balance;
        positions.forEach((key, held) -> account.Available -= key.startsWith(user + ",") ? held.PositionCost : 0);
        return null;
    }

    private static void write(ObjectOutputStream out, Object id, Object item, CThostFtdcRspInfoField info, int total)
            throws IOException {
        out.writeObject(new Object[]{id, item, info, total});
        out.reset();
        out.flush();
    }
}
