/*
 * Maps screen names to fixed route strings, so callers pass a string rather than a class reference
 * when asking to open a screen. Every value has the form "/main/" plus a name, and each getter
 * returns its own string literal with no arguments or state. Three of those strings also exist as
 * public constants, but the constants and the matching getters are separate literals that happen
 * to be equal. The class holds no mutable state, so any caller on any thread gets the same value
 * each time, and the order of the members has no effect.
 */
package com.dralero.mission;

/**
 * Holds only static members; creating an instance gives access to nothing the static calls don't
 * already return.
 */
public class ARouterPath {
    /**
     * These three constants are compile-time constants, so Java copies their text into each
     * calling class when that class is compiled; after an edit here, callers keep the old text
     * until they are recompiled too. Each one equals the string returned by the getter of the same
     * name (getSplashTipsActivity, getTaskDetailPrewActivity, getRedTopDetailActivity), but the
     * getters return their own literals, so changing a constant alone leaves the getter unchanged
     * and the two values then differ.
     */
    public static final String SplashTipsActivity = "/main/SplashTipsActivity";
    public static final String TaskDetailPrewActivity = "/main/TaskDetailPrewActivity";
    public static final String RedTopDetailActivity = "/main/RedTopDetailActivity";

    /**
     * Returns a literal equal to the SplashTipsActivity constant. Because Java interns string
     * literals, both yield the same String instance, and a reference comparison between them is
     * true as long as the texts stay equal.
     */
    public static String getSplashTipsActivity() {
        return "/main/SplashTipsActivity";
    }

    /**
     * Each getter from here to the end builds nothing: it returns one literal whose text after
     * "/main/" repeats the method name without its "get" prefix. The one exception is
     * getDkHistoryActivity, whose name and string use the same case "Dk".
     */
    public static String getSplashDialogActivity() {
        return "/main/SplashDialogActivity";
    }

    /**
     * No constant exists for this route, so a caller can reach it only through this getter.
     */
    public static String getAdActivity() {
        return "/main/AdActivity";
    }

    /**
     * The phone-permission and general permission dialog routes differ only by the word "Phone",
     * and the permission screen route differs from the dialog route only by "Dialog"; picking the
     * wrong getter opens a different screen without any error.
     */
    public static String getPhonePermissionDialogActivity() {
        return "/main/PhonePermissionDialogActivity";
    }

    public static String getPermissionDialogActivity() {
        return "/main/PermissionDialogActivity";
    }

    public static String getPermissionActivity() {
        return "/main/PermissionActivity";
    }

    /**
     * The login and test-login routes are separate strings; a caller switching between them must
     * call the other getter, since nothing here chooses one based on a build or runtime flag.
     */
    public static String getLoginActivity() {
        return "/main/LoginActivity";
    }

    public static String getMainActivity() {
        return "/main/MainActivity";
    }

    /**
     * This route is returned the same way as every other one, with nothing here limiting its use
     * to a particular build type.
     */
    public static String getTestLoginActivity() {
        return "/main/TestLoginActivity";
    }

    /**
     * getWebActivity and getWebActivity2 differ only by the trailing "2" in both the method name
     * and the returned string, so each leads to its own route.
     */
    public static String getWebActivity() {
        return "/main/WebActivity";
    }

    public static String getWebActivity2() {
        return "/main/WebActivity2";
    }

    /**
     * A name ending in Activity or in DialogActivity makes no difference here; both kinds are
     * plain "/main/<Name>" strings.
     */
    public static String getArticleDetailActivity() {
        return "/main/ArticleDetailActivity";
    }

    public static String getDKDetailActivity() {
        return "/main/DKDetailActivity";
    }

    /**
     * The three task-detail getters (User, Shop, Prew) return separate strings. Only the Prew one
     * also has a constant, declared at the top of the class.
     */
    public static String getTaskDetailUserActivity() {
        return "/main/TaskDetailUserActivity";
    }

    public static String getTaskDetailShopActivity() {
        return "/main/TaskDetailShopActivity";
    }

    public static String getTaskDetailPrewActivity() {
        return "/main/TaskDetailPrewActivity";
    }

    public static String getCommentActivity() {
        return "/main/CommentActivity";
    }

    public static String getWxCodeDialogActivity() {
        return "/main/WxCodeDialogActivity";
    }

    public static String getTaskFeedActivity() {
        return "/main/TaskFeedActivity";
    }

    public static String getVideoActivity() {
        return "/main/VideoActivity";
    }

    public static String getDesktopSmallTaskDialogActivity() {
        return "/main/DesktopSmallTaskDialogActivity";
    }

