/*
 * Declares a chart drawing target with named, coloured line and dot series, candlesticks, values
 * plotted per series, positioned text, legend entries and a ring toggle, all set through the
 * styles and keys it is passed.
 */
package com.obralor.client.ui;

import java.awt.Color;

public interface Figure {
	public void setLine(String name, Color color);

	public void setDot(String name, Color color);

	/**
	 * The four prices come in open, high, low, close order, and the label names this stick's place
	 * on the x axis.
	 */
	public void stick(double open, double high, double low, double close, String xLabel);

	public void draw(String name, Double value);

	public void setStyle(String key, DotStyle style);
	public void setStyle(String key, LineStyle style);
	public void setStyle(TextStyle style);
	public void setStyle(LegendStyle style);
	
	public void dot(double value);
	public void dot(String key, double value);
	
	public void lineTo(double value);
	public void lineTo(String key, double value);
	
	// 0 <= offset <= 1.0. offset == 0 for beginning of the figure;
	// offset == 1.0 for the end.
	public void text(String text, double offset);
	
	public void setLegend(String key, String desc, String... style);
	
	public void ring(boolean show);
}
