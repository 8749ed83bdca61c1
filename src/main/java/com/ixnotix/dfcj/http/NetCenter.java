package com.ixnotix.dfcj.http;

/**
 * Server addresses and the session. The server address is a setting: the system property
 * "dfcj.server", this machine by default. BASE_URL always ends with "/"; relative file paths are
 * joined to it. Tests point the app at their server by assigning these fields.
 */
public class NetCenter {

    public static String BASE_URL = withSlash(System.getProperty("dfcj.server", "http://127.0.0.1:8080/"));

    /** Every API request is a form POST here. */
    public static String API_URL = BASE_URL + "api";

    /** Multipart image upload, parts named "upfile". */
    public static String UPLOAD_IMG = BASE_URL + "upload";

    /** Session id of the last answer, sent back as cookie PHPSESSID. */
    public static String PHPSESSIONID = "";

    /** " PHPSESSID=<id>", as cut from the last answer's Set-Cookie; handed to the WebView. */
    public static String cookies = "";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
