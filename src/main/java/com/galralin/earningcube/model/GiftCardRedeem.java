/*
 * Holds one redeem entry's tag id, status and reason. It is Serializable so that an ArrayList of
 * these entries can go into an Intent extra and be read back with getSerializableExtra.
 */
package com.galralin.earningcube.model;

import java.io.Serializable;

/**
 * A redeem entry of the gift card list reply; handed on to GiftcardHistoryActivity.
 */
public class GiftCardRedeem implements Serializable {

    private String tag_id;
    private String status;
    private String reason;

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
