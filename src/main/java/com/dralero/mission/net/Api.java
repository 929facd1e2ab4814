/*
 * Holds the absolute endpoint URLs for the app's network calls as string constants, grouped by
 * screen: start-up and login, tasks, locking, the personal page, welfare, the Zhuan screens and
 * games. Every value is on the same host under /api/, and the next path segment names the server
 * module (login, home, task, lock, toget, welfare, Zhuan, wxapp, alipay or game). The groups do
 * not always match that segment, so read the URL rather than the group or the prefix. Interface
 * fields are implicitly public static final compile-time constants, so Java copies each value into
 * every class that reads it. Changing a value therefore means recompiling those classes.
 */
package com.dralero.mission.net;

/**
 * 接口地址类
 */
public interface Api {

    //首页
    String GET_AD = "https://app-server.example/api/login/start";//获取广告图
    /**
     * The banner URL is under the home module, not login, even though it is grouped with the
     * start-up calls. Changing the login paths does not affect it.
     */
    String GET_BANNER = "https://app-server.example/api/home/banner";//获取顶部广告
    String GET_LOGIN = "https://app-server.example/api/login/login";//登录
    String SEND_CODE = "https://app-server.example/api/login/sendcode";//发送验证码
    String LOGIN_CHECK_LOGIN = "https://app-server.example/api/login/checklogin";
    /**
     * The sign-in bag data also comes from the home module, not the login one.
     */
    String GET_SIGN_BAG = "https://app-server.example/api/home/getsignbag";//获取签到红包数据

    //任务页
    String SIMPLE_TASK = "https://app-server.example/api/task/simp";//简单任务页面
    String TASK_PLATCATE = "https://app-server.example/api/task/platcate";//获取分类任务
    String TASK_PLAT = "https://app-server.example/api/task/plat";//获取分类任务下平台
    String TASK_CHECKTIME = "https://app-server.example/api/task/checktime";//验证时间段
    String TASK_TASK = "https://app-server.example/api/task/task";//获取任务列表
    String TASK_SETTASK = "https://app-server.example/api/task/settask";//放入任务记录
    String TASK_GETTASK = "https://app-server.example/api/task/gettask";//领取任务
    String TASK_COLLECTION = "https://app-server.example/api/task/collection";//收藏任务
    String TASK_TOCHECK = "https://app-server.example/api/task/tocheck";//审核任务页面
    String TASK_COMPLAIN = "https://app-server.example/api/task/complain";//申诉任务
    String TASK_CHECK = "https://app-server.example/api/task/check";//审核任务
    String TASK_TASKTOP = "https://app-server.example/api/task/tasktop";//置顶页面
    String TASK_TASKTOPRULE = "https://app-server.example/api/task/tasktoprule";//置顶说明
    String TASK_RULE = "https://app-server.example/api/task/rule";//规则说明
    String TASK_CATE = "https://app-server.example/api/task/cate";//官方任务--分类
    String TASK_TASKADV = "https://app-server.example/api/task/taskadv";//广告位管理
    String TASK_TASKSTEP = "https://app-server.example/api/task/taskstep";//首任务
    String TASK_REASON = "https://app-server.example/api/task/reason";//获取提交理由
    String TASK_MONEYBACK = "https://app-server.example/api/task/moneyback";//退金币
    String TASK_MYTASK = "https://app-server.example/api/task/mytask";//我的任务
    String TASK_STOPTASK = "https://app-server.example/api/task/stoptask";//终止任务
    String TASK_DELTASK = "https://app-server.example/api/task/deltask";//删除任务
    String TASK_TASKINFO = "https://app-server.example/api/task/taskinfo";//查看任务详情
    String TASK_TASKMANAGE = "https://app-server.example/api/task/taskmanage";//多步骤任务管理
    String TASK_TASKSUBMIT = "https://app-server.example/api/task/tasksubmit";//多步骤任务--用户提交数据
    String TASK_TASKMUN = "https://app-server.example/api/task/taskmun";//查看步骤任务完成情况
    String TASK_MYTASKINFO = "https://app-server.example/api/task/mytaskinfo";//我的任务--我领取下级的详情
    String TASK_FTASK = "https://app-server.example/api/task/ftask";//分享任务
    String TASK_OPINION = "https://app-server.example/api/task/opinion";//任务投诉
    String TASK_COMPLAINLOG = "https://app-server.example/api/task/complainlog";//任务--申诉记录
    /**
     * Like most task constants, the name ends with the last path segment, here addtask under
     * /api/task/.
     */
    String TASK_ADDTASK = "https://app-server.example/api/task/addtask";
    String TASK_GIVETASK = "https://app-server.example/api/task/givetask";
    /**
     * The name is the path segment with an underscore added, so searching for "xieren" finds the
     * URL and not the constant.
     */
    String XIE_REN = "https://app-server.example/api/task/xieren";//协助招人明细接口
    /**
     * This constant sits in the task group, but its URL is in the Zhuan module, with a capital Z.
     * Keep that case as written, because RFC 3986 treats URL paths as case-sensitive.
     */
    String ZHUAN_RAIDERS = "https://app-server.example/api/Zhuan/raiders";//项目攻略

