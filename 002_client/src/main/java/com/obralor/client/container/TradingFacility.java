package com.obralor.client.container;

import com.obralor.objects.CInvestorPosition;
import com.obralor.objects.CTradingAccount;
import com.obralor.objects.CombOffsetFlagType;
import com.obralor.objects.DirectionType;

import java.util.Collection;

/**
 * Order and account access for traders. It extends FiguringFacility so one subclass can both trade
 * and draw. Every method is protected, so only subclasses such as Trader call them.
 */
public class TradingFacility extends FiguringFacility {

    /**
     * Order insertion
     *
     * @param instrumentID instrument ID
     * @param price        price
     * @param volume       volume
     * @param direction    order buy or sell
     * @param offset       order open / close
     */
    protected double orderInsert(String instrumentID, double price, int volume,
                                 DirectionType direction, CombOffsetFlagType offset) {
        return 0;
    }

    /**
     * @see com.obralor.objects.CInvestorPosition
     */
    protected Collection<CInvestorPosition> getPosition() {
        return null;
    }

    protected Collection<CInvestorPosition> getPosition(String instrumentID) {
        return null;
    }

    protected CTradingAccount getAccount() {
        return null;
    }
}
