package com.ixnotix.dfcj.api.model;

import com.ixnotix.dfcj.api.model.bean.OrderBean;

import java.util.List;

/**
 * A page of the user's group-buy orders; total (text) counts them all.
 */
public class MineGroupBuyModel {
    private List<OrderBean> order_list;
    private String total;

    public List<OrderBean> getOrder_list() {
        return order_list;
    }

    public String getTotal() {
        return total;
    }
}
