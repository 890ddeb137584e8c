package com.dranemex.pyggzy.beans.responsebeans;

import java.util.List;

/**
 * Audit list response (结果通知书审批): code "SUCCESS" on success, one page of rows in data.
 */
public class ResultNoticeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPage;
        private List<RowsBean> rows;

        public int getTotalPage() {
            return totalPage;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String xiangMuName;
            private int shenHeStatus;
            private int caiGouType;
            private long createTime;
            private String jieGuoTongZhiGuid;
            private String baoJianName;

            public String getXiangMuName() {
                return xiangMuName;
            }

            public int getShenHeStatus() {
                return shenHeStatus;
            }

            public int getCaiGouType() {
                return caiGouType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getJieGuoTongZhiGuid() {
                return jieGuoTongZhiGuid;
            }

            public String getBaoJianName() {
                return baoJianName;
            }
        }
    }
}
