package com.ixnotix.dfcj.http;

/**
 * One request field, as a name and its string value.
 */
public interface NameValuePair {

    public abstract String getName();

    public abstract String getValue();
}
