/*
 * Groups static helpers used across the app: screen launchers that build explicit Intents, attach
 * extras under fixed string keys and start the target activity, plus formatters for fees,
 * durations, dates, distances and masked text, pinyin conversion and device queries. The only
 * shared state is the back-press timestamp that exitApp reads and writes. Launchers that call
 * startActivityForResult cast the given Context to Activity and all use request code 0, so callers
 * must pass an Activity and cannot tell those results apart by request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.www91xbl.www.AboutActivity;
import com.www91xbl.www.ConfirmOrderActivity;
import com.www91xbl.www.DealAbout;
import com.www91xbl.www.LoginActivity;
import com.www91xbl.www.LotteryResult;
import com.www91xbl.www.MainTabActivityb;
import com.www91xbl.www.MyAccountActivity;
import com.www91xbl.www.PayResultActivity;
import com.www91xbl.www.PrizeListActivity;
import com.www91xbl.www.PrizeResultActivity;
import com.www91xbl.www.R;
import com.www91xbl.www.RegisterActivity;
import com.www91xbl.www.citylist.CityListActivity;
import com.www91xbl.www.collection.CollectionListActivity;
import com.www91xbl.www.dealsearch.DealSearchActivity;
import com.www91xbl.www.function.account.UserModifyPassword;
import com.www91xbl.www.function.adress.AddConsigneeActivity;
import com.www91xbl.www.function.adress.ConsigneeList;
import com.www91xbl.www.function.adress.ExpresesActivirty;
import com.www91xbl.www.function.album.DealAlbumActivity;
import com.www91xbl.www.function.coupon.MyCouponListActivity;
import com.www91xbl.www.function.deal.DealDetailActivity;
import com.www91xbl.www.function.feedback.FeedBackActivity;
import com.www91xbl.www.function.order.OrderDetailActivity;
import com.www91xbl.www.function.order.SubmitOrderActivity;
import com.www91xbl.www.function.search.SearchListTabActivity;
import com.www91xbl.www.function.share.RebateDetailActivity;
import com.www91xbl.www.function.share.ShareInvitationActivity;
import com.www91xbl.www.function.share.ShareOuthActivity;
import com.www91xbl.www.qrcode.CouponQRScanning;
import com.www91xbl.www.service.GetAppConstantsService;
import com.www91xbl.www.telbind.OrderPhoneBindActivity;
import com.www91xbl.www.telbind.TelBingActivity;

import desire.JacksonMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It is static, so it
     * lasts for the life of the process and is shared by every caller of exitApp; it starts at 0,
     * so the first press always shows the toast.
     */
    private static long lastBackPressTime = 0;

    /**
     * 计算快递运费
     */
    public static double calculateExpressFee(ExpressFeeRule rule, int count) {
        double result = 0;
        try {
            // Up to baseCount items cost the flat baseFee. Each further block of stepCount items
            // adds stepFee, and a partial block counts as a whole one. rule must be non-null,
            // since a NullPointerException is not caught.
            if (count <= rule.baseCount) {
                result = rule.baseFee;
            } else {
                // Example with int fields: baseCount 2, baseFee 10, stepCount 3, stepFee 5 and
                // count 7 leave 5 extra items with remainder 2, so 5/3+1 = 2 steps and the fee is
                // 10 + 2*5 = 20. With count 8 there are 6 extra items, exactly 2 steps, also 20.
                result = (count - rule.baseCount) % rule.stepCount == 0 ? rule.baseFee
                        + ((count - rule.baseCount) / rule.stepCount) * rule.stepFee : rule.baseFee
                        + ((count - rule.baseCount) / rule.stepCount + 1) * rule.stepFee;
            }
        } catch (ArithmeticException e) {
            // An ArithmeticException, such as a modulo by a stepCount of zero, gives a fee of 0
            // instead of propagating.
            result = 0;
        }
        return result;
    }

    /**
     * Treats a null list as empty so callers can size optional lists without a null check.
     */
    public static int sizeOf(List<?> data) {
        if (data == null)
            return 0;
        return data.size();
    }

    public static Bitmap decodeRawBitmap(Context context, int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // RGB_565 stores two bytes per pixel with no alpha channel, half the memory of ARGB_8888;
        // transparent areas of the resource are lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        // try-with-resources closes the raw stream. An IOException from closing makes the method
        // return null, and decodeStream itself returns null for data it cannot decode.
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 将秒数转换成具体的天、时、分、秒。
     */
    public static String formatDuration(long duration) {
        String time = "";
        // The input is in seconds. A negative value gives the fixed zero-remaining text instead of
        // negative parts.
        if (duration < 0) {
            time = "还有0小时0分0秒";
        } else {
            long dd = duration / 60 / 60 / 24;
            long hh = duration / 60 / 60 % 24;
            long mm = ((duration / 60) % 60) % 60;
            long ss = duration % 60;
            // Example: 3725 s gives hh 1, mm 2, ss 5, and being under a day it takes the hour
            // branch: 1时2分5秒.
            if (duration < 60) {
                time = duration + "秒";
            } else if (duration >= 60 && duration < 3600) {
                time = mm + "分" + ss + "秒";
            } else if (duration >= 3600 && duration < 3600 * 24) {
                time = hh + "时" + mm + "分" + ss + "秒";
            } else {
                // From one day up the seconds are dropped: 90061 s prints 1天1时1分.
                time = dd + "天" + hh + "时" + mm + "分";
            }
        }
        return time;
    }

    /**
     * 时间戳转化成制定的时间格式
     */
    public static String formatTime(long time, String format) {
        // format uses SimpleDateFormat pattern syntax, and an invalid pattern throws
        // IllegalArgumentException. Formatting uses the device default time zone and locale, and a
        // fresh formatter per call means none is shared between threads.
        final SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(new Date(time));
    }

    /**
     * json转换成map
     */
    public static HashMap<String, Object> parseJsonToMap(String objectJson) {
        return JacksonMapper.json2HashMap(objectJson);
    }

    /**
     * 按两次返回键退出应用
     */
    public static void exitApp(Context context) {
        long backPressTime = System.currentTimeMillis();

        // A press more than 2000 ms after the recorded one only warns and records the new time. A
        // second press within that window finishes the activity.
        if (backPressTime - lastBackPressTime > 2000) {
        	showToastRes(context, R.string.exit_program, Toast.LENGTH_SHORT);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ((Activity) context).finish();
            // The cast above requires an Activity context. After finishing, the constants service
            // and ShareSDK are stopped.
            stopAppService(context);
            ShareSDK.stopSDK(context);
        }
    }

    public static void showToastRes(Context context, int resId, int toastLength) {
        // Resolves the string resource through the context, then shows it for the given Toast
        // duration constant.
        showToast(context, context.getString(resId), toastLength);
    }

    public static void highlightText(Context context, TextView textView, String string, String keywords) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.clear();
        builder.clearSpans();

        // Only the first occurrence of keywords is coloured. keywords must occur in string, since
        // indexOf returns -1 otherwise and the span range would be invalid.
        final int start = string.indexOf(keywords);
        final int end = start + keywords.length();

        builder.append(string);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.verify_text_red)),
                start, end, Spanned.SPAN_MARK_POINT);

        textView.setText(builder);
    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, File file) {
        // Builds a file Uri for the APK, and the package-archive MIME type routes the view Intent
        // to the system package installer.
        final Uri data = Uri.fromFile(file);
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // NEW_TASK is required to start an activity from a context that is not an Activity, such
        // as a service or the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 展示Toast
     */
    public static void showToast(Context context, String msg) {
        // This overload always uses LENGTH_LONG. The three-argument overload takes the duration
        // from the caller.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg, int length) {
        Toast.makeText(context, msg, length).show();
    }

    /**
     * 跳转到抽奖结果
     */
    public static void openLotteryResult(Context context, String dealId, String logo, String title) {
        final Intent intent = new Intent(context, LotteryResult.class);

        // The receiving screen reads the deal id, image and title under these keys.
        intent.putExtra("com.www91xbl.www.intent.extra.DEALID", dealId);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_IMAGE", logo);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 跳转到中奖结果
     */
    public static void openPrizeResult(Context context, String dealName, String lotteryCode,
            String time, int uId) {
        final Intent intent = new Intent(context, PrizeResultActivity.class);

        // lotteryCode is stored under the FLAG key and time under the PRIZE_NUM key, so the
        // receiver must read them by those keys.
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_PRIZE_RESULT", dealName);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_FLAG", lotteryCode);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_PRIZE_NUM", time);
        context.startActivity(intent);
    }

    /**
     * 打开快递列表界面
     */
    public static void openExpressList(Context context, String number, ExpressFeeRule rule) {
        final Intent intent = new Intent(context, ExpresesActivirty.class);
        intent.putExtra("com.www91xbl.www.intent.extra.ORDER", number);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_EXPRESS", rule);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 打开收货人列表界面
     */
    public static void openConsigneeList(Context context, Consignee consignee, int type) {
        final Intent intent = new Intent(context, ConsigneeList.class);

        // TYPE is a shared key: here it holds an int, and openConfirmOrder puts an OrderItem list
        // under the same key.
        intent.putExtra("com.www91xbl.www.intent.extra.TYPE", type);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_CONSIGNEE", consignee);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void openDealAlbum(Context context, Deal deal) {
        final Intent intent = new Intent(context, DealAlbumActivity.class);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", deal);
        context.startActivity(intent);
    }

    public static void openDealDetail(Context context, Deal data, String dealId) {
        final Intent intent = new Intent(context, DealDetailActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", data);
        // Both a Deal and its id are sent. Callers may pass a null Deal with only the id, as
        // RecommendTask does.
        intent.putExtra("com.www91xbl.www.intent.extra.DEALID", dealId);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void openPayResult(Context context, Order order, Deal deal, int type, String transID) {
        final Intent intent = new Intent(context, PayResultActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.ORDER", order);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", deal);
        intent.putExtra("com.www91xbl.www.intent.extra.TYPE", type);
        // The transaction id travels under the generic ARG1 key.
        intent.putExtra("com.www91xbl.www.intent.extra.ARG1", transID);
        context.startActivity(intent);
    }

    public static void openConfirmOrder(Context context, Order order, Deal deal, ArrayList<OrderItem> items) {
        final Intent intent = new Intent(context, ConfirmOrderActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.ORDER", order);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", deal);
        intent.putExtra("com.www91xbl.www.intent.extra.TYPE", items);
        context.startActivity(intent);
    }

    public static void openOrderDetail(Context context, Order order, boolean start) {
        // When start is true, the main tab screen is launched first so the order detail opens on
        // top of it.
        if (start) {
            context.startActivity(new Intent(context, MainTabActivityb.class));
        }
        final Intent intent = new Intent(context, OrderDetailActivity.class);
        // Only order.id is sent, but order must still be non-null because its field is read here.
        intent.putExtra("com.www91xbl.www.intent.extra.ORDER", order.id);
        context.startActivity(intent);
    }

    /**
     * 跳转返利详情
     */
    public static void openRebateDetail(Context context, UserInfo data) {
        final Intent intent = new Intent(context, RebateDetailActivity.class);

        // Only the uid, phone and role of the UserInfo are forwarded, as separate extras.
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_UID", data.uid);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_PHONE", data.phone);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_ROLE", data.role);
        context.startActivity(intent);
    }

    /**
     * 判断SD卡是否可用
     */
    public static boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts; storage that is read-only, removed or unmounted returns
        // false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static long toDays(long seconds) {
        // Integer division truncates: 172799 seconds is still 1 day.
        return seconds / 60 / 60 / 24;
    }

    /**
     * 获得外存的路径
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 去除小数末尾多余的0
     */
    public static String trimTrailingZeros(String str) {
        // Each recursive call strips one trailing zero while a dot is present, then a dangling dot
        // is dropped. "12.500" becomes "12.5", "3.00" becomes "3" via "3.0" and "3.", and "100"
        // with no dot is returned unchanged. str must be non-empty, since charAt(length - 1) is
        // read.
        if (str.indexOf(".") != -1 && str.charAt(str.length() - 1) == '0') {
            return trimTrailingZeros(str.substring(0, str.length() - 1));
        } else if (str.charAt(str.length() - 1) == '.') {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 跳转商户搜索界面
     */
    public static void openDealSearch(Context context) {
        context.startActivity(new Intent(context, DealSearchActivity.class));
    }

    /**
     * 跳转到搜索列表界面
     */
    public static void openSearchList(Context context, String content) {
        final Intent intent = new Intent(context, SearchListTabActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_SEARCH_NAME", content);
        context.startActivity(intent);
    }

    /**
     * 跳转到新增收货人页面
     */
    public static void openAddConsignee(Context context, Consignee consignee, int type) {
        final Intent intent = new Intent(context, AddConsigneeActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.TYPE", type);
        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_CONSIGNEE", consignee);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 跳转到提交订单界面
     */
    public static void openSubmitOrder(Context context, Deal deal) {
        final Intent intent = new Intent(context, SubmitOrderActivity.class);

        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", deal);
        context.startActivity(intent);
    }

    /**
     * 跳转图文详情界面
     */
    public static void openDealAbout(Context context, Deal deal, String dealId) {
        final Intent intent = new Intent(context, DealAbout.class);

        intent.putExtra("com.www91xbl.www.intent.extra.EXTRA_DEAL", deal);
        intent.putExtra("com.www91xbl.www.intent.extra.DEALID", dealId);
        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 将毫秒数转换为点格式的日期
     */
    public static String formatDateDot(long millis) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(millis));
    }

    /**
     * 返回距离，格式如下：<0.5km，<1km，1.2km
     */
    public static String formatDistance(String distance) {
        String result = "未知";
        // distance is parsed as whole metres; null, decimal or non-numeric text returns the
        // unknown-distance text.
        int parseInt = 0;
        try {
            parseInt = Integer.parseInt(distance);
        } catch (Exception e) {
            return result;
        }
        // Zero or negative means no location yet, 1 to 499 shows <0.5km and 500 to 999 shows <1km.
        // From 1000 up the value is divided by 1000 with one decimal, so 1234 gives 1.2km and
        // 15000 gives 15.0km.
        if (parseInt < 1)
            result = "暂未获取位置信息";
        else if (parseInt < 500)
            result = "<0.5km";
        else if (parseInt >= 500 && parseInt < 1000)
            result = "<1km";
        else if (parseInt >= 1000)
            result = new DecimalFormat("0.0").format(parseInt / 1000d) + "km";
        return result;
    }

    /**
     * 跳转到绑定手机号码界面
     */
    public static void openTelBind(Context context) {
        final Intent intent = new Intent(context, TelBingActivity.class);

        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 将毫秒数转为短线格式的日期
     */
    public static String formatDateDash(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /**
     * 居中的字符串隐藏处理如：S***is
     */
    public static String maskMiddle(String msg) {
        String result = null;
        // A null input gives an empty string, not null.
        if (msg == null) {
            result = "";
        } else {
            final int total = msg.length();

            // out is total/3 rounded up and head centres the stars. For example, 7 characters give
            // out 3 and head 2, so "abcdefg" becomes "ab***fg", 6 characters give "ab**ef", and a
            // single character becomes "*". head + out never exceeds total, so both substrings
            // stay in range.
            int out = total % 3 == 0 ? (total / 3) : (total / 3 + 1);// 需要星号的字符数
            final int head = (total - out) / 2;// 头部未星号的字符数

            String first = msg.substring(0, head);
            final String last = msg.substring(head + out, total);

            for (int i = 0; i < out; i++) {
                first += "*";
            }
            result = first + last;
        }
        return result;
    }

    /**
     * 跳转订单绑定页面
     */
    public static void openOrderPhoneBind(Context context) {
        final Intent intent = new Intent(context, OrderPhoneBindActivity.class);

        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * 解析出中文的拼音，如果是英文字符串不变
     */
    public static String toPinyin(String str) {

        final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        // UPPERCASE：大写 (ZHONG)
        // LOWERCASE：小写 (zhong)
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        // WITHOUT_TONE：无音标 (zhong)
        // WITH_TONE_NUMBER：1-4数字表示英标 (zhong4)
        // WITH_TONE_MARK：直接用音标符（必须WITH_U_UNICODE或WITH_V_UNICODE） (zhòng)
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V：用v表示ü (nv)
        // WITH_U_AND_COLON：用"u:"表示ü (nu:)
        // WITH_U_UNICODE：直接用ü (nü)
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        // str must be non-null. Leading and trailing spaces are dropped before conversion; inner
        // characters are kept.
        final char[] input = str.trim().toCharArray();
        String output = "";

        try {
            for (int i = 0; i < input.length; i++) {
                // Each character in the range U+4E00 to U+9FA5 is replaced by its first pinyin
                // reading, in lowercase without tone and with v for ü, so "北京" gives "beijing". A
                // character with several readings always gets the first one, and all other
                // characters are copied as they are.
                if (java.lang.Character.toString(input[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    final String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(input[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return output;
    }

    /**
     * 跳到修改密码页面
     */
    public static void openChangePassword(Context context) {
        context.startActivity(new Intent(context, UserModifyPassword.class));
    }

    /**
     * 获取字符串第一个字符的拼音首字母，非汉字字符原样返回
     *
     * @param chines 字符串
     * @return 首字符的拼音首字母
     */
    public static String firstLetterPinyin(String chines) {
        String pinyinName = "";
        final char[] nameChar = chines.toCharArray();
        final HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // An empty input returns "".
        if (nameChar.length > 0) {
            // A first character above 128 is looked up as an uppercase reading and its first
            // letter is kept, so "北京" gives "B". Characters with no reading leave "". A first
            // character of 128 or below is returned as it is, without uppercasing, so "abc" gives
            // "a".
            if (nameChar[0] > 128) {
                try {
                    if (PinyinHelper.toHanyuPinyinStringArray(nameChar[0], defaultFormat) != null) {
                        pinyinName += PinyinHelper.toHanyuPinyinStringArray(
                                nameChar[0], defaultFormat)[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[0];
            }
        }
        return pinyinName;
    }

    /**
     * 跳转到主界面
     */
    public static void openMainTab(Context context) {
        context.startActivity(new Intent(context, MainTabActivityb.class));
    }

    /**
     * 手机号码的显示,3为一组
     */
    public static String groupDigits(String msg) {
        final StringBuilder sb = new StringBuilder();
        // Strings longer than three characters are cut into groups of three joined by two spaces.
        // "13812345678" becomes "138  123  456  78", and six characters give "123  456", because
        // the last group is appended with no spaces after it. Three or fewer characters come back
        // unchanged, and msg must be non-null.
        if (msg.length() > 3) {
            for (int i = 0; i < msg.length(); i = i + 3) {
                if (i + 3 >= msg.length()) {
                    sb.append(msg.substring(i, msg.length()));
                } else {
                    sb.append(msg.substring(i, i + 3) + "  ");
                }
            }
            return sb.toString();
        } else {
            return msg;
        }
    }

    /**
     * 跳转到城市列表页面
     */
    public static void openCityList(Context context) {
        context.startActivity(new Intent(context, CityListActivity.class));
    }

    /**
     * 隐藏人名
     */
    public static String maskName(String msg) {
        // Keeps the first and last character around three stars whatever the length. "Alice" gives
        // "A***e", a single "A" gives "A***A", and an empty string throws
        // StringIndexOutOfBoundsException.
        String name = msg.substring(0, 1);
        name = name + "***";
        name = name + msg.substring(msg.length() - 1);
        return name;
    }

    /**
     * 打开登录界面
     */
    public static void openLogin(Context context) {
        final Intent intent = new Intent(context, LoginActivity.class);

        ((Activity) context).startActivityForResult(intent, 0);
    }

    /**
     * string to json
     */
    public static JSONObject parseJsonObject(String str) {
        JSONObject jsonObject = null;
        // Malformed JSON is logged and replaced by an empty JSONObject, so any parse failure still
        // returns a non-null object.
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    public static void openRegister(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    public static void openMyAccount(Context context) {
        final Intent intent = new Intent(context, MyAccountActivity.class);

        ((Activity) context).startActivityForResult(intent, 0);
    }

    public static void openPrizeList(Context context) {
        context.startActivity(new Intent(context, PrizeListActivity.class));
    }

    public static void openMainAndPrizeList(Context context) {
        // Starting the two screens in this order puts the prize list on top of the main tab
        // screen.
        context.startActivity(new Intent(context, MainTabActivityb.class));
        context.startActivity(new Intent(context, PrizeListActivity.class));
    }

    public static void openCouponScan(Context context) {
        context.startActivity(new Intent(context, CouponQRScanning.class));
    }

    public static void openCouponList(Context context) {
        context.startActivity(new Intent(context, MyCouponListActivity.class));
    }

    public static void openMainAndCouponList(Context context) {
        // Same stacking as openMainAndPrizeList, with the coupon list on top.
        context.startActivity(new Intent(context, MainTabActivityb.class));
        context.startActivity(new Intent(context, MyCouponListActivity.class));
    }

    public static void openCollectionList(Context context) {
        context.startActivity(new Intent(context, CollectionListActivity.class));
    }

    public static void openAbout(Context context) {
    	context.startActivity(new Intent(context, AboutActivity.class));
    }

    public static void openShareOauth(Context context) {
        context.startActivity(new Intent(context, ShareOuthActivity.class));
    }

    public static void openShareInvitation(Context context) {
        context.startActivity(new Intent(context, ShareInvitationActivity.class));
    }

    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network the result is false; otherwise the active network's isAvailable
        // flag decides.
        return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo().isAvailable() : false;
    }

    public static String getVersionName(Context context) {
        // Returns "" when the version name is null or empty. It also returns "" when the package
        // lookup throws, because the exception is only logged and the initial value is kept.
        String versionName = "";
        try {
            final PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static void stopAppService(Context context) {
        // Called from exitApp on the second back press to stop the constants service.
        context.stopService(new Intent(context, GetAppConstantsService.class));
    }
}