    //锁定页面
    String LOCK_VIDEOADV = "https://app-server.example/api/lock/videoadv";//广告位状态
    /**
     * The underscores in lock constant names do not appear in their paths: LOCK_MY_LOCK requests
     * mylock and LOCK_MY_LOCK_DETAIL requests mylockdetail.
     */
    String LOCK_MY_LOCK = "https://app-server.example/api/lock/mylock";
    String LOCK_DETAIL = "https://app-server.example/api/lock/detail";
    String LOCK_LOCK = "https://app-server.example/api/lock/lock";
    String LOCK_TASK = "https://app-server.example/api/lock/task";//json数组--解锁流程任务页面
    String LOCK_UNLOCK = "https://app-server.example/api/lock/unlock";//解锁操作
    String LOCK_UNLOCK_TASK = "https://app-server.example/api/lock/unlocktask";//解锁任务页面
    String LOCK_MY_LOCK_DETAIL = "https://app-server.example/api/lock/mylockdetail";
    String LOCK_ADDACTIVE = "https://app-server.example/api/lock/addactive";
    String LOCK_MOCOUPON = "https://app-server.example/api/lock/mycoupon";
    String LOCK_NOTICE = "https://app-server.example/api/lock/notice";
    String LOCK_DISCUSS = "https://app-server.example/api/lock/discuss";
    String LOCK_LOG = "https://app-server.example/api/lock/log";

    //个人页
    String HOME_TITLE = "https://app-server.example/api/home/title";//获取我的广告位
    String HOME_CENTER = "https://app-server.example/api/home/center";//用户中心
    String HOME_DEALNUM = "https://app-server.example/api/home/dealnum";//团队业绩
    String HOME_EDITNICK = "https://app-server.example/api/home/editnick";//昵称修改
    /**
     * This sendemail endpoint is separate from HOME_EMAIL's /home/email further down. They differ
     * only in the final segment.
     */
    String HOME_SHEND_EMAIL = "https://app-server.example/api/home/sendemail";//发送邮件
    String HOME_LOG = "https://app-server.example/api/home/log";//邀请列表
    String HOME_BAG = "https://app-server.example/api/home/bag";//代理红包数据
    String HOME_CASH = "https://app-server.example/api/home/cash";//提现
    String HOME_GOLD = "https://app-server.example/api/home/gold";//金币兑余额
    String HOME_YAO = "https://app-server.example/api/home/yao";
    String HOME_SIGN = "https://app-server.example/api/home/sign";
    String HOME_ABOUT = "https://app-server.example/api/home/about";
    String HOME_APPLY = "https://app-server.example/api/home/apply";
    String HOME_SERVER = "https://app-server.example/api/home/server";
    String HOME_ACCOUNT = "https://app-server.example/api/home/account";
    String HOME_FEEDBACK = "https://app-server.example/api/home/feedback";
    String HOME_FEEDBACKLOG = "https://app-server.example/api/home/feedbacklog";
    String HOME_SETTING = "https://app-server.example/api/home/setting";
    String HOME_PROBLEM = "https://app-server.example/api/home/problem";
    String HOME_PROBLEMDETAIL = "https://app-server.example/api/home/problemdetail";
    String HOME_EMAIL = "https://app-server.example/api/home/email";
    String HOME_SETPUSH = "https://app-server.example/api/home/setpush";
    /**
     * signlog and the signlogs URL of HOME_SIGNLOGS differ by one trailing letter and are distinct
     * endpoints. A typo between them still compiles and still reaches the server.
     */
    String HOME_SIGNLOG = "https://app-server.example/api/home/signlog";
    String HOME_DISCUSS = "https://app-server.example/api/home/discuss";
    String HOME_UPALI = "https://app-server.example/api/home/upali";//上传支付宝
    String HOME_SAVEALI = "https://app-server.example/api/home/saveali";//上传支付宝数据
    String HOME_SIGNLOGS = "https://app-server.example/api/home/signlogs";//签到账号明细
    String HOME_COOPER = "https://app-server.example/api/home/cooper";//任务合作 趣赚客数量
    /**
     * This URL is also the value of VIDEO_DOUBLE on the next line. Both constants reach the same
     * endpoint, and editing one leaves the other unchanged.
     */
    String HOME_ADDSIGNORDER = "https://app-server.example/api/home/addsignorder";//多提交一次
    /**
     * The string is identical to HOME_ADDSIGNORDER's, so code that compares URLs cannot tell the
     * two constants apart.
     */
    String VIDEO_DOUBLE = "https://app-server.example/api/home/addsignorder";//翻倍签到view

