/*
 * Robolectric tests for the AppUtils helpers, grouped by area. The areas are express fees,
 * countdown and date text, number and distance text, masking and digit grouping, pinyin, JSON
 * parsing, toasts, keyword highlighting, the two-press exit, the APK install intent, storage and
 * network checks, raw image decoding, and the intents that open other screens. Expected strings
 * are the exact text the app shows, so a wording change in AppUtils needs the matching change
 * here. Screen-opening checks read the started intents newest first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import android.widget.Toast;

import com.www91xbl.www.AboutActivity;
import com.www91xbl.www.LoginActivity;
import com.www91xbl.www.MainTabActivityb;
import com.www91xbl.www.PrizeListActivity;
import com.www91xbl.www.R;
import com.www91xbl.www.function.adress.ExpresesActivirty;
import com.www91xbl.www.function.order.OrderDetailActivity;
import com.www91xbl.www.function.share.RebateDetailActivity;
import com.www91xbl.www.service.GetAppConstantsService;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Arguments follow the field order of ExpressFeeRule: base count, base fee, step count, step
     * fee.
     */
    private static ExpressFeeRule rule(int baseCount, double baseFee, int stepCount, double stepFee) {
        final ExpressFeeRule rule = new ExpressFeeRule();
        rule.baseCount = baseCount;
        rule.baseFee = baseFee;
        rule.stepCount = stepCount;
        rule.stepFee = stepFee;
        return rule;
    }

    @Test
    public void expressFeeAddsAFeePerStartedStep() {
        assertEquals(10, AppUtils.calculateExpressFee(rule(1, 10, 2, 5), 1), 0);
        // 4 items leave 3 beyond the base count, which start two steps of 2, so 10 + 2 × 5 = 20; 5
        // items leave 4 beyond, still two steps, so also 20.
        assertEquals(20, AppUtils.calculateExpressFee(rule(1, 10, 2, 5), 4), 0);
        assertEquals(20, AppUtils.calculateExpressFee(rule(1, 10, 2, 5), 5), 0);
        // A step count of 0 yields a total of 0, with the base fee dropped as well.
        assertEquals(0, AppUtils.calculateExpressFee(rule(1, 10, 0, 5), 3), 0);
    }

    @Test
    public void countdownText() {
        // Negative seconds give the fixed all-zero text, the only case with the 还有 prefix and the
        // 小时 unit.
        assertEquals("还有0小时0分0秒", AppUtils.formatDuration(-1));
        // Only the largest units appear: under a minute just seconds, and from one day on the
        // seconds are dropped.
        assertEquals("59秒", AppUtils.formatDuration(59));
        assertEquals("1分1秒", AppUtils.formatDuration(61));
        assertEquals("1时1分1秒", AppUtils.formatDuration(3661));
        // 90061 = 86400 + 3600 + 60 + 1, so one day, one hour, one minute, with the last second
        // left out.
        assertEquals("1天1时1分", AppUtils.formatDuration(90061));
        // 172799 seconds is one second short of two days, so the whole-day count rounds down to 1.
        assertEquals(1, AppUtils.toDays(172799));
    }

    @Test
    public void datesInTheDefaultTimeZone() {
        // GregorianCalendar months count from 0, so 11 is the twelfth month; building the time and
        // formatting it both use the default time zone, so the expected text does not depend on
        // where the test runs.
        final long millis = new GregorianCalendar(2026, 11, 6, 8, 5, 9).getTimeInMillis();
        assertEquals("2026/12/06 08:05:09", AppUtils.formatTime(millis, "yyyy/MM/dd HH:mm:ss"));
        assertEquals("2026.12.06", AppUtils.formatDateDot(millis));
        assertEquals("2026-12-06", AppUtils.formatDateDash(millis));
    }

    @Test
    public void numbersAndDistances() {
        // Trailing zeros are removed and then a bare decimal point; a string without a point keeps
        // its zeros, so 100 stays 100.
        assertEquals("12.5", AppUtils.trimTrailingZeros("12.500"));
        assertEquals("3", AppUtils.trimTrailingZeros("3.00"));
        assertEquals("100", AppUtils.trimTrailingZeros("100"));
        // Input is a whole number of metres as text: a decimal gives 未知, 0 means no position yet,
        // 499 gives <0.5km, 500 gives <1km, and 1234 is shown in km with one decimal, 1.2km.
        assertEquals("未知", AppUtils.formatDistance("12.5"));
        assertEquals("暂未获取位置信息", AppUtils.formatDistance("0"));
        assertEquals("<0.5km", AppUtils.formatDistance("499"));
        assertEquals("<1km", AppUtils.formatDistance("500"));
        assertEquals("1.2km", AppUtils.formatDistance("1234"));
    }

    @Test
    public void maskingAndGrouping() {
        // A two-character name still gets three asterisks between its first and last character.
        assertEquals("张***三", AppUtils.maskName("张三"));
        // maskMiddle keeps the first two and last two characters and puts one asterisk for each
        // character between them; null gives an empty string.
        assertEquals("", AppUtils.maskMiddle(null));
        assertEquals("ab**ef", AppUtils.maskMiddle("abcdef"));
        assertEquals("ab***fg", AppUtils.maskMiddle("abcdefg"));
        // Digits are grouped 3, 3, 3 and then the rest, with two spaces between groups; three
        // digits or fewer come back unchanged.
        assertEquals("138  123  456  78", AppUtils.groupDigits("13812345678"));
        assertEquals("123", AppUtils.groupDigits("123"));
    }

    @Test
    public void pinyin() {
        // Outer spaces are trimmed, Chinese syllables are joined without spaces, and Latin text is
        // kept as it is.
        assertEquals("zhongguo abc", AppUtils.toPinyin(" 中国 abc "));
        // Chinese gives an upper-case initial, Latin keeps its own case, and empty input gives an
        // empty string.
        assertEquals("B", AppUtils.firstLetterPinyin("北京"));
        assertEquals("a", AppUtils.firstLetterPinyin("abc"));
        assertEquals("", AppUtils.firstLetterPinyin(""));
    }

    @Test
    public void json() throws Exception {
        // The number comes back as an Integer equal to 1, so it matches the boxed int.
        assertEquals(1, AppUtils.parseJsonToMap("{\"a\":1,\"b\":\"x\"}").get("a"));
        // Malformed JSON gives null from parseJsonToMap but an empty JSONObject from
        // parseJsonObject.
        assertNull(AppUtils.parseJsonToMap("{\"a\":"));
        assertEquals("x", AppUtils.parseJsonObject("{\"b\":\"x\"}").getString("b"));
        assertEquals(0, AppUtils.parseJsonObject("{\"a\":").length());
    }

    @Test
    public void toasts() {
        // showToast uses LENGTH_LONG, while showToastRes takes the duration as an argument.
        AppUtils.showToast(app, "已收藏");
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        AppUtils.showToastRes(app, R.string.exit_program, Toast.LENGTH_SHORT);
        assertEquals(app.getString(R.string.exit_program), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void highlightColoursTheFirstKeyword() {
        final TextView textView = new TextView(app);
        // The keyword 苹果汁 first occurs at index 3, giving a span from 3 to 6; the 苹果 at index 0 is
        // only a partial match and is not coloured.
        AppUtils.highlightText(app, textView, "苹果和苹果汁", "苹果汁");
        final Spanned text = (Spanned) textView.getText();
        final ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(3, text.getSpanStart(span));
        assertEquals(6, text.getSpanEnd(span));
        assertEquals(app.getColor(R.color.verify_text_red), span.getForegroundColor());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        final Activity main = Robolectric.buildActivity(MainTabActivityb.class).setup().get();
        // The first press only shows the toast and leaves the activity running.
        main.onBackPressed();
        assertEquals(app.getString(R.string.exit_program), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Exiting also stops the service, which the application records.
        assertEquals(GetAppConstantsService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void installApkOpensTheInstaller() {
        // The file does not need to exist; only the intent is checked.
        final File apk = new File("/sdcard/update.apk");
        AppUtils.installApk(app, apk);
        final Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(apk), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from an Application context
        // rather than an Activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void deviceState() {
        // Read-only mounting counts as not mounted; only MEDIA_MOUNTED passes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertFalse(AppUtils.isSdCardMounted());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(AppUtils.isSdCardMounted());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), AppUtils.getExternalStoragePath());
        assertTrue(AppUtils.isNetworkAvailable(app));
        // A null active network counts as no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(app));
        assertEquals("1.0", AppUtils.getVersionName(app));
    }

    @Test
    public void decodesARawImage() {
        final Bitmap bitmap = AppUtils.decodeRawBitmap(app, R.raw.banner1);
        assertEquals(64, bitmap.getWidth());
        assertEquals(24, bitmap.getHeight());
    }

    @Test
    public void openScreensWithTheirExtras() {
        final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // openLogin starts LoginActivity for a result with request code 0.
        AppUtils.openLogin(activity);
        final ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(0, login.requestCode);

        final ExpressFeeRule fee = rule(1, 10, 2, 5);
        // The order id and the serialized fee rule travel as the ORDER and EXPRESS extras; the
        // rule comes back as a new object, so only its values are compared.
        AppUtils.openExpressList(activity, "A001", fee);
        final Intent express = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExpresesActivirty.class.getName(), express.getComponent().getClassName());
        assertEquals("A001", express.getStringExtra("com.www91xbl.www.intent.extra.ORDER"));
        assertEquals(10, ((ExpressFeeRule) express.getSerializableExtra("com.www91xbl.www.intent.extra.EXTRA_EXPRESS")).baseFee, 0);

        final Order order = new Order();
        order.id = "O42";
        // Called with true, this also starts MainTabActivityb before the detail screen, which is
        // why main is read second.
        AppUtils.openOrderDetail(activity, order, true);
        // The most recently started screen comes first.
        final Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O42", detail.getStringExtra("com.www91xbl.www.intent.extra.ORDER"));
        assertEquals(MainTabActivityb.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        final UserInfo user = new UserInfo();
        user.uid = 7;
        user.phone = "13812345678";
        user.role = 2;
        // uid, phone and role go as three separate extras, not as one serialized UserInfo.
        AppUtils.openRebateDetail(activity, user);
        final Intent rebate = shadowOf(activity).getNextStartedActivity();
        assertEquals(RebateDetailActivity.class.getName(), rebate.getComponent().getClassName());
        assertEquals(7, rebate.getIntExtra("com.www91xbl.www.intent.extra.EXTRA_UID", 0));
        assertEquals("13812345678", rebate.getStringExtra("com.www91xbl.www.intent.extra.EXTRA_PHONE"));
        assertEquals(2, rebate.getIntExtra("com.www91xbl.www.intent.extra.EXTRA_ROLE", 0));

        // Main is started first and the prize list second, so with newest-first reading the prize
        // list comes back first.
        AppUtils.openMainAndPrizeList(activity);
        assertEquals(PrizeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainTabActivityb.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
