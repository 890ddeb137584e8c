package com.dranemex.pyggzy.beans.responsebeans;

/**
 * Login response: code "SUCCESS" on success, the user's token and names in data.
 */
public class LoginBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String userName;
        private String userAccount;

        public String getToken() {
            return token;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAccount() {
            return userAccount;
        }
    }
}
