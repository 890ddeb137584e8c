package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Today's purchases: status "200" on success, one page in data.
 */
public class TodayBuyBean {
    private String status;
    private String message;
    private int totalPage;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String xiangMuGuid;
        private String xiangMuName;
        private int caiGouType;
        private long jieZhiTime;

        public String getXiangMuGuid() {
            return xiangMuGuid;
        }

        public String getXiangMuName() {
            return xiangMuName;
        }

        public int getCaiGouType() {
            return caiGouType;
        }

        public long getJieZhiTime() {
            return jieZhiTime;
        }
    }
}
