/*
 * Holds one gift card from the gift card list reply: its type, name, point cost, price, status,
 * display name, tag id, a redeem-availability number and a reason text. Only the type, point,
 * price, tag id and availability can be read back through this class.
 */
package com.galralin.earningcube.model;

/**
 * A gift card of the list reply.
 */
public class GiftCard {

    private String card_type;
    private String name;
    /**
     * An int, while price is kept as text.
     */
    private int point;
    private String price;
    private String status;
    private String gift_card_name;
    private String tag_id;
    private int isRedeemAvailable;
    private String reson;

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPoint() {
        return point;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGift_card_name(String gift_card_name) {
        this.gift_card_name = gift_card_name;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setIsRedeemAvailable(int isRedeemAvailable) {
        this.isRedeemAvailable = isRedeemAvailable;
    }

    public int getIsRedeemAvailable() {
        return isRedeemAvailable;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }
}
