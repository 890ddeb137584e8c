/*
 * Request holder for an audit-detail submission, carrying an int isSl, a token and the three
 * strings shiXiangGuid, jieGuoGuid and baoJianGuid.
 */
package com.dranemex.pyggzy.beans.requestbeans;

public class AuditDetailSubmitBean {

    /**
     * Stored as an int, not a boolean, so any value is accepted; no range is enforced here.
     */
    private int isSl;
    private String token;
    private String shiXiangGuid;
    private String jieGuoGuid;
    private String baoJianGuid;
    public int getIsSl() {
        return isSl;
    }

    public void setIsSl(int isSl) {
        this.isSl = isSl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShiXiangGuid() {
        return shiXiangGuid;
    }

    public void setShiXiangGuid(String shiXiangGuid) {
        this.shiXiangGuid = shiXiangGuid;
    }

    public String getJieGuoGuid() {
        return jieGuoGuid;
    }

    public void setJieGuoGuid(String jieGuoGuid) {
        this.jieGuoGuid = jieGuoGuid;
    }

    public String getBaoJianGuid() {
        return baoJianGuid;
    }

    public void setBaoJianGuid(String baoJianGuid) {
        this.baoJianGuid = baoJianGuid;
    }


    /**
     * The only constructor, so all five values must be supplied at once; none of them is checked,
     * so nulls pass straight through to the fields.
     */
    public AuditDetailSubmitBean(int isSl, String token, String shiXiangGuid,String jieGuoGuid,String baoJianGuid) {
            this.isSl = isSl;
            this.token = token;
            this.shiXiangGuid = shiXiangGuid;
            this.jieGuoGuid = jieGuoGuid;
            this.baoJianGuid = baoJianGuid;
        }

}
