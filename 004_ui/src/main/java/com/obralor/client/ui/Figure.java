package com.obralor.client.ui;

import java.awt.Color;

public interface Figure {
    void setLine(String name, Color color);

    void setDot(String name, Color color);

    /**
     * Adds one candlestick per call; xLabel is the label shown for it on the x-axis.
     */
    void stick(double open, double high, double low, double close, String xLabel);

    void draw(String name, Double value);
}
