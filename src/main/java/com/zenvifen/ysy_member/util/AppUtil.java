/*
 * Static helpers with no shared state: a clipboard copy that shows a toast, an uppercase MD5 hex
 * digest, the app's version name, the status bar height, a pinyin index letter, phone masking,
 * platform id to display name lookups and Base64 image decoding. getAppContext and getVersionName
 * reach the application through YWApplication.getInstance(), so that instance must exist before
 * they are called.
 */
package com.zenvifen.ysy_member.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Base64;

import com.zenvifen.ysy_member.YWApplication;

import java.security.MessageDigest;

public class AppUtil {


    /**
     * Returns the application-wide context rather than any Activity's, taken from
     * YWApplication.getInstance().
     */
    public static Context getAppContext(){
        return YWApplication.getInstance().getApplicationContext();
    }

    /**
     * 复制某个字符串到剪切板
     *
     * @param targetString
     * @param message
     */
    public static boolean copyToClipboard(Context contxt, String targetString, String message) {
        // Null or empty text is refused before the clipboard is touched, returning false with no
        // toast.
        if (TextUtils.isEmpty(targetString)) {
            return false;
        }

        try {
            // Below API level FROYO nothing is copied and false comes back; any exception during
            // the copy is printed and also ends in false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                ClipboardManager clipboard = (ClipboardManager) contxt.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(targetString);
                // The toast shows the caller's message, not the copied text, and only after
                // setText returned.
                ToastUtil.show(contxt,message);
                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Digests the platform-default-charset bytes of str and writes each byte as two uppercase hex
     * digits, high nibble first, so the result is always 32 characters. Any exception, including a
     * null str, is printed and yields an empty string.
     */
    public final static String md5Hex(String str) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = str.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char cChar[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The unsigned shift and the 0xf mask keep both indexes in 0..15 even for negative
                // bytes; for 0xA7 (-89) the high index is 0xA and the low is 0x7, giving "A7".
                cChar[k++] = hexDigits[byte0 >>> 4 & 0xf];
                cChar[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(cChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取versionName
     *
     * @return
     */
    public static String getVersionName() {
        // Starting empty means a NameNotFoundException falls back to an empty string.
        String versionName = "";
        try {
            versionName = YWApplication.getInstance().getPackageManager()
                    .getPackageInfo(YWApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getStatusBarHeight(Context context){
        int result = 0;
        // Looks up the framework's status_bar_height dimension by name; identifier 0 means it was
        // not found, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 获取检索字符串
     * 有返回字符串大写字母用以检索index
     * @param str
     * @return
     */
    public static String getIndexLetter(String str){
        String retLetter = "";
        if(!TextUtils.isEmpty(str)){
            // Takes the first character of the pinyin form and uppercases it, so text whose pinyin
            // starts with "z" yields "Z".
            retLetter = PinyinUtil.toPinyin(str).substring(0, 1).toUpperCase();
            // Digits, symbols and anything else outside A–Z are all grouped under the "☆" index.
            if(!retLetter.matches("[A-Z]")){
                retLetter = "☆";
            }
        }
        return retLetter;
    }


    /**
     * 手机号码中间4位隐藏
     * @param mobile
     * @return
     */
    public static String maskPhone(String mobile) {
        // Only strings of exactly 11 characters are masked; null, empty or other lengths come back
        // unchanged.
        if(TextUtils.isEmpty(mobile) || mobile.length() != 11 ){
            return mobile;
        }
        StringBuffer sb = new StringBuffer(mobile);
        // Replaces indexes 3 to 6 (end index 7 is exclusive), so "12345678901" becomes
        // "123****8901".
        sb.replace(3,7,"****");
        return  sb.toString();
    }

    /**
     * 平台ID转平台名称
     * @param platformId
     * @return
     */
    public static String getPlatformName(String platformId){
        // Null and any id other than the two listed return an empty string.
        String platformName = "";
        if(platformId == null){
            return platformName;
        }
        if(platformId.equals("00000000000000000000000000000001")){
            platformName = "百度游戏";
        }else if(platformId.equals("00000000000000000000000000000003")){
            platformName = "遥点游戏";
        }
        return platformName;
    }

    /**
     * 简称
     * @param platformId
     * @return
     */
    public static String getPlatformShortName(String platformId){
        // Matches the same two ids as getPlatformName and returns the shorter label, so both
        // lookups must change together when an id is added.
        String shortName = "";
        if(platformId == null){
            return shortName;
        }
        if(platformId.equals("00000000000000000000000000000001")){
            shortName = "百度";
        }else if(platformId.equals("00000000000000000000000000000003")){
            shortName = "遥点";
        }
        return shortName;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws and is caught here, and decodeByteArray returns null for
            // bytes that are not an image, so callers must handle a null Bitmap.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap =  BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
