/*
 * Base class for a trading strategy: subclasses implement the start, stop, depth-market-data and
 * candle callbacks, and inherit the order, account and figure helpers.
 */
package com.obralor.client;

import com.obralor.client.container.TradingFacility;
import com.obralor.objects.CCandle;
import com.obralor.objects.CDepthMarketData;

public abstract class Trader extends TradingFacility {
    public abstract void onStart();
    public abstract void onDepthMarketData(CDepthMarketData depthMarketData, boolean isValid);
    public abstract void onCandle(CCandle candle, boolean isValid);
    public abstract void onStop();
}
