package com.obralor.client.ui;

/**
 * Figures are addressed by their title string, so style and draw calls with the same title act on
 * the same figure. The setStyle overload is chosen by the static type of the style argument, so a
 * bare null literal does not compile.
 */
public interface FigureFacility {

	/**
	 * Creates a dynamic binding.
	 * @param field A parameter object field name.
	 */
	void bind(String field);

	/**
	 * Targets a field for displaying.
	 * @param field The field name.
	 */
	void target(String field);
	
	/**
	 * Sets the style of the dots.
	 * @param title Figure name.
	 * @param style Dot style.
	 */
	void setStyle(String title, DotStyle style);
	
	/**
	 * Set the style of the line.
	 * @param title Figure name.
	 * @param style Line style.
	 */
	void setStyle(String title, LineStyle style);
	
	/**
	 * Sets the style of the bars.
	 * @param title Figure name.
	 * @param style Bar style.
	 */
	void setStyle(String title, BarStyle style);
	
	/**
	 * Sets the style of the texts.
	 * @param style Text style.
	 */
	void setStyle(TextStyle style);
	
	/**
	 * Sets the style of the legend.
	 * @param style Legend style.
	 */
	void setStyle(LegendStyle style);
	

	/**
	 * Draws a dot.
	 * @param title The figure name.
	 * @param value The numerical input.
	 */
	void dot(String title, double value);
	
	/**
	 * Draws a new line segment from previous point to the new value.
	 * 
	 * @param title
	 *            The figure name.
	 * @param value
	 *            The numerical input.
	 */
	void lineTo(String title, double value);
	
	/**
	 * Draws a new bar.
	 * 
	 * @param title
	 *            The figure name.
	 * @param value
	 *            The numerical input.
	 */
	void bar(String title, double value);
	
	/**
	 * Draws a new bar.
	 * 
	 * @param title
	 *            The figure name.
	 * @param value
	 *            The numerical input.
	 * @param baseline
	 *            The baseline or sub-baseline.
	 */
	void bar(String title, double value, double baseline);

	/**
	 * Draws a text.
	 * 
	 * @param title
	 *            The figure name.
	 * @param text
	 *            The text value.
	 */
	void text(String title, double text);
	
	/**
	 * Sets the end decoration of the last data point, visual effects such as a blinking effect, etc.
	 * @param decorated Whether decorated.
	 */
	void ring(boolean decorated);
	
	/**
	 * Legends are varargs, so a call that lists none receives an empty array.
	 */
	void setLegend(String field, String title, String...legends);
}
