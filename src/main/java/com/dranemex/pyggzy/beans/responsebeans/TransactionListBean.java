package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Transaction announcements: status "200" on success, one page in data; publishTime is a millisecond string.
 */
public class TransactionListBean {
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
        private String guid;
        private String ggName;
        private String publishTime;
        private int xxSource;

        public String getGuid() {
            return guid;
        }

        public String getGgName() {
            return ggName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getXxSource() {
            return xxSource;
        }
    }
}
