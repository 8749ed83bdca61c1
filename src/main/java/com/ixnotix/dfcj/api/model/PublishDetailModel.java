package com.ixnotix.dfcj.api.model;

/**
 * One of the user's sale/rent posts, to edit it.
 */
public class PublishDetailModel {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * rent_sex "1"/"2".
     */
    public static class InfoBean {
        private String name;
        private String phone_num;
        private String rent_sex;
        private String house_location;
        private String house_type;
        private String house_area;
        private String sole_price;
        private String month_rent;
        private String wish_deparment;
        private String wish_house_type;
        private String m_rent_start;
        private String m_rent_end;
        private String area_start;
        private String area_end;
        private String buy_price_start;
        private String buy_price_end;
        private String count_buy_start;
        private String count_buy_end;

        public String getName() {
            return name;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public String getRent_sex() {
            return rent_sex;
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
