/*
 * Holds the parsed daily price reply: a list of entries, each with three plan prices kept as
 * strings, so callers parse them into numbers themselves.
 */
package com.evretra.megababy.model;

import java.util.List;

/**
 * The reply of the daily price call, read by Gson: {"priceDetails":[{"kuttiBasic":"1500",...}]}.
 */
public class PriceUpdateDetails {

    /**
     * Gson leaves this null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<PriceDetail> priceDetails;

    public List<PriceDetail> getPriceDetails() {
        return priceDetails;
    }

    public static class PriceDetail {
        private String kuttiBasic;
        private String kuttiStandard;
        private String kuttiPremium;

        public String getKuttiBasic() {
            return kuttiBasic;
        }

        public String getKuttiStandard() {
            return kuttiStandard;
        }

        public String getKuttiPremium() {
            return kuttiPremium;
        }
    }
}
