/*
 * Cleans up money input typed into one EditText. It trims decimals past digits, turns a leading
 * '.' into "0.", and reduces a leading '0' not followed by '.' to just "0". Every change ends by
 * passing the field's current text to the callback. Each setText here fires this watcher again on
 * the corrected text.
 */
package com.evvaza.xhtz.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

/**
 * 主要修改小数点后尾数自定义设置长度
 * 判断第一个字符是‘.’按0.处理
 * 然后第一个字符是0后面跟的不是.  按0处理
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private int digits = 2; //默认两个小数点后尾数
    private CountAccountAndChargeInterface anInterface;

    public MoneyTextWatcher(EditText editText, CountAccountAndChargeInterface anInterface) {
        this.editText = editText;
        this.anInterface = anInterface;
    }

    /**
     * 设置小数点后显示的位数
     *
     * @param digits 小数点后显示的位数
     * @return this 当前对象
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 删除“.”后面超过digits位后的数据
        if (s.toString().contains(".")) {
            // Example with digits 2: "12.345" has length 6 and its dot at index 2, so 6 - 1 - 2 =
            // 3 > 2, and the text is cut to subSequence(0, 5), giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits+1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        //如果第一个字符是“.”那么处理成0.在删除
        if (s.toString().trim().startsWith(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(s.length());
        }
        //如果第一个字符为0，而且第二个字符不是“.”那么先删除
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // Example: "05" becomes "0", discarding the typed 5, while "0.5" is kept.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.e("afterTextChanged","afterTextChanged: "+editable);
        // Reads the EditText instead of editable, so the callback sees the text after any nested
        // corrections.
        anInterface.afterTextChang(editText.getText().toString());
    }

    public interface CountAccountAndChargeInterface{
         void afterTextChang( String s);
    }
}
