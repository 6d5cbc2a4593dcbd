/*
 * Each test starts its own TradingGateway on a free loopback port and connects a SocketTradeClient
 * to it. An anonymous AbstractTrade is wired to that client with session token "token". Lifecycle
 * events and the trader's market data callbacks land in one blocking queue, which next reads with
 * a five second timeout. The market data file is read from stubs/marketdata.csv relative to the
 * working directory.
 */
package com.obralor.client.container;

import com.obralor.client.*;
import com.obralor.client.ui.AbstractTrade;
import com.obralor.ctp4j.jni.struct.*;
import com.obralor.objects.*;
import org.junit.*;
import stubs.TradingGateway;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import static org.junit.Assert.*;

/**
 * The SDK's operations, each against a new stand-in gateway on a free loopback port.
 */
public class StrategySdkTest implements TradeClientListener {
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final TradeClient client = new SocketTradeClient();
    private final AbstractTrade trader = new AbstractTrade() {
        public void onStart() {
        }

        public void onDepthMarketData(CDepthMarketData md, boolean isValid) {
            // Depth data for an instrument this trader did not subscribe to is recorded as 0, so
            // it can be told apart from a price.
            events.add(isValid ? md.lastPrice() : 0);
        }

        public void onCandle(CCandle candle, boolean isValid) {
            events.add("candle " + candle.closePrice());
        }

        public void onStop() {
        }
    };
    public void onError(Throwable cause) {
        events.add("error");
    }

    public void onClose() {
        events.add("close");
    }

    public void onOpen() {
        events.add("open");
    }

    @Before
    public void open() throws Exception {
        var server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        var standIn = new TradingGateway(Path.of("stubs/marketdata.csv"));
        new Thread(() -> standIn.serve(server)).start();
        // The listener is set before open so that the onOpen event is queued.
        client.setListener(this);
        client.open((InetSocketAddress) server.getLocalSocketAddress());
        trader.setClient(client);
        // A preset token makes setUser reuse it, so raw client requests sent with "token" belong
        // to the same logged-in session.
        trader.sessionToken = "token";
    }

    private Object next() throws InterruptedException {
        return events.poll(5, TimeUnit.SECONDS);
    }

    private CThostFtdcOrderField order(double price, int volume) {
        var field = new CThostFtdcInputOrderField();
        field.InstrumentID = "rb2505";
        field.LimitPrice = price;
        field.VolumeTotalOriginal = volume;
        field.Direction = DirectionType.BUY.getCode();
        field.CombOffsetFlag = CombOffsetFlagType.OPEN.getCode();
        return client.orderInsert(field, "token").poll();
    }

    private void openTwoCloseOne() {
        trader.setUser("trader", "secret");
        // The buy of 2 finds no last price and trades at its limit of 100. Closing 1 at 110 trades
        // at 110, which leaves 1 held at cost 100 and realises a profit of 10.
        trader.orderInsert("rb2505", 100, 2, DirectionType.BUY, CombOffsetFlagType.OPEN);
        assertEquals(110, trader.orderInsert("rb2505", 110, 1, DirectionType.SELL, CombOffsetFlagType.CLOSE), 0);
    }

    @Test
    public void reportsOpenCloseAndFailure() throws Exception {
        assertEquals("open", next());
        client.close();
        assertEquals("close", next());
        // After close the write fails, so poll returns null at once and the failure is reported as
        // error.
        assertNull(client.queryOrder(new CThostFtdcQryOrderField(), "token").poll());
        assertEquals("error", next());
    }

    @Test
    public void logsInOrRefusesAnEmptyPassword() {
        trader.setUser("trader", "");
        assertNull(trader.getAccount());
        trader.setUser("trader", "secret");
        // The empty password is refused, which leaves the token unbound, so getAccount gives null.
        // The second login binds the token and opens an account of 1,000,000.
        assertEquals(1_000_000, trader.getAccount().balance(), 0);
    }

    @Test
    public void ordersTradeAtTheLastPriceRestOrAreRefused() {
        // Before login the order is refused. After subscribing, the replayed depth rows leave 3498
        // as the last price, so a 3600 buy trades there, a 3000 buy rests as '3' and a volume of 0
        // is refused.
        assertNull(order(3600, 1));
        trader.setUser("trader", "secret");
        trader.subscribe("rb2505");
        assertEquals(3498, order(3600, 1).TradePrice, 0);
        assertEquals('3', order(3000, 1).OrderStatus);
        assertNull(order(3600, 0));
    }

