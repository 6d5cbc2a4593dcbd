import com.obralor.client.SocketTradeClient;
import com.obralor.client.ui.AbstractTrade;
import com.obralor.objects.*;

import java.net.*;

/**
 * Buys one lot at the first price of rb2505 and logs its positions and account at the stop; its
 * main does the host's part against the gateway on the port given.
 */
public class ExampleStrategy extends AbstractTrade {
    private volatile long lastData = System.currentTimeMillis();
    private boolean ordered;

    public void onStart() {
        subscribe("rb2505");
    }

    public void onDepthMarketData(CDepthMarketData md, boolean isValid) {
        lastData = System.currentTimeMillis();
        if (isValid && !ordered) {
            ordered = true;
            orderInsert(md.instrumentID(), "SHFE", md.lastPrice(), 1, DirectionType.BUY.getCode(),
                    CombOffsetFlagType.OPEN.getCode());
        }
    }

    public void onCandle(CCandle candle, boolean isValid) {
        lastData = System.currentTimeMillis();
    }

    public void onStop() {
        getLogger().info(getPosition() + " " + getAccount());
    }

    public static void main(String[] args) throws Exception {
        var strategy = new ExampleStrategy();
        strategy.setClient(new SocketTradeClient());
        strategy.getClient().open(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])));
        strategy.setUser("demo", "demo");
        strategy.onStart();
        while (System.currentTimeMillis() - strategy.lastData < 1000) {
            Thread.sleep(100);
        }
        strategy.onStop();
        strategy.getClient().close();
    }
}
