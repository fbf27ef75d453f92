/*
 * Builds one settings-style row from XML attributes. Four boolean flags, all defaulting to true,
 * pick the layout and toggle the arrow, bottom line, left icon and right text. The setters and
 * getter afterwards work only on the right-hand text view.
 */
package com.evvaza.xhtz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;
import com.evvaza.xhtz.R;

public class MineItemLayout extends RelativeLayout {
    private boolean hasNext,hasRightText,hasBottomLine,hasLeftIcon;
    private TextView tvLeft;
    private RTextView tvRight;
    private ImageView ivNext, ivLeft;
    private View line;
    private String right_text,left_text;
    private int left_background;
    private View view;

    public MineItemLayout(Context context) {
        this(context, null);
    }

    public MineItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItemLayout);
        //初始化该item，有不需要next小箭头、右边不需要显示文字、底部不需要横线、左边不需要显示图标的时候。
        //初始化出来的所有状态，都是正常显示横线、右边显示文字等，因此全部初始化为true吧。
        hasNext = ta.getBoolean(R.styleable.MineItemLayout_hasNext, true);
        hasRightText = ta.getBoolean(R.styleable.MineItemLayout_hasRightText, true);
        hasBottomLine = ta.getBoolean(R.styleable.MineItemLayout_hasBottomLine, true);
        hasLeftIcon = ta.getBoolean(R.styleable.MineItemLayout_hasLeftIcon, true);

        left_text = ta.getString(R.styleable.MineItemLayout_left_text);
        right_text = ta.getString(R.styleable.MineItemLayout_right_text);

        // hasLeftIcon chooses between two layouts. Both must define every id looked up below,
        // including item_mine_left_iv, because ivLeft is touched in either branch.
        if (hasLeftIcon) {
            //初始化item有左边图标显示的view
            view = View.inflate(context, R.layout.mine_item_layout, this);
        }else {
            //初始化item没有左边图标显示的view
            view = View.inflate(context, R.layout.mine_item_on_left_icon_layout, this);
        }
        tvLeft = view.findViewById(R.id.item_mine_left_tv);
        tvRight = view.findViewById(R.id.item_mine_right_tv);
        ivNext = view.findViewById(R.id.item_mine_next_iv);
        ivLeft = view.findViewById(R.id.item_mine_left_iv);
        line = view.findViewById(R.id.item_line);

        tvLeft.setText(left_text);
        // Read before ta.recycle(), since the TypedArray cannot be used after recycling. Without a
        // left_icon attribute this stays 0.
        left_background = ta.getResourceId(R.styleable.MineItemLayout_left_icon,0);
        ta.recycle();

        ivNext.setVisibility(hasNext?VISIBLE:GONE);
        line.setVisibility(hasBottomLine?VISIBLE:GONE);
        if (hasLeftIcon) {
            ivLeft.setImageResource(left_background);
        }else {
            //没有左边图标的情况
            ivLeft.setVisibility(GONE);
        }

        //布尔来控制是否显示右边的文字View
        if (hasRightText) {
            tvRight.setVisibility(VISIBLE);
            // right_text is null when the attribute is absent.
            tvRight.setText(right_text);
        }else {
            tvRight.setVisibility(GONE);
        }
    }

    public void setRightTextColor(int righttextcolor) {
        tvRight.setTextColor(righttextcolor);
    }

    /**
     * Changes the text even when hasRightText hid the view; it does not make the view visible.
     */
    public void setRightText(String right_text) {
        tvRight.setText(right_text);
    }

    /**
     * Returns the trimmed text, so "  5 " comes back as "5".
     */
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }


}
