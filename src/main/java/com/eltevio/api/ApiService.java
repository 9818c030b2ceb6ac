/*
 * Declares the app's remote HTTP calls as a Retrofit interface, and Retrofit generates its
 * implementation at runtime from the annotations. Every method is a POST that returns an RxJava 1
 * Observable. Each subscription builds the request from the annotations and arguments and sends
 * it, and the configured converter decodes the response body into the named entity type. Most
 * paths are relative, so they resolve against the base URL given when the Retrofit instance is
 * built, and nearly all share one path whose action query value selects the server operation.
 * Paging and threading are left to callers: list calls pass their offset and page length through
 * unchanged.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    @Multipart
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=comm/comm_up_img&app_kind=ibuger_toutiaohouma")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part image);

    /**
     * Posts to send_c_sms2, a different action from the send_c_sms used by sendSmsWithType and
     * sendSmsWithFrom further down.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String key);

    /**
     * Primitive fields are written with String.valueOf, so a ver of 3 goes out as ver=3. A null
     * String such as uid is not sent empty; the key is left out of the body entirely.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * begin and plen are passed straight through with no bounds checks, so zero or negative values
     * reach the server unchanged.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * search_users is also the action of searchUsersByKey, which sends no app_kind and decodes
     * into SectionMemsApi instead of SearchFriendApi. The same action's reply is therefore decoded
     * into whichever type the chosen method declares.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String appKind);

    /**
     * Paging here uses the keys index and size instead of begin and plen. The Java parameter whs
     * is sent under the key need_whs.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibgKind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String needImgs, @Field("need_whs") String whs);

    /**
     * need_imgs and need_whs are Strings sent verbatim, while need_flag is a boolean and goes out
     * as the text true or false.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * op is an int here but a String in getNewClassList; in both cases the server sees only its
     * text form.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String actKind, @Field("index") int index, @Field("size") int size);

    /**
     * Fields are written to the body in parameter order, so this call sends up to eight pairs,
     * from app_kind through need_whs. A String argument passed as null is skipped, not sent empty.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * Coordinates and addr travel as Strings, so their format and precision are whatever the
     * caller passes. Nothing here converts or validates them.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsWithImgs(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs, @Field("addr") String addr);

    /**
     * Only an HTTP error status or a body the converter cannot read reaches onError. A failure
     * reported inside a successful ResultApi is delivered through onNext and must be checked by
     * the caller.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/is_registed")
    Observable<ResultApi> isRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * flag is an int here while getNewPostsAction sends a String flag under the same key; the two
     * methods are independent.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("flag") int flag);

    /**
     * new_class_api is also the action of getChannelClassList. This variant sends class_id and
     * paging fields and decodes into PinDaoListApi, so the two methods differ only in the fields
     * they send and the type they decode into.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Field("op") String op, @Field("class_id") String classId, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * kind_id is a String while tag is an int. Unlike the neighbouring post lists, this call sends
     * no need_imgs or need_whs.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_flag") boolean needFlag);

    /**
     * imei and is_app are caller-supplied Strings; nothing in this interface reads device state.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String app_kind, @Field("is_app") String is_app, @Field("imei") String imei);

    /**
     * getBbsAuthNotices decodes into the same AuthInfoApi type, but it posts to
     * bbs_auth_notice_post and sends no uid.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * send_c_sms is shared with sendSmsWithFrom, which adds a from field and decodes into
     * WithdrawSMSCodeApi. s_secret_key travels in the form body, separate from the query
     * parameters fixed in the path.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms")
    Observable<ResultApi> sendSmsWithType(@Field("phone") String phone, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String key);

    /**
     * Takes the same six keys, in the same order, as getBbsIndexVisitors and getPostVisitors, and
     * all three decode into SectionMemsApi. Only the action value, or post_id in place of id,
     * tells them apart.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * need_imgs is a String here, so the caller passes its text form directly.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs);

    /**
     * disable_time is a long written as its decimal text, with no unit conversion here.
     * cancelAppShutUp undoes this with the same app_kind, app_uid and uid keys, although its Java
     * parameter names differ.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid, @Field("uid") String uid, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * xid and xkind are Strings and xlen is a long. A null xid, xkind or any other String leaves
     * that key out of the body, but xlen, being primitive, is always sent.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * All five values, new_pwd and sms_code included, go out as ordinary form fields. Any hashing
     * or encoding has to happen before this call.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * The reply is a generic ResultApi, so no created entity is decoded here. Location fields
     * behave as in the other calls: a null String omits its key.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Sends eleven caller-supplied device fields in one form. ibg_ver is the only int and goes out
     * as its decimal text; the keys m and moudle are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibgKind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serialNum, @Field("android_id") String androidId, @Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    /**
     * homeAddr is sent under home_addr. An empty string is sent as an empty value, whereas null
     * drops the key.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String homeAddr, @Field("desc") String desc);

    /**
     * Unlike the other post lists, need_img, need_imgs and need_whs are booleans here, so each
     * goes out as true or false rather than caller-chosen text.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Field("ibg_kind") String ibgKind, @Field("need_img") boolean needImg, @Field("need_imgs") boolean needImgs, @Field("need_whs") boolean needWhs, @Field("index") int index, @Field("size") int size);

    /**
     * The second multipart call. As with uploadCommImg, the part carries its own name and media
     * type, and the reply decodes into uploadAudioApi.
     */
    @Multipart
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part audio);

    /**
     * Returns LoginAutoApi, the same type as registerAutoNew, loginWebsite and getUserInfo, so one
     * code path can handle all four replies.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/login_app_comm2")
    Observable<LoginAutoApi> loginByAppComm(@Field("key") String key);

    /**
     * One of six feed calls, along with user_feeds_me, user_feeds_src, user_friend_feeds_sec,
     * user_reply_aware and user_praise_aware. All take uid, begin and plen and decode into
     * TrendsInfo.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Sends the same six keys as getNewBbsPosts, getHotBbsPosts, getHotAndGoodBbsPosts and the two
     * _img variants; only the action value differs.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * Sends the same eight keys in the same order as getNewPostsAction, differing only in the
     * action.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * udid and safe_md5 are sent as given; any digest is computed by the caller, not here.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safeMd5);

    /**
     * The Java parameter type is sent under the key check, as an int written in text form.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondMakeFriendRequest(@Field("uid") String uid, @Field("mf_id") String mfId, @Field("check") int type);

    /**
     * index goes out under begin and pageLen under plen, matching the paging keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_msgs")
    Observable<ChatRecord> getChatMsgs(@Field("uid") String uid, @Field("to_uid") String toUid, @Field("begin") int index, @Field("plen") int pageLen);

    /**
     * The key is_app_req is filled from the parameter appReq.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phoneUid, @Field("app_kind") String appKind, @Field("is_app_req") String appReq);

    /**
     * A single-item lookup, so it takes no paging fields.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * Identical in shape to getBbsIndexMembers; only the action differs.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * user and pwd are sent as plain form text, next to the caller-supplied imei and mac.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * Takes a single key field, like loginByAppComm and sendSmsCode, and decodes into
     * LoginAutoApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAutoNew(@Field("key") String key);

    /**
     * index is sent as begin and pageLen as plen.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int index, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * The absolute URL bypasses the Retrofit base URL. This request therefore goes to a separate
     * host and carries none of the fixed query parameters that the relative paths carry.
     */
    @FormUrlEncoded
    @POST("http://currency.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String appKind, @Field("currency_type") String currencyType);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The counterpart of setPinDaoManager, with the same three keys in the same order.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    /**
     * gpsLng and gpsLat map to gps_lng and gps_lat, the same keys the other location calls use.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String postId, @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * appKind is sent under s_ibg_kind, not app_kind.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImgs(@Field("s_ibg_kind") String appKind);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Field("phone_uid") String phoneUid, @Field("all_info") String allInfo);

    /**
     * Unlike the other user lists near it, this call sends no coordinates, only uid, app_kind and
     * paging.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd, @Field("new_pwd") String newPwd, @Field("phone_uid") String phoneUid);

    /**
     * The parameter uid is sent as to_uid and address as addr, so the viewed user goes in to_uid.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String address, @Field("begin") int index, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phoneUid, @Field("code") String code, @Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Field("uid") String uid, @Field("begin") int index, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * Shares new_class_api with getNewClassList but sends only op and app_kind and decodes into
     * ChannelClassListApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String appKind);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phoneUid, @Field("uid") String uid, @Field("kind_id") String kindId);

    /**
     * mUid is sent under the plain key uid, and auth_status and reason are Strings passed through
     * as given.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String postId, @Field("app_kind") String appKind, @Field("uid") String mUid, @Field("reason") String reason, @Field("auth_status") String authStatus);

    /**
     * Decodes into SectionNewsApi, like getUserPinDaoList2 and getInterestKinds.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/follow_kind_list")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int index, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String needImgs, @Field("need_flag") boolean needFlag, @Field("need_whs") String whs);

    /**
     * The whole list is one String that the caller serializes. Form encoding percent-escapes
     * characters such as commas or brackets on the wire, and they arrive intact.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNotices(@Field("id") String id, @Field("app_kind") String appKind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * app_uid comes from the parameter uid and uid from shutUid, so the two values are easy to
     * swap by mistake.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String appKind, @Field("app_uid") String uid, @Field("uid") String shutUid);

    /**
     * Shares send_c_sms with sendSmsWithType but adds from and decodes into WithdrawSMSCodeApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsWithFrom(@Field("phone") String phone, @Field("ibg_kind") String ibgKind, @Field("type") String type, @Field("s_secret_key") String sSecretKey, @Field("from") String from);

    /**
     * The parameter app_kind is sent under the key s_ibg_kind.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjHuashuoPinDao(@Field("s_ibg_kind") String app_kind);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int pageLen);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchUrlWithVer(@Url String url, @Field("ver") String ver);

    /**
     * op and act_kind are ints here, whereas getBbsActs sends act_kind as a String; both reach the
     * server as text.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String postId, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int actKind);

    /**
     * As with saveUserPinDaoList, list is a single caller-serialized String.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String appKind, @Field("list") String list);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String appKind);

    /**
     * mUid is sent under uid, the same key the other feed calls use.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String mUid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String imgId);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int pageLen);

    /**
     * The third key is uid, as in every other call; the server receives that key, not the Java
     * name imUid.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String AppKind, @Field("uid") String imUid);

    /**
     * Unlike getUserPinDaoList, this sends no ver and decodes into SectionNewsApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The application key here is app, not the app_kind used almost everywhere else.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int index, @Field("plen") int pageLen);

    /**
     * deleteAppManager takes the same three keys; m_uid comes from mUid in both.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("m_uid") String mUid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String appKind);

    /**
     * Friend lists use len instead of plen for the page length. getNetFriends and
     * getUnknownFriends do the same and share AddressBookApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int pageLen);

    /**
     * str is sent as one caller-built String.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String appKind, @Field("str") String str);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("m_uid") String mUid);

    /**
     * Takes only uid, the same first key that saveCard sends.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int pageLen);

    /**
     * Like fetchUrlWithVer, the target comes from the caller's URL, and here a single data field
     * forms the body. The reply decodes into WithdrawSMSCodeApi, the same type as sendSmsWithFrom.
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postToUrl(@Url String url, @Field("data") String data);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * The action value is the text unkown_friends; renaming the method does not affect it.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * getUserMission takes the same single uid but decodes into CreditScoreApi rather than
     * CreditScoreInfoApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * index is sent as begin, and pageLen as len, not plen.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int index, @Field("len") int pageLen);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String toUid);

    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * Shares search_users with searchUsers but sends no app_kind and decodes into SectionMemsApi.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=sns/search_users")
    Observable<SectionMemsApi> searchUsersByKey(@Field("key") String key, @Field("begin") int index, @Field("len") int pageLen);

    /**
     * Takes only app_kind and returns PushCountApi; postImPush is the only other call on the
     * im_push path.
     */
    @FormUrlEncoded
    @POST("toutiaohouma?secret_key=YOUR_SECRET_KEY&action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String appKind);

}