    /**
     * 任务流程圈地址
     */
    String HOME_SHEN = "https://app-server.example/api/home/shen";
    /**
     * The list endpoint official and the detail endpoint officialdetail are separate paths that
     * share a prefix.
     */
    String HOME_OFFICIAL = "https://app-server.example/api/home/official";//官方任务数据显示列表页
    String HOME_OFFICIAL_DETAIL = "https://app-server.example/api/home/officialdetail";//官方任务详情
    String HOME_SUBTEST = "https://app-server.example/api/home/subtest";//提交答案
    String HOME_TEST = "https://app-server.example/api/home/test";//获取题目
    String HOME_BANG = "https://app-server.example/api/home/bang";//绑定趣赚客 返回二维码
    String HOME_DATA_TASK = "https://app-server.example/api/home/datatask";//趣赚客 跳转 任务列表
    String HOME_ADDCODE = "https://app-server.example/api/home/addcode";//填写邀请码
    /**
     * This has the same URL as TOGET_UPLOAD below. Both names reach one endpoint, and each must be
     * edited on its own if the path moves.
     */
    String UPLOAD = "https://app-server.example/api/toget/upload";//上传身份证
    String GETCONTENT = "https://app-server.example/api/toget/getcontent";//获取身份证信息
    String HOME_CERTIFY = "https://app-server.example/api/home/certify";//信息提交
    String HOME_WITHDRAW = "https://app-server.example/api/home/withdraw";//转出 余额
    /**
     * withdraw_log is one of the few home paths with an underscore. The related HOME_WITHDRAW has
     * none.
     */
    String HOME_WITHDRAW_LOG = "https://app-server.example/api/home/withdraw_log";//余额转出 记录
    String HOME_CERTIFY_INFO = "https://app-server.example/api/home/certifyinfo";//我的 认证信息
    String HOME_MSGLOG = "https://app-server.example/api/home/msglog";//我的--系统信息

    /**
     * Paying through the wxapp module is paired with an image upload in the toget module (BAGPIC).
     * The Alipay pair below keeps both calls in the alipay module.
     */
    String WXAPP_TOPAY = "https://app-server.example/api/wxapp/topay";//微信支付 购买翻倍红包
    String BAGPIC = "https://app-server.example/api/toget/bagpic";//买的翻倍红包图片上传
    String ALIPAY_TOPAY = "https://app-server.example/api/alipay/topay";//支付宝 购买翻倍红包
    String ALIPAY_BAGPAY = "https://app-server.example/api/alipay/bagpay";//支付宝上传 购买翻倍红包图片


    /**
     * The version check and the following uploads go through the toget module, not home, even
     * though they sit among home entries.
     */
    String VERSION = "https://app-server.example/api/toget/version";//版本更新
    String HOME_RESULTS = "https://app-server.example/api/home/results";//实名认证
    String TOGET_UPLOAD = "https://app-server.example/api/toget/upload";//实名认证
    /**
     * uploads, with an s, is a different path from the upload used by UPLOAD and TOGET_UPLOAD.
     */
    String TOGET_UPLOADS = "https://app-server.example/api/toget/uploads";//上传图片
    String TOGET_GETNUM = "https://app-server.example/api/toget/getnum";//详细数据

