package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Information list response (通知公告 and 最新动态): status "200" on success, one page in list; publishTime is a millisecond string.
 */
public class NoticeBean {
    private String status;
    private String message;
    private int totalPages;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String guid;
        private String msgTitle;
        private String publishTime;

        public String getGuid() {
            return guid;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
