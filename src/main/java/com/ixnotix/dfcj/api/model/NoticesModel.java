/*
 * Holds one page of the user's messages. Each message has an id, a read flag, a title and a time
 * already formatted as text.
 */
package com.ixnotix.dfcj.api.model;

import java.util.List;

/**
 * A page of personal messages; is_read "0"/"1"; total (text) counts them all.
 */
public class NoticesModel {
    private List<MessageListBean> message_list;
    private String total;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public String getTotal() {
        return total;
    }

    public static class MessageListBean {
        private String message_id;
        /**
         * This is text, not a boolean: compare it with "1" using equals, because a missing key
         * gives null rather than false.
         */
        private String is_read;
        private String message_title;
        private String addtime_str;

        public String getMessage_id() {
            return message_id;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getMessage_title() {
            return message_title;
        }

        public String getAddtime_str() {
            return addtime_str;
        }
    }
}
