package com.ixnotix.dfcj.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One API request: its name and its form fields. Every request posts to NetCenter.API_URL, so the
 * API name travels as the first form field, "api_name".
 */
public abstract class BaseParam {

    protected String apiName;

    public abstract String getApiName();

    public abstract List<BasicNameValuePair> createParams();

    /**
     * A new mutable list on each call, holding the API name; subclasses add their own fields.
     */
    public List<BasicNameValuePair> getDefaultParams() {
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("api_name", getApiName()));
        return params;
    }

    /**
     * The form fields in the order createParams gives them. A field whose value is null is left out,
     * since a form cannot carry null.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (BasicNameValuePair pair : createParams()) {
            if (pair.getValue() != null) {
                map.put(pair.getName(), pair.getValue());
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + createParams();
    }
}
