/*
 * Builds HTTP requests for the app's backend and unwraps the JSON replies. The backend covers
 * accounts, addresses, shop listings, bookings and payments for many shop categories, flights,
 * trains, hotels, two shopping areas, chat and groups. Each request method writes its arguments
 * into the instance's single RequestParams and hands those params, with handler, to Client.get (or
 * Client.post for file uploads) under a relative path. The three-argument constructor puts the
 * user's token into those params first, so every request later made through that instance carries
 * it. Nothing ever removes keys, so one instance is meant to carry one request, since later calls
 * would also send earlier keys. parse trims a reply body to its outer braces and, in wrapped mode,
 * returns the data field or throws ResponseException with the server's message.
 */
package com.zallenor.app.api;

import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.api.ResponseException;
import com.zallenor.app.MainApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends BaseApi {
    protected String TAG = "Api";

    /**
     * Set only by the three-argument constructor when a non-empty token is found; the other
     * constructors leave it false, which makes checkLogin report no login and makes updateAvatar
     * send nothing.
     */
    boolean loggedIn = false;
    /**
     * Selects how parse reads a body: true, the default, unwraps the success/message/data
     * envelope; false returns the trimmed JSON text unchanged. It is package-private with no
     * setter here.
     */
    boolean wrappedResponse = true;

    /**
     * Shared by every request method: each puts its keys here and passes this same object on, and
     * nothing clears it. RequestParams keeps one value per key, so a later put of the same key
     * replaces the earlier value rather than adding a second one.
     */
    private RequestParams params = new RequestParams();

    /**
     * Stored only when a non-null application is passed in; it is read once, in the constructor,
     * to fetch the token.
     */
    private MainApplication app;

    /**
     * Leaves params empty and loggedIn false, so requests from this instance carry no token unless
     * a method puts one itself.
     */
    public Api() {
    }

    /**
     * Hands the callback to BaseApi but reads no token; bind_push and updateLocation are the only
     * methods here that put a token on their own.
     */
    public Api(CallBack callBack) {
        super(callBack);
    }

    public Api(CallBack callBack, MainApplication app) {
        super(callBack);
        // A null app is accepted and leaves the instance in the same state as the callback-only
        // constructor: no token, loggedIn false.
        if (app != null) {
            this.app = app;
            String token = this.app.getToken();
            // TextUtils.isEmpty treats both a null token and a zero-length one as absent, so
            // neither marks the instance as logged in.
            if (!TextUtils.isEmpty(token)) {
                loggedIn = true;
                // Putting the token before any request method runs is what makes every later call
                // on this instance authenticated; a method that puts its own token key replaces
                // this value.
                params.put("token", token);
            }
        }
    }

    // true when no token is present
    public boolean checkLogin() {
        // Inverted on purpose for guard use: callers write if (checkLogin()) return, as
        // updateAvatar does, so true means stop.
        boolean ret = !loggedIn;
        return ret;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String msg, int code) {

    }

    @Override
    public void start() {

    }

    @Override
    public void retry() {

    }

    @Override
    public String parse(String result) throws ResponseException, JSONException {
        // beg is the first '{' and end is one past the last '}', so text before or after the
        // outermost object is dropped. Example: for ab{"a":1}cd, beg is 2, the last '}' is at 8,
        // end is 9, and substring(2, 9) gives {"a":1}. With no '{' at all beg is -1 and substring
        // throws StringIndexOutOfBoundsException, not JSONException.
        int beg = result.indexOf("{");
        int end = result.lastIndexOf("}") + 1;

        result = result.substring(beg, end);
        // Throws JSONException when the trimmed text is not a single JSON object, and that
        // exception leaves parse unchanged.
        JSONObject jsonObject = new JSONObject(result);
        if (wrappedResponse) {
            int success = 0;
            String message = "";
            String data = null;

            // Keys are scanned rather than fetched by name, so any absent key keeps its default:
            // success 0, message empty, data null. Keys other than the four named ones are
            // ignored.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals("success")) {
                    // Android's org.json getInt accepts a number or a numeric string; any other
                    // value throws JSONException out of parse.
                    success = jsonObject.getInt(key);
                } else if (key.equals("message")) {
                    message = jsonObject.getString(key);
                } else if (key.equals("data")) {
                    // On Android's org.json, getString returns a nested object or array as its
                    // JSON text and a JSON null as the text null, so callers receive data as a
                    // string they parse again.
                    data = jsonObject.getString(key);
                } else if (key.equals("code")) {
                    int code = jsonObject.getInt(key);
                }
            }
            // Only success equal to exactly 1 counts as success. Example:
            // {"success":0,"message":"bad code"} throws with bad code; a body with no success key
            // also throws, with an empty message; {"success":1} returns null because data never
            // appeared.
            if (success == 1) {
                return data;
            } else {
                throw new ResponseException(message);
            }
        } else {
            // Unwrapped mode returns the trimmed text rather than the original body, so leading
            // and trailing noise is still removed.
            return result;
        }
    }

    public void thirdUrl() {
        // Sends only what params already holds, which is the token when the constructor found one.
        Client.get("api/common/thirdUrl", params, handler);
    }

    /**
     * type is turned into text with String.valueOf before the put; the int puts used elsewhere in
     * this class end up as the same decimal text.
     */
    public void getCode(String tel, int type) {
        params.put("mobile", tel);
        params.put("type", String.valueOf(type));
        Client.get("api/common/getCode", params, handler);
    }

    /**
     * The int argument named share is sent under the key type.
     */
    public void share(int share) {
        params.put("type", share);
        Client.get("api/common/share", params, handler);
    }

    /**
     * ticket is sent as invite_tel and name as nick; lat and lng are passed through as strings
     * with no parsing or range check.
     */
    public void signUp(String tel, String pwd, String code, String ticket, String name, String lat, String lng) {
        params.put("tel", tel);
        params.put("password", pwd);
        params.put("code", code);
        params.put("invite_tel", ticket);
        params.put("nick", name);
        params.put("lat", lat);
        params.put("lng", lng);
        Client.get("api/user/signUp", params, handler);
    }

    /**
     * push_uid is sent as user_id and push_cid as channel_id, is_push goes as type, and user_type
     * is always 1. The explicit token argument replaces any token the constructor put, since the
     * key is the same.
     */
    public void bind_push(String push_uid, String push_cid, int is_push, String token) {
        params.put("user_id", push_uid);
        params.put("channel_id", push_cid);
        params.put("type", is_push);
        params.put("user_type", 1);
        params.put("token", token);

        Client.get("api/user/updatePush", params, handler);
    }

    /**
     * Works from an instance without a token; user is sent as typed, and the position goes along
     * as lat and lng strings.
     */
    public void login(String user, String pwd, String lat, String lng) {
        params.put("user", user);
        params.put("password", pwd);
        params.put("lat", lat);
        params.put("lng", lng);
        Client.get("api/user/signIn", params, handler);
    }

    /**
     * The one pwd value fills both pwd and rpwd, so the confirmation always matches; updatePwd
     * instead takes the two values separately.
     */
    public void ChangePwd(String pwd, String code) {
        params.put("pwd", pwd);
        params.put("rpwd", pwd);
        params.put("code", code);
        Client.get("api/user/updatePwd", params, handler);
    }

    /**
     * The two-argument form; the three-argument overload further down calls the same path and adds
     * type.
     */
    public void my_spread_users(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/user/my_spread_users", params, handler);
    }

    public void updateAvatar(String path) {
        // This is the only request method that checks login first: without a token it returns
        // before touching params, and no request is made.
        if (checkLogin()) {
            return;
        }
        // A null or empty path skips the file part, but the POST below still goes out carrying the
        // other params.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            try {
                // The File is attached under avatar with the content type image/jpeg whatever the
                // file really holds; putting a File is what makes RequestParams build a multipart
                // body.
                params.put("avatar", file, "image/jpeg");
            } catch (FileNotFoundException e) {
                // A missing file is only printed; execution falls through to the POST without the
                // avatar part.
                e.printStackTrace();
            }
        }
        // POST instead of the GET used almost everywhere else; upload does the same for its file.
        Client.post("api/user/updateAvatar", params, handler);
    }

    public void get_province() {
        Client.get("api/common/getProvince", params, handler);
    }

    public void get_city(int id) {
        // province_id is put as text via String.valueOf; get_area repeats this pattern with
        // city_id, giving a province, city, area chain of lookups.
        params.put("province_id", String.valueOf(id));
        Client.get("api/common/getCity", params, handler);
    }

    public void version(int os_type) {
        // os_type is sent under the key type.
        params.put("type", os_type);
        Client.get("api/common/version", params, handler);
    }

    public void get_area(int id) {
        params.put("city_id", String.valueOf(id));
        Client.get("api/common/getArea", params, handler);
    }

    /**
     * lat and lng are doubles here, unlike the string coordinates taken by most other methods;
     * keyword is passed through unchanged.
     */
    public void getOpenCity(double lat, double lng, String keyword) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("keyword", keyword);
        Client.get("api/common/getOpenCity", params, handler);
    }


    public void bankList() {
        Client.get("api/user/bankList", params, handler);
    }

    public void bankCard() {
        Client.get("api/user/bankCard", params, handler);
    }

    /**
     * All six values are strings and each is sent under the key of the same name; the order of the
     * puts does not matter because RequestParams is keyed rather than ordered.
     */
    public void addBankCard(String bank, String bankid, String no, String name,
                            String code, String account_bank) {
        params.put("bank", bank);
        params.put("bankid", bankid);
        params.put("no", no);
        params.put("name", name);
        params.put("account_bank", account_bank);
        params.put("code", code);
        Client.get("api/user/addBankCard", params, handler);
    }

    public void delBankCard(String id) {
        params.put("id", id);
        Client.get("api/user/delBankCard", params, handler);
    }

    public void getInvoiceList() {
        Client.get("api/user/getInvoiceList", params, handler);
    }

    public void addInvoice(String title) {
        params.put("title", title);
        Client.get("api/user/addInvoice", params, handler);
    }

    /**
     * editInvoice takes the id as an int while delInvoice takes it as a String; both travel as
     * text.
     */
    public void editInvoice(int id, String title) {
        params.put("id", id);
        params.put("title", title);
        Client.get("api/user/editInvoice", params, handler);
    }

    /**
     * Paged like the other list calls, with page and limit, plus type forwarded unchanged.
     */
    public void collect(int page, int limit, int type) {

        params.put("page", page);
        params.put("limit", limit);
        params.put("type", type);

        Client.get("api/user/collect", params, handler);
    }

    /**
     * collectAction and cancelCollect send the ids string under the key uuid, while delCollect
     * sends it under ids.
     */
    public void collectAction(String ids, int type) {
        params.put("uuid", ids);
        params.put("type", type);
        Client.get("api/user/collectAction", params, handler);
    }

    public void cancelCollect(String ids, int type) {
        params.put("uuid", ids);
        params.put("type", type);
        Client.get("api/user/cancelCollect", params, handler);
    }

    public void delCollect(String ids, int type) {

        params.put("ids", ids);
        params.put("type", type);
        Client.get("api/user/delCollect", params, handler);
    }

    public void delInvoice(String id) {
        params.put("id", id);
        Client.get("api/user/delInvoice", params, handler);
    }

    public void vb_balance() {

        Client.get("api/user/vb_balance", params, handler);
    }

    public void vb_list(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/user/vb_list", params, handler);
    }

    /**
     * Same page, limit and type triple as collect, on the earnings path.
     */
    public void vb_earnings_list(int page, int limit, int type) {
        params.put("page", page);
        params.put("limit", limit);
        params.put("type", type);
        Client.get("api/user/vb_earnings_list", params, handler);

    }

    /**
     * Overload of the two-argument my_spread_users; both call the same path and differ only in
     * whether type is present.
     */
    public void my_spread_users(int page, int limit, int type) {
        params.put("page", page);
        params.put("limit", limit);
        params.put("type", type);
        Client.get("api/user/my_spread_users", params, handler);

    }

    /**
     * Arguments map by position to keys named differently: num goes as currency, bank_num as
     * bank_card, bank_name as bank_carder, and the last argument, named type, is sent as pay_pwd.
     */
    public void encashment(String num, String card_id, String bank, String bank_num,
                           String bank_name, String type) {
        params.put("currency", num);
        params.put("card_id", card_id);
        params.put("bank", bank);
        params.put("bank_card", bank_num);
        params.put("bank_carder", bank_name);
        params.put("pay_pwd", type);
        Client.get("api/user/encashment", params, handler);
    }

    public void encashmentList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/user/encashmentList", params, handler);
    }

    public void vb_intro() {
        Client.get("api/user/vb_intro", params, handler);
    }

    public void pushInfo() {

        Client.get("api/common/pushInfo", params, handler);
    }

    public void getUserInfo() {
        Client.get("api/user/info", params, handler);
    }

    public void saidCount(int type) {
        // type is forwarded unchanged; updateCountTime on the same chat path takes no arguments
        // and sends only the held params.
        params.put("type", type);
        Client.get("api/chat/saidCount", params, handler);
    }

    public void updateCountTime() {
        Client.get("api/chat/updateCountTime", params, handler);
    }

    public void getSystemInfoList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/common/getSystemInfoList", params, handler);
    }

    /**
     * mobile is sent as tel and the new password as pwd; unlike ChangePwd there is no rpwd key.
     */
    public void ResetPwd(String mobile, String code, String pwd) {
        params.put("tel", mobile);
        params.put("code", code);
        params.put("pwd", pwd);
        Client.get("api/user/resetPwd", params, handler);
    }

    public void inviteUrl() {
        // inviteUrl, invitePoint and signUpPoint take no arguments; the only value that can
        // identify the user is the token already in params.
        Client.get("api/user/inviteUrl", params, handler);
    }

    public void invitePoint() {
        Client.get("api/user/invitePoint", params, handler);
    }

    public void signUpPoint() {
        Client.get("api/user/signUpPoint", params, handler);
    }

    // 修改用户资料
    public void userInfo_change(String head, String sex, int province_id, String provice_name,
                                int city_id, String city_name, int area_id, String area_name, String street,
                                String sign, String name, String xinqing, String age, String xingqu) {
        // head is sent as nick, sex as gender, sign as signed, xinqing as emotion and xingqu as
        // hobby; province, city and area each go as an int id plus its name, under the key spelled
        // provice_name for the province.
        params.put("nick", head);
        params.put("name", name);
        params.put("gender", sex);
        params.put("province_id", province_id);
        params.put("provice_name", provice_name);
        params.put("city_id", city_id);
        params.put("city_name", city_name);
        params.put("area_id", area_id);
        params.put("area_name", area_name);
        params.put("street", "");// jiedao
        params.put("signed", sign);
        params.put("emotion", xinqing);
        params.put("age", age);
        params.put("hobby", xingqu);
        Client.get("api/user/updateInfo", params, handler);
    }

    /**
     * 更换手机
     **/
    public void changePhone(String pay_pass, String oTel, String nTel, String ncode) {

        // pay_pass is sent as payPwd, oTel and nTel as oPhone and nPhone, and ncode as code.
        params.put("payPwd", pay_pass);
        params.put("oPhone", oTel);
        params.put("nPhone", nTel);
        params.put("code", ncode);
        Client.get("api/user/changePhone", params, handler);
    }

    /**
     * 修改支付密码
     **/
    public void updatePwd(String pass, String pass2, String email_code) {
        // The confirmation is a separate argument here, so each of pwd and rpwd carries whatever
        // the caller passed.
        params.put("pwd", pass);
        params.put("rpwd", pass2);
        params.put("code", email_code);
        Client.get("api/user/updatePayPwd", params, handler);
    }

    /**
     * 获取用户积分列表
     **/
    public void account_point(int count, int page) {
        // The parameter order is count then page, the reverse of most list methods in this class,
        // and count is sent as count rather than limit; shakeList takes the same order.
        params.put("page", page);
        params.put("count", count);
        Client.get("api/user/integral", params, handler);
    }

    public void doShake() {
        Client.get("api/shake/doShake", params, handler);
    }

    public void shakeConfig() {
        Client.get("api/shake/shakeConfig", params, handler);
    }

    public void getShake(String uid, String address_id) {
        // uid is sent as shakeId and address_id as addressId, camel-cased unlike the address_id
        // key that checkOrder uses.
        params.put("shakeId", uid);
        params.put("addressId", address_id);
        Client.get("api/shake/getShake", params, handler);
    }

    /**
     * 详情
     **/
    public void shakeInfo(String id) {
        params.put("id", id);
        Client.get("api/shake/shakeInfo", params, handler);
    }

    public void shakeList(int count, int page) {
        params.put("page", page);
        params.put("count", count);
        Client.get("api/shake/shakeList", params, handler);
    }

    public void firstSingin() {
        Client.get("api/user/firstSingin", params, handler);
    }

    /**
     * 美食首页列表
     **/
    public void getShopList(int page, int limit, String lat, String lng,
                            int city_id, int town_id, int pinlei_id, int type,
                            int order, int sign) {
        // town_id is sent as area_id, pinlei_id as category_id, order as order_type and sign as
        // book_takeout; lat and lng are strings passed through.
        params.put("page", page);
        params.put("limit", limit);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("city_id", city_id);
        params.put("area_id", town_id);
        params.put("category_id", pinlei_id);
        params.put("type", type);
        params.put("order_type", order);
        params.put("book_takeout", sign);
        Client.get("api/shop/getShopList", params, handler);
    }

    public void getSearchShopList(int page, int limit, String lat, String lng,
                                  int city, int type, String name) {
        // Like getShopList but with a keyword and without the area, category, order and
        // book_takeout keys; city is sent as city_id.
        params.put("page", page);
        params.put("limit", limit);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("city_id", city);
        params.put("type", type);
        params.put("keyword", name);
        Client.get("api/shop/getSearchShopList", params, handler);
    }

    public void getShopInfo(String id, int type) {
        params.put("id", id);
        params.put("type", type);
        Client.get("api/shop/getShopInfo", params, handler);
    }

    public void getResCategory(String uuid, int type) {
        // getResCategory takes a type, while getTakeoutCategory on the takeout path takes only the
        // uuid.
        params.put("uuid", uuid);
        params.put("type", type);
        Client.get("api/res/getResCategory", params, handler);
    }

    public void getTakeoutCategory(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/takeout/getTakeoutCategory", params, handler);
    }

    public void getResFood(String uuid, String cate_id) {
        // getResFood and getTakeoutFood send the same uuid and cate_id pair, to the res and
        // takeout paths respectively.
        params.put("uuid", uuid);
        params.put("cate_id", cate_id);
        Client.get("api/res/getResFood", params, handler);
    }

    public void getTakeoutFood(String uuid, String cate_id) {
        params.put("uuid", uuid);
        params.put("cate_id", cate_id);
        Client.get("api/takeout/getTakeoutFood", params, handler);
    }

    public void getRestaurantPictures(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/res/getRestaurantPictures", params, handler);
    }

    /**
     * 查看相册
     **/
    public void lookAlbum(String uuid) {
        // The album's uuid is sent as album_uuid, not uuid.
        params.put("album_uuid", uuid);
        Client.get("api/shop/lookAlbum", params, handler);
    }

    /**
     * 评论列表
     **/

    public void getComList2(String uuid, int page, int limit) {

        // The methods ending in 2 call api/common, and the unsuffixed getComList and getComTotal
        // call api/res; their arguments and keys are the same.
        params.put("uuid", uuid);
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/common/getComList", params, handler);
    }

    public void getComTotal2(String uuid) {

        params.put("uuid", uuid);
        Client.get("api/common/getComTotal", params, handler);
    }

    public void getComList(String uuid, int page, int limit) {

        params.put("uuid", uuid);
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/res/getComList", params, handler);
    }

    public void getComTotal(String uuid) {

        params.put("uuid", uuid);
        Client.get("api/res/getComTotal", params, handler);
    }

    /**
     * 取时间
     **/
    public void getResTimeList(String uuid) {

        params.put("uuid", uuid);
        Client.get("api/res/getResTimeList", params, handler);
    }

    public void getTakeoutTimeList(String uuid) {

        params.put("uuid", uuid);
        Client.get("api/takeout/getTakeoutTimeList", params, handler);
    }

    public void getTableCate() {
        Client.get("api/res/getTableCate", params, handler);
    }

    public void getResTable(String uuid, String cate_id, String day, String time) {
        // day and time are strings passed through unchanged, so their format is whatever the
        // caller supplies.
        params.put("uuid", uuid);
        params.put("cate_id", cate_id);
        params.put("day", day);
        params.put("time", time);
        Client.get("api/res/getResTable", params, handler);
    }

    /**
     * 预定
     **/
    public void resBook(String uuid, String day, String time, String num, String name,
                        String tel, String intro, String room, String cate_id, String goods) {

        // num is sent as people_num, name as contact, tel as contact_tel, intro as remark, room as
        // s_name, cate_id as room_id and goods as food.
        params.put("uuid", uuid);
        params.put("day", day);
        params.put("time", time);
        params.put("people_num", num);
        params.put("contact", name);
        params.put("contact_tel", tel);
        params.put("remark", intro);
        params.put("s_name", room);
        params.put("room_id", cate_id);
        params.put("food", goods);
        Client.get("api/res/resBook", params, handler);
    }

    public void getPromptList(int type) {
        params.put("type", type);
        Client.get("api/shop/getPromptList", params, handler);
    }

    /**
     * 分类
     **/
    public void getCategoryList(int type) {
        params.put("type", type);
        Client.get("api/shop/getCategoryList", params, handler);
    }

    /**
     * 获取支付参数
     **/
    public void getOrderPayInfo(int aliPay, String sn) {
        // The int named aliPay is sent as payType. Each category's getOrderPayInfo method below
        // repeats this pair and differs only in its path.
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/res/getOrderPayInfo", params, handler);
    }

    public void refundOrder(String sn) {
        params.put("order_sn", sn);
        Client.get("api/res/refundOrder", params, handler);
    }

    public void resOrderList(int page, int status0) {
        // The second argument, named status0, is sent as limit, so this call is plain paging with
        // no status filter; takeoutOrderList does the same.
        params.put("page", page);
        params.put("limit", status0);

        Client.get("api/res/resOrderList", params, handler);
    }

    public void resOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/res/resOrderInfo", params, handler);
    }

    /**
     * 外卖提交
     **/
    public void takeoutBook(String uuid, String type, String name, String tel, String addrs,
                            String pleasge, String tai, String people, String day, String time, String all, String json) {
        // Values are taken by position: name is sent as s_name, tel as contact, addrs as
        // contact_tel, pleasge as address, tai as remark, people as invoice_title, all as
        // arrive_datetime and json as food, so callers fill the arguments by key rather than by
        // parameter name.
        params.put("uuid", uuid);
        params.put("type", type);
        params.put("s_name", name);
        params.put("contact", tel);
        params.put("contact_tel", addrs);
        params.put("address", pleasge);
        params.put("remark", tai);
        params.put("invoice_title", people);
        params.put("day", day);
        params.put("food", json);
        params.put("time", time);
        params.put("arrive_datetime", all);
        Client.get("api/takeout/takeoutBook", params, handler);
    }

    /**
     * 订单列表
     **/
    public void takeoutOrderList(int i, int status0) {
        // i is sent as page and status0 as limit.
        params.put("page", i);
        params.put("limit", status0);
        Client.get("api/takeout/takeoutOrderList", params, handler);
    }

    /**
     * 订单详情
     **/
    public void takeoutOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/takeout/takeoutOrderInfo", params, handler);
    }

    /**
     * 取外卖支付
     **/
    public void getOrderPayInfotake(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/takeout/getOrderPayInfo", params, handler);
    }

    /**
     * 外卖订单操作
     **/
    public void takeorderAction(int status2, String sn) {
        // status2 is sent as status next to order_sn, on the takeout path.
        params.put("status", status2);
        params.put("order_sn", sn);
        Client.get("api/takeout/orderAction", params, handler);
    }

    /**
     * 评论接口
     **/
    public void comment(String uuid, String sn, int type, int is, String text, int weidao, int jinfeng, int fuwu) {
        params.put("order_sn", uuid);//      订单号
        params.put("s_uuid", sn);//          商家的id
        params.put("type", type);//          订单类型
        // The int named is is sent under the key comment, and the three score ints go as taste,
        // environment and services.
        params.put("comment", is);
        params.put("content", text);//       评论的内容
        params.put("taste", weidao);//       口味
        params.put("environment", jinfeng);// 环境
        params.put("services", fuwu);//       服务
        Client.get("api/common/comment", params, handler);
    }


    /**********
     * 玩乐
     **********/
    public void getEnjoyCategory(String s_uuid) {
        // The enjoy group sets the shape repeated by massage, beauty, ktv, flower, cake, film,
        // scenery and wedding: lookups keyed by s_uuid or id, a booking call carrying a
        // caller-built product JSON string, then pay info, list, detail and refund keyed by
        // order_sn. Only the path segment changes.
        params.put("s_uuid", s_uuid);
        Client.get("api/enjoy/getEnjoyCategory", params, handler);
    }

    public void getEnjoyProduct(String s_uuid, String pinlei_id) {
        params.put("s_uuid", s_uuid);
        // pinlei_id is sent as cate_id, as in the massage and film versions.
        params.put("cate_id", pinlei_id);
        Client.get("api/enjoy/getEnjoyProduct", params, handler);
    }

    public void getEnjoyPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/enjoy/getEnjoyPictures", params, handler);
    }

    public void getEnjoyInfo(String id) {
        params.put("id", id);
        Client.get("api/enjoy/getEnjoyInfo", params, handler);
    }

    public void enjoyBook(String id, String jsonBody, String s_name, String contact, String tel) {
        // id is sent as s_uuid and jsonBody as product; the JSON string goes out exactly as the
        // caller built it, with no check here.
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/enjoy/enjoyBook", params, handler);
    }

    public void getOrderPayInfoenjoy(int aliPay, String sn) {
        // aliPay is sent as payType, exactly as in getOrderPayInfo.
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/enjoy/getOrderPayInfo", params, handler);
    }

    public void enjoyOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/enjoy/enjoyOrderList", params, handler);
    }

    public void enjoyOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/enjoy/enjoyOrderInfo", params, handler);
    }

    public void refundOrderenjoy(String sn) {
        // Refunds go by order_sn alone, with no amount or reason.
        params.put("order_sn", sn);
        Client.get("api/enjoy/refundOrder", params, handler);
    }

    /**
     * 足浴洗浴
     **/
    public void getMassageCategory(String s_uuid) {
        // Same set as enjoy on the massage path; getOrderPayInfofoot and refundOrderfoot below
        // also belong to this path despite their suffix.
        params.put("s_uuid", s_uuid);
        Client.get("api/massage/getMassageCategory", params, handler);
    }

    public void getMassageProduct(String s_uuid, String pinlei_id) {
        params.put("s_uuid", s_uuid);
        params.put("cate_id", pinlei_id);
        Client.get("api/massage/getMassageProduct", params, handler);
    }

    public void getMassagePictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/massage/getMassagePictures", params, handler);
    }

    public void getMassageInfo(String id) {
        params.put("id", id);
        Client.get("api/massage/getMassageInfo", params, handler);
    }

    public void massageBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/massage/massageBook", params, handler);
    }

    public void getOrderPayInfofoot(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/massage/getOrderPayInfo", params, handler);
    }

    public void massageOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/massage/massageOrderList", params, handler);
    }

    public void massageOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/massage/massageOrderInfo", params, handler);
    }

    public void refundOrderfoot(String sn) {
        params.put("order_sn", sn);
        Client.get("api/massage/refundOrder", params, handler);
    }

    /**
     * 美容美发
     **/
    public void getBeautyInfo(String id) {
        // Beauty, ktv, flower, cake and scenery offer only info and pictures lookups, with no
        // category or product calls; wedding offers only info.
        params.put("id", id);
        Client.get("api/beauty/getBeautyInfo", params, handler);
    }

    public void getBeautyPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/beauty/getBeautyPictures", params, handler);
    }


    public void beautyBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/beauty/beautyBook", params, handler);
    }

    public void getOrderPayInfobeauty(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/beauty/getOrderPayInfo", params, handler);
    }

    public void beautyOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/beauty/beautyOrderList", params, handler);
    }

    public void beautyOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/beauty/beautyOrderInfo", params, handler);
    }

    public void refundOrderbeauty(String sn) {
        params.put("order_sn", sn);
        Client.get("api/beauty/refundOrder", params, handler);
    }

    /**
     * KTV
     **/
    public void getKtvInfo(String id) {
        params.put("id", id);
        Client.get("api/ktv/getKtvInfo", params, handler);
    }

    public void getKtvPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/ktv/getKtvPictures", params, handler);
    }

    public void ktvBook(String id, String jsonBody, String s_name, String contact, String tel) {
        // Like every booking call in this class, it sends s_uuid, product, s_name, contact and
        // contact_tel, on the ktv path.
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/ktv/ktvBook", params, handler);
    }

    public void getOrderPayInfoktv(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/ktv/getOrderPayInfo", params, handler);
    }

    public void ktvOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/ktv/ktvOrderList", params, handler);
    }

    public void ktvOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/ktv/ktvOrderInfo", params, handler);
    }

    public void refundOrderktv(String sn) {
        params.put("order_sn", sn);
        Client.get("api/ktv/refundOrder", params, handler);
    }

    /**
     * 鲜花店
     **/
    public void getFlowerInfo(String id) {
        params.put("id", id);
        Client.get("api/flower/getFlowerInfo", params, handler);
    }

    public void getFlowerPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/flower/getFlowerPictures", params, handler);
    }

    public void flowerBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/flower/flowerBook", params, handler);
    }

    public void getOrderPayInfoflower(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/flower/getOrderPayInfo", params, handler);
    }

    public void flowerOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/flower/flowerOrderList", params, handler);
    }

    public void flowerOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/flower/flowerOrderInfo", params, handler);
    }

    public void refundOrderflower(String sn) {
        params.put("order_sn", sn);
        Client.get("api/flower/refundOrder", params, handler);
    }

    /**
     * 蛋糕店
     **/
    public void getCakeInfo(String id) {
        params.put("id", id);
        Client.get("api/cake/getCakeInfo", params, handler);
    }

    public void getCakePictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/cake/getCakePictures", params, handler);
    }

    public void cakeBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/cake/cakeBook", params, handler);
    }

    public void getOrderPayInfocake(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/cake/getOrderPayInfo", params, handler);
    }

    public void cakeOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/cake/cakeOrderList", params, handler);
    }

    public void cakeOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/cake/cakeOrderInfo", params, handler);
    }

    public void refundOrdercake(String sn) {
        params.put("order_sn", sn);
        Client.get("api/cake/refundOrder", params, handler);
    }

     /*
    电影
     */

    public void getFilmCategory(String s_uuid) {
        // Film has the full enjoy-style set, including category and product lookups.
        params.put("s_uuid", s_uuid);
        Client.get("api/film/getFilmCategory", params, handler);
    }

    public void getFilmProduct(String s_uuid, String pinlei_id) {
        params.put("s_uuid", s_uuid);
        params.put("cate_id", pinlei_id);
        Client.get("api/film/getFilmProduct", params, handler);
    }

    public void getFilmPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/film/getFilmPictures", params, handler);
    }

    public void getFilmInfo(String id) {
        params.put("id", id);
        Client.get("api/film/getFilmInfo", params, handler);
    }

    public void filmBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/film/filmBook", params, handler);
    }

    public void getOrderPayInfofilm(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/film/getOrderPayInfo", params, handler);
    }

    public void filmOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/film/filmOrderList", params, handler);
    }

    public void filmOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/film/filmOrderInfo", params, handler);
    }

    public void refundOrderfilm(String sn) {
        params.put("order_sn", sn);
        Client.get("api/film/refundOrder", params, handler);
    }

    /**
     * 景点
     **/
    public void getSceneryInfo(String id) {
        params.put("id", id);
        Client.get("api/scenery/getSceneryInfo", params, handler);
    }

    public void getSceneryPictures(String s_uuid) {
        params.put("s_uuid", s_uuid);
        Client.get("api/scenery/getSceneryPictures", params, handler);
    }

    public void sceneryBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/scenery/sceneryBook", params, handler);
    }

    public void getOrderPayInfoscenery(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/scenery/getOrderPayInfo", params, handler);
    }

    public void sceneryOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/scenery/sceneryOrderList", params, handler);
    }

    public void sceneryOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/scenery/sceneryOrderInfo", params, handler);
    }

    public void refundOrderscenery(String sn) {
        params.put("order_sn", sn);
        Client.get("api/scenery/refundOrder", params, handler);
    }

    /**
     * 婚庆
     **/

    public void getWeddingInfo(String id) {
        params.put("id", id);
        Client.get("api/wedding/getWeddingInfo", params, handler);
    }

    public void weddingBook(String id, String jsonBody, String s_name, String contact, String tel) {
        params.put("s_uuid", id);
        params.put("product", jsonBody);
        params.put("s_name", s_name);
        params.put("contact", contact);
        params.put("contact_tel", tel);
        Client.get("api/wedding/weddingBook", params, handler);
    }

    public void getOrderPayInfowedding(int aliPay, String sn) {
        params.put("payType", aliPay);
        params.put("order_sn", sn);
        Client.get("api/wedding/getOrderPayInfo", params, handler);
    }

    public void weddingOrderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("api/wedding/weddingOrderList", params, handler);
    }

    public void weddingOrderInfo(String sn) {
        params.put("order_sn", sn);
        Client.get("api/wedding/weddingOrderInfo", params, handler);
    }

    public void refundOrderwedding(String sn) {
        params.put("order_sn", sn);
        Client.get("api/wedding/refundOrder", params, handler);
    }


    /**
     * 轮播图
     **/
    public void getAdList(String city_id) {
        // The one-argument form calls api/ad; the two-argument overload further down adds area_id
        // and calls tc/common.
        params.put("city_id", city_id);
        Client.get("api/ad/getAdList", params, handler);
    }

    /*
     * 机票
     */
    public void searchFlist(String s, String e, String sd) {
        // s, e and sd are sent under the same short keys; flistv2 sends the same trio to another
        // path, and trainList uses t in place of sd.
        params.put("s", s);
        params.put("e", e);
        params.put("sd", sd);
        Client.get("sl/flights/searchFlist", params, handler);
    }

    public void flistv2(String s, String e, String sd) {
        params.put("s", s);
        params.put("e", e);
        params.put("sd", sd);
        Client.get("sl/flights/flistv2", params, handler);
    }

    public void visor(String info) {
        // info is passed through as one opaque string.
        params.put("info", info);
        Client.get("sl/flights/visor", params, handler);
    }

    public void cabinverify(String ano, String dcity, String acity, String date, String cabincode
            , String fare, String tax, String oil, String tp, String rate, String punish, String flag, String selfsiteno, String selffee) {
        // Arguments map by position: ano is sent as flightno, dcity as s, acity as e, date as sd,
        // cabincode as cabin, tax as ischd, oil as isspe, tp as istehui, rate as userrate, punish
        // as stime, flag as iskx, selfsiteno as kxsiteid and selffee as kxspvalue; the path is
        // checkPrice.
        params.put("flightno", ano);
        params.put("s", dcity);
        params.put("e", acity);
        params.put("sd", date);
        params.put("cabin", cabincode);
        params.put("fare", fare);
        params.put("ischd", tax);
        params.put("isspe", oil);
        params.put("istehui", tp);
        params.put("userrate", rate);
        params.put("stime", punish);
        params.put("iskx", flag);
        params.put("kxsiteid", selfsiteno);
        params.put("kxspvalue", selffee);
        Client.get("sl/flights/checkPrice", params, handler);
    }

    public void policyList(String fare, String issuecpy, String code, String value, String cabincode, String tp, String punish, String flag, String selfno, String selffee, String acbc, String oil, String isspf) {
        // Also positional: issuecpy is sent as scode, code as ecode, value as godate, cabincode as
        // flightno, tp as stime, punish as etime, flag as st, selfno as et, selffee as tax, acbc
        // as oil, oil as cabin and isspf as psgtype.
        params.put("fare", fare);
        params.put("scode", issuecpy);
        params.put("ecode", code);
        params.put("godate", value);
        params.put("flightno", cabincode);
        params.put("stime", tp);
        params.put("etime", punish);
        params.put("st", flag);
        params.put("et", selfno);
        params.put("tax", selffee);
        params.put("oil", acbc);
        params.put("cabin", oil);
        params.put("psgtype", isspf);
        Client.get("sl/flights/policyList", params, handler);
    }



    public void flightIsu() {
        Client.get("sl/flights/flightIsu", params, handler);
    }

    public void traincityList() {
        Client.get("sl/train/cityList", params, handler);
    }

    public void checkHotelTime() {
        // Takes no arguments and sits on api/common, unlike the hotel calls on the sl path.
        Client.get("api/common/checkHotelTime", params, handler);
    }

    public void trainList(String dcity, String acity, String date) {
        params.put("s", dcity);
        params.put("e", acity);
        params.put("t", date);
        Client.get("sl/train/trainList", params, handler);
    }

    /**
     * 联系人
     **/
    public void viatorList() {
        Client.get("api/user/viatorList", params, handler);

    }

    public void viatorRecord(int type) {
        params.put("type", type);
        Client.get("api/user/viatorRecord", params, handler);
    }

    public void addViator(String name, String year, String no, String tel) {
        params.put("name", name);
        // year is sent as category; editViator sends the same keys plus a String id, while
        // delViator takes an int id.
        params.put("category", year);
        params.put("no", no);
        params.put("tel", tel);
        Client.get("api/user/addViator", params, handler);
    }

    public void editViator(String id, String name, String year, String no, String tel) {
        params.put("id", id);
        params.put("name", name);
        params.put("category", year);
        params.put("no", no);
        params.put("tel", tel);
        Client.get("api/user/editViator", params, handler);
    }

    public void delViator(int id) {
        params.put("id", id);
        Client.get("api/user/delViator", params, handler);
    }

    public void viatorInfo(String id) {
        params.put("id", id);
        Client.get("api/user/viatorInfo", params, handler);

    }

    /**
     * 下单
     **/
    public void createOrder(String info, String price, String mobile, String tel, String beiyong, String contact) {
        // mobile is sent as contact, tel as mobile, beiyong as viator and contact as extra.
        params.put("info", info);
        params.put("price", price);
        params.put("contact", mobile);
        params.put("mobile", tel);
        params.put("viator", beiyong);
        params.put("extra", contact);
        Client.get("sl/flights/createOrder", params, handler);
    }

     /*
      *   支付
      */

    public void orderPay(int pay_pwd, String name) {

        // The int named pay_pwd is sent as pay_type and name as order_sn, on the shared sl pay
        // path.
        params.put("pay_type", pay_pwd);
        params.put("order_sn", name);
        Client.get("sl/pay/orderPay", params, handler);
    }

     /*
      *    机票订单详情
      */

    public void flightsorderInfo(String name) {

        // Here and in the other sl order calls, the argument named name carries the order number
        // under order_sn.
        params.put("order_sn", name);
        Client.get("sl/flights/orderInfo", params, handler);
    }

    /**
     * 机票取消订单
     **/
    public void flightscancelOrder(String name) {

        params.put("order_sn", name);
        Client.get("sl/flights/cancelOrder", params, handler);
    }

     /*
      *    机票订单列表
      */

    public void flightsorderList(int page, int limit) {

        params.put("page", page);
        params.put("limit", limit);
        Client.get("sl/flights/orderList", params, handler);
    }


     /*
      *    火车订单列表
      */

    public void trainorderList(int page, int limit) {
        params.put("page", page);
        params.put("limit", limit);
        Client.get("sl/train/orderList", params, handler);
    }

    /*
    * 火车订单取消
    */

    public void traincancelOrder(String name) {
        params.put("order_sn", name);
        Client.get("sl/train/cancelOrder", params, handler);
    }

    /**
     * 火车订单
     **/
    public void createOrdertrain(String info, String price, String mobile, String tel, String beiyong) {
        // Same mapping as createOrder without the extra key, on the train path.
        params.put("info", info);
        params.put("price", price);
        params.put("contact", mobile);
        params.put("mobile", tel);
        params.put("viator", beiyong);
        Client.get("sl/train/createOrder", params, handler);
    }

    /**
     * 火车票订单
     **/
    public void trainInfo(String name) {
        params.put("order_sn", name);
        Client.get("sl/train/orderInfo", params, handler);
    }

    /**
     * 酒店列表
     **/

    public void getHotelList(int page, int pgsize, String name, String keyName,
                             String liangfang, String min, String max, String pinpai,
                             String fangjian, String jiudian, String weizhi, String fuwu, String dingwei) {
        // page is sent as pgindex, name as hn, keyName as key, liangfang as esdid, min and max as
        // minprice and maxprice, pinpai as lsid, fangjian as areid, jiudian as star, weizhi as fw,
        // fuwu as yufu and dingwei as city.
        params.put("pgindex", page);
        params.put("pgsize", pgsize);
        params.put("hn", name);
        params.put("key", keyName);
        params.put("esdid", liangfang);
        params.put("minprice", min);
        params.put("maxprice", max);
        params.put("lsid", pinpai);
        params.put("areid", fangjian);
        params.put("star", jiudian);
        params.put("fw", weizhi);
        params.put("yufu", fuwu);
        params.put("city", dingwei);
        Client.get("sl/hotels/hList", params, handler);
    }

    public void hotelcityList(String name) {
        // name is sent as key.
        params.put("key", name);
        Client.get("sl/hotels/cityList", params, handler);
    }

     /*
      * 详情和图集
      */

    public void hotelInfo(String name) {
        // hotelInfo and pictures both send the hotel id under hid.
        params.put("hid", name);
        Client.get("sl/hotels/hotelInfo", params, handler);

    }

    public void pictures(String name) {
        params.put("hid", name);
        Client.get("sl/hotels/pictures", params, handler);

    }

    /**
     * 选择房间及价格
     **/
    public void rooms(String id, String checkIn, String CheckOut) {
        // checkIn and CheckOut are sent as tm1 and tm2; roomsrid adds rid, pid, suppid and an int
        // room count under rooms.
        params.put("hid", id);
        params.put("tm1", checkIn);
        params.put("tm2", CheckOut);
        Client.get("sl/hotels/rooms", params, handler);
    }

    public void roomsrid(String hid, String tm1, String tm2, String rid, String pid, String suppid, int goodsrooms) {
        params.put("hid", hid);
        params.put("tm1", tm1);
        params.put("tm2", tm2);
        params.put("rid", rid);
        params.put("pid", pid);
        params.put("suppid", suppid);
        params.put("rooms", goodsrooms);
        Client.get("sl/hotels/roomsrid", params, handler);
    }

    /**
     * 酒店预订
     **/
    public void createOrderhotels(String jsonStrig, String price, String mobilephone, String tel, String tian, String jia) {
        // jsonStrig is sent as info, tian as extra and jia as hotel_status.
        params.put("info", jsonStrig);
        params.put("price", price);
        params.put("contact", mobilephone);
        params.put("mobile", tel);
        params.put("extra", tian);
        params.put("hotel_status", jia);
        Client.get("sl/hotels/createOrder", params, handler);
    }

    public void addAddress(String name, String mobilephone, int shengId, int shiId, int dianId,
                           String dizhi, int default1) {
        // shengId, shiId and dianId are sent as the int keys province_id, city_id and area_id, and
        // default1 as is_default; editAddress sends the same keys plus an int id.
        params.put("name", name);
        params.put("tel", mobilephone);
        params.put("province_id", shengId);
        params.put("city_id", shiId);
        params.put("area_id", dianId);
        params.put("address", dizhi);
        params.put("is_default", default1);
        Client.get("api/user/addAddress", params, handler);
    }

    public void editAddress(int id, String name, String mobilephone, int shengId, int shiId, int dianId,
                            String dizhi, int default1) {

        params.put("id", id);
        params.put("name", name);
        params.put("tel", mobilephone);
        params.put("province_id", shengId);
        params.put("city_id", shiId);
        params.put("area_id", dianId);
        params.put("address", dizhi);
        params.put("is_default", default1);
        Client.get("api/user/editAddress", params, handler);
    }

    /*
      *  地址列表
      */
    public void getAddressList() {
        Client.get("api/user/getAddressList", params, handler);
    }


    public void defaultAddress() {
        Client.get("api/user/defaultAddress", params, handler);
    }

    public void delAddress(int id) {
        params.put("id", id);
        Client.get("api/user/delAddress", params, handler);
    }

    /**
     * 酒店订单列表
     **/
    public void hotelsorderList(int page, int limit) {
        // Paged by page and limit on the hotels path; hotelsorderInfo and hotelcancelOrder take
        // the order number as name.
        params.put("page", page);
        params.put("limit", limit);
        Client.get("sl/hotels/orderList", params, handler);


    }

    public void hotelsorderInfo(String name) {
        params.put("order_sn", name);
        Client.get("sl/hotels/orderInfo", params, handler);

    }

    public void hotelcancelOrder(String name) {
        params.put("order_sn", name);
        Client.get("sl/hotels/cancelOrder", params, handler);

    }

    public void getAdList(String city_id, String area_id) {
        // Overload of the one-argument getAdList that calls the tc path and adds area_id.
        params.put("city_id", city_id);
        params.put("area_id", area_id);
        Client.get("tc/common/getAdList", params, handler);
    }

    public void getAreaList(String city_id) {
        params.put("city_id", city_id);
        Client.get("tc/common/getAreaList", params, handler);
    }

    public void goodCategory(int id) {
        // Sends an int fid on the tc path; goodCategory() and goodCategory(String) call the
        // integral path instead.
        params.put("fid", id);
        Client.get("tc/good/goodCategory", params, handler);
    }


    public void goodList(int page, int limit, String area_id, String city_id, int fenlei_id, int sort, String search_kw) {
        // search_kw is sent as keyword, fenlei_id as category_id and sort as order_type; area_id
        // and city_id are strings here.
        params.put("page", page);
        params.put("limit", limit);
        params.put("keyword", search_kw);
        params.put("area_id", area_id);
        params.put("city_id", city_id);
        params.put("category_id", fenlei_id);
        params.put("order_type", sort);
        Client.get("tc/good/goodList", params, handler);
    }

    /**
     * 商品详情
     **/
    public void goodInfo(String id) {
        params.put("id", id);
        Client.get("tc/good/goodInfo", params, handler);
    }

    /*
     *  添加购物车
     */

    public void insertCart(String goodsUuid, int jiajian, String img_uuid) {
        // jiajian is sent as num and img_uuid as spec_ids.
        params.put("good_uuid", goodsUuid);
        params.put("num", jiajian);
        params.put("spec_ids", img_uuid);
        Client.get("tc/good/insertCart", params, handler);
    }

    /**
     * 加减
     **/

    public void updateCartNum(String goodsUuid, String num, int type) {
        // The argument named num is sent as spec_ids, not as a quantity, and type is forwarded
        // unchanged.
        params.put("good_uuid", goodsUuid);
        params.put("spec_ids", num);
        params.put("type", type);
        Client.get("tc/good/updateCartNum", params, handler);
    }

    public void cartNum() {
        Client.get("tc/good/cartNum", params, handler);
    }

    /**
     * 购物车
     **/
    public void cart() {
        Client.get("tc/good/cart", params, handler);
    }


    public void checkOrder(String s, int address_id) {
        // s is an opaque string the caller builds; submitOrder and payOrder send their own strings
        // under the same data key.
        params.put("data", s);
        params.put("address_id", address_id);
        Client.get("tc/good/checkOrder", params, handler);
    }

    /**
     * 提交订单
     **/

    public void submitOrder(String s) {
        params.put("data", s);
        Client.get("tc/good/submitOrder", params, handler);
    }

    /*
     *   提交支付密码
     */

    public void validatePayPwd(String type_pay) {
        // type_pay is sent as payPwd.
        params.put("payPwd", type_pay);
        Client.get("api/user/validatePayPwd", params, handler);
    }

    /**
     * 支付
     **/

    public void payOrder(String s) {
        params.put("data", s);
        Client.get("tc/good/payOrder", params, handler);
    }

    public void orderList(int pay_type, int pay_way) {
        // pay_type is sent as page and pay_way as limit on the tc path; the three-int overload
        // calls the integral path.
        params.put("page", pay_type);
        params.put("limit", pay_way);
        Client.get("tc/order/orderList", params, handler);
    }

    /**
     * 全部详情
     **/
    public void orderInfo(String id) {
        params.put("order_sn", id);
        Client.get("tc/order/orderInfo", params, handler);
    }

    /**
     * 订单操作
     **/

    public void orderAction(int type, String id) {
        // The tc form takes the type first; the integral orderAction(String, int) takes the order
        // number first, and integralorderAction(int, String) calls that same integral path.
        params.put("type", type);
        params.put("order_sn", id);
        Client.get("tc/order/orderAction", params, handler);
    }

    /**
     * 评论
     **/

    public void commentgood(String id, String id_jifen, int score, String intro) {
        // id_jifen is sent as good_uuid and score as star.
        params.put("order_sn", id);
        params.put("good_uuid", id_jifen);
        params.put("star", score);
        params.put("content", intro);
        Client.get("tc/good/comment", params, handler);
    }

    public void commentList(String good_uuid, int page, int i) {
        params.put("good_uuid", good_uuid);
        params.put("page", page);
        // The third argument, i, is sent as limit.
        params.put("limit", i);
        Client.get("tc/good/commentList", params, handler);
    }

    // 积分商城
    public void goodCategory() {
        // No arguments, on the integral path; the String overload further down adds fid.
        Client.get("integral/good/goodCategory", params, handler);
    }

    public void goodByCategoryId(String id, int page, int limit) {
        // The six-argument overload further down calls the same path and adds keyword, brand_uuid
        // and order_type.
        params.put("category_id", id);
        params.put("page", page);
        params.put("limit", limit);
        Client.get("integral/good/goodByCategoryId", params, handler);
    }

    public void latestGood(int page, int level, int keyword) {
        // The int named keyword is sent as type and level as limit.
        params.put("type", keyword);
        params.put("page", page);
        params.put("limit", level);
        Client.get("integral/good/latestGood", params, handler);
    }

    public void hotKeyword() {
        Client.get("integral/good/hotKeyword", params, handler);
    }

    public void goodSearch(String keyword, int page, int limit) {
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("limit", limit);
        Client.get("integral/good/goodSearch", params, handler);
    }

    public void goodDetail(String good_id) {
        // goodDetail2 sends the same key to the same path.
        params.put("good_id", good_id);
        Client.get("integral/good/goodDetail", params, handler);
    }

    public void goodBuyView(String good_id) {
        params.put("good_id", good_id);
        Client.get("integral/good/goodBuyView", params, handler);
    }

    public void goodBuy(String good_id, String address_id, int num, String remake,
                        String spec_detail, String spec) {
        // remake is sent as remark, and spec and spec_detail go as separate strings.
        params.put("good_id", good_id);
        params.put("address_id", address_id);
        params.put("num", num);
        params.put("remark", remake);
        params.put("spec_detail", spec_detail);
        params.put("spec", spec);
        Client.get("integral/good/goodBuy", params, handler);
    }

    public void getOrderPayInfoPoint(String order_sn, int payType) {
        // The argument order is order_sn then payType, the reverse of the other getOrderPayInfo
        // methods.
        params.put("order_sn", order_sn);
        params.put("payType", payType);
        Client.get("integral/order/getOrderPayInfo", params, handler);
    }

    public void orderList(int buyType, int page, int limit) {
        // Integral overload of orderList with a buyType key ahead of paging.
        params.put("buyType", buyType);
        params.put("page", page);
        params.put("limit", limit);
        Client.get("integral/order/orderList", params, handler);
    }

    public void orderDetail(String order_sn) {
        params.put("order_sn", order_sn);
        Client.get("integral/order/orderDetail", params, handler);
    }

    public void orderAction(String cancel_order, int cancel_order1) {
        // cancel_order is sent as order_sn and cancel_order1 as status.
        params.put("order_sn", cancel_order);
        params.put("status", cancel_order1);
        Client.get("integral/order/orderAction", params, handler);
    }

    public void updateLocation(String lat, String lng, String token) {
        params.put("lat", lat);
        params.put("lng", lng);
        // The explicit token replaces any token the constructor put, since it uses the same key.
        params.put("token", token);
        Client.get("api/chat/updateLocation", params, handler);
    }

    public void getInfo(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/getInfo", params, handler);
    }

    public void getUserAvatar(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/getUserAvatar", params, handler);
    }

    public static String getAvartar(String uuid) {
        // Static, so it needs no instance and sends nothing: it only builds a string, and the uuid
        // is appended unchanged without any escaping.
        return "http://shop1.app.example/api/chat/getUserAvatar?uuid=" + uuid;
    }

    public static String getGroupPicture(String uuid) {
        // Same static pattern, with the uuid argument filling the group_id query value.
        return "http://shop1.app.example/api/chat/getGroupPicture?group_id=" + uuid;
    }

    public void doAction(String uuid, int ok) {
        params.put("uuid", uuid);
        // ok is sent as type.
        params.put("type", ok);
        Client.get("api/chat/doAction", params, handler);
    }

    public void getInfoByUuid(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/getInfoByUuid", params, handler);
    }

    public void searchUser(String lat, String lng, String nick) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("nick", nick);
        Client.get("api/chat/searchUser", params, handler);
    }

    public void checkUser(String mobile) {
        // checkUser and smsInvite send the mobile argument under the key phone.
        params.put("phone", mobile);
        Client.get("api/chat/checkUser", params, handler);
    }

    public void smsInvite(String mobile) {
        params.put("phone", mobile);
        Client.get("api/chat/smsInvite", params, handler);
    }

    public void nearbyList(String lat, String lng, int status, int sex, int status2) {
        params.put("lat", lat);
        params.put("lng", lng);
        // status is sent as type, sex as page and status2 as limit.
        params.put("type", status);
        params.put("page", sex);
        params.put("limit", status2);
        Client.get("api/chat/nearbyList", params, handler);
    }

    public void myFriendList(String lat, String lng, int status, int sex, String nick) {
        params.put("lat", lat);
        params.put("lng", lng);
        // nick is sent alongside, status as page and sex as limit.
        params.put("nick", nick);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/myFriendList", params, handler);
    }

    public void attentionList(int status, int sex) {
        // In this and the following list calls, the argument named status is sent as page and sex
        // as limit.
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/attentionList", params, handler);
    }

    public void myAttentionList(int status, int sex) {
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/myAttentionList", params, handler);
    }

    public void addGroup(String group_name, String group_desc, String uuid, int size,
                         String strimg) {
        // size is sent as maxusers, uuid as group_id and strimg as picture; addOnlineGroup sends
        // the same keys except group_id.
        params.put("group_name", group_name);
        params.put("group_desc", group_desc);
        params.put("maxusers", size);
        params.put("group_id", uuid);
        params.put("picture", strimg);
        Client.get("api/chat/addGroup", params, handler);
    }

    public void agreeJoinGroup(String uuid, String group_id) {
        params.put("uuid", uuid);
        params.put("group_id", group_id);
        Client.get("api/chat/agreeJoinGroup", params, handler);
    }

    public void addOnlineGroup(String group_name, String group_desc, int size, String strimg) {
        params.put("group_name", group_name);
        params.put("group_desc", group_desc);
        params.put("maxusers", size);
        params.put("picture", strimg);
        Client.get("api/chat/addOnlineGroup", params, handler);
    }

    public void upload(String path) {
        // Like updateAvatar but with no login check and the key userfile; a null or empty path or
        // a missing file still leads to the POST, without the file part.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            try {
                params.put("userfile", file, "image/jpeg");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        Client.post("api/common/upload", params, handler);
    }

    public void groupList(String name, int status, int sex) {

        // name is sent as keyword, status as page and sex as limit.
        params.put("keyword", name);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/groupList", params, handler);
    }

    public void myCreateGroupList(int status, int sex) {

        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/myCreateGroupList", params, handler);
    }

    public void myGroupList(int status, int sex) {
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/myGroupList", params, handler);
    }

    public void groupInfo(String group_id) {
        params.put("group_id", group_id);
        Client.get("api/chat/groupInfo", params, handler);
    }

    public void submitGroupNotice(String group_id, String notice) {

        params.put("group_id", group_id);
        params.put("notice", notice);
        Client.get("api/chat/submitGroupNotice", params, handler);
    }

    public void delGroupNotice(String group_id) {
        params.put("group_id", group_id);
        Client.get("api/chat/delGroupNotice", params, handler);
    }

    public void outGroup(String group_id) {

        params.put("group_id", group_id);
        Client.get("api/chat/outGroup", params, handler);
    }

    public void getchatgroups(String ids) {

        // ids goes out as a single string under groupids.
        params.put("groupids", ids);
        Client.get("api/chat/getchatgroups", params, handler);
    }

    public void delGroup(String group_id) {

        // delGroup and delOnlineGroup both send only group_id, to different paths.
        params.put("group_id", group_id);
        Client.get("api/chat/delGroup", params, handler);
    }

    public void delOnlineGroup(String group_id) {
        params.put("group_id", group_id);
        Client.get("api/chat/delOnlineGroup", params, handler);
    }

    public void updateGroupInfo(String group_id, String group_name, String group_desc) {
        params.put("group_id", group_id);
        params.put("group_name", group_name);
        params.put("group_desc", group_desc);
        Client.get("api/chat/updateGroupInfo", params, handler);
    }

    public void updateFriendNick(String uuid, String nick) {
        params.put("uuid", uuid);
        params.put("nick", nick);
        Client.get("api/chat/updateFriendNick", params, handler);
    }

    public void saidList(String lat, String lng, int status, int sex) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/saidList", params, handler);
    }

    public void friendSaidList(String lat, String lng, int status, int sex) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/friendSaidList", params, handler);
    }

    public void mySaidList(String lat, String lng, int status, int sex) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/mySaidList", params, handler);
    }

    public void saidCountList(int status, int sex) {
        params.put("page", status);
        params.put("limit", sex);
        Client.get("api/chat/saidCountList", params, handler);
    }

    public void saidComment(String uuid, String content) {
        params.put("uuid", uuid);
        params.put("content", content);
        Client.get("api/chat/saidComment", params, handler);
    }

    public void saidGood(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/saidGood", params, handler);
    }

    public void delSaidGood(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/delSaidGood", params, handler);
    }

    public void delSaid(String uuid) {
        params.put("uuid", uuid);
        Client.get("api/chat/delSaid", params, handler);
    }

    public void saidInfo(String lat, String lng, String uuid, int status, int sex) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", status);
        params.put("limit", sex);
        params.put("uuid", uuid);
        Client.get("api/chat/saidInfo", params, handler);
    }

    public void getSaidListByUuid(String lat, String lng, int status, int sex, String uuid) {
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("page", status);
        params.put("limit", sex);
        params.put("uuid", uuid);
        Client.get("api/chat/getSaidListByUuid", params, handler);
    }

    public void submitSaid(String lat, String lng, String content, String path, String strimg,
                           String sex, String status) {

        // path is sent as a plain text address, not a file; strimg goes as picture, sex as is_show
        // and status as is_address.
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("content", content);
        params.put("address", path);
        params.put("picture", strimg);
        params.put("is_show", sex);
        params.put("is_address", status);
        Client.get("api/chat/submitSaid", params, handler);
    }

    public void showIndex() {
        Client.get("integral/good/showIndex", params, handler);
    }

    public void goodDetail2(String id) {
        params.put("good_id", id);
        Client.get("integral/good/goodDetail", params, handler);
    }

    public void goodCategory(String id) {
        params.put("fid", id);
        Client.get("integral/good/goodCategory", params, handler);
    }

    public void getBrandList(String id) {
        params.put("category_id", id);
        Client.get("integral/good/getBrandList", params, handler);
    }

    public void getComment(String id, int status, int sex, String postid) {
        // id is sent as tag, status as page, sex as limit and postid as uuid.
        params.put("tag", id);
        params.put("page", status);
        params.put("limit", sex);
        params.put("uuid", postid);
        Client.get("integral/good/getComment", params, handler);
    }

    public void goodByCategoryId(String id, String uuid, int status, int sex, String status1, int sex1) {

        // uuid is sent as keyword, status as page, sex as limit, status1 as brand_uuid and sex1 as
        // order_type.
        params.put("category_id", id);
        params.put("keyword", uuid);
        params.put("page", status);
        params.put("limit", sex);
        params.put("brand_uuid", status1);
        params.put("order_type", sex1);
        Client.get("integral/good/goodByCategoryId", params, handler);
    }

    public void submitComment(String id, String image, String content, String id1) {
        // Arguments map by position: id is sent as tag, image as content, content as order_sn and
        // id1 as score.
        params.put("tag", id);
        params.put("content", image);
        params.put("order_sn", content);
        params.put("score", id1);

        Client.get("integral/good/submitComment", params, handler);
    }

    public void integralorderAction(int status, String id) {
        // Calls the same path as orderAction(String, int), with the arguments in the opposite
        // order.
        params.put("status", status);

        params.put("order_sn", id);
        Client.get("integral/order/orderAction", params, handler);
    }

    public void goodCollectList(int status, int sex) {
        params.put("page", status);
        params.put("limit", sex);
        Client.get("integral/good/goodCollectList", params, handler);
    }

    public void goodCollectAction(String id, int i) {
        // i is sent as type for the good_uuid.
        params.put("good_uuid", id);
        params.put("type", i);
        Client.get("integral/good/goodCollectAction", params, handler);
    }

    public void goodCollectDelAll() {

        Client.get("integral/good/goodCollectDelAll", params, handler);
    }

    public void auth(String name, String id, String id1) {
        // This and the following calls use the api2 path; id is sent as id_card and id1 as
        // r_id_card.
        params.put("real_name", name);
        params.put("id_card", id);
        params.put("r_id_card", id1);
        Client.get("api2/user/auth", params, handler);
    }

    public void isAuth() {

        Client.get("api2/user/isAuth", params, handler);
    }

    public void feedback(String content) {
        params.put("content", content);
        Client.get("api2/user/feedback", params, handler);
    }

    public void getShareContent() {

        Client.get("api2/user/getShareContent", params, handler);
    }

    public void getUserContent() {

        Client.get("api2/user/getUserContent", params, handler);
    }

    public void getProblemList() {

        Client.get("api2/user/getProblemList", params, handler);
    }

    public void problemDetail(String id) {
        params.put("id", id);
        Client.get("api2/user/problemDetail", params, handler);
    }

    public void indexGoodMore(int status_all, int status, int sex) {
        // status_all is sent as category, status as page and sex as limit.
        params.put("category", status_all);
        params.put("page", status);
        params.put("limit", sex);
        Client.get("integral/good/indexGoodMore", params, handler);
    }

}
