/*
 * Holds one reply read from JSON whose keys match the fields: reply_id, uid and content, all
 * Strings.
 */
package com.eltevio.dgc.entity;

public class ReplyList {
    private String reply_id;
    private String uid;
    private String content;

    public String getReply_id() {
        return reply_id;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }
}
