package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Information list response (帮助中心): status "200" on success, one page in list.
 */
public class HelpBean {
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
        private long publishTime;

        public String getGuid() {
            return guid;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public long getPublishTime() {
            return publishTime;
        }
    }
}
