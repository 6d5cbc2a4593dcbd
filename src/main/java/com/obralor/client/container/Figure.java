package com.obralor.client.container;

/**
 * Figure is about the Y-axis of a figure
 */
public interface Figure {
    /**
     * Set the style for the next dot to draw
     * @param key which kind of style, must be name of one of Trade item
     * @param style what style to be set
     */
    void setStyle(String key, DotStyle style);

    /**
     * Set the style for the next line to draw
     * @param key which kind of style, must be name of one of Trade item
     * @param style what style to be set
     */
    void setStyle(String key, LineStyle style);

    /**
     * Set the style for the next text to draw
     * @param style what style to be set
     */
    void setStyle(TextStyle style);

    /**
     * Set the style for legend
     * @param style legends
     */
    void setStyle(LegendStyle style);

    /**
     * Draw a dot on the plot with default drawing style
     * @param data close price
     */
    void dot(double data);

    /**
     * Draw a dot on the plot with x coordinate
     * @param data close price
     * @param x x
     */
    void dot(double data, int x);

    /**
     * Draw a dot on the plot with style
     * @param key which kind of style, must be name of one of Trade item
     * @param data close price
     */
    void dot(String key, double data);

    /**
     * Draw a dot on the plot with style and x coordinate
     * @param key which kind of style, must be name of one of Trade item
     * @param data close price
     * @param x x
     */
    void dot(String key, double data, int x);

    /**
     * Draw a line on the plot with default drawing style
     * @param data close price
     */
    void lineTo(double data);

    /**
     * Draw a line on the plot with x coordinate
     * @param data close price
     * @param x x
     */
    void lineTo(double data, int x);

    /**
     * Draw a line on the plot with style
     * @param key which kind of style, must be name of one of Trade item
     * @param data close price
     */
    void lineTo(String key, double data);

    /**
     * Draw a line on the plot with style and x coordinate
     * @param key which kind of style, must be name of one of Trade item
     * @param data close price
     * @param x x
     */
    void lineTo(String key, double data, int x);

    /**
     * Draw text on the plot
     * @param data text to draw
     * @param x anchor
     * @param y anchor
     */
    void text(String data, double x, int y);

    /**
     * Draw a legend for the plot
     * @param layout RIGHT, LEFT, TOP, BOTTOM, NSEW
     * @param title Legend title
     * @param lines Legend lines to write
     */
    void setLegend(String layout, String title, String... lines);

    /**
     * A coat of arms is drawn on the running figure
     * @param enable true means enable drawing
     */
    void ring(boolean enable);
}
