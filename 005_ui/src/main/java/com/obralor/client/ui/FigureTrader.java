package com.obralor.client.ui;

import com.obralor.client.headless.HeadlessTrader;

/**
 * Stays abstract and declares no Figure method bodies itself.
 */
public abstract class FigureTrader
	extends HeadlessTrader
	implements Figure {
}
