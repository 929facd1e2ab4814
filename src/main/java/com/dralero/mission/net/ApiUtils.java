/*
 * Static wrappers that each send one POST request to a fixed server endpoint through OkGoUtils.
 * Results come back only through the caller's AbsPostJsonStringCb. Every wrapper builds a new
 * OkGoUtils.RequestOption and gives it an empty paramFileKeys list, its endpoint URL and the
 * callback. It then adds the caller's parameter map or files and passes the option to one
 * OkGoUtils send method, and none of the wrappers returns a value. Most wrappers send a map
 * through postJsonStringCallback with isNormalDeal true. sendCode, login and welfareReceive set
 * that flag to false, upLoad sends one file through postFileCallback, and togetUploads sends a
 * list of files through postFileCallbacks. The class keeps no state between calls and does nothing
 * to order them.
 */
package com.dralero.mission.net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 存放接口的工具类
 */
public class ApiUtils {


    /**
     * 获取手机验证码
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void sendCode(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Each wrapper holds its endpoint as its own full literal with the same host and api
        // prefix; no shared constant holds that prefix, so moving the server means editing every
        // literal in this class.
        String url = "https://app-server.example/api/login/sendcode";
        // A new option per call means two requests started from different places never write into
        // the same settings object, and no option outlives the call that built it here.
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        // Set to a new empty list, never null and never shared between requests. No wrapper in
        // this class adds an entry, so anything in OkGoUtils that reads this list gets nothing
        // from here.
        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        // This stores a reference to the caller's map, not a copy. A null map is stored as null,
        // because nothing in this class checks params or the callback.
        requestOption.params = params;
        // sendCode is one of only three wrappers, with login and welfareReceive, that set
        // isNormalDeal to false. Every other wrapper that sets the flag uses true, so whatever
        // OkGoUtils does differently for false applies to just these three endpoints.
        requestOption.isNormalDeal = false;
        // The wrapper returns void, so this callback object is the only way the outcome of the
        // request reaches the caller.
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        // All fields are filled before this hand-off, and the option is not touched again
        // afterwards, so any new field a caller needs must be set above this call.
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 登录接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void login(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to the login group, shared with sendCode, loginStart and loginCheckLogin. Apart
        // from the URL, the option is built exactly as in sendCode, including the false flag.
        String url = "https://app-server.example/api/login/login";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        // Keeping false here matches sendCode. Switching it to true would give login's response
        // the same flag value as the ordinary wrappers below.
        requestOption.isNormalDeal = false;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取内容接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void getContent(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // getContent is the first wrapper to set isNormalDeal true. From here on most wrappers
        // differ from one another only in the URL literal, with the file wrappers and
        // welfareReceive as the exceptions.
        String url = "https://app-server.example/api/toget/getcontent";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * HomeTitle接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeTitle(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint. Several other home-group wrappers have names that do not start with
        // "home", such as videoDouble, getBanner, msgLog, dealnum, withdrawLog, sendEmail,
        // getSignBag and getHomeDataTask.
        String url = "https://app-server.example/api/home/title";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 首页简单接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void simpleTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The method name says simple task while the final path segment is an abbreviation;
        // searching the endpoint by name alone will not find this wrapper.
        String url = "https://app-server.example/api/task/simp";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取红包列表接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void togetGetnum(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The name joins the toget group name and the final path segment, the same naming scheme
        // used by togetUpload and togetUploads.
        String url = "https://app-server.example/api/toget/getnum";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 锁屏公告接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockNotice(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // First of the lock-group wrappers. That group also covers lockLock, lockLog,
        // lockVideoadv, lockTask, lockDetail, lockDiscuss, myCoupon, addActive, unlockTask,
        // unlock, myLock and myLockDetail.
        String url = "https://app-server.example/api/lock/notice";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 锁屏接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockLock(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The name repeats the group name because the endpoint's final segment is the same word as
        // its group.
        String url = "https://app-server.example/api/lock/lock";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 锁屏红包日志接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockLog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // A separate endpoint from homeSignlogs and homeSignlog, even though all three names end
        // in a log variant.
        String url = "https://app-server.example/api/lock/log";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 双倍奖励接口（生成签到双倍订单）
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void videoDouble(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // videoDouble posts to the same endpoint as homeAddsignorder, with identical option
        // settings, so the two wrappers send equivalent requests for the same params. A change to
        // one endpoint literal does not carry over to the other.
        String url = "https://app-server.example/api/home/addsignorder";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 锁屏界面的获取广告接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockVideoadv(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The method name is lock plus the final path segment.
        String url = "https://app-server.example/api/lock/videoadv";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取首页红包截屏图接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void bagpic(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // bagpic keeps the final path segment as its whole name, without the toget prefix that
        // togetGetnum uses.
        String url = "https://app-server.example/api/toget/bagpic";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取签到绑定金额日志接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSignlogs(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Note the trailing s: this goes to the signlogs endpoint, while homeSignlog goes to
        // signlog, a different path.
        String url = "https://app-server.example/api/home/signlogs";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取版本接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void version(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // version sends whatever map the caller supplies; nothing here adds any version
        // information of its own.
        String url = "https://app-server.example/api/toget/version";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利说明接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareExplain(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // First welfare-group wrapper. The group also includes welfareIndex through
        // welfareTotalComment, welfareIsTop, welfareTopPay, the package and receive wrappers, and
        // taskDel.
        String url = "https://app-server.example/api/welfare/explain";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取微信绑定任务信息
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void bindWxInfo(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The endpoint is in the Zhuan group, whose path segment is capitalized unlike every other
        // group here. The final segment is wxinfo, not the bindWxInfo spelling of the method name.
        String url = "https://app-server.example/api/Zhuan/wxinfo";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 绑定微信接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void bindWx(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is bangwx rather than bindwx. Search for that spelling when matching
        // this wrapper to the server side.
        String url = "https://app-server.example/api/Zhuan/bangwx";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 任务xieren接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void xieRen(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Task-group endpoint whose final segment is the method name in lowercase.
        String url = "https://app-server.example/api/task/xieren";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 登录获取配置参数集合
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void loginStart(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Login-group endpoint, unlike sendCode and login it sets isNormalDeal true.
        String url = "https://app-server.example/api/login/start";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取Banner接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void getBanner(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The method name says get while the endpoint's final segment is only the word banner.
        String url = "https://app-server.example/api/home/banner";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取分享推广接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeTest(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // homeTest and homeSubtest post to sibling endpoints whose segments differ only by the sub
        // prefix.
        String url = "https://app-server.example/api/home/test";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取子级分享推广接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSubtest(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Sibling of homeTest, built the same way apart from the final path segment.
        String url = "https://app-server.example/api/home/subtest";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取成果接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeResults(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint with the default option settings described for getContent.
        String url = "https://app-server.example/api/home/results";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取提交实名认证接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeCertify(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Sends the caller's map to the certify endpoint. homeCertifyInfo posts to the separate
        // certifyinfo endpoint.
        String url = "https://app-server.example/api/home/certify";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取编辑资料接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeEditnick(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is editnick even though the method name spells Editnick as one word.
        String url = "https://app-server.example/api/home/editnick";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取关于合作接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeCooper(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Plain home-group endpoint; the option carries only the caller's params and callback.
        String url = "https://app-server.example/api/home/cooper";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获去首页添加邀请码接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeAddcode(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to addcode. Any validation of the map's contents has to happen before the call or
        // on the server, since none happens here.
        String url = "https://app-server.example/api/home/addcode";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取意见反馈接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeFeedback(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Paired with homeFeedbacklog, whose endpoint is this one's final segment plus log.
        String url = "https://app-server.example/api/home/feedback";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取反馈记录接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeFeedbacklog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Reads from the feedbacklog endpoint; the feedback endpoint itself is homeFeedback.
        String url = "https://app-server.example/api/home/feedbacklog";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取常见问题接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeProblem(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Paired with homeProblemdetail, which posts to a separate detail endpoint.
        String url = "https://app-server.example/api/home/problem";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取常见问题详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeProblemdetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The detail endpoint is a separate path, not a parameter on homeProblem's endpoint, so
        // switching between list and detail means calling a different wrapper.
        String url = "https://app-server.example/api/home/problemdetail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取关于接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeAbout(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint with the same shape as its neighbours.
        String url = "https://app-server.example/api/home/about";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取邦助赚接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeBang(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is bang. zhuanDotask is another wrapper whose existing note mentions
        // the same feature, but it posts to the Zhuan group instead.
        String url = "https://app-server.example/api/home/bang";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取服务协议接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeServer(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The method name follows the final segment server; nothing in the option differs from the
        // other home wrappers.
        String url = "https://app-server.example/api/home/server";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取签到页面接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSign(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Sign-group wrappers in the home group are homeSign, homeSignlog, homeSignlogs,
        // homeAddsignorder and getSignBag. Each one posts to its own path.
        String url = "https://app-server.example/api/home/sign";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取签到记录接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSignlog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Singular signlog endpoint, distinct from homeSignlogs' signlogs.
        String url = "https://app-server.example/api/home/signlog";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取签到接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeBag(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is bag, while the existing note describes the endpoint by a different
        // word. The code only fixes the URL.
        String url = "https://app-server.example/api/home/bag";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 生成签到双倍有奖订单
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeAddsignorder(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Shares its endpoint with videoDouble. Either wrapper produces the same request for the
        // same map and callback.
        String url = "https://app-server.example/api/home/addsignorder";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取HomeCenter接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeCenter(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint whose final segment is center.
        String url = "https://app-server.example/api/home/center";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 上传图片文件接口
     *
     * @param file
     * @param iPostJsonStringCb
     */
    public static void upLoad(File file, AbsPostJsonStringCb iPostJsonStringCb) {
        // upLoad takes a File instead of a map and never sets params, so this option carries no
        // parameter map from this class.
        String url = "https://app-server.example/api/toget/upload";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        // Still set to an empty list even though one file key is given below. The single key
        // travels in fileKey, not in this list.
        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        // The literal pairs the name "file" with paramFile for postFileCallback. Changing the
        // string changes the name the file is sent under.
        requestOption.fileKey = "file";
        requestOption.paramFile = file;
        // upLoad never assigns isNormalDeal, so the flag keeps whatever value a new RequestOption
        // starts with. It is the only wrapper that leaves the flag unset.
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        // Uses the single-file sender postFileCallback. togetUpload posts to this same endpoint,
        // but sends a map through postJsonStringCallback.
        OkGoUtils.postFileCallback(requestOption);
    }