    public static String getLookVideoTaskDialogActivity() {
        return "/main/LookVideoTaskDialogActivity";
    }

    public static String getNewUserGoldDialogActivity() {
        return "/main/NewUserGoldDialogActivity";
    }

    /**
     * No getter without the "2" exists for this route, so "/main/XieYiActivity2" is the only
     * string of that name.
     */
    public static String getXieYiActivity2() {
        return "/main/XieYiActivity2";
    }

    public static String getWebMessageActivity() {
        return "/main/WebMessageActivity";
    }

    /**
     * The cancel-task and submit-task dialog routes differ only in their first word.
     */
    public static String getCancelTaskDialogActivity() {
        return "/main/CancelTaskDialogActivity";
    }

    public static String getSubmitTaskDialogActivity() {
        return "/main/SubmitTaskDialogActivity";
    }

    /**
     * The getters from here through getTaskPublishPlatformsDialogActivity all start with
     * "/main/TaskPublish", except getInputCodeDialogActivity, which lies between them without that
     * prefix. The order they are written in does not tie them together or impose any sequence on
     * callers.
     */
    public static String getTaskPublishTaskActivity() {
        return "/main/TaskPublishTaskActivity";
    }

    public static String getTaskPublishTypeDialogActivity() {
        return "/main/TaskPublishTypeDialogActivity";
    }

    public static String getTaskPublishChooseTaskTypeActivity() {
        return "/main/TaskPublishChooseTaskTypeActivity";
    }

    public static String getTaskPublishSimplePicActivity() {
        return "/main/TaskPublishSimplePicActivity";
    }

    public static String getTaskPublishCollectInfoDialogActivity() {
        return "/main/TaskPublishCollectInfoDialogActivity";
    }

    public static String getTaskPublishTipsDialogActivity() {
        return "/main/TaskPublishTipsDialogActivity";
    }

    public static String getTaskPublishUnlockActivity() {
        return "/main/TaskPublishUnlockActivity";
    }

    public static String getTaskPublishUploadLogoActivity() {
        return "/main/TaskPublishUploadLogoActivity";
    }

    /**
     * This pay route differs from the top-task, red-publish and DK product pay routes further
     * down, each of which returns its own string.
     */
    public static String getTaskPublishPayActivity() {
        return "/main/TaskPublishPayActivity";
    }

    public static String getInputCodeDialogActivity() {
        return "/main/InputCodeDialogActivity";
    }

    public static String getTaskPublishSetStepActivity() {
        return "/main/TaskPublishSetStepActivity";
    }

    public static String getTaskPublishSetOpenTypeActivity() {
        return "/main/TaskPublishSetOpenTypeActivity";
    }

    /**
     * The end-time and time dialog routes are distinct exact strings, even though
     * "TimeDialogActivity" ends both of them.
     */
    public static String getTaskPublishEndTimeDialogActivity() {
        return "/main/TaskPublishEndTimeDialogActivity";
    }

    public static String getTaskPublishTimeDialogActivity() {
        return "/main/TaskPublishTimeDialogActivity";
    }

    public static String getTaskPublishPlatformsDialogActivity() {
        return "/main/TaskPublishPlatformsDialogActivity";
    }

    /**
     * Names containing FuLi, DK, Red and Tx appear as written, and the returned strings keep the
     * same spelling and letter case.
     */
    public static String getOneKeyGetGoldDialogActivity() {
        return "/main/OneKeyGetGoldDialogActivity";
    }

    public static String getNormalFuLiDetailActivity() {
        return "/main/NormalFuLiDetailActivity";
    }

    public static String getDKShareDialogActivity() {
        return "/main/DKShareDialogActivity";
    }

    public static String getDKAdDialogActivity() {
        return "/main/DKAdDialogActivity";
    }

    /**
     * The string copies the method name letter for letter, so the exact spelling must stay
     * identical wherever this route is registered or compared.
     */
    public static String getMyTaskRefuseResonDialogActivity() {
        return "/main/MyTaskRefuseResonDialogActivity";
    }

    public static String getGetGoldByVideoActivity() {
        return "/main/GetGoldByVideoActivity";
    }

    public static String getAdminNoticeActivity() {
        return "/main/AdminNoticeActivity";
    }

    public static String getMyTaskFeedbackActivity() {
        return "/main/MyTaskFeedbackActivity";
    }

    public static String getFuLiActivity() {
        return "/main/FuLiActivity";
    }

    public static String getRedFuLiDetailActivity() {
        return "/main/RedFuLiDetailActivity";
    }

    /**
     * The MyTask family (List, Apply, Item, Feedback, the plain MyTaskActivity and the dialog
     * above) gives each variant its own string; none of them is built from a shared prefix, so
     * renaming one leaves the others unchanged.
     */
    public static String getMyTaskListActivity() {
        return "/main/MyTaskListActivity";
    }

