package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * Banner pictures; pic is handed to the image loader as it is.
 */
public class BannerListModel {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