    /**
     * 发布任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskAddtask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // First of the task-management endpoints: addtask, deltask, stoptask and settask sit
        // together in the task group.
        String url = "https://app-server.example/api/task/addtask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 删除任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskDeltask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Deletes through the task group's deltask endpoint. taskDel, despite its similar name,
        // posts to a welfare-group endpoint instead.
        String url = "https://app-server.example/api/task/deltask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 停止接任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskStoptask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is stoptask. Any identifying keys the server needs must already be in
        // the caller's map.
        String url = "https://app-server.example/api/task/stoptask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 设置商家任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskSettask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Task-group settask endpoint, built the same way as its neighbours.
        String url = "https://app-server.example/api/task/settask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务类目接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskCate(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // taskCate, taskPlat and taskPlatcate post to three separate endpoints whose final
        // segments are cate, plat and platcate.
        String url = "https://app-server.example/api/task/cate";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取平台接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskPlat(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Plat endpoint; the sub-level list is requested through taskPlatcate, not through an
        // option set here.
        String url = "https://app-server.example/api/task/plat";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取平台子类目接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskPlatcate(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Final segment platcate. Nothing here derives its parameters from a taskPlat response, so
        // the caller has to carry over any ids itself.
        String url = "https://app-server.example/api/task/platcate";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务收藏接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskCollection(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Collection endpoint in the task group. The same wrapper is used whatever action the
        // caller's map describes.
        String url = "https://app-server.example/api/task/collection";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务规则接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskRule(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Paired in name with taskTasktoprule, which posts to the separate tasktoprule endpoint.
        String url = "https://app-server.example/api/task/rule";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务管理接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTaskmanage(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is taskmanage; like every wrapper, the method does not wait for or
        // return the response.
        String url = "https://app-server.example/api/task/taskmanage";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取分享任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskFtask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is ftask. Go by the URL rather than the method name when tracing this
        // request.
        String url = "https://app-server.example/api/task/ftask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务列表接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The method name doubles the word task because the group and the final segment are both
        // task.
        String url = "https://app-server.example/api/task/task";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTaskinfo(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail counterpart of taskTask, using the taskinfo endpoint.
        String url = "https://app-server.example/api/task/taskinfo";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 接任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskGettask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to the gettask endpoint, a different path from taskTask even though both names
        // read like fetching a task.
        String url = "https://app-server.example/api/task/gettask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 领取分享任务奖励接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTasksubmit(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is tasksubmit while the existing note speaks of a reward. The code
        // only guarantees the URL and the standard option settings.
        String url = "https://app-server.example/api/task/tasksubmit";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 推送任务给好友接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskGivetask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The givetask endpoint receives the caller's map unchanged, including any recipient
        // fields the caller adds.
        String url = "https://app-server.example/api/task/givetask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取我的任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskMytask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Paired with taskMytaskinfo. The two differ only in the info suffix of the final segment.
        String url = "https://app-server.example/api/task/mytask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取我的任务详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskMytaskinfo(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail endpoint for the mytask family, with a separate URL from taskMytask.
        String url = "https://app-server.example/api/task/mytaskinfo";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取投诉接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskComplain(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The existing note speaks of fetching, but the wrapper only forwards the caller's map.
        // Nothing here decides whether the request reads or submits data.
        String url = "https://app-server.example/api/task/complain";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取发布提交接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskOpinion(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is opinion, which matches neither the method's note nor taskComplain,
        // so trace this wrapper by its URL.
        String url = "https://app-server.example/api/task/opinion";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取投诉的进度接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskComplainlog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Log endpoint that follows taskComplain's. The two are independent requests, and nothing
        // here ties one to the other.
        String url = "https://app-server.example/api/task/complainlog";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取去复查接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTocheck(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // taskTocheck and taskCheck differ only by the to prefix in both the method name and the
        // final segment.
        String url = "https://app-server.example/api/task/tocheck";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取申请复查提交的接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskCheck(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The check endpoint, distinct from tocheck. Calling the wrong one of the pair still
        // compiles, because both take the same parameter types.
        String url = "https://app-server.example/api/task/check";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利首页接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareIndex(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Welfare-group index endpoint, with the same option shape as the rest of the group.
        String url = "https://app-server.example/api/welfare/index";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareDetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail endpoint of the welfare group; welfareTaskDetail posts to the separate
        // task_detail endpoint.
        String url = "https://app-server.example/api/welfare/detail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取重新编辑接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareAgainEdit(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment contains an underscore, again_edit, unlike the home and task groups'
        // one-word segments.
        String url = "https://app-server.example/api/welfare/again_edit";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取重新提交编辑接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareAgainSave(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Sibling of welfareAgainEdit posting to again_save. Both take the same map type, so only
        // the method chosen decides the endpoint.
        String url = "https://app-server.example/api/welfare/again_save";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利普通任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareOrdinary(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Ordinary endpoint; welfareTask below posts to a separate path.
        String url = "https://app-server.example/api/welfare/ordinary";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利子任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The welfare group's task endpoint, not the task group's. Compare taskTask, which posts
        // to a different group.
        String url = "https://app-server.example/api/welfare/task";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利子任务详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareTaskDetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail endpoint task_detail, underscore-separated like the other multi-word welfare
        // segments.
        String url = "https://app-server.example/api/welfare/task_detail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利领取评论送红包接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareComment(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // First of the comment endpoints: comment, save_comment, user_comment, reply_comment and
        // total_comment each have their own wrapper.
        String url = "https://app-server.example/api/welfare/comment";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利留言接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareSaveComment(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The save_comment endpoint; the map is forwarded unchanged, so any text length or content
        // rules are not enforced here.
        String url = "https://app-server.example/api/welfare/save_comment";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利领取评论接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareUserComment(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to user_comment; only the final segment separates this from the other comment
        // wrappers.
        String url = "https://app-server.example/api/welfare/user_comment";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利商家回复评论接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareReplyComment(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to reply_comment with the standard option settings.
        String url = "https://app-server.example/api/welfare/reply_comment";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利评论数接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareTotalComment(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to total_comment. Like every wrapper, it hands any count back through the callback
        // rather than a return value.
        String url = "https://app-server.example/api/welfare/total_comment";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取开启赚钱接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanIndex(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Zhuan-group endpoint with a capitalized group segment. New wrappers for this group need
        // the same capitalization, or the URL string will differ.
        String url = "https://app-server.example/api/Zhuan/index";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取加入攻略组
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanRaiders(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is raiders, in the capitalized Zhuan group.
        String url = "https://app-server.example/api/Zhuan/raiders";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取是否需要充值接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareIsTop(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Welfare-group is_top endpoint. welfareTopPay posts to the separate top_pay path.
        String url = "https://app-server.example/api/welfare/is_top";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取充值接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareTopPay(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Payment-related endpoint that otherwise follows the standard shape; it sets isNormalDeal
        // true like welfareIsTop.
        String url = "https://app-server.example/api/welfare/top_pay";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取锁屏任务接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Lock-group endpoint whose final segment is task, distinct from the task group's own task
        // endpoint used by taskTask.
        String url = "https://app-server.example/api/lock/task";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取锁屏红包详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockDetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Lock-group detail endpoint. myLockDetail posts to the different mylockdetail path.
        String url = "https://app-server.example/api/lock/detail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取讨论锁屏接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void lockDiscuss(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // lockDiscuss and homeDiscuss post to endpoints that share the final segment discuss but
        // sit in different groups.
        String url = "https://app-server.example/api/lock/discuss";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取官方发布接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeOfficial(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // From here on the url local is declared final. This makes no difference at run time,
        // because the local is assigned once either way.
        final String url = "https://app-server.example/api/home/official";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取官方详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeOfficialDetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail counterpart of homeOfficial, using the officialdetail endpoint.
        final String url = "https://app-server.example/api/home/officialdetail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取我的红包卡券接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void myCoupon(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The endpoint is in the lock group even though the method name carries no lock prefix.
        final String url = "https://app-server.example/api/lock/mycoupon";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取领取红包卡券接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void addActive(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Also in the lock group despite the name, using the addactive segment.
        final String url = "https://app-server.example/api/lock/addactive";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取解锁红包接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void unlockTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is unlocktask; unlock below posts to a different endpoint.
        final String url = "https://app-server.example/api/lock/unlocktask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取进入解锁榜单接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void unlock(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is unlock, the shortest of the lock group's unlock-related paths.
        final String url = "https://app-server.example/api/lock/unlock";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取我的解锁红包接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void myLock(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Lock-group endpoint mylock, paired with myLockDetail.
        final String url = "https://app-server.example/api/lock/mylock";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取我的解锁详情接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void myLockDetail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Detail endpoint mylockdetail, separate from both lockDetail and myLock.
        final String url = "https://app-server.example/api/lock/mylockdetail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取消息接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void msgLog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint msglog; the method name drops the home prefix.
        final String url = "https://app-server.example/api/home/msglog";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取首页消息接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void dealnum(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group endpoint dealnum, named after its final segment only.
        final String url = "https://app-server.example/api/home/dealnum";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取讨论公告列表接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeDiscuss(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group discuss endpoint, distinct from lockDiscuss's lock-group path.
        final String url = "https://app-server.example/api/home/discuss";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获去审核接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeShen(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is shen. Trace this wrapper by its URL rather than by its existing
        // note.
        final String url = "https://app-server.example/api/home/shen";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取提现页面接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeWithdraw(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Withdraw endpoint. homeApply and withdrawLog post to separate paths, so nothing links
        // the three except the caller.
        final String url = "https://app-server.example/api/home/withdraw";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取添加支付宝账号接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeUpali(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to upali, while homeSaveAli posts to saveali. The two wrappers are independent.
        final String url = "https://app-server.example/api/home/upali";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取保存支付宝账号接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSaveAli(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to saveali with the standard option; account fields arrive only through the
        // caller's map.
        final String url = "https://app-server.example/api/home/saveali";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取提现提交接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeApply(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The apply endpoint. The wrapper returns before any response can be examined, so callers
        // should react only in the callback.
        final String url = "https://app-server.example/api/home/apply";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取提现日志接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void withdrawLog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is withdraw_log, the only home-group segment here with an underscore.
        final String url = "https://app-server.example/api/home/withdraw_log";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取邀请接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeYao(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is yao. Trace this wrapper by its URL rather than by its existing
        // note.
        final String url = "https://app-server.example/api/home/yao";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取日志接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeLog(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to the log endpoint, a different path from lockLog and the sign or feedback log
        // endpoints.
        final String url = "https://app-server.example/api/home/log";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取设置页面接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSetting(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Setting endpoint, separate from homeSetPush's setpush path.
        final String url = "https://app-server.example/api/home/setting";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取设置推送接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeSetPush(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to setpush, which has its own endpoint beside homeSetting.
        final String url = "https://app-server.example/api/home/setpush";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取上传头像接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void togetUpload(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to the same endpoint as upLoad, but with a map through postJsonStringCallback and
        // isNormalDeal true instead of a File through postFileCallback. Any file data must already
        // be encoded into the map by the caller.
        final String url = "https://app-server.example/api/toget/upload";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取上传图片接口
     *
     * @param files
     * @param iPostJsonStringCb
     */
    public static void togetUploads(List<File> files, AbsPostJsonStringCb iPostJsonStringCb) {
        // Takes a list of files instead of a map and targets the uploads endpoint, the plural
        // neighbour of the one upLoad uses.
        final String url = "https://app-server.example/api/toget/uploads";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        // The caller's list is stored by reference. A null or empty list is passed on unchanged,
        // because nothing here checks it.
        requestOption.paramFiles = files;
        requestOption.url = url;
        // isNormalDeal is set to true here, unlike upLoad, and no params map is attached.
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        // The only wrapper that calls postFileCallbacks; it hands over the whole list in one
        // option.
        OkGoUtils.postFileCallbacks(requestOption);
    }



