/*
 * Base of the reply types, holding the JSON keys ret and msg, which the reply classes here
 * inherit.
 */
package com.eltevio.dgc.entity.api;

public class ResultApi {
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
