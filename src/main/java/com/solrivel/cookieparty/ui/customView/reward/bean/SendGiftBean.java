/*
 * Holds one gift-sending event: the sender and receiver account ids and display names, the
 * sender's avatar, the gift's id, name, image and worth as strings, how many were sent and how
 * long the gift stays. The overridden BaseGiftBean accessors (getTheGiftId, getTheFromAccountId,
 * getTheToAccountId, getTheSendGiftSize, getTheGiftStay and their setters) read and write the same
 * fields as the plain getters. Code that holds the object as a BaseGiftBean therefore sees the
 * same values. toString lists every field for logging.
 */
package com.solrivel.cookieparty.ui.customView.reward.bean;

public class SendGiftBean extends BaseGiftBean{

    private String fromAccountId,toAccountId,giftId,userAvatar,sender,receiver,giftName,giftImg,giftWorth;
    private long giftStayTime;
    private int giftSendSize;

    /**
     * The count starts at 1, so a bean filled in through setters counts as a single gift unless
     * setTheSendGiftSize changes it. The string fields stay null and giftStayTime stays 0.
     */
    public SendGiftBean() {
        giftSendSize = 1;
    }

    /**
     * Copies every argument as given, with no checks. The parameter order differs from the field
     * order: giftWorth comes before giftSendSize and giftImg comes after it, so positional callers
     * must match this order exactly.
     */
    public SendGiftBean(String fromAccountId, String toAccountId,
                        String giftId, String userAvatar, String sender, String receiver,
                        String giftName,String giftWorth, int giftSendSize,String giftImg, long giftStayTime) {
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.giftId = giftId;
        this.sender = sender;
        this.receiver = receiver;
        this.userAvatar = userAvatar;
        this.giftName = giftName;
        this.giftWorth = giftWorth;
        this.giftSendSize = giftSendSize;
        this.giftImg = giftImg;
        this.giftStayTime = giftStayTime;
    }

    public String getGiftWorth() {
        return giftWorth;
    }

    public void setGiftWorth(String giftWorth) {
        this.giftWorth = giftWorth;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    @Override
    public String getTheGiftId() {
        return giftId;
    }

    @Override
    public void setTheGiftId(String gid) {
        this.giftId = gid;
    }

    @Override
    public String getTheFromAccountId() {
        return fromAccountId;
    }

    @Override
    public void setTheFromAccountId(String uid) {
        this.fromAccountId = uid;
    }

    @Override
    public String getTheToAccountId() {
        return toAccountId;
    }

    @Override
    public void setTheToAccountId(String uid) {
        this.toAccountId = uid;
    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public void setTheSendGiftSize(int size) {
        this.giftSendSize = size;
    }

    /**
     * The stay time is stored as a raw long and is not converted.
     */
    @Override
    public long getTheGiftStay() {
        return giftStayTime;
    }

    @Override
    public void setTheGiftStay(long stay) {
        this.giftStayTime = stay;
    }

    @Override
    public String toString() {
        return "SendGiftBean{" +
                "fromAccountId='" + fromAccountId + '\'' +
                ", toAccountId='" + toAccountId + '\'' +
                ", giftId='" + giftId + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", sender='" + sender + '\'' +
                ", receiver='" + receiver + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftWorth='" + giftWorth + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftStayTime=" + giftStayTime +
                ", giftSendSize=" + giftSendSize +
                '}';
    }
}
