package com.obralor.client.headless;

import com.obralor.client.container.TradingFacility;
import com.obralor.objects.CCandle;
import com.obralor.objects.CDepthMarketData;

/**
 * Concrete traders must implement all four callbacks on top of whatever TradingFacility provides.
 */
public abstract class HeadlessTrader extends TradingFacility {

	/**
	 * Called on the beginning of the transaction.
	 */
	public abstract void onStart();

	/**
	 * The snapshot is passed whether isValid is true or false, so implementations must check the
	 * flag.
	 */
	public abstract void onDepthMarketData(CDepthMarketData md, boolean isValid);

	public abstract void onCandle(CCandle candle, boolean isValid);

	/**
	 * Called on the end of the transaction.
	 */
	public abstract void onStop();
}
