/*
 * Mutable serializable city record, linked to its province through province_id.
 */
package com.ixnotix.dfcj.api.model.bean;

import java.io.Serializable;

public class City implements Serializable {
    public int id;
    public String name;
    public int province_id;
}
