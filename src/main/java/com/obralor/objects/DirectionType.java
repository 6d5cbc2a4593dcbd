/*
 * Pairs buy and sell with the char codes '0' and '1'. of maps every code other than '0' to SELL.
 */
package com.obralor.objects;

/**
 * Order direction, carrying the struct's char code.
 */
public enum DirectionType {
    BUY('0'), SELL('1');

    private final char code;

    DirectionType(char code) {
        this.code = code;
    }

    public char getCode() {
        return code;
    }

    public static DirectionType of(char code) {
        return code == BUY.code ? BUY : SELL;
    }
}
