/*
 * Wraps one server reply as a numeric code, an error message and a raw data string, and turns that
 * data into Java objects with Gson. succ() decides success by the code alone. noError() and
 * showRes() also show a short toast through ToastUtil. Both parsers return null when data is
 * empty.
 */
package com.ixnotix.dfcj.api.model;

import android.text.TextUtils;

import com.ixnotix.dfcj.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * json 转javabean
 */
public class RequetResult {


    private int code;
    private String errorMsg;
    /**
     * Kept as unparsed JSON text; the getFormated methods convert it on demand, each with a new
     * Gson.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static int getNetError() {
        return NET_ERROR;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * 成功返回码
     */
    public static final int RESULT_CODE_SUCC = 0;
    public static final int NET_ERROR = 1047;

    private static final String netErrorMsg = "网络异常";

    public boolean succ() {
        return code == RESULT_CODE_SUCC;
    }

    /**
     * Returns true only on success; otherwise it toasts once and returns false. NET_ERROR shows
     * the fixed network message, and any other code shows errorMsg when it is non-empty. For
     * example, code 5 with an empty errorMsg shows the generic unknown-error text.
     */
    public boolean noError() {
        boolean ret = false;
        if (!succ()) {
            if (code == NET_ERROR) {
                ToastUtil.showShortToast(netErrorMsg);
            } else {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showShortToast(getErrorMsg());
                } else {
                    ToastUtil.showShortToast("未知异常");
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }

    /**
     * 是否网络异常
     */
    public boolean isNetError() {
        return code == NET_ERROR;
    }


    /**
     * 转模型
     */
    public <T> T getFormatedBean(Class<T> clas) {
        // Null when the code is not success or data is empty; malformed JSON throws from Gson and
        // is not caught here.
        T beanModel = null;
        if (succ() && !TextUtils.isEmpty(data)) {
            beanModel = new Gson().fromJson(data, clas);
        }
        return beanModel;
    }


    /**
     * 返回动态类型
     */
    public <T> T getFormatedObj() {

        // Unlike getFormatedBean, this ignores the code and catches any parse exception, printing
        // it and returning null.
        Type type = new TypeToken<T>() {
        }.getType();
        String bodyRaw = getData();
        if (!TextUtils.isEmpty(bodyRaw)) {
            try {
                return new Gson().fromJson(bodyRaw, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * On failure, noError has already toasted the error, so data itself is shown only on success.
     */
    public void showRes() {
        if (noError()) {
            ToastUtil.showShortToast(data);
        }
    }


    @Override
    public String toString() {
        return "RequetResult{" + "code=" + code + ", errorMsg='" + errorMsg + '\'' + ", data='" + data + '\'' + '}';
    }
}
