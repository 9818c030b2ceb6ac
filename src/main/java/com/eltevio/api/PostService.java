/*
 * Declares the client-side HTTP contract for a forum backend: posts, replies, channels, praise,
 * moderation acts, pinning and file transfer. Each one is a POST to the same relative path, and
 * only the action query value differs between them. Retrofit builds the implementation from these
 * annotations at runtime, so the interface holds no state and imposes no call order of its own.
 * Every method except uploadFile sends form-encoded fields; uploadFile sends multipart parts.
 * Every method returns an RxJava 1 Observable which, through an RxJava call adapter, sends its
 * request only when subscribed and sends it again on each new subscription.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.NetRequestResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

public interface PostService {
    /**
     * Fetches one post; begin and len are sent as plain integers, matching the start-item and
     * item-count pair that the other paged calls here document. need_pm and need_flag are booleans
     * and go out as the text true or false. need_imgs, need_whs, need_file and post_view are
     * Strings passed through as given. A null String field is left out of the form entirely, while
     * primitive fields are always sent.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_info2")
    @FormUrlEncoded
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id, @Field("uid") String uid,
                                               @Field("need_pm") boolean need_pm, @Field("begin") int begin,
                                               @Field("len") int len, @Field("need_flag") boolean need_flag,
                                               @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs,
                                               @Field("need_file") String need_file, @Field("post_view") String post_view);

    /**
     * Sends a new post as sixteen form fields in one request. xlen is a long and post_num an int,
     * both written in decimal. The GPS coordinates are Strings, so whatever formatting the caller
     * applies reaches the server unchanged. img_id and img_ids are separate fields, and any null
     * String among them is omitted rather than sent as an empty value.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_post_plus")
    @FormUrlEncoded
    Observable<PublicPostResult> createPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                            @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng,
                                            @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("img_id") String img_id,
                                            @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen,
                                            @Field("nm_post") String nm_post, @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("img_ids") String img_ids,
                                            @Field("post_num") int post_num);

    /**
     * Adds a reply to the post named by post_id and returns a ReplyPostResult. It shares the xid,
     * xkind and xlen trio and the location fields with createPost, so values built for posts can
     * be encoded the same way here. Replies to a reply go through addSubReply instead, which is
     * keyed by reply_id and has no xid fields.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/new_reply_plus")
    @FormUrlEncoded
    Observable<ReplyPostResult> addReply(@Field("post_id") String post_id, @Field("content") String content,
                                         @Field("uid") String uid, @Field("xid") String xid, @Field("xkind") String xkind,
                                         @Field("xlen") long xlen, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Edits the post identified by post_id. Unlike createPost, it sends both user_id and uid,
     * carries no kind_id or location fields, and sends images under preImgs instead of img_ids.
     * Create and edit both return PublicPostResult, so one result handler can serve both calls.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/edit_post_plus")
    @FormUrlEncoded
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id,@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                          @Field("post_id") String post_id, @Field("xid") String xid, @Field("xkind") String xkind,
                                          @Field("xlen") long xlen, @Field("simple") String simple, @Field("pay_value") String pay_value, @Field("preImgs") String preImgs,
                                          @Field("post_num") int post_num);

    /**
     * 对评论进行回复
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_sub_reply")
    @FormUrlEncoded
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String reply_id, @Field("content") String content,
                                               @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                               @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=sns/get_audio")
    @FormUrlEncoded
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * Creates a channel from fifteen form fields and returns a CreateChannelResult. The location
     * text goes out as loc_addr here but as addr in editChannel. The int fields k_status,
     * kind_auth, refund_time and remittance_time are always sent because primitives cannot be
     * null.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=pindao/new_create_huashuo_pd")
    @FormUrlEncoded
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("name") String name,
                                                  @Field("desc") String desc, @Field("img_id") String img_id, @Field("k_status") int k_status, @Field("rates") String rates,
                                                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr, @Field("label_name") String label_name,
                                                  @Field("label_color") String label_color, @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time
            , @Field("remittance_time") int remittance_time);

    /**
     * Updates the channel named by id with sixteen fields and returns NetRequestResult. The
     * boolean gps_edit is always sent as true or false, while the coordinate Strings next to it
     * are dropped when null. Unlike createChannel, this call has no app_kind field.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=pindao/edit_huashuo_pd")
    @FormUrlEncoded
    Observable<NetRequestResult> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name,
                                             @Field("desc") String desc, @Field("img_id") String img_id, @Field("gps_edit") boolean gps_edit,
                                             @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                                             @Field("k_status") int k_status, @Field("rates") String rates,
                                             @Field("label_name") String label_name, @Field("label_color") String label_color,
                                             @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time);

    /**
     * Posts to the c/share_post action and returns LevelPointsResultApi. It sends uid and post_uid
     * as separate fields, plus an int flag passed through unchanged. This is a different action
     * and result type from getShareInfo, which sends only app_kind and post_id.
     */
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=c/share_post")
    @FormUrlEncoded
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                               @Field("kind_id") String kind_id, @Field("post_id") String post_id,
                                               @Field("post_uid") String post_uid, @Field("flag") int flag);

    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=post_wap/share_post")
    Observable<SharePostApi> getShareInfo(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * 获取帖子的乐币打赏信息
     *
     * @param post_id 帖子id
     * @param begin   开始条数
     * @param plen    获取的条数
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 根据k_status获取频道列表
     *
     * @param k_status k_status
     * @param app_kind app_kind
     * @param kind_id  kind_id
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getChannelKinds(@Field("k_status") int k_status, @Field("app_kind") String app_kind,
                                               @Field("kind_id") String kind_id);

    @Multipart
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=upload/files")
    Observable<UploadFileResult> uploadFile(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind,
                                            @Part("uid") RequestBody uid, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    /**
     * Sends a single data field whose content the caller builds entirely, and parses the reply as
     * DownloadFileInfoResult.
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * Takes the same app_kind and k_status pair that createChannel sends, and returns a generic
     * NetRequestResult, so any limit details must be read from that type.
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=pindao/get_create_kind_limit")
    Observable<NetRequestResult> getCreateChannelLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * 删除评论回复
     *
     * @param reply_id 评论id
     * @param uid      uid
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/del_reply")
    Observable<NetRequestResult> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 取消热门推荐或取消置顶
     *
     * @param hot_id   帖子id
     * @param uid      uid
     * @param hot_kind 取消热门，置顶的种类
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/hot_cancel")
    Observable<NetRequestResult> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * 转移帖子到另外一个频道
     *
     * @param post_id    帖子id
     * @param old_kind_id 之前频道
     * @param app_kind   哪个app
     * @param new_kind_id 转移到下面的频道
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id,
                                         @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * 获取帖子的评论列表 begin开始条数,len 获取的条数
     *
     * @param postId 帖子id
     * @param begin  开始条数
     * @param len    获取的条数
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Field("post_id") String postId
            , @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取帖子的最新评论
     *
     * @param postId 帖子id
     * @param begin  开始条数
     * @param len    获取的条数
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> listLastReplies(@Field("post_id") String postId
            , @Field("begin") int begin, @Field("len") int len);

    /**
     * 删除帖子
     *
     * @param postId 帖子id
     * @param uid    uid
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/del_post")
    Observable<NetRequestResult> deletePost(@Field("post_id") String postId, @Field("uid") String uid);

    /**
     * 获取模板
     *
     * @param kindId kindId
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kindId);

    /**
     * 获取帖子是否被禁言，黑名单，置顶，热门推荐，加精 排序
     *
     * @param postId 帖子id
     * @param uid    uid
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String postId,@Field("uid")String uid,@Field("act_kind")int act_kind);

    /**
     * 删除禁言，黑名单
     *
     * @param postId   帖子id
     * @param uid      uid
     * @param op       删除数值 1是去掉成员，2是解除黑名单
     * @param act_kind 种类 1禁言，2是黑名单
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_del")
    Observable<NetRequestResult> deleteUserAct(@Field("post_id") String postId, @Field("uid") String uid,
                                               @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 禁言或黑名单
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_act_add")
    Observable<NetRequestResult> addPostAct(@Field("post_id") String postId, @Field("uid") String uid,
                                            @Field("owner_uid") String ownerUid, @Field("op") int op
            , @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * 添加点赞
     *
     * @param postId      replyId
     * @param bePraisedUid 发贴人的uid
     * @param praiseUid   点赞人的uid
     * @param praiseKind  点赞种类
     * @param addr        地址
     * @param gpsLng      经度
     * @param gpsLat      纬度
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_add")
    Observable<NetRequestResult> addPraise(@Field("support_id") String postId, @Field("be_praised_uid") String bePraisedUid
            , @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind, @Field("addr") String addr
            , @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat);

    /**
     * 删除点赞
     *
     * @param postId     帖子id
     * @param bePraisedUid 发贴人的uid
     * @param praiseUid  点赞人的uid
     * @param praiseKind 种类 1帖子，2回复评论
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_praise_del")
    Observable<NetRequestResult> deletePraise(@Field("support_id") String postId, @Field("be_praised_uid") String bePraisedUid,
                                              @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind);

    /**
     * 设置置顶，热推
     *
     * @param postId     帖子id
     * @param uid        uid
     * @param type       种类 1置顶，2热门推荐
     * @param topFlag    0表示当前不置顶，1表示当前置顶
     * @param sortNum    排序号
     * @param subject    主题
     * @param beginTime  开始时间
     * @param endTime    到期时间
     * @param remark     备注
     * @param url        链接地址
     * @param thumbImgId 封面
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_recommend_and_set")
    Observable<NetRequestResult> setTopPostRecommend(@Field("post_id") String postId, @Field("uid") String uid
            , @Field("type") int type, @Field("top_flag") int topFlag, @Field("sort_num") int sortNum
            , @Field("subject") String subject, @Field("begin_time") String beginTime, @Field("end_time")
                                                             String endTime, @Field("tips") String remark, @Field("url") String url, @Field("img_id") String thumbImgId);

    /**
     * 置顶排序
     *
     * @param postId  帖子id
     * @param uid     uid
     * @param type    种类 1置顶，2热门推荐
     * @param op      排序操作，up向上，down向下
     * @param sortNum 排序号
     * @param topFlag 置顶的值 0，1
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_sort")
    Observable<NetRequestResult> sortTopPost(@Field("post_id") String postId, @Field("uid") String uid,
                                             @Field("type") int type, @Field("op") String op,
                                             @Field("sort_num") int sortNum, @Field("top_flag") int topFlag);

    /**
     * 取消置顶
     *
     * @param postId  帖子id
     * @param uid     uid
     * @param type    种类 1置顶，2热门推荐
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/top_post_cancel")
    Observable<NetRequestResult> cancelTopPost(@Field("post_id") String postId, @Field("uid") String uid,
                                               @Field("type") int type);

    /**
     * 设置吧模板
     *
     * @param app_kind app_kind
     * @param uid      uid
     * @param kindId   kindId
     * @param postId   post_id
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_kind_post_set_temp")
    Observable<NetRequestResult> setKindPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                                     @Field("kind_id") String kindId, @Field("post_id") String postId);

    /**
     * 获取编辑吧信息
     *
     * @param kindId kindId
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Field("id") String kindId);

    /**
     * 设置帖子标记
     *
     * @param uid    uid
     * @param postId post_id
     * @param flag   帖子标记
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);

    /**
     * 清除帖子标记
     *
     * @param uid    uid
     * @param postId post_id
     * @param flag   帖子标记
     */
    @FormUrlEncoded
    @POST("demoapp?secret_key=YOUR_SECRET_KEY&action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String postId, @Field("flag") int flag);
}