    @Test
    public void cancelsOnlyARestingOrder() {
        trader.setUser("trader", "secret");
        trader.subscribe("rb2505");
        var cancel = new CThostFtdcInputOrderActionField();
        cancel.OrderSysID = order(3600, 1).OrderSysID;
        var refused = client.orderAction(cancel, "token");
        assertNull(refused.poll());
        // Order 1 traded, so cancelling it is refused: the reply is one null item whose info sits
        // under null. Resting order 2 then cancels.
        assertEquals("no resting order 1", refused.getRspInfo(null).ErrorMsg);
        cancel.OrderSysID = order(3000, 1).OrderSysID;
        assertEquals("2", client.orderAction(cancel, "token").poll().OrderSysID);
    }

    @Test
    public void queriedOrdersArriveCountedThroughResponse() {
        openTwoCloseOne();
        var orders = client.queryOrder(new CThostFtdcQryOrderField(), "token");
        // Both traded orders come back. The first is polled, so consume sees only order 2 with 2
        // arrived of 2, which gives "222".
        assertEquals('0', orders.poll().OrderStatus);
        List<String> rest = new ArrayList<>();
        orders.consume((order, info, arrived, total) -> rest.add(order.OrderSysID + arrived + total));
        assertEquals(List.of("222"), rest);
        assertNull(orders.poll());
    }

    @Test
    public void headlessTraderClosesFromItsOpenPosition() {
        openTwoCloseOne();
        var position = trader.getPosition("rb2505").iterator().next();
        assertEquals(1, position.position());
        assertEquals(100, position.positionCost(), 0);
    }

    @Test
    public void accountMovesByRealisedProfitAndPositionCost() {
        openTwoCloseOne();
        // The balance gains the 10 realised on the close, and available then subtracts the 100
        // cost still held.
        assertEquals(1_000_010, trader.getAccount().balance(), 0);
        assertEquals(999_910, trader.getAccount().available(), 0);
    }

    @Test
    public void subscriptionReplaysTheInstrumentsRows() throws Exception {
        trader.setUser("trader", "secret");
        trader.subscribe("rb2505");
        // Subscribing replays the file's rb2505 rows in order: depth prices arrive as Doubles,
        // candles as strings.
        for (Object row : List.of("open", 3500.0, "candle 3500.0", 3502.0, "candle 3502.0", 3498.0)) {
            assertEquals(row, next());
        }
    }

    @Test
    public void factoryClosesTheClientsItTakesBack() {
        var factory = new SocketTradeClientFactory();
        // get builds a fresh client. unget closes this one, so its later query never gets a
        // response.
        assertNotSame(client, factory.get());
        factory.unget(client);
        var orders = client.queryOrder(new CThostFtdcQryOrderField(), "token");
        assertNull(orders.poll());
        assertFalse(orders.hasResponse());
    }

    @Test
    public void persistsAcrossInstancesUntilRemoved() throws Exception {
        var factory = new FileDataPersistenceFactory(Files.createTempDirectory("data"));
        // A value put through one instance is read back by another over the same folder.
        assertTrue(factory.get().put("position", 42));
        var persistence = factory.get();
        assertEquals(42, persistence.get("position"));
        assertTrue(persistence.remove("position"));
        assertNull(persistence.get("position"));
    }

    @Test
    public void handsOutLoggersByClassName() {
        var factory = new JdkLoggerFactory();
        assertEquals("Strategy", factory.get("Strategy").getName());
        factory.unget(factory.get("Strategy"));
    }

    @Test
    public void strategyTradesOnItsExchangeAtTheSubscribedPrice() {
        trader.setUser("trader", "secret");
        trader.subscribe("rb2505");
        trader.orderInsert("rb2505", "SHFE", 3600, 1, DirectionType.BUY.getCode(), CombOffsetFlagType.OPEN.getCode());
        // The order trades at the replayed 3498 and its position records SHFE, so filtering by DCE
        // finds nothing.
        assertEquals(3498, trader.getPosition("rb2505", "SHFE").iterator().next().positionCost(), 0);
        assertTrue(trader.getPosition("rb2505", "DCE").isEmpty());
        assertEquals(trader.getClass().getName(), trader.getLogger().getName());
    }
}
