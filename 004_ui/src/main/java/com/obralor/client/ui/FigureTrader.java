package com.obralor.client.ui;

import com.obralor.objects.CCandle;
import com.obralor.objects.CDepthMarketData;

/**
 * Subclasses implement the four callbacks and inherit no-op figure methods from AbstractFigure.
 */
public abstract class FigureTrader extends AbstractFigure {
    public abstract void onStart();
    public abstract void onDepthMarketData(CDepthMarketData data, boolean first);
    public abstract void onCandle(CCandle candle, boolean first);
    public abstract void onStop();
}
