/*
 * Read-only pair contract: a name string and its value string.
 */
package com.ixnotix.dfcj.http;

public interface NameValuePair {

    String getName();

    String getValue();
}
