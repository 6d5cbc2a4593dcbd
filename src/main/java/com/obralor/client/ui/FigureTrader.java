package com.obralor.client.ui;

import com.obralor.objects.CCandle;
import com.obralor.objects.CDepthMarketData;

/**
 * Subclasses implement the four callbacks and FigureFacility's drawing methods, and inherit
 * AbstractFigure's four no-op figure methods.
 */
public abstract class FigureTrader extends AbstractFigure implements FigureFacility {
    public abstract void onStart();
    public abstract void onDepthMarketData(CDepthMarketData data, boolean isValid);
    public abstract void onCandle(CCandle candle, boolean isValid);
    public abstract void onStop();
}
