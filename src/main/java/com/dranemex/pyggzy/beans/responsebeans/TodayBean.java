package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Today's bid openings: status "200" on success, one page in data.
 */
public class TodayBean {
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
        private String bdGuid;
        private String bdName;
        private String huiYiLeiXing;
        private String hysDiQu;
        private String hysName;
        private long kbTime;

        public String getBdGuid() {
            return bdGuid;
        }

        public String getBdName() {
            return bdName;
        }

        public String getHuiYiLeiXing() {
            return huiYiLeiXing;
        }

        public String getHysDiQu() {
            return hysDiQu;
        }

        public String getHysName() {
            return hysName;
        }

        public long getKbTime() {
            return kbTime;
        }
    }
}
