/*
 * Request that sends a comment and the id of the user being replied to, appended in that order
 * after the default parameters.
 */
package com.ixnotix.dfcj.api.param;

import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.BasicNameValuePair;

import java.util.List;

public class MakeCommParam extends BaseParam {
    public String reply_user_id;
    public String comment;

    /**
     * Both values are stored as given; nothing here checks that the comment text is non-empty.
     */
    public MakeCommParam(String reply_user_id, String comment) {
        this.reply_user_id = reply_user_id;
        this.comment = comment;
    }

    @Override
    public String getApiName() {
        return "dfcj.User.mienAddComment";
    }

    /**
     * Both keys are always added, but getMap leaves out a null reply_user_id or comment.
     */
    @Override
    public List<BasicNameValuePair> createParams() {
        List<BasicNameValuePair> params = getDefaultParams();
        params.add(new BasicNameValuePair("reply_user_id",reply_user_id));
        params.add(new BasicNameValuePair("comment",comment));
        return params;
    }
}
