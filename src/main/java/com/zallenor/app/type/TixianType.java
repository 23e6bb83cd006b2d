/*
 * Wraps a list of Tixian rows, each with created_at, bank, bank_carder, bank_card, currency and
 * status strings.
 */
package com.zallenor.app.type;

import java.util.ArrayList;

public class TixianType {
    public ArrayList<Tixian> items;

    public class Tixian {
        public String created_at;
        public String bank_carder;
        public String currency;
        public String bank;
        public String status;
        public String bank_card;
    }

}
