package com.obralor.objects;

/**
 * Whether an order opens or closes a position, carrying the struct's char code.
 */
public enum CombOffsetFlagType {
    OPEN('0'), CLOSE('1');

    private final char code;

    CombOffsetFlagType(char code) {
        this.code = code;
    }

    public char getCode() {
        return code;
    }

    public static CombOffsetFlagType of(char code) {
        return code == OPEN.code ? OPEN : CLOSE;
    }
}
