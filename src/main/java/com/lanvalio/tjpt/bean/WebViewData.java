/*
 * Holds a type string, a nested status object carrying a sign type, a bLoad flag, and
 * competitionId and seatIdx strings, all through plain accessors.
 */
package com.lanvalio.tjpt.bean;

public class WebViewData {

    private String type;
    /**
     * status is a DataBean object, not text, so reading the sign type takes
     * getStatus().getSignType(), which throws NullPointerException if status was never set.
     */
    private DataBean status;
    private boolean bLoad;
    private String competitionId;
    private String seatIdx;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getStatus() {
        return status;
    }

    public void setStatus(DataBean status) {
        this.status = status;
    }

    public boolean isbLoad() {
        return bLoad;
    }

    public void setbLoad(boolean bLoad) {
        this.bLoad = bLoad;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getSeatIdx() {
        return seatIdx;
    }

    public void setSeatIdx(String seatIdx) {
        this.seatIdx = seatIdx;
    }

    /**
     * Non-static inner class, so new needs an enclosing WebViewData instance.
     */
    public class DataBean {

        private int signType;

        public int getSignType() {
            return signType;
        }

        public void setSignType(int signType) {
            this.signType = signType;
        }
    }
}
