package com.solrivel.cookieparty.ui.customView.reward.bean;

/**
 * A gift shown as a combo row of RewardLayout: who sent which gift to whom, how many per send, how
 * long the row stays (ms) after its last send, and the running count the row shows.
 */
public abstract class BaseGiftBean implements Cloneable {
    private int theGiftCount;

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int count) {
        theGiftCount = count;
    }

    public abstract String getTheGiftId();

    public abstract void setTheGiftId(String gid);

    public abstract String getTheFromAccountId();

    public abstract void setTheFromAccountId(String uid);

    public abstract String getTheToAccountId();

    public abstract void setTheToAccountId(String uid);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long stay);

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
