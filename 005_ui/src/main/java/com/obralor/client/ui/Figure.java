package com.obralor.client.ui;

/**
 * Each dot and lineTo call comes in two forms, with and without a String key.
 */
public interface Figure {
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
	
	/**
	 * Style is varargs, so a legend may be given no styles at all.
	 */
	public void setLegend(String key, String desc, String... style);
	
	public void ring(boolean show);
}
