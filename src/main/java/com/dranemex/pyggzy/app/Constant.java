/*
 * Central constants for the app: a folder on external storage for PDF files, base addresses for
 * three server areas and two detail-page hosts, the success markers and page size used with server
 * replies, endpoint paths, and integer jump-state codes that screens switch on. The jump codes
 * fall into the 1xx, 2xx and 3xx ranges. AboutUsActivity compares its intent's "state" extra
 * against JUMP_STATE_HOME1 and JUMP_STATE_HOME2 to pick its title and tabs. AboutUsAllModel builds
 * its page addresses by appending query strings to DETAIL_NOTRANSACTION_URL.
 */
package com.dranemex.pyggzy.app;

import android.os.Environment;

public class Constant {

    /**
     * Evaluated once, when the class is first loaded, so it keeps the external storage root of
     * that moment; the trailing slash lets callers append a file name directly.
     */
    public static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PyggzyFile/";

    /**
     * Ends with a slash, so a relative path such as POST_LOGIN can be appended by plain
     * concatenation without adding one.
     */
    public static final String Audit_BASE_URL = "https://audit.tender-portal.example/myInterface/";

    /**
     * Shares its host with TRANSACTION_BASE_URL and differs from it only in the last path segment.
     */
    public static final String NOTRANSACTION_BASE_URL = "http://api.tender-portal.example/fjyMobile/";

    /**
     * Also ends with a slash, like the other base addresses, for direct concatenation with a
     * relative endpoint path.
     */
    public static final String TRANSACTION_BASE_URL = "http://api.tender-portal.example/mobile/";

    /**
     * Detail pages on the audit host live under this prefix, which is separate from
     * Audit_BASE_URL's path.
     */
    public static final String DETAIL_AUDIT = "https://audit.tender-portal.example/pyApp/sp-html/";

    /**
     * AboutUsAllModel appends "toAboutUs?..." straight onto this value, so the trailing slash must
     * stay or the path segments would run together.
     */
    public static final String DETAIL_NOTRANSACTION_URL = "http://www.tender-portal.example/app/";

    /**
     * Held as the text "200" rather than an int, so it only matches when compared as a string.
     */
    public static final String REQUEST_SUCCESS_CD = "200";

    /**
     * A second, textual success marker, kept as a separate constant from the numeric code above.
     */
    public static final String REQUEST_SUCCESS_SZ = "SUCCESS";

    /**
     * The page size is also stored as a string, "12", rather than a number.
     */
    public static final String REQUEST_PAGESIZE = "12";

    //登录服务协议
    public static final String LOGIN_SERVICE = "http://audit.tender-portal.example//alertAgreement.html";

    //登录
    public static final String POST_LOGIN = "appLogin.do";

    //调到详情1
    //通知公告
    public static final int JUMP_STATE_DETAIL1 = 201;
    //最新动态
    public static final int JUMP_STATE_DETAIL2 = 211;
    //交易智库-专业词典
    public static final int JUMP_STATE_DETAIL3 = 221;
    //交易智库-评标办法
    public static final int JUMP_STATE_DETAIL4 = 222;
    //帮助中心-中心指南
    public static final int JUMP_STATE_DETAIL5 = 231;
    //帮助中心-办事流程
    public static final int JUMP_STATE_DETAIL6 = 232;
    //帮助中心-管理规定
    public static final int JUMP_STATE_DETAIL7 = 233;
    //帮助中心-数字证书办理
    public static final int JUMP_STATE_DETAIL8 = 234;
    //用户咨询
    public static final int JUMP_STATE_DETAIL9 = 241;
    //信用管理
    public static final int JUMP_STATE_DETAIL10 = 242;

    //首页
    public static final int JUMP_STATE_HOME1 = 151;
    /**
     * Paired with JUMP_STATE_HOME1: for this code AboutUsActivity shows the "关于我们" title with the
     * mTitles2 tabs, and AboutUsAllModel maps tabs 0, 1 and 2 to a different set of page types
     * than for HOME1.
     */
    public static final int JUMP_STATE_HOME2 = 152;
    //招标采购
    //招标公告
    public static final int JUMP_STATE_BID1 = 111;
    //资格预审公告
    public static final int JUMP_STATE_BID2 = 112;
    //变更公告
    public static final int JUMP_STATE_BID3 = 113;
    //资格审查
    public static final int JUMP_STATE_BID4 = 114;
    //中标候选人
    public static final int JUMP_STATE_BID5 = 115;
    //中标结果
    public static final int JUMP_STATE_BID6 = 116;
    //询价采购
    //采购公告
    public static final int JUMP_STATE_BUY1 = 121;
    //采购补遗公告
    public static final int JUMP_STATE_BUY2 = 122;
    //采购结果
    public static final int JUMP_STATE_BUY3 = 123;
    //竞价拍卖
    //竞价公告
    public static final int JUMP_STATE_AUCTION1 = 131;
    //竞价补遗公告
    public static final int JUMP_STATE_AUCTION2 = 132;
    //今日
    //今日招标
    public static final int JUMP_STATE_TODAY1 = 141;
    //今日采购
    public static final int JUMP_STATE_TODAY2 = 142;
    //今日竞拍
    public static final int JUMP_STATE_TODAY3 = 143;
    //跳详情
    //项目公告
    public static final int JUMP_AUDIT_DETAIL1 = 301;
    //项目补遗
    public static final int JUMP_AUDIT_DETAIL2 = 302;
    //评审报告
    public static final int JUMP_AUDIT_DETAIL3 = 303;
    //竞价情况
    public static final int JUMP_AUDIT_DETAIL4 = 304;
    //竞卖情况
    public static final int JUMP_AUDIT_DETAIL5 = 305;
    //结果公示
    public static final int JUMP_AUDIT_DETAIL6 = 306;
    //结果通知书
    public static final int JUMP_AUDIT_DETAIL7 = 307;
    //征集结果录入
    public static final int JUMP_AUDIT_DETAIL8 = 308;

    //首页公告
    public static final String POST_NOTICE = "api/toXinXiList";

    //首页智库
    public static final String POST_THINKTANK = "api/toXinXiList1";

    //交易情况
    public static final String POST_TRANSACTION = "api/getJyxx";

    //审核项目公告
    public static final String POST_PROJECTNOTICE = "queryXiangMuShenHePagination.do";

    //审核项目补遗
    public static final String POST_PROJECTADDENDUM = "queryXMBYShenHePagination.do";

    //审核评审报告
    public static final String POST_REVIEWREPORT = "queryPSBGShenHePagination.do";

    //审核中间结果
    public static final String POST_COLLECTRESULT = "queryZJJGLRShenHePagination.do";

    //审核结果通知书
    public static final String POST_RESULTNOTICE = "queryJGTZSShenHePagination.do";

    //审核结果公示
    public static final String POST_RESULTPUBLICITY = "queryJGGSShenHePagination.do";

    //审核竞拍情况
    public static final String POST_AUCSITUATION = "queryJMQKShenHePagination.do";

    //审核报价情况
    public static final String POST_BIDSITUATION = "queryJJQKShenHePagination.do";
}
