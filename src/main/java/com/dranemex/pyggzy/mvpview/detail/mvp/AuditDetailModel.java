/*
 * Maps an audit type code to a title shown in a TextView and to a web page address passed back to
 * the presenter's view through backUrl. The presenter forwards its call here and passes itself, so
 * the model reaches the view only through getView(). The title and address come from nested switch
 * statements: the outer one is on auditType, and an inner one on caiGouType is used for the types
 * whose page differs by that code. Nothing is returned, so the view learns the address only
 * through the callback.
 */
package com.dranemex.pyggzy.mvpview.detail.mvp;

import android.widget.TextView;
import com.dranemex.pyggzy.app.Constant;

/**
 * The class has no fields. Each call sets at most one title and makes at most one backUrl call.
 */
public class AuditDetailModel {


    /**
     * 根据审批类型设置标题，并按采购方式把审批页面地址回传给界面
     *
     * @param auditType
     * @param caiGouType
     * @param content
     * @param auditDetailPresenter
     */

    public void setAuditType(int auditType, int caiGouType, TextView content, AuditDetailPresenter auditDetailPresenter) {
        // An auditType that matches no case leaves the title unchanged and never calls backUrl, so
        // the view gets no address.
        switch (auditType){
            case Constant.JUMP_AUDIT_DETAIL1: //   301-项目公告审批
                // The title is set before the inner switch, so it shows even when caiGouType
                // matches no case.
                content.setText("项目公告审批");
                // Each caiGouType value from 1 to 7 picks its own page here. Any other value sets
                // the title but sends no address.
                switch (caiGouType) {
                    case 1:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-xjcg.html");
                        break;
                    case 2:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-xjxm.html");
                        break;
                    case 3:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-jjcg.html");
                        break;
                    case 4:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-wsjm.html");
                        break;
                    case 5:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-dyly.html");
                        break;
                    case 6:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-jzxtp.html");
                        break;
                    case 7:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmggsp-gyszjcg.html");
                        break;
                }
                // Without this break, control would fall into the next audit type and overwrite
                // both the title and the address.
                break;

            case Constant.JUMP_AUDIT_DETAIL2: //   302-项目补遗审批
                content.setText("项目补遗审批");
                // Unlike the announcement branch, there is no case 2. For example,
                // JUMP_AUDIT_DETAIL2 with caiGouType 2 sets the title and then stops without
                // calling backUrl. The same happens for any value outside 1 and 3 to 7.
                switch (caiGouType) {
                    case 1:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-xjcg.html");
                        break;
                    case 3:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-jjcg.html");
                        break;
                    case 4:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-wsjm.html");
                        break;
                    case 5:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-dyly.html");
                        break;
                    case 6:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-jzxtp.html");
                        break;
                    case 7:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/xmbysp-gyszjcg.html");
                        break;
                }
                break;

            case Constant.JUMP_AUDIT_DETAIL3: //   303-评审报告审批
                content.setText("评审报告审批");
                // This type ignores caiGouType and always sends the same address, as do the next
                // two types and JUMP_AUDIT_DETAIL8.
                auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/psbfsp.html");
                break;

            case Constant.JUMP_AUDIT_DETAIL4: //   304-竞价情况审批
                content.setText("竞价情况审批");
                auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jjqksp.html");
                break;

            case Constant.JUMP_AUDIT_DETAIL5: //   305-竞卖情况审批
                content.setText("竞卖情况审批");
                auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jmqksp.html");
                break;

            case Constant.JUMP_AUDIT_DETAIL6: //   306-结果公示审批
                content.setText("结果公示审批");
                // This branch has the same case set as the addendum branch: values 1 and 3 to 7
                // choose a page, while 2 and any other value send nothing.
                switch (caiGouType){
                    case 1:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-xjcg.html");
                        break;
                    case 3:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-jjcg.html");
                        break;
                    case 4:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-wsjm.html");
                        break;
                    case 5:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-dyly.html");
                        break;
                    case 6:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-jzxtp.html");
                        break;
                    case 7:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jggssp-gyszjcg.html");
                        break;
                }
                break;

            case Constant.JUMP_AUDIT_DETAIL7: //   307-结果通知书审批
                content.setText("结果通知书审批");
                // The cases mirror the result-publicity branch with a different page prefix, and
                // caiGouType 2 again sends no address.
                switch (caiGouType){
                    case 1:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-xjcg.html");
                        break;
                    case 3:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-jjcg.html");
                        break;
                    case 4:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-wsjm.html");
                        break;
                    case 5:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-dyly.html");
                        break;
                    case 6:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-jzxtp.html");
                        break;
                    case 7:
                        auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/jgtzssp-gyszjcg.html");
                        break;
                }
                break;

            case Constant.JUMP_AUDIT_DETAIL8: //   308-征集结果录入审批
                content.setText("征集结果录入审批");
                // This is the last case, and neither switch has a default branch, so unmatched
                // codes are silently ignored.
                auditDetailPresenter.getView().backUrl("https://audit.procure.example/pyApp/sp-html/zjjglrsp.html");
                break;
        }
    }

}
