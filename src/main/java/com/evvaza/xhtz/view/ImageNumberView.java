/*
 * Shows a string of up to 14 characters as a row of image glyphs, one ImageView slot per
 * character, drawn from one of three image sets. The attribute constructor inflates the layout and
 * fills numberList with the 14 slots in a fixed order. Each analy method puts the character at
 * index i into slot i, sets the matching picture and makes the slot visible. The field len
 * remembers how many slots the previous call used, so a shorter string can hide the leftover
 * slots. The three analy methods differ only in which image set they use.
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvaza.xhtz.R;

import java.util.ArrayList;
import java.util.List;

public class ImageNumberView extends FrameLayout {

    /**
     * 个位数
     */
    private ImageView number_ge;
    /**
     * 十位数
     */
    private ImageView number_shi;
    /**
     * 百位数
     */
    private ImageView number_bai;
    /**
     * 千位数
     */
    private ImageView number_qian;
    /**
     * 万位数
     */
    private ImageView number_wan;
    /**
     * 十万位数
     */
    private ImageView number_shi_wan;
    /**
     * 百万位数
     */
    private ImageView number_bai_wan;
    /**
     * 千万位数
     */
    private ImageView number_qian_wan;
    /**
     * 亿
     */
    private ImageView number_yi;
    /**
     * 十亿
     */
    private ImageView number_shi_yi;
    /**
     * 百亿
     */
    private ImageView number_bai_yi;

    /**
     * 小数点
     */
    private ImageView number_point;


    /**
     * 小数点一位
     */
    private ImageView number_point_one;
    /**
     * 小数点二位
     */
    private ImageView number_point_two;

    /**
     * Count of slots shown by the last successful call. It starts at 0, so the first call hides
     * nothing, and slots past that string keep whatever visibility the layout gives them.
     */
    private int len = 0;

    /**
     * The 14 slots in display order. Index i always receives character i of the input, which is
     * why input is cut to 14 characters.
     */
    private List<ImageView> numberList = new ArrayList<>();

    public ImageNumberView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and fills numberList, and the analy methods index
     * into that list.
     */
    public ImageNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates image_number into this FrameLayout and collects its 14 ImageViews. Reordering the
     * add calls below changes which slot each input character lands in.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.image_number, this);
        number_ge = findViewById(R.id.number_ge);
        number_shi = findViewById(R.id.number_shi);
        number_bai = findViewById(R.id.number_bai);
        number_qian = findViewById(R.id.number_qian);
        number_wan = findViewById(R.id.number_wan);
        number_shi_wan = findViewById(R.id.number_shi_wan);
        number_bai_wan = findViewById(R.id.number_bai_wan);
        number_qian_wan = findViewById(R.id.number_qian_wan);

        number_yi = findViewById(R.id.number_yi);
        number_shi_yi = findViewById(R.id.number_shi_yi);
        number_bai_yi = findViewById(R.id.number_bai_yi);

        number_point_one = findViewById(R.id.number_point_one);
        number_point_two = findViewById(R.id.number_point_two);
        number_point = findViewById(R.id.number_point);

        //按从百亿到个位数、再到小数位排序
        numberList.add(number_bai_yi);
        numberList.add(number_shi_yi);
        numberList.add(number_yi);
        numberList.add(number_qian_wan);
        numberList.add(number_bai_wan);
        numberList.add(number_shi_wan);
        numberList.add(number_wan);
        numberList.add(number_qian);
        numberList.add(number_bai);
        numberList.add(number_shi);
        numberList.add(number_ge);
        numberList.add(number_point);
        numberList.add(number_point_one);
        numberList.add(number_point_two);
    }

    /**
     * Draws data with the lan image set. Empty or null input only logs and returns, leaving the
     * slots and len untouched. Example: "123.45" puts '1' in the bai_yi slot, '2' in shi_yi, '3'
     * in yi, '.' in qian_wan, '4' in bai_wan and '5' in shi_wan, filling numberList from its start
     * rather than ending at the ge slot.
     */
    public void analyLanString(String data) {
        if (TextUtils.isEmpty(data)) {
            Log.e("error", "analyString: ");
            return;
        }
        // Cuts the input to 14 characters to match the 14 slots, since numberList.get(i) would
        // fail for index 14 or higher.
        if (data.length() > 14) {
            data = data.substring(0, 14);
        }
        char[] chars = data.toCharArray();

        for (int i = chars.length - 1; i >= 0; i--) {
            int imgId;
            switch (chars[i]) {
                case '0':
                    imgId = R.mipmap.lan_0;
                    break;
                case '1':
                    imgId = R.mipmap.lan_1;
                    break;
                case '2':
                    imgId = R.mipmap.lan_2;
                    break;
                case '3':
                    imgId = R.mipmap.lan_3;
                    break;
                case '4':
                    imgId = R.mipmap.lan_4;
                    break;
                case '5':
                    imgId = R.mipmap.lan_5;
                    break;
                case '6':
                    imgId = R.mipmap.lan_6;
                    break;
                case '7':
                    imgId = R.mipmap.lan_7;
                    break;
                case '8':
                    imgId = R.mipmap.lan_8;
                    break;
                case '9':
                    imgId = R.mipmap.lan_9;
                    break;
                case '.':
                    imgId = R.mipmap.lan_dian;
                    break;
                // Any other character, such as a comma or a minus sign, falls back to the lan_dou
                // image.
                default:
                    imgId = R.mipmap.lan_dou;
                    break;
            }
            // Slot index equals character index, so the loop direction does not change the result.
            // Each slot is also made visible in case an earlier shorter string hid it.
            numberList.get(i).setImageResource(imgId);
            numberList.get(i).setVisibility(View.VISIBLE);
        }
        //如果之前的数字长度比这次的数字长度要大  那么要把其他没用的数字隐藏
        if (len > chars.length) {
            // Example: after "123.45" (len 6), a call with "7" hides slots 1 to 5, leaving only
            // the bai_yi slot, which shows the 7.
            for (int i = chars.length; i < len; i++) {
                numberList.get(i).setVisibility(View.GONE);
            }
        }
        // Saved after the hiding step so the next call compares against this string's length.
        len = chars.length;
    }

    /**
     * Same steps as analyLanString, but drawn with the lu image set. It shares the same slots and
     * len, so calls to different methods can follow one another.
     */
    public void analyLuString(String data) {
        if (TextUtils.isEmpty(data)) {
            Log.e("error", "analyString: ");
            return;
        }
        if (data.length() > 14) {
            data = data.substring(0, 14);
        }
        char[] chars = data.toCharArray();

        for (int i = chars.length - 1; i >= 0; i--) {
            int imgId;
            switch (chars[i]) {
                case '0':
                    imgId = R.mipmap.lu_0;
                    break;
                case '1':
                    imgId = R.mipmap.lu_1;
                    break;
                case '2':
                    imgId = R.mipmap.lu_2;
                    break;
                case '3':
                    imgId = R.mipmap.lu_3;
                    break;
                case '4':
                    imgId = R.mipmap.lu_4;
                    break;
                case '5':
                    imgId = R.mipmap.lu_5;
                    break;
                case '6':
                    imgId = R.mipmap.lu_6;
                    break;
                case '7':
                    imgId = R.mipmap.lu_7;
                    break;
                case '8':
                    imgId = R.mipmap.lu_8;
                    break;
                case '9':
                    imgId = R.mipmap.lu_9;
                    break;
                case '.':
                    imgId = R.mipmap.lu_dian;
                    break;
                default:
                    imgId = R.mipmap.lu_dou;
                    break;
            }
            numberList.get(i).setImageResource(imgId);
            numberList.get(i).setVisibility(View.VISIBLE);
        }
        //如果之前的数字长度比这次的数字长度要大  那么要把其他没用的数字隐藏
        if (len > chars.length) {
            for (int i = chars.length; i < len; i++) {
                numberList.get(i).setVisibility(View.GONE);
            }
        }
        len = chars.length;
    }

    /**
     * Same steps as analyLanString with the you image set; unknown characters show you_dou.
     */
    public void analyYouString(String data) {
        if (TextUtils.isEmpty(data)) {
            Log.e("error", "analyString: ");
            return;
        }
        if (data.length() > 14) {
            data = data.substring(0, 14);
        }
        char[] chars = data.toCharArray();

        for (int i = chars.length - 1; i >= 0; i--) {
            int imgId;
            switch (chars[i]) {
                case '0':
                    imgId = R.mipmap.you_0;
                    break;
                case '1':
                    imgId = R.mipmap.you_1;
                    break;
                case '2':
                    imgId = R.mipmap.you_2;
                    break;
                case '3':
                    imgId = R.mipmap.you_3;
                    break;
                case '4':
                    imgId = R.mipmap.you_4;
                    break;
                case '5':
                    imgId = R.mipmap.you_5;
                    break;
                case '6':
                    imgId = R.mipmap.you_6;
                    break;
                case '7':
                    imgId = R.mipmap.you_7;
                    break;
                case '8':
                    imgId = R.mipmap.you_8;
                    break;
                case '9':
                    imgId = R.mipmap.you_9;
                    break;
                case '.':
                    imgId = R.mipmap.you_dian;
                    break;
                default:
                    imgId = R.mipmap.you_dou;
                    break;
            }
            numberList.get(i).setImageResource(imgId);
            numberList.get(i).setVisibility(View.VISIBLE);
        }
        //如果之前的数字长度比这次的数字长度要大  那么要把其他没用的数字隐藏
        if (len > chars.length) {
            for (int i = chars.length; i < len; i++) {
                numberList.get(i).setVisibility(View.GONE);
            }
        }
        len = chars.length;
    }
}
