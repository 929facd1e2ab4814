/*
 * Builds the parameter maps for a set of ApiUtils requests and hands each map to the matching
 * static ApiUtils method, together with an anonymous AbsPostJsonStringCb. A request method follows
 * one path: create a fresh HashMap<String, String>, put its keys, call ApiUtils, and let the
 * callback's onSuccess and onFinish receive the outcome. Code has no fields, so methods share no
 * state and need no call order among themselves. The callbacks override only onSuccess and
 * onFinish; any other callback method comes unchanged from AbsPostJsonStringCb.
 */
package com.dralero.mission.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method is private, takes no arguments and returns void, so a request is fixed entirely by
 * what its own method puts, and its outcome reaches other code only through the callback.
 */
public class Code {

    /* 发送验证码 */
    private void loginSendcode() {
        // A new HashMap on each call keeps keys from one request out of the next; nothing in this
        // class reuses a map.
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", "");
        // ApiUtils.sendCode receives the map and an anonymous AbsPostJsonStringCb; because both
        // methods below carry @Override, a change to their signatures in the superclass stops this
        // class from compiling.
        ApiUtils.sendCode(maps, new AbsPostJsonStringCb() {
            // onSuccess gets the payload as data plus a separate msg string, both plain Strings
            // with no parsing in this class.
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            // onFinish takes no arguments, so it cannot tell success from failure; work that
            // depends on the outcome has to go in onSuccess or another callback.
            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /* 登录 */
    private void loginLogin() {
        // Six distinct keys go in, so the map has size six when ApiUtils.login receives it.
        Map<String, String> maps = new HashMap<>();
        maps.put("flag", "");
        maps.put("code", "");
        // HashMap keeps no insertion order, so the order of these puts has no effect on how the
        // entries iterate.
        maps.put("openid", "");
        maps.put("nickname", "");
        maps.put("mobile", "");
        maps.put("avatar", "");
        // Only the two overrides below replace superclass behaviour; any other callback method
        // comes unchanged from AbsPostJsonStringCb.
        ApiUtils.login(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            // Each anonymous class has its own onFinish, so cleanup written here applies to the
            // login request only.
            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /* 用户协议 */
    private void loginStart() {
        // Nothing is put, so ApiUtils.loginStart gets an empty map rather than null.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.loginStart(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            // These overrides are instance methods of an anonymous class created inside an
            // instance method, so they can reach Code's members through the enclosing instance.
            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /* 广告页 */
    private void homeBanner() {
        // The method name differs from the ApiUtils name: the request goes through
        // ApiUtils.getBanner, with an empty map.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.getBanner(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*新手测试*/
    private void homeTest() {
        // Empty map for ApiUtils.homeTest, the same shape as the other requests that send no keys.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeTest(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*考试或体验*/
    private void homeSubtest() {
        Map<String, String> maps = new HashMap<>();
        // answer is the only key, so the map holds one entry.
        maps.put("answer", "");
        ApiUtils.homeSubtest(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*考试结果*/
    private void homeResults() {
        // No keys are put; the map is empty when ApiUtils.homeResults receives it.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeResults(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*实名认证*/
    private void homeCertify() {
        // Seven distinct keys, three of them starting with cer_pic, give a map of size seven for
        // ApiUtils.homeCertify.
        Map<String, String> maps = new HashMap<>();
        maps.put("start_time", "");
        maps.put("cer_pic2", "");
        maps.put("cer_code", "");
        maps.put("cer_pic1", "");
        maps.put("name", "");
        maps.put("end_time", "");
        // Although cer_pic is put after cer_pic1 and cer_pic2, HashMap order is unspecified, so
        // nothing here ranks the three.
        maps.put("cer_pic", "");
        // All seven entries and the callback travel in this one call.
        ApiUtils.homeCertify(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*编辑昵称头像*/
    private void homeEditnick() {
        // avatar is the only key here; loginLogin also puts avatar, alongside five other keys, in
        // its own map.
        Map<String, String> maps = new HashMap<>();
        maps.put("avatar", "");
        ApiUtils.homeEditnick(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*合作*/
    private void homeCooper() {
        // Empty map for ApiUtils.homeCooper.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeCooper(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*填写邀请码*/
    private void homeAddcode() {
        Map<String, String> maps = new HashMap<>();
        // code is the same key string loginLogin puts, but each method fills its own map, so the
        // two values never meet.
        maps.put("code", "");
        ApiUtils.homeAddcode(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*反馈*/
    private void homeFeedback() {
        Map<String, String> maps = new HashMap<>();
        // concat and content are different strings, so both stay in the map; HashMap compares keys
        // with equals, not by likeness.
        maps.put("concat", "");
        maps.put("content", "");
        ApiUtils.homeFeedback(maps, new AbsPostJsonStringCb() {
            // As in every method here, the callback is created for this one call and stored in no
            // field of Code.
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*反馈记录*/
    private void homeFeedbacklog() {
        // Empty map, unlike homeFeedback which puts two keys.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeFeedbacklog(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*常见问题*/
    private void homeProblem() {
        // homeProblem and homeProblemdetail both send an empty map, so only the ApiUtils method
        // called tells the two requests apart.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeProblem(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*问题详情*/
    private void homeProblemdetail() {
        // Empty map, the same as homeProblem; the ApiUtils method is the only difference.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeProblemdetail(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*关于*/
    private void homeAbout() {
        // Empty map for ApiUtils.homeAbout.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeAbout(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*邦*/
    private void homeBang() {
        // Empty map for ApiUtils.homeBang.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeBang(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*签到事项*/
    private void homeServer() {
        // Empty map for ApiUtils.homeServer.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeServer(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*首次签到*/
    private void homeSign() {
        // homeSign and homeSignlog both pass an empty map and differ only in which ApiUtils method
        // receives it.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeSign(maps, new AbsPostJsonStringCb() {
            // ApiUtils.homeSign and ApiUtils.homeSignlog each get a fresh empty map, never the
            // same instance.
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*每日签到*/
    private void homeSignlog() {
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeSignlog(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*签到首页*/
    private void homeBag() {
        Map<String, String> maps = new HashMap<>();
        // type is the only key; several task and welfare methods also put type, each into its own
        // map.
        maps.put("type", "");
        ApiUtils.homeBag(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*购买红包*/
    private void homeAddsignorder() {
        Map<String, String> maps = new HashMap<>();
        // signid is the only entry passed to ApiUtils.homeAddsignorder.
        maps.put("signid", "");
        ApiUtils.homeAddsignorder(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*个人中心*/
    private void homeCenter() {
        // Empty map for ApiUtils.homeCenter.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.homeCenter(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*创建任务*/
    private void taskAddtask() {
        // taskAddtask puts 24 distinct keys, the most of any method in Code, so the map reaches
        // size 24; a second put with any of these keys would overwrite its entry instead of
        // growing the map.
        Map<String, String> maps = new HashMap<>();
        maps.put("cut", "");
        maps.put("open_type", "");
        maps.put("num", "");
        maps.put("end_time", "");
        maps.put("pic_code", "");
        // cate_id, plat_id and cid are three separate keys, each holding its own value.
        maps.put("cate_id", "");
        maps.put("plat_avatar", "");
        // Because HashMap order is unspecified, moving any of these puts up or down leaves the
        // map's contents the same.
        maps.put("type", "");
        maps.put("product_name", "");
        maps.put("url", "");
        maps.put("start_time", "");
        maps.put("is_care", "");
        maps.put("user_info", "");
        maps.put("price", "");
        maps.put("name", "");
        maps.put("ask", "");
        maps.put("plat_id", "");
        maps.put("step", "");
        maps.put("text", "");
        maps.put("is_user", "");
        maps.put("paytype", "");
        // taskid is also the key in taskDeltask, taskStoptask, taskSettask, taskTaskinfo,
        // taskGettask and taskTocheck, each with a separate map.
        maps.put("taskid", "");
        maps.put("cid", "");
        maps.put("check_time", "");
        // The full 24-entry map travels in one call to ApiUtils.taskAddtask.
        ApiUtils.taskAddtask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*删除已下架任务*/
    private void taskDeltask() {
        Map<String, String> maps = new HashMap<>();
        // taskDeltask, taskStoptask and taskSettask each send only taskid, so the three differ
        // only in the ApiUtils method called.
        maps.put("taskid", "");
        ApiUtils.taskDeltask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务下架*/
    private void taskStoptask() {
        Map<String, String> maps = new HashMap<>();
        // taskid alone, as in taskDeltask.
        maps.put("taskid", "");
        ApiUtils.taskStoptask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务设置页*/
    private void taskSettask() {
        Map<String, String> maps = new HashMap<>();
        // taskid alone; taskSettask, taskDeltask and taskStoptask build identical maps.
        maps.put("taskid", "");
        ApiUtils.taskSettask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*发任务*/
    private void taskPlat() {
        Map<String, String> maps = new HashMap<>();
        // cid alone; taskCollection also sends only cid, but to ApiUtils.taskCollection.
        maps.put("cid", "");
        ApiUtils.taskPlat(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务点击切换*/
    private void taskPlatcate() {
        Map<String, String> maps = new HashMap<>();
        // plat_id is the only key; taskAddtask sends plat_id too, among its 24.
        maps.put("plat_id", "");
        ApiUtils.taskPlatcate(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*首页收藏 */
    private void taskCollection() {
        Map<String, String> maps = new HashMap<>();
        // cid alone, the same shape as taskPlat.
        maps.put("cid", "");
        ApiUtils.taskCollection(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务规则 */
    private void taskRule() {
        // Empty map for ApiUtils.taskRule.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.taskRule(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*发布任务首页 */
    private void taskTaskmanage() {
        Map<String, String> maps = new HashMap<>();
        // style appears elsewhere only in taskGettask; page and type recur in the other list
        // requests.
        maps.put("style", "");
        maps.put("page", "");
        maps.put("type", "");
        ApiUtils.taskTaskmanage(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*分账号列表*/
    private void taskFtask() {
        Map<String, String> maps = new HashMap<>();
        // fid appears in no other method; page is shared with taskTaskmanage, taskTask, taskMytask
        // and taskComplainlog.
        maps.put("fid", "");
        maps.put("page", "");
        ApiUtils.taskFtask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务大厅*/
    private void taskTask() {
        // taskTask puts page, type and cid, three entries; taskMytask sends the first two without
        // cid.
        Map<String, String> maps = new HashMap<>();
        maps.put("page", "");
        maps.put("type", "");
        maps.put("cid", "");
        ApiUtils.taskTask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务详情*/
    private void taskTaskinfo() {
        Map<String, String> maps = new HashMap<>();
        // taskid alone; taskMytaskinfo by contrast sends orderid.
        maps.put("taskid", "");
        ApiUtils.taskTaskinfo(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*领取任务*/
    private void taskGettask() {
        Map<String, String> maps = new HashMap<>();
        // Three distinct keys give a map of size three; link_id appears in no other method.
        maps.put("style", "");
        maps.put("taskid", "");
        maps.put("link_id", "");
        ApiUtils.taskGettask(maps, new AbsPostJsonStringCb() {
            // As with every request here, onSuccess receives data and msg as Strings; turning them
            // into objects is not done in Code.
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*提交任务*/
    private void taskTasksubmit() {
        Map<String, String> maps = new HashMap<>();
        // cut and user_info are shared with taskAddtask, and orderid with taskGivetask,
        // taskMytaskinfo, taskComplain and taskCheck.
        maps.put("cut", "");
        maps.put("orderid", "");
        maps.put("user_info", "");
        maps.put("type", "");
        // The map is handed over once; this method keeps no reference to it after the call
        // returns.
        ApiUtils.taskTasksubmit(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*放弃*/
    private void taskGivetask() {
        Map<String, String> maps = new HashMap<>();
        // Four distinct keys, so four entries reach ApiUtils.taskGivetask.
        maps.put("reason", "");
        maps.put("descr", "");
        maps.put("give_pic", "");
        maps.put("orderid", "");
        ApiUtils.taskGivetask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

 /*我的任务*/
    private void taskMytask() {
        // page and type only; no cid, unlike taskTask.
        Map<String, String> maps = new HashMap<>();
        maps.put("page", "");
        maps.put("type", "");
        ApiUtils.taskMytask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*任务详情*/
    private void taskMytaskinfo() {
        Map<String, String> maps = new HashMap<>();
        // orderid alone, where taskTaskinfo sends taskid.
        maps.put("orderid", "");
        ApiUtils.taskMytaskinfo(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*投诉*/
    private void taskComplain() {
        Map<String, String> maps = new HashMap<>();
        // content is also a key in homeFeedback and welfareSaveComment, each in its own map.
        maps.put("orderid", "");
        maps.put("pic", "");
        maps.put("content", "");
        ApiUtils.taskComplain(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*投诉记录*/
    private void taskComplainlog() {
        Map<String, String> maps = new HashMap<>();
        // page alone for ApiUtils.taskComplainlog.
        maps.put("page", "");
        ApiUtils.taskComplainlog(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*审核详情*/
    private void taskTocheck() {
        Map<String, String> maps = new HashMap<>();
        // type and taskid, two entries.
        maps.put("type", "");
        maps.put("taskid", "");
        // ApiUtils.taskTocheck receives type with taskid; taskCheck below sends type with orderid
        // instead.
        ApiUtils.taskTocheck(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*审核提交*/
    private void taskCheck() {
        Map<String, String> maps = new HashMap<>();
        // refuse appears in no other method; with orderid and type the map has three entries.
        maps.put("refuse", "");
        maps.put("orderid", "");
        maps.put("type", "");
        ApiUtils.taskCheck(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*福利页面*/
    private void welfareIndex() {
        // Empty map for ApiUtils.welfareIndex.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.welfareIndex(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*福利详情*/
    private void welfareDetail() {
        Map<String, String> maps = new HashMap<>();
        // aid appears only here; welfareAgainEdit and several other welfare methods put id
        // instead.
        maps.put("aid", "");
        ApiUtils.welfareDetail(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*福利修改*/
    private void welfareAgainEdit() {
        Map<String, String> maps = new HashMap<>();
        // id alone; welfareAgainSave sends the same id key plus type.
        maps.put("id", "");
        ApiUtils.welfareAgainEdit(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*福利修改解禁*/
    private void welfareAgainSave() {
        Map<String, String> maps = new HashMap<>();
        // type joins id here, so this map has one entry more than the one welfareAgainEdit builds.
        maps.put("id", "");
        maps.put("type", "");
        ApiUtils.welfareAgainSave(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*签到福利界面*/
    private void welfareOrdinary() {
        // Empty map for ApiUtils.welfareOrdinary.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.welfareOrdinary(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*发布任务福利界面*/
    private void welfareTask() {
        Map<String, String> maps = new HashMap<>();
        // type and status; welfareTotalComment also sends status, paired with cid.
        maps.put("type", "");
        maps.put("status", "");
        ApiUtils.welfareTask(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*发布任务福利详情*/
    private void welfareTaskDetail() {
        Map<String, String> maps = new HashMap<>();
        // id and type, the same two keys welfareAgainSave sends, here to
        // ApiUtils.welfareTaskDetail.
        maps.put("id", "");
        maps.put("type", "");
        ApiUtils.welfareTaskDetail(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*留言板*/
    private void welfareComment() {
        Map<String, String> maps = new HashMap<>();
        // id alone; welfareUserComment sends the same single key to a different ApiUtils method.
        maps.put("id", "");
        ApiUtils.welfareComment(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*留言板发布留言*/
    private void welfareSaveComment() {
        Map<String, String> maps = new HashMap<>();
        // id and content give two entries.
        maps.put("id", "");
        maps.put("content", "");
        ApiUtils.welfareSaveComment(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*留言板个人照片*/
    private void welfareUserComment() {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", "");
        ApiUtils.welfareUserComment(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }
   /*留言板评论列表*/
    private void welfareReplyComment() {
        Map<String, String> maps = new HashMap<>();
        // id and cid are distinct keys, so the map holds two entries.
        maps.put("id", "");
        maps.put("cid", "");
        ApiUtils.welfareReplyComment(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

      /*留言板评论*/
    private void welfareTotalComment() {
        Map<String, String> maps = new HashMap<>();
        // cid and status, with no id key, unlike the other comment requests above it.
        maps.put("cid", "");
        maps.put("status", "");
        // The callback for this request overrides the same two methods as every other request in
        // Code.
        ApiUtils.welfareTotalComment(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*展示页*/
    private void zhuanIndex() {
        // zhuanIndex and zhuanRaiders both send empty maps and differ only in the ApiUtils method.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.zhuanIndex(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    /*统计页面*/
    private void zhuanRaiders() {
        // Empty map for ApiUtils.zhuanRaiders.
        Map<String, String> maps = new HashMap<>();
        ApiUtils.zhuanRaiders(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    //文件上传
    private void togetUpload() {
        Map<String, String> maps = new HashMap<>();
        // The map is typed Map<String, String>, so whatever goes under file must be a String like
        // every other value.
        maps.put("file", "");
        // ApiUtils.togetUpload gets the single-entry map and a callback built for this call alone.
        ApiUtils.togetUpload(maps, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

//支付宝申请支付
    private void alipay() {
        // alipay, bagPay and wxPay put the same two keys, type and order_id, and differ only in
        // the ApiUtils method: alipayTopay, alipayBagpay or wxappTopay.
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "");    //recharge
        maps.put("order_id", "");  //可做判断标记
        // The callback is built inline here, as in the other pay methods, so payment results reach
        // only this anonymous class.
        ApiUtils.alipayTopay(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

     //红包支付
    private void bagPay() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "");    //recharge
        maps.put("order_id", "");  //可做判断标记
        // alipayBagpay receives the same two-key map shape as alipayTopay.
        ApiUtils.alipayBagpay(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }

    //微信申请支付
    private void wxPay() {
        // The commented lines between the two puts are not code, so this map also holds just two
        // entries.
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "");
//        recharge
//        blue_order

        maps.put("order_id", "");  //可做判断标记
        // Results of the wxappTopay request arrive in this anonymous class's onSuccess and
        // onFinish.
        ApiUtils.wxappTopay(maps, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String msg) {
                // 请求成功
            }

            @Override
            public void onFinish() {
                // 请求结束，不论成功与否
            }
        });
    }
  /*公共部分*/
private void togetUploads(){
}


}