    public static String getPublishCenterActivity() {
        return "/main/PublishCenterActivity";
    }

    public static String getDkHistoryActivity() {
        return "/main/DkHistoryActivity";
    }

    public static String getMyTaskApplyActivity() {
        return "/main/MyTaskApplyActivity";
    }

    public static String getRedPublishNormalActivity() {
        return "/main/RedPublishNormalActivity";
    }

    public static String getTopTaskActivity() {
        return "/main/TopTaskActivity";
    }

    public static String getNewUserDescActivity() {
        return "/main/NewUserDescActivity";
    }

    public static String getDKProductDetailActivity() {
        return "/main/DKProductDetailActivity";
    }

    public static String getRedActivity() {
        return "/main/RedActivity";
    }

    /**
     * getTxActivity and getTxHistoryActivity return separate routes, as do the RedPacketTx dialog
     * route further down.
     */
    public static String getTxActivity() {
        return "/main/TxActivity";
    }

    public static String getTxHistoryActivity() {
        return "/main/TxHistoryActivity";
    }

    public static String getNewUserActivity() {
        return "/main/NewUserActivity";
    }

    public static String getTaskListActivity() {
        return "/main/TaskListActivity";
    }

    public static String getShopDetailActivity() {
        return "/main/ShopDetailActivity";
    }

    public static String getAboutMeActivity() {
        return "/main/AboutMeActivity";
    }

    public static String getSettingActivity() {
        return "/main/SettingActivity";
    }

    public static String getMoneyActivity() {
        return "/main/MoneyActivity";
    }

    public static String getTopTaskPayActivity() {
        return "/main/TopTaskPayActivity";
    }

    public static String getSimpleTaskActivity() {
        return "/main/SimpleTaskActivity";
    }

    public static String getGoldAccountActivity() {
        return "/main/GoldAccountActivity";
    }

    public static String getMyTaskActivity() {
        return "/main/MyTaskActivity";
    }

    /**
     * Five game-related getters are spread through the class (Game, GameDesc, GameTaskDetail,
     * GameQuestion, GameTask, plus the GameTaskDesc dialog), each returning its own fixed string.
     */
    public static String getGameActivity() {
        return "/main/GameActivity";
    }

    public static String getGameDescActivity() {
        return "/main/GameDescActivity";
    }

    public static String getPublishCertActivity() {
        return "/main/PublishCertActivity";
    }

    public static String getPublishFeedbackActivity() {
        return "/main/PublishFeedbackActivity";
    }

    public static String getAuditListActivity() {
        return "/main/AuditListActivity";
    }

    public static String getTaskWaitingListActivity() {
        return "/main/TaskWaitingListActivity";
    }

    public static String getMyTaskItemActivity() {
        return "/main/MyTaskItemActivity";
    }

    public static String getMyDKActivity() {
        return "/main/MyDKActivity";
    }

    public static String getMyDKProductActivity() {
        return "/main/MyDKProductActivity";
    }

    public static String getCouponListActivity() {
        return "/main/CouponListActivity";
    }

    public static String getTopFuLiActivity() {
        return "/main/TopFuLiActivity";
    }

    public static String getInviteActivity() {
        return "/main/InviteActivity";
    }

    public static String getCommentListActivity() {
        return "/main/CommentListActivity";
    }

    public static String getEditAliActivity() {
        return "/main/EditAliActivity";
    }

    /**
     * The Sign routes (screen, day dialog, history, detail, day-gold and day-red-packet dialogs)
     * are separate literals spread through the class.
     */
    public static String getSignActivity() {
        return "/main/SignActivity";
    }

    public static String getTeamActivity() {
        return "/main/TeamActivity";
    }

    public static String getInviteDialogActivity() {
        return "/main/InviteDialogActivity";
    }

    public static String getInviteFriendsActivity() {
        return "/main/InviteFriendsActivity";
    }

    public static String getInviteHistoryActivity() {
        return "/main/InviteHistoryActivity";
    }

    public static String getRedTopActivity() {
        return "/main/RedTopActivity";
    }

    public static String getPublishBindAccountActivity() {
        return "/main/PublishBindAccountActivity";
    }

    public static String getPublishBindEmailActivity() {
        return "/main/PublishBindEmailActivity";
    }

    public static String getSignDayDialogActivity() {
        return "/main/SignDayDialogActivity";
    }

    public static String getSignHistoryActivity() {
        return "/main/SignHistoryActivity";
    }

    public static String getSignDetailActivity() {
        return "/main/SignDetailActivity";
    }

