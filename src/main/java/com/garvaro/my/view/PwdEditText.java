/*
 * Draws a row of PWD_LENGTH grey outlined boxes on a white background in place of the normal edit
 * text, and fills one box per typed character with either that character or a solid dot.
 * onTextChanged stores the current text and its length, then calls invalidate so onDraw repaints
 * from those two fields. When the length reaches PWD_LENGTH, the registered OnInputFinishListener
 * receives the full string.
 */
package com.garvaro.my.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.garvaro.my.R;

/**
 * 密码输入框
 */
public class PwdEditText extends AppCompatEditText {

    /**
     * Horizontal gap in pixels between neighbouring boxes, subtracted from the width before it is
     * split among the boxes.
     */
    private final int PWD_SPACING = 40;   //每个密码间距

    private final int PWD_SIZE = 10;      //密码点半径

    /**
     * Fixed box count: onDraw draws this many boxes, and onTextChanged compares the input length
     * against it.
     */
    private final int PWD_LENGTH = 4;    //密码长度

    /**
     * Taken from styleable index 1; false draws each typed character as text, true draws a dot
     * instead.
     */
    private boolean isPassword = false; // 是否是密码框

    private int pwdLegth = PWD_LENGTH;

    private OnInputFinishListener mOnInputFinishListener;                   //输入完成监听事件

    private Context mContext;

    private Paint mPwdPaint;            //用于画密码点的画笔

    private Paint mPwdPaintText;        //用于画密码文的画笔

    private Paint mRectPaint;           //用于画矩形边框的画笔

    private int mWidth, mHeight;        //矩形宽高

    private int mInputLength;           //密码框输入内容的长度

    private Rect mRect;                 //用于画边框

    /**
     * Copy of the content from the last onTextChanged; null before the first change, but onDraw
     * reads it only for indices below mInputLength.
     */
    private String text;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.PwdEditText );
        isPassword = a.getBoolean(1,false);
        pwdLegth = a.getInteger(0,0);
        a.recycle();
        mPwdPaint = new Paint();
        mPwdPaint.setColor(Color.parseColor("#8a8a8a"));
        mPwdPaint.setStyle(Paint.Style.FILL);               //设置原点是实心的
        mPwdPaint.setAntiAlias(true);                       //抗锯齿

        mPwdPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPwdPaintText.setColor(Color.parseColor("#8a8a8a"));
        mPwdPaintText.setTextSize(60);

        mRectPaint = new Paint();
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.parseColor("#8a8a8a"));          //设置灰色
        mRectPaint.setAntiAlias(true);                      //设置抗锯齿
        mRectPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.BOLD));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();

        //画白色背景
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0,0,mWidth,mHeight,paint);

        // With a 400 px width: (400 - 40*3)/4 - 2 = 70 - 2 = 68 px per box, and boxes start 68 +
        // 40 = 108 px apart.
        int rectWidth = (mWidth -(PWD_SPACING*(PWD_LENGTH-1)))/PWD_LENGTH -2;
        //画出边框
        for(int i = 0;i < PWD_LENGTH;i ++){
            // Box i spans x from 2 + 108*i to 70 + 108*i in the 400 px example and fills the full
            // height.
            mRect = new Rect(2 + (rectWidth + PWD_SPACING) * i,
                    0,
                    2 + rectWidth + (rectWidth + PWD_SPACING) * i,
                    mHeight - 0);
            canvas.drawRect(mRect,mRectPaint);
        }

        //已输入了几个字符,画几个密码点或明文
        for(int i = 0; i < mInputLength; i++){
            if(!isPassword){
                // The x value is half a box width plus i box steps, so in the 400 px example
                // character i is drawn at x = 34 + 108*i, with a baseline 10 px below the vertical
                // middle.
                canvas.drawText(String.valueOf(text.charAt(i)),rectWidth/2 +  (rectWidth + PWD_SPACING) * i - 0,mHeight/2+10,mPwdPaintText);
            }else{
                canvas.drawCircle(rectWidth/2 +  (rectWidth + PWD_SPACING) * i - 0,mHeight/2+10,PWD_SIZE,mPwdPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mInputLength = text.toString().length();
        this.text = text.toString();
        // Redraws so the boxes show the new length.
        invalidate();
        // This fires on every change that leaves exactly PWD_LENGTH characters, so deleting one
        // character and typing again notifies the listener again.
        if(mInputLength == PWD_LENGTH){
            //输入完成的接口回调
            if(mOnInputFinishListener!=null){
                mOnInputFinishListener.onInputFinish(text.toString());
            }
        }
    }

    public interface OnInputFinishListener{
        void onInputFinish(String result);
    }

    public void setOnInputFinishListener(OnInputFinishListener listener){
        mOnInputFinishListener = listener;
    }

    /**
     * Returns null if no text change has happened yet.
     */
    public  String getInputText(){
        return text;
    }
}
