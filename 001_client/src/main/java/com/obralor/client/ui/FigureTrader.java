package com.obralor.client.ui;

import com.obralor.client.headless.HeadlessTrader;

/**
 * Still abstract, so subclasses must implement every trading callback and every drawing method.
 */
public abstract class FigureTrader extends HeadlessTrader implements FigureFacility {

}
