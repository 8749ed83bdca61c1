/*
 * Holds one page of sale and rent posts in one flat ListBean, whatever their kind; total is text
 * and counts every post. The fields for every kind sit side by side, so a caller reads the ones
 * that fit rent_type. PublishDetailModel.InfoBean extends this ListBean, so a field added here
 * also shows up in the post's edit detail.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of sale/rent posts; total (text) counts them all.
 */
public class MinePublishModel {
    private List<ListBean> list;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    /**
     * One sale/rent post. rent_type "1" sale, "2" rent out, "3" rent wanted, "4" buy wanted.
     */
    public static class ListBean {
        private String house_rent_id;
        private String rent_type;
        private String addtime;
        private String house_location;
        private String house_type;
        private String house_area;
        private String sole_price;
        /**
         * Price-like fields such as sole_price and month_rent stay text; nothing here parses or
         * formats them.
         */
        private String month_rent;
        private String wish_deparment;
        /**
         * Each field name must match the answer's key letter for letter; renaming a field would
         * leave it null after parsing.
         */
        private String wish_house_type;
        /**
         * Pairs ending in _start and _end bound a range and should be read together. For example,
         * m_rent_start "1000" with m_rent_end "2000" gives a monthly rent between those two sums.
         */
        private String m_rent_start;
        private String m_rent_end;
        private String area_start;
        private String area_end;
        private String buy_price_start;
        private String buy_price_end;
        private String count_buy_start;
        private String count_buy_end;

        public String getHouse_rent_id() {
            return house_rent_id;
        }

        public String getRent_type() {
            return rent_type;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getHouse_location() {
            return house_location;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_area() {
            return house_area;
        }

        public String getSole_price() {
            return sole_price;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public String getWish_deparment() {
            return wish_deparment;
        }

        public String getWish_house_type() {
            return wish_house_type;
        }

        public String getM_rent_start() {
            return m_rent_start;
        }

        public String getM_rent_end() {
            return m_rent_end;
        }

        public String getArea_start() {
            return area_start;
        }

        public String getArea_end() {
            return area_end;
        }

        public String getBuy_price_start() {
            return buy_price_start;
        }

        public String getBuy_price_end() {
            return buy_price_end;
        }

        public String getCount_buy_start() {
            return count_buy_start;
        }

        public String getCount_buy_end() {
            return count_buy_end;
        }
    }
}