    public static String getPublishSettingActivity() {
        return "/main/PublishSettingActivity";
    }

    public static String getRedPublishSecondActivity() {
        return "/main/RedPublishSecondActivity";
    }

    /**
     * Returns a literal equal to the RedTopDetailActivity constant. Because it is not read from
     * that constant, an edit to either one has to be repeated in the other.
     */
    public static String getRedTopDetailActivity() {
        return "/main/RedTopDetailActivity";
    }

    /**
     * The four red-packet dialog routes (Tx, Open, plain, More) differ only in the word before
     * "DialogActivity"; getRedOpenDialogActivity further down is yet another, separate route.
     */
    public static String getRedPacketTxDialogActivity() {
        return "/main/RedPacketTxDialogActivity";
    }

    public static String getRedPacketOpenDialogActivity() {
        return "/main/RedPacketOpenDialogActivity";
    }

    public static String getRedPacketDialogActivity() {
        return "/main/RedPacketDialogActivity";
    }

    public static String getRedPacketMoreDialogActivity() {
        return "/main/RedPacketMoreDialogActivity";
    }

    public static String getGameTaskDetailActivity() {
        return "/main/GameTaskDetailActivity";
    }

    public static String getGameQuestionActivity() {
        return "/main/GameQuestionActivity";
    }

    public static String getGameTaskActivity() {
        return "/main/GameTaskActivity";
    }

    public static String getGameTaskDescDialogActivity() {
        return "/main/GameTaskDescDialogActivity";
    }

    /**
     * The four PublishExam routes differ only in their suffix, so each caller names its variant
     * explicitly.
     */
    public static String getPublishExamActivity() {
        return "/main/PublishExamActivity";
    }

    public static String getPublishExamExplainActivity() {
        return "/main/PublishExamExplainActivity";
    }

    public static String getPublishExamNoDialogActivity() {
        return "/main/PublishExamNoDialogActivity";
    }

    public static String getPublishExamResultActivity() {
        return "/main/PublishExamResultActivity";
    }

    public static String getVideoAdListActivity() {
        return "/main/VideoAdListActivity";
    }

    public static String getSignDayGoldDialogActivity() {
        return "/main/SignDayGoldDialogActivity";
    }

    public static String getSignDayRedPacketDialogActivity() {
        return "/main/SignDayRedPacketDialogActivity";
    }

    public static String getLookVideoStepActivity() {
        return "/main/LookVideoStepActivity";
    }

    public static String getRedPrewActivity() {
        return "/main/RedPrewActivity";
    }

    public static String getRedPublishTopActivity() {
        return "/main/RedPublishTopActivity";
    }

    public static String getRedPublishPayActivity() {
        return "/main/RedPublishPayActivity";
    }

    /**
     * The bind-phone and bind-WeChat routes are separate from the PublishBindAccount and
     * PublishBindEmail routes above.
     */
    public static String getBindPhoneActivity() {
        return "/main/BindPhoneActivity";
    }

    public static String getRedOpenDialogActivity() {
        return "/main/RedOpenDialogActivity";
    }

    public static String getBindWechatActivity() {
        return "/main/BindWechatActivity";
    }

    /**
     * DK pay, coupon and unlock dialogs, together with the submit-order, product-pay, events,
     * search and pay-success screens, each have their own route; there is no helper that joins
     * "DK" to a suffix.
     */
    public static String getDKPayDialogActivity() {
        return "/main/DKPayDialogActivity";
    }

    public static String getDKProductCouponDialogActivity() {
        return "/main/DKProductCouponDialogActivity";
    }

    public static String getDKProductUnlockDialogActivity() {
        return "/main/DKProductUnlockDialogActivity";
    }

    public static String getDKSubmitOrderActivity() {
        return "/main/DKSubmitOrderActivity";
    }

    public static String getDKProductPayActivity() {
        return "/main/DKProductPayActivity";
    }

    public static String getRedUserListActivity() {
        return "/main/RedUserListActivity";
    }

    public static String getRedPublishDayDialogActivity() {
        return "/main/RedPublishDayDialogActivity";
    }

    public static String getDKEventsActivity() {
        return "/main/DKEventsActivity";
    }

    public static String getDKSearchActivity() {
        return "/main/DKSearchActivity";
    }

    public static String getDKPaySuccessActivity() {
        return "/main/DKPaySuccessActivity";
    }

    public static String getContactActivity() {
        return "/main/ContactActivity";
    }

    /**
     * This is the last route in the class; a new screen needs its own getter in the same
     * "/main/<Name>" form.
     */
    public static String getHelpListActivity() {
        return "/main/HelpListActivity";
    }
}
