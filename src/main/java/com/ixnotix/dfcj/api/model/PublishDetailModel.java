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
     * The post's fields, with the poster's name, phone and wished sex (rent_sex "1"/"2").
     */
    public static class InfoBean extends MinePublishModel.ListBean {
        private String name;
        private String phone_num;
        private String rent_sex;

        public String getName() {
            return name;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public String getRent_sex() {
            return rent_sex;
        }
    }
}
