package com.obralor.objects;

import com.obralor.ctp4j.jni.struct.CThostFtdcTradingAccountField;

/**
 * The trading account's funds, built from its struct.
 */
public record CTradingAccount(double balance, double available) {
    public CTradingAccount(CThostFtdcTradingAccountField field) {
        this(field.Balance, field.Available);
    }
}