    //福利社
    String WELFARE_DETAIL = "https://app-server.example/api/welfare/detail";//详情
    String WELFARE_INDEX = "https://app-server.example/api/welfare/index";//类型页面
    /**
     * Despite the TASK_ prefix, this URL is in the welfare module with the last segment task_del.
     * It is a separate endpoint from TASK_DELTASK's /task/deltask.
     */
    String TASK_DELETE = "https://app-server.example/api/welfare/task_del";//删除
    String WELFARE_EXPLAIN = "https://app-server.example/api/welfare/explain";//我有淘宝
    String WELFARE_ORDINARY = "https://app-server.example/api/welfare/ordinary";//我有平台
    /**
     * package and package_release share the same trailing comment but are two different endpoints.
     */
    String WELFARE_PACKAGE = "https://app-server.example/api/welfare/package";//我有套餐
    String WELFARE_PACKAGE_RELEASE = "https://app-server.example/api/welfare/package_release";//我有套餐
    String WELFARE_TASK = "https://app-server.example/api/welfare/task";//任务
    String WELFARE_RECEIVE = "https://app-server.example/api/welfare/receive";//我要领取
    /**
     * again_edit and again_save form a pair under the welfare module, with underscores in the path
     * as in most welfare endpoints.
     */
    String WELFARE_AGAIN_EDIT = "https://app-server.example/api/welfare/again_edit";//再次领取-编辑
    String WELFARE_AGAIN_SAVE = "https://app-server.example/api/welfare/again_save";//再次领取-保存
    String WELFARE_TASK_DETAIL = "https://app-server.example/api/welfare/task_detail";//任务详情
    String WELFARE_COMMENT = "https://app-server.example/api/welfare/comment";//评论发布
    String WELFARE_SAVE_COMMENT = "https://app-server.example/api/welfare/save_comment";//保存评论
    String WELFARE_VIEW = "https://app-server.example/api/welfare/view";//浏览数
    String WELFARE_IS_TOP = "https://app-server.example/api/welfare/is_top";//是否置顶
    /**
     * top_pay sits next to is_top. Both use underscored welfare paths rather than the run-together
     * style of the task module.
     */
    String WELFARE_TOP_PAY = "https://app-server.example/api/welfare/top_pay";//置顶支付
    String WELFARE_TOTAL_COMMENT = "https://app-server.example/api/welfare/total_comment";//评论总人数
    String WELFARE_RECEIVED = "https://app-server.example/api/welfare/received";//领取人数
    String WELFARE_USER_COMMENT = "https://app-server.example/api/welfare/user_comment";//评论列表
    String WELFARE_REPLY_COMMENT = "https://app-server.example/api/welfare/reply_comment";//评论回复

    //专白APP接口
    String ZHUAN_DOTASK = "https://app-server.example/api/Zhuan/dotask";//首页任务
    /**
     * The Zhuan constants keep the capital Z in their path, matching ZHUAN_RAIDERS in the task
     * group.
     */
    String ZHUAN_CHANGE = "https://app-server.example/api/Zhuan/change";//小白转白换
    String ZHUAN_WELFARE = "https://app-server.example/api/Zhuan/welfare";//首页福利
    String ZHUAN_INDEX = "https://app-server.example/api/Zhuan/index";//视频未填写数量
    String ZHUAN_BAGTASK = "https://app-server.example/api/Zhuan/bagtask";//专白福利接口
    /**
     * The VIDEO_ constants point into the Zhuan module, not a video module. Their last segments
     * are video, videoexplain and getreward, which do not follow their names.
     */
    String VIDEO_TASK = "https://app-server.example/api/Zhuan/video";//专白视频接口
    String VIDEO_TASK_DESC = "https://app-server.example/api/Zhuan/videoexplain";//专白视频说明
    String VIDEO_TASK_LING = "https://app-server.example/api/Zhuan/getreward";//专白双倍签到视频奖励

    //游戏
    String GAME_VIDEO = "https://app-server.example/api/game/video";
    /**
     * BIND_WX is grouped under games but uses the Zhuan module with the segment bangwx.
     * BIND_WX_INFO likewise uses wxinfo.
     */
    String BIND_WX = "https://app-server.example/api/Zhuan/bangwx";
    String BIND_WX_INFO = "https://app-server.example/api/Zhuan/wxinfo";

}
