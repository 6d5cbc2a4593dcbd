package com.obralor.client.ui;

import java.awt.Color;
import java.util.logging.Logger;

/**
 * Figure's setLine, setDot, stick and draw are no-ops here, so a subclass overrides only what it
 * actually draws.
 */
public abstract class AbstractFigure extends AbstractTrade implements Figure {
    @Override
    public void setLine(String name, Color color) {
    }

    @Override
    public void setDot(String name, Color color) {
    }

    @Override
    public void stick(double open, double high, double low, double close, String xLabel) {
    }

    @Override
    public void draw(String name, Double value) {
    }

    @Override
    public Logger getLogger() {
        return super.getLogger();
    }
}