    /**
     * 获取邮箱验证接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void sendEmail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group sendemail endpoint. The follow-up submission goes through homeEmail's
        // separate email path.
        final String url = "https://app-server.example/api/home/sendemail";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 邮箱提交接口
     *
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeEmail(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to email; nothing here ties it to a previous sendEmail call.
        final String url = "https://app-server.example/api/home/email";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取查看福利接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfarePackage(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Welfare-group package endpoint. welfarePackageRelease posts to package_release, a
        // separate path.
        final String url = "https://app-server.example/api/welfare/package";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }



    /**
     * 获取领取红包卡券接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareReceive(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Welfare-group receive endpoint, distinct from welfareReceived's received path.
        final String url = "https://app-server.example/api/welfare/receive";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        // The third wrapper, after sendCode and login, with isNormalDeal false, and the only one
        // outside the login group.
        requestOption.isNormalDeal = false;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取领取福利接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfarePackageRelease(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to package_release with the flag true, unlike its neighbour welfareReceive.
        final String url = "https://app-server.example/api/welfare/package_release";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }



    /**
     * 获取已领取得页面接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareReceived(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is received, differing from welfareReceive's by one letter. Check the
        // endpoint before choosing between them.
        final String url = "https://app-server.example/api/welfare/received";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获去福利点击查看
     * @param params
     * @param iPostJsonStringCb
     */
    public static void welfareView(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Welfare-group view endpoint with the standard option.
        final String url = "https://app-server.example/api/welfare/view";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }



    /**
     * 获取现金明细接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeCash(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to cash; homeGold and homeAccount post to their own neighbouring endpoints.
        final String url = "https://app-server.example/api/home/cash";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    /**
     * 获取金币明细
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeGold(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Gold endpoint, built the same way as homeCash.
        final String url = "https://app-server.example/api/home/gold";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }



    /**
     * 获取现金账户
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeAccount(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Account endpoint in the home group.
        final String url = "https://app-server.example/api/home/account";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取接任务分步骤说明接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTaskstep(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Task-group taskstep endpoint. The map is forwarded unchanged, so which task or step is
        // meant comes only from the caller.
        final String url = "https://app-server.example/api/task/taskstep";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务审核时间接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskChecktime(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to checktime, a different endpoint from taskCheck and taskTocheck.
        final String url = "https://app-server.example/api/task/checktime";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 发起支付宝红包支付
     * @param params
     * @param iPostJsonStringCb
     */
    public static void alipayBagpay(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The alipay group holds two endpoints, bagpay and topay. Payment parameters reach the
        // server only through the caller's map.
        final String url = "https://app-server.example/api/alipay/bagpay";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 发起支付宝下单
     * @param params
     * @param iPostJsonStringCb
     */
    public static void alipayTopay(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to topay in the alipay group. wxappTopay posts to a topay segment in the wxapp
        // group instead.
        final String url = "https://app-server.example/api/alipay/topay";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 发起微信支付下单
     * @param params
     * @param iPostJsonStringCb
     */
    public static void wxappTopay(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // wxapp-group topay endpoint. Apart from the group segment, the request is built exactly
        // like alipayTopay's.
        final String url = "https://app-server.example/api/wxapp/topay";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 任务返款接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskMoneyback(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is moneyback, in the task group.
        final String url = "https://app-server.example/api/task/moneyback";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务原因接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskReason(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to reason; taskTocheck and taskCheck post to their own separate paths.
        final String url = "https://app-server.example/api/task/reason";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取广告备选接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTaskadv(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is taskadv, unrelated in path to lockVideoadv's videoadv.
        final String url = "https://app-server.example/api/task/taskadv";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务置顶规则接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTasktoprule(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The rule endpoint for top placement; taskTasktop posts to the separate tasktop path.
        final String url = "https://app-server.example/api/task/tasktoprule";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 任务置顶接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTasktop(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to tasktop. Nothing here checks that taskTasktoprule was called first.
        final String url = "https://app-server.example/api/task/tasktop";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取任务已接人物列表
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskTaskmun(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is taskmun; go by the URL rather than the method name when matching it
        // to the server.
        final String url = "https://app-server.example/api/task/taskmun";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取福利子任务删除接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void taskDel(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Despite the task prefix in its name, this posts to the welfare group's task_del
        // endpoint, not to the task group.
        final String url = "https://app-server.example/api/welfare/task_del";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取做任务跳转邦助赚
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanDotask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Zhuan-group dotask endpoint, with the capitalized group segment.
        final String url = "https://app-server.example/api/Zhuan/dotask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取红包任务接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanBagtask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Zhuan-group bagtask endpoint.
        final String url = "https://app-server.example/api/Zhuan/bagtask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取赚钱福利跳转接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanWelfare(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Zhuan-group welfare endpoint, separate from every welfare-group path.
        final String url = "https://app-server.example/api/Zhuan/welfare";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取首页兑换接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void zhuanChange(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Zhuan-group change endpoint.
        final String url = "https://app-server.example/api/Zhuan/change";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取视频任务接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void videoTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is video, in the Zhuan group; gameVideo posts to a video segment in
        // the game group.
        final String url = "https://app-server.example/api/Zhuan/video";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取视频任务说明接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void videoTaskDesc(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is videoexplain, not a desc spelling, so search by that word.
        final String url = "https://app-server.example/api/Zhuan/videoexplain";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 领取视频任务奖励接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void videoTaskLing(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is getreward; the method name ending Ling does not appear in the URL.
        final String url = "https://app-server.example/api/Zhuan/getreward";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }



    /**
     * 获取实名认证信息接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void homeCertifyInfo(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Posts to certifyinfo, while homeCertify posts to certify. The two are separate requests.
        final String url = "https://app-server.example/api/home/certifyinfo";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取签到每天提现接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void getSignBag(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Home-group getsignbag endpoint, another member of the sign family alongside homeSign and
        // homeSignlog.
        final String url = "https://app-server.example/api/home/getsignbag";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 首页数据任务接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void getHomeDataTask(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The final segment is datatask even though the method name reads getHomeDataTask.
        final String url = "https://app-server.example/api/home/datatask";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 获取游戏视频接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void gameVideo(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // The only wrapper in the game group.
        final String url = "https://app-server.example/api/game/video";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }


    /**
     * 发起判断登录是否过期接口
     * @param params
     * @param iPostJsonStringCb
     */
    public static void loginCheckLogin(Map<String, String> params, AbsPostJsonStringCb iPostJsonStringCb) {
        // Login-group checklogin endpoint; unlike sendCode and login it sets isNormalDeal true, so
        // its response is flagged like the ordinary wrappers'.
        final String url = "https://app-server.example/api/login/checklogin";
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();

        requestOption.paramFileKeys = new ArrayList<>();
        requestOption.url = url;
        requestOption.params = params;
        requestOption.isNormalDeal = true;
        requestOption.iPostJsonStringCb = iPostJsonStringCb;
        OkGoUtils.postJsonStringCallback(requestOption);
    }
}
